/*
 * Mutable holder for one serial string; the no-argument constructor leaves it null.
 */
package com.brilelia.eld.hal;

public final class HalSerial {
    public String serial;

    public HalSerial() {
    }

    public HalSerial(String serial) {
        this.serial = serial;
    }
}
