/*
 * Records one power-up or shutdown event from the owning HTLService's engine hours, odometer,
 * timers and location status, and stores it through DatabaseUtil.addGeneralEvent. Both paths build
 * an IntermEvent from the captured text fields and the service's counters, then ask for a forced
 * upload. Driver, co-driver, job actions and username are included only when someone is logged in.
 * On power-up, the code compares current engine hours with the value saved in shared preferences
 * and checks recent stored events to decide whether to generate compliance malfunction 8 or 1. On
 * shutdown, it starts a separate thread running MalfunctionGenerator.FlagRogueEventRunnable.
 */
package com.brilelia.eld.htl;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.brilelia.eld.model.events.IntermEvent;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.ParseUploadsTracker;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * A one-shot task: every argument is captured at construction, but service readings are taken only
 * when run executes.
 */
public final class HTLServiceTask implements Runnable {

  /**
   * Supplies htlECM readings, the odometerStart, odometerLastValidKm and totalHoursStart
   * baselines, precision, timers and location status. All of these are read inside run, not in the
   * constructor.
   */
  public final HTLService service;

  // 0 records a power-up event, any other value a shutdown event
  public final int requestSource;

  public final Context context;
  /**
   * text1 to text7 hold code, state, country, imei, model, noteSeq and note, in that order, and
   * are passed to IntermEvent in the same order.
   */
  public final String text1;
  public final String text2;
  public final String text3;
  public final String text4;
  public final String text5;
  public final String text6;
  public final String text7;
  /**
   * Serves as the event timestamp and as the exclusive upper bound for the earlier-driving lookup
   * on power-up.
   */
  public final long eventTime;
  public final LocationUtil.LocationDescription location;
  /**
   * text8 and text9 hold locationStatus and deviceTime.
   */
  public final String text8;
  public final String text9;

  public HTLServiceTask(
      HTLService service,
      Context context,
      String code,
      String state,
      String country,
      String imei,
      String model,
      String noteSeq,
      String note,
      long eventTime,
      HalGps halGps,
      LocationUtil.LocationDescription location,
      String locationStatus,
      String deviceTime,
      String remark,
      int requestSource) {
    this.service = service;
    this.context = context;
    this.text1 = code;
    this.text2 = state;
    this.text3 = country;
    this.text4 = imei;
    this.text5 = model;
    this.text6 = noteSeq;
    this.text7 = note;
    this.eventTime = eventTime;
    this.location = location;
    this.text8 = locationStatus;
    this.text9 = deviceTime;
    this.text10 = remark;
    this.requestSource = requestSource;
  }

  /**
   * Holds remark; it is declared after the constructor but, being final, is still assigned there.
   */
  public final String text10;

  @Override
  public void run() {
    switch (requestSource) {
      case 0: {
        // The Realm closes at the end of this block, before the upload request. It is used only
        // for driver, co-driver, job action and timer lookups.
        try (Realm realm = RealmUtil.getDefaultInstance()) {

          IntermEvent intermEvent;

          if (SwitchboardApplication.instance.isLoggedIn()) {
            // The boolean passed after the last-valid-km delta is true here and false in the
            // shutdown branch. Each getOdometer(false) call reads the odometer again, so the three
            // deltas use separate reads.
            intermEvent =
                new IntermEvent(
                    context,
                    ParsePersistor.INSTANCE.getDriver(realm),
                    ParsePersistor.INSTANCE.getCoDriver(realm),
                    text1,
                    text2,
                    text3,
                    text4,
                    text5,
                    text6,
                    text7,
                    ParsePersistor.INSTANCE.getActiveJobActions(realm), //JobAction
                    ParsePersistor.INSTANCE.getUsername(),  // Username
                    SwitchboardUtilKt.nextSequenceId(),
                    service.conventionalPrecision,
                    eventTime,
                    service.htlECM.getOdometer(false),
                    service.htlECM.totalHours,
                    location,
                    service.htlECM.getOdometer(false) - service.odometerLastValidKm,
                    true,
                    service.htlECM.getOdometer(false) - service.odometerStart,
                    service.htlECM.totalHours - service.totalHoursStart,
                    text8,
                    text9,
                    service.realOdometerIsZero,
                    service.getLocationStatus(false),
                    text10
                );
          } else {
            // The logged-out constructor takes no driver, co-driver, job actions or username, and
            // it also omits text7.
            intermEvent =
                new IntermEvent(
                    context,
                    text1,
                    text2,
                    text3,
                    text4,
                    text5,
                    text6,
                    SwitchboardUtilKt.nextSequenceId(),
                    service.conventionalPrecision,
                    eventTime,
                    service.htlECM.getOdometer(false),
                    service.htlECM.totalHours,
                    location,
                    service.htlECM.getOdometer(false) - service.odometerLastValidKm,
                    true,
                    service.htlECM.getOdometer(false) - service.odometerStart,
                    service.htlECM.totalHours - service.totalHoursStart,
                    text8,
                    text9,
                    service.realOdometerIsZero,
                    service.getLocationStatus(false),
                    text10
                );
          }

          // Stored under the "Powerup" label together with the service's current timers.
          DatabaseUtil.addGeneralEvent(
              intermEvent, "Powerup", service.getTimers(realm, false), context, false);

        }

        ParsePersistor.newReasonForUpload("HTLService -> newPowerUpEvent() -> isForceUpdate TRUE");
        ParseUploadsTracker.INSTANCE.nonUserInitiatedCountUpload(null, true);

        // Engine hours are read once here, after the event is stored, and every comparison below
        // uses this value.
        double engineHours = service.htlECM.totalHours;
        double odomter = service.htlECM.getOdometer(false);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(service);

        //Last engine hours
        double lastEngineHours = Double.parseDouble(
                prefs.getString("PREF_LAST_ENGINE_HOUR", "0.0")
        );

        // Whether the latest power malfunction (71/72) of the last 24 hours is a 71
        boolean flag15 = false;

        // If no hardware serial is known, flag15 stays false and the 24-hour lookup is skipped.
        final String eldHardwareSerial = LocalGeneral.INSTANCE.getEldHardwareSerial();
        if (eldHardwareSerial != null) {
          try (Realm recentRealm = RealmUtil.getDefaultInstance(true)) {
            // Matches type 71 or 72 events with data code "P" for this serial, newer than
            // 86,400,000 ms (24 h) before the valid system time, newest first.
            RealmQuery<LocalELDEvent> recentQuery = recentRealm.where(LocalELDEvent.class)
                    .in("eldEventTypeCodeInt", new Integer[]{71, 72})
                    .equalTo("eldMalfunctionDataCodeCode", "P")
                    .equalTo("eldHardwareSerial", eldHardwareSerial)
                    .greaterThan("eventDateTime", SwitchboardUtilKt.getValidSystemTime() - 86400000L)
                    .sort("eventDateTime", Sort.DESCENDING);

            RealmResults<LocalELDEvent> recentResult = recentQuery.findAll();

            // Index 0 is the newest match; an empty result leaves recentEvent null, so flag15
            // stays false.
            LocalELDEvent recentEvent = recentResult.isEmpty() ? null : recentResult.get(0);

            if (recentEvent != null && recentEvent.realmGet$eldEventTypeCodeInt() == 71) {
              flag15 = true;
            }
          }
        }

        //If last engine hours does not match current engine hours
        if((int)(lastEngineHours * 100) != (int)(engineHours * 100)) {
          // The enclosing check compares hours truncated to hundredths: 100.254 and 100.259 both
          // become 10025 and skip this block. The difference can be negative if stored hours
          // exceed current hours.
          double differenceBetweenHours = engineHours - lastEngineHours;
          Timber.d("Difference: %s", differenceBetweenHours);
          // Hours are converted to whole minutes before multiplying. For example, 1.5 h gives 90
          // min and 5,400,000 ms, while 0.0125 h gives 0.75 min, truncated to 0 ms.
          long millisDiff =  (long)(differenceBetweenHours * 60) * 60 * 1000;

          Timber.d("Difference in Milli: %s", millisDiff);

          //Lets check the Drivers last point in time in which they were On Duty driving.
          boolean wasDriving = false;

          // Finds the latest event before eventTime with one of the listed type codes and record
          // status 1. Only a type 63 or 64 result sets wasDriving.
          try (Realm drivingRealm = RealmUtil.getDefaultInstance()) {
            RealmQuery<LocalELDEvent> wasDrivingRealmQuery = drivingRealm.where(LocalELDEvent.class)
                    .lessThan("eventDateTime", eventTime)
                    .in("eldEventTypeCodeInt", new Integer[]{11, 12, 13, 14, 30, 31, 32, 61, 62, 63, 64})
                    .equalTo("eldEventRecordStatusInt", 1)
                    .sort("eventDateTime", Sort.DESCENDING);

            LocalELDEvent wasDrivingEvent = wasDrivingRealmQuery.findFirst();
            if(wasDrivingEvent != null && (wasDrivingEvent.realmGet$eldEventTypeCodeInt() == 63
                    || wasDrivingEvent.realmGet$eldEventTypeCodeInt() == 64
            )) {
              wasDriving = true;
            }
          }

          if(wasDriving) {
            // Malfunction 8 carries millisDiff before any diagnostic durations are added. It is
            // generated only if the current daily certification has none.
            if(MalfunctionGenerator.hasNoSameMalfunctionInCurrentDailyCert(8, false)) {
              MalfunctionGenerator.generateComplianceMalfunction(service, 8, false, millisDiff);
            }
          }

          // The new hours are saved before the checks below, so the early returns do not prevent
          // the update. They are saved only when the hours differed.
          prefs.edit()
                  .putString("PREF_LAST_ENGINE_HOUR", String.valueOf(engineHours))
                  .apply();

          // Read again here and, unlike the earlier lookups, used without a null check.
          final String hardwareSerial = LocalGeneral.INSTANCE.getEldHardwareSerial();

          //Lets check if we were on any diagnostics
          try (Realm diagnosticRealm = RealmUtil.getDefaultInstance(true)) {
            // Matches type 73 events with data code "1" for this serial, a positive
            // diagnosticDuration, and a time within the last 24 hours.
            RealmQuery<LocalELDEvent> realmQuery = diagnosticRealm.where(LocalELDEvent.class)
                    .in("eldEventTypeCodeInt",
                            new Integer[]{73}
                    ).equalTo("eldMalfunctionDataCodeCode", "1")
                    .equalTo("eldHardwareSerial", hardwareSerial)
                    .greaterThan("diagnosticDuration", 0)
                    .greaterThan("eventDateTime", SwitchboardUtilKt.getValidSystemTime() - 86400000L)
                    .sort("eventDateTime", Sort.DESCENDING);

            //Look for some diagnostics as long as they are greater than 0 duration
            RealmResults<LocalELDEvent> result = realmQuery.findAll();
            Timber.d("Size %s", result.size());

            if (result.size() > 0) {

              // Add the durations of the diagnostics to the missed time
              for(LocalELDEvent event : result) {
                // Each matching duration is added to millisDiff. For example, a 600,000 ms gap
                // plus durations of 900,000 and 400,000 gives 1,900,000 ms.
                millisDiff += event.realmGet$diagnosticDuration();
              }

              Timber.d("Total Milli %s", millisDiff);
            } else {
              Timber.d("Total Milli %s", millisDiff);
            }
          }

          //if hours missed is >= 30 minutes :
          if (millisDiff >= 1800000L && (!flag15)) {
            // 1,800,000 ms is 30 minutes. The check is skipped entirely when flag15 is set, that
            // is, when the latest power event in the last 24 hours is a 71.
            if(MalfunctionGenerator.hasNoSameMalfunctionInCurrentDailyCert(1, false)) {
              MalfunctionGenerator.generateComplianceMalfunction(service, 1, false, 0);
            }

            // Ends run here, so the imported-certification check below is not reached.
            return;
          }

          // Reached when the missed time is under 30 minutes, or when flag15 is set but then
          // skipped.
          if(!flag15) {
            boolean lastCertHasImprted = false;

            final String serialNumber = LocalGeneral.INSTANCE.getEldHardwareSerial();
            if (serialNumber != null) {

              try (Realm certRealm = RealmUtil.getDefaultInstance(true)) {

                // Uses the same filter as the 24-hour query, but without a time limit. Because
                // flag15 is false at this point, the newest match can be a 71 in effect only when
                // no 71 or 72 event lies in the last 24 hours.
                RealmQuery<LocalELDEvent> lastCertImportedQuery = certRealm.where(LocalELDEvent.class)
                        .in("eldEventTypeCodeInt",
                                new Integer[]{71, 72}
                        ).equalTo("eldMalfunctionDataCodeCode", "P")
                        .equalTo("eldHardwareSerial", serialNumber)
                        .sort("eventDateTime", Sort.DESCENDING);

                RealmResults<LocalELDEvent> lastCertImportedResult = lastCertImportedQuery.findAll();

                LocalELDEvent lastCertImportedEvent = lastCertImportedResult.isEmpty() ? null : lastCertImportedResult.get(0);

                if(lastCertImportedEvent != null && lastCertImportedEvent.realmGet$eldEventTypeCodeInt() == 71) {
                  lastCertHasImprted = true;
                }
              }

              // Generates malfunction 1 with the second argument set to true. This variant is
              // checked separately from the false variant above.
              if (lastCertHasImprted && MalfunctionGenerator.hasNoSameMalfunctionInCurrentDailyCert(1, true)) {
                MalfunctionGenerator.generateComplianceMalfunction(service, 1, true, 0);
                return;
              }
            }
          }
        }

        // Reached when the hours matched or when no malfunction branch returned early.
        break;
      }
      // Handles every non-zero requestSource.
      default: {

        try (Realm realm = RealmUtil.getDefaultInstance()) {

          IntermEvent intermEvent;

          if (SwitchboardApplication.instance.isLoggedIn()) {
            // Identical to the power-up construction except that the boolean flag is false.
            intermEvent =
                new IntermEvent(
                    context,
                    ParsePersistor.INSTANCE.getDriver(realm),
                    ParsePersistor.INSTANCE.getCoDriver(realm),
                    text1,
                    text2,
                    text3,
                    text4,
                    text5,
                    text6,
                    text7,
                    ParsePersistor.INSTANCE.getActiveJobActions(realm), //JobAction
                    ParsePersistor.INSTANCE.getUsername(),  // Username
                    SwitchboardUtilKt.nextSequenceId(),
                    service.conventionalPrecision,
                    eventTime,
                    service.htlECM.getOdometer(false),
                    service.htlECM.totalHours,
                    location,
                    service.htlECM.getOdometer(false) - service.odometerLastValidKm,
                    false,
                    service.htlECM.getOdometer(false) - service.odometerStart,
                    service.htlECM.totalHours - service.totalHoursStart,
                    text8,
                    text9,
                    service.realOdometerIsZero,
                    service.getLocationStatus(false),
                    text10
                );
          } else {
            intermEvent =
                new IntermEvent(
                    context,
                    text1,
                    text2,
                    text3,
                    text4,
                    text5,
                    text6,
                    SwitchboardUtilKt.nextSequenceId(),
                    service.conventionalPrecision,
                    eventTime,
                    service.htlECM.getOdometer(false),
                    service.htlECM.totalHours,
                    location,
                    service.htlECM.getOdometer(false) - service.odometerLastValidKm,
                    false,
                    service.htlECM.getOdometer(false) - service.odometerStart,
                    service.htlECM.totalHours - service.totalHoursStart,
                    text8,
                    text9,
                    service.realOdometerIsZero,
                    service.getLocationStatus(false),
                    text10
                );

            // Re-reads the login state. If still logged out, it records the valid system time as
            // "UNIDENTIFIED_DRIVING_STOP_TIME" and stops the unidentified-driving alarm before the
            // event is stored.
            if (!SwitchboardApplication.instance.isLoggedIn()) {
              LocalGeneral.INSTANCE.putLong(SwitchboardUtilKt.getValidSystemTime(), "UNIDENTIFIED_DRIVING_STOP_TIME");

              service.stopUnIdentifyDrivingCheckAlarm();
            }
          }

          // Stored under the "Shutdown" label.
          DatabaseUtil.addGeneralEvent(
              intermEvent, "Shutdown", service.getTimers(realm, false), context, false);

        }

        // Both paths use the same forced-upload request and differ only in the reason text.
        ParsePersistor.newReasonForUpload("HTLService -> newShutDownEvent() -> isForceUpdate TRUE");
        ParseUploadsTracker.INSTANCE.nonUserInitiatedCountUpload(null, true);

        double engineHours = service.htlECM.totalHours;
        double odometer = service.htlECM.getOdometer(false);

        // Runs on its own thread, so run returns without waiting for the rogue-event check.
        Runnable task = new MalfunctionGenerator.FlagRogueEventRunnable(service, engineHours, odometer);
        new Thread(task).start();
      }
    }
  }
}
