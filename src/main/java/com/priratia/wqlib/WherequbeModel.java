/*
 * Reverses zigzag encoding of 32-bit and 64-bit integers, mapping 0, 1, 2, 3 to 0, -1, 1, -2.
 */
package com.priratia.wqlib;

public class WherequbeModel {
    public static final WherequbeModel INSTANCE = new WherequbeModel();

    public WherequbeModel(int i) {
    }

    public WherequbeModel() {
    }

    public static long decodeZigZag64(long value)
    {
        return -(value & 1L) ^ value >>> 1;
    }

    public static int decodeZigZag32(int value)
    {
        return -(value & 0x1) ^ value >>> 1;
    }

}
