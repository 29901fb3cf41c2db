/*
 * Mirrors a Parse VisionVehicle row as a local record holding a check-in time, a unit id and the
 * owning company's object id as a plain string. loadFromParse copies server fields in and stamps
 * objectId and parseSaved. convertToParseObject goes the other way, writing those fields and a
 * company pointer onto a given ParseObject. afterParseSave then re-imports the saved object into
 * the default Realm in a background transaction, while the before-save and before-update hooks
 * always allow the operation and afterParseUpdate does nothing.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.VisionVehicle;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class LocalVisionVehicle implements RealmInterface {

    /**
     * Server-side identifier; stays null until loadFromParse or setObjectId fills it.
     */
    public String objectId;


    public int parseSaved;

    public long uploadedAt;

    public String uuid;

    /**
     * lastCheckIn holds epoch milliseconds and stays 0 until a non-null check-in date is loaded.
     */
    public long lastCheckIn;
    public String vehicleUnitId;
    /**
     * Only the company's object id is kept here, not a linked local company record.
     */
    public String belongsToCompany;

    public LocalVisionVehicle() {
        // When Realm instantiates this class as a managed proxy, the proxy's object context is
        // injected before use; plain instances skip this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public String getUUID() {
        return uuid;
    }

    @Override
    public long getUploadedAt() {
        return uploadedAt;
    }

    @Override
    public boolean isForCurrentCompany() {
        // Every record counts as belonging to the current company, whatever belongsToCompany
        // holds.
        return true;
    }

    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject po) {
        // po must be a VisionVehicle, or the cast throws ClassCastException.
        VisionVehicle visionVehicle = (VisionVehicle) po;

        Date date = visionVehicle.getDate("lastCheckInDateTime");
        // A missing date leaves lastCheckIn at its previous value, which is 0 on a new instance; a
        // Date at epoch ms 1500 stores 1500.
        if(date!=null){
            this.lastCheckIn=date.getTime();
        }

        // A missing company leaves the earlier id in place, whereas vehicleUnitId on the next line
        // is overwritten even with null.
        Company company = (Company) visionVehicle.get("belongsToCompany");
        if(company!=null){
            this.belongsToCompany=company.getObjectId();
        }
        this.vehicleUnitId=visionVehicle.getString("vehicleUnitId");

        this.objectId = visionVehicle.getObjectId();
        // marks the record as loaded from Parse
        parseSaved = 3;
        return this;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public void setParseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    @Override
    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setUploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    @Override
    public boolean beforeParseSave(ParseObject po) {
        return true;
    }

    @Override
    public boolean beforeParseUpdate(ParseObject po) {
        return true;
    }

    @Override
    public ParseObject convertToParseObject(ParseObject po) {
        VisionVehicle visionVehicle = (VisionVehicle) po;

        // An unset lastCheckIn of 0 is sent as the epoch Date rather than being omitted.
        po.put("lastCheckInDateTime", new Date(this.lastCheckIn));
        po.put("vehicleUnitId", this.vehicleUnitId);
        // The pointer is built from the id alone with createWithoutData, so no company fetch
        // happens; a null or empty id adds no belongsToCompany key.
        if(this.belongsToCompany!=null && !this.belongsToCompany.isEmpty()) {
            Company company = ParseObject.createWithoutData(Company.class, this.belongsToCompany);
            if (company != null) {
                po.put("belongsToCompany", company);
            }
        }

        return po;
    }

    @Override
    public void afterParseSave(ParseObject po) {
        VisionVehicle visionVehicle = (VisionVehicle) po;

        // The outer realm is closed in finally even if scheduling throws; the write itself runs on
        // the background Realm realm1 that executeTransactionAsync hands to the lambda.
        Realm realm = RealmUtil.getDefaultInstance(true);
        try {

            realm.executeTransactionAsync(realm1 -> {

                // The saved object is mapped back through ParseRealmBridge; no success or error
                // callback is registered.
                new ParseRealmBridge<>(LocalVisionVehicle.class, VisionVehicle.class).loadFromParse(realm1, visionVehicle);
            }, null, null);
        }finally {
            if(realm!=null){
                realm.close();
            }
        }
    }

    @Override
    public void afterParseUpdate(ParseObject po) {

    }

    /**
     * Each realmGet$ and realmSet$ pair reads or writes one persisted public field directly.
     */
    public String realmGet$belongsToCompany() {
        return belongsToCompany;
    }

    public long realmGet$lastCheckIn() {
        return lastCheckIn;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public String realmGet$vehicleUnitId() {
        return vehicleUnitId;
    }

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public void realmSet$lastCheckIn(long lastCheckIn) {
        this.lastCheckIn = lastCheckIn;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public void realmSet$vehicleUnitId(String vehicleUnitId) {
        this.vehicleUnitId = vehicleUnitId;
    }

}
