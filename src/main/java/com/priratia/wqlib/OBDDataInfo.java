package com.priratia.wqlib;

import org.joda.time.DateTime;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The OBD packets of one measurement while it is being assembled: the protocol and packet count
 * from the first packet, the indexes and contents received, the VIN parts, and the GeoData built
 * from them.
 */
public final class OBDDataInfo {
    public GeoData geoData;
    public StringBuilder VINsb;
    public HashSet<Byte> pi;
    public byte protocolId;
    public byte totalPacket;
    public HashMap<Byte, byte[]> packetList;

    /**
     * True once every packet of the measurement has arrived.
     */
    public boolean isFull() {
        // pi holds distinct indexes, so duplicate packets do not count; a totalPacket of zero or
        // below never counts as full.
        return totalPacket > 0 && pi != null && pi.size() >= totalPacket;
    }

    /**
     * Stores the engine rpm; -1 means not available and leaves the last value.
     */
    public void setRPM(double rpm, DateTime time) {
        // Nothing is stored until geoData exists; time is not used.
        if (rpm != -1.0 && geoData != null) {
            geoData.engineRpm = rpm;
        }
    }
}
