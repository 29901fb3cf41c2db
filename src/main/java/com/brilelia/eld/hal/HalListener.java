package com.brilelia.eld.hal;

/**
 * Receives what the ELD hardware sends, as the hal controllers decode it: engine data, ignition,
 * GPS fixes, the device serial and the vehicle VIN.
 */
public interface HalListener {
    void onReceiveEcm(HalEcm halEcm);

    void onReceiveGeneral(HalGeneral halGeneral);

    void onReceiveGps(HalGps halGps);

    void onReceiveSerial(HalSerial halSerial);

    /**
     * Unlike the other callbacks, the VIN arrives as a plain String.
     */
    void onReceiveVin(String vin);

    /**
     * A harsh-driving event reported by the tracker, with the fix where it happened.
     */
    void onReceiveHarshDrivingEvent(HalGps halGps, int harshDrivingEvent);
}
