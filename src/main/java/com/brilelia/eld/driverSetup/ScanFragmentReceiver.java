/*
 * Receives broadcasts for ScanFragment, chosen by kind. Kind 0 handles the local connected
 * broadcast: it cancels both scan timeouts and the pending connection log message, ends any
 * running scan, returns to idle and clears the result list. Any other kind watches adapter state
 * changes and turns Bluetooth back on once after it goes off, if the fragment's mRestartBtOnOff
 * flag is set.
 */
package com.brilelia.eld.driverSetup;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilelia.eld.bluetoothSearch.BluetoothScanResultsAdapter;

import rx.Subscription;

public final class ScanFragmentReceiver extends BroadcastReceiver {

    private final int kind;
    private final ScanFragment fragment;

    public ScanFragmentReceiver(ScanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int extraState;
        Subscription sub;
        switch (kind) {
            case 0:
                ScanFragment self = this.fragment;
                self.refreshBtHandler.removeCallbacks(self.refreshBtRunnable);
                self.restartHandler.removeCallbacks(self.restartRunnable);
                self.loggingTimeBuildConnectionHandler.removeCallbacksAndMessages(null);
                // Status is set to 1 before onScanCompleted, so that call leaves it idle instead
                // of folding 4 into 3.
                self.scanningStatus = 1;
                sub = self.scanSubscription;
                if (null != sub && !sub.isUnsubscribed()) {
                    self.scanSubscription.unsubscribe();
                    // Unsubscribed first, so onScanCompleted only releases the guard, settles the
                    // status and posts the UI refresh.
                    self.onScanCompleted();
                }

                self.updateButtonUIState();
                self.setConnectedToDeviceText();
                BluetoothScanResultsAdapter resultsAdapter = self.resultsAdapter;
                // The result list is emptied once a device has connected.
                resultsAdapter.data.clear();
                resultsAdapter.notifyDataSetChanged();

                sub = self.scanSubscription;
                if (null != sub && !sub.isUnsubscribed()) {
                    self.scanSubscription.unsubscribe();
                }
                break;
            default:
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    extraState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

                    if (extraState == BluetoothAdapter.STATE_OFF) {
                        // getAndSet consumes the flag, so one STATE_OFF event causes at most one
                        // enable.
                        if (this.fragment.mRestartBtOnOff.getAndSet(false)) {
                            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                            adapter.enable();
                        }
                    }
                }
                break;
        }

    }
}
