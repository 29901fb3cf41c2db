/*
 * Keeps a local Realm record of a dispatch document, with its PDF stored on disk, in step with a
 * Parse DispatchDocument. loadFromParse copies the type, the user and time fields and the file
 * contents from Parse, and turns the transfer, item and job pointers into local objects through
 * ParseRealmBridge. convertToParseObject goes the other way: it uploads the local PDF and writes
 * the links back as pointers by objectId. getLocalFile is used by both directions and by
 * beforeParseSave; it assigns the PDF path on first use and stores it in filePath. The class also
 * builds "signed" history entries and a short "modified" label for display.
 */
package com.brilelia.eld.model.realm.dispatch;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.dispatch.DispatchDocument;
import com.brilelia.eld.model.parse.dispatch.DispatchItem;
import com.brilelia.eld.model.parse.dispatch.DispatchJob;
import com.brilelia.eld.model.parse.dispatch.DispatchTransfer;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.model.realm.ParseRealmBridge.ParseRealmBridgeException;
import com.brilelia.eld.model.realm.RealmInterface;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseUser;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.util.CrashlyticsUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public class LocalDispatchDocument implements RealmInterface, com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxyInterface {

    /**
     * Short date style in the default locale; getModifiedAtString uses it to format times.
     */
    public static final DateFormat simpleDateFormat = DateFormat.getDateInstance(DateFormat.SHORT);


    public String uuid;

    public String objectId;

    public int parseSaved;

    public long uploadedAt;

    /**
     * Only ever raised by loadFromParse, never lowered, so it tracks the newest modifiedAtUTC seen
     * from Parse.
     */
    public long mostRecentUpdateTime;


    /**
     * Absolute path of the local PDF. It is null until getLocalFile first runs, and is set back to
     * null when Parse has no file and the local copy is deleted.
     */
    public String filePath;

    public LocalDispatchTransfer localDispatchTransfer;

    public LocalDispatchJob localDispatchJob;


    public LocalDispatchItem localDispatchItem;

    /**
     * Matched against Type.referenceInt in createDispatchHistorySigned.
     */
    public int type;

    /**
     * Parse user objectId, sent as the "uploadedBy" pointer and used as the fallback name source
     * in getModifiedAtString.
     */
    public String uploadedByObjectId;

    /**
     * Zero means unset; getModifiedAtString then shows no date from this field.
     */
    public long uploadedAtMillis;

    public String modifiedByObjectId;

    /**
     * Zero means unset, in which case getModifiedAtString falls back to uploadedAtMillis.
     */
    public long modifiedAtMillis;

    public boolean visibleToDriver;

    /**
     * When the instance is a Realm proxy, it sets up its object context before any accessor runs.
     */
    public LocalDispatchDocument() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Fills this record from a DispatchDocument and returns this. The cast fails if another
     * ParseObject type is passed. The file copy runs first because getLocalFile may write filePath
     * inside its own transaction.
     */
    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        DispatchDocument dispatchDocument = ((DispatchDocument) parseObject);
        realmSet$type(dispatchDocument.getInt("type"));

        ParseFile parseFile = dispatchDocument.getParseFile("file");
        try {
            // If filePath is null, this creates an empty PDF and records its path. An IOException
            // from that step skips the whole file section and lands in the outer catch.
            File localFile = getLocalFile();
            if (parseFile != null) {
                try {
                    // Copies the Parse file into the local PDF in 1 KB chunks. A failed copy is
                    // reported and the local file removed, so no empty or partial copy is kept.
                    try (FileInputStream fileInputStream = new FileInputStream(parseFile.getFile())) {
                        try (FileOutputStream fileOutputStream = new FileOutputStream(localFile)) {
                            byte[] buffer = new byte[1024];
                            int bytesIn;
                            while ((bytesIn = fileInputStream.read(buffer)) > 0) {
                                fileOutputStream.write(buffer, 0, bytesIn);
                            }
                        }
                    }
                } catch (ParseException | IOException e) {
                    if (localFile.exists() && !localFile.delete()) {
                        Timber.w("Failed to delete local file %s", localFile.getAbsolutePath());
                    }
                    // Reported to Crashlytics only once it is initialized; otherwise the error is
                    // just logged.
                    if (CrashlyticsUtil.isInitialized()) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } else {
                        Timber.e(e);
                    }
                }
            } else {
                if (localFile.exists()) {
                    boolean success = localFile.delete();
                    if (success) {
                        // The path is cleared only after a successful delete, so the next
                        // getLocalFile creates a fresh empty file under a new path entry.
                        realmSet$filePath(null);
                    } else {
                        Timber.w("Failed to delete local file %s", localFile.getAbsolutePath());
                    }
                }
            }
        } catch (IOException e) {
            if (CrashlyticsUtil.isInitialized()) {
                FirebaseCrashlytics.getInstance().recordException(e);
            } else {
                Timber.e(e);
            }
        }

        // Each of the three links (transfer, item, job) is resolved the same way: the Parse
        // pointer is mapped to its local counterpart by ParseRealmBridge.getLocalObject.
        LocalDispatchTransfer localDispatchTransfer = (LocalDispatchTransfer) new ParseRealmBridge(LocalDispatchTransfer.class,
                DispatchTransfer.class).getLocalObject(
                realm,
                (DispatchTransfer) dispatchDocument.getParseObject("dispatchTransfer"));
        realmSet$localDispatchTransfer(localDispatchTransfer);


        LocalDispatchItem localDispatchItem = (LocalDispatchItem) new ParseRealmBridge(LocalDispatchItem.class,
                DispatchItem.class).getLocalObject(
                realm,
                (DispatchItem) dispatchDocument.getParseObject("dispatchItem"));
        realmSet$localDispatchItem(localDispatchItem);

        LocalDispatchJob localDispatchJob = (LocalDispatchJob) new ParseRealmBridge(LocalDispatchJob.class,
                DispatchJob.class).getLocalObject(
                realm,
                (DispatchJob) dispatchDocument.getParseObject("dispatchJob"));
        realmSet$localDispatchJob(localDispatchJob);

        // modifiedAtMillis always takes the server value, but mostRecentUpdateTime only grows. For
        // example, with a stored 2000 and a server 1500, modifiedAtMillis becomes 1500 and
        // mostRecentUpdateTime stays 2000.
        Date modifiedDate = dispatchDocument.getDate("modifiedAtUTC");
        if (modifiedDate != null) {
            long time = modifiedDate.getTime();
            realmSet$modifiedAtMillis(time);
            if (time > realmGet$mostRecentUpdateTime()) {
                realmSet$mostRecentUpdateTime(time);
            }

        }
        // A missing modifiedBy leaves the previously stored objectId in place rather than clearing
        // it.
        ParseObject modifiedBy = dispatchDocument.getParseUser("modifiedBy");
        if (modifiedBy != null) {
            realmSet$modifiedByObjectId(modifiedBy.getObjectId());
        }
        realmSet$visibleToDriver(dispatchDocument.getBoolean("visibleToDriver"));
        return this;
    }

    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    /**
     * Returns false only when the local PDF is missing. Because getLocalFile creates an empty file
     * when no path is set yet, that case mostly arises when a stored path points to a deleted
     * file. An IOException lets the save go ahead.
     */
    @Override
    public boolean beforeParseSave(ParseObject parseObject) {

        try {
            Timber.d("LocalDispatchDocument beforeParseSave, getLocalFile().exists() = %s", getLocalFile().exists());
            return getLocalFile().exists();
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * Writes this record onto a DispatchDocument. parseFile.save() uploads the PDF before
     * returning, and a ParseException from it becomes a ParseRealmBridgeException. An IOException
     * from getLocalFile is only reported, and the object is still returned without a new file.
     */
    @Override
    public ParseObject convertToParseObject(ParseObject parseObject) throws ParseRealmBridgeException {
        DispatchDocument dispatchDocument = ((DispatchDocument) parseObject);
        dispatchDocument.put("type", realmGet$type());

        try {
            ParseFile parseFile = null;
            try {
                File localFile = getLocalFile();
                if (localFile.exists()) {
                    // Any existing file is uploaded, including an empty one that getLocalFile just
                    // created.
                    parseFile = new ParseFile(localFile);
                    parseFile.save();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Timber.d("Something when wrong in the upload to parse");
                if (CrashlyticsUtil.isInitialized()) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                } else {
                    Timber.e(e);

                }
            }
            // The "file" field is replaced only when an upload happened; otherwise the object
            // keeps whatever file it already had.
            if (parseFile != null) {
                dispatchDocument.put("file", parseFile);
            }
            Timber.d("convertToParseObject");
        } catch (ParseException e) {
            Timber.d("convertToParseObject fail");
            throw new ParseRealmBridgeException("Failed to upload parseFile: " + e.getMessage());
        }
        LocalDispatchItem localDispatchItem = realmGet$localDispatchItem();
        // A link is written only when the local object has an objectId, meaning it already exists
        // on Parse; otherwise the Parse field is left as it was. The same rule applies to the job
        // and transfer below.
        if (localDispatchItem != null && localDispatchItem.realmGet$objectId() != null) {
            DispatchItem dispatchItem = ParseObject.createWithoutData(DispatchItem.class, localDispatchItem.realmGet$objectId());
            if (dispatchItem != null) {
                dispatchDocument.put("dispatchItem", dispatchItem);
            }
        }

        LocalDispatchJob localDispatchJob = realmGet$localDispatchJob();
        if (localDispatchJob != null && localDispatchJob.realmGet$objectId() != null) {
            DispatchJob dispatchJob = ParseObject.createWithoutData(DispatchJob.class, localDispatchJob.realmGet$objectId());
            if (dispatchJob != null) {
                dispatchDocument.put("dispatchJob", dispatchJob);
            }
        }

        LocalDispatchTransfer localDispatchTransfer = realmGet$localDispatchTransfer();
        if (localDispatchTransfer != null && localDispatchTransfer.realmGet$objectId() != null) {
            DispatchTransfer dispatchTransfer = ParseObject.createWithoutData(DispatchTransfer.class, localDispatchTransfer.realmGet$objectId());
            if (dispatchTransfer != null) {
                dispatchDocument.put("dispatchTransfer", dispatchTransfer);
            }
        }
        // User links are rebuilt as ParseUser pointers from the stored objectIds. A null id leaves
        // the field untouched.
        if (realmGet$modifiedByObjectId() != null) {
            ParseUser modifiedBy = ParseObject.createWithoutData(ParseUser.class, realmGet$modifiedByObjectId());
            dispatchDocument.put("modifiedBy", modifiedBy);
        }

        if (realmGet$uploadedByObjectId() != null) {
            ParseUser uploadedBy = ParseObject.createWithoutData(ParseUser.class, realmGet$uploadedByObjectId());
            dispatchDocument.put("uploadedBy", uploadedBy);
        }
        // visibleToDriver is always written, so a local false overwrites a server true.
        dispatchDocument.put("visibleToDriver", realmGet$visibleToDriver());
        return dispatchDocument;
    }

    /**
     * No work is done after a save or an update, and beforeParseUpdate always allows the update.
     */
    @Override
    public void afterParseSave(ParseObject parseObject) {

    }

    @Override
    public boolean beforeParseUpdate(ParseObject parseObject) {
        return true;
    }

    @Override
    public void afterParseUpdate(ParseObject parseObject) {

    }


    /**
     * Builds an unsaved LocalDispatchHistory for a driver signing this document. It uses a new
     * uuid, the current valid system time, level 0, this document's objectId and its job link.
     */
    public LocalDispatchHistory createDispatchHistorySigned() {
        LocalDispatchHistory localDispatchHistory = new LocalDispatchHistory();
        localDispatchHistory.uuid = RealmObjectManager.generateUUID();
        localDispatchHistory.triggeredAtMillis = SwitchboardUtilKt.getValidSystemTime();
        localDispatchHistory.dispatchClass = DispatchDocument.class.getSimpleName();
        localDispatchHistory.dispatchClassObjectId = getObjectId();
        localDispatchHistory.localDispatchJob = realmGet$localDispatchJob();
        int level = 0;
        localDispatchHistory.level = level;

        String driverConjoined = ParsePersistor.INSTANCE.getDriverFullName();
        String typeString;

        int inType = realmGet$type();
        // Linear scan of Type by referenceInt, falling back to OTHER. For example, type 5 gives
        // "Customs" and type 11 gives "Other".
        LocalDispatchDocument.Type type = LocalDispatchDocument.Type.OTHER;
        for (LocalDispatchDocument.Type mType : LocalDispatchDocument.Type.values()) {
            if (mType.referenceInt == inType) {
                type = mType;
                break;
            }
        }
        typeString = type.toString();

        String itemString = null;

        LocalDispatchItem localDispatchItem = realmGet$localDispatchItem();
        // A job label is added only when there is no item but a job exists. For example, the
        // driver name plus "signed Customs for Job 42" when batchId is 42. With an item present,
        // the text ends after the type.
        if (localDispatchItem == null &&
                realmGet$localDispatchJob() != null) {
            itemString = "Job " + realmGet$localDispatchJob().realmGet$batchId();
        }

        if (itemString != null) {
            localDispatchHistory.description = driverConjoined + " signed " + typeString + " for " + itemString;
        } else {
            localDispatchHistory.description = driverConjoined + " signed " + typeString;
        }
        return localDispatchHistory;
    }

    // Creates the backing PDF under the app's dispatch folder on first use and remembers its path.
    public File getLocalFile() throws IOException {


        // Once a path is stored, a File for it is returned as is; whether the file still exists is
        // not checked here.
        if (realmGet$filePath() == null) {

            File filesDir = SwitchboardApplication.instance.getFilesDir();
            Timber.d("PRINTING FILES DIR %s", filesDir.getAbsolutePath());

            String dirName = "dispatch";
            Timber.d("PRINTING FILES DIR %s", dirName);
            File newDir = new File(filesDir, dirName);

            // A mkdirs failure is only logged. createNewFile below may then throw IOException to
            // the caller.
            if (!newDir.exists()) {
                if (!newDir.mkdirs()) {
                    Timber.e("Couldn't mkdirs for file %s", newDir.getAbsolutePath());
                }
            }
            // The file name comes from the uuid, so each record maps to one file, for example
            // dispatch/<uuid>.pdf under the app files directory.
            String mFilename = realmGet$uuid() + ".pdf";
            File newFile = new File(newDir, mFilename);
            if (!newFile.exists()) {
                if (!newFile.createNewFile()) {
                    Timber.e("Couldn't createNewFile for file %s", newFile.getAbsolutePath());
                }

            }

            // A managed object needs a write transaction to change filePath. One is opened and
            // committed here only when the caller is not already inside one, so this works both
            // standalone and inside an outer transaction. Unmanaged objects just set the field.
            if (this instanceof RealmObjectProxy) {
                BaseRealm realm = RealmObject.getRealm(this);
                boolean isInRealmTransaction = realm.isInTransaction();
                if (!isInRealmTransaction) {
                    realm.beginTransaction();
                }
                realmSet$filePath(newFile.getAbsolutePath());
                if (!isInRealmTransaction) {
                    realm.commitTransaction();
                }
            } else {
                realmSet$filePath(newFile.getAbsolutePath());
            }

            return newFile;
        } else {
            return new File(realmGet$filePath());
        }
    }


    /**
     * Prefers the modified time and modified user, each falling back on its own to the uploaded
     * value. Results are "<date> by <name>", "By <name>", "<date>" alone, or "" when neither is
     * known.
     */
    public String getModifiedAtString() {
        long millis = 0;
        if (realmGet$modifiedAtMillis() > 0) {
            millis = realmGet$modifiedAtMillis();
        } else if (realmGet$uploadedAtMillis() > 0) {
            millis = realmGet$uploadedAtMillis();
        }
        String modifiedByString;
        String objectId = null;
        if (realmGet$modifiedByObjectId() != null) {
            objectId = realmGet$modifiedByObjectId();
        } else if (realmGet$uploadedByObjectId() != null) {
            objectId = realmGet$uploadedByObjectId();
        }
        // A null name, or no objectId at all, drops the "by" part.
        modifiedByString = LocalParseUser.getNameForObjectId(objectId);
        if (modifiedByString != null && millis > 0) {
            return simpleDateFormat.format(new Date(millis)) + " by " + modifiedByString;
        } else if (modifiedByString != null) {
            return "By " + modifiedByString;
        } else if (millis > 0) {
            return simpleDateFormat.format(new Date(millis));
        } else {
            return "";
        }

    }


    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    @Override
    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$objectId() {
        return objectId;
    }

    @Override
    public int realmGet$parseSaved() {
        return parseSaved;
    }

    @Override
    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    /**
     * The interface accessors go through realmGet$/realmSet$ so that a Realm proxy's overriding
     * accessors are used instead of the raw fields.
     */
    @Override
    public String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    @Override
    public void setParseSaved(int parseSaved) {
        realmSet$parseSaved(parseSaved);
    }

    @Override
    public void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    @Override
    public long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public String realmGet$filePath() {
        return this.filePath;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void realmSet$localDispatchTransfer(LocalDispatchTransfer localDispatchTransfer) {
        this.localDispatchTransfer = localDispatchTransfer;
    }

    @Override
    public void realmSet$localDispatchItem(LocalDispatchItem localDispatchItem) {
        this.localDispatchItem = localDispatchItem;
    }

    @Override
    public LocalDispatchItem realmGet$localDispatchItem() {
        return localDispatchItem;
    }

    @Override
    public LocalDispatchTransfer realmGet$localDispatchTransfer() {
        return localDispatchTransfer;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }


    public void realmSet$localDispatchJob(LocalDispatchJob localDispatchJob) {
        this.localDispatchJob = localDispatchJob;
    }

    public LocalDispatchJob realmGet$localDispatchJob() {
        return localDispatchJob;
    }

    @Override
    public void realmSet$uploadedByObjectId(String uploadedByObjectId) {
        this.uploadedByObjectId = uploadedByObjectId;
    }

    @Override
    public void realmSet$uploadedAtMillis(long uploadedAtMillis) {
        this.uploadedAtMillis = uploadedAtMillis;
    }

    @Override
    public void realmSet$modifiedByObjectId(String modifiedByObjectId) {
        this.modifiedByObjectId = modifiedByObjectId;
    }

    @Override
    public void realmSet$modifiedAtMillis(long modifiedAtMillis) {
        this.modifiedAtMillis = modifiedAtMillis;
    }

    @Override
    public String realmGet$uploadedByObjectId() {
        return uploadedByObjectId;
    }

    @Override
    public long realmGet$uploadedAtMillis() {
        return uploadedAtMillis;
    }

    @Override
    public String realmGet$modifiedByObjectId() {
        return modifiedByObjectId;
    }

    @Override
    public long realmGet$modifiedAtMillis() {
        return modifiedAtMillis;
    }

    @Override
    public void realmSet$visibleToDriver(boolean visibleToDriver) {
        this.visibleToDriver = visibleToDriver;
    }

    @Override
    public boolean realmGet$visibleToDriver() {
        return visibleToDriver;
    }

    public long realmGet$mostRecentUpdateTime() {
        return mostRecentUpdateTime;
    }

    public void realmSet$mostRecentUpdateTime(long mostRecentUpdateTime) {
        this.mostRecentUpdateTime = mostRecentUpdateTime;
    }

    /**
     * Each document category is stored by referenceInt (0 to 10, and -1 for ERROR). description is
     * the label shown to users.
     */
    public enum Type {
        PROOF_OF_DELIVERY(0, "Proof of Delivery"),
        CUSTOMER_BILL_OF_LADING(1, "Customer Bill of Lading"),
        SHIPPER_BILL_OF_LADING(2, "Shipper Bill of Lading"),
        CARRIER_BILL_OF_LADING(3, "Carrier Bill of Lading"),
        DAMAGE(4, "Damage"),
        CUSTOMS(5, "Customs"),
        LOAD_CONFIRMATION(6, "Load Confirmation"),
        INTERCHANGE(7, "Interchange"),
        OTHER(8, "Other"),
        INVOICE(9, "Invoice"),
        RATE_CONFIRMATION(10, "Rate Confirmation"),
        ERROR(-1, "Error");

        public final int referenceInt;
        public final String description;

        Type(int referenceInt, String description) {
            this.referenceInt = referenceInt;
            this.description = description;
        }

        /**
         * Returns the label, so createDispatchHistorySigned writes for example "Proof of Delivery"
         * rather than the constant name.
         */
        @Override
        public final String toString() {
            return description;
        }


    }
}
