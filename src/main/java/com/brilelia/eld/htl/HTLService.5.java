package com.brilelia.eld.htl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.BluetoothCrashResolver;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.hal.eldinterface.ATrackConnection;
import com.brilelia.eld.hal.eldinterface.ELDConnection;
import com.brilelia.eld.hal.eldinterface.GNXConnection;
import com.brilelia.eld.hal.eldinterface.PriratiaConnection;
import com.brilelia.eld.hal.eldinterface.UnifiedTrackerConnection;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.service.foregroundService.BluetoothScanForegroundService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.polidea.rxandroidble.RxBleClientImpl;
import com.polidea.rxandroidble.internal.RxBleDeviceImpl;
import com.polidea.rxandroidble.scan.ScanFilter;
import com.polidea.rxandroidble.scan.ScanRecord;
import com.polidea.rxandroidble.scan.ScanResult;
import com.polidea.rxandroidble.scan.ScanSettings;
import com.scanlibrary.ScanFragment;
import com.brilelia.eld.util.LruCache;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;


import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HTLService extends ContextWrapper implements CurrentLocationTracker.OnCountryChangedListener {

    public BluetoothScanForegroundService bluetoothScanForegroundService;
    public ELDController btController;
    public Subscription scanSubscription;
    public final AtomicBoolean isScanning;
    public long isScanningSetToTrueTime;
    public ELDSpecialStatusEnum specialDrivingStatus;
    public BluetoothCrashResolver mBluetoothCrashResolver;
    public long mLastScanStart;
    public WeakReference<AlertDialog> mPromptDialogRef;
    public final LruCache halListener;
    public boolean toStoppedIntentStarted;
    public boolean toOnDutyIntentStarted;
    public final ArrayList<ScanResult> data;
    public final Runnable engineDTCRunnable;
    public boolean bluetoothAuthority;
    public final Runnable chooseStrongestResultRunnable;
    public final Handler engineDtcHandler;
    public final Handler btScanHandler;
    public final Intent toStoppedIntent;
    public final Intent toOnDutyWarningIntent;
    public final Intent toOnDutyIntent;
    public final ELDConnectionHistory connectionHistory;

    @SuppressLint("MissingPermission")
    public final void chooseStrongestResult() {
        // Unsubscribing stops any scan still running before its results are evaluated.
        if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
            scanSubscription.unsubscribe();
        }
        Timber.d("BTSCAN: chooseStrongestResult scanSubscription");

        // Process copy, in case scan results are added
        ArrayList<ScanResult> results = new ArrayList<>(data);

        if (!results.isEmpty()) {

            ScanResult tmpResult = null;
            boolean isOnHistoy = false;

            // Find the strongest matching ELD signal, preferring devices on the connection history
            for (ScanResult result : results) {
                // A result is only considered if it is stronger than the current pick. Once a
                // device from the connection history has been picked, only other history devices
                // can replace it, so a remembered device wins over a stronger unknown one seen
                // later.
                if (tmpResult == null || result.rssi > tmpResult.rssi) {
                    RxBleDeviceImpl tmpDevice = result.bleDevice;
                    ScanRecord tmpRecord = result.scanRecord;
                    if (tmpDevice != null) {
                        String mac = tmpDevice.bluetoothDevice.getAddress();
                        if ((mac != null)&&(tmpRecord != null)) {
                            // Blacklisted addresses are skipped. These are devices the driver
                            // declined in the prompt below.
                            if (!connectionHistory.isBlacklisted(mac)) {
                                boolean onHistory = connectionHistory.isOnHistory(mac);
                                if (tmpRecord.getDeviceName() != null && (onHistory || !isOnHistoy)) {
                                    String deviceName = tmpRecord.getDeviceName().toLowerCase(Locale.getDefault());
                                    Timber.d(deviceName);
                                    // Only these name patterns count as ELD candidates. The match
                                    // runs on the lower-cased name, so "SB" and "NX" also match.
                                    if (deviceName.contains("sb") || deviceName.contains("nx") || deviceName.matches("^pt30_.*") || deviceName.matches("^wq-.*") || deviceName.matches("^ak500_.*")) {
                                        // "NXDT9" contains "nx" but is excluded explicitly, so it
                                        // is never picked.
                                        if (!deviceName.equalsIgnoreCase("NXDT9")) {
                                            tmpResult = result;
                                            isOnHistoy = onHistory;
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }

            // Connect if history
            if (tmpResult != null) {
                if (isOnHistoy) {
                    // Use the strongest known remembered device
                    AlertDialog prevDialog = mPromptDialogRef.get();
                    if ((prevDialog != null)&&(prevDialog.isShowing())) {
                        // The dismiss is posted to the main looper because this method can run
                        // from the scan's unsubscribe callback, off the UI thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (prevDialog != null)
                                    prevDialog.dismiss();
                            }
                        });

                    }
                    Timber.d("BTSCAN: connectToScanResult " + tmpResult.scanRecord.getDeviceName());
                    if((tmpResult.scanRecord != null)&&(tmpResult.scanRecord.getDeviceName() != null)) {
                        String name = tmpResult.scanRecord.getDeviceName();
                        if (name != null) {
                            ELDConnection eldConnection = null;
                            Timber.d("BTSCAN: connecting ToScanResult");
                            String lowerName = name.toLowerCase(Locale.getDefault());
                            // The "sb"/"nx" check comes first. A name that also starts with
                            // "pt30_", "wq-" or "ak500_" but contains "sb" or "nx" is therefore
                            // opened as a GNX connection.
                            if (lowerName.contains("sb") || lowerName.contains("nx")) {
                                Timber.d("BTSCAN: connecting ToScanResult nx");
                                eldConnection = new GNXConnection(tmpResult);
                                connectToBT(eldConnection);

                            }else if(lowerName.matches("^pt30_.*") || lowerName.matches("^pt40_.*") ){
                                Timber.d("BTSCAN: connecting ToScanResult pt device");
                                eldConnection = new UnifiedTrackerConnection(tmpResult);
                                connectToBT(eldConnection);
                            }
                            else if(lowerName.matches("^wq-.*")) {
                                Timber.d("BTSCAN: connecting ToScanResult wq");
                                Context appContext = SwitchboardApplication.instance.getApplicationContext();
                                RxBleClientImpl rxBleClient = SwitchboardApplication.getRxBleClient(appContext);
                                // For Priratia, the device is fetched again from the shared
                                // client by MAC address rather than taken from the scan result.
                                RxBleDeviceImpl priratiaBLeDevice = rxBleClient.getBleDevice(tmpResult.bleDevice.bluetoothDevice.getAddress());
                                eldConnection = new PriratiaConnection(priratiaBLeDevice);
                                connectToBT(eldConnection);
                            }else if(lowerName.matches("^ak500_.*")){
                                Timber.d("BTSCAN: connecting ToScanResult ak500_");
                                eldConnection = new ATrackConnection(tmpResult);
                                connectToBT(eldConnection);
                            }
                            if (eldConnection != null) {
                                // The address and device type are stored only when a connection
                                // object was created for a matched name.
                                LocalGeneral.putString("btMacAddress", eldConnection.getMacAddress());
                                LocalGeneral.putInt(eldConnection.getDeviceType(), "btDeviceType");
                            }
                        }
                    }
                } else {
                    // Ask before connecting to a device that is not on the connection history
                    Timber.d("BTSCAN: prompte");
                    SwitchboardApplication context = SwitchboardApplication.instance;
                    if (context != null) {
                        RxBleDeviceImpl bluetoothDevice = tmpResult.bleDevice;
                        String name = bluetoothDevice== null ? null : bluetoothDevice.bluetoothDevice.getName();
                        Activity activity = context.getCurrentActivity();
                        AlertDialog prevDialog = mPromptDialogRef.get();
                        // Only one prompt is shown at a time. It also needs a named device and a
                        // foreground BaseSwitchboardActivity; otherwise this scan round ends
                        // without any prompt.
                        if ((name != null)&&(prevDialog == null || !prevDialog.isShowing())&&(activity instanceof BaseSwitchboardActivity)) {
                            BaseSwitchboardActivity switchboardActivity = (BaseSwitchboardActivity) activity;
                            // Prompt to connect to the device
                            AlertDialog.Builder alert = new AlertDialog.Builder(switchboardActivity);
                            alert.setTitle(getString(R.string.prompt_autoconnect_eld_title, name));
                            alert.setMessage(R.string.prompt_autoconnect_eld_message)
                                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                            assert btController != null;
                                            // Accepting connects by address and records the device
                                            // in the history. Later scans then connect to it
                                            // without asking.
                                            btController.connect(bluetoothDevice.getBluetoothDevice().getAddress());
                                            connectionHistory.addConnectedItem(bluetoothDevice.getBluetoothDevice().getAddress());
                                        }
                                    }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Declining blacklists the address, so later scans ignore this
                                    // device.
                                    connectionHistory.addBlacklistItem(bluetoothDevice.getBluetoothDevice().getAddress());
                                }
                            });
                            AlertDialog shownDialog = null;
                            try {
                                shownDialog = (AlertDialog) SwitchboardUtilKt.show(switchboardActivity, alert.create());
                            } catch (WindowManager.BadTokenException e) {
                                Timber.e(e, "Failed to show alert dialog");
                            }
                            // A failed show stores a null dialog, so the next scan is allowed to
                            // prompt again.
                            mPromptDialogRef = new WeakReference<>(shownDialog);
                        }
                    } else {
                       Timber.e("null application");
                    }
                }

            }
        } else {
            Timber.d("BTSCAN: empty scan list");
        }
    }

    public final void cleanPCYM(Context context, double speed) {
        boolean isInCanada = CurrentLocationTracker.INSTANCE.currentCountry.equals("CA");
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        // Any pending request to leave PC or YM clears the special status. So does moving above
        // 32.0 while in yard moves in Canada.
        if(persistor.notWannaStayInPC || persistor.notWannaStayInYM || (isInCanada && specialDrivingStatus == ELDSpecialStatusEnum.YARD && speed > 32.0)){
            //CLEAR PC/YM BEFORE DRIVING
            persistor.notWannaStayInPC = false;
            persistor.notWannaStayInYM = false;
            Intent requestToShow = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
            ELDSpecialStatusEnum clear = ELDSpecialStatusEnum.CLEAR;
            requestToShow.putExtra("requestSpecialStatus", clear);
            // The broadcast lets the UI show the change. The status is also cleared directly just
            // below.
            LocalBroadcastManager.getInstance(context).sendBroadcast(requestToShow);
            specialStatusChange(clear, "", null, false, true, false);
        }
    }

    public final void clearToOnDutyTimer() {
        this.toOnDutyIntentStarted = false;
        cancelIntent(toOnDutyWarningIntent);
        cancelIntent(toOnDutyIntent);
    }

    public final void clearToStoppedTimer() {
        this.toStoppedIntentStarted = false;
        cancelIntent(toStoppedIntent);
    }

    public final void connectToBT(ELDConnection device) {
        try {
            if (device == null || device.getName() == null) {
                Timber.i("TELLING BT TO CONNECT TO STRONGEST SIGNAL");
                connectToStrongestBT();
            } else {
                Timber.i("TELLING BT TO CONNECT TO %s at %s", device.getName(), device.getMacAddress());
                // btController is replaced by whatever connect returns. The history and debug list
                // are updated only when that value is non-null.
                if ((btController = device.connect(getApplicationContext(), halListener, btController)) != null) {
                    if(device.getMacAddress() != null){
                        connectionHistory.addConnectedItem(device.getMacAddress());
                        ParsePersistor.INSTANCE.addToGnxConnectionDebugList("Connected to device "+btController.getDeviceName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even if connecting threw, so the drive-limit handler and DTC timer restart on
        // every call.
        restartDriveLimitHandler();
        // Restart the hourly engine DTC query
        engineDtcHandler.removeCallbacks(engineDTCRunnable);
        // 3600000 ms is one hour. Removing the callback first keeps a single pending query.
        engineDtcHandler.postDelayed(engineDTCRunnable, 3600000L);
    }

    public final void connectToStrongestBT() {
        Timber.d("BTSCAN: entered connectToStrongestBT");

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
       if(prefs.getBoolean(getString(R.string.pref_disable_eld_scan), false)){//if disabled return
          return;
       }

        // compareAndSet lets only one scan start at a time. Every early exit below must set
        // isScanning back to false, or scanning stays blocked until the five-minute reset.
        if(isScanning.compareAndSet(false, true)){
            //Set isScanning to true

            Timber.d("BTSCAN: connectToStrongestBT reached");
            // This timestamp drives the stuck-flag reset at the end of the method.
            isScanningSetToTrueTime = SwitchboardUtilKt.getValidSystemTime();
            boolean appInBackground = !SwitchboardApplication.instance.appInForeground;
            DutyStatusTypeEnum currentStatus = getCurrentDutyStatus();

            // Do not scan while in sleeper berth
            if(currentStatus == DutyStatusTypeEnum.SLEEPER_BERTH){
                isScanning.set(false);
                return;
            }

            long currentTime = SwitchboardUtilKt.getValidSystemTime();
            long diff = currentTime - mLastScanStart;

            // Scans are at least 22500 ms apart. mLastScanStart advances only when a scan actually
            // starts, so a throttled call does not push the next allowed time back.
            if (bluetoothAuthority && diff > 22500) {
                mLastScanStart = currentTime;

                // Pre-reqs
                resetBT();

                // Results from the previous round are discarded before a new scan begins.
                data.clear();
                if(!appInBackground) {
                    Timber.d("BTSCAN: connectToStrongestBT old code path");
                    //Scan for device from app
                    // Scan for all devices
                    ScanFilter[] scanFilters = new ScanFilter[]{};
                    RxBleClientImpl rxBleClient = SwitchboardApplication.getRxBleClient(this);
                    ScanSettings scanSettings = new ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                            .setReportDelay(0L)
                            .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
                            .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                            .build();

                    Observable<ScanResult>  scanCall = rxBleClient
                            .scanBleDevices(scanSettings, scanFilters)
                            .delay(15000, TimeUnit.MILLISECONDS, Schedulers.computation())
                            .doOnUnsubscribe(() -> {
                                chooseStrongestResultRunnable.run();
                                Timber.d("BTSCAN: doOnUnsubscribe scanSubscription");
                            });

                    scanSubscription = scanCall
                            .doOnSubscribe(() -> Timber.d("BTSCAN: doOnSubscribe scanSubscription"))
                            .subscribe(
                                    this::onScanResult,
                                    this::onScanFailure
                            );
                    // The timer ends the scan at 16 s. Unsubscribing triggers the selection, then
                    // stopScan runs.
                    Handler handler15s = new Handler(Looper.getMainLooper());
                    handler15s.postDelayed(() -> {
                        if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
                            scanSubscription.unsubscribe();
                            stopScan(true);
                        }
                    }, 16000L);
                    return;

                }else{
                    Timber.d("BTSCAN: connectToStrongestBT new code path");
                    // In the background, scanning goes through the foreground service. Without the
                    // service, no scan happens and the flag is reset.
                    Context service = bluetoothScanForegroundService;
                    if(service != null){
                        //Foreground service
                        Timber.d("BTSCAN: foregrdServ initBackgroundBluetoothScan");
                        Context context = service.getApplicationContext();
                        HTLService htlService = HTLService.getAccess(context);
                        String cachedDeviceName = LocalGeneral.getString("LAST_USED_BT_DEVICE_NAME", null);
                        if(cachedDeviceName != null && !cachedDeviceName.isEmpty()){
                            // The background scan is limited to the last used device name. Without
                            // a cached name there is nothing to scan for.
                            ScanFilter nameFilter = new ScanFilter(cachedDeviceName, null, null, null, null, null, null, -1, null,null );
                            ScanFilter[] scanFilters = new ScanFilter[]{nameFilter};
                            RxBleClientImpl rxBleClient = SwitchboardApplication.getRxBleClient(htlService);
                            ScanSettings scanSettings = new ScanSettings.Builder()
                                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                    .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                                    .setReportDelay(0L)
                                    .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
                                    .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                                    .build();

                            Observable<ScanResult> scanCall = rxBleClient
                                    .scanBleDevices(scanSettings, scanFilters)
                                    .delay(15000, TimeUnit.MILLISECONDS, Schedulers.computation())
                                    .doOnUnsubscribe(() -> {
                                        htlService.chooseStrongestResultRunnable.run();
                                        Timber.d("BTSCAN: doOnUnsubscribe scanSubscription");
                                    });
                            htlService.scanSubscription = scanCall
                                    .doOnSubscribe(() -> {
                                        Timber.d("BTSCAN: doOnSubscribe scanSubscription");
                                    })
                                    .subscribe(
                                            htlService::onScanResult,
                                            htlService::onScanFailure
                                    );
                            Timber.d("BTSCAN: foreground bg scan started");
                            Timber.d("BTSCAN: startChooseStrongestResultAlarm");
                            // In this path no 16 s unsubscribe timer is set. The selection runs
                            // from this 25000 ms fallback instead, and any earlier pending run is
                            // removed first.
                            htlService.btScanHandler.removeCallbacks(htlService.chooseStrongestResultRunnable);
                            htlService.btScanHandler.postDelayed(htlService.chooseStrongestResultRunnable, 25000L);
                            return;
                        }else{
                            Timber.d("BTSCAN: cachedDeviceName is null or empty");
                            // The flag is reset so a later call can scan once a device name has
                            // been cached.
                            htlService.isScanning.set(false);
                        }
                    }else{
                        isScanning.set(false);
                        return;
                    }

                }
            }else{
                isScanning.set(false);
                return;
            }
        }else{
            // If isScanning has stayed true for more than 300000 ms (five minutes), it is forced
            // back to false. The check needs a timestamp greater than 0, so a flag that was never
            // set is left alone.
            if (isScanningSetToTrueTime > 0 && SwitchboardUtilKt.getValidSystemTime() - isScanningSetToTrueTime > 300000) {
                Timber.w("isScanning has been stuck true, resetting to false.");
                isScanning.set(false);
                // The timestamp is refreshed so that the warning does not repeat on every call.
                isScanningSetToTrueTime = SwitchboardUtilKt.getValidSystemTime(); // Reset timestamp so we don't hit this every time
            }
            return;
        }

    }

    public final void createEngineMotionEvent(Context context, int speed) {
        String plate = LocalGeneral.getVehiclePlate();
        String unitId = LocalGeneral.getVehicleUnitId();
        LocalGeneral.getCompanyName();
        String companyId = LocalGeneral.getCompanyObjectId();
        long time = SwitchboardUtilKt.getValidSystemTime();

        // Vehicle and company values and the time are read on the calling thread. Only the store
        // runs on the new thread, so the event keeps the time of the call.
        new Thread(() -> storeEngineMotionEvent(context, speed, unitId, time, plate, companyId)).start();
    }

    public final void flushBtCache(Context context) {
        // The crash resolver is created and started once, then reused for later flushes.
        if (mBluetoothCrashResolver == null) {
            mBluetoothCrashResolver = new BluetoothCrashResolver(context);
            mBluetoothCrashResolver.start();
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The cache flush is skipped while discovery is running or when the device has no
        // Bluetooth adapter.
        if ((adapter != null)&&(!adapter.isDiscovering())) {
            new ScanFragment.ScanAsyncTask(context, mBluetoothCrashResolver).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
