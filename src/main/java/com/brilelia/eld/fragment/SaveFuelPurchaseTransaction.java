/*
 * Runs as a Realm transaction that builds one LocalFuelPurchase and hands it to
 * RealmObjectManager.manage. It uses values captured at construction plus the dialog's fuelType
 * and activeImagePath, and it links the purchase to the driver, vehicle, company and daily
 * certification found in the same realm. The spinner and the dialog fields are read inside
 * execute, so they reflect their state when the transaction runs, not when it was built. The state
 * or province comes from the location tracker at that time, while the coordinates come from the
 * constructor.
 */
package com.brilelia.eld.fragment;

import android.widget.Spinner;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalFuelPurchase;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.DatabaseUtil;

import io.realm.Realm;

import java.util.Locale;

import com.brilelia.eld.model.realm.RealmObjectManager;

public final class SaveFuelPurchaseTransaction implements Realm.Transaction {

    // Parameters For The Transaction
    private final FuelPurchaseDialogFragment dialogFragment;
    private final String driverId;
    private final String unitId;
    private final String unitType;
    private final String companyId;
    private final long time;
    private final double volumePumped;
    /**
     * Kept as a view, not a value, so the chosen unit is read only when execute runs.
     */
    private final Spinner unitsSpinner;
    private final double totalPaid;
    private final String currency;
    private final double latitude;
    private final double longitude;


    public SaveFuelPurchaseTransaction(FuelPurchaseDialogFragment dialogFragment, String driverId,
                                       String unitId, String unitType, String companyId, long time,
                                       double volumePumped, Spinner unitsSpinner, double totalPaid,
                                       String currency, double latitude, double longitude) {

        this.dialogFragment = dialogFragment;
        this.driverId = driverId;
        this.unitId = unitId;
        this.unitType = unitType;
        this.companyId = companyId;
        this.time = time;
        this.volumePumped = volumePumped;
        this.unitsSpinner = unitsSpinner;
        this.totalPaid = totalPaid;
        this.currency = currency;
        this.latitude = latitude;
        this.longitude = longitude;
    }


    @Override
    public void execute(Realm realm) {

        final LocalFuelPurchase fuel = new LocalFuelPurchase();

        // All three links are looked up by id in the realm passed to execute, so the new object
        // refers only to objects from that same realm.
        fuel.localDriver = RealmObjectManager.findByObjectId(realm, LocalDriver.class, driverId);
        fuel.localVehicle = LocalEquipment.findByUnitId(realm, unitId, unitType, companyId,
                LocalVehicle.class);
        fuel.localBelongsToCompany = RealmObjectManager.findByObjectId(realm, LocalCompany.class, companyId);
        fuel.time = time;
        // A null fuelType leaves whatever default LocalFuelPurchase has.
        if (dialogFragment.fuelType != null) fuel.fuelType = dialogFragment.fuelType;
        fuel.volumePumped = volumePumped;
        // Stores only the lowercase first letter of the selected unit, so an item reading
        // "Gallons" becomes "g". An empty item text would make substring throw.
        fuel.volumeUnits = unitsSpinner
                .getSelectedItem()
                .toString()
                .toLowerCase(Locale.getDefault())
                .substring(0, 1); // first letter of the unit name
        fuel.totalPaid = totalPaid;
        fuel.currency = currency;
        fuel.receiptImagePath = dialogFragment.activeImagePath;

        // Attaches the purchase to a daily certification found for this driver at the purchase
        // time.
        fuel.localELDDailyCertification =  DatabaseUtil.getNonDuplicateCert(realm, driverId, time, false);

        final CurrentLocationTracker clt = CurrentLocationTracker.INSTANCE;

        // The state or province comes from the tracker's latest location, while latitude and
        // longitude come from the constructor, so the two can describe different fixes.
        fuel.stateProvince = clt.getLatestLocationDescription(null).stateProvince;
        fuel.latitude = latitude;
        fuel.longitude = longitude;

        // The purchase is only stored once it has been handed to RealmObjectManager.manage; before
        // that it is a plain object.
        RealmObjectManager.manage(realm, fuel);
    }
}
