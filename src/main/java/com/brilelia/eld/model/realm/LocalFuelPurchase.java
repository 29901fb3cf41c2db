/*
 * Holds one fuel purchase as a Realm record and turns it into a Parse FuelPurchase for upload.
 * Callers fill the fields through plain setters. convertToParseObject then copies them onto the
 * Parse object it is given. It links company, driver, daily certification and vehicle only by
 * object id, and uploads the receipt image first when the file exists on disk. The save and update
 * hooks accept every object without changing it, and isForCurrentCompany always returns true.
 */
package com.brilelia.eld.model.realm;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.FuelPurchase;
import com.brilelia.eld.model.parse.Vehicle;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.util.Date;

import com.brilelia.eld.util.CrashlyticsUtil;

public class LocalFuelPurchase implements RealmInterface {

    /**
     * Primary key, so each purchase needs its own uuid before it is stored. convertToParseObject
     * never sends it to Parse.
     */
    @PrimaryKey
    public String uuid;
    public String fuelType;
    public String volumeUnits;
    public double volumePumped; // Unitless - units found in volumeUnits
    public double totalPaid;
    public String currency;
    /**
     * Epoch milliseconds. convertToParseObject sends it as a Date under the timeMillis key.
     */
    public long time;
    public String stateProvince;
    /**
     * Realm links to related records. Only their object ids reach Parse, as pointers, and only
     * when the linked record already has one.
     */
    public LocalDriver localDriver;
    public LocalVehicle localVehicle;
    public LocalELDDailyCertification localELDDailyCertification;
    /**
     * Local file path. The image is uploaded only when this is set and the file exists at the
     * moment of conversion.
     */
    public String receiptImagePath;
    /**
     * Together with longitude: a pair of exactly 0 and 0 counts as no location and is not sent.
     */
    public double latitude;
    public double longitude;

    // Server-specific attributes
    @Index
    public String objectId;
    /**
     * Owning company as a Realm link, sent as the belongsToCompany pointer.
     */
    public LocalCompany localBelongsToCompany;
    public long uploadedAt;
    public int parseSaved;

    /**
     * When Realm builds its proxy subclass, the proxy injects its object context here. A plain new
     * instance skips this and stays unmanaged.
     */
    public LocalFuelPurchase() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUUID() {
        return uuid;
    }

    public String getFuelType() {
        return fuelType;
    }

    public double getVolumePumped() {
        return volumePumped;
    }

    public String getVolumeUnits() {
        return volumeUnits;
    }

    public double getTotalPaid() {
        return totalPaid;
    }

    public String getCurrency() {
        return currency;
    }

    public long getTime() {
        return time;
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public LocalVehicle getLocalVehicle() {
        return localVehicle;
    }

    public LocalDriver getLocalDriver() {
        return localDriver;
    }

    public LocalELDDailyCertification getLocalELDDailyCertification() {
        return localELDDailyCertification;
    }

    public String getReceiptImagePath() {
        return receiptImagePath;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setUUID(String UUID) {
        this.uuid = UUID;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setVolumePumped(double volumePumped) {
        this.volumePumped = volumePumped;
    }

    public void setVolumeUnits(String volumeUnits) {
        this.volumeUnits = volumeUnits;
    }

    public void setTotalPaid(double totalPaid) {
        this.totalPaid = totalPaid;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public void setLocalVehicle(LocalVehicle localVehicle) {
        this.localVehicle = localVehicle;
    }

    public void setLocalDriver(LocalDriver localDriver) {
        this.localDriver = localDriver;
    }

    public void setLocalELDDailyCertification(LocalELDDailyCertification localELDDailyCertification) {
        this.localELDDailyCertification = localELDDailyCertification;
    }

    public void setReceiptImagePath(String receiptImagePath) {
        this.receiptImagePath = receiptImagePath;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }


    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public void setUploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    @Override
    public long getUploadedAt() {
        return uploadedAt;
    }

    @Override
    public void setParseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    /**
     * No company check is made, unlike LocalGeofence: every fuel purchase counts as belonging to
     * the current company.
     */
    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public RealmInterface loadFromParse(Realm context, ParseObject object) {
        FuelPurchase purchase = (FuelPurchase)object;
        return this;
    }

    /**
     * The save and update hooks do nothing and accept every object.
     */
    @Override
    public boolean beforeParseSave(ParseObject in) {
        return true;
    }

    @Override
    public void afterParseSave(ParseObject in) {

    }

    @Override
    public boolean beforeParseUpdate(ParseObject in) {
        return true;
    }

    @Override
    public void afterParseUpdate(ParseObject in) {

    }

    /**
     * Casts the argument to FuelPurchase, so it must be one, then fills and returns that same
     * instance. Company, driver, certification and vehicle must all be set, because hasObjectId is
     * called on each of them. Any of them without an object id yet is simply not linked.
     */
    @Override
    public ParseObject convertToParseObject(ParseObject in) {
        FuelPurchase currentFuelPurchase = (FuelPurchase) in;

        if (getLocalBelongsToCompany().hasObjectId()) {
            // createWithoutData builds a pointer to the existing server row, so only the id is
            // sent, not the related record's fields.
            currentFuelPurchase.put("belongsToCompany", ParseObject.createWithoutData(Company.class, getLocalBelongsToCompany().getObjectId()));
        }
        if (getLocalDriver().hasObjectId()) {
            currentFuelPurchase.put("driver", ParseObject.createWithoutData(Driver.class, getLocalDriver().getObjectId()));
        }
        if (getLocalELDDailyCertification().hasObjectId()) {
            currentFuelPurchase.put("eldDailyCertification", ParseObject.createWithoutData(ELDDailyCertification.class, getLocalELDDailyCertification().getObjectId()));
        }
        if (getLocalVehicle().hasObjectId()) {
            currentFuelPurchase.put("vehicle", ParseObject.createWithoutData(Vehicle.class, getLocalVehicle().getObjectId()));
        }

        // stateProvince is the only plain value guarded against null. The fields below are put
        // without any check.
        if (getStateProvince() != null) {
            currentFuelPurchase.put("stateProvince", getStateProvince());
        }
        // The key says millis but the value is a Date built from the stored epoch milliseconds;
        // for example, 0 becomes the Unix epoch.
        currentFuelPurchase.put("timeMillis", new Date(getTime()));
        currentFuelPurchase.put("fuelType", getFuelType());
        currentFuelPurchase.put("volumePumped", getVolumePumped());
        currentFuelPurchase.put("volumeUnits", getVolumeUnits());
        currentFuelPurchase.put("totalPaid", getTotalPaid());
        currentFuelPurchase.put("currency", getCurrency());

        try {
            // ParseFile.save() uploads synchronously, so converting a purchase that has a receipt
            // blocks the calling thread until the upload ends.
            if (getReceiptImagePath() != null) {
                File receiptImage = new File(getReceiptImagePath());
                if (receiptImage.exists()) {
                    ParseFile imageFile = new ParseFile(receiptImage);
                    imageFile.save();
                    currentFuelPurchase.put("receiptImage", imageFile);
                }
            }
        } catch (ParseException e) {
            // A failed upload is only recorded, and only when Crashlytics is initialised. The
            // purchase is still returned, just without a receiptImage.
            if (CrashlyticsUtil.isInitialized()) FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Either coordinate being non-zero is enough. For example, latitude 0 with longitude -97.5
        // still produces a location, while 0 and 0 produce none.
        if ((getLatitude() != 0) || (getLongitude() != 0)) {
            currentFuelPurchase.put("location", new ParseGeoPoint(getLatitude(), getLongitude()));
        }
        return currentFuelPurchase;
    }

    /**
     * The company must be set before convertToParseObject runs, since that method calls
     * hasObjectId on it.
     */
    public void setLocalBelongsToCompany(LocalCompany localBelongsToCompany) {
        this.localBelongsToCompany = localBelongsToCompany;
    }

    public LocalCompany getLocalBelongsToCompany() {
        return localBelongsToCompany;
    }

    /**
     * These realmGet$/realmSet$ pairs read and write the same fields directly, just as the public
     * getters and setters above do.
     */
    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public String realmGet$fuelType() {
        return this.fuelType;
    }

    public void realmSet$fuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String realmGet$volumeUnits() {
        return this.volumeUnits;
    }

    public void realmSet$volumeUnits(String volumeUnits) {
        this.volumeUnits = volumeUnits;
    }

    public double realmGet$volumePumped() {
        return this.volumePumped;
    }

    public void realmSet$volumePumped(double volumePumped) {
        this.volumePumped = volumePumped;
    }

    public double realmGet$totalPaid() {
        return this.totalPaid;
    }

    public void realmSet$totalPaid(double totalPaid) {
        this.totalPaid = totalPaid;
    }

    public String realmGet$currency() {
        return this.currency;
    }

    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    public long realmGet$time() {
        return this.time;
    }

    public void realmSet$time(long time) {
        this.time = time;
    }

    public String realmGet$stateProvince() {
        return this.stateProvince;
    }

    public void realmSet$stateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public LocalDriver realmGet$localDriver() {
        return this.localDriver;
    }

    public void realmSet$localDriver(LocalDriver localDriver) {
        this.localDriver = localDriver;
    }

    public LocalVehicle realmGet$localVehicle() {
        return this.localVehicle;
    }

    public void realmSet$localVehicle(LocalVehicle localVehicle) {
        this.localVehicle = localVehicle;
    }

    public LocalELDDailyCertification realmGet$localELDDailyCertification() {
        return this.localELDDailyCertification;
    }

    public void realmSet$localELDDailyCertification(LocalELDDailyCertification localELDDailyCertification) {
        this.localELDDailyCertification = localELDDailyCertification;
    }

    public String realmGet$receiptImagePath() {
        return this.receiptImagePath;
    }

    public void realmSet$receiptImagePath(String receiptImagePath) {
        this.receiptImagePath = receiptImagePath;
    }

    public double realmGet$latitude() {
        return this.latitude;
    }

    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    public double realmGet$longitude() {
        return this.longitude;
    }

    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public LocalCompany realmGet$localBelongsToCompany() {
        return this.localBelongsToCompany;
    }

    public void realmSet$localBelongsToCompany(LocalCompany localBelongsToCompany) {
        this.localBelongsToCompany = localBelongsToCompany;
    }

    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }
}
