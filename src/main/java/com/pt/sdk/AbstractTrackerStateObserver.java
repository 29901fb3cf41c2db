/*
 * Listens for local broadcasts about the tracker link and about firmware upgrades, and calls one
 * abstract method per action. register must be called before any callback arrives, and unregister
 * must be called on the same receiver. Error intents are turned into TSError values, and progress
 * arrives as an int extra.
 */
package com.pt.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Turns the local broadcasts of TrackerService (link state, from Uart) and of its firmware
 * upgrade (UpgradeHandlerThread) into calls of the methods below. register() starts listening.
 */
public abstract class AbstractTrackerStateObserver extends BroadcastReceiver {
    /**
     * Firmware-upgrade actions; the link actions come from Uart.
     */
    public static final String ACTION_UPLOAD_PROGRESS = "com.pt.FUP.ACTION_UPLOAD_PROGRESS";
    public static final String ACTION_UPLOAD_COMPLETED = "com.pt.FUP.ACTION_UPLOAD_COMPLETED";
    public static final String ACTION_UPGRADE_NOT_REQUIRED = "com.pt.FUP.ACTION_UPGRADE_NOT_REQUIRED";
    public static final String ACTION_UPLOAD_FAILED = "com.pt.FUP.ACTION_UPLOAD_FAILED";

    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Uart.ACTION_CONNECTED);
        filter.addAction(Uart.ACTION_DISCOVERED);
        filter.addAction(Uart.ACTION_SYNCED);
        filter.addAction(Uart.ACTION_DISCONNECTED);
        filter.addAction(Uart.ACTION_ERROR);
        filter.addAction(ACTION_UPLOAD_PROGRESS);
        filter.addAction(ACTION_UPLOAD_COMPLETED);
        filter.addAction(ACTION_UPGRADE_NOT_REQUIRED);
        filter.addAction(ACTION_UPLOAD_FAILED);
        // Registers with the LocalBroadcastManager of the given context, so only broadcasts sent
        // through that local manager arrive.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
    }

    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An intent without an action matches no case and is ignored.
        if (action == null)
            return;
        switch (action) {
            case Uart.ACTION_CONNECTED:
                onConnected();
                break;
            case Uart.ACTION_DISCOVERED:
                onDiscovered();
                break;
            case Uart.ACTION_SYNCED:
                onSynced();
                break;
            case Uart.ACTION_DISCONNECTED:
                onDisconnected();
                break;
            case Uart.ACTION_ERROR:
                // A missing error code reads as 0, and a missing cause is passed on as null.
                onError(new TSError(intent.getIntExtra(Uart.EXTRA_ERROR_CODE, 0), intent.getStringExtra(Uart.EXTRA_ERROR_CAUSE)));
                break;
            case ACTION_UPLOAD_PROGRESS:
                // A missing progress extra reads as 0 and is boxed to Integer.
                onFwUpgradeProgress(intent.getIntExtra("progress", 0));
                break;
            case ACTION_UPLOAD_COMPLETED:
                onFwUpgradeCompleted();
                break;
            case ACTION_UPGRADE_NOT_REQUIRED:
                onFwUptodate();
                break;
            case ACTION_UPLOAD_FAILED:
                // Upgrade failures use the literal keys "errorCode" and "errorCause", not Uart's
                // extra keys.
                onFwUpgradeFailed(new TSError(intent.getIntExtra("errorCode", 0), intent.getStringExtra("errorCause")));
                break;
            default:
                break;
        }
    }

    /**
     * LocalBroadcastManager delivers on the main thread, so these callbacks run there and must not
     * block.
     */
    public abstract void onConnected();
    public abstract void onDiscovered();
    public abstract void onSynced();
    public abstract void onDisconnected();
    public abstract void onError(TSError error);
    public abstract void onFwUptodate();
    public abstract void onFwUpgradeCompleted();
    public abstract void onFwUpgradeFailed(TSError error);
    public abstract void onFwUpgradeProgress(Integer progress);
}
