/*
 * Builds and stores one new trip inspection record inside a Realm write transaction, using the
 * values the presenter captured when the driver saved the dialog. The constructor only copies
 * those values into final fields. execute then creates the LocalTripInspection and fills in its
 * CTPAT answers, equipment, location, signatures, seals and defects. It also updates the vehicle
 * and trailers remembered in LocalGeneral. Some inputs are read from the outer presenter when
 * execute runs, not when the transaction is built: the inspection time, comments, type, loaded
 * inspection and the four defect lists. The presenter's saveNewInspection builds this transaction
 * and runs it asynchronously, or synchronously in tests.
 */
package com.brilelia.eld.tripInspector;

import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalSeal;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalTripDefect;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.PatternMatchUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;

/**
 * Implements Realm.Transaction, so Realm can run execute either on a background Realm with success
 * and error callbacks or directly on the caller's Realm.
 */
public final class TripInspectionPresenter$AddInspectionTransaction implements Realm.Transaction {
    public final String trailer1Plate;
    public final String trailer1UnitId;
    public final String trailer2Plate;
    public final String trailer2UnitId;
    public final String vehiclePlate;
    public final String vehicleUnitId;
    public final String typedSignature;
    public final double odometer;
    public final String locationDescription;
    /**
     * Outer presenter. execute reads its inspectionTime, inspectionComments, type, tripInspection,
     * htl and defect lists at run time, so any change made to them before an asynchronous run
     * starts is what gets saved.
     */
    public final TripInspectionPresenter this$0;
    /**
     * Visibility value of the co-driver signature view. 0, which is View.VISIBLE, makes execute
     * store the cached co-driver's full name instead of coDriverTypedSignature.
     */
    public final int coDriverSignatureVisible;
    public final boolean codriverSigned;
    /**
     * Same rule for the driver: 0 stores the driver's full name from ParsePersistor, and any other
     * value stores typedSignature.
     */
    public final int signatureVisible;
    public final String coDriverTypedSignature;
    /**
     * Index of the driver's defect-resolution choice. When any defect list has entries and this is
     * 0 or more, it is stored plus one, so 0 becomes 1 and 1 becomes 2. A negative value leaves
     * the acknowledgement unset.
     */
    public final Integer defectFix;
    /**
     * CTPAT loading option code, stored unchanged; setupTripInspection maps codes 0 to 3 back to
     * one checked option each.
     */
    public final int ctpatLoading;
    /**
     * Original and replacement seal objects. Each one is attached to the record only when its
     * sealId is non-empty.
     */
    public final LocalSeal originalSealId;
    public final LocalSeal replacementSealId;
    public final String vehicleObjectId;
    public final String trailer1ObjectId;
    public final String trailer2ObjectId;
    public final boolean ctpatHasBill;
    public final String ctpatInspectionPlace;
    public final String shipmentId;
    public final boolean ctpatReplaceSeal;
    public final boolean ctpatNoVisible;
    public final boolean ctpatNoAbnormal;
    public final boolean ctpatMatchBill;
    public final String inspectionIsBeingDoneNote;
    public final boolean ctpatHasCountPiece;
    public final String textBillLading;
    public final String textNoVisible;
    public final String textMatchBill;

    @Override
    public final void execute(final Realm realm) {
        RealmUtil.setCurrentRealmTransaction();
        final ParsePersistor persistor = ParsePersistor.INSTANCE;
        // The record is created with a freshly generated UUID as its primary key, so every run of
        // execute adds a new inspection rather than updating an existing one.
        final LocalTripInspection tripInspection = realm.createObject(LocalTripInspection.class, RealmObjectManager.generateUUID());
        tripInspection.realmSet$ctpatLoading(ctpatLoading);
        tripInspection.realmSet$ctpatHasBill(ctpatHasBill);
        tripInspection.realmSet$ctpatHasCountPiece(ctpatHasCountPiece);
        tripInspection.realmSet$ctpatInspectionPlace(ctpatInspectionPlace);
        final TripInspectionPresenter presenter = this$0;
        tripInspection.realmSet$dateTime(presenter.inspectionTime);
        tripInspection.realmSet$notes(presenter.inspectionComments);
        tripInspection.realmSet$vehicle(vehicleObjectId);
        tripInspection.realmSet$trailerFirst(trailer1ObjectId);
        tripInspection.realmSet$trailerSecond(trailer2ObjectId);
        // Driver and co-driver are stored by objectId. The co-driver is looked up only when
        // codriverSigned is true, so a logged-in co-driver who did not sign leaves the field
        // unset.
        final LocalDriver driver = persistor.getDriver(realm);
        if (driver != null) {
            tripInspection.realmSet$driver(driver.realmGet$objectId());
        }
        final LocalDriver coDriver = (codriverSigned) ? persistor.getCoDriver(realm) : null;
        if (coDriver != null) {
            tripInspection.realmSet$coDriver(coDriver.realmGet$objectId());
        }
        // When a stored inspection was loaded into the presenter, its daily certification is
        // reused. Otherwise the certification of the current driver at presenter.inspectionTime is
        // looked up.
        if (presenter.tripInspection != null && presenter.tripInspection.realmGet$localEldDailyCertification() != null) {
            tripInspection.realmSet$localEldDailyCertification(presenter.tripInspection.realmGet$localEldDailyCertification());
        }
        else {
            tripInspection.realmSet$localEldDailyCertification(DatabaseUtil.getNonDuplicateCert(realm, persistor.driverId, presenter.inspectionTime, false));
        }
        // The single typed location text fills both the Canadian and the US description fields.
        tripInspection.realmSet$locationDescriptionCA(locationDescription);
        tripInspection.realmSet$locationDescriptionUS(locationDescription);
        // Coordinates are written only when HTL returns a GPS object; otherwise the new record
        // keeps whatever values it was created with.
        final HalGps htlGps = presenter.htl.getHtlGPS();
        if (htlGps != null) {
            tripInspection.realmSet$locationLongitude(htlGps.getLongitude());
            tripInspection.realmSet$locationLatitude(htlGps.getLatitude());
        }
        if (shipmentId != null) {
            tripInspection.realmSet$shipmentId(shipmentId);
        }
        tripInspection.realmSet$replaceSeal(ctpatReplaceSeal);
        tripInspection.realmSet$hasFoundContaminants(ctpatNoVisible);
        tripInspection.realmSet$hasFoundAbnormalChanges(ctpatNoAbnormal);
        tripInspection.realmSet$hasMatchingSealNumberLocationBOL(ctpatMatchBill);
        tripInspection.realmSet$inspectionIsBeingDoneNote(inspectionIsBeingDoneNote);
        tripInspection.realmSet$noteBOL(textBillLading);
        tripInspection.realmSet$noteNoVisibleContaminants(textNoVisible);
        tripInspection.realmSet$noteSealLocationMatchesBOL(textMatchBill);
        // The stored type code is the enum ordinal plus one for ordinals 0 to 2 (0→1, 1→2, 2→3),
        // and any other ordinal stores 0. setupTripInspection turns code 3 back into CTPAT_TRIP
        // when it reloads a record.
        switch (presenter.type.ordinal()) {
            default: {
                tripInspection.realmSet$type(0);
                break;
            }
            case 2: {
                tripInspection.realmSet$type(3);
                break;
            }
            case 1: {
                tripInspection.realmSet$type(2);
                break;
            }
            case 0: {
                tripInspection.realmSet$type(1);
                break;
            }
        }
        // A seal whose sealId is empty is left out. Each kept seal gets parseSaved 1 and is passed
        // through RealmObjectManager.manageAll before being added to a new RealmList on the
        // record.
        final List<LocalSeal> seals = new ArrayList<LocalSeal>();
        if (originalSealId.realmGet$sealId().length() > 0) {
            originalSealId.realmSet$parseSaved(1);
            seals.add(originalSealId);
        }
        if (replacementSealId.realmGet$sealId().length() > 0) {
            replacementSealId.realmSet$parseSaved(1);
            seals.add(replacementSealId);
        }
        final List managedSeals = RealmObjectManager.manageAll(realm, new ArrayList<>(seals));
        tripInspection.realmSet$seals(new RealmList());
        tripInspection.realmGet$seals().addAll(managedSeals);
        // A vehicle matched by unit id and plate becomes the remembered vehicle in LocalGeneral.
        // Its VIN is remembered only if PatternMatchUtil accepts it; otherwise the value is just
        // logged. A typed plate that differs from the stored one overwrites it and marks the
        // vehicle with parseSaved 4.
        final LocalVehicle localVehicle = LocalEquipment.findByUnitId(realm, vehicleUnitId, vehiclePlate, LocalVehicle.class);
        if (localVehicle != null) {
            LocalGeneral.setVehicle(realm, localVehicle.realmGet$unitId(), vehiclePlate);
            final String vin = localVehicle.realmGet$vin();
            if (PatternMatchUtil.isVin(vin)) {
                LocalGeneral.putString("vehicleVin", vin);
            }
            else {
                Timber.Forest.d("Ignoring invalid vin [%s]", new Object[]{vin});
            }
            if (!Objects.equals(localVehicle.realmGet$plate(), vehiclePlate)) {
                localVehicle.realmSet$plate(vehiclePlate);
                localVehicle.realmSet$parseSaved(4);
            }
        }
        // Each equipment field follows the same fallback: use the typed value if it is non-empty,
        // else the value remembered in LocalGeneral if that is non-empty, else leave the field
        // unset. For example, an empty vehicleUnitId with a remembered "T12" stores "T12".
        final String storedVehicleUnitId = LocalGeneral.getVehicleUnitId();
        if (!vehicleUnitId.isEmpty()) {
            tripInspection.realmSet$vehicleUnitId(vehicleUnitId);
        }
        else if (storedVehicleUnitId != null && !storedVehicleUnitId.isEmpty()) {
            tripInspection.realmSet$vehicleUnitId(storedVehicleUnitId);
        }
        final String storedVehiclePlate = LocalGeneral.getVehiclePlate();
        if (!vehiclePlate.isEmpty()) {
            tripInspection.realmSet$vehiclePlate(vehiclePlate);
        }
        else if (storedVehiclePlate != null && !storedVehiclePlate.isEmpty()) {
            tripInspection.realmSet$vehiclePlate(storedVehiclePlate);
        }
        // The VIN is taken from ParsePersistor's current vehicle, not from the vehicle matched by
        // unit id above.
        tripInspection.realmSet$vehicleVIN(persistor.getVinFromVehicle());
        // A matched trailer becomes the remembered trailer 1 and takes the typed plate. An empty
        // unit id clears the remembered trailer. A non-empty unit id that matches nothing leaves
        // LocalGeneral unchanged.
        final LocalTrailer localTrailer = LocalEquipment.findByUnitId(realm, trailer1UnitId, trailer1Plate, LocalTrailer.class);
        if (localTrailer != null) {
            LocalGeneral.setTrailer1UnitId(trailer1UnitId);
            LocalGeneral.setTrailer1Plate(trailer1Plate);
            localTrailer.realmSet$plate(trailer1Plate);
        }
        else if (trailer1UnitId.isEmpty()) {
            LocalGeneral.setTrailer1UnitId(null);
            LocalGeneral.setTrailer1Plate(null);
        }
        // This is read after the update above, so the clearing takes effect: with an empty
        // trailer1UnitId and no match, the remembered value is now null, and the record's trailer
        // 1 unit id and plate both stay unset.
        final String storedTrailer1UnitId = LocalGeneral.getTrailer1UnitId();
        if (!trailer1UnitId.isEmpty()) {
            tripInspection.realmSet$trailer1UnitId(trailer1UnitId);
        }
        else if (storedTrailer1UnitId != null && !storedTrailer1UnitId.isEmpty()) {
            tripInspection.realmSet$trailer1UnitId(storedTrailer1UnitId);
        }
        final String storedTrailer1Plate = LocalGeneral.getTrailer1Plate();
        if (!trailer1Plate.isEmpty()) {
            tripInspection.realmSet$trailer1Plate(trailer1Plate);
        }
        else if (storedTrailer1Plate != null && !storedTrailer1Plate.isEmpty()) {
            tripInspection.realmSet$trailer1Plate(storedTrailer1Plate);
        }
        // Trailer 2 follows exactly the same match, remember-or-clear and fallback rules as
        // trailer 1.
        final LocalTrailer localTrailer2 = LocalEquipment.findByUnitId(realm, trailer2UnitId, trailer2Plate, LocalTrailer.class);
        if (localTrailer2 != null) {
            LocalGeneral.setTrailer2UnitId(trailer2UnitId);
            LocalGeneral.setTrailer2Plate(trailer2Plate);
            localTrailer2.realmSet$plate(trailer2Plate);
        }
        else if (trailer2UnitId.isEmpty()) {
            LocalGeneral.setTrailer2UnitId(null);
            LocalGeneral.setTrailer2Plate(null);
        }
        final String storedTrailer2UnitId = LocalGeneral.getTrailer2UnitId();
        final String storedTrailer2Plate = LocalGeneral.getTrailer2Plate();
        if (!trailer2UnitId.isEmpty()) {
            tripInspection.realmSet$trailer2UnitId(trailer2UnitId);
        }
        else if (storedTrailer2UnitId != null && !storedTrailer2UnitId.isEmpty()) {
            tripInspection.realmSet$trailer2UnitId(storedTrailer2UnitId);
        }
        if (!trailer2Plate.isEmpty()) {
            tripInspection.realmSet$trailer2Plate(trailer2Plate);
        }
        else if (storedTrailer2Plate != null && !storedTrailer2Plate.isEmpty()) {
            tripInspection.realmSet$trailer2Plate(storedTrailer2Plate);
        }
        if (signatureVisible == 0) {
            tripInspection.realmSet$typedSignature(persistor.getDriverFullName());
        }
        else {
            tripInspection.realmSet$typedSignature(typedSignature);
        }
        // The co-driver signature is written only when codriverSigned is true. With the signature
        // view visible, the cached co-driver is refreshed first; if no co-driver is cached, null
        // is stored.
        if (codriverSigned) {
            if (coDriverSignatureVisible == 0) {
                persistor.updateCachedCoDriver();
                final LocalDriver cachedCoDriver = persistor.cachedCoDriver;
                String fullNameForDriver;
                if (cachedCoDriver != null) {
                    fullNameForDriver = ParsePersistor.getFullNameForDriver(cachedCoDriver);
                }
                else {
                    fullNameForDriver = null;
                }
                tripInspection.realmSet$typedSignatureCodriver(fullNameForDriver);
            }
            else {
                tripInspection.realmSet$typedSignatureCodriver(coDriverTypedSignature);
            }
        }
        tripInspection.realmSet$odometerKm(odometer);
        // All four branches set the same values, so the effective rule is this: if any of the
        // truck, trailer 1, trailer 2 or truck-and-trailer lists has an entry, the inspection is
        // flagged with unresolved defects and the acknowledgement is recorded.
        if (presenter.truckDefectList != null && presenter.truckDefectList.size() > 0) {
            tripInspection.realmSet$hasUnresolvedDefects(true);
            if (defectFix >= 0) {
                tripInspection.realmSet$tripDefectAckInt(defectFix + 1);
            }
        }
        else if (presenter.trailer1DefectList != null && presenter.trailer1DefectList.size() > 0) {
            tripInspection.realmSet$hasUnresolvedDefects(true);
            if (defectFix >= 0) {
                tripInspection.realmSet$tripDefectAckInt(defectFix + 1);
            }
        }
        else if (presenter.trailer2DefectList != null && presenter.trailer2DefectList.size() > 0) {
            tripInspection.realmSet$hasUnresolvedDefects(true);
            if (defectFix >= 0) {
                tripInspection.realmSet$tripDefectAckInt(defectFix + 1);
            }
        }
        else if (presenter.truckAndTrailerDefectList != null && presenter.truckAndTrailerDefectList.size() > 0) {
            tripInspection.realmSet$hasUnresolvedDefects(true);
            if (defectFix >= 0) {
                tripInspection.realmSet$tripDefectAckInt(defectFix + 1);
            }
        }
        // Defects from all four lists are combined, trailer lists first, and passed through
        // manageAll before being attached, in this order, to a new defects RealmList.
        final ArrayList<LocalTripDefect> list = new ArrayList<>();
        list.addAll(presenter.trailer1DefectList);
        list.addAll(presenter.trailer2DefectList);
        list.addAll(presenter.truckDefectList);
        list.addAll(presenter.truckAndTrailerDefectList);
        final List managedDefects = RealmObjectManager.manageAll(realm, list);
        // Acknowledgement 1 means defectFix was 0. For example, defectFix 0 with three defects
        // stores acknowledgement 1 and sets fixed on all three managed defects; acknowledgement 2
        // leaves their fixed flags as they were.
        if (tripInspection.realmGet$tripDefectAckInt() == 1) {
            for (int i = 0; i < managedDefects.size(); ++i) {
                ((LocalTripDefect) managedDefects.get(i)).realmSet$fixed(true);
            }
        }
        tripInspection.realmSet$defects(new RealmList());
        tripInspection.realmGet$defects().addAll(managedDefects);
        // The record gets the same parseSaved value, 1, that was given to the attached seals.
        tripInspection.realmSet$parseSaved(1);
    }

    /**
     * Parameter order differs from field order, and saveNewInspection passes arguments by
     * position. Reordering either signature would silently swap same-typed values such as the
     * plates, unit ids or boolean CTPAT answers.
     */
    public TripInspectionPresenter$AddInspectionTransaction(final TripInspectionPresenter presenter, final String vehicleUnitId, final String vehiclePlate, final double odometer, final String typedSignature, final String trailer1UnitId, final String trailer1Plate, final String trailer2UnitId, final String trailer2Plate, final String locationDescription, final int signatureVisible, final boolean codriverSigned, final int coDriverSignatureVisible, final String coDriverTypedSignature, final int ctpatLoading, final Integer defectFix, final LocalSeal originalSealId, final LocalSeal replacementSealId, final boolean ctpatHasBill, final String ctpatInspectionPlace, final String vehicleObjectId, final String trailer1ObjectId, final String trailer2ObjectId, final String shipmentId, final boolean ctpatReplaceSeal, final boolean ctpatNoVisible, final boolean ctpatNoAbnormal, final boolean ctpatMatchBill, final String inspectionIsBeingDoneNote, final boolean ctpatHasCountPiece, final String textBillLading, final String textNoVisible, final String textMatchBill) {
        this.this$0 = presenter;
        this.vehicleUnitId = vehicleUnitId;
        this.vehiclePlate = vehiclePlate;
        this.odometer = odometer;
        this.typedSignature = typedSignature;
        this.trailer1UnitId = trailer1UnitId;
        this.trailer1Plate = trailer1Plate;
        this.trailer2UnitId = trailer2UnitId;
        this.trailer2Plate = trailer2Plate;
        this.locationDescription = locationDescription;
        this.signatureVisible = signatureVisible;
        this.codriverSigned = codriverSigned;
        this.coDriverSignatureVisible = coDriverSignatureVisible;
        this.coDriverTypedSignature = coDriverTypedSignature;
        this.ctpatLoading = ctpatLoading;
        this.defectFix = defectFix;
        this.originalSealId = originalSealId;
        this.replacementSealId = replacementSealId;
        this.ctpatHasBill = ctpatHasBill;
        this.ctpatInspectionPlace = ctpatInspectionPlace;
        this.vehicleObjectId = vehicleObjectId;
        this.trailer1ObjectId = trailer1ObjectId;
        this.trailer2ObjectId = trailer2ObjectId;
        this.shipmentId = shipmentId;
        this.ctpatReplaceSeal = ctpatReplaceSeal;
        this.ctpatNoVisible = ctpatNoVisible;
        this.ctpatNoAbnormal = ctpatNoAbnormal;
        this.ctpatMatchBill = ctpatMatchBill;
        this.inspectionIsBeingDoneNote = inspectionIsBeingDoneNote;
        this.ctpatHasCountPiece = ctpatHasCountPiece;
        this.textBillLading = textBillLading;
        this.textNoVisible = textNoVisible;
        this.textMatchBill = textMatchBill;
    }
}
