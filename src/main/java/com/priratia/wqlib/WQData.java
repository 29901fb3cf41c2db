/*
 * Static byte helpers that swap halves of four bytes, measure absolute time gaps, copy sub-arrays
 * and read little-endian ints.
 */
package com.priratia.wqlib;

import java.util.Arrays;
import java.util.Date;

public final class WQData {


    public static final WQData INSTANCE = new WQData();


    public static byte[] fixUint32Endian(int i, byte[] bArr) {
        // Swaps the two 2-byte halves, so the bytes A B C D starting at i come back as C D A B.
        return new byte[]{bArr[i + 2], bArr[i + 3], bArr[i], bArr[i + 1]};
    }


    static public long getTimeDifference(Date date1, Date date2) {
        long diff = date1.getTime() - date2.getTime();
        return diff >= 0 ? diff: Double.valueOf(Math.sqrt(Math.pow(diff, 2.0))).longValue();
    }
 
    public byte[] zza(int start, int length, final byte[] array) {
        return Arrays.copyOfRange(array, start, start+length);
    }

    public static Integer getIntValue(final int begin, final byte[] bytes) {
        // Returns null if fewer than four bytes remain; otherwise the bytes 01 00 00 00 give 1.
        if (begin + 4 > bytes.length) {
            return null;

        }
         return (bytes[begin] & 0xff) | ((bytes[begin + 1] & 0xff) << 8) |
                ((bytes[begin + 2] & 0xff) << 16) | ((bytes[begin + 3] & 0xff) << 24);
    }
 
}
