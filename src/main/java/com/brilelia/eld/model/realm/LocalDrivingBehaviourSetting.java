/*
 * Holds driving-behaviour thresholds as a Realm record that mirrors a Parse
 * DrivingBehaviourSetting. loadFromParse copies the three milli-g thresholds from the Parse object
 * into the local fields. The save and update hooks do nothing beyond returning true. Each public
 * getter and setter routes through a realmGet$/realmSet$ pair, so a Realm proxy subclass can
 * supply the stored values in their place.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.DrivingBehaviourSetting;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

public class LocalDrivingBehaviourSetting implements RealmInterface {

    /**
     * When the instance is a Realm proxy, its object context is injected first, before any field
     * is touched.
     */
    public LocalDrivingBehaviourSetting() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Always true, so these settings are never filtered out by company.
     */
    @Override
    public final boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public final boolean beforeParseSave(ParseObject object) {
        return true;
    }

    @Override
    public final void afterParseSave(ParseObject object) {

    }

    @Override
    public final boolean beforeParseUpdate(ParseObject object) {
        return true;
    }

    @Override
    public final void afterParseUpdate(ParseObject object) {

    }

    /**
     * Only casts to DrivingBehaviourSetting and returns that same object, so no local field is
     * written onto it here. A Parse object of another class fails the cast with
     * ClassCastException.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject object) {

        DrivingBehaviourSetting behaviour = (DrivingBehaviourSetting) object;

        return behaviour;
    }

    /**
     * Reads the three thresholds from the keys ending in MilliGs. ParseObject.getInt returns 0 for
     * a missing key, so an absent threshold is stored as 0.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject object) {

        DrivingBehaviourSetting setting = (DrivingBehaviourSetting) object;

        realmSet$thresholdAccelerating(setting.getInt("thresholdAcceleratingMilliGs"));
        realmSet$thresholdBraking(setting.getInt("thresholdBrakingMilliGs"));
        realmSet$thresholdCornering(setting.getInt("thresholdCorneringMilliGs"));

        return this;
    }

    public String objectId;

    public String uuid;

    @Override
    public final String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public final String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public final void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    @Override
    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Reached only through setUploadedAt and realmSet$uploadedAt; nothing in this class sets it on
     * its own.
     */
    public long uploadedAt;

    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public final void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    /**
     * The interface exposes only a setter here; readers use realmGet$parseSaved.
     */
    public int parseSaved;

    @Override
    public final void setParseSaved(int parseSaved) {
        realmSet$parseSaved(parseSaved);
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    /**
     * Filled by loadFromParse from the keys ending in MilliGs, so each value is a count of
     * milli-g.
     */
    public int thresholdAccelerating;

    public int thresholdBraking;

    public int thresholdCornering;

    public int realmGet$thresholdAccelerating() {
        return thresholdAccelerating;
    }

    public void realmSet$thresholdAccelerating(int thresholdAccelerating) {
        this.thresholdAccelerating = thresholdAccelerating;
    }

    public int realmGet$thresholdBraking() {
        return thresholdBraking;
    }

    public void realmSet$thresholdBraking(int thresholdBraking) {
        this.thresholdBraking = thresholdBraking;
    }

    public int realmGet$thresholdCornering() {
        return thresholdCornering;
    }

    public void realmSet$thresholdCornering(int thresholdCornering) {
        this.thresholdCornering = thresholdCornering;
    }

}
