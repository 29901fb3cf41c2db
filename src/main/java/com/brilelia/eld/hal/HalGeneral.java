package com.brilelia.eld.hal;

/**
 * General device state. zza holds the ignition bit of the general packet (1 = on); tracker
 * subclasses override getIgnition with their own state.
 */
public class HalGeneral {
    public int zza;

    public HalGeneral() {
    }

    public HalGeneral(int zza) {
        this.zza = zza;
    }

    public boolean getIgnition() {
        // Any nonzero value counts as on, not only 1.
        return zza != 0;
    }
}
