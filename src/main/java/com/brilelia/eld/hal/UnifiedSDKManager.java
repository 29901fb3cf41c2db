/*
 * Keeps one process-wide manager that links the app to a Bluetooth tracker through the tracker
 * SDK. connect starts and binds TrackerService and hands it a ResultReceiver through the intent.
 * The service then reports by result code, and the receiver forwards the data held in
 * unifiedTrackerData to the HAL listener, recovering that listener from HTLService when it is
 * null. When the app is online, each telemetry refresh may trigger a once-a-day firmware check in
 * an AsyncTask, which records its outcome in LocalGeneral and ParsePersistor. The firmware methods
 * do nothing, or report an error, while mTrackerBinder is null.
 */
package com.brilelia.eld.hal;

import static com.brilelia.eld.util.CrashlyticsUtil.isInitialized;
import static com.brilelia.eld.util.SwitchboardUtilKt.getValidSystemTime;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.hal.bgService.TrackerService;
import com.brilelia.eld.hal.bgService.TrackerService$TrackerBinder;
import com.brilelia.eld.hal.bgService.TrackerService$TrackerEcm;
import com.brilelia.eld.hal.tracker.UnifiedTrackerData;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.pt.sdk.Sdk;
import com.pt.sdk.TrackerManager;
import com.brilelia.eld.util.LruCache;

import io.sentry.SentryLevel;
import com.brilelia.eld.util.PtSdkLogger;
import com.brilelia.eld.util.LogUtils;

import timber.log.Timber;

public final class UnifiedSDKManager {

   public Context mContext;
   public BluetoothDevice mBluetoothDevice;
   public TrackerManager trackerManager;

   /**
    * Passed to TrackerService in the connect intent; it is created lazily on first need and
    * replaced by initPTSDK.
    */
   public TrackerResultReceiver trackerResultReceiver;

   /**
    * Binder to the running tracker service, needed for firmware checks, manual upgrades and the
    * Bluetooth device lookup.
    */
   public TrackerService$TrackerBinder mTrackerBinder;

   public final TrackerServiceConnection mServiceConnection;

   /**
    * Created lazily by getInstance on its first call.
    */
   public static UnifiedSDKManager unifiedSDKManagerInstance = null;

   /**
    * Created fresh by connect; the result receiver reads its fields, so results handled before
    * connect would find it null.
    */
   public UnifiedTrackerData unifiedTrackerData;

   /**
    * Receives forwarded tracker data; when null, getOrRecoverHalListener takes it from HTLService.
    */
   public LruCache halListener;

   public final String TAG = UnifiedSDKManager.class.getName();

   /**
    * initTrackerDataTime is set by connect; all three times are written to the Crashlytics log
    * when a telemetry refresh arrives without ECM data.
    */
   public long initTrackerDataTime =0;
   public long reInitTrackerDataTime =0;
   public long setTrackerECMTime =0;
   public UnifiedSDKManager() {
      this.halListener = null;
      this.mServiceConnection = new TrackerServiceConnection(this);
   }

   public static UnifiedSDKManager getInstance() {
      if (unifiedSDKManagerInstance == null) {
         Log.e("UnifiedSDKManager", "Created a new instance!");
         unifiedSDKManagerInstance = new UnifiedSDKManager();
      }

      return unifiedSDKManagerInstance;
   }

   /**
    * Checks if a firmware update is available, at most once per day.
    */

   public void checkIfFirmwareUpdateAvailable() {

      // A stored value of 0 means no check has run yet, so the check goes ahead immediately.
      final long LAST_TIME_CHECK_FIRMWARE = LocalGeneral.INSTANCE.getLastTimeCheckFirmware();

      final long minElapsedTimeToCheck = 60 * 60 * 24 * 1000; // 1 day =  86,400,000 ms

      if (LAST_TIME_CHECK_FIRMWARE != 0) {

         final long elapsedTimeToCheck = getValidSystemTime() - LAST_TIME_CHECK_FIRMWARE;

         // If fewer than 24 hours have passed since the stored time, the check is skipped. The
         // task's error path backdates that time by 22 hours, so a failed check can retry after
         // about 2 hours.
         if (elapsedTimeToCheck < minElapsedTimeToCheck) {

            return;

         }

      }

      Timber.d("will call CheckFirmwareUpdateTask");

      // The stored check time is written inside the task's background step, not here.
      new CheckFirmwareUpdateTask(this).execute();

   }

   /**
    * Manual firmware upgrade: the firmware file downloaded for the connected tracker's target
    * version (pt30_<version>.exf, see FirmwareDownloadTask) is handed to the tracker.
    */
   public void manualUpgradeFirmware() throws java.io.IOException {
      // Without a bound service there is no tracker to update, so it returns silently.
      if (mTrackerBinder == null) {
         return;
      }
      int version;
      // try-with-resources closes the Realm instance before the file work, so only the plain int
      // version leaves the block.
      try (io.realm.Realm realm = com.brilelia.eld.util.RealmUtil.getDefaultInstance()) {
         com.brilelia.eld.model.realm.LocalELDHardware hardware =
               com.brilelia.eld.model.realm.LocalELDHardware.findHardwareBySerial(realm, mTrackerBinder.getDeviceName());
         // An unknown serial gives no target version, so nothing is sent.
         if (hardware == null) {
            return;
         }
         version = hardware.realmGet$targetSoftwareVersion();
      }
      java.io.File file = new java.io.File(SwitchboardApplication.instance.getFilesDir(),
            String.format(java.util.Locale.CANADA, "pt30_%d.exf", version));
      // A missing or empty file only logs a warning; an IOException from readAllBytes still
      // propagates to the caller.
      if (!file.exists() || file.length() <= 0) {
         Timber.w("No downloaded firmware for version %d", version);
         return;
      }
      // The whole firmware image is loaded into memory and passed, with its length, to the
      // tracker's update call.
      byte[] data = java.nio.file.Files.readAllBytes(file.toPath());
      mTrackerBinder.getTracker().update(SwitchboardApplication.instance, file.getName(), (long) data.length, data);
   }

   /**
    * A null context skips both the start and the bind, and any exception is logged and swallowed.
    */
   public final void connect(BluetoothDevice device, String serialNum, LruCache halListener) {
      this.mContext = SwitchboardApplication.getContext();

      this.halListener = halListener;

      //Connecting to PT_SDK
      this.unifiedTrackerData = new UnifiedTrackerData();

      // Later logged to Crashlytics when ECM data is missing.
      initTrackerDataTime = getValidSystemTime();

      try {
         if(null != this.mContext) {
            Intent trackerIntent = new Intent(this.mContext, TrackerService.class);

            if (trackerResultReceiver == null)
               this.trackerResultReceiver = new TrackerResultReceiver(this, new Handler());

            trackerIntent.putExtra("com.brilelia.eld.EXTRA_SERVICE_RECEIVER", trackerResultReceiver);
            trackerIntent.putExtra("com.brilelia.eld.EXTRA_DEVICE_ADDRESS", device.getAddress());
            trackerIntent.putExtra("com.brilelia.eld.EXTRA_DEVICE_NAME", serialNum);
            // startService creates the service and keeps it running, while binding with flags 0
            // does not create it, so the start call has to come first.
            this.mContext.startService(trackerIntent);

            Log.i(TAG, "BA: Binding to Service ...");
            this.mContext.bindService(trackerIntent, mServiceConnection, 0);
         }
      } catch (Exception e) {
         Timber.e(e);
      }
   }

   /**
    * Sends the given ECM data straight to the listener, bypassing unifiedTrackerData.
    */
   public void forceSendECM(TrackerService$TrackerEcm trackerEcm){

      getOrRecoverHalListener().onReceiveEcm(trackerEcm);

   }

   /**
    * Allows for unified sdk manager to recover from most stale state halListener
    *
    * @return non-stale halListener
    */
   public LruCache getOrRecoverHalListener() {
      if (halListener == null) {
         Timber.d("UnifiedSDKManager: nullhalListener, recovering from HTLService");
         // The recovered listener is cached in the field, so later calls skip the lookup.
         halListener = HTLService.getAccess(SwitchboardApplication.getContext()).halListener;
      }
      return halListener;
   }

   /**
    * new Handler() binds to the calling thread's Looper, so the first call must come from a thread
    * with a Looper, and results are delivered on that thread.
    */
   public TrackerResultReceiver getTrackerResultReceiver(){
      if (trackerResultReceiver == null)
         trackerResultReceiver = new TrackerResultReceiver(this, new Handler());
      return trackerResultReceiver;
   }

   public void initPTSDK(Context context){
      // Emulators skip SDK setup entirely, leaving trackerResultReceiver unchanged.
      if(SwitchboardConfig.isEmulator()){
         return;
      }
      try {
         //Initialing PT_SDK
         Sdk.getInstance().setLogger(new PtSdkLogger(11));//Activate logging

         Sdk.getInstance().initialize(context);

         Sdk.getInstance().setApiKey("YOUR_PT_SDK_API_KEY");

         // Replaces any earlier receiver, so later connect calls hand this new one to the service.
         // If an earlier SDK call throws, this line is skipped.
         this.trackerResultReceiver = new TrackerResultReceiver(this, new Handler());


      } catch(Exception ex){

         Timber.e("initPTSDK: %s", ex.getMessage());

      }
   }

   /**
    * Runs the update check off the main thread, then stores the result on the main thread;
    * mIsAvailable, mError and msg carry the outcome from the first step to the second.
    */
   public static final class CheckFirmwareUpdateTask extends AsyncTask<Void, Void, Long> {

       public final UnifiedSDKManager sdkManager;

       public boolean mIsAvailable = false;

       public boolean mError = false;

       public String msg;

       public CheckFirmwareUpdateTask(UnifiedSDKManager sdkManager) {
           super();

           this.sdkManager = sdkManager;
       }

       @Override
       public final Long doInBackground(Void... voids) {

           // A missing binder counts as an error, which takes the 22-hour backdating path in
           // onPostExecute.
           if (sdkManager.mTrackerBinder == null) {
               this.mError = true;
               this.msg = "Null mTrackerBinder";
               return 0L;
           }
           try {
               Timber.d("started CheckFirmwareUpdateTask...");


               // The check time is stamped before the tracker is queried, so a thrown exception
               // still leaves a stamp, which onPostExecute then backdates.
               LocalGeneral.INSTANCE.putLong(getValidSystemTime(), "LAST_TIME_CHECK_FIRMWARE");

               this.mIsAvailable = sdkManager.mTrackerBinder.trackerService.mTracker.isUpdateAvailable(SwitchboardApplication.instance);

           } catch (Exception e) {
               this.mError = true;

               this.msg = e.getLocalizedMessage();

               LogUtils.addBreadcrumb(this.msg, SentryLevel.ERROR);

               LogUtils.captureExceptionOnlyMsg("10113", SentryLevel.ERROR, "DEBUG");
           }

           return 0L;
       }

       @Override
       public final void onPostExecute(Long timeIdentifier) {

           if (!mError) {

               // A successful check clears any earlier error message.
               ParsePersistor.INSTANCE.firmwareCheckErrorMessage = null;

               if (mIsAvailable) {
                   Timber.d("CheckFirmwareUpdateTask: has update");
                   String name = null;
                   // The name stays null if the binder is gone by this step, and becomes "n/a"
                   // when the service has no device name.
                   if(sdkManager.mTrackerBinder != null) {
                       name = sdkManager.mTrackerBinder.trackerService.mDeviceName;
                       if(name == null)
                           name = "n/a";
                   }
                   LocalGeneral.INSTANCE.putString("FIRMWARE_UPDATE_AVAILABLE_NAME", name);
                   LocalGeneral.INSTANCE.putBoolean("FIRMWARE_UPDATE_AVAILABLE", mIsAvailable);

               } else {
                   Timber.d("CheckFirmwareUpdateTask: no update");
                   // When there is no update, the stored device name is cleared along with the
                   // flag.
                   LocalGeneral.INSTANCE.putString("FIRMWARE_UPDATE_AVAILABLE_NAME", null);
                   LocalGeneral.INSTANCE.putBoolean("FIRMWARE_UPDATE_AVAILABLE", mIsAvailable);
               }

           } else {
               Timber.d("CheckFirmwareUpdateTask: error: %s", this.msg);

               final long TIME_BEFORE_CAN_CHECK_AGAIN = 60 * 60 * 22 * 1000 ; // 22 hours

               // Stores now minus 22 hours, so the 24-hour gate reopens about 2 hours later: an
               // error at hour 30 stores hour 8, and the gate opens at hour 32.
               LocalGeneral.INSTANCE.putLong(getValidSystemTime() - TIME_BEFORE_CAN_CHECK_AGAIN, "LAST_TIME_CHECK_FIRMWARE");

               // A null message becomes an empty string, so the error field is non-null after any
               // failed check.
               ParsePersistor.INSTANCE.firmwareCheckErrorMessage = this.msg == null ? "" : this.msg;
           }
       }
   }

   /**
    * Maps result codes from TrackerService to listener calls; codes not listed here are ignored.
    */
   public static class TrackerResultReceiver extends ResultReceiver {
      public final UnifiedSDKManager sdkManager;

      public TrackerResultReceiver(UnifiedSDKManager sdkManager, Handler handler){
         super(handler);

         this.sdkManager = sdkManager;
      }

      @Override
      public final void onReceiveResult(int resultCode, Bundle resultData) {
         switch(resultCode){
            case 10001: // VIN
               // The VIN comes from the bundle, and a missing key sends nothing.
               final String trackerDataString = resultData.getString("KEY_VIN");
               if(trackerDataString != null)
                  sdkManager.getOrRecoverHalListener().onReceiveVin(trackerDataString);
               break;

            case 10002: // serial number
               // The serial is read from unifiedTrackerData, not from the bundle.
               sdkManager.getOrRecoverHalListener().onReceiveSerial(sdkManager.unifiedTrackerData.trackerSerial);
               break;

            case 10003: // tracker device
               // Caches the service's Bluetooth device once, so later 10003 results keep the first
               // device.
               if (sdkManager.mBluetoothDevice == null && sdkManager.mTrackerBinder != null) {
                  sdkManager.mBluetoothDevice = sdkManager.mTrackerBinder.trackerService.mBluetoothDevice;
               }
               break;
            case 10004: // refresh telemetry
               Timber.d("UnifiedSDKManager CODE_REFRESH_TELEMETRY");

               // A harsh-driving event is sent only when its code is nonzero and there is a GPS
               // fix to attach it to.
               if (sdkManager.unifiedTrackerData.trackerHarshDrivingEvent != 0 && sdkManager.unifiedTrackerData.trackerGPS != null) {
                  sdkManager.getOrRecoverHalListener().onReceiveHarshDrivingEvent(sdkManager.unifiedTrackerData.trackerGPS,
                     sdkManager.unifiedTrackerData.trackerHarshDrivingEvent);
                  Log.e("UnifiedSDKManager", "Sent Harsh Driving");

               }

               if (sdkManager.unifiedTrackerData.trackerGeneral != null)
                  sdkManager.getOrRecoverHalListener().onReceiveGeneral(sdkManager.unifiedTrackerData.trackerGeneral);
               else
                  Log.e("UnifiedSDKManager", "General is null");

               if (sdkManager.unifiedTrackerData.trackerGPS != null)
                  sdkManager.getOrRecoverHalListener().onReceiveGps(sdkManager.unifiedTrackerData.trackerGPS);
               else
                  Log.e("UnifiedSDKManager", "GPS is null");

               if (sdkManager.unifiedTrackerData.trackerECM != null)
                  sdkManager.getOrRecoverHalListener().onReceiveEcm(sdkManager.unifiedTrackerData.trackerECM);
               else {
                  // When Crashlytics is initialized, missing ECM data writes the init, reinit,
                  // last-ECM and HTL ECM times to its log before the error is logged.
                  if(isInitialized()) {
                     FirebaseCrashlytics.getInstance().log("UnifiedSDKManager initialized: " + sdkManager.initTrackerDataTime);
                     FirebaseCrashlytics.getInstance().log("UnifiedSDKManager reinitialized: " + sdkManager.reInitTrackerDataTime);

                     FirebaseCrashlytics.getInstance().log("Last time setEcm: " + sdkManager.setTrackerECMTime);
                     FirebaseCrashlytics.getInstance().log("HTL EcmLastGetTime: " + HTLService.getAccess(SwitchboardApplication.getContext()).ecmLastGetTime);
                  }
                  Timber.e("UnifiedSDKManager: ECM is null");
               }

               if(SwitchboardApplication.instance.isOnline()) {
                  // check if firmware update available but only once a day
                  sdkManager.checkIfFirmwareUpdateAvailable();
               }

               break;

            default:
               break;
         }
      }
   }
}
