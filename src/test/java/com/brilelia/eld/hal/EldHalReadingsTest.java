package com.brilelia.eld.hal;

import static org.junit.Assert.assertEquals;

import com.brilelia.eld.singleton.ParsePersistor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The GNX tracker's GPS packet and the ECM odometer as the hal layer reads them: coordinates
 * south and west of 0 and single bytes above 127 keep their values, the fix time goes back by
 * the fix's age, a short packet gives no fix, and a missing odometer falls back to the derived
 * one, then to the last valid one.
 */
@RunWith(RobolectricTestRunner.class)
public class EldHalReadingsTest {

    /**
     * Builds a 20-byte little-endian packet. Coordinates are whole units of 1/3,600,000 degree, so
     * -33.8688 becomes -121,927,680. Speed and heading are single bytes, and the age is an int of
     * seconds.
     */
    private static byte[] gps(double lat, double lon, int speed, int heading, int ageSeconds) {
        ByteBuffer b = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt((int) Math.round(lat * 3600000.0)).putInt((int) Math.round(lon * 3600000.0));
        b.put((byte) 1).put((byte) speed).put((byte) heading).put((byte) 1).putInt(ageSeconds).putInt(7);
        return b.array();
    }

    @Test
    public void gpsPacketsSouthAndWestWithHighBytesAndAge() {
        // A speed of 200 and a heading of 250 are above 127, so read as signed bytes they would
        // come out negative.
        HalGps fix = new HalGps("gnx", gps(-33.8688, -151.2093, 200, 250, 3));
        assertEquals(-33.8688, fix.latitude, 1e-6);
        assertEquals(-151.2093, fix.longitude, 1e-6);
        assertEquals(200, fix.speed);
        assertEquals(250, fix.heading);
        // The packet's age of 3 s moves the fix time 3000 ms back from the receive time.
        assertEquals(fix.receivedTime - 3000, fix.getTimeOfFix());

        // A 12-byte packet is shorter than the 20-byte layout. It gives no position, and the fix
        // time is the receive time.
        HalGps none = new HalGps("gnx", new byte[12]);
        assertEquals(0.0, none.latitude, 0.0);
        assertEquals(none.receivedTime, none.getTimeOfFix());
    }

    @Test
    public void aMissingOdometerFallsBackToTheDerivedThenTheLastValidOne() {
        HalEcm ecm = new HalEcm();
        ecm.odometer = 0.5;
        ecm.derivedOdometer = 120000.25;
        // With false, the ECM value of 0.5 gives way to the derived odometer. With true, the ECM
        // value comes back as is.
        assertEquals(120000.25, ecm.getOdometer(false), 0.0);
        assertEquals(0.5, ecm.getOdometer(true), 0.0);

        // A static value, set here because the fallback reads it once the derived odometer is 0.
        ParsePersistor.INSTANCE.lastValidNonZeroOdometer = 99000.0;
        ecm.derivedOdometer = 0;
        assertEquals(99000.0, ecm.getOdometer(false), 0.0);
    }
}
