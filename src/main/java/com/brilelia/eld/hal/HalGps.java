/*
 * Represents one GPS fix, built from a 20-byte Bluetooth packet, as an empty fix, or from a stored
 * LocalVehicleLocation. The packet constructor decodes byte-swapped integers into degrees, speed,
 * heading and fix age, and getTimeOfFix then backdates the receive time by that age. getHeading
 * reports 0 as 360 once this instance has returned a non-zero heading for the current hardware
 * serial.
 */
package com.brilelia.eld.hal;

import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicleLocation;

import java.nio.ByteBuffer;
import java.util.HashMap;

import com.brilelia.eld.util.SwitchboardUtilKt;

@SuppressWarnings("unused")
public class HalGps {
    public double latitude;
    public double longitude;
    public double dop;
    public int speed;
    public int heading;
    public long gpsAge;
    public final String source;
    public long receivedTime;

    public final String eldCurrentSerial = LocalGeneral.getEldHardwareSerial() ;
    /**
     * Keyed by hardware serial; it belongs to each instance and starts empty, so getHeading's
     * remapping never carries over between fixes.
     */
    public final HashMap<String, Boolean> eld_serials = new HashMap<>();
    public boolean isStale = false;
    public double accuracy;
    public boolean interpolatedHeading;

    /**
     * Parses a GPS packet; packets of any length other than 20 bytes leave the fix unset.
     *
     * @param btGpsPacket packet with data from bluetooth
     */
    public HalGps(String source, byte[] btGpsPacket) {
        this.source = source;
        // Set before the length check, so packets of any other length still carry a receive time.
        receivedTime = SwitchboardUtilKt.getValidSystemTime();

        if (btGpsPacket.length != 20) {
            return;
        }

        // Fields are read in order: latitude, longitude, one skipped byte, speed, heading, one
        // skipped byte, age, then a final skipped int, 20 bytes in all.
        ByteBuffer byteBuffer = ByteBuffer.wrap(btGpsPacket);

        // Latitude arrives byte-swapped in units of 1/3,600,000 degree; convert it to decimal degrees.
        int latitude = byteBuffer.getInt();
        // ByteBuffer reads big-endian; the masks discard sign extension from the shifts, so bytes
        // 01 02 03 04 become 0x04030201.
        latitude = ((latitude >> 24) & 0xFF) | ((latitude >> 8) & 0xFF00) |
                ((latitude << 8) & 0xFF0000) | ((latitude << 24) & 0xFF000000);
        this.latitude = latitude / 3600000.0d;

        // See above comment for latitude.
        int longitude = byteBuffer.getInt();
        longitude = ((longitude >> 24) & 0xFF) | ((longitude >> 8) & 0xFF00) |
                ((longitude << 8) & 0xFF0000) | ((longitude << 24) & 0xFF000000);
        this.longitude = longitude / 3600000.0d;

        byteBuffer.get();//gpsAuth

        // Masking reads the byte as unsigned, 0 to 255.
        speed = byteBuffer.get() & 0xFF;

        heading = byteBuffer.get() & 0xFF;

        byteBuffer.get();//gpsResQlty

        int gpsAge = byteBuffer.getInt();
        this.gpsAge =  (((gpsAge >> 24) & 0xFF) | ((gpsAge >> 8) & 0xFF00) |
                ((gpsAge << 8) & 0xFF0000) | ((gpsAge << 24) & 0xFF000000));

        byteBuffer.getInt();//getSattCts
        isStale = false;
    }

    /**
     * Creates an empty fix.
     *
     * @param source - Data Source
     */
    public HalGps(String source) {
        this(source, new byte[0]);
    }

    /**
     * Speed and gpsAge stay 0 here, so getTimeOfFix returns the stored GPS time unchanged.
     */
    public HalGps(LocalVehicleLocation vehicleLocation) {
        this.latitude = vehicleLocation.getEventLatitude();
        this.longitude = vehicleLocation.getEventLongitude();
        this.dop = vehicleLocation.getDop();
        this.receivedTime = vehicleLocation.getGpsTime();
        this.source = vehicleLocation.getSource();
        this.heading = vehicleLocation.getGpsHeading();
        this.accuracy = vehicleLocation.getAccuracy();
        this.interpolatedHeading = vehicleLocation.getInterpolatedHeading();
        this.isStale = vehicleLocation.getIsStale();
    }

    public double getDop() {
        return dop;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getSpeed() {
        return speed;
    }

    public int getHeading() {
        Boolean isSerialPtiGetHeading = this.eld_serials.get(eldCurrentSerial);
        if (isSerialPtiGetHeading != null && isSerialPtiGetHeading) {
            if ( heading == 0 ) {
                this.heading = 360;
            }
        } else if ( heading != 0 ) {
            this.eld_serials.put(eldCurrentSerial, true);
        }
        return this.heading;
    }

    public long getTimeOfFix() {
        // gpsAge is scaled by 1000 before the subtraction; e.g. receivedTime 10000 and gpsAge 3
        // give 7000.
        return receivedTime - (gpsAge * 1000);
    }
}
