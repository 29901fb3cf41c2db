package com.brilelia.eld.htl;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brilelia.eld.Constants;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.rtl.RTLInfoBlock;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.singleton.location_tracker.LocationUtil;
import com.brilelia.eld.util.RealmUtil;
import io.realm.Realm;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class HTLService extends ContextWrapper implements CurrentLocationTracker.OnCountryChangedListener{
    public final String TAG;

    public long lastDutyChangeTime;
    public long lastDutyChangeTimeNonRepeat;
    public boolean userClickedDrive;

    public ELDSpecialStatusEnum specialDrivingStatus;
    public DutyStatusTypeEnum currentDutyStatus;

    public boolean conventionalPrecision;

    public boolean eldConnectionCheckAlarmStarted, unidentifyDrivingAlarmReceiverRegistered;

    public final Intent unidentifyDrivingCheckIntent;

    /**
     * Switches the special driving status and emits the matching duty change and special status
     * events. A request for the status already set does nothing.
     */
    public final void specialStatusChange(ELDSpecialStatusEnum eldSpecialStatus, String comment, String certifyCountry, boolean isUIInteface, boolean isResume, boolean userAllowLocationSetting) {
        // status before the change; newSpecialStatusEvent replaces the field
        ELDSpecialStatusEnum previousSpecialStatus = specialDrivingStatus;
        if(previousSpecialStatus != eldSpecialStatus){
            switch(eldSpecialStatus){
                case NONE:
                case CLEAR:
                    conventionalPrecision = true;
                    break;
                case PERSONAL:
                    conventionalPrecision = false;

                    // This runs before newSpecialStatusEvent, so specialDrivingStatus still holds
                    // the previous status when newDutyChangeEvent checks it for NONE and may log a
                    // CLEAR event.
                    newDutyChangeEvent(getApplicationContext(), DutyStatusTypeEnum.OFF_DUTY, 2,"",true, certifyCountry, 0, isUIInteface, userAllowLocationSetting, "1");
                    break;
                case YARD:
                    conventionalPrecision = true;
                    newDutyChangeEvent(getApplicationContext(), DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 2,"",true, certifyCountry, 0, isUIInteface, userAllowLocationSetting, null);
                    break;
            }

            newSpecialStatusEvent(getApplicationContext(), 2, comment, eldSpecialStatus, certifyCountry, userAllowLocationSetting);
            // Clearing can resume driving, or fall back to off duty after personal conveyance or
            // to on duty after yard moves. Clearing from NONE logs only the special status event.
            if (eldSpecialStatus.equals(ELDSpecialStatusEnum.CLEAR)) {
                if (isResume){
                    // Update code 1 is not dropped by the early return in newDutyChangeEvent only
                    // because newSpecialStatusEvent has already replaced the special status.
                    newDutyChangeEvent(getApplicationContext(), DutyStatusTypeEnum.DRIVING, 1, "", null);
                } else if (previousSpecialStatus == ELDSpecialStatusEnum.PERSONAL) {
                    //just clear without resume, switch to offduty
                    newDutyChangeEvent(getApplicationContext(), DutyStatusTypeEnum.OFF_DUTY, 2,"clear",true, certifyCountry, 0, isUIInteface, userAllowLocationSetting, "2");
                } else if (previousSpecialStatus == ELDSpecialStatusEnum.YARD) {
                    //just clear without resume, switch to on duty
                    newDutyChangeEvent(getApplicationContext(), DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING, 2,"",true, certifyCountry, 0, isUIInteface, userAllowLocationSetting, null);
                }
            }
        }
    }

    /**
     * Logs an intermediate event with the current location and vehicle details on a background
     * thread.
     */
    public final void newIntermediateEvent(final Context context, final long vehicleRevolutionMiles) {
        // Nothing is logged while in personal conveyance within the maximum distance.
        if(!isInPCAndHasNotExceededMaximumDistance()) {
            final CurrentLocationTracker locationTracker = CurrentLocationTracker.INSTANCE;
            LocationUtil.LocationDescription locationDescription = locationTracker.getLatestLocationDescription(getHtlGPS());

            final String shippingId = LocalGeneral.INSTANCE.getShippingId();

            final String watchHardwareSerialId = ParsePersistor.INSTANCE.getVinFromVehicle();
            final String vehicleUnitId = LocalGeneral.getVehicleUnitId();
            String eldHardwareSerial = LocalGeneral.getEldHardwareSerial();
            String companyDOTNumber = LocalGeneral.getCompanyDOTNumber();
            String companyName = LocalGeneral.getCompanyName();
            String companyObjectId = LocalGeneral.getCompanyObjectId();
            String trailerUnitId1 = LocalGeneral.getTrailer1UnitId();
            String trailerUnitId2 = LocalGeneral.getTrailer2UnitId();

            Thread notifyUIWaitForKillThread = new Thread(this::notifyUIWaitForKill);
            notifyUIWaitForKillThread.start();

            // Reset before logging so a new intermediate event no longer counts as a user drive
            // click.
            userClickedDrive = false;
            Thread intermediateEventLog = new Thread(() -> logIntermediateEvent(vehicleRevolutionMiles, context,
                    watchHardwareSerialId, vehicleUnitId, eldHardwareSerial, companyObjectId, companyDOTNumber,
                    companyName, shippingId, locationDescription, trailerUnitId1, trailerUnitId2));
            intermediateEventLog.start();

            // Tests wait for the log write so results are deterministic.
            if(SwitchboardApplication.inTest()){
                try {
                    intermediateEventLog.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Applies a duty status change. It updates alarms and hardware state for the new status,
     * refreshes the elapsed-period broadcast, notifies the display, and logs the event on a
     * background thread.
     */
    public final void newDutyChangeEvent(final Context context, DutyStatusTypeEnum dutyStatus, int updateCode, String dutyChangeReason, boolean clearSpecialStatus, String currentLocation, double vehicleRevolutionMiles, boolean isUIInteface, boolean userAllowLocationSetting, String specialLogMessage) {
        // Read before the logging thread starts, so the event is attributed to the driver at call
        // time even if the driver switches meanwhile.
        String driverIdAtThreadStarting = ParsePersistor.INSTANCE.driverId;

        clearToStoppedTimer();
        clearToOnDutyTimer();

        // Strips one trailing ":" or ": " from the reason. For example, "Fuel:" becomes "Fuel" and
        // "Fuel: " becomes "Fuel". Null and empty reasons pass through unchanged.
        if (dutyChangeReason != null && !dutyChangeReason.isEmpty()) {
            if (dutyChangeReason.charAt(dutyChangeReason.length() - 1) == ':') {
                dutyChangeReason = dutyChangeReason.substring(0, dutyChangeReason.length() - 1);
            } else if (dutyChangeReason.length() > 1 && dutyChangeReason.charAt(dutyChangeReason.length() - 1) == ' ' && dutyChangeReason.charAt(dutyChangeReason.length() - 2) == ':') {
                dutyChangeReason = dutyChangeReason.substring(0, dutyChangeReason.length() - 2);
            }
        }

        // Automatic changes (update code 1) are dropped while yard move or personal conveyance is
        // active, so only user or explicit changes end them. The timers above are still cleared.
        if ((specialDrivingStatus == ELDSpecialStatusEnum.YARD || specialDrivingStatus == ELDSpecialStatusEnum.PERSONAL) && updateCode ==1){
            return;
        }

        long currentTime = SwitchboardUtilKt.getValidSystemTime();
        // lastDutyChangeTimeNonRepeat moves only when the status really changes.
        // lastDutyChangeTime moves on every accepted call, including repeats.
        if (getCurrentDutyStatus() != dutyStatus){
            lastDutyChangeTimeNonRepeat = currentTime;
            // Only an explicit driving change (code 2) counts as the user clicking drive.
            if((dutyStatus == DutyStatusTypeEnum.DRIVING)&& updateCode ==2){
                userClickedDrive =true;
            }
        }
        getCurrentDutyStatus();
        lastDutyChangeTime = currentTime;

        currentDutyStatus = dutyStatus;
        String specialEncodingM;

        // branches follow the declaration order of DutyStatusTypeEnum; the ELD duty status code is 11 + ordinal
        int eldDutyStatus;
        // This switch depends on the declaration order of DutyStatusTypeEnum. Reordering the enum
        // silently remaps codes. For example, ordinal 2 maps to code 13, which is the driving
        // branch.
        switch(dutyStatus.ordinal()){
            case 0:
                eldDutyStatus = 11;
                try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                    LocalELDHardware hardware = LocalELDHardware.findHardwareBySerial(defaultInstance, LocalGeneral.getEldHardwareSerial());
                    if (hardware != null) {
                        Realm.Transaction transaction = realm -> updateHardwareAfterDutyChange(hardware);
                        // Realm does not allow executeTransaction inside an open transaction. When
                        // one is already open, the update joins it instead.
                        if (!defaultInstance.isInTransaction()) {
                            RealmUtil.setCurrentRealmTransaction();
                            defaultInstance.executeTransaction(transaction);
                        } else {
                            transaction.execute(defaultInstance);
                        }
                    }
                }
                // While logged out, leaving driving stamps the unidentified driving stop time and
                // stops its check alarm.
                if (!SwitchboardApplication.instance.isLoggedIn()) {
                    LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "UNIDENTIFIED_DRIVING_STOP_TIME");
                    stopUnIdentifyDrivingCheckAlarm();
                }
                tellUserNewDocumentDownloadedWhenNotDriving(context);
                stopIntermAlarm();
                stopDashcamAlarm();
                stopELDConnectionCheckAlarm();
                specialEncodingM = specialLogMessage;
                break;
            case 1:
                eldDutyStatus = 12;
                try (Realm defaultInstance = RealmUtil.getDefaultInstance()) {
                    LocalELDHardware hardware = LocalELDHardware.findHardwareBySerial(defaultInstance, LocalGeneral.getEldHardwareSerial());
                    if (hardware != null) {
                        Realm.Transaction transaction = realm -> updateHardwareAfterDutyChange(hardware);
                        if (!defaultInstance.isInTransaction()) {
                            RealmUtil.setCurrentRealmTransaction();
                            defaultInstance.executeTransaction(transaction);
                        } else {
                            transaction.execute(defaultInstance);
                        }
                    }
                }
                if (!SwitchboardApplication.instance.isLoggedIn()) {
                    LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "UNIDENTIFIED_DRIVING_STOP_TIME");
                    stopUnIdentifyDrivingCheckAlarm();
                }
                tellUserNewDocumentDownloadedWhenNotDriving(context);
                if (SwitchboardConfig.isLGTablet()) {
                    tellLgUserToUpdateTheirAppWhenTheyAreNotDriving(context);
                }
                stopIntermAlarm();
                stopELDConnectionCheckAlarm();
                restartDashcamAlarm();
                specialEncodingM = null;
                break;
            case 2:
                eldDutyStatus = 13;
                new Thread(this::notifyUIWaitForKill).start();
                boolean loggedIn = SwitchboardApplication.instance.isLoggedIn();
                if (!loggedIn) {
                    // Starting to drive while logged out resets the stop time to 0 and stamps a
                    // fresh start time.
                    LocalGeneral.putLong(0L, "UNIDENTIFIED_DRIVING_STOP_TIME");
                    LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "UNIDENTIFIED_DRIVING_START_TIME");
                    Log.d(TAG, "has restartUnIdentifyDrivingAlarm");
                    Log.d(TAG, "has unidentifyDrivingAlarmStarted");
                    // the receiver is registered once; later drives only rearm the alarm
                    if (!unidentifyDrivingAlarmReceiverRegistered) {
                        BroadcastReceiver unidentifyDrivingReceiver = new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context receiverContext, Intent intent) {
                                onUnidentifiedDrivingCheck(intent);
                            }
                        };
                        IntentFilter filter = new IntentFilter();
                        filter.addAction(unidentifyDrivingCheckIntent.getAction());
                        // From API 34, a context-registered receiver must declare whether it is
                        // exported. NOT_EXPORTED keeps the check broadcast inside the app.
                        if (Build.VERSION.SDK_INT >= 34) {
                            registerReceiver(unidentifyDrivingReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                        } else {
                            registerReceiver(unidentifyDrivingReceiver, filter);
                        }
                        unidentifyDrivingAlarmReceiverRegistered = true;
                        Log.d(TAG, "has unidentifyDrivingAlarmReceiverRegistered");
                    }
                    setUnIdentifyDrivingSetAlarm(unidentifyDrivingCheckIntent);
                    Log.d(TAG, "has register unidentifyDrivingCheckIntent");
                }

                restartIntermAlarm();
                restartDashcamAlarm();
                Log.d(TAG, "has restartDrivingBTConnectionAlarm");
                // Cleared first so startDeviceConnectionCheckAlarm treats the check as not yet
                // started.
                eldConnectionCheckAlarmStarted =false;
                startDeviceConnectionCheckAlarm();
                specialEncodingM = specialLogMessage;
                break;
            case 3:
                eldDutyStatus = 14;
                tellUserNewDocumentDownloadedWhenNotDriving(context);
                if (!SwitchboardApplication.instance.isLoggedIn()) {
                    LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "UNIDENTIFIED_DRIVING_STOP_TIME");
                    stopUnIdentifyDrivingCheckAlarm();
                }
                if (SwitchboardConfig.isLGTablet()) {
                    tellLgUserToUpdateTheirAppWhenTheyAreNotDriving(context);
                }
                stopIntermAlarm();
                stopELDConnectionCheckAlarm();
                restartDashcamAlarm();
                specialEncodingM = specialLogMessage;
                break;
            default:
                // An unexpected ordinal yields -1 and skips all alarm handling.
                eldDutyStatus = -1;
                specialEncodingM = null;
                break;
        }
        // Any duty change made while a special status is set also logs a CLEAR for it, using the
        // same update code and reason.
        if (specialDrivingStatus != ELDSpecialStatusEnum.NONE) {
            newSpecialStatusEvent(context, updateCode, dutyChangeReason, ELDSpecialStatusEnum.CLEAR, currentLocation, userAllowLocationSetting);
        }

        // restart the elapsed time broadcast of the current period for the new duty status
        RTLRuleService rtlRuleService = RTLRuleService.INSTANCE;
        Integer[] dutyStatusCodes = Constants.DUTY_STATUS_CODES;
        // The period broadcast is replaced only when the code appears in DUTY_STATUS_CODES.
        // Otherwise, the previous broadcast stays in place.
        for (int index = 0; index < dutyStatusCodes.length; index++) {
            if (dutyStatusCodes[index] == eldDutyStatus) {
                Intent previousBroadcast = rtlRuleService.mCurrentPeriodBroadcast;
                int effectiveCode = RTLRuleService.getEffectiveCode(eldDutyStatus,
                        previousBroadcast != null ? previousBroadcast.getIntExtra("DUTY_STATUS_CODE", -1) : -1);
                rtlRuleService.mCurrentPeriodBroadcast = new Intent("CURRENT_DUTY_ELAPSED_BROADCAST");
                // Elapsed time restarts at 0 for the new period.
                rtlRuleService.mCurrentPeriodBroadcast.putExtra("ELAPSED_TIME", 0L);
                rtlRuleService.mCurrentPeriodBroadcast.putExtra("DUTY_STATUS_CODE", effectiveCode);
                RTLInfoBlock lastInfoBlock = rtlRuleService.lastInfoBlock;
                if (lastInfoBlock != null) {
                    RulesetVerifier verifier = lastInfoBlock.verifier;
                    if (verifier != null) {
                        rtlRuleService.mCurrentPeriodBroadcast.putExtra("extra_ruleset_name", verifier.getNameResId());
                    }
                }
                break;
            }
        }

        Intent dutyStatusChangeIntent = new Intent("DUTY STATUS CHANGE BROADCAST");
        //send current duty change and special status to Display
        dutyStatusChangeIntent.putExtra("dutyStatus", dutyStatus);
        dutyStatusChangeIntent.putExtra("specialStatus", specialDrivingStatus);
        LocalBroadcastManager.getInstance(this).sendBroadcast(dutyStatusChangeIntent);
        Thread intermediateEventLog;
        // These are captured in finals, and the values below are read on the calling thread. The
        // logging thread therefore sees the state at call time, not at run time.
        final String location = currentLocation;
        final String eventComment = dutyChangeReason;

        final String watchHardwareSerialId = ParsePersistor.INSTANCE.getVinFromVehicle();
        final String vehicleUnitId = LocalGeneral.getVehicleUnitId();
        String eldHardwareSerial = LocalGeneral.getEldHardwareSerial();
        String companyDOTNumber = LocalGeneral.getCompanyDOTNumber();
        String companyName = LocalGeneral.getCompanyName();
        String companyObjectId = LocalGeneral.getCompanyObjectId();
        String trailerUnitId1 = LocalGeneral.getTrailer1UnitId();
        String trailerUnitId2 = LocalGeneral.getTrailer2UnitId();

        // Taken after the alarm and broadcast work, so it can be later than currentTime stored in
        // lastDutyChangeTime.
        final long timestamp = SwitchboardUtilKt.getValidSystemTime();
        intermediateEventLog = new Thread(() -> logDutyChangeEvent(clearSpecialStatus, driverIdAtThreadStarting,
                dutyStatus, context, watchHardwareSerialId, vehicleUnitId, eldHardwareSerial, companyObjectId,
                companyDOTNumber, companyName, updateCode, timestamp, eventComment, location, trailerUnitId1,
                trailerUnitId2, vehicleRevolutionMiles, isUIInteface, userAllowLocationSetting, specialEncodingM));
        intermediateEventLog.start();
        // Tests wait for the log write so their assertions see the event. In production, the call
        // returns without waiting.
        if(SwitchboardApplication.inTest()){
            try {
                intermediateEventLog.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
