/*
 * Keeps a driver record from the Parse backend in the local Realm store and converts it in both
 * directions. loadFromParse copies a Parse Driver into the fields and fetches the linked user and
 * companies as it goes; it turns linked vehicle, companies, job actions and bypass record into
 * local objects through ParseRealmBridge. convertToParseObject writes the fields back onto a
 * Driver as values and pointers. The signature image is a file named by objectId: it is downloaded
 * on load when missing and uploaded on convert. setParseSaved pushes the record into
 * ParsePersistor, and the getters derive trimmed DOT/NSC numbers, fallback hour cycles and the
 * matching driver company.
 */
package com.brilelia.eld.model.realm;

import android.content.Context;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.JobAction;
import com.brilelia.eld.model.parse.Vehicle;
import com.brilelia.eld.model.parse.WeighStationBypassDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;
import io.realm.Case;
import io.realm.annotations.Ignore;

/**
 * Implements the RealmInterface sync contract: Parse load and convert, the parseSaved status, the
 * uploadedAt stamp, the uuid, the objectId and the before/after save hooks.
 */
public class LocalDriver implements RealmInterface {
    /**
     * Parse objectId of the driver. It is also the file name of the signature image and is matched
     * against ParsePersistor's driverId and coDriverId in setParseSaved.
     */
    public String objectId;
    public String uuid;
    public long uploadedAt;
    /**
     * Sync status code. loadFromParse sets it to 3, then to 4 when the driver has no usable
     * company. Only the value 4 has an effect beyond storage, in setParseSaved.
     */
    public int parseSaved;
    public String timezoneOffsetFromUTC;
    public String notes;
    /**
     * objectId of the linked Parse user. getLocalUser uses it for a case-sensitive lookup, and
     * loadFromParse sets it to null when the Driver has no user pointer.
     */
    public String user;
    public String user_fullName;
    public String username;
    /**
     * objectId of the linked vehicle. loadFromParse keeps it in step with localVehicle, and both
     * are null together.
     */
    public String vehicle;
    /**
     * A second company, loaded only when the driver's own DOT or NSC number differs from the
     * belongsToCompany company's number. Readers should go through getDriverCompany, which filters
     * it again.
     */
    public LocalCompany driverCompany;
    /**
     * Local copy of the belongsToCompany company. The hour-cycle getters fall back to it, and
     * isForCurrentCompany delegates to it.
     */
    public LocalCompany localBelongsToCompany;
    public String driversLicense;
    public String driversLicenseCountry;
    public String driversLicenseJurisdiction;
    public String exemptionReason;
    public String eldCountry;
    public String currentELDVersion;
    public String eldIdentifier;
    /**
     * objectId of the owning company; convertToParseObject rebuilds the belongsToCompany pointer
     * from it.
     */
    public String belongsToCompany;
    /**
     * Filled on load only; convertToParseObject uploads LocalGeneral.getImei() instead of this
     * field.
     */
    public String deviceIMEI;
    public boolean yardMoves;
    public boolean yardMovesChangeAcknowledged;
    public boolean exempt;
    public boolean personalUseCMV;
    public boolean eldOdometerIssue;
    public boolean isOwnAuthority;
    public boolean personalUseCMVChangeAcknowledged;
    /**
     * A value of zero or below means unset; getHourCycleCanadaInt and getHourCycleUSAInt then fall
     * back to the company, then to 1.
     */
    public int hourCycleCanadaInt;
    public int hourCycleUSAInt;
    /**
     * Copied straight from Parse and back with no fallback, so 0 stays 0.
     */
    public int pendingCaCycleInt;
    public int pendingUsaCycleInt;
    public long eldStartTimeUTC;
    public long aobrdSelfEditHours; //Max hours a driver or carrier can edit their own past logs. 0 disables the functionality.
    public Date startDate;
    public LocalVehicle localVehicle;
    /**
     * Raw string, which may end in ".0"; getDotNumber and getNscNumber strip that suffix before
     * use or upload.
     */
    public String dotNumber;
    public String nscNumber;
    /**
     * Milliseconds taken from the Parse object's creation date during load; convertToParseObject
     * does not send it.
     */
    public long createdAt;
    public String phoneNumber;
    public String firstName;
    public String lastName;
    public int registrationSource;
    public LocalWeighStationBypassDriver weighStationBypassDriver;
    public boolean onDataPlan;
    /**
     * Local job actions. loadFromParse empties and refills the list, and convertToParseObject
     * turns it into pointers by objectId.
     */
    public RealmList<LocalJobAction> jobActions;
    public boolean inViolation;
    // set once the driver has drawn a signature (SignatureFragment); not stored, the migration
    // drops its column
    @Ignore
    public boolean hasSignature;
    /**
     * Copied in both directions; on upload it is skipped when null.
     */
    public String freshchatRestoreId;

    public LocalDriver() {
        // A Realm-managed proxy subclass gets its Realm context injected here, before any field is
        // assigned. A plain unmanaged instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts with an empty list, so the clear/addAll in loadFromParse and the loop in
        // convertToParseObject have a list to work on even for an instance never loaded.
        jobActions = new RealmList<>();
    }

    /**
     * Opens the default Realm only for this lookup, and try-with-resources closes it on return.
     * The user is therefore copied out with copyFromRealm, because a managed object cannot be read
     * after its Realm closes. Returns null when there is no user id or no matching LocalParseUser.
     */
    public final LocalParseUser getLocalUser() {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalParseUser localUser = getLocalUser(realm);
            return localUser != null ? realm.copyFromRealm(localUser) : null;
        }
    }

    /**
     * Returns the managed LocalParseUser bound to the caller's realm, so it stays valid only while
     * that realm is open. A null or empty user id returns null without any query.
     */
    public final LocalParseUser getLocalUser(Realm realm) {
        String user = this.user;
        if (user != null && !user.isEmpty()) {
            return RealmInterface.findFirstByField(realm, LocalParseUser.class, "objectId", user, Case.SENSITIVE);
        }
        return null;
    }

    /**
     * Only null is tested, not empty. For example, first "Jo" and last "Ray" give "Jo Ray", only
     * first "Jo" gives "Jo", and both null give the literal "driver". An empty first name with
     * last "Ray" gives " Ray".
     */
    public final String getFullName() {
        String first = firstName;
        String last = lastName;
        if (first != null && last != null) {
            return first + " " + last;
        } else if (first != null) {
            return first;
        } else if (last != null) {
            return last;
        } else {
            return "driver";
        }
    }

    /**
     * An own-authority driver may always edit. Otherwise the elapsed time since timestamp,
     * measured from the app's valid system time, must not exceed aobrdSelfEditHours in
     * milliseconds. Example: 24 hours is 86,400,000 ms, so a timestamp 23 hours old passes and one
     * 25 hours old fails. With 0 hours only timestamps at or after the current time pass. The
     * multiply is done in long because the field is long.
     */
    public final boolean canEditPast(long timestamp) {
        if (isOwnAuthority) {
            return true;
        }
        return SwitchboardUtilKt.getValidSystemTime() - timestamp <= aobrdSelfEditHours * 60 * 60 * 1000L;
    }

    /**
     * Fills this object from a Parse Driver and returns this. The argument must be a Driver or the
     * cast throws. The method may block on network fetches for the user and companies, and it runs
     * a Realm transaction for company loads when the caller is not already in one.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        Driver parseDriver = (Driver) parseObject;
        objectId = parseDriver.getObjectId();
        // Runs after objectId is set, so setParseSaved checks the new id; status 3 alone never
        // updates ParsePersistor.
        setParseSaved(3);
        timezoneOffsetFromUTC = parseDriver.getString("timezoneOffsetFromUTC");
        driversLicense = parseDriver.getString("driversLicense");
        user_fullName = parseDriver.getString("user_fullName");
        driversLicenseCountry = parseDriver.getString("driversLicenseCountry");
        driversLicenseJurisdiction = parseDriver.getString("driversLicenseJurisdiction");
        exemptionReason = parseDriver.getString("exemptionReason");
        eldCountry = parseDriver.getString("eldCountry");
        currentELDVersion = parseDriver.getString("currentELDVersion");
        eldIdentifier = parseDriver.getString("eldIdentifier");
        dotNumber = parseDriver.getString("dotNumber");
        nscNumber = parseDriver.getString("nscNumber");
        inViolation = parseDriver.getBoolean("inViolation");
        eldOdometerIssue = parseDriver.getBoolean("eldOdometerIssue");
        deviceIMEI = parseDriver.getString("deviceIMEI");
        // The user pointer may come back without its fields, so fetchIfNeeded below loads it
        // before the name fields are read.
        ParseUser parseUser = (ParseUser) parseDriver.getParseObject("user");

        if (parseUser != null) {
            try {
                // If the fetch throws, nothing below it in this block runs, so username, user and
                // the name fields keep whatever values they had before this load.
                parseUser = parseUser.fetchIfNeeded();
                username = parseUser.getUsername();
                user = parseUser.getObjectId();
                firstName = parseUser.getString("firstName");
                lastName = parseUser.getString("lastName");
                registrationSource = parseUser.getInt("registrationSource");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // No user pointer on the Driver clears the ids, but firstName, lastName and
            // registrationSource keep their earlier values.
            username = null;
            user = null;
        }

        // One try covers the vehicle, the company and the driver-company steps. A ParseException
        // from a company fetch skips every later step in the block and leaves those fields as they
        // were.
        try {
            Vehicle parseVehicle = (Vehicle) parseDriver.get("vehicle");
            // A vehicle pointer without an objectId counts as no vehicle, so both the id and the
            // local link are cleared.
            if (parseVehicle == null || parseVehicle.getObjectId() == null) {
                vehicle = null;
                localVehicle = null;
            } else {
                vehicle = parseVehicle.getObjectId();
                // The bridge maps the Parse Vehicle to the matching LocalVehicle in this realm.
                ParseRealmBridge modelLinker = new ParseRealmBridge(LocalVehicle.class, Vehicle.class);
                localVehicle = (LocalVehicle) modelLinker.getLocalObject(realm, parseVehicle);
            }

            ParseObject parseCompany = parseDriver.getBelongsToCompany();
            if (parseCompany != null) {
                // The company pointer may lack its fields; the dotNumber and nscNumber read below
                // need them loaded.
                parseCompany = (Company) parseCompany.fetchIfNeeded();
            }
            if (parseCompany == null || parseCompany.getObjectId() == null) {
                belongsToCompany = null;
                localBelongsToCompany = null;
                // With no company the status moves to 4. That can hand this object to
                // ParsePersistor in the middle of the load, before the fields set below are filled
                // in.
                setParseSaved(4);
            } else {
                belongsToCompany = parseCompany.getObjectId();
                // LoadTransaction writes the company into Realm, and its result is read from
                // transaction.local. Realm does not allow executeTransaction while a transaction
                // is already open, so the code runs the transaction directly inside the caller's
                // transaction. Otherwise it first records the transaction with RealmUtil and then
                // executes it.
                ParseRealmBridge.LoadTransaction transaction = new ParseRealmBridge(LocalCompany.class, parseCompany.getClass()).new LoadTransaction(parseCompany, LocalCompany.class);
                if (realm.isInTransaction()) {
                    transaction.execute(realm);
                } else {
                    RealmUtil.setCurrentRealmTransaction();
                    realm.executeTransaction(transaction);
                }
                localBelongsToCompany = (LocalCompany) transaction.local;
            }
            // The company's numbers are read only so they can be compared with the driver's in the
            // branch chain below; the stored dotNumber and nscNumber always come from the driver.
            String driverDotNumber = parseDriver.getString("dotNumber");
            String companyDotNumber = parseCompany != null ? parseCompany.getString("dotNumber") : null;
            if (driverDotNumber != null) {
                dotNumber = parseDriver.getString("dotNumber");
            } else {
                dotNumber = null;
            }
            String driverNscNumber = parseDriver.getString("nscNumber");
            String companyNscNumber = parseCompany != null ? parseCompany.getString("nscNumber") : null;

            if (driverNscNumber != null) {
                nscNumber = parseDriver.getString("nscNumber");
            } else {
                nscNumber = null;
            }
            // Chooses driverCompany. If the driver's DOT number is non-empty and differs from the
            // company's, the driver company is loaded. Failing that, the same test runs on the NSC
            // number. If every non-empty driver number equals the company's, driverCompany is
            // cleared. Example: driver DOT "123" with company DOT "456" loads the driver company,
            // while driver DOT "456" clears it. With no numbers at all, it is cleared only when a
            // driverCompany pointer exists.
            if (driverDotNumber != null && !driverDotNumber.isEmpty() && !driverDotNumber.equals(companyDotNumber)) {
                Company parseCompanyFetched = parseDriver.getDriverCompany();
                // If getDriverCompany returns null, driverCompany keeps its earlier value.
                if (parseCompanyFetched != null) {
                    ParseRealmBridge.LoadTransaction transaction = new ParseRealmBridge(LocalCompany.class, parseCompanyFetched.getClass()).new LoadTransaction(parseCompanyFetched, LocalCompany.class);
                    if (realm.isInTransaction()) {
                        transaction.execute(realm);
                    } else {
                        RealmUtil.setCurrentRealmTransaction();
                        realm.executeTransaction(transaction);
                    }
                    driverCompany = (LocalCompany) transaction.local;
                }
            } else if (driverNscNumber != null && !driverNscNumber.isEmpty() && !driverNscNumber.equals(companyNscNumber)) {
                Company parseCompanyFetched = parseDriver.getDriverCompany();
                if (parseCompanyFetched != null) {
                    ParseRealmBridge.LoadTransaction transaction = new ParseRealmBridge(LocalCompany.class, parseCompanyFetched.getClass()).new LoadTransaction(parseCompanyFetched, LocalCompany.class);
                    if (realm.isInTransaction()) {
                        transaction.execute(realm);
                    } else {
                        RealmUtil.setCurrentRealmTransaction();
                        realm.executeTransaction(transaction);
                    }
                    driverCompany = (LocalCompany) transaction.local;
                }
            } else if (driverDotNumber != null && !driverDotNumber.isEmpty()
                    || driverNscNumber != null && !driverNscNumber.isEmpty()) {
                driverCompany = null;
            } else if (parseDriver.getDriverCompany() != null) {
                driverCompany = null;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Job actions are turned into local objects by the bridge. The local list is cleared first
        // so that actions removed on the server disappear, and a null conversion result leaves the
        // list empty.
        List<JobAction> jobActions = parseDriver.getList("jobActions");
        ParseRealmBridge modelLinker = new ParseRealmBridge(LocalJobAction.class, JobAction.class);
        List<LocalJobAction> jobActionsLocal = modelLinker.convertListFromParse(realm, jobActions, false);
        this.jobActions.clear();
        if (jobActionsLocal != null) {
            this.jobActions.addAll(jobActionsLocal);
        }

        exempt = parseDriver.getBoolean("exempt");
        personalUseCMV = parseDriver.getBoolean("personalUseCMV");
        personalUseCMVChangeAcknowledged = parseDriver.getBoolean("personalUseCMVChangeAcknowledged");
        yardMoves = parseDriver.getBoolean("yardMoves");
        yardMovesChangeAcknowledged = parseDriver.getBoolean("yardMovesChangeAcknowledged");
        isOwnAuthority = parseDriver.getBoolean("isOwnAuthority");
        // A cycle of zero or below falls back to the owning company's value when that value is
        // positive. The value is also put on parseDriver, which changes the in-memory Parse object
        // only. Example: driver 0 and company 2 store 2. If the company value is also 0, the
        // driver stays 0 and getHourCycleCanadaInt supplies a fallback at read time.
        int canadaCycle = parseDriver.getInt("hourCycleCanadaInt");
        if (canadaCycle <= 0) {
            ParseObject parseCompany = parseDriver.getBelongsToCompany();
            if (parseCompany != null) {
                // A failed fetch is only logged; the read below still runs against the unfetched
                // pointer.
                try {
                    parseCompany = (Company) parseCompany.fetchIfNeeded();
                } catch (ParseException e) {
                    Timber.v("Couldn't fetch company: %s", e.getMessage());
                }
                // The read has its own catch-all, so any failure leaves canadaCycle at the
                // driver's value instead of ending the load.
                try {
                    int companyCanadaCycle = parseCompany.getInt("hourCycleCanadaInt");
                    if (companyCanadaCycle > 0) {
                        parseDriver.put("hourCycleCanadaInt", companyCanadaCycle);
                        canadaCycle = companyCanadaCycle;
                    }
                } catch (Exception e) {
                    Timber.v("Couldn't get company's cycle: %s", e.getMessage());
                }
            } else {
                Timber.e("null company");
            }
        }
        hourCycleCanadaInt = canadaCycle;
        // Same fallback as the Canada cycle: a positive company value replaces a driver value of
        // zero or below and is also put on parseDriver.
        int usaCycle = parseDriver.getInt("hourCycleUSAInt");
        if (usaCycle <= 0) {
            ParseObject parseCompany = parseDriver.getBelongsToCompany();
            if (parseCompany != null) {
                try {
                    parseCompany = (Company) parseCompany.fetchIfNeeded();
                } catch (ParseException e) {
                    Timber.v("Couldn't fetch company: %s", e.getMessage());
                }
                try {
                    int companyUsaCycle = parseCompany.getInt("hourCycleUSAInt");
                    if (companyUsaCycle > 0) {
                        parseDriver.put("hourCycleUSAInt", companyUsaCycle);
                        usaCycle = companyUsaCycle;
                    }
                } catch (Exception e) {
                    Timber.v("Couldn't get company's cycle: %s", e.getMessage());
                }
            } else {
                Timber.e("null company");
            }
        }
        hourCycleUSAInt = usaCycle;

        // Pending cycles, ELD start time, self-edit hours and start date are copied with no
        // fallback; missing numbers read as 0.
        pendingCaCycleInt = parseDriver.getInt("pendingCaCycleInt");
        pendingUsaCycleInt = parseDriver.getInt("pendingUsaCycleInt");
        eldStartTimeUTC = parseDriver.getLong("eldStartTimeUTC");
        aobrdSelfEditHours = parseDriver.getLong("aobrdSelfEditHours");
        startDate = parseDriver.getDate("startDate");
        // Requires the Parse object to carry a creation date; the value is stored as epoch
        // milliseconds.
        createdAt = parseDriver.getCreatedAt().getTime();
        phoneNumber = parseDriver.getString("user_phoneNumber");
        freshchatRestoreId = parseDriver.getString("freshchatRestoreId");
        // The signature is downloaded only when the local file is missing, so an existing local
        // file is kept as is. getData downloads the file contents synchronously, and a failure is
        // printed while the load carries on.
        ParseFile parseSignature = parseDriver.getParseFile("signature");
        if (parseSignature != null) {
            File fileSignature = getSignatureFileFile();
            if (fileSignature != null && !fileSignature.exists()) {
                try {
                    byte[] dataParse = parseSignature.getData();
                    FileOutputStream dataFos = new FileOutputStream(fileSignature);
                    dataFos.write(dataParse);
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The bypass record is resolved to its local object through its own bridge.
        WeighStationBypassDriver bypassDriver = (WeighStationBypassDriver) parseDriver.getParseObject("weighStationBypassDriver");
        ParseRealmBridge modelLinkerBypassDriver = new ParseRealmBridge(LocalWeighStationBypassDriver.class, WeighStationBypassDriver.class);
        weighStationBypassDriver = (LocalWeighStationBypassDriver) modelLinkerBypassDriver.getLocalObject(realm, bypassDriver);
        // The last field set; the same instance is returned so callers can chain the result.
        onDataPlan = parseDriver.getBoolean("onDataPlan");
        return this;
    }

    /**
     * Builds filesDir/signaturesTemp/<objectId>. A plain file sitting on the folder name is
     * deleted so the folder can be created. Returns null when there is no application instance,
     * the delete or mkdir fails, or the path is still not a directory. objectId must be set,
     * because it becomes the file name.
     */
    public final File getSignatureTempFile() {
        Context context = SwitchboardApplication.instance;
        if (context == null) {
            return null;
        }
        File tempSigsFolder = new File(context.getFilesDir(), "signaturesTemp");

        if (tempSigsFolder.exists() && !tempSigsFolder.isDirectory()) {
            boolean deleted = tempSigsFolder.delete();
            if (!deleted) {
                return null;
            }
        }
        if (!tempSigsFolder.exists() && !tempSigsFolder.mkdir()) {
            return null;
        }
        if (tempSigsFolder.isDirectory()) {
            return new File(tempSigsFolder, objectId);
        } else {
            return null;
        }
    }

    /**
     * Same path logic as getSignatureTempFile but under "signatures". loadFromParse writes the
     * downloaded image to this path, and convertToParseObject uploads from it.
     */
    public final File getSignatureFileFile() {
        Context context = SwitchboardApplication.instance;
        if (context == null) {
            return null;
        }
        File sigsFolder = new File(context.getFilesDir(), "signatures");
        if (sigsFolder.exists() && !sigsFolder.isDirectory()) {
            boolean deleted = sigsFolder.delete();
            if (!deleted) {
                return null;
            }
        }
        if (!sigsFolder.exists() && !sigsFolder.mkdir()) {
            return null;
        }
        if (sigsFolder.isDirectory()) {
            return new File(sigsFolder, objectId);
        } else {
            return null;
        }
    }

    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject) {
        Driver parseDriver = (Driver) parseObject;

        if (timezoneOffsetFromUTC != null) {
            parseDriver.put("timezoneOffsetFromUTC", timezoneOffsetFromUTC);
        }
        // notes is sent here but loadFromParse never reads it back.
        if (notes != null) {
            parseDriver.put("notes", notes);
        }
        if (driversLicense != null) {
            parseDriver.put("driversLicense", driversLicense);
        }
        if (user_fullName != null) {
            parseDriver.put("user_fullName", user_fullName);
        }
        if (driversLicenseCountry != null) {
            parseDriver.put("driversLicenseCountry", driversLicenseCountry);
        }
        if (driversLicenseJurisdiction != null) {
            parseDriver.put("driversLicenseJurisdiction", driversLicenseJurisdiction);
        }
        if (exemptionReason != null) {
            parseDriver.put("exemptionReason", exemptionReason);
        }
        if (eldCountry != null) {
            parseDriver.put("eldCountry", eldCountry);
        }
        if (currentELDVersion != null) {
            parseDriver.put("currentELDVersion", currentELDVersion);
        }
        if (eldIdentifier != null) {
            parseDriver.put("eldIdentifier", eldIdentifier);
        }
        // The device IMEI comes from LocalGeneral, not from the deviceIMEI field, and is skipped
        // when unavailable.
        if (LocalGeneral.getImei() != null) {
            String imei = LocalGeneral.getImei();
            if (imei != null) {
                parseDriver.put("deviceIMEI", imei);
            }
        }
        // The tablet id is read from the LocalGeneral setting SF_TABLET_ID and uploaded as
        // tabletId when present.
        if (LocalGeneral.getString("SF_TABLET_ID", null) != null) {
            String androidId = LocalGeneral.getString("SF_TABLET_ID", null);
            if (androidId != null) {
                parseDriver.put("tabletId", androidId);
            }
        }
        // Uses getDotNumber, so "12345.0" is sent as "12345"; a null or empty number is sent as
        // "".
        String dotNumber = getDotNumber();
        if (dotNumber != null) {
            parseDriver.put("dotNumber", dotNumber);
        } else {
            parseDriver.put("dotNumber", "");
        }
        String nscNumber = getNscNumber();
        if (nscNumber != null) {
            parseDriver.put("nscNumber", nscNumber);
        } else {
            parseDriver.put("nscNumber", "");
        }
        // Goes through getDriverCompany, so the pointer is set only when the company's DOT or NSC
        // number matches the driver's. Otherwise no put happens and any pointer already on the
        // Parse object stays.
        LocalCompany driverCompany = getDriverCompany();
        if (driverCompany != null
                && driverCompany.objectId != null
                && !driverCompany.objectId.isEmpty()) {
            // createWithoutData builds a pointer from the id alone, with no fetch.
            Company parseCompany = ParseObject.createWithoutData(Company.class, driverCompany.objectId);
            if (parseCompany != null) {
                parseDriver.put("driverCompany", parseCompany);
            }
        }
        String user = this.user;
        if (user != null) {
            ParseUser parseUser = ParseObject.createWithoutData(ParseUser.class, user);
            if (parseUser != null) {
                parseDriver.put("user", parseUser);
            }
        }
        String companyObjectId = belongsToCompany;
        if (companyObjectId != null) {
            Company parseCompany = ParseObject.createWithoutData(Company.class, companyObjectId);
            if (parseCompany != null) {
                parseDriver.put("belongsToCompany", parseCompany);
            }
        }
        parseDriver.put("exempt", exempt);
        parseDriver.put("personalUseCMV", personalUseCMV);
        parseDriver.put("personalUseCMVChangeAcknowledged", personalUseCMVChangeAcknowledged);
        parseDriver.put("yardMoves", yardMoves);
        parseDriver.put("yardMovesChangeAcknowledged", yardMovesChangeAcknowledged);
        parseDriver.put("isOwnAuthority", isOwnAuthority);
        // Uses the getters so fallbacks are uploaded. Example: hourCycleCanadaInt 0 with company
        // value 3 sends 3, and with no company it sends 1.
        parseDriver.put("hourCycleCanadaInt", getHourCycleCanadaInt());
        parseDriver.put("hourCycleUSAInt", getHourCycleUSAInt());
        parseDriver.put("pendingCaCycleInt", pendingCaCycleInt);
        parseDriver.put("pendingUsaCycleInt", pendingUsaCycleInt);
        parseDriver.put("eldStartTimeUTC", eldStartTimeUTC);
        String phoneNumber = this.phoneNumber;
        if (phoneNumber != null) {
            parseDriver.put("user_phoneNumber", phoneNumber);
        }
        String freshchatRestoreId = this.freshchatRestoreId;
        if (freshchatRestoreId != null) {
            parseDriver.put("freshchatRestoreId", freshchatRestoreId);
        }
        parseDriver.put("eldOdometerIssue", eldOdometerIssue);
        // Every local job action becomes a pointer by objectId, and the whole list is replaced on
        // the Driver, so an empty local list sends an empty list.
        ArrayList<JobAction> jobActionsParse = new ArrayList<>(jobActions.size());
        for (LocalJobAction jobActionLocal : jobActions) {
            JobAction parseJobAction = ParseObject.createWithoutData(JobAction.class, jobActionLocal.objectId);
            jobActionsParse.add(parseJobAction);
        }
        parseDriver.put("jobActions", jobActionsParse);
        // When the local signature file exists it is uploaded synchronously with save(), and that
        // happens on every convert. The pointer is set only if the upload succeeds; a failure is
        // logged and the existing signature field is left unchanged.
        File signatureFile = getSignatureFileFile();
        if (signatureFile != null) {
            if (signatureFile.exists()) {
                ParseFile signature = new ParseFile(signatureFile);
                try {
                    signature.save();
                    parseDriver.put("signature", signature);
                } catch (Exception e) {
                    Timber.w(e, "Failed to save signature file");
                }
            }
        }
        // The pointer is built from the local bypass record's objectId.
        if (weighStationBypassDriver != null) {
            WeighStationBypassDriver bypassDriverParse = ParseObject.createWithoutData(
                    WeighStationBypassDriver.class, weighStationBypassDriver.objectId);
            if (bypassDriverParse != null) {
                parseDriver.put("weighStationBypassDriver", bypassDriverParse);
            }
        }
        // onDataPlan and inViolation are always written, including false.
        parseDriver.put("onDataPlan", onDataPlan);
        parseDriver.put("inViolation", inViolation);
        return parseDriver;
    }

    @Override
    public final long getUploadedAt() {
        return uploadedAt;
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
    public final void setParseSaved(int parseSaved) {
        // The status is stored first. Status 4 with a non-null objectId then updates
        // ParsePersistor: a match on driverId sets the driver and returns, so the co-driver id is
        // only checked when the driver id did not match. Any other status only stores the value.
        this.parseSaved = parseSaved;
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        String objectId = this.objectId;
        String driverId = persistor.driverId;
        String coDriverId = persistor.coDriverId;

        if (parseSaved == 4 && objectId != null) {
            if (objectId.equals(driverId)) {
                persistor.setDriver(this);
                return;
            }
            if (objectId.equals(coDriverId)) {
                persistor.setCoDriver(this);
            }
        }
    }

    /**
     * No extra work after a save for this type.
     */
    @Override
    public final void afterParseSave(ParseObject parseObject) {
    }

    /**
     * Returns true for every object; what a false would mean is up to the caller.
     */
    @Override
    public final boolean beforeParseSave(ParseObject parseObject) {
        return true;
    }

    /**
     * No extra work after an update.
     */
    @Override
    public final void afterParseUpdate(ParseObject parseObject) {
    }

    /**
     * Returns true for every object, like beforeParseSave.
     */
    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject) {
        return true;
    }

    @Override
    public final void setUploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    @Override
    public final String getObjectId() {
        return objectId;
    }

    @Override
    public final void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * A driver with no local company counts as belonging to the current company; otherwise the
     * company decides.
     */
    @Override
    public final boolean isForCurrentCompany() {
        return localBelongsToCompany == null || localBelongsToCompany.isForCurrentCompany();
    }

    /**
     * Null or empty returns null. Otherwise one trailing ".0" is removed: "123.0" becomes "123",
     * while "123.05" and "12.0.0"'s leading part stay as they are apart from the final ".0".
     */
    public final String getDotNumber() {
        if (dotNumber != null && !dotNumber.isEmpty()) {
            return dotNumber.replaceAll("\\.0$", "");
        }
        return null;
    }

    /**
     * Same rule as getDotNumber, applied to the NSC number.
     */
    public final String getNscNumber() {
        if (nscNumber != null && !nscNumber.isEmpty()) {
            return nscNumber.replaceAll("\\.0$", "");
        }
        return null;
    }

    // Returns the driver company only when its DOT or NSC number matches the driver's own.
    public final LocalCompany getDriverCompany() {
        // The company's DOT comes through its getDotNumber, while the driver's raw dotNumber field
        // is compared, and both NSC values are raw fields. A driver DOT of "123.0" therefore does
        // not match a company DOT of "123".
        String transientDotNumber = null;
        String transientNscNumber = null;
        LocalCompany transientCompany = driverCompany;
        if (transientCompany != null) {
            transientDotNumber = transientCompany.getDotNumber();
            transientNscNumber = transientCompany.nscNumber;
        }
        if (transientDotNumber != null && !transientDotNumber.isEmpty() && transientDotNumber.equals(dotNumber)) {
            return driverCompany;
        }
        if (transientNscNumber != null && !transientNscNumber.isEmpty() && transientNscNumber.equals(nscNumber)) {
            return driverCompany;
        }
        return null;
    }

    /**
     * A positive driver value wins. Otherwise the company's raw field is returned, which may
     * itself be 0, and 1 is used only when there is no company. Example: driver 0 and company 4
     * give 4; driver 0 and no company give 1.
     */
    public final int getHourCycleCanadaInt() {
        if (hourCycleCanadaInt > 0) {
            return hourCycleCanadaInt;
        }

        LocalCompany carrier = localBelongsToCompany;
        if (carrier != null) {
            return carrier.hourCycleCanadaInt;
        }
        return 1;
    }

    /**
     * Same three-step fallback as the Canada cycle: a positive driver value, then the company's
     * raw value, then 1.
     */
    public final int getHourCycleUSAInt() {
        if (hourCycleUSAInt > 0) {
            return hourCycleUSAInt;
        }

        LocalCompany carrier = localBelongsToCompany;
        return carrier != null ? carrier.hourCycleUSAInt : 1;
    }

    /**
     * The realmGet$ and realmSet$ methods read and write the fields directly with no checks; the
     * plain getters at the end of the class route through them.
     */
    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public String realmGet$timezoneOffsetFromUTC() {
        return this.timezoneOffsetFromUTC;
    }

    public void realmSet$timezoneOffsetFromUTC(String timezoneOffsetFromUTC) {
        this.timezoneOffsetFromUTC = timezoneOffsetFromUTC;
    }

    public String realmGet$notes() {
        return this.notes;
    }

    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    public String realmGet$user() {
        return this.user;
    }

    public void realmSet$user(String user) {
        this.user = user;
    }

    public String realmGet$user_fullName() {
        return this.user_fullName;
    }

    public void realmSet$user_fullName(String user_fullName) {
        this.user_fullName = user_fullName;
    }

    public String realmGet$username() {
        return this.username;
    }

    public void realmSet$username(String username) {
        this.username = username;
    }

    public String realmGet$vehicle() {
        return this.vehicle;
    }

    public void realmSet$vehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public LocalCompany realmGet$driverCompany() {
        return this.driverCompany;
    }

    public void realmSet$driverCompany(LocalCompany driverCompany) {
        this.driverCompany = driverCompany;
    }

    public LocalCompany realmGet$localBelongsToCompany() {
        return this.localBelongsToCompany;
    }

    public void realmSet$localBelongsToCompany(LocalCompany localBelongsToCompany) {
        this.localBelongsToCompany = localBelongsToCompany;
    }

    public String realmGet$driversLicense() {
        return this.driversLicense;
    }

    public void realmSet$driversLicense(String driversLicense) {
        this.driversLicense = driversLicense;
    }

    public String realmGet$driversLicenseCountry() {
        return this.driversLicenseCountry;
    }

    public void realmSet$driversLicenseCountry(String driversLicenseCountry) {
        this.driversLicenseCountry = driversLicenseCountry;
    }

    public String realmGet$driversLicenseJurisdiction() {
        return this.driversLicenseJurisdiction;
    }

    public void realmSet$driversLicenseJurisdiction(String driversLicenseJurisdiction) {
        this.driversLicenseJurisdiction = driversLicenseJurisdiction;
    }

    public String realmGet$exemptionReason() {
        return this.exemptionReason;
    }

    public void realmSet$exemptionReason(String exemptionReason) {
        this.exemptionReason = exemptionReason;
    }

    public String realmGet$eldCountry() {
        return this.eldCountry;
    }

    public void realmSet$eldCountry(String eldCountry) {
        this.eldCountry = eldCountry;
    }

    public String realmGet$currentELDVersion() {
        return this.currentELDVersion;
    }

    public void realmSet$currentELDVersion(String currentELDVersion) {
        this.currentELDVersion = currentELDVersion;
    }

    public String realmGet$eldIdentifier() {
        return this.eldIdentifier;
    }

    public void realmSet$eldIdentifier(String eldIdentifier) {
        this.eldIdentifier = eldIdentifier;
    }

    public String realmGet$belongsToCompany() {
        return this.belongsToCompany;
    }

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public String realmGet$deviceIMEI() {
        return this.deviceIMEI;
    }

    public void realmSet$deviceIMEI(String deviceIMEI) {
        this.deviceIMEI = deviceIMEI;
    }

    public boolean realmGet$yardMoves() {
        return this.yardMoves;
    }

    public void realmSet$yardMoves(boolean yardMoves) {
        this.yardMoves = yardMoves;
    }

    public boolean realmGet$yardMovesChangeAcknowledged() {
        return this.yardMovesChangeAcknowledged;
    }

    public void realmSet$yardMovesChangeAcknowledged(boolean yardMovesChangeAcknowledged) {
        this.yardMovesChangeAcknowledged = yardMovesChangeAcknowledged;
    }

    public boolean realmGet$exempt() {
        return this.exempt;
    }

    public void realmSet$exempt(boolean exempt) {
        this.exempt = exempt;
    }

    public boolean realmGet$personalUseCMV() {
        return this.personalUseCMV;
    }

    public void realmSet$personalUseCMV(boolean personalUseCMV) {
        this.personalUseCMV = personalUseCMV;
    }

    public boolean realmGet$eldOdometerIssue() {
        return this.eldOdometerIssue;
    }

    public void realmSet$eldOdometerIssue(boolean eldOdometerIssue) {
        this.eldOdometerIssue = eldOdometerIssue;
    }

    public boolean realmGet$isOwnAuthority() {
        return this.isOwnAuthority;
    }

    public void realmSet$isOwnAuthority(boolean isOwnAuthority) {
        this.isOwnAuthority = isOwnAuthority;
    }

    public boolean realmGet$personalUseCMVChangeAcknowledged() {
        return this.personalUseCMVChangeAcknowledged;
    }

    public void realmSet$personalUseCMVChangeAcknowledged(boolean personalUseCMVChangeAcknowledged) {
        this.personalUseCMVChangeAcknowledged = personalUseCMVChangeAcknowledged;
    }

    public int realmGet$hourCycleCanadaInt() {
        return this.hourCycleCanadaInt;
    }

    public void realmSet$hourCycleCanadaInt(int hourCycleCanadaInt) {
        this.hourCycleCanadaInt = hourCycleCanadaInt;
    }

    public int realmGet$hourCycleUSAInt() {
        return this.hourCycleUSAInt;
    }

    public void realmSet$hourCycleUSAInt(int hourCycleUSAInt) {
        this.hourCycleUSAInt = hourCycleUSAInt;
    }

    public int realmGet$pendingCaCycleInt() {
        return this.pendingCaCycleInt;
    }

    public void realmSet$pendingCaCycleInt(int pendingCaCycleInt) {
        this.pendingCaCycleInt = pendingCaCycleInt;
    }

    public int realmGet$pendingUsaCycleInt() {
        return this.pendingUsaCycleInt;
    }

    public void realmSet$pendingUsaCycleInt(int pendingUsaCycleInt) {
        this.pendingUsaCycleInt = pendingUsaCycleInt;
    }

    public long realmGet$eldStartTimeUTC() {
        return this.eldStartTimeUTC;
    }

    public void realmSet$eldStartTimeUTC(long eldStartTimeUTC) {
        this.eldStartTimeUTC = eldStartTimeUTC;
    }

    public long realmGet$aobrdSelfEditHours() {
        return this.aobrdSelfEditHours;
    }

    public void realmSet$aobrdSelfEditHours(long aobrdSelfEditHours) {
        this.aobrdSelfEditHours = aobrdSelfEditHours;
    }

    public Date realmGet$startDate() {
        return this.startDate;
    }

    public void realmSet$startDate(Date startDate) {
        this.startDate = startDate;
    }

    public LocalVehicle realmGet$localVehicle() {
        return this.localVehicle;
    }

    public void realmSet$localVehicle(LocalVehicle localVehicle) {
        this.localVehicle = localVehicle;
    }

    public String realmGet$dotNumber() {
        return this.dotNumber;
    }

    public void realmSet$dotNumber(String dotNumber) {
        this.dotNumber = dotNumber;
    }

    public String realmGet$nscNumber() {
        return this.nscNumber;
    }

    public void realmSet$nscNumber(String nscNumber) {
        this.nscNumber = nscNumber;
    }

    public long realmGet$createdAt() {
        return this.createdAt;
    }

    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String realmGet$phoneNumber() {
        return this.phoneNumber;
    }

    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String realmGet$firstName() {
        return this.firstName;
    }

    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    public String realmGet$lastName() {
        return this.lastName;
    }

    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    public int realmGet$registrationSource() {
        return this.registrationSource;
    }

    public void realmSet$registrationSource(int registrationSource) {
        this.registrationSource = registrationSource;
    }

    public LocalWeighStationBypassDriver realmGet$weighStationBypassDriver() {
        return this.weighStationBypassDriver;
    }

    public void realmSet$weighStationBypassDriver(LocalWeighStationBypassDriver weighStationBypassDriver) {
        this.weighStationBypassDriver = weighStationBypassDriver;
    }

    public boolean realmGet$onDataPlan() {
        return this.onDataPlan;
    }

    public void realmSet$onDataPlan(boolean onDataPlan) {
        this.onDataPlan = onDataPlan;
    }

    /**
     * Replaces the whole list reference; the constructor's empty list is lost if null is passed.
     */
    public RealmList<LocalJobAction> realmGet$jobActions() {
        return this.jobActions;
    }

    public void realmSet$jobActions(RealmList<LocalJobAction> jobActions) {
        this.jobActions = jobActions;
    }

    public boolean realmGet$inViolation() {
        return this.inViolation;
    }

    public void realmSet$inViolation(boolean inViolation) {
        this.inViolation = inViolation;
    }

    /**
     * Only sets the in-memory flag; nothing in this class reads it, and it is not stored.
     */
    public void setHasSignature(boolean hasSignature) {
        this.hasSignature = hasSignature;
    }

    public String realmGet$freshchatRestoreId() {
        return this.freshchatRestoreId;
    }

    public void realmSet$freshchatRestoreId(String freshchatRestoreId) {
        this.freshchatRestoreId = freshchatRestoreId;
    }

    /**
     * These getters delegate to the realmGet$ accessors, so they return the raw fields with no
     * trimming or fallback, unlike getDotNumber or getHourCycleUSAInt.
     */
    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getDriversLicense() {
        return realmGet$driversLicense();
    }

    public String getDriversLicenseCountry() {
        return realmGet$driversLicenseCountry();
    }

    public String getDriversLicenseJurisdiction() {
        return realmGet$driversLicenseJurisdiction();
    }

    public String getEldIdentifier() {
        return realmGet$eldIdentifier();
    }

    public long getEldStartTimeUTC() {
        return realmGet$eldStartTimeUTC();
    }

    public boolean getExempt() {
        return realmGet$exempt();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public boolean getIsOwnAuthority() {
        return realmGet$isOwnAuthority();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public LocalCompany getLocalBelongsToCompany() {
        return realmGet$localBelongsToCompany();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public int getRegistrationSource() {
        return realmGet$registrationSource();
    }

    public String getTimezoneOffsetFromUTC() {
        return realmGet$timezoneOffsetFromUTC();
    }

    public String getUser() {
        return realmGet$user();
    }

    public String getUsername() {
        return realmGet$username();
    }
}
