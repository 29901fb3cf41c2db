package com.pt.sdk;

/**
 * Helpers of the serial transfer code.
 */
public class XModem {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Appends the first size bytes of data as space-separated hex pairs, e.g. "24 52 0D ".
     */
    public static void toHexString(StringBuilder sb, byte[] data, int size) {
        // Stops at whichever is smaller, size or data.length, so an oversized size never overruns.
        for (int i = 0; i < size && i < data.length; i++) {
            // The masks undo sign extension: byte 0xD3 (-45) gives HEX[13] and HEX[3], "D3".
            sb.append(HEX[(data[i] >> 4) & 0x0f]).append(HEX[data[i] & 0x0f]).append(' ');
        }
    }
}
