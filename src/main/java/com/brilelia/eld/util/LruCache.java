/*
 * Routes UI and hardware callbacks to the object held in cache. Each callback casts cache to the
 * type it expects: a duty-switch fragment, the equipment search dialog, the HTL service or a
 * TextView. The hardware callbacks store the latest ECM, GPS, serial, VIN and general packets on
 * the service and send a local broadcast whose hal_service_extra number tells receivers which
 * packet arrived. The ECM path also times stretches without a usable position against odometer
 * progress, calls MalfunctionGenerator for the position compliance malfunction, and checks
 * personal-conveyance distance and yard-move speed. State passes through HTLService fields and
 * LocalGeneral preferences, so gpsIsRepeat and the last valid coordinates written by the GPS
 * callback steer the next ECM callback.
 */
package com.brilelia.eld.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.hal.HalGeneral;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.brilelia.eld.R;
import com.brilelia.eld.SearchBoxAdapter;
import com.brilelia.eld.fragment.SearchBoxDialogFragment;
import com.brilelia.eld.fragment.SwitchDutyFragmentFirst;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.hal.HalSerial;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.singleton.location_tracker.GpsCoordinateQueue;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.Sort;
import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Set;





import timber.log.Timber;

public final class LruCache implements SearchBoxAdapter.OnItemCheckListener, ChipGroup.OnCheckedChangeListener, NestedScrollView.OnScrollChangeListener {
    /**
     * Set by both constructors; the methods below choose their behaviour from which callback is
     * invoked and what cache holds, not from this value.
     */
    public final int classId;
    /**
     * Target of every callback except onReceiveHarshDrivingEvent; each one casts it to its own
     * type, so an instance built around the wrong object fails with a ClassCastException on its
     * first call.
     */
    public Object cache;

    /**
     * Leaves cache null, so of the methods here only onReceiveHarshDrivingEvent, which never reads
     * cache, can run on an instance built this way.
     */
    public LruCache(int i, boolean z) {
        this.classId = i;
    }

    /**
     * Binds the listener to its target object, which every cache-reading callback casts before
     * use.
     */
    public LruCache(Object obj, int i) {
        this.classId = i;
        this.cache = obj;
    }

    @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
    public void onCheckedChanged(ChipGroup group, int i) {
        // Selecting a chip in this group clears the other two groups, so at most one chip across
        // the three groups stays checked.
        SwitchDutyFragmentFirst switchDutyFragmentFirst = (SwitchDutyFragmentFirst) this.cache;
        // The listener is removed before clearCheck and restored afterwards; otherwise clearing
        // would fire cg2Listener and its side effects during this callback.
        switchDutyFragmentFirst.binding.cg2.setOnCheckedChangeListener(null);
        switchDutyFragmentFirst.binding.cg2.clearCheck();
        switchDutyFragmentFirst.binding.cg2.setOnCheckedChangeListener(switchDutyFragmentFirst.cg2Listener);
        switchDutyFragmentFirst.binding.cg3.setOnCheckedChangeListener(null);
        switchDutyFragmentFirst.binding.cg3.clearCheck();
        switchDutyFragmentFirst.binding.cg3.setOnCheckedChangeListener(switchDutyFragmentFirst.cg3Listener);
        // The chip is looked up from the binding root by the checked id; when nothing is checked
        // no view matches, chip is null and an empty string is stored as the selection.
        Chip chip = (Chip) switchDutyFragmentFirst.binding.getRoot().findViewById(i);
        switchDutyFragmentFirst.model.setSelectedChip(chip != null ? chip.getText().toString() : "");
    }

    @Override // com.brilelia.eld.SearchBoxAdapter.OnItemCheckListener
    public boolean onItemCheck(LocalEquipment localEquipment) {
        // Caps the selection at two items: with zero or one already chosen the item is added and
        // true is returned; with two, a toast is shown and false is returned without touching the
        // list.
        SearchBoxDialogFragment searchBoxDialogFragment = (SearchBoxDialogFragment) this.cache;
        if (searchBoxDialogFragment.currentSelectedItems.size() < 2) {
            FragmentActivity activity = searchBoxDialogFragment.getActivity();
            EditText editText = searchBoxDialogFragment.etSearchId;
            // The keyboard is hidden only when both the search field and the hosting activity
            // still exist, because a detached fragment has no activity.
            if (editText != null && activity != null) {
                SwitchboardUtilKt.hideKeyboardFrom(activity, editText);
            }
            // The list is not checked for the item already being present, so the caller must not
            // report the same item as checked twice.
            searchBoxDialogFragment.currentSelectedItems.add(localEquipment);
            // Flags that the selection differs from what the dialog started with, then refreshes
            // the chosen-id label from the whole list.
            searchBoxDialogFragment.selectedItemsUpdated = true;
            SearchBoxDialogFragment.updateIdChosen(searchBoxDialogFragment.tvIdChosen, searchBoxDialogFragment.currentSelectedItems);
            return true;
        }
        ToastUtil.makeToast(searchBoxDialogFragment.getContext(), R.string.only_two_trailer_ids, true);
        return false;
    }

    @Override // com.brilelia.eld.SearchBoxAdapter.OnItemCheckListener
    public void onItemUncheck(LocalEquipment localEquipment) {
        // Removes the item, marks the selection changed, refreshes the label and shows a toast
        // built from two string resources around the unit id.
        SearchBoxDialogFragment searchBoxDialogFragment = (SearchBoxDialogFragment) this.cache;
        searchBoxDialogFragment.currentSelectedItems.remove(localEquipment);
        searchBoxDialogFragment.selectedItemsUpdated = true;
        SearchBoxDialogFragment.updateIdChosen(searchBoxDialogFragment.tvIdChosen, searchBoxDialogFragment.currentSelectedItems);
        String string = searchBoxDialogFragment.getString(R.string.trailer_with_id);
        String unitId = localEquipment.getUnitId();
        ToastUtil.makeToast(searchBoxDialogFragment.getContext(), string + " " + unitId + searchBoxDialogFragment.getString(R.string.is_removed), true);
    }

    public void onReceiveEcm(HalEcm halEcm) {
        Integer malfunctionClearedCode = 72;
        Integer malfunctionLoggedCode = 71;
        // A null packet or a speed outside 0 to 200 leaves the service untouched and sends no
        // broadcast.
        HTLService hTLService = (HTLService) this.cache;
        if (halEcm != null) {
            double d = halEcm.speed;
            if (d <= 200.0d && d >= 0.0d) {
                String str = "Step 2 Test: Speed: " + halEcm.speed + " Status: " + halEcm.status + " Odometer: " + halEcm.getOdometer(false) + " Engine Hours: " + halEcm.totalHours + " Rpm: " + halEcm.rpm;
                Object[] objArr = new Object[0];
                Timber.Forest forest = Timber.Forest;
                forest.d(str, objArr);
                // Example: a raw odometer of 0.4 sets realOdometerIsZero to true; 1.0 or more sets
                // it to false.
                if (halEcm.getOdometer(true) < 1.0d) {
                    hTLService.realOdometerIsZero = true;
                } else {
                    hTLService.realOdometerIsZero = false;
                }
                // Timestamp, packet and ecmSet are written before the checks below, which read
                // hTLService.htlECM back as this same packet.
                hTLService.ecmLastGetTime = SwitchboardUtilKt.getValidSystemTime();
                hTLService.htlECM = halEcm;
                hTLService.ecmSet = true;
                // Remembers the name of the controller that delivered this packet, when a
                // controller is attached.
                ELDController eLDController = hTLService.btController;
                if (eLDController != null) {
                    LocalGeneral localGeneral = LocalGeneral.INSTANCE;
                    String deviceName = eLDController.getDeviceName();
                    localGeneral.getClass();
                    LocalGeneral.putString("LAST_USED_BT_DEVICE_NAME", deviceName);
                }
                Set set = MalfunctionGenerator.inFlightMalfunctions;
                LocalGeneral.INSTANCE.getClass();
                String eldHardwareSerial = LocalGeneral.getEldHardwareSerial();
                boolean z;
                // z becomes true only when the newest event from the last 24 hours (86,400,000 ms)
                // with data code "L" for this hardware serial has type malfunctionLoggedCode; a
                // newer malfunctionClearedCode event, no event, or no serial all give false.
                if (eldHardwareSerial == null) {
                    z = false;
                } else {
                    Realm defaultInstance = RealmUtil.getDefaultInstance();
                    // On failure the Realm is closed, any close error is attached as suppressed,
                    // and the original throwable is rethrown; on success it is closed after the
                    // query.
                    try {
                        RealmQuery where = defaultInstance.where(LocalELDEvent.class);
                        where.in("eldEventTypeCodeInt", new Integer[]{malfunctionLoggedCode, malfunctionClearedCode});
                        where.equalTo("eldMalfunctionDataCodeCode", "L", Case.SENSITIVE);
                        where.equalTo("eldHardwareSerial", eldHardwareSerial, Case.SENSITIVE);
                        where.greaterThan("eventDateTime", SwitchboardUtilKt.getValidSystemTime() - 86400000L);
                        where.sort("eventDateTime", Sort.DESCENDING);
                        RealmResults findAll = where.findAll();
                        // Results are sorted newest first, so index 0 is the latest matching
                        // event.
                        LocalELDEvent localELDEvent = findAll.isEmpty() ? null : (LocalELDEvent) findAll.get(0);
                        z = localELDEvent != null && localELDEvent.realmGet$eldEventTypeCodeInt() == 71;
                    } catch (Throwable th) {
                        if (defaultInstance != null) {
                            try {
                                defaultInstance.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    defaultInstance.close();
                }
                hTLService.isPositionMalfunctionRegisteredToday = z;
                // Stale-position branch: the GPS callback saw the same coordinates again while
                // moving, or the vehicle is moving and the stored last valid position is 0,0.
                if (hTLService.gpsIsRepeat || (hTLService.inMotion && LocalGeneral.getLastValidGpsLatitude() == 0.0d && LocalGeneral.getLastValidGpsLongitude() == 0.0d)) {
                    // The preference holds "startTime:odometer"; a missing or empty value gives a
                    // baseline odometer of 0.
                    String string = LocalGeneral.getString("lastStaleOdometerValue", "");
                    double parseDouble = string != null && !string.isEmpty() ? Double.parseDouble(string.split(":")[1]) : 0.0d;
                    forest.d("PT30 lastStaleOdoMeterValue:  %s", Double.valueOf(parseDouble));
                    // A baseline of 0 starts a new stale stretch: the current time and raw
                    // odometer become the baseline, and nothing is measured on this call.
                    if (parseDouble == 0.0d) {
                        LocalGeneral.putString("lastStaleOdometerValue", SwitchboardUtilKt.getValidSystemTime() + ":" + halEcm.getOdometer(true));
                        forest.d("PT30 First Time ODOMETER Value Set:", new Object[0]);
                    } else {
                        // Example: baseline "1000:500.0" and a raw odometer of 506 give a
                        // difference of 6, which falls in (0, 8] and stores the elapsed time; a
                        // difference of 0 or less stores nothing.
                        double odometer = halEcm.getOdometer(true) - parseDouble;
                        forest.d("PT30 odoMeterDifference:  %s", Double.valueOf(odometer));
                        long validSystemTime = SwitchboardUtilKt.getValidSystemTime();
                        String string2 = LocalGeneral.getString("lastStaleOdometerValue", "");
                        // Elapsed milliseconds since the stretch began, from the time part of the
                        // same preference.
                        long parseLong = validSystemTime - (string2 != null ? Long.parseLong(string2.split(":")[0]) : 0L);
                        if (odometer > 0.0d && odometer <= 8.0d) {
                            forest.d("PT30 < 8 lastStaleOdometerElapsedTime:  %s", Long.valueOf(parseLong));
                            LocalGeneral.putLong(parseLong, "lastStaleOdometerElapsedTime");
                        } else if (odometer > 8.0d) {
                            forest.d("PT30 > 8 lastStaleOdometerElapsedTime:  %s", Long.valueOf(parseLong));
                            LocalGeneral.putLong(parseLong, "lastStaleOdometerElapsedTime");
                        }
                        // A single stretch of one hour (3,600,000 ms) or more triggers the
                        // malfunction unless one is already logged for today. Otherwise the daily
                        // total is combined with the stretch: 2,400,000 + 1,300,000 = 3,700,000
                        // also triggers it.
                        if (parseLong >= 3600000) {
                            if (!hTLService.isPositionMalfunctionRegisteredToday) {
                                forest.d("Generate Position Malfunction: CONTINUESLY", new Object[0]);
                                MalfunctionGenerator.generateComplianceMalfunction(hTLService, 4, false, 0L);
                            }
                        } else if (LocalGeneral.getLong("dailyTotalElapsedLocStaleTime", 0L) + parseLong >= 3600000 && !hTLService.isPositionMalfunctionRegisteredToday) {
                            forest.d("Generate Position Malfunction: DAILY", new Object[0]);
                            MalfunctionGenerator.generateComplianceMalfunction(hTLService, 4, false, 0L);
                        }
                    }
                } else {
                    // Position is usable: the baseline is reset to now with odometer 0.0, so the
                    // next stale stretch starts fresh through the branch above.
                    LocalGeneral.putString("lastStaleOdometerValue", SwitchboardUtilKt.getValidSystemTime() + ":0.0");
                    long j = LocalGeneral.getLong("lastStaleOdometerElapsedTime", 0L);
                    forest.d("We have Position: lastStaleOdometerElapsedTime: %s", Long.valueOf(j));
                    // A finished stretch is added to the daily total and then zeroed. Example:
                    // stretch 900,000 and total 1,200,000 store 2,100,000.
                    if (j != 0) {
                        long j2 = LocalGeneral.getLong("dailyTotalElapsedLocStaleTime", 0L);
                        forest.d("We have Position and storing total daily elapsed time: storedTotalStaleElapsedTimeInDay: %s", Long.valueOf(j2));
                        LocalGeneral.putLong(j + j2, "dailyTotalElapsedLocStaleTime");
                        LocalGeneral.putLong(0L, "lastStaleOdometerElapsedTime");
                        // This check has no 24-hour limit: it takes the newest "L" event for the
                        // serial at any date and looks for type malfunctionLoggedCode.
                        String eldHardwareSerial2 = LocalGeneral.getEldHardwareSerial();
                        boolean malfunctionLogged;
                        if (eldHardwareSerial2 == null) {
                            malfunctionLogged = false;
                        } else {
                            Realm defaultInstance2 = RealmUtil.getDefaultInstance();
                            try {
                                RealmQuery where2 = defaultInstance2.where(LocalELDEvent.class);
                                where2.in("eldEventTypeCodeInt", new Integer[]{malfunctionLoggedCode, malfunctionClearedCode});
                                where2.equalTo("eldMalfunctionDataCodeCode", "L", Case.SENSITIVE);
                                where2.equalTo("eldHardwareSerial", eldHardwareSerial2, Case.SENSITIVE);
                                where2.sort("eventDateTime", Sort.DESCENDING);
                                RealmResults findAll2 = where2.findAll();
                                LocalELDEvent localELDEvent2 = findAll2.isEmpty() ? null : (LocalELDEvent) findAll2.get(0);
                                malfunctionLogged = localELDEvent2 != null && localELDEvent2.realmGet$eldEventTypeCodeInt() == 71;
                            } catch (Throwable th3) {
                                if (defaultInstance2 != null) {
                                    try {
                                        defaultInstance2.close();
                                    } catch (Throwable th4) {
                                        th3.addSuppressed(th4);
                                    }
                                }
                                throw th3;
                            }
                            defaultInstance2.close();
                        }
                        // Only when that newest event is a logged one is the generator called with
                        // true, and the daily stale total is reset to 0.
                        if (malfunctionLogged) {
                            MalfunctionGenerator.generateComplianceMalfunction(hTLService, 4, true, 0L);
                            LocalGeneral.putLong(0L, "dailyTotalElapsedLocStaleTime");
                        }
                    }
                }
                forest.d("---------------------------------", new Object[0]);
                // Reads the packet stored above, so engine hours and odometer come from this
                // callback's data.
                HalEcm halEcm2 = hTLService.htlECM;
                double d2 = halEcm2.totalHours;
                double odometer2 = halEcm2.getOdometer(false);
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(hTLService);
                // The engine-hour and odometer preferences are written only while the hour key is
                // empty, so they keep the first values ever seen and later packets do not
                // overwrite them.
                if (defaultSharedPreferences.getString("PREF_LAST_ENGINE_HOUR", "").equals("")) {
                    defaultSharedPreferences.edit().putString("PREF_LAST_ENGINE_HOUR", String.valueOf(d2)).apply();
                    defaultSharedPreferences.edit().putString("PREF_LAST_ENGINE_ODO", String.valueOf(odometer2)).apply();
                }
                // The default action may be replaced below by a distance or yard-speed action; the
                // extra set at the end is always 2.
                Intent intent = new Intent();
                intent.setAction("indicate packet");
                // Personal-conveyance check, which runs only while status is PERSONAL and a
                // starting odometer has been recorded.
                if (hTLService.specialDrivingStatus == ELDSpecialStatusEnum.PERSONAL && ParsePersistor.INSTANCE.activePCKMOdometer != 0.0d) {
                    forest.i("PRE CALCULATE ecm.getOdometer %s, getActivePCKMOdometer %s, getTotalPCKMTravelledInDay %s, getLastRecordedPCDistance %s", Double.valueOf(halEcm.getOdometer(false)), Double.valueOf(ParsePersistor.INSTANCE.activePCKMOdometer), Double.valueOf(LocalGeneral.getTotalPCKMTravelledInDay()), Double.valueOf(LocalGeneral.getLastRecordedPCDistance()));
                    // Distance since personal conveyance began plus the day's earlier total.
                    // Example: odometer 1,050, start 1,000 and day total 30 give 80.
                    double odometer3 = halEcm.getOdometer(false) - ParsePersistor.INSTANCE.activePCKMOdometer;
                    double totalPCKMTravelledInDay = LocalGeneral.getTotalPCKMTravelledInDay() + odometer3;
                    forest.i("POST CALCULATE diffFromLastPCActive %s, ecm.getOdometer %s, getActivePCKMOdometer %s, calculatePCTotalInDay %s, getTotalPCKMTravelledInDay %s, getLastRecordedPCDistance %s", Double.valueOf(odometer3), Double.valueOf(halEcm.getOdometer(false)), Double.valueOf(ParsePersistor.INSTANCE.activePCKMOdometer), Double.valueOf(totalPCKMTravelledInDay), Double.valueOf(LocalGeneral.getTotalPCKMTravelledInDay()), Double.valueOf(LocalGeneral.getLastRecordedPCDistance()));
                    forest.d("Current Total Km in PC: %s", Double.valueOf(totalPCKMTravelledInDay));
                    // Stored under a key prefixed with the current username, and only when
                    // positive and a user is signed in.
                    if (totalPCKMTravelledInDay > 0.0d) {
                        ParseUser currentUser = ParseUser.getCurrentUser();
                        if (currentUser != null) {
                            LocalGeneral.putDouble(currentUser.getUsername() + "CADMAN_CA_LAST_DISTANCE", totalPCKMTravelledInDay);
                        }
                    }
                    forest.i("CalculatePCTotalInDay: %s, diffFromLastPCActive: %s, Odometer: %s, ActivePCKMOdometer: %s", Double.valueOf(totalPCKMTravelledInDay), Double.valueOf(odometer3), Double.valueOf(halEcm.getOdometer(false)), Double.valueOf(ParsePersistor.INSTANCE.activePCKMOdometer));
                    // Reaching 75 switches the broadcast to the maximum-distance action, but not
                    // after the dialog flag has been set; any other case clears
                    // hasExceededAllowablePCDistance.
                    if (totalPCKMTravelledInDay >= 75.0d && !LocalGeneral.getBoolean("dailyPCKMExceedDialog", false)) {
                        hTLService.hasExceededAllowablePCDistance = true;
                        intent.setAction("DRIVER_DROVE_MAXIMUM_PER_DAY_IN_PC");
                    } else {
                        hTLService.hasExceededAllowablePCDistance = false;
                    }
                    ELDTimerInformation eLDTimerInformation = hTLService.currentTimer;
                    // For a non-null, non-US rule country this block runs after the check above
                    // and overwrites hasExceededAllowablePCDistance.
                    if (eLDTimerInformation != null) {
                        String str2 = eLDTimerInformation.hosActiveCountryCode;
                        if (str2 != null && !str2.equalsIgnoreCase("us")) {
                            // Outside DRIVING at 75 or more, a CLEAR special-status request is
                            // broadcast and applied on the service; driving or a lower total sets
                            // the flag to false.
                            if (hTLService.getCurrentDutyStatus() != DutyStatusTypeEnum.DRIVING && totalPCKMTravelledInDay >= 75.0d) {
                                hTLService.hasExceededAllowablePCDistance = true;
                                Context applicationContext = hTLService.getApplicationContext();
                                if (applicationContext != null) {
                                    Intent statusIntent = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                                    ELDSpecialStatusEnum eLDSpecialStatusEnum = ELDSpecialStatusEnum.CLEAR;
                                    statusIntent.putExtra("requestSpecialStatus", eLDSpecialStatusEnum);
                                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(statusIntent);
                                    hTLService.specialStatusChange(eLDSpecialStatusEnum, "", null, false, true, false);
                                }
                            } else {
                                hTLService.hasExceededAllowablePCDistance = false;
                            }
                        }
                    }
                }
                // In Canada, yard-move status at a speed above 32 turns this into an over-speed
                // broadcast. Status cannot be PERSONAL and YARD at once, so this never replaces
                // the distance action.
                if (CurrentLocationTracker.INSTANCE.currentCountry.equals("CA") && hTLService.specialDrivingStatus == ELDSpecialStatusEnum.YARD && halEcm.speed > 32.0d) {
                    intent.setAction("DRIVER_OVER_SPEED_IN_YARD_MOVE");
                }
                // Value 2 marks an ECM packet; general uses 3, VIN 4, serial 5 and GPS 1.
                intent.putExtra("hal_service_extra", 2);
                LocalBroadcastManager.getInstance(hTLService).sendBroadcast(intent);
                return;
            }
        }
    }

    public void onReceiveGeneral(HalGeneral zzoVar) {
        // Stores the packet on the service and broadcasts it with extra 3; no validation is done.
        HTLService hTLService = (HTLService) this.cache;
        hTLService.htlGeneral = zzoVar;
        Intent intent = new Intent();
        intent.setAction("indicate packet");
        intent.putExtra("hal_service_extra", 3);
        LocalBroadcastManager.getInstance(hTLService).sendBroadcast(intent);
    }

    public void onReceiveGps(HalGps halGps) {
        String str = halGps.source;
        // Packets with source "gnx" or "geo" always pass. Any other source is dropped when either
        // latitude or longitude is exactly 0.
        if (str == null || !str.equals("gnx")) {
            String str2 = halGps.source;
            if ((str2 == null || !str2.equals("geo")) && (halGps.getLatitude() == 0.0d || halGps.getLongitude() == 0.0d)) {
                return;
            }
        }
        // Replaces the held sample when none exists or its fix time is more than 270,000 ms (four
        // and a half minutes) old.
        if (((HTLService) this.cache).locationEcm5Mins == null || SwitchboardUtilKt.getValidSystemTime() - ((HTLService) this.cache).locationEcm5Mins.getTimeOfFix() > 270000) {
            ((HTLService) this.cache).locationEcm5Mins = halGps;
        }
        LocalGeneral.INSTANCE.getClass();
        // A position counts as absent only when both coordinates are 0; one zero coordinate is
        // allowed here.
        boolean hasPosition = !(halGps.getLatitude() == 0.0d && halGps.getLongitude() == 0.0d);
        Object[] objArr = {Double.valueOf(halGps.getLatitude()), Double.valueOf(halGps.getLongitude())};
        Timber.Forest forest = Timber.Forest;
        forest.d("PT30 Location: Lat %s, Long %s", objArr);
        ((HTLService) this.cache).htlGPS.interpolatedHeading = false;
        // The previous packet's interpolated flag is cleared above. A heading of 0 is then
        // replaced by one derived from the last valid position, but only when both of its
        // coordinates are nonzero.
        if (halGps.getHeading() == 0) {
            double lastValidGpsLatitude = LocalGeneral.getLastValidGpsLatitude();
            double lastValidGpsLongitude = LocalGeneral.getLastValidGpsLongitude();
            double latitude = halGps.getLatitude();
            double longitude = halGps.getLongitude();
            if (lastValidGpsLatitude != 0.0d && lastValidGpsLongitude != 0.0d) {
                double bearing = HTLService.bearing(latitude, longitude, lastValidGpsLatitude, lastValidGpsLongitude);
                // The bearing is truncated to an int and turned 180 degrees. Example: 90.7 becomes
                // 270, and 200.0 becomes 20.
                int round = Math.round(bearing > 180.0d ? ((int) bearing) - 180 : ((int) bearing) + 180);
                halGps.heading = round;
                halGps.interpolatedHeading = true;
            }
        }
        // These are written even when the packet is 0,0 (possible for "gnx" or "geo"), which makes
        // the next ECM call treat a moving vehicle as having no position.
        LocalGeneral.putDouble("lastValidGpsLatitude", halGps.getLatitude());
        LocalGeneral.putDouble("lastValidGpsLongitude", halGps.getLongitude());
        HTLService hTLService = (HTLService) this.cache;
        // Compared against the previous packet before htlGPS is replaced below; moving to the
        // exact same coordinates marks a repeat, which the ECM path times as stale.
        hTLService.gpsIsRepeat = hTLService.inMotion && halGps.getLongitude() == ((HTLService) this.cache).htlGPS.getLongitude() && halGps.getLatitude() == ((HTLService) this.cache).htlGPS.getLatitude();
        if (halGps.getLongitude() == ((HTLService) this.cache).htlGPS.getLongitude()) {
            double latitude2 = halGps.getLatitude();
            double latitude3 = ((HTLService) this.cache).htlGPS.getLatitude();
            int compare = latitude2 > latitude3 ? 1 : latitude2 == latitude3 ? 0 : -1;
        }
        // Only a real, non-repeated position updates timing, alarms and the queue, and sends a
        // broadcast.
        if (hasPosition && !((HTLService) this.cache).gpsIsRepeat) {
            // A fix under ten minutes (600,000 ms) old uses its own fix time while moving and the
            // current time while stopped; an older fix always uses the current time.
            if (SwitchboardUtilKt.getValidSystemTime() - halGps.getTimeOfFix() < 600000) {
                HTLService hTLService2 = (HTLService) this.cache;
                hTLService2.gpsReceivedAt = hTLService2.inMotion ? halGps.getTimeOfFix() : SwitchboardUtilKt.getValidSystemTime();
            } else {
                ((HTLService) this.cache).gpsReceivedAt = SwitchboardUtilKt.getValidSystemTime();
            }
            HTLService hTLService3 = (HTLService) this.cache;
            // A result below this fixed threshold is replaced with the packet's receivedTime.
            if (hTLService3.gpsReceivedAt < 157680000000L) {
                hTLService3.gpsReceivedAt = halGps.receivedTime;
            }
            // Also compared with the previous packet, so it must run before the assignment to
            // htlGPS.
            boolean z = hTLService3.htlGPS.getLongitude() != halGps.getLongitude() || ((HTLService) this.cache).htlGPS.getLatitude() != halGps.getLatitude();
            HTLService hTLService4 = (HTLService) this.cache;
            hTLService4.gpsChanged = z;
            if (z) {
                // The interim alarm is started only once per alarmStarted state; the dashcam alarm
                // is started on every coordinate change.
                if (!hTLService4.alarmStarted) {
                    hTLService4.startIntermAlarm();
                }
                HTLService.startDashcamAlarm();
            }
            if (z) {
                HTLService hTLService5 = (HTLService) this.cache;
                if (!hTLService5.alarmStarted) {
                    hTLService5.startIntermAlarm();
                }
                HTLService.startDashcamAlarm();
            }
            ((HTLService) this.cache).htlGPS = halGps;
            // The queue takes at most one entry per 30,000 ms of receivedTime. Example: last entry
            // 100,000, new 125,000 is skipped; 130,000 is added and becomes the new reference.
            GpsCoordinateQueue gpsCoordinateQueue = GpsCoordinateQueue.INSTANCE;
            gpsCoordinateQueue.getClass();
            long j = halGps.receivedTime;
            long j2 = j - gpsCoordinateQueue.lastHtlGpsEntryTime;
            if (j2 >= 30000) {
                String safeFormatTime = GpsCoordinateQueue.safeFormatTime(j);
                forest.d("[GpsQueue] ===== ADDING HTL GPS TO QUEUE =====", new Object[0]);
                forest.d("[GpsQueue] Coordinates: lat=%.6f, lon=%.6f", Double.valueOf(halGps.getLatitude()), Double.valueOf(halGps.getLongitude()));
                forest.d("[GpsQueue] Time: %s (%d)", safeFormatTime, Long.valueOf(j));
                forest.d("[GpsQueue] Time since last entry: %.1f seconds", Double.valueOf(j2 / 1000.0d));
                forest.d("[GpsQueue] Queue size before add: %d", Integer.valueOf(gpsCoordinateQueue.htlGpsQueue.size()));
                GpsCoordinateQueue.addToQueue(gpsCoordinateQueue.htlGpsQueue, halGps.getLatitude(), halGps.getLongitude(), j, "HTL");
                gpsCoordinateQueue.lastHtlGpsEntryTime = j;
                forest.d("[GpsQueue] Queue size after add: %d", Integer.valueOf(gpsCoordinateQueue.htlGpsQueue.size()));
                forest.d("[GpsQueue] ========================================", new Object[0]);
            } else {
                forest.v("[GpsQueue] HTL GPS not added - only %.1f seconds since last entry (need %.1f)", Double.valueOf(j2 / 1000.0d), Double.valueOf(30.0d));
            }
            // Extra 1 marks a GPS packet, and extra_location_changed carries whether the
            // coordinates differ from the previous packet.
            Intent intent = new Intent();
            intent.setAction("indicate packet");
            intent.putExtra("hal_service_extra", 1);
            intent.putExtra("extra_location_changed", z);
            LocalBroadcastManager.getInstance((HTLService) this.cache).sendBroadcast(intent);
        }
    }

    /**
     * Stores a harsh-driving event reported by the tracker, with the fix it came with, for upload.
     */
    public void onReceiveHarshDrivingEvent(HalGps halGps, int code) {
        // The Realm is closed by try-with-resources; if anything inside the transaction throws,
        // executeTransaction cancels it and rethrows.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // Called inside the transaction before the event is built, so vehicle and company
                // lookups run against the same transaction's Realm r.
                RealmUtil.setCurrentRealmTransaction();
                com.brilelia.eld.model.realm.LocalHarshDrivingEvent event = new com.brilelia.eld.model.realm.LocalHarshDrivingEvent();
                event.setUUID(com.brilelia.eld.model.realm.RealmObjectManager.generateUUID());
                event.realmSet$code(code);
                event.realmSet$dateTime(new java.util.Date(SwitchboardUtilKt.getValidSystemTime()));
                // halGps must be non-null; its coordinates are stored as they are, including 0,0.
                event.realmSet$latitude(halGps.getLatitude());
                event.realmSet$longitude(halGps.getLongitude());
                event.realmSet$localVehicle(ParsePersistor.INSTANCE.getVehicle(r));
                event.realmSet$localBelongsToCompany(ParsePersistor.INSTANCE.getCompany(r));
                event.setParseSaved(1);
                r.copyToRealmOrUpdate(event);
            });
        }
    }

    public void onReceiveSerial(HalSerial halSerial) {
        // Marks the serial as received and broadcasts with extra 5.
        HTLService hTLService = (HTLService) this.cache;
        hTLService.htlSerial = halSerial;
        hTLService.serialSet = true;
        Intent intent = new Intent();
        intent.setAction("indicate packet");
        intent.putExtra("hal_service_extra", 5);
        LocalBroadcastManager.getInstance(hTLService).sendBroadcast(intent);
    }

    public void onReceiveVin(String str) {
        // Marks the VIN as received and broadcasts with extra 4; the string is stored without
        // checks.
        HTLService hTLService = (HTLService) this.cache;
        hTLService.htlVin = str;
        hTLService.vinSet = true;
        Intent intent = new Intent();
        intent.setAction("indicate packet");
        intent.putExtra("hal_service_extra", 4);
        LocalBroadcastManager.getInstance(hTLService).sendBroadcast(intent);
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int i, int oldScrollX, int oldScrollY) {
        // The third argument is the new vertical scroll offset, so the TextView in cache appears
        // only at the top of the scroll view; GONE also frees its layout space.
        TextView textView = (TextView) this.cache;
        // The text is shown only while the value passed in is 0. Otherwise it is hidden with GONE.
        if (i == 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

}
