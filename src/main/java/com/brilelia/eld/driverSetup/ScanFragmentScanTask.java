/*
 * Runs the delayed BLE scan that startScanWithDelay schedules. It checks the host activity and the
 * disable-scan preference, may reset the service's Bluetooth, then subscribes to a 120-second
 * scan. Results, errors and completion go to ScanFragmentResultAction and ScanFragmentAction0. It
 * also sets scanningStatus to 2 or 4, arms the matching 30-second timeout, and clears
 * pendingScanRunnable on every path.
 */
package com.brilelia.eld.driverSetup;

import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.R;
import com.brilelia.eld.singleton.ParsePersistor;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.scan.ScanFilter;
import com.polidea.rxandroidble.scan.ScanSettings;


import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.ActionSubscriber;
import rx.schedulers.Schedulers;
import com.brilelia.eld.util.CrashlyticsUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class ScanFragmentScanTask implements Runnable {

    private final ScanFragment fragment;
    private final boolean filterResults;
    private final boolean resetBt;

    public ScanFragmentScanTask(ScanFragment fragment, boolean filterResults, boolean resetBt) {
        this.fragment = fragment;
        this.filterResults = filterResults;
        this.resetBt = resetBt;
    }

    @Override
    public final void run() {
        // A gone or finishing activity abandons the scan and releases the guard, so later requests
        // are not blocked.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            fragment.isScanInProgress.set(false);
            fragment.pendingScanRunnable = null;
            return;
        }

        // The preference defaults to false, so scanning runs unless it has been turned off.
        boolean isDisableEldScan = PreferenceManager.getDefaultSharedPreferences(fragment.getContext())
                .getBoolean(fragment.getString(R.string.pref_disable_eld_scan),
                false);
        if (!isDisableEldScan) {
            boolean isNotRetry = filterResults;
            // Stored on the fragment, where result filtering reads it and ScanFragmentUiTask kind
            // 1 reuses it.
            fragment.mFilterScanResults = isNotRetry;
            fragment.progressBar.setVisibility(View.VISIBLE);

            try {
                if (fragment.access != null) {
                    if (resetBt) {
                        // The button shows the change label only while connected, so in that case
                        // this stamps the disconnect time before the reset.
                        if (fragment.scan != null && fragment.scan.getText() != null && fragment.scan.getText().equals(fragment.getResources().getString(R.string.bt_change))) {
                            ParsePersistor.INSTANCE.manualDisconnectBtTime = SwitchboardUtilKt.getValidSystemTime();
                        }
                        // The Bluetooth stack is reset only when a reset was requested.
                        fragment.access.resetBT();
                    }
                }
            } catch (Exception e) {
                // A failed reset is recorded to Crashlytics when that is initialized, and the scan
                // still goes ahead.
                if (CrashlyticsUtil.isInitialized()) {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    crashlytics.recordException(e);
                }
            }

            // This label stays while the subscription is live, because the UI task replaces the
            // not-connected text only when no scan is running.
            fragment.connectedToDevice.setText(R.string.bt_scanning);
            fragment.done.setText(R.string.bt_scan_fragment_skip_btn_text);

            // Low-latency mode, every match reported at once; the builder's defaults give the
            // aggressive match mode, the most matches per filter and no report delay.
            ScanSettings scanSettings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                    .build();
            // An empty filter array filters out nothing at the scanner; devices are sorted by name
            // in the result handler.
            ScanFilter[] scanFilters = new ScanFilter[]{};

            RxBleClient rxBleClient = fragment.rxBleClient;
            Observable bleDevice = rxBleClient.scanBleDevices(scanSettings, scanFilters);
            Scheduler computation = Schedulers.computation();
            // The scan ends after 120000 ms on the computation scheduler, which completes the
            // stream and so ends the fragment's scan. Results reach the list on the main thread.
            Observable observable = bleDevice.take(120000L, TimeUnit.MILLISECONDS, computation).observeOn(AndroidSchedulers.mainThread());

            ScanFragmentResultAction callScanOperation = new ScanFragmentResultAction(fragment, 1);
            ScanFragmentResultAction successOperation = new ScanFragmentResultAction(fragment, 2);
            ScanFragmentAction0 scanStatus = new ScanFragmentAction0(fragment, 0);
            // ActionSubscriber routes onNext to kind 1, onError to kind 2 and onCompleted to
            // onScanCompleted.
            Subscription subscription1 = observable.subscribe(new ActionSubscriber(callScanOperation, successOperation, scanStatus));
            fragment.scanSubscription = subscription1;

            boolean isDoubleScan = isNotRetry;
            // Example: a scan from onResume (filter true) sets status 2 and, if still 2 after
            // 30000 ms, moves to 3. A scan from the diagnose tap (filter false) sets 4 and moves
            // to 5.
            if (isDoubleScan) {
                fragment.scanningStatus = 2;
                Handler refreshBtHandler = fragment.refreshBtHandler;
                ScanFragmentTimeoutTask refreshBtRunnable = fragment.refreshBtRunnable;
                refreshBtHandler.postDelayed(refreshBtRunnable, 30000L);
            } else {
                fragment.scanningStatus = 4;
                Handler restartHandler = fragment.restartHandler;
                ScanFragmentTimeoutTask restartRunnable = fragment.restartRunnable;
                restartHandler.postDelayed(restartRunnable, 30000L);
            }

            fragment.updateButtonUIState();
        }

        // Also runs when scanning is disabled in preferences. In that case isScanInProgress is
        // released here.
        if (isDisableEldScan) {
            fragment.isScanInProgress.set(false);
        }
        // Cleared on every path, so onStop and the next request see no queued scan.
        fragment.pendingScanRunnable = null;
    }
}
