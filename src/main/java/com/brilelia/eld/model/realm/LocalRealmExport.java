/*
 * Uploads an exported copy of the local Realm database to Parse as a RealmExport record tied to a
 * driver. convertToParseObject calls uploadFileToParse, which saves the export file synchronously.
 * It then attaches the file as exportFile and adds a driver pointer built from the stored driver
 * id. loadFromParse only records the server objectId and sets parseSaved to 3.
 */
package com.brilelia.eld.model.realm;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.RealmExport;
import com.parse.ParseFile;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;

public class LocalRealmExport implements RealmInterface {

    public LocalRealmExport() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Blocks while the file is saved; returns null when the file does not exist or any exception
     * is thrown, so callers must cope with no upload.
     */
    public static ParseFile uploadFileToParse() {
        ParseFile parseFile;
        try {
            // The export must already sit under this fixed name in the app's files directory
            // before this runs.
            java.io.File file = new java.io.File(SwitchboardApplication.instance.getFilesDir().getPath() + "/" + "realmDBexport.realm");
            if (file.exists()) {
                parseFile = new ParseFile(file);
                parseFile.save();
                return parseFile;
            } else {
                Timber.e("Realm Export Error: File Not Exists");
            }
        } catch (Exception e) {
            // Errors go to Crashlytics when it is set up and otherwise to Timber, never to both.
            if (CrashlyticsUtil.isInitialized()) {
                FirebaseCrashlytics.getInstance().recordException(e);
            } else {
                Timber.e(e);
            }
        }
        return null;
    }

    @PrimaryKey
    public String objectId;
    public String uuid;
    /**
     * Objectid of the driver, turned into a Parse pointer on upload.
     */
    public String driver;
    public long uploadedAt;
    public int parseSaved;

    public java.lang.String realmGet$objectId() {
        return objectId;
    }

    public void realmSet$objectId(java.lang.String value) {
        objectId = value;
    }


    public java.lang.String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$uuid(java.lang.String value) {
        uuid = value;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public void realmSet$parseSaved(int value) {
        parseSaved = value;
    }

    public java.lang.String realmGet$driver() {
        return driver;
    }

    public void realmSet$driver(java.lang.String value) {
        driver = value;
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

    @Override
    public final boolean beforeParseSave(ParseObject parseObject) {
        return true;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject) {
        return true;
    }

    @Override
    public final void afterParseSave(ParseObject parseObject) {

    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject) {

    }

    @Override
    public final boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public final ParseObject convertToParseObject(ParseObject object) throws ParseRealmBridge.ParseRealmBridgeException {
        RealmExport parseObject = (RealmExport) object;
        // A failed upload does not stop the conversion: the record is still built, just without
        // exportFile.
        ParseFile file = uploadFileToParse();
        if (file != null) {
            try {
                // The file was already saved inside uploadFileToParse; if this second save throws,
                // the warning is logged and exportFile is not set.
                file.save();
                parseObject.put("exportFile", file);
            } catch (Exception e) {
                Timber.w(e, "Failed to save realm file");
            }
        }
        // Builds a pointer from the stored driver id without fetching the Driver.
        parseObject.put("driver", ParseObject.createWithoutData(Driver.class, realmGet$driver()));
        return parseObject;
    }

    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        // Only the id and save state come from the server; uuid, driver and uploadedAt stay as
        // stored locally.
        realmSet$objectId(((RealmExport) parseObject).getObjectId());
        realmSet$parseSaved(3);
        return this;
    }
}
