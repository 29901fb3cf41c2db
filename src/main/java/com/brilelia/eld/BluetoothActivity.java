package com.brilelia.eld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.driverSetup.ScanFragment;

/**
 * The ELD connection screen opened from the driver view's troubleshoot button: the scan page
 * (current device, scan, Bluetooth reset, diagnose) as a full screen. Done on that page closes it.
 */
public class BluetoothActivity extends BaseSwitchboardActivity {

    public final BroadcastReceiver doneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth);

        // After recreation the fragment manager restores ScanFragment itself. Adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.bluetoothFragmentContainer, new ScanFragment())
                    .commit();
        }
        // The receiver stays registered from creation until onDestroy, so Done closes this screen
        // even while it is paused.
        LocalBroadcastManager.getInstance(this).registerReceiver(doneReceiver, new IntentFilter("DRIVER SETUP BT DONE BROADCAST"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(doneReceiver);
        super.onDestroy();
    }
}
