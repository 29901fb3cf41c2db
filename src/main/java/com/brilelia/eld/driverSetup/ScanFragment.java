/*
 * Drives the Bluetooth setup screen, shown as a page or a dialog, where the driver scans for ELD
 * hardware and connects to one. onResume either raises the Bluetooth prompt or calls
 * startScanWithDelay, which posts a ScanFragmentScanTask after 10 seconds. That task's results,
 * errors and completion come back through ScanFragmentResultAction and ScanFragmentAction0, and
 * onScanCompleted then settles scanningStatus. The helper classes work directly on this fragment's
 * public fields, above all scanningStatus, isScanInProgress, scanSubscription and the handlers.
 * updateButtonUIState maps scanningStatus onto the scan button and its description, and
 * ScanFragmentUiTask refreshes the connected-device text. Receivers are registered in onStart and
 * removed in onStop.
 */
package com.brilelia.eld.driverSetup;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.bluetoothSearch.BluetoothScanResultsAdapter;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;
import com.brilelia.eld.hal.eldinterface.ELDConnection;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.BuzzTouchListener;
import com.brilelia.eld.util.RealmUtil;
import com.polidea.rxandroidble.RxBleClient;

import io.realm.Realm;
import io.realm.Sort;
import com.brilelia.eld.util.BuzzUtil;

import java.util.concurrent.atomic.AtomicBoolean;


import rx.Subscription;

import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public class ScanFragment extends BaseSwitchboardDialogFragment {

    /**
     * Set on the results adapter; its connect buttons reach this fragment through it.
     */
    public interface OnAdapterItemClickListener {
        ScanFragment getFragment();
    }

    //widgets
    public Button btnResetBt;
    public TextView connectedToDevice;
    public Button done;
    public Button scan;
    public TextView tvScanDescription;
    public Button troubleshootBtn;
    public ProgressBar progressBar;
    public Switch swUsingBluetooth;
    public TextView tvBtError;

    /**
     * Set by onCreateDialog; onCreateView then makes the inflated layout wrap its content height.
     */
    public boolean addPadding = false;
    public RxBleClient rxBleClient;
    public BluetoothScanResultsAdapter resultsAdapter;
    public RecyclerView recyclerView;
    public Subscription scanSubscription;
    /**
     * True only while onResume decides whether to show the Bluetooth prompt. compareAndSet keeps a
     * second caller from raising it at the same time, and the flag is cleared at the end of
     * onResume.
     */
    public final AtomicBoolean btDialogShowing = new AtomicBoolean(false);
    /**
     * Service shared with the helper classes. Its bluetoothAuthority stays false while this screen
     * is open and is set back to true when the driver taps done or the fragment is destroyed.
     */
    public HTLService access;
    public int mRetries = 0;
    /**
     * Consumed by btStateReceiver: when Bluetooth reports STATE_OFF and this is true, it is reset
     * to false and the adapter is enabled again.
     */
    public final AtomicBoolean mRestartBtOnOff = new AtomicBoolean(false);
    /**
     * Copied from the scan task's filter argument. When true, devices that match no name prefix
     * are listed only if their scan record name contains "sb" or "nx".
     */
    public boolean mFilterScanResults;
    public boolean hasSetConfidence = false;
    public final Handler scanDelayHandler = new Handler(Looper.getMainLooper());
    /**
     * The single scan waiting on scanDelayHandler. It is cleared when it runs or is cancelled, so
     * null means nothing is queued.
     */
    public ScanFragmentScanTask pendingScanRunnable;
    /**
     * Keeps scans from overlapping. startScanWithDelay sets it; onScanCompleted, onStop, or the
     * scan task (when it bails out or scanning is disabled) releases it.
     */
    public final AtomicBoolean isScanInProgress = new AtomicBoolean(false);
    /**
     * Scan state: 1 idle, 2 scan started with filtering, 3 filtered scan timed out, 4 scan started
     * without filtering, 5 unfiltered scan timed out. The timeout tasks move 2 to 3 and 4 to 5;
     * onScanCompleted folds 2 back to 1 and 4 to 3.
     */
    public int scanningStatus = 1;
    /**
     * Kind 0 handles the local BT_CONNECTED_BROADCAST; kind 1 watches the adapter's state changes.
     */
    public final ScanFragmentReceiver connectedBT = new ScanFragmentReceiver(this, 0);
    public final ScanFragmentReceiver btStateReceiver = new ScanFragmentReceiver(this, 1);
    /**
     * Set by either timeout task; once true, updateButtonUIState shows the reset button.
     */
    public boolean showBtReset;
    public final Handler refreshBtHandler = new Handler();
    /**
     * Fires 30 seconds after a filtered scan starts and moves status 2 to 3.
     */
    public final ScanFragmentTimeoutTask refreshBtRunnable = new ScanFragmentTimeoutTask(this, 0);
    /**
     * Holds the 20-second "not built" log message posted by doConnect. It is cleared when a
     * connected broadcast arrives or the driver taps done.
     */
    public final Handler loggingTimeBuildConnectionHandler = new Handler();
    public final Handler restartHandler = new Handler();
    /**
     * Fires 30 seconds after an unfiltered scan starts and moves status 4 to 5.
     */
    public final ScanFragmentTimeoutTask restartRunnable = new ScanFragmentTimeoutTask(this, 1);

    @Override
    public final boolean doWrapWindowWidth(boolean wrap) {
        // Returns its argument unchanged, so the caller's choice stands.
        return wrap;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        // In dialog mode this runs before onCreateView inflates the layout, so the flag is already
        // set when the height is adjusted.
        addPadding = true;
        return dialog;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_setup_bt_connect, container, false);
        // In dialog mode the root's height is forced to wrap content; a root with no layout params
        // is left alone.
        if (addPadding) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null)
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        tvBtError = view.findViewById(R.id.tvBtError);
        TextView tvBtDeviceNum = view.findViewById(R.id.tvBtDeviceNum);
        if (tvBtDeviceNum != null) tvBtDeviceNum.setVisibility(View.GONE);
        if (tvBtError != null) tvBtError.setVisibility(View.GONE);

        Context ctx = view.getContext();
        access = HTLService.getAccess(ctx);
        // Takes Bluetooth authority away from the service while the screen is open; onDestroy and
        // the done button give it back.
        access.bluetoothAuthority = false;
        BuzzUtil sanityChecker = BuzzUtil.getInstance(ctx);
        rxBleClient = SwitchboardApplication.getRxBleClient(ctx);

        connectedToDevice = view.findViewById(R.id.setup_connected_device);
        // Posts a UI task, so the text is filled in after the view is attached.
        setConnectedToDeviceText();
        done = view.findViewById(R.id.setup_okay);
        scan = view.findViewById(R.id.setup_scan_search);
        troubleshootBtn = view.findViewById(R.id.btn_troubleshoot);

        btnResetBt = view.findViewById(R.id.btn_nuke);
        if (btnResetBt != null){
            btnResetBt.setOnClickListener(new ScanFragmentClickListener(this, 0));
        }

        // Without a connection the done button offers to skip instead of finish.
        if (!access.isConnected()) {
            done.setText(R.string.bt_scan_fragment_skip_btn_text);
        }

        tvScanDescription = view.findViewById(R.id.tvScanDescription);

        // only attempt to scan if application not in emulator mode
        if (!SwitchboardConfig.isEmulator()) {
            // In emulator mode the scan button stays disabled, so tapping it cannot start a scan.
            scan.setOnTouchListener(new BuzzTouchListener(sanityChecker, 85L));
            scan.setOnClickListener(new ScanFragmentClickListener(this, 1));
        } else {
            scan.setEnabled(false);
            scan.setActivated(false);
        }

        recyclerView = view.findViewById(R.id.setup_scan_recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        resultsAdapter = new BluetoothScanResultsAdapter();
        // Kind 0 only supplies getFragment to the adapter's connect buttons.
        resultsAdapter.onAdapterItemClickListener = new ScanFragmentResultAction(this, 0);
        recyclerView.setAdapter(resultsAdapter);

        swUsingBluetooth = view.findViewById(R.id.swLocationGPS);
        progressBar = view.findViewById(R.id.progress_bar);
        swUsingBluetooth.setVisibility(View.GONE);
        done.setOnClickListener(new ScanFragmentClickListener(this, 2));
        troubleshootBtn.setOnClickListener(new ScanFragmentClickListener(this, 3));

        // A stored flag of 1 opens the diagnose screen straight away.
        if (LocalGeneral.getInt("BT_DIAGNOSE_NOTIFICATION_FLAG", 0) == 1) {
            showScanPageDiagnoseFragment();
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Gives Bluetooth authority back to the service and drops any queued scan, so it cannot
        // run against a destroyed fragment.
        if (access != null) {
            access.bluetoothAuthority = true;
        }

        if (scanDelayHandler != null && pendingScanRunnable != null) {
            scanDelayHandler.removeCallbacks(pendingScanRunnable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        LocalGeneral.putBoolean("isUsingBluetooth", true);

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The prompt path needs all of these: an adapter exists, it is off, no prompt check is
        // already running, and the last prompt was never shown or is at least 86400000 ms (24
        // hours) old. Example: with Bluetooth off and the last prompt 3 hours ago, control falls
        // to the else branch and a scan is still scheduled.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()
                && btDialogShowing.compareAndSet(false, true)
                && (LocalGeneral.getLastTimeCheckBTAdapter() == 0 || (SwitchboardUtilKt.getValidSystemTime() - LocalGeneral.getLastTimeCheckBTAdapter() >= 86400000L))) {
            // Stamps the prompt time, so the prompt is not repeated for another 24 hours.
            LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "LastTimeCheckBTAdapter");
            tvBtError.setVisibility(View.VISIBLE);
            if (getActivity() instanceof BaseSwitchboardActivity) {
                ((BaseSwitchboardActivity) getActivity()).showRequireBtPrompt();
            }
        }
        else {
            tvBtError.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            updateButtonUIState();
            setConnectedToDeviceText();
            if (null != access) {
                // When not connected, a filtered scan without reset is scheduled after the
                // 10-second delay; when connected, the service is asked to reconnect instead.
                if (!access.isConnected()) {
                    startScanWithDelay(true, false);
                } else {
                    access.reconnectBT();
                    updateButtonUIState();
                }
            }
        }
        btDialogShowing.set(false);

        SwitchboardApplication application = SwitchboardApplication.instance;
        // During auto-login the done button is clicked for the driver, which finishes or skips
        // setup without input.
        if (application != null && application.inAutoLogin && null != done) {
            done.performClick();
        }
    }

    /**
     * Called when the BLE scan ends; settles the scan status and refreshes the UI.
     */
    public final void onScanCompleted() {
        // Releases the scan guard first, so the UI refresh that follows can schedule a new scan.
        isScanInProgress.set(false);

        // Called from stream completion, from a scan error and from the connected broadcast.
        // Unsubscribing only a live subscription keeps repeat calls harmless.
        if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
            scanSubscription.unsubscribe();
        }

        // Settle the scan status
        switch (scanningStatus) {
            case 1:
            case 2:
                scanningStatus = 1;
                break;
            case 3:
            case 4:
                scanningStatus = 3;
                break;
            default:
                break;
        }

        // Posted to the progress bar, so the view updates run on the main thread after the current
        // callback.
        progressBar.post(new ScanFragmentUiTask(this, 2));
    }

    @Override
    public final void onStart() {
        super.onStart();

        //register broadcast
        IntentFilter filter = new IntentFilter();
        // Local broadcast sent when a Bluetooth device connects; connectedBT handles it.
        filter.addAction("BT_CONNECTED_BROADCAST");
        final Context context = this.getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(connectedBT, filter);
        }

        if (context != null) {
            // From API 34 the overload that takes a flag is used and marks the receiver exported;
            // older levels use the plain overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context.registerReceiver(btStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(btStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Stopping the screen ends any scan, releases the guard and resets the retry count, so the
        // next onResume starts fresh.
        if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
            scanSubscription.unsubscribe();
        }

        isScanInProgress.set(false);
        mRetries = 0;

        // Cancel any pending scan operations
        if (scanDelayHandler != null && pendingScanRunnable != null) {
            scanDelayHandler.removeCallbacks(pendingScanRunnable);
            pendingScanRunnable = null;
        }

        Context context = this.getContext();

        //unregister broadcast
        if (context != null) {
            // unregisterReceiver throws if the receiver was never registered, as when onStart had
            // no context; the exception is only logged.
            try {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(connectedBT);
            } catch (Exception e) {
                Timber.i(e);
            }

            try {
                context.unregisterReceiver(btStateReceiver);
            } catch (Exception e) {
                Timber.i(e);
            }
        }
    }

    /**
     * Skips when the activity is gone or finishing; ScanFragmentUiTask kind 0 picks the actual
     * text.
     */
    public final void setConnectedToDeviceText() {
        if (getActivity() != null && !(getActivity().isFinishing())) {
            connectedToDevice.post(new ScanFragmentUiTask(this, 0));
        }
    }

    /**
     * Saves the chosen device's MAC address and type, records a forced-connect status unless a
     * recent one exists, then asks the service to connect.
     */
    public final void doConnect(ELDConnection connection, Button button) {
        if (button != null) {
            button.setText(getResources().getText(R.string.connecting));
        }

        LocalGeneral.putString("btMacAddress", connection.getMacAddress());
        LocalGeneral.putInt(connection.getDeviceType(), "btDeviceType");

        SwitchboardApplication instance = SwitchboardApplication.instance;
        if (instance != null) {
            String driverId = ParsePersistor.INSTANCE.driverId;

            // try-with-resources closes the Realm instance even if the query throws.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // Looks for a CLICK_CONNECT record for this driver and device name from the last
                // 60000 ms, newest first. Example: for two taps 40 seconds apart, the second finds
                // the first tap's record, so only one forced-connect status is generated.
                LocalEngineModuleConnectivityStatus connectivityStatus = realm.where(LocalEngineModuleConnectivityStatus.class)
                        .greaterThan("dateTime", SwitchboardUtilKt.getValidSystemTime() - 60000)
                        .equalTo("driver", driverId)
                        .equalTo("connectedBTName", connection.getName())
                        .equalTo("engineModuleConnectivityStatus", "CLICK_CONNECT")
                        .sort("dateTime", Sort.DESCENDING)
                        .findFirst();

                if (null == connectivityStatus) {
                    HTLService access = HTLService.getAccess(instance);
                    access.generateEMCSForcedBluetoothConnect(connection);
                }
            }
        }

        if (access != null) {
            ParsePersistor.INSTANCE.addToGnxConnectionDebugList("Manually connect to BT");
            Runnable loggingTimeout = () -> ParsePersistor.INSTANCE.addToGnxConnectionDebugList("Manual BT connection not built after 20 seconds");
            // If no connected broadcast cancels it within 20000 ms, the failure note is added to
            // the debug list.
            loggingTimeBuildConnectionHandler.postDelayed(loggingTimeout, 20000L);
            access.connectToBT(connection);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12432 with any result other than OK shows the Bluetooth prompt again, under
        // the same 24-hour rule as onResume. Unlike onResume, this path does not update the
        // timestamp.
        if (requestCode == 12432 && resultCode !=
                Activity.RESULT_OK && (LocalGeneral.getLastTimeCheckBTAdapter() == 0 ||
                SwitchboardUtilKt.getValidSystemTime() - LocalGeneral.getLastTimeCheckBTAdapter() >= 86400000L) &&
                getActivity() instanceof BaseSwitchboardActivity) {
            ((BaseSwitchboardActivity) getActivity()).showRequireBtPrompt();
        }
    }

    /**
     * isTimeout becomes the scan task's filter flag, and isReset decides whether the service's
     * Bluetooth is reset before scanning.
     */
    public final void startScanWithDelay(boolean isTimeout, boolean isReset) {
        // Skip the automatic scan when already connected, unless a reset was asked for
        if (access != null && access.isConnected() && !isReset) {
            Timber.d("Already connected, skipping automatic scan");
            return;
        }
        // Only one caller wins the compareAndSet; the others return. The guard stays set until the
        // scan completes or is abandoned.
        if (!isScanInProgress.compareAndSet(false, true)) {
            Timber.d("Scan already in progress, ignoring request");
            return;
        }

        // Cancel any pending scan operations
        if (pendingScanRunnable != null) {
            scanDelayHandler.removeCallbacks(pendingScanRunnable);
            pendingScanRunnable = null;
        }

        // Unsubscribe from existing scan if any
        if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
            scanSubscription.unsubscribe();
        }

        // Schedule the new scan after a 10 second delay
        int delayMs = 10000; // 10 seconds default delay

        // Example: a request at time t runs the scan task at t + 10000 ms, and a second request
        // before then is refused by the guard.
        pendingScanRunnable = new ScanFragmentScanTask(this, isTimeout, isReset);
        scanDelayHandler.postDelayed(pendingScanRunnable, delayMs);
    }

    public final void updateButtonUIState() {
        boolean isConnected = access != null && access.isConnected();
        boolean hideScanButton = true;

        // Only status 1 or an unlisted value leaves the scan button visible, labelled change when
        // connected and scan otherwise. Every other status hides it and sets its label for later.
        switch (scanningStatus) {
            case 2:
                scan.setText(R.string.bt_scanning);
                tvScanDescription.setVisibility(View.GONE);
                break;
            case 3:
                scan.setText(R.string.setup_scan_diagnose);
                tvScanDescription.setVisibility(View.INVISIBLE);
                tvScanDescription.setText(R.string.setup_scan_no_device);
                break;
            case 4:
                scan.setText(R.string.bt_scanning);
                tvScanDescription.setVisibility(View.GONE);
                break;
            case 5:
                scan.setText(R.string.setup_scan_diagnose);
                scan.setHighlightColor(getResources().getColor(R.color.inactiveOrange));
                tvScanDescription.setText(R.string.setup_scan_reset);
                tvScanDescription.setVisibility(View.INVISIBLE);
                break;
            default:
                if (isConnected) {
                    scan.setText(R.string.bt_change);
                } else {
                    scan.setText(R.string.bt_scan);
                }

                tvScanDescription.setVisibility(View.GONE);
                hideScanButton = false;
                break;
        }

        // This method shows the reset button but never hides it; the reset click hides it again.
        if (showBtReset) {
            if (btnResetBt != null && !btnResetBt.isShown()) {
                btnResetBt.setVisibility(View.VISIBLE);
            }
        }

        scan.setVisibility(hideScanButton ? View.INVISIBLE : View.VISIBLE);
    }
}
