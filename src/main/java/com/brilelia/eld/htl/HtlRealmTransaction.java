package com.brilelia.eld.htl;

import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalMobileDebugLog;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * One Realm transaction type whose classId picks the work: 0 writes a debug log, 1 appends to an
 * event note, 2 sets a vehicle VIN, 3 clears the empty plates of the given trailers, and any other
 * value accepts pending edits. The meaning of key
 * and value depends on the branch.
 */
public final class HtlRealmTransaction implements Realm.Transaction {
    public final String key;
    public final String value;

    public final int classId;
    public final Object results;

    public HtlRealmTransaction(int classID, String key, String value) {
        this.classId = classID;
        this.key = key;
        this.value = value;
        this.results = null;
    }

    public HtlRealmTransaction(Object results, int classID) {
        this.classId = classID;
        this.key = null;
        this.value = null;
        this.results = results;
    }

    @Override
    public void execute(Realm realm) {
        // The local names fit only some branches: value is a VIN only in branch 2, and key is used
        // as a driver id in branches 1 and default.
        String vin = value;
        int i = classId;
        String driverId = key;
        switch (i) {

            case 0:
                // Stores an ODND debug log entry with the given content and result
                RealmUtil.setCurrentRealmTransaction();

                // Failures are logged and swallowed, so a bad debug entry never aborts the
                // surrounding transaction.
                try {
                    String serial = LocalGeneral.getEldHardwareSerial();
                    LocalELDHardware hardware;
                    // The hardware id stays null when no serial is stored or no hardware record
                    // matches it, so the log entry is still written.
                    String eldHardware = serial != null && (hardware =
                        LocalELDHardware.findHardwareBySerial(realm, serial)) != null ? hardware.realmGet$objectId() : null;

                    LocalMobileDebugLog debugLog = new LocalMobileDebugLog();

                    RealmObjectManager.generateUUID(debugLog);
                    debugLog.category = "ODND_AUTO";
                    debugLog.eldHardware = eldHardware;
                    debugLog.parseSaved = 1;
                    debugLog.triggerTime = SwitchboardUtilKt.getValidSystemTime();
                    debugLog.driver = ParsePersistor.INSTANCE.driverId;
                    // For example, key "A" and value "B" produce the content "A | Result: B".
                    debugLog.content = driverId + " | Result: " + vin;
                    debugLog.softwareVersion = "2.2.10";

                    realm.copyToRealmOrUpdate(debugLog);
                } catch (Exception e) {
                    Timber.Forest.e(e, "Error creating ODND debug log", new Object[0]);
                }
                break;

            case 1:
                // Appends the text to the note of the driver's latest event of type 13
                RealmUtil.setCurrentRealmTransaction();
                // Only the newest event of type 13 for this driver is changed; if there is none,
                // the transaction commits with no change.
                LocalELDEvent event = realm.where(LocalELDEvent.class).equalTo("eldEventTypeCodeInt", 13).equalTo("driver", key).sort("eventDateTime", Sort.DESCENDING).findFirst();

                if (event == null) {
                    return;
                }
                String existingNote = event.getNote();
                // Notes are joined with ", " so earlier text is kept: an existing "x" plus value
                // "y" becomes "x, y".
                if (existingNote != null && !existingNote.isEmpty()) {
                    event.setNote(existingNote + ", " + vin);
                } else {
                    event.setNote(vin);
                }

                // The changed event is marked with a parseSaved state of 4.
                event.realmSet$parseSaved(4);

                realm.copyToRealmOrUpdate(event);
                break;

            case 2:
                // A UUID with no matching vehicle does nothing, and no error is raised.
                LocalVehicle vehicle = RealmObjectManager.findByUUID(realm, LocalVehicle.class, key);
                if (vehicle != null) {
                    vehicle.realmSet$vin(value);
                }
                break;

            case 3:
                // Trailers whose plate is empty get a null plate, and parseSaved is set to 4.
                for (LocalTrailer localTrailer : (RealmResults<LocalTrailer>) results) {
                    localTrailer.realmSet$plate(null);
                    localTrailer.realmSet$parseSaved(4);
                }
                break;

            default:
                // Accepts the driver's open edits that were not requested by the given user
                RealmUtil.setCurrentRealmTransaction();

                try {

                    // Only incomplete edits for this driver are accepted, and edits requested by
                    // the user passed in value are left untouched.
                    RealmResults<LocalELDEdit> edits = realm.where(LocalELDEdit.class)
                        .equalTo("driver", driverId)
                        .equalTo("completed", 0)
                        .notEqualTo("requestedBy", vin)
                        .findAll();

                    for (LocalELDEdit edit : edits) {
                        Timber.d("Accepting edit: %s", edit.realmGet$objectId());
                        edit.acceptCompleted(realm);

                        // Rules are recalculated after each edit is accepted, one at a time,
                        // inside the same transaction.
                        RTLRuleService.INSTANCE.recalculateAfterEdit(edit);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
        }
    }
}
