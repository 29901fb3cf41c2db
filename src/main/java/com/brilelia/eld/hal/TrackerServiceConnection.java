/*
 * Keeps a UnifiedSDKManager's view of the bound TrackerService current: on connect it stores the
 * service's binder and the tracker that service holds, and on disconnect it sets both back to
 * null, so those fields are non-null only while the binding is live.
 */
package com.brilelia.eld.hal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.brilelia.eld.hal.bgService.TrackerService$TrackerBinder;

import timber.log.Timber;

/**
 * Binding to hal/bgService/TrackerService: while bound, the SDK manager holds the service's binder
 * and its tracker manager.
 */
public final class TrackerServiceConnection implements ServiceConnection {
    public final UnifiedSDKManager sdkManager;

    public TrackerServiceConnection(UnifiedSDKManager sdkManager) {
        this.sdkManager = sdkManager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Timber.d("UnifiedSDKManager: TrackerService bound");
        // The cast holds only when the service hands back a TrackerService$TrackerBinder in the
        // same process; any other binder type throws ClassCastException here.
        TrackerService$TrackerBinder binder = (TrackerService$TrackerBinder) service;
        sdkManager.mTrackerBinder = binder;
        sdkManager.trackerManager = binder.trackerService.mTracker;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Timber.d("UnifiedSDKManager: TrackerService unbound");
        sdkManager.mTrackerBinder = null;
        sdkManager.trackerManager = null;
    }
}
