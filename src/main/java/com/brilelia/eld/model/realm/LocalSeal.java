/*
 * Keeps one seal entry locally, made of a seal id, a comment and an integer type, and maps it to
 * and from a Parse Seal. Unlike the other local models here, it extends RealmObject.
 * convertToParseObject writes the three fields onto a Seal. loadFromParse reads them back and
 * marks the record with parseSaved 3, and the before-save hooks always return true.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Seal;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class LocalSeal extends RealmObject implements RealmInterface {

    public LocalSeal() {
        // Realm's proxy subclasses get their context injected here; the typed constructor below
        // does not run this check.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Starts a new seal of the given type with empty, not null, seal id and comment, so
     * convertToParseObject will send both.
     */
    public LocalSeal(int type) {
        sealId = "";
        comment = "";
        this.type = type;
    }

    @PrimaryKey
    public String objectId;
    public String uuid;
    public String sealId;
    public String comment;
    public int type;
    public int parseSaved;
    public long uploadedAt;

    public java.lang.String realmGet$objectId() {
        return objectId;
    }

    public void realmSet$objectId(java.lang.String value) {
        objectId = value;
    }

    public java.lang.String realmGet$sealId() {
        return sealId;
    }

    public void realmSet$sealId(java.lang.String value) {
        sealId = value;
    }

    public java.lang.String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$uuid(java.lang.String value) {
        uuid = value;
    }

    public java.lang.String realmGet$comment() {
        return comment;
    }

    public void realmSet$comment(java.lang.String value) {
        comment = value;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        type = value;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public void realmSet$parseSaved(int value) {
        parseSaved = value;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    @Override
    public final String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public final void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    @Override
    public final String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public final void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    @Override
    public final void setParseSaved(int value) {
        realmSet$parseSaved(value);
    }

    /**
     * Every seal counts as belonging to the current company.
     */
    @Override
    public final boolean isForCurrentCompany() {
        return true;
    }

    /**
     * Returns true without using the Seal; the cast throws ClassCastException for any other type,
     * and the remaining hooks below cast the same way and do nothing more.
     */
    @Override
    public final boolean beforeParseSave(ParseObject parseObject) {
        Seal seal = (Seal) parseObject;
        return true;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject) {
        Seal seal = (Seal) parseObject;
        return true;
    }

    @Override
    public final void afterParseSave(ParseObject parseObject) {
        Seal seal = (Seal) parseObject;
    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject) {
        Seal seal = (Seal) parseObject;
    }

    @Override
    public final ParseObject convertToParseObject(ParseObject object) {
        Seal parseObject = (Seal) object;
        // Null fields are skipped, so a key already on the Seal keeps its value; type is written
        // on every call.
        if (realmGet$sealId() != null) {
            parseObject.put("sealId", realmGet$sealId());
        }
        if (realmGet$comment() != null) {
            parseObject.put("comment", realmGet$comment());
        }
        parseObject.put("type", realmGet$type());
        return parseObject;
    }

    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject object) {
        Seal parseObject = (Seal) object;
        // Marks the record with save state 3, the same value LocalRealmExport sets on load;
        // objectId and uuid are not set here.
        realmSet$parseSaved(3);
        realmSet$sealId(parseObject.getString("sealId"));
        realmSet$comment(parseObject.getString("comment"));
        realmSet$type(parseObject.getInt("type"));
        return this;
    }
}
