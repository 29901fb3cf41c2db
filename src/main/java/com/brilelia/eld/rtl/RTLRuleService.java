/*
 * Keeps hours-of-service calculations for the logged-in driver current. A single-thread executor
 * reruns RTLRuleTask every minute, reload cancels and restarts it, and country changes and edits
 * both trigger reload. Static helpers turn certifications and events into per-day duty status
 * periods and feed them through a ruleset verifier that counts time and raises violations. The
 * results are then reconciled with stored violations, duty status periods and daily
 * certifications. broadcastCurrentTimers publishes the resulting timers and keeps the last info
 * blocks, which rebroadcast and getLatestRuleset reuse.
 */
package com.brilelia.eld.rtl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.brilelia.eld.Constants;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.pridatra.bypass.BypassBottomSheetDialogFragment$$ExternalSyntheticLambda4;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalELDSplitSleeper;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Case;
import io.realm.Sort;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.CrashlyticsUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public enum RTLRuleService implements CurrentLocationTracker.OnCountryChangedListener {
    INSTANCE;

    /**
     * With one worker thread, scheduled calculations never run at the same time; AfterEditRunnable
     * runs on its own thread outside this executor.
     */
    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    /**
     * Handle of the repeating task; startSchedule checks it so that no second task starts while
     * this one is live.
     */
    public ScheduledFuture scheduledRTL;
    /**
     * recalculateAfterEdit clears this before each reload it triggers, and nothing in this class
     * sets it back to true.
     */
    public final AtomicBoolean doBroadcast = new AtomicBoolean(true);
    /**
     * When rebroadcast resends the last blocks, this flag chooses cappedTimers over timers.
     */
    public boolean doCapTimers;

    /**
     * broadcastCurrentTimers sets these only after a successful broadcast, so they hold the latest
     * complete result; while lastInfoBlock is null, rebroadcast falls back to reload.
     */
    public RTLInfoBlock lastInfoBlock;
    public RTLInfoBlock lastPeekInfoBlock;
    public RTLInfoBlock lastInfoBlockCo;
    public RTLInfoBlock lastPeekInfoBlockCo;
    /**
     * When this is not null, rebroadcast resends it in tests and every driver broadcast in
     * broadcastCurrentTimers resends it.
     */
    public Intent mCurrentPeriodBroadcast = null;

    public DriverState initialState;
    public DriverState initialStateCo;
    public DriverState peekInitialState;
    public DriverState peekInitialStateCo;

    /**
     * getCurrentDutyStatus reads this field, and it maps -1 or any unlisted code to OFF_DUTY.
     */
    public int lastDutyStatus = -1; //Defaults to invalid id

    public long lastUploadWatchdogCheck = 0;
    public int startDayCo = 0;
    public boolean hasPretripThisShift = false;
    public boolean hasCtpatSinceBreak = false;
    public boolean hasCtpatThisShift = false;

    /**
     * onCountryChanged calls reload, which finds no earlier task and schedules one. The
     * startSchedule call after it then sees that live task and returns, so construction leaves
     * exactly one schedule. The tracker holds this listener only through a WeakReference.
     */
    RTLRuleService() {
        CurrentLocationTracker tracker = CurrentLocationTracker.INSTANCE;
        String currentCountry = tracker.currentCountry;
        WeakReference reference = new WeakReference<>(this);
        tracker.countryChangedListeners.add(reference);
        onCountryChanged(currentCountry);
        startSchedule();
    }

    /**
     * The new country code is not used here; restarting the task makes it run again at once,
     * because it is scheduled with no initial delay.
     */
    @Override
    public final void onCountryChanged(String newCountryCode) {
        reload();
    }

    /**
     * Sends the last calculated timers again, or recalculates if there are none yet.
     */
    public final void rebroadcast(Context context) {
        if(SwitchboardApplication.inTest() && mCurrentPeriodBroadcast != null){
            LocalBroadcastManager.getInstance(context).sendBroadcast(mCurrentPeriodBroadcast);
        }

        // Resending needs a previous result, and without one a full recalculation starts instead.
        // The co-driver blocks are only resent together with the driver's.
        if(lastInfoBlock != null){
            broadcastCurrentTimers(context, lastInfoBlock, lastPeekInfoBlock, false, doCapTimers);
            if(lastInfoBlockCo != null){
                broadcastCurrentTimers(context, lastInfoBlockCo, lastPeekInfoBlockCo, true, doCapTimers);
            }
        }else{
            reload();
        }
    }

    /**
     * This edit is recent enough to recalculate local values
     * @param edit
     */
    public final void recalculateAfterEdit(LocalELDEdit edit) {
        // Without an edit, the whole calculation restarts, with doBroadcast cleared first.
        if (edit == null) {
            doBroadcast.set(false);
            reload();
            return;
        }

        LocalELDDailyCertification cert = edit.realmGet$localDailyCertification();
        // 1209600000 ms is 14 × 86,400,000, so a certification that started 14 days or more ago is
        // left as it is. An edit with no certification passes this check but does nothing below.
        if (cert != null && SwitchboardUtilKt.getValidSystemTime() - cert.realmGet$startTimeUTC() >= 1209600000L) {
            // too old to recalculate, we can't go back past 14 days
            return;
        }

        // disable split sleeper pairs that the edit may affect
        LocalELDDailyCertification editCert = edit.realmGet$localDailyCertification();
        if (editCert != null) {
            long editDate = editCert.realmGet$startTimeUTC();
            String driverId = editCert.realmGet$driver();
            if (driverId != null) {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    // Selects the driver's active split sleeper records whose first or second
                    // break ends later than one minute (60000 ms) before the edited day's start,
                    // so a pair that ends right at that boundary is still caught.
                    RealmQuery splitSleeperQuery = realm.where(LocalELDSplitSleeper.class);
                    splitSleeperQuery.equalTo("driver", driverId, Case.SENSITIVE);
                    splitSleeperQuery.equalTo("isDisabledByELDEdits", Boolean.FALSE);
                    splitSleeperQuery.beginGroup();
                    splitSleeperQuery.greaterThan("firstBreakEndDateTime", editCert.realmGet$startTimeUTC() - 60000L);
                    splitSleeperQuery.or();
                    splitSleeperQuery.greaterThan("secondBreakEndDateTime", editCert.realmGet$startTimeUTC() - 60000L);
                    splitSleeperQuery.endGroup();
                    // copyFromRealm gives detached copies, and branch 0 of the transaction sets
                    // their flags and writes them back with copyToRealmOrUpdate.
                    ArrayList splitSleepers = new ArrayList(realm.copyFromRealm(splitSleeperQuery.findAll()));
                    if (!splitSleepers.isEmpty()) {
                        realm.executeTransaction(new RTLRuleService$$ExternalSyntheticLambda0(splitSleepers, 0));
                    }
                }
            }

            // edit falls within the range of the last full calculation, recalculate everything
            if (lastInfoBlock != null && editDate >= lastInfoBlock.earliestViolationLogTime) {
                // earliestViolationLogTime comes from the last full run, so an edit on or after
                // that time is covered by simply rerunning the full calculation.
                doBroadcast.set(false);
                reload();
                return;
            }

            // otherwise recalculate only the days around the edit
            Calendar c = Calendar.getInstance();
            // Calendar does the day arithmetic in the default time zone, so across a daylight
            // saving change each side of the window is 23 or 25 hours. Example: a certification
            // starting at midnight on the 10th gives rangeStart at midnight on the 9th, rangeEnd
            // at midnight on the 11th, and violations checked from the 10th.
            c.setTimeInMillis(editCert.realmGet$startTimeUTC());
            long certStart = c.getTimeInMillis();
            c.add(Calendar.DATE, -1);
            long rangeStart = c.getTimeInMillis();
            c.add(Calendar.DATE, 2);
            long rangeEnd = c.getTimeInMillis();
            // This runs on a new thread rather than on the executor, so it can overlap a scheduled
            // calculation.
            Thread t = new Thread(new RTLRuleService$AfterEditRunnable(rangeStart, rangeEnd, certStart));
            t.start();
        }
    }

    /**
     * Synchronized on the service, so concurrent reload calls run one after another. cancel(true)
     * may interrupt a run in progress, and startSchedule then sees the cancelled future and
     * schedules a fresh task.
     */
    public final synchronized void reload() {
        Future scheduled = this.scheduledRTL;
        if(scheduled != null){
            scheduled.cancel(true);
        }
        startSchedule();
    }

    public final void startSchedule(){
        Future scheduled = this.scheduledRTL;
        // A task that is still scheduled is kept; only a missing or cancelled one is replaced.
        if (scheduled != null && !scheduled.isCancelled()) {
            return;
        }
        RTLRuleTask task = new RTLRuleTask(this);
        // The first run starts at once, then the task repeats every minute at a fixed rate on the
        // single executor thread.
        scheduledRTL = executor.scheduleAtFixedRate(task, 0L, 1L, TimeUnit.MINUTES);
    }

    /**
     * Builds the intent that reports how long the current duty status has lasted, or returns null
     * when no period has a non-negative code.
     */
    public static Intent getCurrentPeriodBroadcast(RTLRuleService service, ArrayList days) {
        int dayIndex = days.size() - 1;
        int dutyStatusCode = -1;
        long statusStart = 0L;
        // walk back from the latest period to where the current duty status began
        for (; dayIndex >= 0; dayIndex--) {
            HosDay day = (HosDay) days.get(dayIndex);
            for (int periodIndex = day.size() - 1; periodIndex >= 0; periodIndex--) {
                LocalDutyStatusPeriod period = day.get(periodIndex);
                // The latest period with a non-negative code fixes the status; later periods with
                // code -1 just pass the choice on to it.
                if (dutyStatusCode < 0) {
                    dutyStatusCode = period.realmGet$eldTypeCode();
                    statusStart = period.realmGet$startMillis();
                } else {
                    // nextPeriodHasSameCode, set in parseDaysFromEvents, marks a period that the
                    // next one continues, either across a day boundary or at a country split. When
                    // the flag is false, the status began at statusStart, the start of the period
                    // after this one. Example: on duty 22:00–24:00 with the flag true, then on
                    // duty 00:00–now, gives the elapsed time since 22:00.
                    if (!period.nextPeriodHasSameCode) {
                        Intent intent = new Intent("CURRENT_DUTY_ELAPSED_BROADCAST");
                        intent.putExtra("ELAPSED_TIME", SwitchboardUtilKt.getValidSystemTime() - statusStart);
                        intent.putExtra("DUTY_STATUS_CODE", dutyStatusCode);
                        RTLInfoBlock infoBlock = service.lastInfoBlock;
                        if (infoBlock != null) {
                            RulesetVerifier verifier = infoBlock.verifier;
                            if (verifier != null) {
                                intent.putExtra("extra_ruleset_name", verifier.getNameResId());
                            }
                        }
                        return intent;
                    }
                    statusStart = period.realmGet$startMillis();
                }
            }
        }
        // Every earlier period continued the status, so it is timed from the first period of the
        // first day.
        if (dutyStatusCode >= 0) {
            Intent intent = new Intent("CURRENT_DUTY_ELAPSED_BROADCAST");
            intent.putExtra("ELAPSED_TIME", SwitchboardUtilKt.getValidSystemTime() - statusStart);
            intent.putExtra("DUTY_STATUS_CODE", dutyStatusCode);
            RTLInfoBlock infoBlock = service.lastInfoBlock;
            if (infoBlock != null) {
                RulesetVerifier verifier = infoBlock.verifier;
                if (verifier != null) {
                    intent.putExtra("extra_ruleset_name", verifier.getNameResId());
                }
            }
            return intent;
        }
        return null;
    }

    /**
     * Both blocks get a fresh verifier for the same driver and country; peekInfoBlock may be null,
     * and then only the main block is set.
     */
    public static void addVerifiers(LocalDriver driver, String countryCode, RTLInfoBlock infoBlock,
            RTLInfoBlock peekInfoBlock) {
        infoBlock.verifier = null;
        infoBlock.verifier = getVerifier(driver, countryCode, false);
        if (peekInfoBlock != null) {
            peekInfoBlock.verifier = null;
            peekInfoBlock.verifier = getVerifier(driver, countryCode, true);
        }
    }

    /**
     * Replays days from dayIndex up to min(endDay, days.size()) through the block's verifier. Each
     * period's duration is added to the state's totals before the verifier callback for its
     * status, so callbacks see totals that include the period. A null verifier skips everything,
     * including onProcessEnd.
     */
    public static void checkForViolations(ArrayList days, DriverState state, int dayIndex, int endDay, long capTime,
            boolean capLast) {
        if (capLast) {
            // capLastPeriod changes the shared last period object, so the capped end stays in
            // place for every later use of days.
            capLastPeriod(days, capTime);
        }
        Trace trace = FirebasePerformance.startTrace("RTLProcessor.process");
        RulesetVerifier verifier = state.infoBlock.verifier;
        if (verifier == null) {
            Timber.Forest.i("Skipping violations processing for null verifier", new Object[0]);
            trace.stop();
            return;
        }
        int lastDay = Math.min(endDay, days.size());
        int nextDayIndex;
        for (; dayIndex < lastDay; dayIndex = nextDayIndex) {
            // reset the per-day totals
            state.today = new DriverState$TimerSet();
            state.dayStart = -1L;
            state.dayHadCycleReset = false;
            // onDayStart runs after the reset, so it sees empty day totals and an unset dayStart.
            verifier.onDayStart(dayIndex, days, state);
            HosDay day = (HosDay) days.get(dayIndex);
            nextDayIndex = dayIndex + 1;
            LocalDutyStatusPeriod nextDayFirstPeriod = null;
            HosDay nextDay;
            // The next day's first period goes to onDayEnd; it is null for the last day processed,
            // even when days continues past endDay.
            if (lastDay > nextDayIndex) {
                nextDay = (HosDay) days.get(nextDayIndex);
            } else {
                nextDay = null;
            }
            if (nextDay != null) {
                nextDayFirstPeriod = nextDay.get(0);
            }
            for (LocalDutyStatusPeriod period : (Iterable<LocalDutyStatusPeriod>) day) {
                // This is called before currentPeriod is replaced, so onPeriodStart still sees the
                // previous period and time.
                verifier.onPeriodStart(state);
                state.currentPeriod = period;
                long durationMillis = period.getDurationMillis();
                state.currentTime = period.realmGet$endMillis();
                // While they are unset, the first period processed opens the cycle and each day's
                // first period opens the day.
                if (DriverState.isUnset(state.cycleStart)) {
                    state.cycleStart = period.realmGet$startMillis();
                }
                if (DriverState.isUnset(state.dayStart)) {
                    state.dayStart = period.realmGet$startMillis();
                }
                String countryCode = period.countryCode;
                // A period without a country code keeps the previous one.
                if (countryCode != null) {
                    state.currentCountryCode = countryCode;
                }
                // 11 off duty, 12 sleeper berth, 13 driving, 14 on duty
                switch (period.realmGet$eldTypeCode()) {
                    case 11:
                        state.addOffDutyTime(durationMillis);
                        break;
                    case 12:
                        state.today.sleeperBerth += durationMillis;
                        state.shift.sleeperBerth += durationMillis;
                        state.cycle.sleeperBerth += durationMillis;
                        state.cycleAlternate.sleeperBerth += durationMillis;
                        state.addOffDutyTime(durationMillis);
                        break;
                    case 13:
                        state.today.driving += durationMillis;
                        state.shift.driving += durationMillis;
                        state.cycle.driving += durationMillis;
                        state.cycleAlternate.driving += durationMillis;
                        state.addOnDutyTime(durationMillis);
                        break;
                    case 14:
                        state.addOnDutyTime(durationMillis);
                        break;
                    default:
                        break;
                }
                switch (period.realmGet$eldTypeCode()) {
                    case 11:
                        verifier.onAddedOffDutyTime(state);
                        break;
                    case 12:
                        verifier.onAddedSleeperBerthTime(state);
                        break;
                    case 13:
                        verifier.onAddedDrivingTime(state, day);
                        break;
                    case 14:
                        verifier.onAddedOnDutyTime(state);
                        break;
                    default:
                        break;
                }
            }
            // A day counts as finished once the replay reaches 24 hours (86,400,000 ms) after its
            // first period, so a day capped at now before that point gets no onDayEnd. For an
            // empty day, dayStart stays unset, dayEnd becomes currentTime plus 24 hours, and the
            // check fails.
            long dayEnd = (!DriverState.isUnset(state.dayStart) ? state.dayStart : state.currentTime) + 86400000L;
            if (state.currentTime >= dayEnd) {
                verifier.onDayEnd(dayIndex, days, state, nextDayFirstPeriod);
            }
            // keep the day's cycle reset flags in line with the ruleset's country
            String rulesetCountryCode = verifier.getRulesetCountryCode();
            boolean dayHadCycleReset = state.dayHadCycleReset;
            int cycleCountryResetCode = LocalELDDailyCertification.getCycleCountryResetCode(rulesetCountryCode);
            int cycleResetInt = day.cycleResetInt;
            // Example: on a day with a reset, flags 1 with country code 2 become 3. Without a
            // reset, flags equal to the code drop to 0, and flags 3 with code 1 become 2.
            if (dayHadCycleReset && (cycleResetInt & cycleCountryResetCode) <= 0) {
                day.cycleResetInt = cycleCountryResetCode | cycleResetInt;
            } else if (!dayHadCycleReset && cycleResetInt != 0) {
                if (cycleCountryResetCode == cycleResetInt) {
                    day.cycleResetInt = 0;
                } else if (cycleCountryResetCode == 1) {
                    day.cycleResetInt = 2;
                }
            }
        }
        verifier.onProcessEnd(state);
        trace.stop();
    }

    /**
     * Stores the computed violations for [start, end] only when they differ from the driver's
     * stored active ones, and does nothing until ParsePersistor reports that its download has
     * finished.
     */
    public static void compareViolationDelta(Realm realm, String driverId, long start, long end,
            ArrayList violations) {
        if (ParsePersistor.INSTANCE.hasFinishedDownloading) {
            RealmQuery query = realm.where(LocalHOSViolation.class);
            boolean changed = true;
            query.equalTo("driver", driverId, Case.SENSITIVE);
            query.between("triggerTime", start, end);
            query.equalTo("disabled", Boolean.FALSE);
            RealmResults storedViolations = query.findAll();
            ArrayList violationsInRange = new ArrayList<>();
            for (LocalHOSViolation violation : (ArrayList<LocalHOSViolation>) violations) {
                long triggerTime = violation.realmGet$triggerTime();
                // Both bounds are inclusive, matching Realm's between on the stored side.
                if (triggerTime >= start && triggerTime <= end) {
                    violationsInRange.add(violation);
                }
            }
            // only save when the calculated violations differ from the stored ones
            if (storedViolations.size() == violationsInRange.size()) {
                changed = false;
                // With equal counts, each computed violation needs some stored one with the same
                // trigger time, disabled flag, regulation code and isPotential. The first one
                // without a match ends the loop and marks the set as changed.
                for (int index = 0; !changed && index < violationsInRange.size(); index++) {
                    LocalHOSViolation violation = (LocalHOSViolation) violationsInRange.get(index);
                    RealmQuery matchQuery = storedViolations.where();
                    matchQuery.equalTo("triggerTime", Long.valueOf(violation.realmGet$triggerTime()));
                    matchQuery.equalTo("disabled", Boolean.valueOf(violation.realmGet$disabled()));
                    matchQuery.equalTo("regulationCode", Integer.valueOf(violation.realmGet$regulationCode()));
                    matchQuery.equalTo("isPotential", Boolean.valueOf(violation.realmGet$isPotential()));
                    changed = matchQuery.count() == 0L;
                }
            }
            if (changed) {
                // This runs asynchronously with only the in-range violations, and the transaction
                // queries the stored set again on its own thread.
                realm.executeTransactionAsync(new RTLRuleService$$ExternalSyntheticLambda2(driverId, start, end,
                        violationsInRange), null, null);
            }
        }
    }

    /**
     * Compares each day's on-duty time, drive time and cycle reset flags with its certification,
     * and writes all the differing certifications in one async transaction.
     */
    public static void updateDailyCerts(SwitchboardApplication application, Realm realm, ArrayList days) {
        ArrayList changedUuids = new ArrayList<>(days.size());
        // These parallel arrays are sized for every day but filled only up to the number of
        // changed certifications, entry by entry alongside changedUuids.
        long[] onDutyTimes = new long[days.size()];
        long[] driveTimes = new long[days.size()];
        int[] cycleResets = new int[days.size()];
        Iterator iterator = days.iterator();
        while (iterator.hasNext()) {
            HosDay day = (HosDay) iterator.next();
            // A day whose certification id finds no stored certification is skipped.
            LocalELDDailyCertification certification = RealmObjectManager.findByObjectId(realm,
                    LocalELDDailyCertification.class, day.certObjectId);
            if (certification != null) {
                long onDutyConsumed = certification.realmGet$onDutyConsumed();
                long onDutyTime = day.onDutyTime;
                long driveConsumed = certification.realmGet$driveConsumed();
                long driveTime = day.driveTime;
                int storedCycleReset = certification.realmGet$cycleResetInt();
                int cycleResetInt = day.cycleResetInt;
                if (onDutyConsumed != onDutyTime || driveConsumed != driveTime || storedCycleReset != cycleResetInt) {
                    int index = changedUuids.size();
                    changedUuids.add(certification.realmGet$uuid());
                    onDutyTimes[index] = onDutyTime;
                    driveTimes[index] = driveTime;
                    cycleResets[index] = cycleResetInt;
                }
            }
        }
        // When there are changes, the method returns here, so the certs-updated broadcast and the
        // upload check below run only on a pass with nothing to write.
        if (!changedUuids.isEmpty()) {
            realm.executeTransactionAsync(new BypassBottomSheetDialogFragment$$ExternalSyntheticLambda4(changedUuids,
                    onDutyTimes, driveTimes, cycleResets, application, 4), null, null);
            return;
        }
        if (application != null) {
            LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent("BROADCAST_CERTS_UPDATED"));
        }
        // fall back to a periodic upload when nothing was uploaded for 15 minutes
        long lastSuccessfulSaveToParse = ParsePersistor.INSTANCE.lastSuccessfulSaveToParse;
        long sinceLastSave = SwitchboardUtilKt.getValidSystemTime() - lastSuccessfulSaveToParse;
        // A value of 0 means no save has been recorded and never triggers an upload. Example: a
        // last save 20 minutes ago gives 1,200,000 ms, which is above 900,000, and the log shows
        // 1200s.
        if (lastSuccessfulSaveToParse > 0L && sinceLastSave > 900000L && DatabaseUtil.driverHasUnuploadedEvents(realm)) {
            Timber.Forest.d("[RTLRuleService] No upload in %ds \u2014 triggering periodic upload", sinceLastSave / 1000L);
            UploadParseWorker.enqueueUpload(false, false);
        }
    }

    /**
     * Reconciles the driver's stored active duty status periods with the freshly calculated ones,
     * over the span from the first day's first period to the last day's last period. Nothing
     * happens if days, its first day or its last day is empty.
     */
    public static void updateDutyStatusPeriods(Realm realm, String driverId, ArrayList days) {
        if (!days.isEmpty()) {
            HosDay firstDay = (HosDay) days.get(0);
            HosDay lastDay = (HosDay) days.get(days.size() - 1);
            if (!firstDay.isEmpty() && !lastDay.isEmpty()) {
                long rangeStart = firstDay.get(0).realmGet$startMillis();
                long rangeEnd = lastDay.get(lastDay.size() - 1).realmGet$endMillis();
                ArrayList calculatedPeriods = new ArrayList<>();
                for (HosDay day : (ArrayList<HosDay>) days) {
                    calculatedPeriods.addAll(day);
                }
                RealmQuery query = realm.where(LocalDutyStatusPeriod.class);
                query.equalTo("driver", driverId, Case.SENSITIVE);
                query.equalTo("inactive", Boolean.FALSE);
                query.greaterThanOrEqualTo("startMillis", rangeStart);
                query.lessThanOrEqualTo("endMillis", rangeEnd);
                query.sort("startMillis", Sort.ASCENDING);
                // Stored periods are limited to the codes in DUTY_STATUS_CODES_DRIVING, while
                // calculatedPeriods holds every period of every day.
                query.in("eldTypeCode", Constants.DUTY_STATUS_CODES_DRIVING);
                RealmResults storedResults = query.findAll();
                Iterator storedIterator = storedResults.iterator();
                Iterator calculatedIterator = calculatedPeriods.iterator();
                LocalDutyStatusPeriod stored = LocalDutyStatusPeriod.nextPeriod(storedIterator);
                LocalDutyStatusPeriod calculated = LocalDutyStatusPeriod.nextPeriod(calculatedIterator);
                ArrayList toSave = new ArrayList<>();
                ArrayList toDeactivate = new ArrayList<>();
                // merge both time-ordered lists: new periods are saved, stale stored ones deactivated
                while (calculated != null || stored != null) {
                    if (stored == null) {
                        for (; calculated != null; calculated = LocalDutyStatusPeriod.nextPeriod(calculatedIterator)) {
                            calculated.realmSet$inactive(false);
                            toSave.add(calculated);
                        }
                        continue;
                    }
                    if (calculated == null) {
                        for (; stored != null; stored = LocalDutyStatusPeriod.nextPeriod(storedIterator)) {
                            toDeactivate.add(stored);
                        }
                        continue;
                    }
                    boolean advanceStored;
                    boolean advanceCalculated;
                    // equals and intersects decide each step; equal periods are kept as they are,
                    // and both lists advance.
                    if (!stored.equals(calculated)) {
                        if (!stored.intersects(calculated)) {
                            // For disjoint periods, the one that starts earlier has no partner: an
                            // earlier stored period is deactivated, and a calculated period that
                            // starts earlier or at the same time is saved.
                            if (stored.realmGet$startMillis() < calculated.realmGet$startMillis()) {
                                toDeactivate.add(stored);
                                advanceStored = true;
                                advanceCalculated = false;
                            } else {
                                calculated.realmSet$inactive(false);
                                toSave.add(calculated);
                                advanceStored = false;
                                advanceCalculated = true;
                            }
                        } else {
                            // For periods that overlap but are unequal, a detached copy of the
                            // stored period is widened to cover both. Example: stored 08:00–09:00
                            // and calculated 08:30–10:00 give 08:00–10:00.
                            LocalDutyStatusPeriod merged = realm.copyFromRealm(stored);
                            merged.realmSet$startMillis(Math.min(stored.realmGet$startMillis(),
                                    calculated.realmGet$startMillis()));
                            merged.realmSet$endMillis(Math.max(stored.realmGet$endMillis(),
                                    calculated.realmGet$endMillis()));
                            merged.realmSet$inactive(false);
                            merged.realmSet$parseSaved(4);
                            toSave.add(merged);
                            advanceStored = true;
                            advanceCalculated = true;
                        }
                    } else {
                        advanceStored = true;
                        advanceCalculated = true;
                    }
                    if (advanceStored) {
                        stored = LocalDutyStatusPeriod.nextPeriod(storedIterator);
                    }
                    if (advanceCalculated) {
                        calculated = LocalDutyStatusPeriod.nextPeriod(calculatedIterator);
                    }
                }
                if (!toSave.isEmpty()) {
                    // Saving happens before deactivation, and the deactivation runs branch 5 of
                    // the shared transaction synchronously.
                    RealmObjectManager.manageAll(realm, toSave);
                }
                if (!toDeactivate.isEmpty()) {
                    realm.executeTransaction(new RTLRuleService$$ExternalSyntheticLambda0(toDeactivate, 5));
                }
            }
        }
    }

    /**
     * Ends the last period of the last day at the earlier of now and capTime; an empty days list
     * or an empty last day leaves everything unchanged.
     */
    public static void capLastPeriod(ArrayList days, long capTime) {
        LocalDutyStatusPeriod lastPeriod = getLastPeriod(days);
        if (lastPeriod != null) {
            lastPeriod.realmSet$endMillis(Math.min(SwitchboardUtilKt.getValidSystemTime(), capTime));
        }
    }

    /**
     * Maps an event type code to the duty status it counts as, or -1 if it is not a duty status.
     */
    public static int getEffectiveCode(int eventCode, int previousCode) {
        // Only the first eight DUTY_STATUS_CODES entries are checked. Listed codes 31 and 32 map
        // to 11 and 14. Codes 21 and 22 keep previousCode when it is positive and give 13
        // otherwise, so 21 after sleeper berth 12 gives 12. Other listed codes map to themselves.
        Integer[] dutyStatusCodes = Constants.DUTY_STATUS_CODES;
        for (int index = 0; index < 8; index++) {
            if (dutyStatusCodes[index].intValue() == eventCode) {
                if (eventCode == 31) {
                    return 11;
                }
                if (eventCode == 32) {
                    return 14;
                }
                if (eventCode != 21 && eventCode != 22) {
                    return eventCode;
                }
                // keep the previous status, driving if there is none
                if (previousCode > 0) {
                    return previousCode;
                }
                return 13;
            }
        }
        return -1;
    }

    public static LocalDutyStatusPeriod getLastPeriod(ArrayList days) {
        if (!days.isEmpty()) {
            HosDay day = (HosDay) days.get(days.size() - 1);
            if (!day.isEmpty()) {
                return day.get(day.size() - 1);
            }
        }
        return null;
    }

    /**
     * The country match ignores case. With peek false, null or "CA" gives Canada, "US" gives USA,
     * and any other code gives null. With peek true, null or "CA" gives USA, "US" gives Canada,
     * and any other code gives Canada.
     */
    public static RulesetVerifier getVerifier(LocalDriver driver, String countryCode, boolean peek) {
        boolean isUsa = true;
        boolean isCanada = countryCode == null || countryCode.equalsIgnoreCase("CA");
        if (countryCode == null || !countryCode.equalsIgnoreCase("US")) {
            isUsa = false;
        }
        // the peek verifier uses the other country's ruleset
        if (isCanada ^ peek) {
            int hourCycleCanadaInt = driver.getHourCycleCanadaInt();
            return RulesetManager.getVerifier(CountryCodeEnum.CANADA, hourCycleCanadaInt);
        }
        if (isUsa ^ peek) {
            int hourCycleUSAInt = driver.getHourCycleUSAInt();
            return RulesetManager.getVerifier(CountryCodeEnum.USA, hourCycleUSAInt);
        }
        return null;
    }

    /**
     * Splits events into one HosDay per certification, with certs and events both in time order.
     * Periods are cut at each certification's endTimeUTC, and also wherever the effective status
     * or a non-null country code changes. Events with a negative effective code do not cut
     * periods, and no events give an empty list.
     */
    public static ArrayList<HosDay> parseDaysFromEvents(String driverId, ArrayList<LocalELDDailyCertification> certs, RealmResults<LocalELDEvent> events, long daysEnd, boolean dangling) {

        ArrayList<HosDay> hours = new ArrayList<>(certs.size());

        if (!events.isEmpty()) {
            long nextDateUtc = -1;
            HosDay eventList = new HosDay();
            // The first day is added before any event is read, so whenever there are events the
            // result has at least one day.
            hours.add(eventList);
            LocalDutyStatusPeriod activePeriod = null;
            int eventStatusType;
            LocalELDEvent event = null;
            int certPos = 0;
            for (int j = 0; j < events.size(); j++) {
                // get next bit of time
                event = events.get(j);

                eventStatusType = event == null ? -1 : getEffectiveCode(event.realmGet$eldEventTypeCodeInt(), activePeriod != null ? activePeriod.realmGet$eldTypeCode() : -1);
                String countryCode = event.realmGet$hosActiveCountryCode();

                // The first event seeds the open period even when its own code is negative.
                if (activePeriod == null) {
                    activePeriod = initPeriod(event, driverId, null);
                }

                if (eventStatusType >= 0) {
                    // The first status event takes the first certification as the open day and its
                    // end as the next boundary. A null certification leaves nextDateUtc at -1, so
                    // the next status event takes the following certification.
                    if (nextDateUtc < 0) {
                        LocalELDDailyCertification topCert = certs.get(certPos++);
                        if (topCert != null) {
                            eventList.certObjectId = topCert.realmGet$objectId();
                            nextDateUtc = topCert.realmGet$endTimeUTC();
                            activePeriod.realmSet$eldDailyCertification(topCert.realmGet$objectId());
                        }
                    }
                    // Each boundary the event has passed closes the open period there and opens a
                    // new day, as long as certifications remain. Example: certifications ending at
                    // 24:00 and 48:00, driving from 10:00 and off duty at 30:00 give driving
                    // 10:00–24:00 on day one, then driving 24:00–30:00 and off duty from 30:00 on
                    // day two.
                    while (event.realmGet$eventDateTime() >= nextDateUtc && certPos < certs.size()) {
                        activePeriod.realmSet$endMillis(nextDateUtc);
                        eventList.add(activePeriod);
                        eventList = new HosDay();
                        hours.add(eventList);

                        LocalDutyStatusPeriod nextPeriod = initPeriod(event, driverId, activePeriod);

                        nextPeriod.startMillis = nextDateUtc;
                        // the status in force at the boundary continues; the event's own status starts at the event
                        nextPeriod.eldTypeCode = activePeriod.realmGet$eldTypeCode();
                        LocalELDDailyCertification topCert = certs.get(certPos++);
                        if (topCert != null) {
                            eventList.certObjectId = topCert.realmGet$objectId();
                            nextPeriod.eldDailyCertification = topCert.realmGet$objectId();
                            nextDateUtc = topCert.realmGet$endTimeUTC();
                        }

                        // a day that the event does not reach counts as off duty
                        if (event.realmGet$eventDateTime() >= nextDateUtc) {
                            nextPeriod.eldTypeCode = 11;
                        }

                        // remember whether the status carries over into the next day
                        activePeriod.nextPeriodHasSameCode = activePeriod.realmGet$eldTypeCode() == nextPeriod.eldTypeCode;
                        activePeriod = nextPeriod;

                        if (event.realmGet$localEldDailyCertification() != null) {
                            // deferDay comes from the crossing event's certification, not from the
                            // certification just opened.
                            eventList.deferDay = event.realmGet$localEldDailyCertification().realmGet$deferDay();
                        }
                    }
                    if (eventStatusType != activePeriod.realmGet$eldTypeCode()) {
                        activePeriod.realmSet$endMillis(event.realmGet$eventDateTime());
                        eventList.add(activePeriod);
                        activePeriod = initPeriod(event, driverId, activePeriod);
                    } else if (countryCode != null && !countryCode.equals(activePeriod.countryCode)) {
                        activePeriod.realmSet$endMillis(event.realmGet$eventDateTime());
                        activePeriod.nextPeriodHasSameCode = true;
                        eventList.add(activePeriod);
                        activePeriod = initPeriod(event, driverId, activePeriod);
                    }
                }
            }

            // When dangling is set and daysEnd lies past the last boundary, one more day runs from
            // that boundary to daysEnd, using the last event's effective code.
            if (dangling && daysEnd > nextDateUtc && activePeriod != null) {
                activePeriod.realmSet$endMillis(nextDateUtc);
                eventList.add(activePeriod);
                eventList = new HosDay();
                hours.add(eventList);

                LocalDutyStatusPeriod nextPeriod = initPeriod(event, driverId, activePeriod);
                nextPeriod.startMillis = nextDateUtc;
                nextPeriod.endMillis = daysEnd;

                LocalELDDailyCertification topCert = certs.get(certs.size() - 1);
                if (topCert.realmGet$endTimeUTC() > daysEnd) {
                    nextPeriod.eldDailyCertification = topCert.realmGet$objectId();
                } else {
                    // use an existing certification covering the end time, if any
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        LocalELDDailyCertification cert = DatabaseUtil.getNonDuplicateCert(realm, driverId, daysEnd, false);
                        if (cert != null) {
                            nextPeriod.eldDailyCertification = cert.realmGet$objectId();
                        }
                    }
                }
                eventList.add(nextPeriod);
            } else {
                if(activePeriod != null) {
                    // Otherwise the open period ends at daysEnd or at the last boundary, whichever
                    // is earlier.
                    activePeriod.realmSet$endMillis(Math.min(daysEnd, nextDateUtc));
                    eventList.add(activePeriod);
                }
            }
        }
        return hours;
    }

    /**
     * Creates an unmanaged period that starts at the event. It takes the event's effective status
     * given the previous period's code, along with the event's odometer, its certification and the
     * driver id. The country is copied only when eldEventRecordOriginatorInt is 1.
     */
    public static LocalDutyStatusPeriod initPeriod(LocalELDEvent event, String driverId, LocalDutyStatusPeriod activePeriod) {
        LocalDutyStatusPeriod nextPeriod = new LocalDutyStatusPeriod();
        nextPeriod.fixed = true;
        nextPeriod.eldTypeCode = event == null ? -1 : getEffectiveCode(event.realmGet$eldEventTypeCodeInt(), activePeriod == null ? -1 : activePeriod.realmGet$eldTypeCode());
        nextPeriod.startMillis = event.realmGet$eventDateTime();
        nextPeriod.odometer = event.realmGet$totalVehicleKm();
        if (event.realmGet$eldEventRecordOriginatorInt() == 1) {
            nextPeriod.countryCode = event.realmGet$hosActiveCountryCode();
        }

        nextPeriod.eldDailyCertification = event.realmGet$eldDailyCertification();
        nextPeriod.driver = driverId;
        return nextPeriod;
    }

    /**
     * Once Crashlytics is initialized the exception goes there; otherwise it is only logged
     * through Timber.
     */
    public static void logException(Throwable e) {
        if (CrashlyticsUtil.isInitialized()) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
        Timber.e(e);
    }

    /**
     * A missing preference counts as enabled.
     */
    public static boolean shouldPlayChatNotification(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.pref_alert_notification), true);
    }

    /**
     * Broadcasts the timers of both blocks; returns whether any broadcast timer has run out.
     */
    public final boolean broadcastCurrentTimers(Context context, RTLInfoBlock infoBlock,
            RTLInfoBlock peekInfoBlock, boolean isCoDriver, boolean capTimers) {
        // Both blocks need timers and a verifier. Otherwise nothing is sent, the stored last
        // blocks stay as they were, and false is returned.
        if (infoBlock != null && !infoBlock.timers.isEmpty() && infoBlock.verifier != null
                && peekInfoBlock != null && !peekInfoBlock.timers.isEmpty()
                && peekInfoBlock.verifier != null) {
            String action;
            if (isCoDriver) {
                action = "CO DRIVE TIME VALUE BROADCAST";
            } else {
                action = "DRIVE TIME VALUE BROADCAST";
            }
            String peekAction = isCoDriver ? "CO DRIVE TIME VALUE PEEK BROADCAST" : "DRIVE TIME VALUE PEEK BROADCAST";
            Bundle timers;
            if (capTimers) {
                timers = infoBlock.cappedTimers;
            } else {
                timers = infoBlock.timers;
            }
            Bundle peekTimers;
            if (capTimers) {
                peekTimers = peekInfoBlock.cappedTimers;
            } else {
                peekTimers = peekInfoBlock.timers;
            }
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
            Intent intent = new Intent(action);
            intent.putExtra("COUNTRY_CODE", infoBlock.verifier.getRulesetCountryCode());
            boolean outOfTime = false;
            // A timer at exactly 0 sets OUT OF TIME, while getLong's -1 default keeps missing or
            // non-long values from counting. Only these main timers decide the return value.
            for (String key : timers.keySet()) {
                if (timers.getLong(key, -1L) == 0L) {
                    intent.putExtra("OUT OF TIME", true);
                    outOfTime = true;
                }
            }
            // An ArrayIndexOutOfBoundsException from copying or sending the extras is logged, and
            // the remaining broadcasts still go out.
            try {
                intent.putExtras(timers);
                broadcastManager.sendBroadcast(intent);
            } catch (ArrayIndexOutOfBoundsException e) {
                logException(e);
            }
            Intent peekIntent = new Intent(peekAction);
            peekIntent.putExtra("COUNTRY_CODE", peekInfoBlock.verifier.getRulesetCountryCode());
            for (String key : peekTimers.keySet()) {
                // The peek check skips any OUT OF TIME key that the bundle may already hold.
                if (!key.equals("OUT OF TIME") && peekTimers.getLong(key, -1L) == 0L) {
                    peekIntent.putExtra("OUT OF TIME", true);
                }
            }
            try {
                peekIntent.putExtras(peekTimers);
                broadcastManager.sendBroadcast(peekIntent);
            } catch (ArrayIndexOutOfBoundsException e) {
                logException(e);
            }
            try {
                // The HTL copy always uses the uncapped timers. Main timers are added after the
                // peek ones, so on shared keys the main values win. updateTimers runs on its own
                // thread.
                Intent htlIntent = new Intent(action);
                htlIntent.putExtras(peekInfoBlock.timers);
                htlIntent.putExtras(infoBlock.timers);
                HTLService htlService = HTLService.getAccess(context);
                new Thread(() -> htlService.updateTimers(htlIntent)).start();
            } catch (ArrayIndexOutOfBoundsException e) {
                logException(e);
            }
            // The blocks are kept so that rebroadcast can resend them and getLatestRuleset can
            // look up verifiers without recalculating.
            if (!isCoDriver) {
                if (mCurrentPeriodBroadcast != null) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(mCurrentPeriodBroadcast);
                }
                this.lastInfoBlock = infoBlock;
                this.lastPeekInfoBlock = peekInfoBlock;
            } else {
                lastInfoBlockCo = infoBlock;
                lastPeekInfoBlockCo = peekInfoBlock;
            }
            return outOfTime;
        }
        return false;
    }

    public final DutyStatusTypeEnum getCurrentDutyStatus() {
        // Code 32 counts as on duty not driving, as getEffectiveCode also maps it to 14; 11, -1
        // and any other code give OFF_DUTY.
        switch (lastDutyStatus) {
            case 12:
                return DutyStatusTypeEnum.SLEEPER_BERTH;
            case 13:
                return DutyStatusTypeEnum.DRIVING;
            case 14:
            case 32:
                return DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING;
            default:
                return DutyStatusTypeEnum.OFF_DUTY;
        }
    }

    /**
     * The main block takes precedence over the peek block. The result is null when neither holds a
     * verifier for the country, or when no broadcast has succeeded yet.
     */
    public final RulesetVerifier getLatestRuleset(CountryCodeEnum country) {
        String code = country.code;
        RTLInfoBlock infoBlock = this.lastInfoBlock;
        if (infoBlock != null) {
            RulesetVerifier verifier = infoBlock.verifier;
            if (verifier != null && code.equals(verifier.getRulesetCountryCode())) {
                return verifier;
            }
        }
        RTLInfoBlock peekInfoBlock = this.lastPeekInfoBlock;
        if (peekInfoBlock != null) {
            RulesetVerifier verifier = peekInfoBlock.verifier;
            if (verifier != null && code.equals(verifier.getRulesetCountryCode())) {
                return verifier;
            }
        }
        return null;
    }
}
