/*
 * Builds the header summary for one daily certification of an ELD log: driver, company,
 * co-drivers, trailers, shipping documents, device ids, per-vehicle odometer and engine-hour
 * figures, cycle and shift totals, location and time zone. getHeaderData reads the driver from
 * ParsePersistor and the certification's events from Realm. It walks the active events once in
 * time order, collecting distinct values and one odometer record per vehicle, then joins
 * everything into newline-separated strings on a HeaderDataModel. getVehicleElapsedMap, with
 * addVehicleData, supplies per-vehicle elapsed distance and hours, and getTodayPCDistance supplies
 * the PC distance subtracted from each vehicle's distance. A background Parse query may set
 * udDiagnosticEvent on the returned model later and broadcast IS_UD_DIAGNOSTIC_EVENT.
 */
package com.brilelia.eld.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.dal.HeaderDataModel;
import com.brilelia.eld.model.parse.ELDEvent;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.rtl.RulesetManager;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParseQuery;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;
import kotlin.math.MathKt;

/**
 * Holds only static helpers and no state, so every value comes from the arguments, Realm, Parse or
 * the application singletons.
 */
public final class HeaderDataUtil {
    /**
     * Merges one segment's readings into the running entry for vehicleId, creating a new entry
     * when the map has none. getVehicleElapsedMap passes -1 for a reading it never saw, and the
     * clamping below turns such segments into zero additions instead of negative ones.
     */
    public static void addVehicleData(HashMap<String, DatabaseUtil$VehicleHeaderData> vehicleElapsed, String vehicleId, double startKm, double endKm, double startHour, double endHour) {
        DatabaseUtil$VehicleHeaderData data = vehicleElapsed.get(vehicleId);
        if (data == null) {
            data = new DatabaseUtil$VehicleHeaderData();
        }
        // Negative spans count as zero. Example: start 1000 and end 1050 add 50 km; start 1000 and
        // end -1 add 0, as does any end below its start.
        double d = Math.max(endKm - startKm, 0.0);
        double d2 = Math.max(endHour - startHour, 0.0);
        data.elapsedKm += d;
        data.elapsedHours += d2;
        // A stored 0 means "not yet set", so the first positive start seen wins and later segments
        // never move it; a -1 start is ignored.
        if (data.startKm == 0.0 && startKm > 0.0 ) {
            data.startKm = startKm;
        }

        if (data.startHours == 0.0 && startHour > 0.0) {
            data.startHours = startHour;
        }

        // Unlike the starts, each positive end overwrites the last one, so the entry ends with the
        // end reading of the latest segment merged.
        if (endKm > 0.0) {
            data.endKm = endKm;
        }

        if (endHour > 0.0) {
            data.endHours = endHour;
        }

        // Needed for a newly created entry; for an existing entry it stores the same object again.
        vehicleElapsed.put(vehicleId, data);
    }

    /**
     * Returns the model empty, apart from defaults, when context is null; otherwise it fills it in
     * the order driver, diagnostics, event walk, vehicle flush, joined strings, cycle and shift
     * totals. From the event queries onward, currentSelectedCertification is read directly.
     * untrustedCertifications is walked from its first element both for earlier odometer readings,
     * where the first match wins, and for the cycle total, so its order decides the results. The
     * udDiagnosticEvent field may be written after this method returns.
     */
    public static HeaderDataModel getHeaderData(Realm realm, Context context, LocalELDDailyCertification currentSelectedCertification, List<LocalELDDailyCertification> untrustedCertifications, boolean hasdrivestarted) {
        final HeaderDataModel headerDataModel = new HeaderDataModel();
        // The unit setting is read before the context check, and every odometer value below is
        // converted to miles when it is not km.
        boolean isKm = DistanceUnitUtil.isUnitsKm();
        String unitType = DistanceUnitUtil.getDistanceUnitShortString();
        if (context == null) {
            return headerDataModel;
        }
        // These sets remove duplicates across the day's events. HashSet iteration order is not
        // insertion order, so the order of values in each joined string is not the order of the
        // events.
        HashSet vehicleArr_value = new HashSet();
        HashSet company_value = new HashSet();
        HashSet codriver_value = new HashSet();
        HashSet displayName_set = new HashSet();
        HashSet trailer_value = new HashSet();
        HashSet shippingId_value = new HashSet();
        HashSet authentication_value = new HashSet();
        final HashSet cycleArr_value = new HashSet();
        final HashSet cycleArr_value_parent = new HashSet();
        // Keyed by vehicle unit id, so a vehicle that appears again later in the day keeps one
        // entry whose start values come from its first segment.
        HashMap<String, HeaderDataModel.vehicleOdometer> list_vehicleOdometers = new HashMap<>();

        TimeZone timeZone;

        LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);

        // Canadian hour cycle of the driver, 1 when there is no driver
        int operatingZoneValue = 1;
        String dutyCycleCanadaValue;


        // driverExempt is "E" for an exempt driver and "0" otherwise; without a driver it keeps
        // the model default.
        if (driver != null) {
            headerDataModel.eldIdentifier = driver.getEldIdentifier();
            if (driver.getExempt()) {
                headerDataModel.driverExempt = "E";
            } else {
                headerDataModel.driverExempt = "0";
            }

            // The driver's own UTC offset takes precedence over the general setting; the chosen
            // zone formats the date and the offset label near the end.
            if (driver.getTimezoneOffsetFromUTC() != null) {
                timeZone = TimeZone.getTimeZone(driver.getTimezoneOffsetFromUTC());
            } else {
                timeZone = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC());
            }

            // Values other than 2, 4 and 5, including 1, fall to the default case. Per the strings
            // below, 1 and 2 are south of 60°N and 4 and 5 are north, with 1 and 4 labelled cycle
            // 1 and 2 and 5 labelled cycle 2. The value is kept for the shift maximum further
            // down.
            operatingZoneValue = driver.getHourCycleCanadaInt();
            switch (operatingZoneValue) {
                default:
                    dutyCycleCanadaValue = "7 (Cycle 1)";
                    headerDataModel.operatingZone = "1 South of latitude\n60°N in Canada";
                    headerDataModel.dutyCycleCanada = dutyCycleCanadaValue;
                    break;
                case 2:
                    dutyCycleCanadaValue = "14 (Cycle 2)";
                    headerDataModel.operatingZone = "1 South of latitude\n60°N in Canada";
                    headerDataModel.dutyCycleCanada = dutyCycleCanadaValue;
                    break;

                case 4:
                    dutyCycleCanadaValue = "7 (Cycle 1)";
                    headerDataModel.operatingZone = "2 North of latitude\n60°N in Canada";
                    headerDataModel.dutyCycleCanada = dutyCycleCanadaValue;

                    break;
                case 5:
                    dutyCycleCanadaValue = "14 (Cycle 2)";
                    headerDataModel.operatingZone = "2 North of latitude\n60°N in Canada";
                    headerDataModel.dutyCycleCanada = dutyCycleCanadaValue;
                    break;
            }
        } else {
            timeZone = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC());
        }
        String activityName = SwitchboardApplication.currentActivityName;
        // Fetched separately from the selected certification because only today's certification
        // supplies the shift hours further down.
        final LocalELDDailyCertification today_certification = DatabaseUtil.getCurrentDailyCertification(realm, "today's cert");
        String deviceIdentification = "";
        // Takes the device id from the newest event of the selected certification that has one;
        // deviceIdentification stays "" when no such event exists.
        if (currentSelectedCertification != null && currentSelectedCertification.getUUID() != null) {
            RealmQuery query2 = realm.where(LocalELDEvent.class);
            query2.equalTo("localEldDailyCertification.uuid", currentSelectedCertification.getUUID());
            query2.isNotNull("deviceId");
            query2.sort("eventDateTime", Sort.DESCENDING);
            LocalELDEvent local_event = (LocalELDEvent) query2.findFirst();

            if (local_event != null && local_event.getDeviceId() != null) {
                deviceIdentification = local_event.getDeviceId();
            }

        }

        Log.e("-->", "--" + deviceIdentification);

        // deviceIdentification is never null here, so the choice rests on hasdrivestarted alone,
        // and an empty id still goes to the remote query.
        if (hasdrivestarted && deviceIdentification != null) {
            ArrayList<Integer> events = new ArrayList<>();
            events.add(73);
            events.add(74);

            // Looks at events from 14 days before the certification's start up to one day after
            // it; 14 days is 1,209,600,000 ms, which still fits the int arithmetic used.
            // selectKeys limits the fetched fields to the event type, the only field the callback
            // reads.
            ParseQuery<ELDEvent> eld_events_query = ParseQuery.getQuery(ELDEvent.class)
                    .whereEqualTo("deviceId", deviceIdentification)
                    .whereGreaterThanOrEqualTo("eventDateTime", new Date(currentSelectedCertification.getStartTimeUTC() - (1000 * 60 * 60 * 24 * 14)))
                    .whereLessThan("eventDateTime", new Date(currentSelectedCertification.getStartTimeUTC() + (1000 * 60 * 60 * 24)))
                    .whereContainedIn("eldEventTypeCodeInt", events)
                    .whereEqualTo("eldMalfunctionDataCodeCode", "5")
                    .selectKeys(Arrays.asList("eldEventTypeCodeInt"));
            // Ascending order matters because the callback keeps only the state left by the last
            // matching event.
            eld_events_query.addAscendingOrder("eventDateTime");
            // Runs asynchronously, so the model has usually been returned before done is called.
            // The callback writes into that same model object and then broadcasts, and listeners
            // must re-read the field after the broadcast. An empty or null result sends no
            // broadcast and leaves the field unchanged.
            eld_events_query.findInBackground(new FindCallback<ELDEvent>() {
                public void done(List<ELDEvent> objects, ParseException e) {

                    // An error is only logged; the objects check below handles the case where no
                    // list came back.
                    if (e != null) {

                        Timber.e(e);
                    }

                    if (objects != null) {

                        if (objects.size() > 0) {
                            boolean eldEventTypeCode = false;

                            // A 74 event clears any earlier 73 event
                            for (ELDEvent eld_event : objects) {

                                if (eld_event.getInt("eldEventTypeCodeInt") == 74) {
                                    eldEventTypeCode = false;
                                } else if (eld_event.getInt("eldEventTypeCodeInt") == 73) {

                                    eldEventTypeCode = true;
                                }
                            }

                            // Example: events 73, 74, 73 end with true, and 73 followed by 74 ends
                            // with false.
                            headerDataModel.udDiagnosticEvent = eldEventTypeCode;
                            Intent intent = new Intent();
                            intent.setAction("com.brilelia.eld.IS_UD_DIAGNOSTIC_EVENT");
                            LocalBroadcastManager.getInstance(SwitchboardApplication.getContext()).sendBroadcast(intent);
                        }
                    }
                }
            });
        } else {
            // Without a started drive the flag is set to false and the broadcast is sent right
            // away, before the model is returned.
            headerDataModel.udDiagnosticEvent = false;
            Intent intent = new Intent();
            intent.setAction("com.brilelia.eld.IS_UD_DIAGNOSTIC_EVENT");
            LocalBroadcastManager.getInstance(SwitchboardApplication.getContext()).sendBroadcast(intent);

        }

        // Gathers the selected certification's events of types 71 to 74, oldest first, so later
        // events overwrite earlier ones in the maps below.
        RealmQuery query = realm.where(LocalELDEvent.class);
        query.equalTo("localEldDailyCertification.uuid", currentSelectedCertification.getUUID());
        query.in("eldEventTypeCodeInt", new Integer[]{
                        71, 72, 73, 74}
        );

        query.sort("eventDateTime", Sort.ASCENDING);
        RealmResults eldEvents = query.findAll();
        // Both maps are keyed by the event's data code and hold the state from the latest event
        // for that code. Types 71 and 73 store 1 and types 72 and 74 store 0; for example, 73
        // followed by 74 for the same code leaves 0 in diagnosticMap.
        HashMap<String, Integer> diagnosticMap = new HashMap<>();
        HashMap<String, Integer> malFunctionMap = new HashMap<>();
        if (eldEvents.size() > 0) {
            Iterator<LocalELDEvent> eldEventIterator = eldEvents.iterator();
            while (eldEventIterator.hasNext()) {
                LocalELDEvent eld_event = eldEventIterator.next();
                if (eld_event.getEldEventTypeCodeInt() == 72) {
                    malFunctionMap.put(eld_event.getEldMalfunctionDataCodeCode(), 0);
                } else if (eld_event.getEldEventTypeCodeInt() == 71) {
                    malFunctionMap.put(eld_event.getEldMalfunctionDataCodeCode(), 1);
                } else if (eld_event.getEldEventTypeCodeInt() == 74) {
                    diagnosticMap.put(eld_event.getEldMalfunctionDataCodeCode(), 0);
                } else if (eld_event.getEldEventTypeCodeInt() == 73) {
                    diagnosticMap.put(eld_event.getEldMalfunctionDataCodeCode(), 1);
                }
            }
        }
        headerDataModel.diagnosticMap = diagnosticMap;
        headerDataModel.malFunctionMap = malFunctionMap;


        // Only events with record status 1, oldest first; this list drives the main walk and is
        // passed again to getVehicleElapsedMap.
        RealmQuery query2 = realm.where(LocalELDEvent.class);
        query2.equalTo("localEldDailyCertification.uuid", currentSelectedCertification.getUUID());
        query2.equalTo("eldEventRecordStatusInt", Integer.valueOf(1));
        query2.sort("eventDateTime", Sort.ASCENDING);
        RealmResults eldEvents_list = query2.findAll();
        StringBuilder sb2 = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        // A defer day of 0 shows "None" and 1 shows "Day 1"; any other value shows "Day 2".
        String dfStr = currentSelectedCertification.getDeferDay() == 0 ? "None" : currentSelectedCertification.getDeferDay() == 1 ? "Day 1" : "Day 2";
        stringBuilder.append(dfStr + " (" + CloseableKt.timeRemainingToString(currentSelectedCertification.getOffDutyTimeDeferred()) + ")");
        // Segment state for the vehicle currently being walked. It is copied into a
        // vehicleOdometer and cleared at each vehicle change and once more after the loop.
        double eldStartKmForCurrentCert = 0.0;
        double eldStartkmOffsetForCurrentCert = 0.0;
        // true until the first vehicle change has been seen
        boolean multiVehicles = true;
        boolean startOdometerFound = false;
        String odometer_values_start = "";
        String odometer_values_end = "";
        String odometer_values_diff = "";
        double currentEngineHoursEnd = 0.0;
        boolean isEngineHoursRecorded = false;
        double currentEngineHours = 0.0;
        String engineHours = "";
        double elapsedEngineHours = 0.0;
        double totalEngineHours = 0.0;
        String elapsedEngineHoursStr = "";
        String totalEngineHoursStr = "";
        String truckValueKm = "";
        String elapsedKmStr = "";
        String lastTotalEngineHoursStr = "";
        String totalEngineHoursStartStr = "";
        String VINStr = "";
        String vinNoStr = "";
        LocalELDEvent eldEventStartOdo = null;
        LocalELDEvent lastOdometerEvent = null;
        double eldEndKmForCurrentCert = 0.0d;

        // Starts as "", so the first non-empty unit id counts as a change. An event whose unit id
        // is "" matches it and does not start a segment.
        String last_Vin = "";
        LocalVehicleLocation vehicleLocation = null;
        Iterator eldEvent_iterator = eldEvents_list.iterator();
        while (eldEvent_iterator.hasNext()) {
            LocalELDEvent event = (LocalELDEvent) eldEvent_iterator.next();
            // Each note becomes "[ text ],\n" with the text wrapped every 15 characters. A
            // 20-character note gives a 15-character line and a 5-character line. A 30-character
            // note runs the loop three times, and the last pass adds a newline followed by an
            // empty piece.
            if (event.getNote() != null && event.getNote().length() > 0) {
                String noteLengthAdjusted = event.getNote();
                CharSequence line = "";
                sb2.append("[ ");
                for (int i = 0; i <= noteLengthAdjusted.length() / 15; i++) {
                    if (i != 0) {
                        line = line + "\n";
                    }
                    line = line + noteLengthAdjusted.substring(15 * i, Math.min(15 * (i + 1), noteLengthAdjusted.length()));
                }
                sb2.append(line + " ],\n");
            }
            if (event.getVehicle_unitId() != null && last_Vin != null && !last_Vin.equals(event.getVehicle_unitId())) {
                // At the first change there is no earlier segment, so only the flag flips. At
                // every later change the previous vehicle's segment, keyed by last_Vin, is written
                // into list_vehicleOdometers before the new unit id is taken.
                if (!multiVehicles) {
                    HeaderDataModel.vehicleOdometer odometer = new HeaderDataModel.vehicleOdometer();

                    // When the previous vehicle already has an entry from an earlier segment, its
                    // start values are copied back in further down and only the end values are
                    // refreshed.
                    HeaderDataModel.vehicleOdometer odometerDetail = list_vehicleOdometers.get(last_Vin);
                    if (odometerDetail == null) {
                        // Looks for the latest positive odometer reading of the previous vehicle
                        // in the first earlier certification that has one; certifications starting
                        // at or after the selected one are skipped.
                        Iterator<LocalELDDailyCertification> local_odocertificate = untrustedCertifications.iterator();
                        LocalELDEvent vehicleOdoEvent = null;
                        double vehicleOdoStart = 0.0;
                        double vehicleOdoOffset = 0.0;

                        // Last odometer reading of this vehicle in an earlier certification
                        while (local_odocertificate.hasNext()) {
                            LocalELDDailyCertification untrusted_cert = local_odocertificate.next();
                            if (untrusted_cert.getStartTimeUTC() >= currentSelectedCertification.getStartTimeUTC()) continue;
                            String cert_uuid = untrusted_cert.getUUID();
                            RealmQuery query3 = realm.where(LocalELDEvent.class);
                            query3.equalTo("localEldDailyCertification.uuid", cert_uuid);
                            query3.equalTo("eldEventRecordStatusInt", Integer.valueOf(1));
                            query3.equalTo("vehicle_unitId", last_Vin);
                            query3.greaterThan("totalVehicleKm", 0.0);
                            query3.sort("eventDateTime", Sort.DESCENDING);
                            LocalELDEvent result = (LocalELDEvent) query3.findFirst();
                            if (result != null && result.getTotalVehicleKm() != 0.0) {
                                vehicleOdoStart = result.getTotalVehicleKm();
                                vehicleOdoOffset = result.getOdometerOffset();
                                vehicleOdoEvent = result;
                                break;
                            }
                        }
                        // The earlier reading is kept only if it is positive and within 1000 of
                        // this segment's start. Example: a start of 50,400 keeps a prior 50,000
                        // because the gap is 400, while a start of 52,000 rejects it because the
                        // gap is 2,000, and the segment's own start is used.
                        if (!(vehicleOdoStart > 0.0 && Math.abs(eldStartKmForCurrentCert - vehicleOdoStart) < 1000)) {
                            vehicleOdoStart = eldStartKmForCurrentCert;
                            vehicleOdoOffset = eldStartkmOffsetForCurrentCert;
                            vehicleOdoEvent = eldEventStartOdo;
                        }

                        // The stored readings are kilometres; the start is converted once here
                        // when the display unit is not km.
                        if (!isKm) {
                            odometer.setOdometerStart(DistanceUnitUtil.kmToMiles(vehicleOdoStart));
                        } else {
                            odometer.setOdometerStart(vehicleOdoStart);
                        }
                        odometer.odometerOffsetStart = vehicleOdoOffset;
                        odometer.odometerStartEvent = vehicleOdoEvent;
                        odometer.totalEngineHoursStart = currentEngineHours;
                        // Clearing these only on this path lets the next vehicle's first odometer
                        // and engine-hour readings become its start values.
                        isEngineHoursRecorded = false;
                        startOdometerFound = false;
                    }

                    if (!isKm) {
                        odometer.odometerEnd = DistanceUnitUtil.kmToMiles(eldEndKmForCurrentCert);
                    } else {
                        odometer.odometerEnd = eldEndKmForCurrentCert;
                    }
                    odometer.odometerEndEvent = lastOdometerEvent;


                    odometer.totalEngineHoursEnd = currentEngineHoursEnd;
                    odometer.elapsedEngineHours = elapsedEngineHours;
                    odometer.totalEngineHours = totalEngineHours;
                    odometer.vin = VINStr;


                    // A revisited vehicle keeps the start odometer, offset, start event and start
                    // engine hours of its first segment, overwriting what was set above.
                    if (odometerDetail != null) {
                        odometer.setOdometerStart(odometerDetail.getOdometerStart());
                        odometer.odometerOffsetStart = odometerDetail.odometerOffsetStart;
                        odometer.odometerStartEvent = odometerDetail.odometerStartEvent;
                        odometer.totalEngineHoursStart = odometerDetail.getTotalEngineHoursStart();
                    }

                    odometer.vehicleId = last_Vin;

                    list_vehicleOdometers.put(odometer.getVehicleId(), odometer);
                    // Clears the segment state so readings from the previous vehicle cannot leak
                    // into the next one.
                    eldEventStartOdo = null;
                    lastOdometerEvent = null;
                    VINStr = "";
                    currentEngineHours = 0.0;
                    currentEngineHoursEnd = 0.0;
                    totalEngineHours = 0.0;
                    eldEndKmForCurrentCert = 0.0;
                    elapsedEngineHours = 0.0;
                    eldStartkmOffsetForCurrentCert = 0.0;
                    eldStartKmForCurrentCert = 0.0;

                } else {
                    multiVehicles = false;
                }

                last_Vin = event.getVehicle_unitId();

            }

            // The latest positive odometer reading becomes the segment end; the start needs the
            // separate first-reading logic below.
            if (event.getTotalVehicleKm() > 0.0) {
                eldEndKmForCurrentCert = event.getTotalVehicleKm();
                event.getOdometerOffset();
                lastOdometerEvent = event;
            }

            // The latest non-empty VIN wins; events without a VIN leave the earlier one.
            if (event.getVehicle_vin() != null && !event.getVehicle_vin().isEmpty()) {
                VINStr = event.getVehicle_vin();
            }



            // totalEngineHours and elapsedEngineHours keep the latest positive reading, while
            // currentEngineHoursEnd below keeps the highest, so a drop in readings makes them
            // differ.
            if (event.getTotalEngineHours() > 0.0) {
                totalEngineHours = event.getTotalEngineHours();


            }

            if (event.getElapsedEngineHours() > 0.0) {
                elapsedEngineHours = event.getElapsedEngineHours();

            }

            if (event.getTotalEngineHours() > 0.0) {
                if (event.getTotalEngineHours() > currentEngineHoursEnd) {
                    currentEngineHoursEnd = event.getTotalEngineHours();
                }
            }

            // On the first positive odometer of a segment, the start prefers the latest
            // earlier-certification reading for the same vehicle. The three values are cleared
            // first so a failed search leaves no value from a previous search.
            if (!startOdometerFound && event.getTotalVehicleKm() > 0.0 ) {
                eldStartKmForCurrentCert = 0.0;
                eldStartkmOffsetForCurrentCert = 0.0;
                eldEventStartOdo = null;
                Iterator<LocalELDDailyCertification> local_odocertificate = untrustedCertifications.iterator();

                while (local_odocertificate.hasNext()) {

                    LocalELDDailyCertification untrusted_cert = local_odocertificate.next();

                    String cert_uuid = untrusted_cert.getUUID();
                    // Only certifications that start strictly before the selected one are
                    // searched.
                    if (untrusted_cert.getStartTimeUTC() >= currentSelectedCertification.getStartTimeUTC()) {
                        continue;
                    }

                    RealmQuery query3 = realm.where(LocalELDEvent.class);
                    query3.equalTo("localEldDailyCertification.uuid", cert_uuid);
                    query3.equalTo("eldEventRecordStatusInt", Integer.valueOf(1));
                    query3.equalTo("vehicle_unitId", event.getVehicle_unitId());
                    query3.greaterThan("totalVehicleKm", 0.0);
                    query3.sort("eventDateTime", Sort.DESCENDING);

                    LocalELDEvent local_event = (LocalELDEvent) query3.findFirst();
                    if (local_event != null && local_event.getTotalVehicleKm() != 0.0) {
                        eldStartKmForCurrentCert = local_event.getTotalVehicleKm();
                        eldStartkmOffsetForCurrentCert = local_event.getOdometerOffset();
                        eldEventStartOdo = local_event;
                        break;
                    }
                }
                // Same 1000 rule as in the vehicle flush: with no usable earlier reading, this
                // event's own odometer and offset become the start.
                if (!(eldStartKmForCurrentCert > 0.0 && Math.abs(event.getTotalVehicleKm() - eldStartKmForCurrentCert) < 1000)) {
                    eldStartKmForCurrentCert = event.getTotalVehicleKm();
                    eldStartkmOffsetForCurrentCert = event.getOdometerOffset();
                    eldEventStartOdo = event;
                }

                startOdometerFound = true;
            }
            // The first positive engine-hours reading of the segment becomes its start engine
            // hours.
            if (!isEngineHoursRecorded && event.getTotalEngineHours() > 0.0) {
                currentEngineHours = event.getTotalEngineHours();
                isEngineHoursRecorded = true;
            }

            // Empty and null strings are skipped so the joined header fields contain no blank
            // entries.
            if (event.getCoDriver() != null && event.getCoDriver().length() > 0) {
                codriver_value.add(event.getCoDriver());
            }
            if (event.getCompanyName() != null && event.getCompanyName().length() > 0) {
                company_value.add(event.getCompanyName());
            }

            if (event.getVehicle_unitId() != null && event.getVehicle_unitId().length() > 0) {
                vehicleArr_value.add(event.getVehicle_unitId());
            }

            if (event.getTrailer1UnitId() != null && event.getTrailer1UnitId().length() > 0) {
                trailer_value.add(event.getTrailer1UnitId());
            }
            if (event.getTrailer2UnitId() != null && event.getTrailer2UnitId().length() > 0) {
                trailer_value.add(event.getTrailer2UnitId());
            }
            // A cycle value of 0 is treated as absent for both countries.
            if (event.getHourCycleCanInt() != 0) {
                cycleArr_value.add(event.getHourCycleCanInt());
            }
            if (event.getHourCycleUsaInt() != 0) {
                cycleArr_value_parent.add(event.getHourCycleUsaInt());
            }

            if (event.getShippingDocumentNumber() != null && event.getShippingDocumentNumber().length() > 0) {
                shippingId_value.add(event.getShippingDocumentNumber());
            }
            if (event.getDeviceId() != null && event.getDeviceId().length() > 0) {
                authentication_value.add(event.getDeviceId());
            }

            // Only events of these types are used for the location, and the latest one in the walk
            // that has a location wins.
            if (event.getEldEventTypeCodeInt() == 11
                    || event.getEldEventTypeCodeInt() == 12
                    || event.getEldEventTypeCodeInt() == 13
                    || event.getEldEventTypeCodeInt() == 14
                    || event.getEldEventTypeCodeInt() == 21
                    || event.getEldEventTypeCodeInt() == 22
                    || event.getEldEventTypeCodeInt() == 31
                    || event.getEldEventTypeCodeInt() == 32) {
                if (event.getVehicleLocation() != null) {
                    vehicleLocation = event.getVehicleLocation();
                }
            }
        }

        // getOffset returns int milliseconds, and the division is done on ints, so the hour count
        // is truncated toward zero before Math.rint sees it. Example: -18,000,000 ms gives -5.
        String timezoneOffset2 = CloseableKt.getTimezoneOffsetFromUTC(null, Math.rint(timeZone.getOffset(SwitchboardUtilKt.getValidSystemTime()) / 3600000), context);
        // Drops the final "\n", so the comment ends in "]," rather than a newline.
        if (sb2.length() > 0) {
            headerDataModel.comment = sb2.substring(0, sb2.length() - 1);
        } else {
            headerDataModel.comment = "[]";
        }
        if (stringBuilder.length() > 0) {
            headerDataModel.deferralStatusTime = stringBuilder.toString();
        } else {
            headerDataModel.deferralStatusTime = "0";
        }
        // Flushes the last vehicle's segment the same way the loop does at a vehicle change. It is
        // skipped only when no event had a non-empty unit id.
        if (!multiVehicles) {

            HeaderDataModel.vehicleOdometer odometer = new HeaderDataModel.vehicleOdometer();

            HeaderDataModel.vehicleOdometer odometerVehicleStart = list_vehicleOdometers.get(last_Vin);
            if (odometerVehicleStart == null) {
                double vehicleOdoStart = 0.0;
                double vehicleOdoOffset = 0.0;
                LocalELDEvent vehicleOdoEvent = null;
                Iterator<LocalELDDailyCertification> localCertificate = untrustedCertifications.iterator();
                while (localCertificate.hasNext()) {
                    LocalELDDailyCertification untrusted_cert = localCertificate.next();
                    String cert_uuid = untrusted_cert.getUUID();
                    Timber.d("SearchCert is: %s", cert_uuid);
                    // Same search as in the loop: the first earlier certification with a positive
                    // reading for last_Vin supplies the start.
                    if (untrusted_cert.getStartTimeUTC() < currentSelectedCertification.getStartTimeUTC()) {

                        RealmQuery query3 = realm.where(LocalELDEvent.class);
                        query3.equalTo("localEldDailyCertification.uuid", cert_uuid);
                        query3.equalTo("eldEventRecordStatusInt", Integer.valueOf(1));
                        query3.equalTo("vehicle_unitId", last_Vin);
                        query3.greaterThan("totalVehicleKm", 0.0);
                        query3.sort("eventDateTime", Sort.DESCENDING);

                        LocalELDEvent local_event = (LocalELDEvent) query3.findFirst();
                        if (local_event != null && local_event.getTotalVehicleKm() != 0.0) {
                            vehicleOdoStart = local_event.getTotalVehicleKm();
                            vehicleOdoOffset = local_event.getOdometerOffset();
                            vehicleOdoEvent = local_event;
                            break;
                        }
                    }
                }

                // Falls back to the segment's own first reading when the earlier one is missing or
                // 1000 or more away from it.
                if (!(vehicleOdoStart > 0.0 && Math.abs(eldStartKmForCurrentCert - vehicleOdoStart) < 1000)) {
                    Timber.d("Odometer Values were over 1000km apart or zero odo");
                    vehicleOdoEvent = eldEventStartOdo;
                    vehicleOdoOffset = eldStartkmOffsetForCurrentCert;
                    vehicleOdoStart = eldStartKmForCurrentCert;
                }
                if (!isKm) {
                    odometer.setOdometerStart(DistanceUnitUtil.kmToMiles(vehicleOdoStart));
                } else {
                    odometer.setOdometerStart(vehicleOdoStart);
                }
                odometer.odometerOffsetStart = vehicleOdoOffset;
                odometer.odometerStartEvent = vehicleOdoEvent;
                odometer.totalEngineHoursStart = currentEngineHours;
            }

            if (!isKm) {
                odometer.odometerEnd = DistanceUnitUtil.kmToMiles(eldEndKmForCurrentCert);
            } else {
                odometer.odometerEnd = eldEndKmForCurrentCert;
            }
            odometer.odometerEndEvent = lastOdometerEvent;
            odometer.totalEngineHoursEnd = currentEngineHoursEnd;
            odometer.elapsedEngineHours = elapsedEngineHours;
            odometer.totalEngineHours = totalEngineHours;
            odometer.vin = VINStr;

            // As in the loop, a vehicle seen in an earlier segment keeps its first segment's start
            // values.
            if (odometerVehicleStart != null) {
                odometer.setOdometerStart(odometerVehicleStart.getOdometerStart());
                odometer.odometerOffsetStart = odometerVehicleStart.odometerOffsetStart;
                odometer.odometerStartEvent = odometerVehicleStart.odometerStartEvent;
                odometer.totalEngineHoursStart = odometerVehicleStart.getTotalEngineHoursStart();
            }
            odometer.vehicleId = last_Vin;
            list_vehicleOdometers.put(odometer.getVehicleId(), odometer);
        }
        // The driver name and company come from the driver record, not from the events; the
        // company names collected from the events are built into companyStr.
        LocalCompany localCompany = null;
        if (driver != null) {
            headerDataModel.driverName = driver.getFullName();
            localCompany = driver.getLocalBelongsToCompany();
        }
        if (localCompany != null) {
            headerDataModel.companyName = localCompany.getName();
            // Address, city, province or state and postal code are each placed on their own line,
            // separated by ",\n".
            headerDataModel.address = localCompany.getLocalAddress().getAddress() + ",\n" + localCompany.getLocalAddress().getCity() + ",\n" + localCompany.getLocalAddress().realmGet$stateProvince() + ",\n" + localCompany.getLocalAddress().getZipPostal();
        }
        headerDataModel.vehicleOdometerMap = list_vehicleOdometers;
        Iterator company_iterator = company_value.iterator();
        Iterator codriver_iterator = codriver_value.iterator();
        displayName_set.iterator();
        vehicleArr_value.iterator();
        Iterator trailer_iterator = trailer_value.iterator();
        cycleArr_value.iterator();
        Iterator cycleArr_iterator_parent = cycleArr_value_parent.iterator();
        Iterator<HeaderDataModel.vehicleOdometer> vehicleOdo_iterator = list_vehicleOdometers.values().iterator();
        Iterator shipping_iterator = shippingId_value.iterator();
        Iterator authentication_iterator = authentication_value.iterator();
        String companyStr = "";
        String codriver = "";
        String shippingIdStr = "";
        String authenicanStr = "";
        String dutyCycleUSA = "";
        // Values are joined with "\n" and the last one gets no separator; the same pattern is used
        // for trailers and shipping documents.
        while (company_iterator.hasNext()) {
            String companyValue = (String) company_iterator.next();
            if (company_iterator.hasNext()) {
                companyStr = companyStr + companyValue + "\n";
            } else {
                companyStr = companyStr + companyValue;
            }
        }
        String trailerStr = "";
        while (trailer_iterator.hasNext()) {
            String trailerValue = (String) trailer_iterator.next();
            if (trailer_iterator.hasNext()) {
                trailerStr = trailerStr + trailerValue + "\n";
            } else {
                trailerStr = trailerStr + trailerValue;
            }
        }
        headerDataModel.trailers = trailerStr;
        while (shipping_iterator.hasNext()) {
            String shippingId = (String) shipping_iterator.next();
            if (shipping_iterator.hasNext()) {
                shippingIdStr = shippingIdStr + shippingId + "\n";
            } else {
                shippingIdStr = shippingIdStr + shippingId;
            }
        }
        headerDataModel.shippingId = shippingIdStr;
        // Each co-driver object id is turned into a name line followed, when present, by a
        // username line. A missing name gives an empty line, and entries are separated by a
        // newline.
        while (codriver_iterator.hasNext()) {
            if (!codriver.isEmpty()) {
                codriver = codriver + '\n';
            }
            String random = (String) codriver_iterator.next();
            String codriverName = LocalParseUser.getNameForDriverObjectId(random);
            String userName = LocalParseUser.getUserNameForDriverObjectId(random);
            codriver = codriver + (codriverName != null ? codriverName : "");
            if (userName != null) {
                codriver = codriver + "\n" + userName;
            }
        }
        headerDataModel.coDriverName = codriver;
        // The jurisdiction, when present, is added in parentheses on a new line below the license
        // number.
        String licenseString = driver.getDriversLicense();
        String jurisdictionLicenseString = driver.getDriversLicenseJurisdiction();
        if (licenseString == null || licenseString.isEmpty()) {
            licenseString = "";
        }
        if (!(jurisdictionLicenseString == null || jurisdictionLicenseString.isEmpty())) {
            licenseString = licenseString + "\n(" + jurisdictionLicenseString + ")" ;
        }
        headerDataModel.driverLicense = licenseString;

        // Dashes are removed and each device id is split into two lines at its middle, with
        // entries separated by ",\n". A 12-character id splits 6 and 6, and an 11-character id
        // splits 5 and 6.
        while (authentication_iterator.hasNext()) {
            String authenication_key = ((String) authentication_iterator.next()).replace("-", "");
            String firstHalf = authenication_key.substring(0, authenication_key.length() / 2);
            String secondHalf = authenication_key.substring(authenication_key.length() / 2);
            authenicanStr = !authentication_iterator.hasNext() ? authenicanStr + firstHalf + "\n" + secondHalf : authenicanStr + firstHalf + "\n" + secondHalf + ",\n";
        }
        headerDataModel.authenValue = authenicanStr;

        // Uses the Canadian verifier for the driver's cycle and falls back to cycle 1 when none
        // exists; cycleResetCode is a bit mask applied to each certification's reset flags.
        int driver_ca_hour_cycle = driver.getHourCycleCanadaInt();
        CountryCodeEnum ruleSetCa = CountryCodeEnum.CANADA;
        RulesetVerifier verifier = RulesetManager.getVerifier(ruleSetCa,driver_ca_hour_cycle);
        if (verifier == null) {
            verifier = RulesetManager.getVerifier(ruleSetCa, 1);
        }
        int cycleResetCode = LocalELDDailyCertification.getCycleCountryResetCode(verifier.getRulesetCountryCode());
        // Starts from the cycle maximum and subtracts each certification's on-duty time until one
        // with a matching reset bit or after the 15th. The certification that carries the reset is
        // still subtracted. Example: a 70 h maximum with 10 h, then 8 h plus a reset, gives 52 h
        // remaining and 18 h used.
        long cumulative = verifier.getCycleOnDutyMaxMillis();
        int index = 0;
        for (LocalELDDailyCertification rs : untrustedCertifications) {
            long dayCumulative = rs != null ? rs.getOnDutyConsumed() : 0;
            int cycleReset = (rs != null ? rs.getCycleResetInt() : 0) & cycleResetCode;
            cumulative -= dayCumulative;
            index++;
            if (cycleReset > 0 || index > 14) {
                break;
            }
        }
        headerDataModel.cycleTotalHour = DateUtil.getHoursMinsLabel(verifier.getCycleOnDutyMaxMillis() - cumulative);
        headerDataModel.cycleRemainingHour = DateUtil.getHoursMinsLabel(cumulative);

        // hours() returns milliseconds, so the shift maximum is 20 h for values 4 and 5 and 16 h
        // otherwise.
        long maxHour = hours(operatingZoneValue == 4 || operatingZoneValue == 5 ? 20 : 16);

        // Left at the model default unless today's certification exists and has an objectId. A
        // nonzero shift value shows the maximum minus that value, which the subtraction treats as
        // milliseconds, and a zero value shows zero.
        if (today_certification != null && today_certification.getObjectId() != null) {
            if (today_certification.getCaShiftHours() != 0) {
                headerDataModel.shiftTotalHour = DateUtil.getHoursMinsLabel(maxHour - today_certification.getCaShiftHours());
            } else {
                headerDataModel.shiftTotalHour = DateUtil.getHoursMinsLabel(today_certification.getCaShiftHours());
            }
        }

        // Builds a lookup from each US ruleset reference, as a string, to its display name; both
        // arrays come from the same country and flag and are paired by index.
        CountryCodeEnum ruleSet = CountryCodeEnum.USA;
        String[] cycleNames = RulesetManager.getRulesetNamesForCountry(ruleSet, context, true);
        String[] cycleRefs =  RulesetManager.getRulesetReferenceIntsForCountry(ruleSet, true);
        final HashMap<String, String> rsNames = new HashMap<>();
        for (int i = 0; i < cycleNames.length; i++) {
            rsNames.put(cycleRefs[i], cycleNames[i]);
        }

        // Each distinct US cycle seen in the events is looked up by its string form; values with
        // no name add nothing but still add a newline when text already exists.
        while (cycleArr_iterator_parent.hasNext()) {
            int value = (int) cycleArr_iterator_parent.next();
            if (!dutyCycleUSA.isEmpty()) {
                dutyCycleUSA += '\n';
            }

            Timber.d("chosen cycle for %s: %s", value, cycleNames[value]);
            String rsName = rsNames.get(String.valueOf(value));
            if (rsName != null) {
                dutyCycleUSA += rsName;
            }

        }
        headerDataModel.dutyCycleUSA = dutyCycleUSA;

        // Co-driver mode is chosen when any event carried a co-driver, and it splits distance at
        // co-driver events instead of taking one span per vehicle.
        HashMap<String, DatabaseUtil$VehicleHeaderData> vehicleElapsed = getVehicleElapsedMap(eldEvents_list, !codriver_value.isEmpty());
        // Every vehicle but the last gets a trailing "\n" on each field, so the columns line up
        // row by row; the row order follows HashMap iteration order.
        while (vehicleOdo_iterator.hasNext()) {
            HeaderDataModel.vehicleOdometer eld_vehicle_odometer = vehicleOdo_iterator.next();
            if (!vehicleOdo_iterator.hasNext()) {
                String odoStartNoValue = "N/A";
                truckValueKm += eld_vehicle_odometer.getVehicleId();
                String vinStr = eld_vehicle_odometer.vin;

                if (!vinStr.isEmpty()) {
                    odoStartNoValue = vinStr;
                }

                vinNoStr += odoStartNoValue;
                if (localCompany != null && localCompany.getUseOdometerOffset()) {
                    odometer_values_end += getHeaderOdoString(unitType, eld_vehicle_odometer.getOdometerEnd(), 0.0);
                    odometer_values_start += getHeaderOdoString(unitType, eld_vehicle_odometer.getOdometerStart(), 0.0);
                } else {
                    odometer_values_end += getHeaderOdoString(unitType, eld_vehicle_odometer.getOdometerEnd(), 0.0);
                    odometer_values_start += getHeaderOdoString(unitType, eld_vehicle_odometer.getOdometerStart(), 0.0);
                }
                // The distance for the row is floor(end) minus floor(start) minus the floored PC
                // distance. Example: an end of 1250.7, a start of 1000.2 and 30.9 of PC distance
                // give 1250 - 1000 - 30 = 220.
                odometer_values_diff += (((int) Math.floor(eld_vehicle_odometer.getOdometerEnd())) - ((int) Math.floor(eld_vehicle_odometer.getOdometerStart()))) - ((int) Math.floor(HeaderDataUtil.getTodayPCDistance(realm, currentSelectedCertification, eld_vehicle_odometer.getVehicleId(), false)));
                // Engine hours are truncated to one decimal, so 1234.56 becomes 1234.5.
                totalEngineHoursStartStr += Math.floor(eld_vehicle_odometer.getTotalEngineHoursStart() * 10.0) / 10.0;
                lastTotalEngineHoursStr += Math.floor(eld_vehicle_odometer.totalEngineHoursEnd * 10.0) / 10.0;

                elapsedEngineHoursStr += Math.floor(eld_vehicle_odometer.elapsedEngineHours * 10.0) / 10.0;
                totalEngineHoursStr += Math.floor(eld_vehicle_odometer.totalEngineHours * 10.0) / 10.0;
                // A vehicle missing from the elapsed map shows 0 distance and 0 engine hours.
                DatabaseUtil$VehicleHeaderData vehicleHeaderData = vehicleElapsed.get(eld_vehicle_odometer.getVehicleId());
                if (vehicleHeaderData == null) {
                    vehicleHeaderData = new DatabaseUtil$VehicleHeaderData();
                }
                double elapsedDistance = vehicleHeaderData.elapsedKm;
                if (!isKm) {
                    elapsedDistance = DistanceUnitUtil.kmToMiles(elapsedDistance);
                }
                double elapsedHours = vehicleHeaderData.elapsedHours;
                elapsedKmStr += ((int) Math.floor(elapsedDistance));
                // Elapsed hours are turned into milliseconds for the formatter; 1.5 h becomes
                // 5,400,000 ms.
                engineHours += CloseableKt.timeRemainingToHmString((int) (elapsedHours * 3600000), false);
                Timber.d("Elapsed Distance: %s, endOdo: %s, startOdo: %s", elapsedDistance, eld_vehicle_odometer.getOdometerEnd(), eld_vehicle_odometer.getOdometerStart());
                Timber.d("Total Engine Difference: %s, startOdo: %s, EndOdo: %s", elapsedHours, eld_vehicle_odometer.getTotalEngineHoursStart(), eld_vehicle_odometer.totalEngineHoursEnd);

            } else {
                String odoStartNoValue = "N/A";
                truckValueKm += eld_vehicle_odometer.getVehicleId() + "\n";
                String vinStr = eld_vehicle_odometer.vin;
                if (!vinStr.isEmpty()) {

                    odoStartNoValue = vinStr;
                }
                vinNoStr += odoStartNoValue + "\n";
                odometer_values_end += getHeaderOdoString(unitType, eld_vehicle_odometer.getOdometerEnd(), 0.0) + "\n";
                odometer_values_start += getHeaderOdoString(unitType, eld_vehicle_odometer.getOdometerStart(), 0.0) + "\n";
                totalEngineHoursStartStr += Math.floor(eld_vehicle_odometer.getTotalEngineHoursStart() * 10.0) / 10.0 + "\n";
                lastTotalEngineHoursStr += Math.floor(eld_vehicle_odometer.totalEngineHoursEnd * 10.0) / 10.0 + "\n";
                odometer_values_diff += (((int) Math.floor(eld_vehicle_odometer.getOdometerEnd())) - ((int) Math.floor(eld_vehicle_odometer.getOdometerStart()))) - ((int) Math.floor(HeaderDataUtil.getTodayPCDistance(realm, currentSelectedCertification, eld_vehicle_odometer.getVehicleId(), false))) + "\n";
                elapsedEngineHoursStr += Math.floor(eld_vehicle_odometer.elapsedEngineHours * 10.0) / 10.0;
                elapsedEngineHoursStr += "\n";
                totalEngineHoursStr += Math.floor(eld_vehicle_odometer.totalEngineHours * 10.0) / 10.0;
                totalEngineHoursStr += "\n";
                DatabaseUtil$VehicleHeaderData data = vehicleElapsed.get(eld_vehicle_odometer.getVehicleId());
                double elapsedDistance = data != null ? data.elapsedKm : 0.0;
                if (!isKm) {
                    elapsedDistance = DistanceUnitUtil.kmToMiles(elapsedDistance);
                }
                double elapsedHours = data != null ? data.elapsedHours : 0.0;
                engineHours += CloseableKt.timeRemainingToHmString((int) (elapsedHours * 3600000), false);
                engineHours += "\n";
                elapsedKmStr += ((int) Math.floor(elapsedDistance));
                elapsedKmStr += "\n";
                Timber.d("Total Engine Difference: %s, startOdo: %s, EndOdo: %s", elapsedHours, eld_vehicle_odometer.getTotalEngineHoursStart(), eld_vehicle_odometer.totalEngineHoursEnd);
            }
        }

        // The Canadian location description is wrapped every 15 characters like the notes, and
        // "N/A" is used without one. The latitude and longitude follow on the next line with two
        // decimals in the default locale.
        String location = "";
        if (vehicleLocation != null) {
            StringBuilder locationBuilder = new StringBuilder();
            if (vehicleLocation.getLocationDescriptionCA() != null) {
                String original = vehicleLocation.getLocationDescriptionCA();
                int limit = 15;
                for (int i = 0; i <= original.length() / limit; i++) {
                    if (i != 0) {
                        location = location + "\n";
                    }
                    location = location + original.substring(limit * i, Math.min(limit * (i + 1), original.length()));
                }

                locationBuilder.append(location);

            } else {
                locationBuilder.append("N/A");
            }
            locationBuilder.append("\n");
            locationBuilder.append("(" + String.format(Locale.getDefault(), "%.2f", vehicleLocation.getEventLatitude()) + ", " + String.format(Locale.getDefault(), "%.2f", vehicleLocation.getEventLongitude()) + ")");
            headerDataModel.currentLocation = locationBuilder.toString();
        } else {
            headerDataModel.currentLocation = "";
        }


        // Copies the joined strings onto the model; the trailers field was already set above, and
        // this line sets it to the same string again.
        headerDataModel.timezoneOffset = timezoneOffset2;
        headerDataModel.trailers = trailerStr;
        headerDataModel.totalEngineHoursEnd = lastTotalEngineHoursStr;
        headerDataModel.truckUnitId = truckValueKm;
        headerDataModel.vin = vinNoStr;
        headerDataModel.odometerStart = odometer_values_start;
        headerDataModel.odometerEnd = odometer_values_end;
        headerDataModel.totalEngineHoursDifference = engineHours;
        headerDataModel.elapsedDistance = elapsedKmStr;
        // The date is formatted in the zone chosen at the start, from the certification's UTC
        // start time.
        headerDataModel.currentDate = SwitchboardUtilKt.getHeaderFormattedDate(timeZone, currentSelectedCertification.getStartTimeUTC());
        headerDataModel.distanceToday = odometer_values_diff;
        ParseInstallation.getCurrentInstallation().getInstallationId().replaceAll("-", "");
        currentSelectedCertification.getEldCertificationID();
        return headerDataModel;
    }

    /**
     * Adds all the values, floors the sum and formats it as "<integer> <unit>" with Locale.CANADA
     * digits. Example: 1234.9 and 0.0 with "km" give "1234 km". Sums above the int range are cast
     * to Integer.MAX_VALUE.
     */
    public static String getHeaderOdoString(String str, double... dArr) {
        double newd = 0.0d;
        for (double value : dArr) {
            newd += value;
        }
        return String.format(Locale.CANADA, "%d %s", Integer.valueOf((int) Math.floor(newd)), str);
    }

    /**
     * Returns the last recorded PC distance when the certification or vehicle is null. Otherwise
     * it pairs each run of type 31 events with the next type 30 event whose cleared status is 1
     * and sums the odometer spans for that vehicle that day. Only the default mode also counts a
     * type 31 with no cleared type 30 after it.
     */
    public static double getTodayPCDistance(Realm realm, LocalELDDailyCertification localEldDailyCertification, String vehicleId, boolean isOnlyPersonalConveyanceAllowed) {
        if (localEldDailyCertification == null || vehicleId == null) {
            return LocalGeneral.getLastRecordedPCDistance();
        }

        if (isOnlyPersonalConveyanceAllowed) {
            // Restricts to types 30 and 31 for this vehicle's active events, oldest first, so each
            // span runs forward in time.
            RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);
            query.equalTo("localEldDailyCertification.uuid", localEldDailyCertification.realmGet$uuid());
            query.equalTo("vehicle_unitId", vehicleId);
            query.equalTo("eldEventRecordStatusInt", Integer.valueOf(1));
            query.beginGroup();
            query.in("eldEventTypeCodeInt", new Integer[]{Integer.valueOf(30)});
            query.or();
            query.in("eldEventTypeCodeInt", new Integer[]{Integer.valueOf(31)});
            query.endGroup();
            query.sort("eventDateTime", Sort.ASCENDING);

            boolean first = true;
            double distance = 0.0d;
            double eventKMFirst = 0.0d;
            // Sums the distance from the first type 31 event to the next cleared type 30 event
            for (LocalELDEvent eldEvent : query.findAll()) {
                double eventKM = eldEvent.realmGet$totalVehicleKm();
                if (eventKM > 0.0d) {
                    if (eldEvent.realmGet$eldEventTypeCodeInt() == 31) {
                        // Only the first 31 in a run sets the start, so repeated 31 events before
                        // a cleared 30 do not move it.
                        if (first) {
                            eventKMFirst = eventKM;
                        }
                        first = false;
                    } else if (eldEvent.realmGet$eldEventTypeCodeInt() == 30 && eldEvent.realmGet$clearedSpecialStatus() == 1) {
                        // A cleared 30 before any 31, or one whose reading is below the start,
                        // adds nothing but still ends the run. Example: 31 at 1000 and a cleared
                        // 30 at 1040 add 40.
                        if (eventKM >= eventKMFirst && eventKMFirst != 0.0d) {
                            distance += eventKM - eventKMFirst;
                            eventKMFirst = 0.0d;
                        }
                        first = true;
                    }
                }
            }
            // In this mode the result never falls below the last recorded PC distance.
            return Math.max(LocalGeneral.getLastRecordedPCDistance(), distance);
        }
        // Uses all active events of the vehicle, so readings from other event types can close a 31
        // that is still open.
        RealmQuery<LocalELDEvent> query2 = realm.where(LocalELDEvent.class);
        query2.equalTo("localEldDailyCertification.uuid", localEldDailyCertification.realmGet$uuid());
        query2.equalTo("eldEventRecordStatusInt", Integer.valueOf(1));
        query2.equalTo("vehicle_unitId", vehicleId);
        query2.sort("eventDateTime", Sort.ASCENDING);
        RealmResults<LocalELDEvent> eldEvents_list = query2.findAll();
        double last_equipment_odometer_pc = 0.0;
        double maxOdometer = 0.0;
        double sumDistance = 0.0d;
        boolean isFirst_pcEvent = true;
        Iterator<LocalELDEvent> eldEvent_iterator = eldEvents_list.iterator();
        while (eldEvent_iterator.hasNext()) {
            LocalELDEvent event = eldEvent_iterator.next();
            double distance_pc = event.realmGet$totalVehicleKm();

            if (distance_pc > 0.0d) {
                // Same pairing as above: the first 31 of a run sets the start and a cleared 30
                // closes it.
                if (event.realmGet$eldEventTypeCodeInt() == 31) {
                    if (isFirst_pcEvent) {
                        last_equipment_odometer_pc = distance_pc;
                    }
                    isFirst_pcEvent = false;
                } else if (event.realmGet$eldEventTypeCodeInt() == 30 && event.realmGet$clearedSpecialStatus() == 1) {
                    if (distance_pc >= last_equipment_odometer_pc && last_equipment_odometer_pc != 0.0d) {
                        sumDistance += distance_pc - last_equipment_odometer_pc;
                        last_equipment_odometer_pc = 0.0d;
                    }
                    isFirst_pcEvent = true;
                } else if (distance_pc > maxOdometer) {
                    maxOdometer = distance_pc;
                }
            }
        }

        // A type 31 event without a following cleared type 30 event counts up to the highest odometer
        return !isFirst_pcEvent && last_equipment_odometer_pc != 0.0d && maxOdometer > last_equipment_odometer_pc
                ? sumDistance + (maxOdometer - last_equipment_odometer_pc) : sumDistance;
    }

    /**
     * Without co-drivers, each distinct vehicle gets one span from its first to its last positive
     * reading. With co-drivers, the walk is cut into segments at vehicle changes, at each type 12
     * or 14 event carrying a co-driver, and at the end. Each segment is added to its vehicle
     * through addVehicleData. The caller's list is sorted oldest first, which the co-driver walk
     * relies on.
     */
    public static HashMap<String, DatabaseUtil$VehicleHeaderData> getVehicleElapsedMap(RealmResults<LocalELDEvent> eldEvents, boolean hasCoDrivers) {
        HashMap<String, DatabaseUtil$VehicleHeaderData> result = new HashMap<>();
        if (hasCoDrivers) {
            result = new HashMap<>();
            String lastVehicle = null;
            double lastKm = 0.0;
            double lastEngineHours = 0.0;

            // -1 marks a reading not yet seen; a segment with only one reading keeps -1 as its
            // last, so addVehicleData adds no distance for it.
            double eventKMFirst = -1.0;
            double eventKMLast = -1.0;

            double totalEngineHoursFirst = -1.0;
            double totalEngineHoursLast = -1.0;

            Iterator<LocalELDEvent> eldEvent_iterator = eldEvents.iterator();
            while (eldEvent_iterator.hasNext()) {
                LocalELDEvent event = eldEvent_iterator.next();
                int eventTypeCode = event.realmGet$eldEventTypeCodeInt();
                String vehicleId = event.realmGet$vehicle_unitId();

                // No change is reported before any vehicle has been recorded.
                boolean vehicleChanged = lastVehicle != null && !lastVehicle.equals(vehicleId);
                double eventKM = event.realmGet$totalVehicleKm();
                double totalEngineHours = event.realmGet$totalEngineHours();
                boolean hasCoDriver = (event.getCoDriver() != null) && !event.getCoDriver().isEmpty();
                boolean isType12Or14 = (eventTypeCode == 12  ||  eventTypeCode == 14);

                if (vehicleChanged) {
                    // Closes the previous vehicle's segment before any of this event's readings
                    // are counted.
                    addVehicleData(result, lastVehicle, eventKMFirst, eventKMLast, totalEngineHoursFirst, totalEngineHoursLast);
                    lastKm = 0.0;
                    lastEngineHours = 0.0;
                    eventKMFirst = -1.0;
                    eventKMLast = -1.0;
                    totalEngineHoursFirst = -1.0;
                    totalEngineHoursLast = -1.0;
                }

                // lastKm is set only from the segment's first reading, so later readings are
                // compared with that first value and not with the previous one. Example: 1000,
                // 1050, 1020 give a first of 1000 and a last of 1020.
                if (eventKM > lastKm) {
                    if (eventKMFirst < 0.0) {
                        eventKMFirst = eventKM;
                    } else {
                        eventKMLast = eventKM;
                    }
                    if (lastKm == 0.0) {
                        lastKm = eventKM;
                    }
                    // Any event with a higher odometer reading makes its own vehicle the current
                    // one.
                    lastVehicle = vehicleId;
                }

                if (totalEngineHours > lastEngineHours) {
                    if (totalEngineHoursFirst < 0.0) {
                        totalEngineHoursFirst = totalEngineHours;
                    } else {
                        totalEngineHoursLast = totalEngineHours;
                    }
                    if (lastEngineHours == 0.0) {
                        lastEngineHours = totalEngineHours;
                    }
                } else {
                    // When engine hours do not rise, the event is counted against the previous
                    // vehicle, and that vehicle is stored back as lastVehicle below.
                    vehicleId = lastVehicle;
                }

                // A co-driver event of type 12 or 14 closes the segment for the current vehicle
                // and starts a new one, so each stretch is measured separately.
                if (hasCoDriver && isType12Or14) {
                    if (vehicleId != null) {
                        addVehicleData(result, vehicleId, eventKMFirst, eventKMLast, totalEngineHoursFirst, totalEngineHoursLast);
                    }
                    lastKm = 0.0;
                    lastEngineHours = 0.0;
                    eventKMFirst = -1.0;
                    eventKMLast = -1.0;
                    totalEngineHoursFirst = -1.0;
                    totalEngineHoursLast = -1.0;
                }
                lastVehicle = vehicleId;
            }

            // Flushes the segment that is still open after the last event.
            if (lastVehicle != null) {
                addVehicleData(result, lastVehicle, eventKMFirst, eventKMLast, totalEngineHoursFirst, totalEngineHoursLast);
            }
        } else {
            // Groups the given results by unit id, then walks each vehicle's events oldest first
            // to take its first and last positive readings.
            RealmQuery<LocalELDEvent> query = eldEvents.where();
            query.distinct("vehicle_unitId");
            Iterator<LocalELDEvent> vehicle_iterator = query.findAll().iterator();
            while (vehicle_iterator.hasNext()) {
                String vehicleId = vehicle_iterator.next().realmGet$vehicle_unitId();
                RealmQuery<LocalELDEvent> query2 = eldEvents.where();
                query2.equalTo("vehicle_unitId", vehicleId);
                query2.sort("eventDateTime", Sort.ASCENDING);
                Iterator<LocalELDEvent> eldEvent_iterator = query2.findAll().iterator();
                double start_km = 0.0;
                double end_km = 0.0;
                double start_totalEngineHours = 0.0;
                double end_totalEngineHours = 0.0;
                while (eldEvent_iterator.hasNext()) {
                    LocalELDEvent event = eldEvent_iterator.next();
                    double eventKm = event.realmGet$totalVehicleKm();
                    double eventTotalEngineHours = event.realmGet$totalEngineHours();
                    if (eventKm > 0.0) {
                        if (start_km == 0.0) {
                            start_km = eventKm;
                        }
                        end_km = eventKm;
                    }
                    if (eventTotalEngineHours > 0.0) {
                        if (start_totalEngineHours == 0.0) {
                            start_totalEngineHours = eventTotalEngineHours;
                        }
                        end_totalEngineHours = eventTotalEngineHours;
                    }
                }
                DatabaseUtil$VehicleHeaderData vehicleHeaderData = new DatabaseUtil$VehicleHeaderData();
                // Odometers are floored before subtracting, so 1000.6 to 1100.2 gives 1000 to 1100
                // and 100 elapsed. The result is not clamped, so a drop in readings gives a
                // negative value, and a vehicle with no positive readings gives 0.
                vehicleHeaderData.startKm = Math.floor(start_km);
                vehicleHeaderData.endKm = Math.floor(end_km);
                vehicleHeaderData.elapsedKm = vehicleHeaderData.endKm - vehicleHeaderData.startKm;
                vehicleHeaderData.startHours = start_totalEngineHours;
                vehicleHeaderData.endHours = end_totalEngineHours;
                vehicleHeaderData.elapsedHours = vehicleHeaderData.endHours - vehicleHeaderData.startHours;
                result.put(vehicleId, vehicleHeaderData);
            }
        }
        return result;
    }

    /**
     * Multiplies as long, so large hour counts cannot overflow int; hours(16) is 57,600,000 ms.
     */
    public static long hours(int hours) {
        return ((long) hours) * 3600000;
    }
}
