/*
 * Holds a Realm copy of a driver document and keeps it in step with a Parse DriverDocument.
 * loadFromParse copies the Parse fields in and, when downloading is allowed and has not yet
 * happened, copies the attached Parse file's bytes into a local file. convertToParseObject goes
 * the other way: it uploads the local file as a ParseFile when an uploader id is present, then
 * writes the pointers and plain fields. getLocalFile is shared by the load, upload and pre-save
 * paths; it creates the file under the app's driverDocuments directory when needed and records its
 * path in filePath. The methods read and write fields through the realmGet$/realmSet$ accessors.
 */
package com.brilelia.eld.model.realm.driverdocument;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.driverdocument.DriverDocument;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.ParseRealmBridge.ParseRealmBridgeException;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;

import io.realm.internal.RealmObjectProxy;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import com.brilelia.eld.model.realm.ParseRealmBridge;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;

@RealmClass
public class LocalDriverDocument implements RealmInterface<DriverDocument> {

    @PrimaryKey public String uuid;
    public String objectId;
    /**
     * Read by convertToParseObject, which sends uploadedAt only when this is above zero;
     * loadFromParse writes uploadedAt, not this field.
     */
    public long uploadedAtMillis;
    public long uploadedAt;
    /**
     * Object id of the owning company, indexed for lookups; convertToParseObject turns it back
     * into a Company pointer.
     */
    @Index public String belongsToCompany;
    public String uploadedByObjectId;
    /**
     * Name of the local file under the driverDocuments directory; getFileName substitutes a
     * default when it is null.
     */
    public String fileName;
    /**
     * Cached location of the local file; once it is set, getLocalFile returns it without
     * rebuilding or checking it.
     */
    public String filePath;
    public boolean visibleToDriver;
    public int documentType;
    /**
     * Together with alreadyDownloaded, gates the file copy in loadFromParse; a load that attempts
     * the copy clears this flag and sets the other.
     */
    public boolean allowedToDownload;
    public boolean alreadyDownloaded;

    /**
     * Realm link to the company, resolved through ParseRealmBridge alongside the plain
     * belongsToCompany id.
     */
    public LocalCompany localBelongsToCompany;

    /**
     * Written through setParseSaved; loadFromParse sets it to 3 after a load.
     */
    public int parseSaved;

    /**
     * When the instance is a Realm proxy, injects its object context at construction.
     */
    public LocalDriverDocument() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * No company filtering: every document counts as belonging to the current company.
     */
    @Override public boolean isForCurrentCompany() { return true;}

    /**
     * Fills this object from a Parse DriverDocument and returns this. The Parse object must carry
     * uploadedAt, because its date is read without a null check.
     */
    @Override public RealmInterface loadFromParse(Realm realm, DriverDocument object) {
        Timber.i("LOADING FROM PARSE!");
        realmSet$fileName(object.getString("fileName"));

        // Both flags are read before the copy, because the copy block overwrites them at its end.
        final boolean alreadyDownloaded = realmGet$alreadyDownloaded(), shouldDownloadToken =
            realmGet$allowedToDownload();

        if (shouldDownloadToken && !alreadyDownloaded) {
            Timber.i("LOOKS LIKE WE ARE DOWNLOADING SOMETHING");
            ParseFile parseFile = object.getParseFile("file");
            try {
                File localFile = getLocalFile();
                realmSet$filePath(localFile.getPath());
                if (parseFile != null) {
                    // getFile may throw ParseException. The copy runs in 1024-byte chunks until
                    // read returns end of stream (-1), and try-with-resources closes both streams
                    // on every path.
                    try (InputStream inputStream = new FileInputStream(parseFile.getFile())) {
                        try (FileOutputStream outputStream = new FileOutputStream(localFile)) {
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = inputStream.read(buffer)) > 0) {
                                outputStream.write(buffer, 0, len);
                            }
                        }
                    } catch (ParseException | IOException e) {
                        // Removes a partly written file, so that a later getLocalFile or
                        // beforeParseSave does not treat it as the document. A failed delete is
                        // only logged.
                        if (localFile.exists() && !localFile.delete()) {
                            Timber.w("Failed to delete local file %s", localFile.getAbsolutePath());
                        }
                        Timber.e(e);
                        if (CrashlyticsUtil.isInitialized()) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        } else {
                            Timber.e(e);
                        }
                    }
                }
            } catch (IOException e) {
                // This catch receives IOException thrown by getLocalFile, such as a file name that
                // resolves outside the document directory; in that case nothing is copied.
                if (CrashlyticsUtil.isInitialized()) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                } else {
                    Timber.e(e);
                }
            }
            // The flags flip even when the copy failed, so later loads skip the download until
            // allowedToDownload is set true again.
            realmSet$allowedToDownload(false);
            realmSet$alreadyDownloaded(true);
        } else {
            Timber.i("MOM SAID WE HAVE F O O D AT HOME");
        }

        // Stores the company id and also resolves the matching LocalCompany in the same realm, so
        // both views of the owner are filled.
        Company company = (Company) object.get("belongsToCompany");
        if (company != null) {
            String objectId = company.getObjectId();
            if (objectId != null) {
                realmSet$belongsToCompany(objectId);
            }
            ParseRealmBridge jsonObjectWriter = new ParseRealmBridge(LocalCompany.class, Company.class);
            LocalCompany localBelongsToCompany = (LocalCompany) jsonObjectWriter.getLocalObject(realm, company);
            realmSet$localBelongsToCompany(localBelongsToCompany);
        }

        // With no uploader, the stored id is left as it was, not cleared.
        ParseUser uploadedBy = object.getParseUser("uploadedBy");
        if(uploadedBy != null) {
            realmSet$uploadedByObjectId(uploadedBy.getObjectId());
        }

        // The date is kept as milliseconds since the epoch, for example a date one second after
        // the epoch stores 1000.
        setUploadedAt(object.getDate("uploadedAt").getTime());

        realmSet$visibleToDriver(object.getBoolean("visibleToDriver"));
        realmSet$documentType(object.getInt("documentType"));

        setParseSaved(3);

        return this;
    }

    /**
     * Copies this object onto a Parse DriverDocument. The file upload is tied to a non-null
     * uploader id, and ParseFile.save blocks until the upload ends. A ParseException from it
     * becomes a ParseRealmBridgeException. An IOException from getLocalFile is logged, and the
     * file field is then left as it was.
     */
    @Override public DriverDocument convertToParseObject(DriverDocument object) throws ParseRealmBridgeException {
        if (realmGet$uploadedByObjectId() != null) {
            try {
                ParseFile file = null;
                try {
                    File localFile = getLocalFile();
                    // An absent local file means no upload, and object's existing file value is
                    // kept.
                    if (localFile.exists()) {
                        file = new ParseFile(localFile);
                        file.save();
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
                if (file != null) {
                    object.put("file", file);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                throw new ParseRealmBridgeException("Failed to upload parseFile: " + e.getMessage());
            }
        }
        // Pointers are built from ids only, so no fetch is needed here.
        if (realmGet$belongsToCompany() != null) {
            object.put("belongsToCompany", Company.createWithoutData(Company.class, realmGet$belongsToCompany()));
        }
        if (realmGet$uploadedAtMillis() > 0) {
            object.put("uploadedAt", new Date(realmGet$uploadedAtMillis()));
        }
        if (realmGet$uploadedByObjectId() != null) {
            object.put("uploadedBy", ParseUser.createWithoutData(ParseUser.class, realmGet$uploadedByObjectId()));
        }
        // getFileName is used so Parse never receives a null name.
        object.put("fileName", getFileName());
        object.put("documentType", realmGet$documentType());
        object.put("visibleToDriver", realmGet$visibleToDriver());
        return object;
    }

    public final String getFileName() {
        if (realmGet$fileName() != null) {
            return realmGet$fileName();
        }
        return "Default Name";
    }

    /**
     * Resolves the document's local file. When filePath is null, fileName must be non-null, and
     * the directory and an empty file are created if missing, which makes exists() true afterward.
     */
    public final File getLocalFile() throws IOException {
        File file;
        if (realmGet$filePath() != null) {
            file = new File(realmGet$filePath());
        } else {
            SwitchboardApplication context = SwitchboardApplication.instance;
            File imagePath = new File(context.getFilesDir(), "driverDocuments");
            if (!imagePath.exists()) {
                boolean mkdirs = imagePath.mkdirs();
                if (!mkdirs) {
                    Timber.e("Couldn't mkdirs for file %s", imagePath.getAbsolutePath());
                }
            }
            file = new File(imagePath, realmGet$fileName());
            // The trailing separator stops a sibling such as driverDocumentsX from passing the
            // prefix test. For example, the name "../x.pdf" resolves to files/x.pdf, which does
            // not start with files/driverDocuments/, so an IOException is thrown.
            String basePath = imagePath.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(basePath)) {
                throw new IOException("Document file name resolves outside " + imagePath.getAbsolutePath());
            }
            if (!file.exists()) {
                boolean newFile = file.createNewFile();
                if (!newFile) {
                    Timber.e("Couldn't createNewFile for file %s", file.getAbsolutePath());
                }
            }
            // A managed object can only be changed inside a transaction. One is opened and
            // committed here only if the caller is not already in one, so the caller's own
            // transaction is left for the caller to commit.
            if (RealmObject.isManaged(this)) {
                Realm realm = RealmObject.getRealm(this);
                boolean inTransaction = realm.isInTransaction();
                if (!inTransaction) {
                    realm.beginTransaction();
                }
                realmSet$filePath(file.getAbsolutePath());
                if (!inTransaction) {
                    realm.commitTransaction();
                }
            } else {
                realmSet$filePath(file.getAbsolutePath());
            }
        }
        return file;
    }


    @Override public void setObjectId(String id) { realmSet$objectId(id); }

    @Override public String getObjectId() { return realmGet$objectId(); }

    @Override public void setUUID(String s) {
        realmSet$uuid(s);
    }

    @Override public String getUUID() {
        return realmGet$uuid();
    }

    @Override public void setParseSaved(int parseSaved) {
        realmSet$parseSaved(parseSaved);
    }

    @Override public void setUploadedAt(long l) {
        realmSet$uploadedAt(l);
    }

    @Override public long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    /**
     * Returns whether the local file exists, or true when resolving it fails. Because getLocalFile
     * creates an empty file when filePath is unset, that case also returns true.
     */
    @Override public boolean beforeParseSave(DriverDocument object) {
        try {
            File localFile = getLocalFile();
            return localFile.exists();
        } catch (IOException e) {
            return true;
        }
    }

    @Override public void afterParseSave(DriverDocument object) {}

    /**
     * Updates always go ahead, and the hooks after save and after update do nothing.
     */
    @Override public boolean beforeParseUpdate(DriverDocument object) {
        return true;
    }

    @Override public void afterParseUpdate(DriverDocument object) {}

    /**
     * Plain field reads and writes; the methods above go through these rather than touching the
     * fields directly.
     */
    public String realmGet$uuid() {
        return uuid;
    }

    public String realmGet$filePath() {
        return filePath;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public long realmGet$uploadedAtMillis() {
        return uploadedAtMillis;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public String realmGet$belongsToCompany() {
        return belongsToCompany;
    }

    public String realmGet$uploadedByObjectId() {
        return uploadedByObjectId;
    }

    public String realmGet$fileName() {
        return fileName;
    }

    public boolean realmGet$visibleToDriver() {
        return visibleToDriver;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public LocalCompany realmGet$localBelongsToCompany() {
        return localBelongsToCompany;
    }

    public int realmGet$documentType() {
        return documentType;
    }

    public boolean realmGet$allowedToDownload() {
        return allowedToDownload;
    }

    public boolean realmGet$alreadyDownloaded() {
        return alreadyDownloaded;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$uploadedAtMillis(long uploadedAtMillis) {
        this.uploadedAtMillis = uploadedAtMillis;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public void realmSet$uploadedByObjectId(String uploadedByObjectId) {
        this.uploadedByObjectId = uploadedByObjectId;
    }

    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    public void realmSet$visibleToDriver(boolean visibleToDriver) {
        this.visibleToDriver = visibleToDriver;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$localBelongsToCompany(LocalCompany localBelongsToCompany) {
        this.localBelongsToCompany = localBelongsToCompany;
    }

    public void realmSet$documentType(int documentType) {
        this.documentType = documentType;
    }

    public void realmSet$allowedToDownload(boolean allowedToDownload) {
        this.allowedToDownload = allowedToDownload;
    }

    public void realmSet$alreadyDownloaded(boolean alreadyDownloaded) {
        this.alreadyDownloaded = alreadyDownloaded;
    }
}
