/*
 * Keeps a company's vision settings as a Realm row and maps it to and from a Parse VisionSetting.
 * loadFromParse streams the server configFile into config_dash/config.ini under the app files dir,
 * then copies the version number, the company id and the object id. convertToParseObject sends
 * back only the company pointer. The before hooks always allow the save, and the after hooks do
 * nothing.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.VisionSetting;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class LocalVisionSetting implements RealmInterface {
    @PrimaryKey
    public String uuid;

    public String objectId;
    /**
     * Copied from the server by loadFromParse; Parse getInt gives 0 when the object has no value
     * for the key.
     */
    public int configFileVersion;
    /**
     * loadFromParse sets this to 0 when the config copy fails; otherwise it changes only through
     * setUploadedAt.
     */
    public long uploadedAt;

    public String belongsToCompany;
    public int parseSaved;

    public LocalVisionSetting() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final boolean beforeParseSave(ParseObject object) {
        return true;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject object) {
        return true;
    }

    @Override
    public final void afterParseSave(ParseObject object) {
    }

    @Override
    public final void afterParseUpdate(ParseObject object) {
    }

    /**
     * The file step runs before the fields. A copy failure returns before any field is touched, so
     * the row keeps its previous version, company, object id and save state.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject object) {
        VisionSetting parseVisionSetting = (VisionSetting) object;

        ParseFile parseFile = parseVisionSetting.getParseFile("configFile");
        if (parseFile != null) {
            try {
                // Without an application instance the file step is skipped, but the fields below
                // are still updated.
                if (SwitchboardApplication.instance != null) {
                    File directory =
                            new File(SwitchboardApplication.instance.getFilesDir().getPath(), "config_dash");
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    File localConfigFile = new File(directory, "config.ini");
                    // The previous config.ini is removed before the new bytes are streamed in, in
                    // 1 KB chunks, until read returns -1.
                    if (localConfigFile.exists()) {
                        localConfigFile.delete();
                    }
                    try (FileInputStream is = new FileInputStream(parseFile.getFile())) {
                        try (FileOutputStream fos = new FileOutputStream(localConfigFile)) {
                            byte[] data = new byte[1024];
                            int count;
                            while ((count = is.read(data)) > 0) {
                                fos.write(data, 0, count);
                            }
                        }
                    } catch (ParseException | IOException e) {
                        Timber.e(e);
                        // Keeps the old version, and uploadedAt 0 has the next load fetch the file again.
                        setUploadedAt(0);
                        return this;
                    }
                }
            } catch (Exception e) {
                // Any other failure in the file step is only logged; unlike the inner catch it
                // does not return, so the fields are still copied.
                Timber.e(e);
            }
        }

        configFileVersion = parseVisionSetting.getInt("configFileVersion");

        Company company = (Company) parseVisionSetting.get("belongsToCompany");
        if (company != null) {
            belongsToCompany = company.getObjectId();
        }
        setObjectId(parseVisionSetting.getObjectId());
        // Save state 3, the same value LocalVisionImage.loadFromParse sets after a load.
        setParseSaved(3);
        return this;
    }

    /**
     * Only the company pointer is sent, and only for a non-empty id; the version number and the
     * config file are never uploaded from here.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject object) {
        VisionSetting visionSetting = (VisionSetting) object;

        if (belongsToCompany != null && !belongsToCompany.isEmpty()) {
            Company companyInst = ParseObject.createWithoutData(Company.class, belongsToCompany);
            if (companyInst != null) {
                visionSetting.put("belongsToCompany", companyInst);
            }
        }

        return visionSetting;
    }

    /**
     * @return the UUID of this instance
     */
    @Override
    public final String getUUID() {
        return uuid;
    }

    @Override
    public final void setUUID(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final String getObjectId() {
        return objectId;
    }

    @Override
    public final void setObjectId(String id) {
        this.objectId = id;
    }

    @Override
    public final long getUploadedAt() {
        return uploadedAt;
    }

    @Override
    public final void setUploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    @Override
    public final void setParseSaved(int saveState) {
        this.parseSaved = saveState;
    }

    @Override
    public final boolean isForCurrentCompany() {
        // Always true, so no company filtering is done here.
        return true;
    }

    /**
     * Realm-named accessors that read and write the public fields directly, with no transaction
     * handling.
     */
    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public int realmGet$configFileVersion() {
        return this.configFileVersion;
    }

    public void realmSet$configFileVersion(int configFileVersion) {
        this.configFileVersion = configFileVersion;
    }

    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public String realmGet$belongsToCompany() {
        return this.belongsToCompany;
    }

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }
}
