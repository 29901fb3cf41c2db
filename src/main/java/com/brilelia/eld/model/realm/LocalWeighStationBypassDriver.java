/*
 * Keeps a local copy of a Parse WeighStationBypassDriver row: an enabled flag, two external ids,
 * and links to local driver and company records. loadFromParse reads scalar fields from the server
 * object and resolves its driver and company pointers to local objects through ParseRealmBridge,
 * using the caller's Realm. convertToParseObject reverses this by writing the scalars and id-only
 * pointers onto a supplied ParseObject. isForCurrentCompany filters records by comparing the
 * linked company id with ParsePersistor's current company id. The save and update hooks only cast
 * their argument and do no other work.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.WeighStationBypassDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

public class LocalWeighStationBypassDriver implements RealmInterface {

    public String objectId;

    public String uuid;
    public long uploadedAt;

    public int parseSaved;

    public String apiId;
    public boolean enabled;
    public String externalId;
    /**
     * driver and belongsToCompany are references to other local records, not ids, so loading them
     * needs a Realm to resolve the server pointers.
     */
    public LocalDriver driver;
    public LocalCompany belongsToCompany;

    /**
     * When Realm instantiates this class as a managed proxy, the proxy's object context is
     * injected first; plain instances skip this.
     */
    public LocalWeighStationBypassDriver() {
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
        // A record with no company, or with a company lacking an objectId, counts as current;
        // otherwise the ids must match exactly, so with companyId "A" a record owned by "B"
        // returns false.
        return belongsToCompany == null || belongsToCompany.getObjectId() == null || belongsToCompany.getObjectId().equals(ParsePersistor.INSTANCE.companyId);
    }

    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject po) {
        WeighStationBypassDriver weighStationBypassDriver = (WeighStationBypassDriver) po;

        // Identifiers are set first; the fields that follow overwrite any earlier values,
        // including with null strings.
        this.objectId = weighStationBypassDriver.getObjectId();
        // marks the record as loaded from Parse
        parseSaved = 3;

        // getBoolean yields false when the server row has no enabled value.
        this.enabled=weighStationBypassDriver.getBoolean("enabled");
        this.apiId=weighStationBypassDriver.getString("apiId");
        this.externalId=weighStationBypassDriver.getString("externalId");
        // Both lookups use the Realm passed to loadFromParse; the raw ParseRealmBridge type
        // returns a plain object, hence the casts to LocalDriver and LocalCompany.
        this.driver=(LocalDriver) new ParseRealmBridge(LocalDriver.class, com.brilelia.eld.model.parse.Driver.class).getLocalObject(realm, (Driver) weighStationBypassDriver.getParseObject("driver"));
        this.belongsToCompany= (LocalCompany) new ParseRealmBridge(LocalCompany.class, com.brilelia.eld.model.parse.Company.class).getLocalObject(realm, (Company) weighStationBypassDriver.getParseObject("belongsToCompany"));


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
        // Each hook casts po, so a ParseObject of another class throws ClassCastException; neither
        // hook ever vetoes the save or update.
        WeighStationBypassDriver weighStationBypassDriver = (WeighStationBypassDriver) po;

        return true;
    }

    @Override
    public boolean beforeParseUpdate(ParseObject po) {
        WeighStationBypassDriver weighStationBypassDriver = (WeighStationBypassDriver) po;

        return true;
    }

    @Override
    public ParseObject convertToParseObject(ParseObject po) {
        WeighStationBypassDriver weighStationBypassDriver = (WeighStationBypassDriver) po;

        // enabled is always written; apiId and externalId are put only when non-null, so a null
        // local value leaves whatever po already holds for that key.
        po.put("enabled",enabled);

        if(apiId!=null) {
            po.put("apiId",apiId);
        }
        if(externalId!=null) {
            po.put("externalId",externalId);
        }

        // Pointers carry just the linked record's objectId via createWithoutData, so nothing is
        // fetched from the server here.
        if(this.driver!=null) {
            Driver driver = ParseObject.createWithoutData(Driver.class, this.driver.getObjectId());
            if (driver != null)
                po.put("driver", driver);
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
        WeighStationBypassDriver weighStationBypassDriver = (WeighStationBypassDriver) po;
    }

    @Override
    public void afterParseUpdate(ParseObject po) {
        WeighStationBypassDriver weighStationBypassDriver = (WeighStationBypassDriver) po;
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

    public LocalDriver realmGet$driver() {
        return driver;
    }

    public boolean realmGet$enabled() {
        return enabled;
    }

    public String realmGet$externalId() {
        return externalId;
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

    public void realmSet$apiId(String apiId) {
        this.apiId = apiId;
    }

    public void realmSet$belongsToCompany(LocalCompany belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public void realmSet$driver(LocalDriver driver) {
        this.driver = driver;
    }

    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void realmSet$externalId(String externalId) {
        this.externalId = externalId;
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
}
