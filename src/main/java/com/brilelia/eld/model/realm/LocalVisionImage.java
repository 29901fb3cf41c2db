/*
 * Keeps a dashcam snapshot as a Realm row plus JPEG files on disk, and maps it to and from a Parse
 * VisionImage. loadFromParse copies the server image into the jpg_dash file that getLocalImage
 * names. It writes the image again into the dashcam_snapshot file from getImageFileFile when that
 * file is absent, and it copies the date and the driver, co-driver, vehicle and company ids.
 * convertToParseObject uploads the dashcam_snapshot file and fills the pointers, and
 * afterParseSave then deletes that file and the row with the same uuid. Both file names are built
 * from uuid, so it must be set before any of these calls.
 */
package com.brilelia.eld.model.realm;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.parse.VisionImage;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;

public class LocalVisionImage implements RealmInterface {

    /**
     * Primary key, and also the base name of both JPEG files: uuid "abc" gives jpg_dash/abc.jpg
     * and dashcam_snapshot/abc.jpg. afterParseSave deletes rows by this key.
     */
    @PrimaryKey
    public String uuid;

    public String objectId;
    /**
     * Absolute path in jpg_dash, set lazily by getLocalImage; once it is set, getLocalImage
     * returns it without rebuilding it.
     */
    public String filePath;
    /**
     * Milliseconds from Date.getTime in loadFromParse, turned back into a Date for upload.
     */
    public long dateTime;
    public long uploadedAt;
    /**
     * driver, coDriver, vehicle and belongsToCompany hold Parse object ids, not objects;
     * convertToParseObject turns them back into pointers with createWithoutData.
     */
    public String driver;
    public String coDriver;
    public String vehicle;
    public String belongsToCompany;
    /**
     * loadFromParse sets this to 3; apart from that, only setParseSaved writes it in this class.
     */
    public int parseSaved;

    /**
     * When the instance is a Realm proxy, its object context is injected at construction.
     */
    public LocalVisionImage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the jpg_dash file, creating the folder and an empty file on first call and storing
     * the path. Failures to create either are only logged, so the returned File may not exist. A
     * set filePath is returned as is, without checking the disk.
     */
    public final File getLocalImage() throws IOException {
        if (filePath != null) {
            return new File(filePath);
        }
        // Save the image to a dir
        File root = SwitchboardApplication.instance.getFilesDir();
        String imagesPath = "jpg_dash";
        File folderPath = new File(root, imagesPath);

        if (!folderPath.exists() && !folderPath.mkdirs()) {
            Timber.e("Couldn't mkdirs for file %s", folderPath.getAbsolutePath());
        }

        String fileName = uuid + ".jpg";
        File localImageFile = new File(folderPath, fileName);
        // createNewFile leaves an existing file untouched, so a second call does not wipe image
        // data.
        if (!localImageFile.exists() && !localImageFile.createNewFile()) {
            Timber.e("Couldn't createNewFile for file %s", localImageFile.getAbsolutePath());
        }
        // Realm throws if beginTransaction runs while a transaction is open, so one is opened and
        // committed here only when the caller has none; this lets the method run inside or outside
        // a caller's write.
        if (this instanceof RealmObjectProxy) {
            // Managed objects may only be changed inside a write transaction
            BaseRealm realm = RealmObject.getRealm(this);
            boolean inTransaction = realm.isInTransaction();
            if (!inTransaction) {
                realm.beginTransaction();
            }
            filePath = localImageFile.getAbsolutePath();
            if (!inTransaction) {
                realm.commitTransaction();
            }
            return localImageFile;
        }
        filePath = localImageFile.getAbsolutePath();
        return localImageFile;
    }

    @Override
    public final boolean beforeParseSave(ParseObject object) {
        return true;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject object) {
        return true;
    }

    /**
     * Once the upload succeeds, deletes the snapshot file and then the Realm row with this uuid.
     * The row is kept whenever the file is missing, was not uploaded or cannot be deleted.
     */
    @Override
    public final void afterParseSave(ParseObject object) {
        VisionImage parseVisionImage = (VisionImage) object;
        File file = getImageFileFile();
        if (file != null && file.exists()) {
            // convertToParseObject leaves "image" unset when the upload fails, so here both the
            // local file and the row are kept.
            if (parseVisionImage.getParseFile("image") == null) {
                Timber.w("Snapshot image was not uploaded; keeping local file");
                return;
            }
            // The file goes first; if the row deletion below then fails, the row stays but its
            // snapshot file is gone.
            if (file.delete()) {
                Timber.d("File deleted successfully. Deleting local file");
                Timber.d("File deleted successfully. Now deleting local file");
                final String uuid = getUUID();
                // Skipped when there is no application context or the uuid is empty; both cases
                // fall through to the failure log below.
                if(SwitchboardApplication.getContext() != null && !uuid.isEmpty()) {
                    // delete from realm
                    try (Realm realm = Realm.getDefaultInstance()) {
                        RealmQuery<LocalVisionImage> realmQuery = realm.where(LocalVisionImage.class);
                        RealmResults<LocalVisionImage> allResults = realmQuery.equalTo("uuid",
                                uuid).findAll();
                        if (allResults.size() > 0) {
                            // Same rule as getLocalImage: begin and commit only when no
                            // transaction is already open.
                            boolean inTransaction = realm.isInTransaction();
                            try {
                                if (!inTransaction) {
                                    realm.beginTransaction();
                                }
                                boolean deleted = allResults.deleteAllFromRealm();
                                if (!inTransaction) {
                                    realm.commitTransaction();
                                }
                                if (deleted) {
                                    Timber.d("Deleted Local VisionImage row data successfully");
                                    return;
                                }
                            } catch (IllegalStateException e) {
                                // Cancels only a transaction opened here, so a caller's open
                                // transaction is left for the caller to finish.
                                if (!inTransaction && realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                Timber.e(e);
                            }
                        }
                    }
                }
                // Reached when the context or uuid check fails, no row matches, nothing is
                // deleted, or an IllegalStateException was caught.
                Timber.e("Failed to delete local VisionImage row information.");
            } else {
                Timber.e("File deletion failed. File Does Not exist / is null");
            }
        } else {
            // Reached when getImageFileFile returns null or the snapshot file does not exist.
            Timber.e("Failed to delete image file for driver %s",
                    ParsePersistor.INSTANCE.driverId);
        }
    }

    @Override
    public final void afterParseUpdate(ParseObject object) {
    }

    /**
     * Copies the server object into this row and returns it. File errors are recorded or logged
     * but never stop the field copy, so the ids and the date are updated even when the image is
     * not.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject object) {
        VisionImage parseVisionImage = (VisionImage) object;
        ParseFile parseFile = parseVisionImage.getParseFile("image");
        try {
            int count;
            byte[] data = new byte[1024];
            File localImageFile = getLocalImage();
            // With a server file, the jpg_dash file is overwritten by a streamed copy in 1 KB
            // chunks; read returns -1 at end of stream, which ends the loop.
            if (parseFile != null) {
                try (FileInputStream is = new FileInputStream(parseFile.getFile())) {
                    try (FileOutputStream fos = new FileOutputStream(localImageFile)) {
                        while ((count = is.read(data)) > 0) {
                            fos.write(data, 0, count);
                        }
                    }
                }
            } else if (localImageFile.exists()) {
                // Lazy delete instances where there is a local file but no parse file
                if (localImageFile.delete()) filePath = null; // Update the Realm
                else Timber.w("Failed to delete local file %s", localImageFile.getAbsolutePath());
            }
        } catch (ParseException | IOException e) {
            // Errors go to Crashlytics when it has been initialized, otherwise only to the log.
            if (CrashlyticsUtil.isInitialized()) {
                FirebaseCrashlytics.getInstance().recordException(e);
            } else {
                Timber.e(e);
            }
        }
        // Now save the parseFile data to a directory
        ParseFile imageFile = parseVisionImage.getParseFile("image");
        // Writes a second copy into dashcam_snapshot, but only when that file is absent, so an
        // existing snapshot is never overwritten; getData loads the whole image into memory first.
        if (imageFile != null) {
            File file = getImageFileFile();
            if (file != null && !file.exists()) {
                try {
                    byte[] bytes = imageFile.getData();
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        fos.write(bytes);
                    }
                } catch (ParseException | IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Each value below overwrites its field only when present, so a missing date or pointer
        // keeps the value already stored in the row.
        Date parseDate = parseVisionImage.getDate("dateTime");
        if (parseDate != null) {
            dateTime = parseDate.getTime();
        }
        Driver parseDriver = (Driver) parseVisionImage.get("driver");

        if (parseDriver != null) {
            driver = parseDriver.getObjectId();
        }

        Driver parseCoDriver = null;
        if (parseVisionImage.get("coDriver") != null) {
            parseCoDriver = (Driver) parseVisionImage.get("coDriver");
        }

        if (parseCoDriver != null) {
            coDriver = parseCoDriver.getObjectId();
        }

        Vehicle parseVehicle = null;
        // If the vehicle field holds another type, the ClassCastException is logged and vehicle is
        // left unchanged.
        try {
            parseVehicle = (Vehicle) parseVisionImage.get("vehicle");
        } catch (ClassCastException e) {
            Timber.e("Dashcam: Class Cast Exception for getVehicle: %s", e.getMessage());
        }

        if (parseVehicle != null) {
            vehicle = parseVehicle.getObjectId();
        }

        Company company = (Company) parseVisionImage.get("belongsToCompany");
        if (company != null) {
            belongsToCompany = company.getObjectId();
        }

        setObjectId(parseVisionImage.getObjectId());
        setParseSaved(3);
        return this;
    }

    /**
     * Fills a VisionImage from this row. The snapshot upload blocks in ParseFile.save, and a
     * failed upload is logged and leaves "image" unset rather than stopping the conversion.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject object) {
        VisionImage visionImage = (VisionImage) object;

        File file = getImageFileFile();
        if (file != null && file.exists()) {
            ParseFile fileResult = new ParseFile(file);
            try {
                fileResult.save();
                visionImage.put("image", fileResult);
            } catch (Exception e) {
                Timber.w(e, "Failed to save snapshot file");
            }
        }

        visionImage.put("dateTime", new Date(dateTime));

        Driver driverInst = ParseObject.createWithoutData(Driver.class, driver);
        visionImage.put("driver", driverInst);

        // A co-driver is attached only when present and different from the driver, so one person
        // is never sent as both.
        if (coDriver != null && !coDriver.isEmpty() && !coDriver.equals(driver)) {
            Driver coDriverInst = ParseObject.createWithoutData(Driver.class, coDriver != null ? coDriver : "");
            visionImage.put("coDriver", coDriverInst);
        }

        Company companyInst = ParseObject.createWithoutData(Company.class, belongsToCompany);
        if (companyInst != null) {
            visionImage.put("belongsToCompany", companyInst);
        }

        // The vehicle pointer is added only for a non-empty id; driver and company are put
        // whatever their value.
        if (vehicle != null && !vehicle.isEmpty()) {
            Vehicle vehicleInst = ParseObject.createWithoutData(Vehicle.class, vehicle);
            if (vehicleInst != null) {
                visionImage.put("vehicle", vehicleInst);
            }
        }

        return visionImage;
    }

    /**
     * Returns dashcam_snapshot/<uuid>.jpg under the app files dir without creating the file. A
     * plain file at the folder's path is deleted so the folder can be made. Null is returned when
     * that delete or the mkdir fails.
     */
    public final File getImageFileFile() {
        File file = null;
        File directory =
                new File(SwitchboardApplication.instance.getFilesDir(), "dashcam_snapshot");
        if (directory.exists()) {
            if (!directory.isDirectory() && !directory.delete()) {
                return null;
            }
        }
        if (!directory.exists() && !directory.mkdir()) {
            return null;
        }
        if (directory.isDirectory()) {
            file = new File(directory, uuid + ".jpg");
        }
        return file;
    }

    @Override
    public final void setUUID(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final String getUUID() {
        return uuid;
    }

    @Override
    public final void setObjectId(String id) {
        this.objectId = id;
    }

    @Override
    public final String getObjectId() {
        return objectId;
    }

    @Override
    public final long getUploadedAt() {
        return uploadedAt;
    }

    @Override
    public final void setParseSaved(int saveState) {
        this.parseSaved = saveState;
    }

    @Override
    public final void setUploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    /**
     * Always true, so rows of this type are not filtered by company here.
     */
    @Override
    public final boolean isForCurrentCompany() {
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

    public String realmGet$filePath() {
        return this.filePath;
    }

    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    public long realmGet$dateTime() {
        return this.dateTime;
    }

    public void realmSet$dateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public String realmGet$driver() {
        return this.driver;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public String realmGet$coDriver() {
        return this.coDriver;
    }

    public void realmSet$coDriver(String coDriver) {
        this.coDriver = coDriver;
    }

    public String realmGet$vehicle() {
        return this.vehicle;
    }

    public void realmSet$vehicle(String vehicle) {
        this.vehicle = vehicle;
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
