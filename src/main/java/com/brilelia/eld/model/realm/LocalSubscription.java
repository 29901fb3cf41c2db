/*
 * Holds one company's subscription, a set of feature-module flags plus subscription and API ids,
 * mirrored from a Parse Subscription. loadFromParse copies a server object into this instance and
 * marks it with save state 3. isForCurrentCompany matches the record against the company id held
 * in ParsePersistor. Upload goes the other way through convertToParseObject, which writes only the
 * company pointer and the driverBehaviorModule flag, and both before-save hooks return false.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Subscription;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

public class LocalSubscription implements RealmInterface {
    public String uuid;
    public long uploadedAt;
    public int parseSaved;
    public String objectId;

    /**
     * Parse object id of the owning company, compared with ParsePersistor.companyId to decide
     * ownership.
     */
    public String company;
    /**
     * Module flags are read with ParseObject.getBoolean in loadFromParse, so a key missing on the
     * server object loads as false.
     */
    public boolean driverBehaviorModule;
    public boolean isClosed;
    public String subscriptionId;
    public boolean eldModule;
    public boolean dispatchModule;
    public boolean weighStationBypassModule;
    public String weighStationBypassApiId;
    public boolean mapModule;
    public boolean driverDocumentModule;

    @Override
    public final String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public final String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public final void setParseSaved(int saved) {
        realmSet$parseSaved(saved);
        // Clears ParsePersistor's cached subscription on every call, including the call
        // loadFromParse makes.
        ParsePersistor.INSTANCE.cachedSubscription = null;
    }

    @Override
    public final void setUploadedAt(long milli) {
        realmSet$uploadedAt(milli);
    }

    @Override
    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public final void setObjectId(String id) {
        realmSet$objectId(id);
    }

    @Override
    public final boolean isForCurrentCompany() {
        final String companyId = ParsePersistor.INSTANCE.companyId;
        // A null or empty current company id matches no subscription, so the result is false even
        // when company is also null. Example: companyId "c1" with company "c1" gives true;
        // companyId "" gives false.
        if (companyId != null && companyId.length() > 0) {
            return companyId.equals(realmGet$company());
        }
        return false;
    }

    @Override
    public final RealmInterface loadFromParse(Realm defaultRealm, ParseObject parseObject) {
        Subscription cpOb = (Subscription) parseObject;

        // Company
        Company company = (Company) cpOb.getParseObject("company");
        this.realmSet$objectId(cpOb.getObjectId());
        // Save state 3 is set before any field is copied, so it stays set even if a later read
        // from the Parse object throws.
        this.setParseSaved(3);
        if (company != null) {
            this.realmSet$company(company.getObjectId());

        } else {
            this.realmSet$company(null);
        }
        this.realmSet$driverBehaviorModule(cpOb.getBoolean("driverBehaviourModule"));
        this.realmSet$subscriptionId(cpOb.getString("subscriptionId"));
        this.realmSet$eldModule(cpOb.getBoolean("eldModule"));
        this.realmSet$dispatchModule(cpOb.getBoolean("dispatchModule"));
        this.realmSet$weighStationBypassModule(cpOb.getBoolean("weighStationBypassModule"));
        this.realmSet$weighStationBypassApiId(cpOb.getString("weighStationBypassApiId"));
        this.realmSet$mapModule(cpOb.getBoolean("mapModule"));
        this.realmSet$driverDocumentModule(cpOb.getBoolean("driverDocumentModule"));
        this.realmSet$isClosed(cpOb.getBoolean("isClosed"));
        return this;
    }

    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject) {
        Subscription subscription = (Subscription) parseObject;
        if (realmGet$objectId() != null) {
            Company company = Company.createWithoutData(Company.class, realmGet$company());

            subscription.put("company", company);
        }
        subscription.put("driverBehaviorModule", realmGet$driverBehaviorModule());
        return subscription;
    }

    @Override
    public final boolean beforeParseSave(ParseObject parseObject) {
        Subscription object = (Subscription) parseObject;
        return false;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject) {
        Subscription subscription = (Subscription) parseObject;
        return false;
    }

    @Override
    public final void afterParseSave(ParseObject parseObject) {
        Subscription subscription = (Subscription) parseObject;
    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject) {
        Subscription subscription = (Subscription) parseObject;
    }

    public LocalSubscription() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public boolean realmGet$dispatchModule() {
        return dispatchModule;
    }

    public String realmGet$subscriptionId() {
        return subscriptionId;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public boolean realmGet$mapModule() {
        return mapModule;
    }

    public String realmGet$company() {
        return company;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public boolean realmGet$driverBehaviorModule() {
        return driverBehaviorModule;
    }

    public boolean realmGet$eldModule() {
        return eldModule;
    }

    public String realmGet$weighStationBypassApiId() {
        return weighStationBypassApiId;
    }

    public boolean realmGet$weighStationBypassModule() {
        return weighStationBypassModule;
    }

    public boolean realmGet$driverDocumentModule() {
        return driverDocumentModule;
    }

    public boolean realmGet$isClosed() {
        return isClosed;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$weighStationBypassApiId(String weighStationBypassApiId) {
        this.weighStationBypassApiId = weighStationBypassApiId;
    }

    public void realmSet$weighStationBypassModule(boolean onWeighStationBypassModule) {
        this.weighStationBypassModule = onWeighStationBypassModule;
    }

    public void realmSet$driverDocumentModule(boolean driverDocumentModule) {
        this.driverDocumentModule = driverDocumentModule;
    }

    public void realmSet$isClosed(boolean onIsClosed) {
        this.isClosed = onIsClosed;
    }

    public void realmSet$driverBehaviorModule(boolean driverBehaviorModule) {
        this.driverBehaviorModule = driverBehaviorModule;
    }

    public void realmSet$company(String company) {
        this.company = company;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$dispatchModule(boolean dispatchModule) {
        this.dispatchModule = dispatchModule;
    }

    public void realmSet$subscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public void realmSet$mapModule(boolean mapModule) {
        this.mapModule = mapModule;
    }

    public void realmSet$eldModule(boolean eldModule) {
        this.eldModule = eldModule;
    }

    /**
     * Public accessors outside RealmInterface that read through the realmGet$ methods, in the same
     * way as the interface getters.
     */
    public String getWeighStationBypassApiId() {
        return realmGet$weighStationBypassApiId();
    }

    public boolean isWeighStationBypassModule() {
        return realmGet$weighStationBypassModule();
    }
}
