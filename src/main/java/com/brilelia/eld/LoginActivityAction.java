/*
 * Bundles up to three untyped arguments, a string and a selector, and either runs as a Realm
 * transaction or finishes a login. execute switches on classId to pick one of five database
 * updates: a vehicle's state, an equipment's plate, certification copies of events, a driver swap
 * on an edit, or the status of an edit and its events. Each branch casts the generic fields to the
 * types it expects. wipeComplete instead treats the fields as the login activity, user and
 * password. The constructors only store values, so the caller must put each argument in the field
 * its branch reads.
 */
package com.brilelia.eld;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.PasswordManager;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseQuery;
import com.parse.ParseRole;
import com.parse.ParseSession;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


import timber.log.Timber;
import io.realm.Case;
import com.brilelia.eld.model.realm.RealmInterface;

public final class LoginActivityAction implements Realm.Transaction {
    /**
     * Main subject of a branch: the Realm in case 1, the equipment in case 2, the source events in
     * case 3, the edit in case 4, the inactive events in the default branch, and the LoginActivity
     * in wipeComplete.
     */
    public final Object first;
    /**
     * State or province text in cases 1 and 2, the certification in case 3, the active events in
     * case 4 and the default branch, and the ParseUser in wipeComplete.
     */
    public final Object second;
    /**
     * Plate in cases 1 and 2, the caller's output list in case 3, the user id in case 4, the edit
     * in the default branch, and the plain password in wipeComplete.
     */
    public final Object third;

    /**
     * Key string read differently by each branch: unit id, uuid, the id passed to event
     * generation, driver id, note, or username.
     */
    public final String text;

    /**
     * Selects the branch in execute; values 1 to 4 have their own cases, and any other value,
     * including the fixed 5 of the last constructor, runs the default branch.
     */
    public final int classId;

    public LoginActivityAction(Object first, Object second, String text, String third, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.text = text;
        this.third = third;
    }

    /**
     * Parameter order differs from the other constructors, but each value still lands in the field
     * of the same name.
     */
    public LoginActivityAction(Object first, String text, Object second, Serializable third, int classId) {
        this.classId = classId;
        this.first = first;
        this.text = text;
        this.second = second;
        this.third = third;
    }

    /**
     * Here second and third are swapped in the parameter list compared with the first constructor;
     * callers must match by name, not position.
     */
    public LoginActivityAction(Object first, String text, String third, String second, int classId) {
        this.classId = classId;
        this.first = first;
        this.text = text;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes classId to 5, so execute runs the default branch: the first list is marked inactive,
     * the second active, certEdit is the edit, and id becomes its note when non-null.
     */
    public LoginActivityAction(RealmList localELDEventRealmList, RealmList localELDEventRealmList1, LocalELDEdit certEdit, String id) {
        this.classId = 5;
        this.first = localELDEventRealmList;
        this.second = localELDEventRealmList1;
        this.third = certEdit;
        this.text = id;
    }

    @Override
    public void execute(Realm realm) {
        switch(classId) {
            case 1 -> {
                // This branch works on the Realm stored in first rather than the one passed to
                // execute.
                realm = (Realm) first;
                String plate = (String) third;
                String stateProv = (String) second;

                RealmUtil.setCurrentRealmTransaction();
                LocalVehicle vehicle = LocalEquipment.findByUnitId(realm, text, plate, LocalVehicle.class);
                // stateProv must be a non-null String; an empty value, or no vehicle matching the
                // unit id and plate, leaves the record untouched.
                if (vehicle != null && !stateProv.isEmpty()) {
                    vehicle.realmSet$stateProvince(stateProv);
                    vehicle.realmSet$parseSaved(4);
                }
            }
            case 2 -> {
                LocalEquipment equip = (LocalEquipment) first;
                String equipPlate = (String) third;
                String equipStateProv = (String) second;

                // The runtime type of the passed equipment only chooses which table to search; the
                // record actually updated is the one whose uuid equals text.
                if (equip instanceof LocalTrailer) {
                    LocalTrailer trailer = RealmInterface.findFirstByField(realm, LocalTrailer.class, "uuid", text, Case.SENSITIVE);
                    if (trailer != null) {
                        trailer.realmSet$plate(equipPlate);
                        trailer.realmSet$stateProvince(equipStateProv);
                        trailer.realmSet$parseSaved(4);
                        // copyToRealmOrUpdate upserts by primary key, so the found record is
                        // rewritten in place rather than duplicated.
                        realm.copyToRealmOrUpdate(trailer);
                    }
                } else {
                    LocalVehicle vehicle = RealmInterface.findFirstByField(realm, LocalVehicle.class, "uuid", text, Case.SENSITIVE);
                    if (vehicle != null) {
                        vehicle.realmSet$plate(equipPlate);
                        vehicle.realmSet$stateProvince(equipStateProv);
                        vehicle.realmSet$parseSaved(4);
                        realm.copyToRealmOrUpdate(vehicle);
                    }
                }
            }
            case 3 -> {
                List < LocalELDEvent > events = (List < LocalELDEvent >) first;

                LocalELDDailyCertification cert = (LocalELDDailyCertification) second;
                // third is the caller's list and is appended to, so the caller sees the new events
                // afterwards; it must be an ArrayList or this cast fails.
                ArrayList < LocalELDEvent > updateCertEvents = (ArrayList < LocalELDEvent >) third;

                RealmUtil.setCurrentRealmTransaction();
                // build a requested copy of each event, linked to the certification
                for (int i = 0; i < events.size(); i++) {
                    long eventDateTime = events.get(i).realmGet$eventDateTime();
                    int eventTypeCode = events.get(i).realmGet$eldEventTypeCodeInt();
                    // Each copy takes the original's time and type code and uses text as its id
                    // argument; the remaining flags are the same for every copy.
                    LocalELDEvent requested = LocalELDEvent.generateRequestedEldEventWithoutCert(text, eventDateTime, false, eventTypeCode,
                            true, false, false);
                    LocalELDEvent original = events.get(i);
                    String eldHardware = original.realmGet$eldHardware();
                    // Fields copied behind a null check keep the generator's value when the
                    // original has none, while the assignments without a check overwrite it
                    // directly.
                    if (eldHardware != null) {
                        requested.realmSet$eldHardware(eldHardware);
                    }
                    requested.coDriver = original.getCoDriver();
                    String vehicle = original.realmGet$vehicle();
                    if (vehicle != null) {
                        requested.realmSet$vehicle(vehicle);
                    }
                    String jobAction = original.realmGet$jobAction();
                    if (jobAction != null) {
                        requested.realmSet$jobAction(jobAction);
                    }
                    requested.setEldHardwareSerial(original.realmGet$eldHardwareSerial());
                    requested.driver_driversLicense = original.realmGet$driver_driversLicense();
                    requested.coDriver_driversLicense = original.realmGet$coDriver_driversLicense();
                    String driverLicenseCountry = original.realmGet$driver_driversLicenseCountry();
                    if (driverLicenseCountry != null) {
                        requested.realmSet$driver_driversLicenseCountry(driverLicenseCountry);
                    }
                    requested.coDriver_driversLicenseCountry = original.realmGet$coDriver_driversLicenseCountry();
                    requested.coDriver_driversLicenseJurisdiction = original.realmGet$coDriver_driversLicenseJurisdiction();
                    String driverLicenseJurisdiction = original.realmGet$driver_driversLicenseJurisdiction();
                    if (driverLicenseJurisdiction != null) {
                        requested.realmSet$driver_driversLicenseJurisdiction(driverLicenseJurisdiction);
                    }
                    requested.aobrdEnabled = false;
                    requested.trailer2UnitId = original.realmGet$trailer2UnitId();
                    requested.trailer1UnitId = original.realmGet$trailer1UnitId();
                    String firstName = original.realmGet$user_firstName();
                    if (firstName != null) {
                        requested.realmSet$user_firstName(firstName);
                    }
                    String lastName = original.realmGet$user_lastName();
                    if (lastName != null) {
                        requested.realmSet$user_lastName(lastName);
                    }
                    requested.setVehicle_plate(original.realmGet$vehicle_plate());
                    requested.vehicle_vin = original.realmGet$vehicle_vin();
                    String shippingDocumentNumber = original.realmGet$shippingDocumentNumber();
                    if (shippingDocumentNumber != null) {
                        requested.realmSet$shippingDocumentNumber(shippingDocumentNumber);
                    }
                    String malfunctionCode = original.realmGet$eldMalfunctionDataCodeCode();
                    if (malfunctionCode != null) {
                        requested.realmSet$eldMalfunctionDataCodeCode(malfunctionCode);
                    }
                    requested.setNote(original.getNote());
                    requested.locationStatus = original.realmGet$locationStatus();
                    requested.locationDescriptionCA = original.realmGet$locationDescriptionCA();
                    requested.locationDescriptionUS = original.realmGet$locationDescriptionUS();
                    String multidayBasis = original.realmGet$multidayBasis();
                    if (multidayBasis != null) {
                        requested.realmSet$multidayBasis(multidayBasis);
                    }
                    requested.driver_exempt = original.realmGet$driver_exempt();
                    requested.driver_yardMoves = original.realmGet$driver_yardMoves();
                    requested.driver_personalUseCMV = original.realmGet$driver_personalUseCMV();
                    requested.malfunction = original.realmGet$malfunction();
                    requested.dataDiagnostic = original.realmGet$dataDiagnostic();
                    requested.totalVehicleKm = original.realmGet$totalVehicleKm();
                    requested.totalEngineHours = original.realmGet$totalEngineHours();
                    requested.distanceSinceLastValidCoord = original.realmGet$distanceSinceLastValidCoord();
                    requested.speedKm = original.realmGet$speedKm();
                    requested.hourCycleCanInt = original.realmGet$hourCycleCanInt();
                    requested.hourCycleUsaInt = original.realmGet$hourCycleUsaInt();
                    requested.hosActiveCountryCode = original.realmGet$hosActiveCountryCode();
                    requested.setCompanyDOTNumber(original.realmGet$companyDOTNumber());
                    requested.tabletSimSerial = original.realmGet$tabletSimSerial();
                    requested.eventLatitude = original.realmGet$eventLatitude();
                    requested.eventLongitude = original.realmGet$eventLongitude();
                    requested.accumulatedVehicleKm = original.realmGet$accumulatedVehicleKm();
                    requested.setElapsedEngineHours(original.realmGet$elapsedEngineHours());
                    // Links the copy to the certification by its objectId, then stamps it with
                    // record status 3 and origin 1.
                    requested.setEldDailyCertification(cert.realmGet$objectId());
                    requested.eldEventRecordStatusInt = 3;
                    requested.eldEventRecordOriginInt = 1;
                    updateCertEvents.add(requested);
                }
                // All copies are written in one call after the loop; for example, two source
                // events yield two new objects appended to updateCertEvents and saved together.
                realm.copyToRealmOrUpdate(updateCertEvents);
            }
            case 4 -> {
                LocalELDEdit edit = (LocalELDEdit) first;

                RealmResults < LocalELDEvent > activeEvents = (RealmResults < LocalELDEvent >) second;
                String userId = (String) third;

                RealmUtil.setCurrentRealmTransaction();
                // Each active event is reassigned: driver becomes text when given, co-driver
                // becomes userId, and the event is added to the edit's inactive events.
                for (LocalELDEvent activeEvent: activeEvents) {
                    if (text != null) {
                        activeEvent.realmSet$driver(text);
                    }
                    activeEvent.realmSet$coDriver(userId);
                    edit.addInactiveEvent(activeEvent);
                }
                Timber.d("Edit COmment: %s", "Our first editswap!");
                edit.realmSet$note("Our first editswap!");
                edit.realmSet$driver(text);
                edit.realmSet$completed(0);
                edit.realmSet$parseSaved(6);
                edit.realmSet$completed(2);
                // The edit is written last, after its events were attached and its note, driver
                // and flags set.
                realm.copyToRealmOrUpdate(edit);
            }
            default -> {
                List < LocalELDEvent > inactiveEvents = (List < LocalELDEvent >) first;
                List < LocalELDEvent > activeEvents = (List < LocalELDEvent >) second;
                LocalELDEdit edit = (LocalELDEdit) third;

                RealmUtil.setCurrentRealmTransaction();
                // Events replaced by the edit get record status 1, and the ones it introduces get
                // status 2; both are flagged parseSaved 4.
                for (LocalELDEvent inactiveEvent: inactiveEvents) {
                    inactiveEvent.realmSet$eldEventRecordStatusInt(1);
                    inactiveEvent.realmSet$parseSaved(4);
                }

                for (LocalELDEvent activeEvent: activeEvents) {
                    activeEvent.realmSet$eldEventRecordStatusInt(2);
                    activeEvent.realmSet$parseSaved(4);
                }

                // The edit is closed with completed 7; its note changes only when text is
                // non-null, so null keeps the existing note.
                edit.realmSet$completed(7);
                edit.realmSet$parseSaved(4);
                if (text != null) edit.realmSet$note(text);
            }
        }
    }

    /**
     * Finishes a successful login outside any transaction, using first as the LoginActivity,
     * second as the ParseUser, third as the plain password and text as the username.
     */
    public void wipeComplete() {
        LoginActivity activity = (LoginActivity) first;
        ParseUser parseUser = (ParseUser) second;
        String password = (String) third;

        // Looks up the role named after the user's company objectId, and the callback makes it the
        // default ACL; belongsToCompany must be set or this line throws.
        String companyId = ((Company) parseUser.get("belongsToCompany")).getObjectId();
        ParseQuery query = ParseQuery.getQuery(ParseRole.class);
        query.whereEqualTo("name", companyId);
        query.findInBackground(new LoginActivityRoleAclCallback());
        // Credentials are stored per username: each key is a preference string with text appended,
        // and only the password hash is written; commit is synchronous, so both values are saved
        // before LaunchTask starts.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getString(R.string.pref_driver_details),
                0).edit();
        String passwordKey = activity.getString(R.string.pref_password_for_) + text;
        String usernameKey = activity.getString(R.string.pref_username_for_) + text;
        editor.putString(passwordKey, PasswordManager.INSTANCE.generateHash(password));
        editor.putString(usernameKey, text);
        editor.commit();
        // The plain password is also kept in memory in ParsePersistor and handed to
        // PasswordManager keyed by username.
        ParsePersistor.INSTANCE.password = password;
        PasswordManager.INSTANCE.setPasswordHash(text, password);
        // The session fetch and the role query run in the background, so their callbacks may
        // finish after LaunchTask has started; classId 0 makes the session callback create a
        // background session.
        ParseSession.getCurrentSessionInBackground(new LoginActivityCallback(activity, 0));
        // LaunchTask runs on the shared thread pool rather than the default serial executor, so it
        // can run alongside other AsyncTasks.
        new LoginActivity$LaunchTask(activity, parseUser).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
