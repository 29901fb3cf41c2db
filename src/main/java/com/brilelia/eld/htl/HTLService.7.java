package com.brilelia.eld.htl;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.singleton.HardwareSettings;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import java.util.TimeZone;

import timber.log.Timber;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Hosts the moving-to-on-duty decision. Its public fields are shared state, read and reset by the
 * methods here; toOnDutyIntentStarted is cleared on every exit path of movingToOdnd.
 */
public final class HTLService extends ContextWrapper implements CurrentLocationTracker.OnCountryChangedListener {

    public HalEcm htlECM;
    /**
     * Read as the time of the last duty change: the failsafe branch compares against it using the
     * current valid system time. Zero means no change has been recorded, so elapsed time counts
     * from the epoch.
     */
    public long lastDutyChangeTime = 0;
    /**
     * Start of the current duty status. The failsafe branch reads its age as curDurationMs, and
     * that age gates every automatic ODND creation there.
     */
    public long lastDutyChangeTimeNonRepeat = 0;
    public boolean toOnDutyIntentStarted = false;
    public boolean userClickedDrive = false;

    /**
     * Decides whether a moving-to-on-duty (ODND) status change should be created,
     * recording every check in the decision log.
     */
    public final void movingToOdnd(Context context, DutyStatusTypeEnum currentDutyStatus,
                             long maxDutyDurationMs, boolean isFailsafeMode) {
        // Every exit below passes this accumulated text to logMovingToOdndDebug with an outcome
        // tag. The order of the appends decides how the log line reads.
        StringBuilder logBuilder = new StringBuilder("movingToOdnd called: ");

        //Default to 6 minutes
        if(maxDutyDurationMs == 0) {
            logBuilder.append("MaxDur=").append("6min(default) ");
            // A zero from the caller means the 6-minute default: 360000 ms = 6 × 60 × 1000.
            maxDutyDurationMs = 360000L;
        } else {
            logBuilder.append("MaxDur=").append(DateUtil.getHoursMinsLabel(maxDutyDurationMs)).append(" ");
        }
        
        // Log failsafe mode and duty status
        logBuilder.append("Failsafe=").append(isFailsafeMode);
        logBuilder.append(" CurStatus=").append(currentDutyStatus);
        logBuilder.append(" CurSpd=");

        final var persistor = ParsePersistor.INSTANCE;
        LocalDriverModule mod = persistor.getDriverModule();

        // With no driver module, or with the prompt disabled, none of the checks run. Only the
        // skip is logged.
        if (mod != null && !mod.getDisabledOnDutyPrompt()) {
            // get the speed threshold
            double speedThreshold = HardwareSettings.getSpeedThreshold();
            double currentSpeed = htlECM.speed;
            boolean connected = isConnected();
            long lastSyncSpeed = persistor.eldLastSyncDateTime;
            long now = SwitchboardUtilKt.getValidSystemTime();
            // Taken against one "now" sample. Later checks call getValidSystemTime again, so their
            // ages can differ from this one by a few milliseconds.
            long timeSinceLastSync = now - lastSyncSpeed;
            boolean doDutyChange = false;
            //current duty status is driving so switch to on duty if needed
            if (currentDutyStatus == DutyStatusTypeEnum.DRIVING && (currentSpeed < speedThreshold)) {
                //only when connected
                if (connected) {
                    //lets make sure there hasn't been any above zero movement recently
                    if (persistor.notAboveZeroSpeedRecently()) {
                        //must have synced in the last five minutes
                        if (timeSinceLastSync < 300000L) {
                            doDutyChange = true;
                        }
                    }
                }

            }
            long lastAboveZero = persistor.lastTimeAboveZeroSpeed;
            boolean showOnlyAlways = LocalGeneral.getBoolean("showOdndPromptUnconnected", false);
            boolean notAboveZeroRecently = persistor.notAboveZeroSpeedRecently();
            // True when the last odometer increase without speed is older than the last above-zero
            // speed.
            boolean hasZeroSpeed = persistor.lastTimeOdoIncNoSpeed < lastAboveZero;
            boolean isBadEcm = persistor.isBadEcmData();
            
            // Log current state for debugging
            logBuilder.append(String.format("%.2f", currentSpeed)).append(" MinSpd=").append(String.format("%.2f", speedThreshold)).append(" Conn=").append(connected).append(" NotAbvZeroRec=").append(notAboveZeroRecently).append(" SyncAgo=").append(DateUtil.getHoursMinsLabel(timeSinceLastSync)).append(" DoChange=").append(doDutyChange).append(" BadECM=").append(isBadEcm).append(" HasZeroSpd=").append(hasZeroSpeed).append(" LastAbvZero=").append(SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastAboveZero)).append(" ");

            // A stuck speed sensor must never lead to an ODND event
            if (isBadEcm) {
                Timber.d("Skipping ODND event creation - stuck speed condition detected");
                logMovingToOdndDebug(logBuilder.toString(), "Skipped_StuckSpeedCondition");
                toOnDutyIntentStarted = false;
                return;
            }
            
            // Only noted in the log; the checks below still run
            if (hasZeroSpeed && notAboveZeroRecently) {
                Timber.d("[MovingToOdnd] Line 1687 - hasZeroSpeed=%s, notAboveZeroRecently=%s - Continuing", hasZeroSpeed, notAboveZeroRecently);
                logBuilder.append("HasZeroSpeedAndNotAboveZero=true ");
            }

            //Look for failsafe duty changes
            if(isFailsafeMode && !mod.getDisableTestOnDutySwitching()) {
                long curDurationMs = SwitchboardUtilKt.getValidSystemTime() - lastDutyChangeTimeNonRepeat;
                long lastChangeMs = SwitchboardUtilKt.getValidSystemTime() - lastDutyChangeTime;
                long lastIAmDrivingClick = persistor.lastIAmDrivingClickTime;
                // Log the factors of the failsafe decision
                logBuilder.append("DurCurDuty=").append(DateUtil.getHoursMinsLabel(curDurationMs)).append(" TimeSinceLastDutyChg=").append(DateUtil.getHoursMinsLabel(lastChangeMs)).append(" LastIAmDrivingClick=").append(SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastIAmDrivingClick)).append(" ");

                // Uses the "now" captured earlier, while lastChangeMs and curDurationMs take fresh
                // samples.
                long lastIAmDrivingDiff = now - lastIAmDrivingClick;

                Timber.d("I am driving. %s is less than %s", DateUtil.getHoursMinsLabel(lastIAmDrivingDiff), DateUtil.getHoursMinsLabel(lastChangeMs));
                //something happened since i am driving was clicked
                if (lastIAmDrivingDiff < lastChangeMs ||(lastIAmDrivingClick != 0 && lastIAmDrivingDiff < curDurationMs)) {
                    persistor.lastIAmDrivingClickTime = 0L;
                    logMovingToOdndDebug(logBuilder.toString(), "Skipped_DriverClickedIAmDriving");
                    toOnDutyIntentStarted = false;
                    return;
                }
            
            // Check GPS movement before any ODND state transition
            if(currentDutyStatus == DutyStatusTypeEnum.DRIVING) {
                // GPS movement vetoes everything below. Later isMovingPerGps checks reuse this
                // single sample, so they cannot become true after this early return.
                boolean isMovingPerGps = checkIfVehicleMovingViaQueue();
                logBuilder.append("isMovingViaQueue=").append(isMovingPerGps).append(" ");
                if (isMovingPerGps) {
                    Timber.d("[MovingToOdnd] Exiting ODND check - Vehicle is still moving: isMovingViaQueue=%s", isMovingPerGps);
                    logMovingToOdndDebug(logBuilder.toString(), "Skipped_VehicleStillMoving");
                    toOnDutyIntentStarted = false;
                    return;
                }
                Timber.d("[MovingToOdnd] Vehicle confirmed stopped - proceeding with ODND prompt logic");
                long lastReset = persistor.lastIgnitionOffSbEvent;
                long lastForcedODND = persistor.lastForceSwitchToODND;
                long lastTruckStopped = persistor.lastTimeTruckStopped;
                long lastOnDutyPromptClicked = persistor.lastSwitchToOnDutyPromptClicked;
                logBuilder.append("LastReset=").append(SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastReset)).append(" LastForcedOD=").append(SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastForcedODND)).append(" LastStopped=").append(SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastTruckStopped)).append(" LastOnDutyPromptClick=").append(SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastOnDutyPromptClicked)).append(" ");
                //need to set the reset time if null
                if (lastReset == 0) {
                    lastReset = SwitchboardUtilKt.getValidSystemTime();
                    persistor.lastIgnitionOffSbEvent = SwitchboardUtilKt.getValidSystemTime();
                }
                Timber.d("lastReset:  %s, %s, %s, %s", SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastReset), DateUtil.getHoursMinsLabel(lastChangeMs), DateUtil.getHoursMinsLabel(SwitchboardUtilKt.getValidSystemTime() - lastReset), (SwitchboardUtilKt.getValidSystemTime() - lastReset) <= lastChangeMs);
                Timber.d("lastForcedOD: %s, %s, %s", SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastForcedODND), SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastReset), lastForcedODND < lastReset);
                Timber.d("lastIAmDriving: %s, %s, %s", SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastIAmDrivingClick), DateUtil.getHoursMinsLabel(lastChangeMs), (SwitchboardUtilKt.getValidSystemTime() - lastIAmDrivingClick) > lastChangeMs);
                Timber.d("lastStopped: %s", DateUtil.getHoursMinsLabel(SwitchboardUtilKt.getValidSystemTime() - lastTruckStopped));
                Timber.d("lastOnDutyPromptClicked: %s", DateUtil.getHoursMinsLabel(SwitchboardUtilKt.getValidSystemTime() - lastOnDutyPromptClicked));

                if (lastReset != 0 &&
                        (SwitchboardUtilKt.getValidSystemTime() - lastReset) <= lastChangeMs &&
                        lastForcedODND <= lastReset &&
                        (SwitchboardUtilKt.getValidSystemTime() - lastIAmDrivingClick) >= lastChangeMs &&
                        ((lastTruckStopped != 0 && SwitchboardUtilKt.getValidSystemTime() - lastTruckStopped > (maxDutyDurationMs - 60002L)) ||
                                (lastAboveZero != 0 && SwitchboardUtilKt.getValidSystemTime() - lastAboveZero > maxDutyDurationMs - 60002L))) {

                    Timber.d("lastOnDutyPrompt: %s", lastOnDutyPromptClicked);

                    // A previous prompt click suppresses the broadcast until the same
                    // max-minus-60002 ms window has passed since that click. With no click ever
                    // recorded, it is broadcast right away.
                    if (lastOnDutyPromptClicked != 0) {
                        if (SwitchboardUtilKt.getValidSystemTime() - lastOnDutyPromptClicked > maxDutyDurationMs - 60002L) {
                            Timber.d("CHANGING_TO_ON_DUTY_BROADCAST is called");
                            Intent bi = new Intent("CHANGING TO ON DUTY BROADCAST");
                            LocalBroadcastManager.getInstance(this).sendBroadcast(bi);
                        }
                    } else {
                        Timber.d("CHANGING_TO_ON_DUTY_BROADCAST is called2");
                        Intent bi = new Intent("CHANGING TO ON DUTY BROADCAST");
                        LocalBroadcastManager.getInstance(this).sendBroadcast(bi);
                    }
                }

                Timber.d("EldLastSync ODND Check %s", DateUtil.getHoursMinsLabel(SwitchboardUtilKt.getValidSystemTime() - persistor.eldLastSyncDateTime));
                //if the last sync date is longer than a minute, then we are disconnected
                if ((SwitchboardUtilKt.getValidSystemTime() - persistor.eldLastSyncDateTime) < 60002L) {

                    Timber.d("aboveZero %s", SwitchboardUtilKt.getDebugTime(TimeZone.getDefault(), lastAboveZero));
                    Timber.d("lastTimeAboveZero: %s", DateUtil.getHoursMinsLabel(SwitchboardUtilKt.getValidSystemTime() - lastAboveZero));
                    //Only set ODND if we've been stopped for greater than a certain period of time
                    if (curDurationMs > maxDutyDurationMs - 8000L && (SwitchboardUtilKt.getValidSystemTime() - lastAboveZero) > maxDutyDurationMs - 8000L) {
                        // Final GPS check before ODND event creation
                        if (isMovingPerGps) {
                            Timber.d("[MovingToOdnd] Skipping ODND 6min Connected - GPS shows movement");
                            logMovingToOdndDebug(logBuilder.toString(), "Skipped_GPSMoving_6MinConnected");
                            toOnDutyIntentStarted = false;
                            return;
                        }
                        logMovingToOdndDebug(logBuilder.append("Path=6MinConnected ").toString(), "Created_ODND_6MinConnected");
                        newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1, "ODND", "ODND 6 min Connected");
                        // Recorded after each creation. The broadcast check above then requires a
                        // later reset before it fires again.
                        persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                    } else {
                        logMovingToOdndDebug(logBuilder.append("DurationOrLastAboveZero_ConditionsNotMet ").toString(), "Skipped_6MinConnected_DurationCheck");
                    }
                } else {
                    //disconnected: the current duty status must have lasted over a minute and longer than the max duration
                    if (curDurationMs > 60002L && curDurationMs > maxDutyDurationMs) {
                        if (lastAboveZero > 0) {
                            //Drove for HTLMaxDutyDuration, ODND

                            if ((SwitchboardUtilKt.getValidSystemTime() - lastAboveZero) > maxDutyDurationMs && curDurationMs > maxDutyDurationMs) {
                                // Final GPS check before ODND event creation
                                if (isMovingPerGps) {
                                    Timber.d("[MovingToOdnd] Skipping ODND - GPS shows vehicle moving while disconnected");
                                    logMovingToOdndDebug(logBuilder.toString(), "Skipped_GPSMoving_6MinDisconnected");
                                    toOnDutyIntentStarted = false;
                                    return;
                                }

                                Timber.d("TimeInCurrentDutyStatus %s", DateUtil.getHoursMinsLabel(curDurationMs));
                                logMovingToOdndDebug(logBuilder.append("Path=6MinDisconnected ").toString(), "Created_ODND_6MinDisconnected");
                                newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1, "ODND", "ODND Drove last 6 min Disconnected");
                                persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                            } else {
                                //Fall back to a fixed 6 minutes while disconnected
                                if (curDurationMs > 360000L) {
                                    // Final GPS check before ODND event creation (6-minute fallback)
                                    if (isMovingPerGps) {
                                        Timber.d("[MovingToOdnd] Skipping ODND - GPS shows vehicle moving while disconnected (6 min)");
                                        logMovingToOdndDebug(logBuilder.toString(), "Skipped_GPSMoving_6MinDisconnected");
                                        toOnDutyIntentStarted = false;
                                        return;
                                    }
                                    Timber.d("TimeInCurrentDutyStatus %s", DateUtil.getHoursMinsLabel(curDurationMs));
                                    logMovingToOdndDebug(logBuilder.append("Path=6MinDisconnected ").toString(), "Created_ODND_6MinDisconnected");
                                    newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1, "ODND", "ODND 6 min Disconnected fallback");
                                    persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                                } else {
                                    logMovingToOdndDebug(logBuilder.append("Duration<=6Min ").toString(), "Skipped_Disconnected_DurationUnder6Min");
                                }
                            }
                        } else {
                            //no above zero speed recorded, so fall back to a fixed 6 minutes
                            if (curDurationMs > 360000L) {
                                // Final GPS check before ODND event creation (no aboveZero case)
                                if (isMovingPerGps) {
                                    Timber.d("[MovingToOdnd] Skipping ODND - GPS shows vehicle moving while disconnected (no above zero)");
                                    logMovingToOdndDebug(logBuilder.toString(), "Skipped_GPSMoving_6MinDisconnected_NoAboveZero");
                                    toOnDutyIntentStarted = false;
                                    return;
                                }
                                Timber.d("TimeInCurrentDutyStatus %s", DateUtil.getHoursMinsLabel(curDurationMs));
                                logMovingToOdndDebug(logBuilder.append("Path=6MinDisconnectedNoAboveZero ").toString(), "Created_ODND_6MinDisconnected_NoAboveZero");
                                newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1, "ODND", "ODND 6 min Disconnected No AboveZero");
                                persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                            } else {
                                logMovingToOdndDebug(logBuilder.append("Duration<=6Min NoAboveZero ").toString(), "Skipped_Disconnected_NoAboveZero_DurationUnder6Min");
                            }
                        }
                    } else {
                        logMovingToOdndDebug(logBuilder.append("DurationCheck_NotMet ").toString(), "Skipped_Disconnected_InitialDurationCheck");
                    }
                }
            } else {
                    logMovingToOdndDebug(logBuilder.append("FailsafeMode=true CurrentStatus!=DRIVING ").toString(), "Skipped_Failsafe_NotDriving");
            }
            }else if (doDutyChange && SwitchboardApplication.instance.isLoggedIn() ){
                // Check GPS movement before forcing ODND
                boolean isMovingPerGps = checkIfVehicleMovingViaQueue();
                logBuilder.append("DoChange=true isLoggedIn=true isMovingViaQueue=").append(isMovingPerGps).append(" ");
                    // The speed window is rechecked here, because GPS is sampled after
                    // doDutyChange was computed.
                    if (!isMovingPerGps && notAboveZeroRecently) {
                        logMovingToOdndDebug(logBuilder.append("Path=DoChangeLoggedIn ").toString(), "Created_ODND_DoChange_LoggedIn");
                        newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1,  "", "Switch to ODND, Connected, Live Ecm, Last speed " + SwitchboardUtilKt.getIsoTimeString(lastAboveZero));
                        persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                    Timber.i("Changing to On Duty");
                    } else {
                        logMovingToOdndDebug(logBuilder.toString(), "Skipped_DoChange_MovingOrRecentSpeed");
                    }
                }
                else if (doDutyChange && !SwitchboardApplication.instance.isLoggedIn() ){
                    // Check GPS movement before forcing ODND
                    boolean isMovingPerGps = checkIfVehicleMovingViaQueue();
                    logBuilder.append("DoChange=true isLoggedIn=false isMovingViaQueue=").append(isMovingPerGps).append(" ");
                    if (!isMovingPerGps && notAboveZeroRecently) {
                        logMovingToOdndDebug(logBuilder.append("Path=DoChangeNotLoggedIn ").toString(), "Created_ODND_DoChange_NotLoggedIn");
                        newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1,  "", "Switch to ODND, Not Logged In");
                        persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                        Timber.i("Changing to off Duty because no user logged in");
                    } else {
                        logMovingToOdndDebug(logBuilder.toString(), "Skipped_DoChange_NotLoggedIn_MovingOrRecentSpeed");
                    }
                } else if (currentDutyStatus == DutyStatusTypeEnum.DRIVING && (!connected ||showOnlyAlways) && persistor.notAboveZeroSpeedRecently()) {
                    int rpm = htlECM.rpm;
                    HalEcm ecm5MinAgo = persistor.ecm5minsAgo;
                    
                    // Check if enough time has passed since last ODND prompt was clicked
                    boolean showOdndPrompt = SwitchboardUtilKt.getValidSystemTime() - persistor.lastSwitchToOnDutyPromptClicked > 7200000L;
                    // Append ODND flow factors to log - tracks force prompt, RPM, and show prompt status
                    logBuilder.append("ForcePrompt=").append(showOnlyAlways).append(" RPM=").append(rpm).append(" ShowODPrompt=").append(showOdndPrompt).append(" ");
                    
                    if(ecm5MinAgo != null && showOdndPrompt){
                        int rpm5MinAgo = ecm5MinAgo.rpm;
                        //rpm must have changed (or engine off both times) and the vehicle must be stopped
                        if ((rpm != rpm5MinAgo || (rpm == 0 && rpm5MinAgo == 0)) && htlECM.speed <= 1.0) {
                            // Check GPS movement before triggering ODND prompt
                            boolean isMovingPerGps = checkIfVehicleMovingViaQueue();
                            logBuilder.append("isMovingViaQueue=").append(isMovingPerGps).append(" UserClickedDrive=").append(userClickedDrive).append(" ");
                            // Forcing the prompt bypasses the GPS, recent-speed and
                            // userClickedDrive checks.
                            if (showOnlyAlways || (!userClickedDrive && !isMovingPerGps && notAboveZeroRecently)) {
                            logMovingToOdndDebug(logBuilder.append("Path=DisconnectedPrompt ").toString(), "Created_ODND_DisconnectedPrompt");
                            newDutyChangeEvent(context, DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 1,  "", "Switch to ODND, GPS not moving, Last speed " + SwitchboardUtilKt.getIsoTimeString(lastAboveZero));
                            persistor.lastForceSwitchToODND = SwitchboardUtilKt.getValidSystemTime();
                            } else {
                                logMovingToOdndDebug(logBuilder.toString(), "Skipped_DisconnectedPrompt_DutyStatusNotChanged");
                        }
                        } else {
                            logMovingToOdndDebug(logBuilder.toString(), "Skipped_DisconnectedPrompt_RPMOrSpeedCheck");
                        }
                    }else{
                        logMovingToOdndDebug(logBuilder.toString(), "Skipped_DisconnectedPrompt_RPMOrSpeedCheck");
                    }
            }else{
                // No matching ODND decision path was taken
                logMovingToOdndDebug(logBuilder.toString(), "Skipped_NoMatchingPath");
            }

        } else {
            // Module is null or driver has disabled the on-duty prompt
            logMovingToOdndDebug("movingToOdnd called: mod=" + (mod != null) + " isDisabledPrompt=" + (mod != null && mod.getDisabledOnDutyPrompt()), "Skipped_ModuleDisabledOrNull");
        }

        // Also reached after an event is created or a broadcast is sent, so the flag never stays
        // set past one call.
        toOnDutyIntentStarted = false;
    }
}
