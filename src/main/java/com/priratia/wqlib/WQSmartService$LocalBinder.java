package com.priratia.wqlib;

import android.os.Binder;

/**
 * Binder of WQSmartService for clients in the same process.
 */
public final class WQSmartService$LocalBinder extends Binder {
    public final WQSmartService service;

    public WQSmartService$LocalBinder(WQSmartService service) {
        this.service = service;
    }

    /**
     * The cast in onServiceConnected depends on the binder being this type, held in the same
     * process.
     */
    public WQSmartService getService() {
        return service;
    }
}
