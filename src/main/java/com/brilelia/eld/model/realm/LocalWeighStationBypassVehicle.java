/*
 * Holds a local copy of a Parse WeighStationBypassVehicle row: an enabled flag, external and login
 * identifiers, subscription state, and links to local vehicle and company records. loadFromParse
 * copies server fields in and resolves the vehicle and company pointers through ParseRealmBridge
 * within the caller's Realm. convertToParseObject writes these back onto a supplied ParseObject,
 * turning the local links into id-only pointers. isForCurrentCompany compares the linked company's
 * id with ParsePersistor's current company id to filter records. The save and update hooks never
 * veto an operation, and after one they do nothing besides casting.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.parse.WeighStationBypassVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

public class LocalWeighStationBypassVehicle implements RealmInterface {

    public String objectId;


    public int parseSaved;

    public long uploadedAt;

    public String uuid;

    public String apiId;
    public boolean enabled;
    public String externalId;
    /**
     * loginId, loginToken and loginResourceUri travel to and from the server as plain strings; of
     * these, only loginResourceUri is written back when null, as an empty string.
     */
    public String loginId;
    public String loginToken;
    public String loginResourceUri;
    public LocalVehicle vehicle;


    public LocalCompany belongsToCompany;


    /**
     * subscriptionEndTime holds epoch milliseconds and stays 0 until the server supplies a date.
     */
    public long subscriptionEndTime;
    public boolean unsubscribed;
    /**
     * overdueCreditCard is neither read in loadFromParse nor written in convertToParseObject; only
     * its realm accessors change it.
     */
    public boolean overdueCreditCard;

    public LocalWeighStationBypassVehicle() {
        // When Realm instantiates this class as a managed proxy, the proxy's object context is
        // injected first; plain instances skip this.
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
        // No company, or a company without an objectId, counts as current; otherwise the ids must
        // match exactly, so with companyId "A" a record owned by "B" returns false.
        return belongsToCompany == null || belongsToCompany.getObjectId() == null || belongsToCompany.getObjectId().equals(ParsePersistor.INSTANCE.companyId);
    }

    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject po) {
        WeighStationBypassVehicle weighStationBypassVehicle = (WeighStationBypassVehicle) po;

        // Identifiers are set first; the fields that follow overwrite earlier values, including
        // with null strings.
        this.objectId = weighStationBypassVehicle.getObjectId();
        // marks the record as loaded from Parse
        parseSaved = 3;
        // getBoolean yields false for a missing enabled or unsubscribed value.
        this.enabled=weighStationBypassVehicle.getBoolean("enabled");
        this.apiId=weighStationBypassVehicle.getString("apiId");
        this.externalId=weighStationBypassVehicle.getString("externalId");
        this.loginId=weighStationBypassVehicle.getString("loginId");
        this.loginToken=weighStationBypassVehicle.getString("loginToken");
        this.loginResourceUri=weighStationBypassVehicle.getString("loginResourceUri");

        this.unsubscribed=weighStationBypassVehicle.getBoolean("unsubscribed");
        // A missing date leaves the previous value, which is 0 on a new instance; a present one
        // goes through getTime, so a Date at epoch ms 86400000 stores 86400000.
        if(weighStationBypassVehicle.getDate("subscriptionEndTime")!=null) {
            this.subscriptionEndTime = weighStationBypassVehicle.getDate("subscriptionEndTime").getTime();
        }

        // Both lookups run in the Realm passed to loadFromParse; the raw ParseRealmBridge type
        // returns a plain object, hence the casts.
        this.vehicle=(LocalVehicle) new ParseRealmBridge(LocalVehicle.class, com.brilelia.eld.model.parse.Vehicle.class).getLocalObject(realm, (Vehicle) weighStationBypassVehicle.getParseObject("vehicle"));
        this.belongsToCompany= (LocalCompany) new ParseRealmBridge(LocalCompany.class, com.brilelia.eld.model.parse.Company.class).getLocalObject(realm, (Company) weighStationBypassVehicle.getParseObject("belongsToCompany"));

        return this;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId=objectId;
    }

    @Override
    public void setParseSaved(int parseSaved) {
        this.parseSaved=parseSaved;
    }

    @Override
    public void setUUID(String uuid) {
        this.uuid=uuid;
    }

    @Override
    public void setUploadedAt(long uploadedAt) {
        this.uploadedAt=uploadedAt;
    }

    @Override
    public boolean beforeParseSave(ParseObject po) {
        // Each hook casts po, so a ParseObject of another class throws ClassCastException.
        WeighStationBypassVehicle weighStationBypassVehicle = (WeighStationBypassVehicle) po;

        return true;
    }

    @Override
    public boolean beforeParseUpdate(ParseObject po) {
        WeighStationBypassVehicle weighStationBypassVehicle = (WeighStationBypassVehicle) po;

        return true;
    }

    @Override
    public ParseObject convertToParseObject(ParseObject po) {
        WeighStationBypassVehicle weighStationBypassVehicle = (WeighStationBypassVehicle) po;

        // enabled, unsubscribed and subscriptionEndTime are always written, whatever their value.
        po.put("enabled",enabled);

        // The remaining strings are put only when non-null, so a null local value leaves whatever
        // po already holds for that key.
        if(apiId!=null) {
            po.put("apiId",apiId);
        }
        if(externalId!=null) {
            po.put("externalId",externalId);
        }
        if(loginId!=null) {
            po.put("loginId",loginId);
        }
        if(loginToken!=null) {
            po.put("loginToken",loginToken);
        }

        // Unlike the other strings, a null loginResourceUri is sent as an empty string, so this
        // key is always set.
        if(loginResourceUri!=null) {
            po.put("loginResourceUri",loginResourceUri);
        }else {
            po.put("loginResourceUri","");
        }


        po.put("unsubscribed",unsubscribed);
        // Put as the raw long millisecond count rather than a Date; an unset value sends 0.
        po.put("subscriptionEndTime",subscriptionEndTime);


        // The vehicle pointer is added only when both the local vehicle and its objectId exist,
        // while the company branch checks only that the local company is non-null.
        if(this.vehicle!=null && this.vehicle.getObjectId()!=null) {
            Vehicle vehicle = ParseObject.createWithoutData(Vehicle.class, this.vehicle.getObjectId());
            if (vehicle != null)
                po.put("vehicle",vehicle);
        }
        if(belongsToCompany!=null) {
            Company company = ParseObject.createWithoutData(Company.class, belongsToCompany.getObjectId());
            if (company != null)
                po.put("belongsToCompany",company);
        }

        return po;
    }

    @Override
    public void afterParseSave(ParseObject po) {
        // Nothing runs after a save or update beyond the type check the cast performs.
        WeighStationBypassVehicle weighStationBypassVehicle = (WeighStationBypassVehicle) po;
    }

    @Override
    public void afterParseUpdate(ParseObject po) {
        WeighStationBypassVehicle weighStationBypassVehicle = (WeighStationBypassVehicle) po;
    }

    /**
     * Each realmGet$ and realmSet$ pair reads or writes one persisted public field directly.
     */
    public String realmGet$apiId() {
        return apiId;
    }

    public LocalCompany realmGet$belongsToCompany() {
        return belongsToCompany;
    }

    public boolean realmGet$enabled() {
        return enabled;
    }

    public String realmGet$externalId() {
        return externalId;
    }

    public String realmGet$loginId() {
        return loginId;
    }

    public String realmGet$loginResourceUri() {
        return loginResourceUri;
    }

    public String realmGet$loginToken() {
        return loginToken;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public boolean realmGet$overdueCreditCard() {
        return overdueCreditCard;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public long realmGet$subscriptionEndTime() {
        return subscriptionEndTime;
    }

    public boolean realmGet$unsubscribed() {
        return unsubscribed;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public LocalVehicle realmGet$vehicle() {
        return vehicle;
    }

    public void realmSet$apiId(String apiId) {
        this.apiId = apiId;
    }

    public void realmSet$belongsToCompany(LocalCompany belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void realmSet$externalId(String externalId) {
        this.externalId = externalId;
    }

    public void realmSet$loginId(String loginId) {
        this.loginId = loginId;
    }

    public void realmSet$loginResourceUri(String loginResourceUri) {
        this.loginResourceUri = loginResourceUri;
    }

    public void realmSet$loginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$overdueCreditCard(boolean overdueCreditCard) {
        this.overdueCreditCard = overdueCreditCard;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$subscriptionEndTime(long subscriptionEndTime) {
        this.subscriptionEndTime = subscriptionEndTime;
    }

    public void realmSet$unsubscribed(boolean unsubscribed) {
        this.unsubscribed = unsubscribed;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public void realmSet$vehicle(LocalVehicle vehicle) {
        this.vehicle = vehicle;
    }
}
