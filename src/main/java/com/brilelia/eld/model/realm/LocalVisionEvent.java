/*
 * Holds one dashcam vision event in local storage and mirrors it to and from a Parse VisionEvent
 * object. convertToParseObject uploads the event's local video file, when one exists, and copies
 * the scalar fields and pointer ids. afterParseSave then deletes that local file. loadFromParse
 * copies a fetched Parse object back into these fields. getLocalFile resolves the video file and
 * stores its absolute path in filePath, and both upload steps rely on that path. All field access
 * goes through non-final realmGet$/realmSet$ accessors, so a RealmObjectProxy subclass can replace
 * the plain field reads and writes defined here.
 */
package com.brilelia.eld.model.realm;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.parse.VehicleLocation;
import com.brilelia.eld.model.parse.VisionEvent;
import com.brilelia.eld.model.parse.VisionImage;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.io.IOException;
import java.util.Date;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;

public class LocalVisionEvent implements RealmInterface {

    /**
     * Name of the latest video file, copied verbatim to and from the Parse "latestFileName" key.
     */
    public String latestFileName;
    /**
     * This and visionImage, driver, belongsToCompany and vehicle hold Parse objectIds, not
     * objects; convertToParseObject turns each back into a pointer with createWithoutData.
     */
    public String vehicleLocation;
    public String visionImage;
    /**
     * Epoch milliseconds, taken from Date.getTime in loadFromParse and wrapped in a new Date on
     * upload; an unset value of 0 uploads as the epoch itself.
     */
    public long dateTime;
    public String uuid;
    public long uploadedAt;
    public String objectId;
    public String driver;
    public String belongsToCompany;
    public String vehicle;
    public int configFileVersion;
    /**
     * Absolute path cached by the first getLocalFile call; while it is non-null, getLocalFile
     * skips all directory and file creation.
     */
    public String filePath;
    /**
     * loadFromParse sets this to 3; other values come only through setParseSaved.
     */
    public int parseSaved;
    public String dashcamHardwareVersion;

    /**
     * A proxy subclass needs its Realm object context injected as soon as it is constructed; a
     * plain instance skips this.
     */
    public LocalVisionEvent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final boolean isForCurrentCompany() {
        // No company filter is applied to vision events, so every record counts as current.
        return true;
    }

    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject)
            throws ParseRealmBridge.ParseRealmBridgeException {
        // The caller must pass a VisionEvent, otherwise this cast throws ClassCastException before
        // any upload starts.
        VisionEvent visionEvent = (VisionEvent) parseObject;

        try {
            ParseFile videoParseFile;
            try {
                // On a managed object this call may also write filePath inside a Realm transaction
                // as a side effect.
                File localFile = getLocalFile("");
                if (localFile.exists()) {
                    videoParseFile = new ParseFile(localFile);
                    // Uploads synchronously; a ParseException here reaches the outer catch and
                    // aborts the whole conversion as a ParseRealmBridgeException.
                    videoParseFile.save();
                } else {
                    videoParseFile = null;
                }
            } catch (IOException e) {
                //if crashlytics initialized
                if (CrashlyticsUtil.isInitialized()) {
                    //log to crashlytics
                    FirebaseCrashlytics.getInstance().recordException(e);
                } else {
                    Timber.e(e);
                }
                // An IOException from resolving the file is only logged, and the event is still
                // converted, just without a "video" key.
                videoParseFile = null;
            }
            if (videoParseFile != null) {
                visionEvent.put("video", videoParseFile);
            }
        } catch (ParseException e) {
            throw new ParseRealmBridge.ParseRealmBridgeException("Failed to upload dashCam video " +
                    "parseFile: " + e.getMessage());
        }

        visionEvent.put("dateTime", new Date(realmGet$dateTime()));
        visionEvent.put("latestFileName", realmGet$latestFileName());
        // Null or empty ids are skipped, so the Parse object never gets a pointer with an empty
        // objectId; for example, driver "" leaves "driver" unset.
        if (realmGet$driver() != null && !realmGet$driver().isEmpty()) {
            Driver driver = ParseObject.createWithoutData(Driver.class, realmGet$driver());
            visionEvent.put("driver", driver);
        }

        if (realmGet$vehicleLocation() != null && !realmGet$vehicleLocation().isEmpty()) {
            VehicleLocation vehicleLocation = ParseObject.createWithoutData
                    (VehicleLocation.class, realmGet$vehicleLocation());
            if (vehicleLocation != null) {
                visionEvent.put("vehicleLocation", vehicleLocation);
            }
        }

        if (realmGet$visionImage() != null && !realmGet$visionImage().isEmpty()) {
            VisionImage visionImage = ParseObject.createWithoutData
                    (VisionImage.class, realmGet$visionImage());

            if (visionImage != null) {
                visionEvent.put("visionImage", visionImage);
            }
        }

        if (realmGet$belongsToCompany() != null && !realmGet$belongsToCompany().isEmpty()) {
            Company belongsToCompany = ParseObject.createWithoutData(Company.class,
                    realmGet$belongsToCompany());

            if (belongsToCompany != null) {
                visionEvent.put("belongsToCompany", belongsToCompany);
            }
        }

        if (realmGet$vehicle() != null && !realmGet$vehicle().isEmpty()) {
            Vehicle vehicle = ParseObject.createWithoutData(Vehicle.class,
                    realmGet$vehicle());

            if (vehicle != null) {
                visionEvent.put("vehicle", vehicle);
            }
        }

        // Always written, so a record that never set a version uploads 0.
        visionEvent.put("configFileVersion", realmGet$configFileVersion());

        // Only a null value is skipped here; an empty string is still uploaded.
        if (realmGet$dashcamHardwareVersion() != null) {
            visionEvent.put("dashcamHardwareVersion", realmGet$dashcamHardwareVersion());
        }
        return visionEvent;
    }

    @Override
    public final void afterParseSave(ParseObject object) {
        VisionEvent visionEvent = (VisionEvent) object;
        try {
            File localFile = getLocalFile("");
            if (localFile.exists()) {
                if (localFile.delete()) {
                    Timber.d("DashCam file deleted successfully" + localFile.getPath());
                } else {
                    Timber.e("Failed to delete DashCam video file for %s at %s", realmGet$driver(),
                            realmGet$dateTime());
                }
            }
        } catch (IOException e) {
            //if crashlytics initialized
            if (CrashlyticsUtil.isInitialized()) {
                //log to crashlytics
                FirebaseCrashlytics.getInstance().recordException(e);
            } else {
                Timber.e(e);
            }
        }
    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject) {

    }

    @Override
    public final boolean beforeParseSave(ParseObject parseObject) {
        // No precondition blocks saving a vision event.
        return true;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject) {
        // No precondition blocks updating a vision event.
        return true;
    }

    /**
     * Throws IOException only from createNewFile. fileName matters only on the first call;
     * afterwards the cached filePath wins. Example: lastDriverUsername "u1" and fileName "a.mp4"
     * give <filesDir>/u1_mp4_dash/a.mp4, and a missing username gives <filesDir>/_mp4_dash/a.mp4.
     */
    public final File getLocalFile(String fileName) throws IOException {
        //files are kept in a directory named after the last driver's username
        if (realmGet$filePath() != null) {
            // We only create the file on the first call to this method, so just get it directly
            return new File(realmGet$filePath());
        }
        String username = LocalGeneral.getString("lastDriverUsername", null);
        if (username == null) {
            username = "";
        }

        File f = SwitchboardApplication.instance.getFilesDir();
        File parentDirectory = new File(f.getPath(), username + "_mp4_dash");

        if (! parentDirectory.exists()) {
            // Failure is only logged; the path below is still built and stored.
            if (! parentDirectory.mkdirs()) {
                Timber.e("Couldn't mkdirs for file %s", parentDirectory.getAbsolutePath());
            }
        }

        File file = new File(parentDirectory, fileName);
        if (!file.exists()) {
            // If creation fails, the failure is only logged and the path is cached regardless, so
            // later calls return it without retrying.
            if (!file.createNewFile()) {
                Timber.e("Couldn't createNewFile for file %s", file.getAbsolutePath());
            }
        }
        //managed objects can only be changed inside a transaction
        if (this instanceof RealmObjectProxy) {
            BaseRealm localRealm = RealmObject.getRealm(this);
            boolean isInTransaction = localRealm.isInTransaction();
            if (!isInTransaction) {
                localRealm.beginTransaction();
            }
            realmSet$filePath(file.getAbsolutePath());
            if (!isInTransaction) {
                localRealm.commitTransaction();
            }
        } else {
            // Unmanaged instances are ordinary objects, so the field is set directly.
            realmSet$filePath(file.getAbsolutePath());
        }

        return file;
    }

    @Override
    public final RealmInterface loadFromParse(Realm localRealm, ParseObject parseObject) {
        VisionEvent visionEvent = (VisionEvent) parseObject;

        Date dateTime = visionEvent.getDate("dateTime");
        if (dateTime != null) {
            realmSet$dateTime(dateTime.getTime());
        }

        // Unlike the vehicle, location and image casts below, this cast and the company cast are
        // unguarded, so a value of the wrong type propagates as ClassCastException.
        Driver driver = (Driver) visionEvent.get("driver");
        if (driver != null)
            realmSet$driver(driver.getObjectId());

        Vehicle vehicle = null;
        try {
            // A value of the wrong type is logged and treated as absent, leaving the previous
            // vehicle id in place.
            vehicle = (Vehicle) visionEvent.get("vehicle");
        } catch (ClassCastException e) {
            Timber.e("Dashcam: Class Cast Exception for getVehicle: %s", e.getMessage());
        }
        if (vehicle != null) {
            realmSet$vehicle(vehicle.getObjectId());
        }

        Company company = (Company) visionEvent.get("belongsToCompany");
        if (company != null) {
            realmSet$belongsToCompany(company.getObjectId());
        }

        VehicleLocation vehicleLocation = null;
        try {
            vehicleLocation = (VehicleLocation) visionEvent.get("vehicleLocation");
        } catch (ClassCastException e) {
            Timber.e("VisionEvent: Class Cast Exception for getVehicleLocation: %s", e.getMessage());
        }
        if (vehicleLocation != null) {
            realmSet$vehicleLocation(vehicleLocation.getObjectId());
        }

        VisionImage visionImage = null;
        try {
            visionImage = (VisionImage) visionEvent.get("visionImage");
        } catch (ClassCastException e) {
            Timber.e("VisionEvent: Class Cast Exception for getVisionImage: %s", e.getMessage());
        }

        if (visionImage != null) {
            realmSet$visionImage(visionImage.getObjectId());
        }

        // The Parse SDK's getInt yields 0 for a missing key, and getString yields null, so these
        // fields are overwritten even when the server lacks them.
        realmSet$configFileVersion(visionEvent.getInt("configFileVersion"));
        realmSet$objectId(visionEvent.getObjectId());
        realmSet$latestFileName(visionEvent.getString("latestFileName"));
        realmSet$dashcamHardwareVersion(visionEvent.getString("dashcamHardwareVersion"));
        // Marks the record as loaded from Parse with the value 3, whatever it held before.
        realmSet$parseSaved(3);
        return this;
    }

    @Override
    public final void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public final String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public final String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public final void setObjectId(String string) {
        realmSet$objectId(string);
    }

    @Override
    public final void setUploadedAt(long long1) {
        // Stored exactly as given; no unit conversion happens here.
        realmSet$uploadedAt(long1);
    }

    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public final void setParseSaved(int save) {
        realmSet$parseSaved(save);
    }

    /**
     * This and the other base accessors read or write the field directly; they are non-final so a
     * proxy subclass can replace them.
     */
    public String realmGet$belongsToCompany() {
        return belongsToCompany;
    }

    public int realmGet$configFileVersion() {
        return configFileVersion;
    }

    public String realmGet$dashcamHardwareVersion() {
        return dashcamHardwareVersion;
    }

    public long realmGet$dateTime() {
        return dateTime;
    }

    public String realmGet$driver() {
        return driver;
    }

    public String realmGet$filePath() {
        return filePath;
    }

    public String realmGet$latestFileName() {
        return latestFileName;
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

    public String realmGet$vehicle() {
        return vehicle;
    }

    public String realmGet$vehicleLocation() {
        return vehicleLocation;
    }

    public String realmGet$visionImage() {
        return visionImage;
    }

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public void realmSet$configFileVersion(int configFileVersion) {
        this.configFileVersion = configFileVersion;
    }

    public void realmSet$dashcamHardwareVersion(String dashcamHardwareVersion) {
        this.dashcamHardwareVersion = dashcamHardwareVersion;
    }

    public void realmSet$dateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    /**
     * getLocalFile is the writer of this field within this class; setting it beforehand makes
     * getLocalFile return that path without creating any directory or file.
     */
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    public void realmSet$latestFileName(String latestFileName) {
        this.latestFileName = latestFileName;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * Used by setParseSaved and by loadFromParse, which sets 3.
     */
    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public void realmSet$vehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public void realmSet$vehicleLocation(String vehicleLocation) {
        this.vehicleLocation = vehicleLocation;
    }

    /**
     * Expects a VisionImage objectId, as set by loadFromParse, for convertToParseObject to turn
     * back into a pointer.
     */
    public void realmSet$visionImage(String visionImage) {
        this.visionImage = visionImage;
    }
}
