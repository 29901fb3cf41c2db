/*
 * Tracks whether the vehicle is moving by listening for two broadcast actions and storing the
 * answer in a static flag that every subclass shares. The intent filter is built in onCreate, the
 * receiver is registered in onStart and unregistered in onStop, so broadcasts only reach the flag
 * while some subclass instance is started. onStart also fetches an HTLService handle, once per
 * instance.
 */
package com.brilelia.eld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.brilelia.eld.htl.HTLService;

import timber.log.Timber;

/**
 * Handle Truck Motion Detection
 */
public abstract class MotionDetectSwitchboardActivity extends AppCompatActivity {
    public HTLService htl;

    private static Class<? extends MotionDetectSwitchboardActivity> returnScreen;
    /**
     * Static, so one value serves all instances; it keeps its last value while no activity is
     * listening.
     */
    private static boolean moving = false;

    public static void onTruckMotionStart() {
        moving = true;
    }

    public static void onTruckMotionStop() {
        moving = false;
    }

    public static boolean isMoving() {
        return moving;
    }

    private IntentFilter filter;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only these two actions change the flag; any other action is ignored.
            if (!action.equals("VEHICLE IN MOTION BROADCAST")) {
                if (action.equals("VEHICLE NOT IN MOTION BROADCAST")) {
                    onTruckMotionStop();
                    return;
                }
            } else {
                onTruckMotionStart();
                return;
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The filter is built in onCreate, which the lifecycle runs before onStart, so it is
        // non-null here.
        registerReceiver(receiver, filter);
        if(htl == null) {
            htl = HTLService.getAccess(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that case is logged rather than allowed to crash onStop.
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException iae){
            Timber.d( "unregisterReceiver: %s", iae.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        filter = new IntentFilter();
        filter.addAction("VEHICLE IN MOTION BROADCAST");
        filter.addAction("VEHICLE NOT IN MOTION BROADCAST");

    }

    /* Private */
    private int childId = 20391;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
