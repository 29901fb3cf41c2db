/*
 * Sends a one-time diagnostics snapshot from a background thread: the posted task reads the link
 * state, recent devices and tracker model fields of the owning TrackerService, sends them as JSON
 * to DiagsMgt under a random UUID, logs the outcome and quits.
 */
package com.pt.sdk;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;
import com.pt.TLog;
import com.pt.ws.DiagsMgt;
import com.pt.ws.PtError;

import java.util.HashMap;
import java.util.UUID;

/**
 * Runs the diagnostics of TrackerService once: the state of the link and the tracker identity
 * are sent to the diagnostics service, then the thread ends.
 */
public class DiagsHandlerThread extends HandlerThread {
    public static final String TAG = "PT";

    final TrackerService mTS;

    DiagsHandlerThread(TrackerService ts) {
        super("DiagsHandlerThread");
        mTS = ts;
    }

    void init() {
        // start must come first because HandlerThread.getLooper returns null until the thread is
        // alive; a second init call throws, since a thread can be started only once.
        start();
        new Handler(getLooper()).post(() -> {
            HashMap<String, Object> diags = new HashMap<>();
            diags.put("address", mTS.mUart.mBluetoothDeviceAddress);
            diags.put("connected", mTS.isConnected());
            diags.put("synched", mTS.isSynched());
            diags.put("recentDevices", mTS.mUart.mRecentDevices);
            diags.put("manufacturer", mTS.mModel.mManufacturer);
            diags.put("model", mTS.mModel.mModelName);
            diags.put("fwRevision", mTS.mModel.mFwRevision);
            diags.put("deviceInfo", mTS.mModel.mDevInfo);
            PtError err = DiagsMgt.put(UUID.randomUUID().toString(), new Gson().toJson(diags));
            TLog.i(TAG, "DHT: diags sent: " + err);
            quit();
        });
    }
}
