/*
 * One object implements three callbacks, and the int and object given at construction decide what
 * it does. As a Realm transaction it makes one of five writes: saving a vehicle location and
 * correcting a jumped one, setting adverse driving on the current daily certification, enabling or
 * disabling a split-sleeper record, storing a chat message only when it is new, or setting a
 * driver's violation flag. Three of these writes mark the record with parseSaved 4, and the
 * location write also queues a location-only upload. As a success listener it saves the flag as a
 * boolean preference, and as a page-saved listener it moves a signature activity one page forward
 * or back.
 */
package com.brilelia.eld.htl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;
import com.brilelia.eld.DriverViewActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SignatureActivity;
import com.brilelia.eld.SignatureActivity$OnDocumentPageSavedListener;
import com.brilelia.eld.model.realm.LocalChatMessage;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDSplitSleeper;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.util.ArrayList;


import timber.log.Timber;
import android.preference.PreferenceManager;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * The three fields are fixed at construction and shared by all callbacks; each callback casts
 * target to the type it expects, so a target of the wrong type fails with ClassCastException.
 */
public final /* synthetic */ class HTLService$$ExternalSyntheticLambda11 implements OnSuccessListener, Realm.Transaction, SignatureActivity$OnDocumentPageSavedListener {
    /**
     * Picks the transaction body: 0 location, 2 daily certification, 4 split sleeper, 5 chat
     * message, and any other value driver violation; the other two callbacks ignore it.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object target;
    /**
     * Its meaning depends on the branch: force event code 21, adverse driving, split sleeper
     * enabled, chat message state, violation, preference value or page direction.
     */
    public final /* synthetic */ boolean flag;

    public /* synthetic */ HTLService$$ExternalSyntheticLambda11(int classId, Object target, boolean flag) {
        this.classId = classId;
        this.target = target;
        this.flag = flag;
    }

    /**
     * The listener argument is ignored; the fields get the same values as with the other
     * constructor, with the arguments in a different order.
     */
    public /* synthetic */ HTLService$$ExternalSyntheticLambda11(CurrentLocationTracker.OnCountryChangedListener listener, Object target, boolean flag, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.target = target;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        // classId selects which of the merged transaction bodies runs
        int i = this.classId;
        // Stays null unless the chat branch finds a stored message with the same id.
        LocalChatMessage existingMessage = null;
        boolean flag = this.flag;
        Object target = this.target;
        switch (i) {
            case 0:
                LocalVehicleLocation localVehicleLocation = (LocalVehicleLocation) target;
                try {
                    RealmUtil.setCurrentRealmTransaction();
                    ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                    // State 1 is set on the unmanaged object before the copy below, so the stored
                    // row carries it.
                    localVehicleLocation.parseSaved = 1;
                    if (flag) {
                        // With flag set, the event type code of this location is forced to 21.
                        localVehicleLocation.eldEventTypeCodeInt = 21;
                    }
                    localVehicleLocation.eldLastSyncValues = parsePersistor.eldLastSyncValues;
                    // The UUID must exist before the jump check and the insert, because the jump
                    // marker, the follower list and the lookups below all key on uuid.
                    RealmObjectManager.generateUUID(localVehicleLocation);
                    LocalVehicle vehicle = parsePersistor.getVehicle(realm);
                    ArrayList<String> followingUuids = parsePersistor.vehicleLocationUUIDList;
                    if (vehicle != null) {
                        // When the persistor has no vehicle, the location keeps whatever vehicle
                        // value it already held.
                        localVehicleLocation.vehicle = vehicle.realmGet$objectId();
                    }
                    // Remember the first location that looks like a jump
                    if (LocalGeneral.INSTANCE.getString("VEHICLE_LOCATION_JUMPED", null) == null && HTLService.findPrevLocationIfJumped(localVehicleLocation) != null) {
                        LocalGeneral.putString("VEHICLE_LOCATION_JUMPED", localVehicleLocation.uuid);
                    }
                    parsePersistor.lastIntermVehicleLocationSave = SwitchboardUtilKt.getValidSystemTime();
                    // Inserts a managed copy while the passed object stays unmanaged, which is why
                    // the correction below works on rows queried back by uuid.
                    realm.copyToRealm(localVehicleLocation);
                    // Only locations saved after the jumped one are collected; the list is held by
                    // the persistor singleton, so it carries over between transactions.
                    if (LocalGeneral.getString("VEHICLE_LOCATION_JUMPED", null) != null && !LocalGeneral.getString("VEHICLE_LOCATION_JUMPED", null).equals(localVehicleLocation.uuid)) {
                        followingUuids.add(localVehicleLocation.uuid);
                        // Once two later locations exist, compare their states with the jumped one
                        // and move the jumped location back onto the first following location
                        if (followingUuids.size() >= 2) {
                            final String jumpedUuid = LocalGeneral.getString("VEHICLE_LOCATION_JUMPED", null);
                            RealmQuery firstFollowerQuery = realm.where(LocalVehicleLocation.class);
                            firstFollowerQuery.equalTo("uuid", followingUuids.get(0), Case.SENSITIVE);
                            LocalVehicleLocation firstFollower = (LocalVehicleLocation) firstFollowerQuery.findFirst();
                            RealmQuery secondFollowerQuery = realm.where(LocalVehicleLocation.class);
                            secondFollowerQuery.equalTo("uuid", followingUuids.get(1), Case.SENSITIVE);
                            LocalVehicleLocation secondFollower = (LocalVehicleLocation) secondFollowerQuery.findFirst();
                            RealmQuery jumpedQuery = realm.where(LocalVehicleLocation.class);
                            jumpedQuery.equalTo("uuid", jumpedUuid, Case.SENSITIVE);
                            LocalVehicleLocation jumpedLocation = (LocalVehicleLocation) jumpedQuery.findFirst();
                            // Example: jumped state A and first follower B leads to a correction;
                            // first follower A but second B also does, still taking the first
                            // follower's coordinates. A null or empty follower state counts as no
                            // change. The first clause needs a non-null jumped state, while in the
                            // second a null jumped state also counts as different.
                            if (jumpedLocation != null && ((jumpedLocation.realmGet$stateCodeMobile() != null && firstFollower != null && firstFollower.realmGet$stateCodeMobile() != null && !firstFollower.realmGet$stateCodeMobile().isEmpty() && !firstFollower.realmGet$stateCodeMobile().equals(jumpedLocation.realmGet$stateCodeMobile())) || (secondFollower != null && secondFollower.realmGet$stateCodeMobile() != null && !secondFollower.realmGet$stateCodeMobile().isEmpty() && !secondFollower.realmGet$stateCodeMobile().equals(jumpedLocation.realmGet$stateCodeMobile())))) {
                                // Without a first follower there are no coordinates to copy, so
                                // the jumped row is left as it is.
                                if (firstFollower != null) {
                                    Sentry.captureMessage("Vehicle Location Jumped. Vehicle Location was uploaded at: " + jumpedLocation.realmGet$altGpsTime() + "Vehicle id: " + jumpedLocation.realmGet$vehicle() + "Jumped Lat/Lng: " + jumpedLocation.realmGet$eventLatitude() + "/" + jumpedLocation.realmGet$eventLongitude(), SentryLevel.ERROR);
                                    jumpedLocation.realmSet$eventLatitude(firstFollower.realmGet$eventLatitude());
                                    jumpedLocation.realmSet$eventLongitude(firstFollower.realmGet$eventLongitude());
                                    // The corrected row is marked with state 4 and written back
                                    // through copyToRealmOrUpdate.
                                    jumpedLocation.realmSet$parseSaved(4);
                                    realm.copyToRealmOrUpdate(jumpedLocation);
                                }
                            }
                            // The marker and the list are reset whether or not a correction
                            // happened, so the next jump starts a fresh window of two locations.
                            LocalGeneral.putString("VEHICLE_LOCATION_JUMPED", null);
                            followingUuids.clear();
                        }
                    }
                    Timber.Forest.d("----Calling Upload Intent Service------- From uploadVehicleLocation method", new Object[0]);
                    ParsePersistor.newReasonForUpload("HTLService -> uploadVehicleLocation() -> location-only upload");
                    UploadParseWorker.enqueueUpload(false, true);
                    return;
                } catch (Exception e) {
                    Timber.e(e);
                    return;
                }
            case 2:
                Context context = (DriverViewActivity) target;
                RealmUtil.setCurrentRealmTransaction();
                LocalELDDailyCertification currentDailyCertification = DatabaseUtil.getCurrentDailyCertification(realm, context.getString(R.string.adverse_time_update));
                // When there is no current certification, nothing is written.
                if (currentDailyCertification != null) {
                    // The copy into an ArrayList serves only the contains check, so
                    // "setAdverseDriving" is added to the updated fields at most once.
                    if (!new ArrayList(currentDailyCertification.realmGet$updatedFields()).contains("setAdverseDriving")) {
                        currentDailyCertification.setUpdatedFields("setAdverseDriving");
                    }
                    // No copy call follows, unlike the split-sleeper branch, so these setters
                    // persist only if the returned certification is managed by this realm.
                    currentDailyCertification.realmSet$adverseDriving(flag);
                    currentDailyCertification.realmSet$parseSaved(4);
                    return;
                }
                return;
            case 4:
                LocalELDSplitSleeper localELDSplitSleeper = (LocalELDSplitSleeper) target;
                RealmUtil.setCurrentRealmTransaction();
                // The flag means enabled and is stored inverted: flag true gives isDisabled false,
                // and flag false gives true.
                localELDSplitSleeper.realmSet$isDisabled(!flag);
                localELDSplitSleeper.realmSet$parseSaved(4);
                realm.copyToRealmOrUpdate(localELDSplitSleeper);
                return;
            case 5:
                LocalChatMessage localChatMessage = (LocalChatMessage) target;
                RealmUtil.setCurrentRealmTransaction();
                // Without an id the duplicate check is skipped, and the message is stored as new.
                String timeSinceEpochId = localChatMessage.getTimeSinceEpochId();
                if (timeSinceEpochId != null) {
                    RealmQuery messageQuery = realm.where(LocalChatMessage.class);
                    messageQuery.equalTo("timeSinceEpochId", timeSinceEpochId, Case.SENSITIVE);
                    existingMessage = (LocalChatMessage) messageQuery.findFirst();
                }
                // Only store the message if it is not saved yet
                if (existingMessage == null) {
                    // The flag picks state 3 for the new message instead of 1.
                    if (flag) {
                        localChatMessage.parseSaved = 3;
                    } else {
                        localChatMessage.parseSaved = 1;
                    }
                    realm.copyToRealmOrUpdate(localChatMessage);
                    return;
                }
                return;
            default:
                // Any classId not matched above ends up here, and target must then be a driver
                // object id string.
                String driverObjectId = (String) target;
                try {
                    LocalDriver localDriver = RealmObjectManager.findByObjectId(realm, LocalDriver.class, driverObjectId);
                    if (localDriver != null) {
                        // A driver not found by that id leaves the database unchanged.
                        localDriver.realmSet$inViolation(flag);
                        localDriver.setParseSaved(4);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    RTLRuleService.logException(th);
                    throw th;
                }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The success result is ignored; only the context held as target is needed.
        Context context = (Context) this.target;
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putBoolean("proxy_retention", this.flag);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // reads right after it already see the new value.
        edit.apply();
    }

    @Override // com.brilelia.eld.SignatureActivity$OnDocumentPageSavedListener
    public final void onDocumentPageSaved() {
        SignatureActivity signatureActivity = (SignatureActivity) this.target;
        // flag tells whether to move to the next or the previous page
        if (this.flag) {
            signatureActivity.pageIndex++;
        } else {
            signatureActivity.pageIndex--;
        }
        // The frozen state is cleared first, so changePage runs with the view unfrozen.
        signatureActivity.sigView.mIsFrozen = false;
        signatureActivity.changePage(signatureActivity.pageIndex);
    }
}
