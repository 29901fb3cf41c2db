package com.brilelia.eld.util;

import android.content.Context;

import com.brilelia.eld.singleton.ParsePersistor;

import timber.log.Timber;

/**
 * Refreshes this device's state of the driver's login cycle; the origin names what asked for it.
 */
public final class DeviceManagement {
    public static final String originSync = "sync";

    public final Context context;

    public DeviceManagement(Context context) {
        this.context = context;
    }

    /**
     * origin is only logged. The cycle-state request is the same whatever origin names.
     */
    public void deviceCycleState(String origin) {
        Timber.i("deviceCycleState from %s", origin);
        ParsePersistor.INSTANCE.getCycleState(null, context, true);
    }
}
