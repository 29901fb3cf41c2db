/*
 * Realm transaction with two modes chosen by the transaction type. Mode 0 finds the trip
 * inspection whose uuid matches the fragment's and copies in only the values that the fragment or
 * presenter flags as changed: time, location text and odometer. Any other mode finds the current
 * daily certification and disables the first active violation with regulation code 100000 linked
 * to it. Both modes set parseSaved to 4 on the object they change.
 */
package com.brilelia.eld.tripInspector;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;
import com.brilelia.eld.model.realm.RealmInterface;

public final class TripInspectionSaveTransaction implements Realm.Transaction {
    final TripInspectionDialogFragment fragment;
    private final int transactionType;  // 0 = save inspection, otherwise disable pre-trip violation

    public TripInspectionSaveTransaction(TripInspectionDialogFragment f, int _transactionType) {
        fragment = f;
        transactionType = _transactionType;
    }

    @Override
    public void execute(Realm thisRealm) {
        if (transactionType == 0) {
            RealmUtil.setCurrentRealmTransaction();
            // If no inspection has this uuid, the transaction writes nothing.
            LocalTripInspection localTripInspection = RealmInterface.findFirstByField(thisRealm, LocalTripInspection.class, "uuid", fragment.uuid, Case.SENSITIVE);
            if (localTripInspection != null) {
                if(fragment.mTripPresenter.timeChanged)
                    localTripInspection.realmSet$dateTime(fragment.mTripPresenter.inspectionTime);
                if(fragment.locationChanged) {
                    // The same location text is written to both the CA and US descriptions.
                    localTripInspection.realmSet$locationDescriptionCA(fragment.locationDescrip.getText().toString());
                    localTripInspection.realmSet$locationDescriptionUS(fragment.locationDescrip.getText().toString());
                }
                // The stored value is odometerValueKm, not the field text; an empty field skips
                // the write even when odometerChanged is set.
                if(fragment.odometerChanged &&  fragment.odometer.getText() != null && fragment.odometer.getText().toString().length()>0) {
                        localTripInspection.realmSet$odometerKm(fragment.odometerValueKm);
                }
                // parseSaved becomes 4 on every save of an existing inspection, even when no
                // change flag is set.
                localTripInspection.realmSet$parseSaved(4);
            }
        } else {
            RealmUtil.setCurrentRealmTransaction();
            fragment.getContext();
            LocalELDDailyCertification currentDailyCertification = DatabaseUtil.getCurrentDailyCertification(thisRealm, "disable pre-trip inspection violation");
            // Without a current daily certification nothing is changed.
            if (currentDailyCertification != null) {
                String certificationObjectId = currentDailyCertification.realmGet$objectId();
                // active violation with regulation code 100000 for today's certification
                RealmQuery<LocalHOSViolation> query = thisRealm.where(LocalHOSViolation.class);
                query.equalTo("disabled", false);
                query.equalTo("regulationCode", 100000);
                query.equalTo("eldDailyCertificationObjectId", certificationObjectId);
                // findFirst returns at most one match, so each run disables a single violation.
                LocalHOSViolation violation = query.findFirst();
                if (violation != null) {
                    violation.realmSet$disabled(true);
                    violation.realmSet$parseSaved(4);
                    thisRealm.copyToRealmOrUpdate(violation);
                }
            }
        }
    }
}
