package com.brilelia.eld.htl;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.RealmUtil;
import io.realm.Realm;

import java.io.File;

import timber.log.Timber;

/**
 * Manages the app's alarms and their runtime receivers for vehicle locations, interim and GPS
 * checks, ELD connection checks, dashcam snapshots and the on-duty timer. It also listens for
 * country changes.
 */
public final class HTLService extends ContextWrapper implements CurrentLocationTracker.OnCountryChangedListener {
  public final String TAG;
  public boolean alarmStarted;
  public boolean intermAlarmReceiverRegistered;
  public final Intent intermIntent;
  public boolean gpsChanged;
  public final Intent gpsIntent;
  public boolean eldConnectionCheckAlarmStarted;
  public boolean eldConnectionCheckAlarmReceiverRegistered;
  public final Intent dashcamSnapshotIntent;
  public final Intent eldConnectionCheckIntent;
  public final Intent unidentifyDrivingCheckIntent;
  public final Intent createVehicleLocationsAlarmIntent;
  public boolean createVehicleLocationAlarmReceiverRegistered;
  public boolean toOnDutyIntentStarted;
  public final Intent toOnDutyIntent;
  public final Intent toOnDutyWarningIntent;

  public final void startCreateVehicleLocationAlarm() {
    Timber.d("CreateVehicleLocationAlarm - startCreateVehicleLocationAlarm()");

    // The registered flag keeps repeated calls from adding a second receiver for the same action.
    if(!createVehicleLocationAlarmReceiverRegistered){
      final var createVehicleLocationsAlarmReceiver = new VehicleTrackingReceiver(this, 5);
      final var intentFilter = new IntentFilter();
      intentFilter.addAction(createVehicleLocationsAlarmIntent.getAction());
      // From API 34 a receiver registered at runtime must declare whether it is exported.
      // RECEIVER_NOT_EXPORTED limits it to broadcasts sent from within this app.
      if (Build.VERSION.SDK_INT >= 34) registerReceiver(createVehicleLocationsAlarmReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
      else registerReceiver(createVehicleLocationsAlarmReceiver, intentFilter);
      createVehicleLocationAlarmReceiverRegistered = true;
      Timber.d("CreateVehicleLocationAlarm - createVehicleLocationAlarmReceiverRegistered");
    }

    Timber.d("CreateVehicleLocationAlarm - setCreateVehicleLocationAlarm() started");
    final var alarmManager = ((AlarmManager) getSystemService(ALARM_SERVICE));
    final var pendingIntent = Build.VERSION.SDK_INT >= 31 ?
        PendingIntent.getBroadcast(this, 0, createVehicleLocationsAlarmIntent, PendingIntent.FLAG_IMMUTABLE) :
        PendingIntent.getBroadcast(this, 0, createVehicleLocationsAlarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    // Any alarm already scheduled for this intent is cancelled before the new one is set, so
    // repeated calls keep a single pending alarm instead of stacking them.
    try {
      var alarmManager2 = ((AlarmManager) getSystemService(ALARM_SERVICE));
      final var pendingIntent2 = Build.VERSION.SDK_INT >= 31?
          PendingIntent.getBroadcast(this, 0, createVehicleLocationsAlarmIntent, PendingIntent.FLAG_IMMUTABLE) :
          PendingIntent.getBroadcast(this, 0, createVehicleLocationsAlarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      alarmManager2.cancel(pendingIntent2);
      Timber.d("CreateVehicleLocationAlarm - cancelCreateVehicleLocationAlarmIfExist()");
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The interval is in milliseconds and defaults to 5 * 60 * 1000 = 300000 ms (five minutes)
    // when "gpsFrequency" is not stored.
    final var createVehicleLocationFrequency = LocalGeneral.INSTANCE.getLong("gpsFrequency", 5L * 60L * 1000L);

    // From API 33 the app may lack permission for exact alarms. It then falls back to a 30 second
    // window. With the default frequency, the alarm fires between 300 and 330 seconds from now.
    if(Build.VERSION.SDK_INT >= 33 && !alarmManager.canScheduleExactAlarms()){
      alarmManager.setWindow((AlarmManager.ELAPSED_REALTIME_WAKEUP), SystemClock.elapsedRealtime() + createVehicleLocationFrequency, 30L * 1000L, pendingIntent);
      Timber.d("CreateVehicleLocationAlarm - setCreateVehicleLocationAlarm() window alarm finished");
    } else {
      alarmManager.setExact((AlarmManager.ELAPSED_REALTIME_WAKEUP), SystemClock.elapsedRealtime() + (createVehicleLocationFrequency), pendingIntent);
      Timber.d("CreateVehicleLocationAlarm - setCreateVehicleLocationAlarm() exact alarm finished");
    }
    Timber.d("CreateVehicleLocationAlarm - setCreateVehicleLocationAlarm() finished");
  }

  public final void startDeviceConnectionCheckAlarm() {
    if(eldConnectionCheckAlarmStarted == false){
      Log.d(TAG, "has eldConnectionCheckAlarmStarted");
      if(!eldConnectionCheckAlarmReceiverRegistered){
        final var eldConnectionCheckAlarmReceiver = new VehicleTrackingReceiver(this, 9);
        final var intentFilter = new IntentFilter();
        intentFilter.addAction(eldConnectionCheckIntent.getAction());
        if (Build.VERSION.SDK_INT >= 34) registerReceiver(eldConnectionCheckAlarmReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(eldConnectionCheckAlarmReceiver, intentFilter);
        eldConnectionCheckAlarmReceiverRegistered = true;
        Log.d(TAG, "has eldConnectionCheckAlarmReceiverRegistered");
      }
      setELDConnectionSetAlarm(eldConnectionCheckIntent);
      Log.d(TAG, "has register eldConnectionCheckIntent");
    }
  }

  public final void startIntermAlarm() {
    // The interim and GPS alarms are not started while the driver is in PC and still under the
    // maximum distance.
    if (!isInPCAndHasNotExceededMaximumDistance()){
      Timber.d("has startIntermAlarm");
      if (!alarmStarted) {
        Timber.d("has startIntermAlarm !alarmStarted TRUE");
        if(!intermAlarmReceiverRegistered){
          final var intermAlarmReceiver = new VehicleTrackingReceiver(this, 6);
          final var intentFilter = new IntentFilter();
          intentFilter.addAction(intermIntent.getAction());
          intentFilter.addAction(gpsIntent.getAction());
          if (Build.VERSION.SDK_INT >= 34) registerReceiver(intermAlarmReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
          else registerReceiver(intermAlarmReceiver, intentFilter);
          intermAlarmReceiverRegistered = true;
          Timber.d("has startIntermAlarm registered");
        }
        Timber.d("has setting intermIntent alarm");
        // Both intents share one receiver, registered above with both actions.
        setAlarm(intermIntent);
        setAlarm(gpsIntent);
      }
    }
  }

  public final void startToOnDutyTimer(){
    // Clearing first makes a second call restart the six minute countdown rather than keep the
    // earlier one.
    clearToOnDutyTimer();
    final var alarmManager = ((AlarmManager) getSystemService(ALARM_SERVICE));
    PendingIntent warningPendingIntent = Build.VERSION.SDK_INT >= 31 ?
        PendingIntent.getBroadcast(this, 0, toOnDutyWarningIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) :
        PendingIntent.getBroadcast(this, 0, toOnDutyWarningIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31 ?
        PendingIntent.getBroadcast(this, 0, toOnDutyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) :
        PendingIntent.getBroadcast(this, 0, toOnDutyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    // The started flag is cleared again when exact alarms are not allowed. In that case neither
    // alarm is scheduled.
    toOnDutyIntentStarted = true;
    if(Build.VERSION.SDK_INT >= 33 && !alarmManager.canScheduleExactAlarms()){
      toOnDutyIntentStarted = false;
    } else {
      // The warning fires at five minutes and the duty change at six, one minute apart. Both are
      // measured from the same moment.
      alarmManager.setExact((AlarmManager.ELAPSED_REALTIME_WAKEUP), SystemClock.elapsedRealtime() + (5 * 60 * 1000), warningPendingIntent);
      alarmManager.setExact((AlarmManager.ELAPSED_REALTIME_WAKEUP), SystemClock.elapsedRealtime() + (6 * 60 * 1000), pendingIntent);
    }
  }

  public final void stopAlarm(final Intent intent){
    try {
      final var alarmManager = ((AlarmManager) getSystemService(ALARM_SERVICE));
      final var pendingIntent = Build.VERSION.SDK_INT >= 31?
          PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) :
          PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      alarmManager.cancel(pendingIntent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void stopDashcamAlarm() {
    stopAlarm(dashcamSnapshotIntent);
    String driverUsername = LocalGeneral.INSTANCE.getString("lastDriverUsername", null);
    // A missing username becomes an empty prefix, so the folder name is just "_mp4_dash".
    if (driverUsername == null) {
      driverUsername = "";
    }
    File dashcamFolder = new File(SwitchboardApplication.instance.getFilesDir().getPath(), driverUsername + "_mp4_dash");
    // The cleanup runs only when the folder exists as a directory.
    if (dashcamFolder.isDirectory()) {
      deleteAllUselessFilesInFolderRecursive(dashcamFolder);
    }
    Timber.d("has stopDashcamAlarm");
  }

  public final void stopELDConnectionCheckAlarm() {
    stopAlarm(eldConnectionCheckIntent);
    // Clearing the flag lets startDeviceConnectionCheckAlarm schedule the check again.
    eldConnectionCheckAlarmStarted = false;
  }

  public final void stopIntermAlarm() {
    Timber.d("has stoping IntermAlarm");
    stopAlarm(intermIntent);
    stopAlarm(gpsIntent);
    // Only the started flags are reset. The receiver stays registered, so a later startIntermAlarm
    // reschedules without registering it again.
    alarmStarted = false;
    gpsChanged = false;
  }

  public final void stopUnIdentifyDrivingCheckAlarm(){
    // Unidentified driving time is checked before the alarm that drives that check is cancelled.
    checkUnIdentifyDrivingTime();
    stopAlarm(unidentifyDrivingCheckIntent);
  }

  public final void uploadVehicleLocation(final LocalVehicleLocation localVehicleLocation, final boolean shouldUpload){
    try (final var realm = RealmUtil.getDefaultInstance()) {
      realm.executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          // A null location still runs the transaction but writes nothing.
          if(localVehicleLocation != null){
            Timber.d("saving vehicle location");
            // The returned object is the managed copy. Setting shouldUpload on it inside the
            // transaction is what gets persisted. When shouldUpload is false, the stored flag is
            // left unchanged.
            var vehicleLocation = realm.copyToRealmOrUpdate(localVehicleLocation);

            if(shouldUpload){
              vehicleLocation.setShouldUpload(true);
            }
          }
        }
      });
    }
  }

  public final void changeDutyStatus(final String username, final DutyStatusTypeEnum dutyStatusType, final String requestedByType,
                                                final double currentGPSOdometer, final boolean isManual, final boolean shouldSend,
                                                final String notes){
    newDutyChangeEvent(this.getApplicationContext(), dutyStatusType, 2, username, true, requestedByType, currentGPSOdometer, isManual, shouldSend, notes);
  }
}
