/*
 * Handles the setup screen's buttons by kind: 0 resets Bluetooth, 1 is the scan button, 2 is done,
 * and any other kind opens the diagnose screen. What the scan button does depends on the
 * fragment's scanningStatus. The reset path tears down the scan subscription, the service's
 * connection history and the application's BLE client, then posts BluetoothEnableRunnable.
 */
package com.brilelia.eld.driverSetup;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.brilelia.eld.htl.ELDConnectionHistory;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.LogsActivity$$ExternalSyntheticLambda3;
import com.brilelia.eld.R;
import com.brilelia.eld.SettingsActivity$5$2;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.polidea.rxandroidble.RxBleClient;

import io.sentry.SentryLevel;
import com.brilelia.eld.util.LogUtils;

import java.util.HashSet;


public final class ScanFragmentClickListener implements View.OnClickListener {

    private final int kind;
    private final ScanFragment fragment;

    public ScanFragmentClickListener(ScanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Clears the service's remembered connections, then branches on status: 3 starts an unfiltered
     * scan with reset, 5 asks whether to restart Bluetooth, and 1 starts a filtered scan with
     * reset. Any other status does nothing.
     */
    private void handleScanClick(View view) {
        ScanFragment fragment = this.fragment;

        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // clear the remembered connection history
            ELDConnectionHistory connectionHistory = HTLService.getAccess(activity).connectionHistory;
            // The set is cleared while its own monitor is held, so code synchronizing on the same
            // set never sees it half-cleared.
            synchronized ((HashSet) connectionHistory.mTypeface) {
                ((HashSet) connectionHistory.mTypeface).clear();
            }
        }

        if (fragment.scanningStatus == 3) {
            // Example: after a filtered scan times out (status 3), this runs an unfiltered scan,
            // which sets status 4 and arms the restart timeout.
            fragment.startScanWithDelay(false, true);
        } else if (fragment.scanningStatus == 5) {
            if (activity != null) {
                AlertDialog.Builder adb = new AlertDialog.Builder(activity);
                adb.setTitle(fragment.getResources().getString(R.string.bt_restart_title));
                adb.setMessage(fragment.getResources().getString(R.string.bt_restart_message));
                adb.setPositiveButton(android.R.string.ok, new SettingsActivity$5$2(activity, 4));
                adb.setNegativeButton(android.R.string.cancel, new LogsActivity$$ExternalSyntheticLambda3(25));
                adb.setIcon(android.R.drawable.ic_dialog_alert);

                // Shown through the activity's helper when there is one, otherwise directly.
                if (fragment.getActivity() instanceof BaseSwitchboardActivity) {
                    BaseSwitchboardActivity baseActivity = (BaseSwitchboardActivity) fragment.getActivity();
                    baseActivity.showAlertDialog(adb);
                } else {
                    adb.show();
                }
            }
        } else if (fragment.scanningStatus == 1) {
            // Marks the connection as down before the reset scan starts.
            ParsePersistor.INSTANCE.btConnectionStatus = false;
            fragment.startScanWithDelay(true, true);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ScanFragment fragment = this.fragment;
                // Captured only for the breadcrumb; with no client, an empty state name is logged.
                RxBleClient.State currentState = fragment.rxBleClient != null ? fragment.rxBleClient.getState() : null;
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                String stateName = currentState != null ? currentState.name() : "";

                boolean isUnsubscribed = false;
                //unsubscribe
                if (null != fragment.scanSubscription) {
                    // Records whether the scan was already unsubscribed before unsubscribing it
                    // here.
                    isUnsubscribed = fragment.scanSubscription.isUnsubscribed();
                    fragment.scanSubscription.unsubscribe();
                }

                LogUtils.addBreadcrumb("State: " + stateName + ", unsubscribed: " + isUnsubscribed + ", rxBleClient: " + (fragment.rxBleClient != null), SentryLevel.INFO);

                // disable() needs the BLUETOOTH_CONNECT permission
                if (ContextCompat.checkSelfPermission(SwitchboardApplication.getContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                    bluetoothAdapter.disable();
                }

                //clear subs
                HTLService access = fragment.access;
                if (access != null) {
                    ELDConnectionHistory connectionHistory = access.connectionHistory;
                    // Clears remembered connections before the service resets its Bluetooth.
                    synchronized ((HashSet) connectionHistory.mTypeface) {
                        ((HashSet) connectionHistory.mTypeface).clear();
                    }
                    fragment.access.resetBT();
                }


                SwitchboardApplication application = SwitchboardApplication.instance;
                if (null != application) {
                    // Dropping the cached client makes getRxBleClient build a new one.
                    application.rxBleClient = null;
                    SwitchboardApplication.getRxBleClient(application);
                }

                Handler handler = new Handler(Looper.getMainLooper());
                // BluetoothEnableRunnable runs 10000 ms later on the main looper.
                handler.postDelayed(new BluetoothEnableRunnable(), 10000L);

                if (null != fragment.btnResetBt) {
                    // Stays hidden until a timeout sets showBtReset again and updateButtonUIState
                    // runs.
                    fragment.btnResetBt.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                handleScanClick(view);
                break;
            case 2:
                ScanFragment fragment1 = this.fragment;
                // Drops the pending 20-second connection log message before leaving.
                fragment1.loggingTimeBuildConnectionHandler.removeCallbacksAndMessages(null);
                // Gives Bluetooth authority back to the service, as onDestroy also does.
                fragment1.access.bluetoothAuthority = true;

                // Tells listeners the Bluetooth step of driver setup is finished, then dismisses,
                // allowing state loss so this works even after the state has been saved.
                Intent intent = new Intent("DRIVER SETUP BT DONE BROADCAST");
                LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
                fragment1.dismissAllowingStateLoss();
                break;
            default:
                this.fragment.showScanPageDiagnoseFragment();
                break;
        }
    }
}
