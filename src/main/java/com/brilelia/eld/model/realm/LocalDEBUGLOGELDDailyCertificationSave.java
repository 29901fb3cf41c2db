/*
 * Stores a daily-certification upload log record locally (an upload-source string plus company and
 * requesting-user objectIds) and converts it to and from the Parse
 * DEBUGLOGELDDailyCertificationSave class. loadFromParse reads the Parse pointers and keeps only
 * their ids on this instance; convertToParseObject turns the ids back into unfetched pointers on
 * an object supplied by the caller. The RealmInterface accessors use the public fields directly,
 * and the realmGet$/realmSet$ pairs expose the same fields for a Realm proxy.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.DEBUGLOGELDDailyCertificationSave;
import com.parse.ParseObject;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

public class LocalDEBUGLOGELDDailyCertificationSave implements RealmInterface {
    public String objectId;
    public int parseSaved;
    public long uploadedAt;
    public String uuid;
    public String androidUploadFrom;
    /**
     * Holds only the Company objectId; the pointer is rebuilt in convertToParseObject.
     */
    public String belongsToCompany;
    public String reqUser;

    /**
     * Injects the Realm object context only when this instance is a proxy; a plain instance keeps
     * its values in the fields.
     */
    public LocalDEBUGLOGELDDailyCertificationSave() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public void setParseSaved(int i) {
        this.parseSaved = i;
    }

    @Override
    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setUploadedAt(long time) {
        this.uploadedAt = time;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject parseobject) {

        LocalDEBUGLOGELDDailyCertificationSave r = this;
        DEBUGLOGELDDailyCertificationSave currentLog = (DEBUGLOGELDDailyCertificationSave) parseobject;
        r.setAndroidUploadFrom(currentLog.getString("androidUploadFrom"));

        Company belongsToCompany_PCompany = (Company) currentLog.get("belongsToCompany");
        if (belongsToCompany_PCompany != null) {
            r.setBelongsToCompany(belongsToCompany_PCompany.getObjectId());
        }

        // A null pointer skips the block. fetchIfNeeded blocks while it loads the user from the
        // server when needed; any exception is printed and swallowed, so reqUser keeps its
        // previous value and the caller still gets this instance back.
        ParseUser reqUser_PParseUser = (ParseUser) currentLog.getParseObject("reqUser");
        if (reqUser_PParseUser != null) {
            try {
                r.setReqUser(reqUser_PParseUser.fetchIfNeeded().getObjectId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return r;
    }

    @Override
    public boolean beforeParseSave(ParseObject parseobject) {
        return true;
    }

    @Override
    public boolean beforeParseUpdate(ParseObject parseobject) {
        return true;
    }

    @Override
    public void afterParseSave(ParseObject parseobject) {

    }

    @Override
    public void afterParseUpdate(ParseObject parseobject) {

    }

    @Override
    public ParseObject convertToParseObject(ParseObject parseObject) {
        LocalDEBUGLOGELDDailyCertificationSave localDO = this;
        DEBUGLOGELDDailyCertificationSave parseDO = (DEBUGLOGELDDailyCertificationSave) parseObject;
        parseDO.put("androidUploadFrom", localDO.getAndroidUploadFrom());

        // Empty or null company ids add nothing, leaving any pointer already present on the object
        // in place.
        if (localDO.getBelongsToCompany() != null && !localDO.getBelongsToCompany().isEmpty()) {
            Company belongsToCompany_PCompany = ParseObject.createWithoutData(Company.class, localDO.getBelongsToCompany());
            if (belongsToCompany_PCompany != null) {
                parseDO.put("belongsToCompany", belongsToCompany_PCompany);
            }
        }

        String user = localDO.getReqUser();
        // Only a null user id is filtered, so an empty string still yields a pointer, unlike the
        // company check above.
        if (user != null) {
            ParseUser reqUser_PParseUser = ParseObject.createWithoutData(ParseUser.class, user);
            if (reqUser_PParseUser != null) {
                parseDO.put("reqUser", reqUser_PParseUser);
            }
        }
        return parseDO;
    }

    @Override
    public String getUUID() {
        return uuid;
    }

    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public long getUploadedAt() {
        return uploadedAt;
    }

    public void setAndroidUploadFrom(String androidUploadFrom) {
        this.androidUploadFrom = androidUploadFrom;
    }

    public String getAndroidUploadFrom() {
        return androidUploadFrom;
    }


    public void setBelongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public String getBelongsToCompany() {
        return belongsToCompany;
    }

    public String getReqUser() {
        return reqUser;
    }

    public void setReqUser(String reqUser) {
        this.reqUser = reqUser;
    }

    public String realmGet$androidUploadFrom() {
        return androidUploadFrom;
    }

    public String realmGet$belongsToCompany() {
        return belongsToCompany;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public String realmGet$reqUser() {
        return reqUser;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$androidUploadFrom(String androidUploadFrom) {
        this.androidUploadFrom = androidUploadFrom;
    }

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$reqUser(String reqUser) {
        this.reqUser = reqUser;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
