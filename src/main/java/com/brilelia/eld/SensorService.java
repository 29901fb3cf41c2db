package com.brilelia.eld;

/**
 * Where the hours-of-service data comes from, as HTLService.getSensorService reports it for the
 * inspector card: the source's name and whether the hardware delivers valid engine (ECM) data.
 */
public final class SensorService {
    public final String htlSource;
    public final boolean hardwareValidECM;

    /**
     * Both fields are final and set only here, so an instance never changes once built.
     */
    public SensorService(String htlSource, boolean hardwareValidECM) {
        this.htlSource = htlSource;
        this.hardwareValidECM = hardwareValidECM;
    }

    public String getHtlSource() {
        return htlSource;
    }

    public boolean isHardwareValidECM() {
        return hardwareValidECM;
    }
}
