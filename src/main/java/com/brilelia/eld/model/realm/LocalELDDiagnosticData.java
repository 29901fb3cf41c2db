/*
 * Holds one diagnostic record of cellular and device readings in the local Realm database and maps
 * it to and from the Parse class ELDDiagnosticData. All accessors go through the
 * realmGet$/realmSet$ pair, which a Realm proxy subclass overrides for managed rows, while plain
 * instances use the public fields. convertToParseObject writes the local values into a given
 * ELDDiagnosticData for upload. loadFromParse copies a fetched one back, resolves the company link
 * to a LocalCompany through ParseRealmBridge, and passes the SIM provider and cell id on to
 * LocalGeneral. Neither after-upload hook does any work.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDDiagnosticData;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class LocalELDDiagnosticData implements RealmInterface {

    /**
     * Linked LocalCompany object, unlike driver, which is kept only as an objectId string.
     */
    public LocalCompany belongsToCompany;
    /**
     * Epoch milliseconds, converted through Date on upload and load.
     */
    public long dateTime;
    public int earfcn;
    public int systemId;
    public int lac;
    public int cpid;
    public int rssi;
    public int arfcn;
    public int cid;
    public int bsic;
    /**
     * Latitude and longitude are stored, uploaded and loaded as ints, with no conversion in this
     * class.
     */
    public int latitude;
    public int longitude;
    public int pci;
    public String imei;
    public int psc;
    public int mcc;
    public int mnc;
    public int bandwidth;
    public String uuid;
    public long uploadedAt;
    public String objectId;
    public String driver;
    public String type;
    /**
     * Set to 3 by loadFromParse; otherwise written through setParseSaved.
     */
    public int parseSaved;
    public String simProvider;
    public int signalStrength;
    public boolean networkAvailable;
    public int uarfcn;
    public String reason;
    public int btExceptionInt;

    /**
     * A Realm proxy subclass gets its object context injected here so its accessors reach the
     * managed row; a plain instance skips this.
     */
    public LocalELDDiagnosticData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public final void setParseSaved(int parseSaved) {
        realmSet$parseSaved(parseSaved);
    }

    /**
     * Returns true for every instance; no field is checked.
     */
    @Override
    public final boolean isForCurrentCompany() {
        return true;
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

    /**
     * Both pre-upload checks accept every object, so nothing here blocks a save or an update.
     */
    @Override
    public final boolean beforeParseSave(ParseObject object) {
        return true;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject object) {
        return true;
    }

    /**
     * Nothing runs after an upload or an update of this record.
     */
    @Override
    public final void afterParseSave(ParseObject parseObject) {

    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject) {

    }

    @Override
    public final ParseObject convertToParseObject(ParseObject object) {
        // The target must be an ELDDiagnosticData, or the cast throws ClassCastException.
        ELDDiagnosticData eldDiagnosticData = (ELDDiagnosticData) object;

        // The strings simProvider, type, reason and imei are put only when non-null. Every int and
        // boolean field is always put, so an unset reading goes up as 0 or false.
        String tmp = realmGet$simProvider();
        if (tmp != null)
            eldDiagnosticData.put("simProvider", tmp);

        eldDiagnosticData.put("signalStrength", realmGet$signalStrength());
        eldDiagnosticData.put("networkAvailable", realmGet$networkAvailable());

        eldDiagnosticData.put("mnc", realmGet$mnc());
        eldDiagnosticData.put("mcc", realmGet$mcc());
        eldDiagnosticData.put("cid", realmGet$cid());

        eldDiagnosticData.put("lac", realmGet$lac());
        eldDiagnosticData.put("rssi", realmGet$rssi());

        // Here the driver pointer is written for any non-null id, including an empty string.
        if (realmGet$driver() != null) {
            eldDiagnosticData.put("driver", Driver.createWithoutData(Driver.class, realmGet$driver()));
        }

        // Always written; a dateTime of 0 goes up as a Date built from 0 milliseconds.
        eldDiagnosticData.put("dateTime", new Date(realmGet$dateTime()));
        // The company pointer is built from the linked LocalCompany's objectId and is skipped when
        // either the link or its id is null.
        LocalCompany lc = realmGet$belongsToCompany();
        if (lc != null) {
            String lcobjectId = lc.realmGet$objectId();
            if (lcobjectId != null) {
                Company parseCompany = Company.createWithoutData(Company.class,
                        lcobjectId);
                // The put is skipped if no pointer comes back, not made with a null value.
                if (parseCompany != null)
                    eldDiagnosticData.put("belongsToCompany", parseCompany);
            }
        }

        eldDiagnosticData.put("systemId", realmGet$systemId());
        eldDiagnosticData.put("arfcn", realmGet$arfcn());
        eldDiagnosticData.put("bsic", realmGet$bsic());
        eldDiagnosticData.put("bandwidth", realmGet$bandwidth());
        eldDiagnosticData.put("earfcn", realmGet$earfcn());
        eldDiagnosticData.put("pci", realmGet$pci());
        eldDiagnosticData.put("cpid", realmGet$cpid());
        eldDiagnosticData.put("uarfcn", realmGet$uarfcn());
        eldDiagnosticData.put("psc", realmGet$psc());
        tmp = realmGet$type();
        if (tmp != null)
            eldDiagnosticData.put("type", tmp);
        tmp = realmGet$reason();
        if (tmp != null)
            eldDiagnosticData.put("reason", tmp);
        tmp = realmGet$imei();
        if (tmp != null)
            eldDiagnosticData.put("imei", tmp);
        eldDiagnosticData.put("latitude", realmGet$latitude());
        eldDiagnosticData.put("longitude", realmGet$longitude());
        eldDiagnosticData.put("btExceptionInt", realmGet$btExceptionInt());
        return eldDiagnosticData;
    }

    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject remoteObject) {
        // The cast requires an ELDDiagnosticData; anything else throws ClassCastException.
        ELDDiagnosticData parseObject = (ELDDiagnosticData) remoteObject;

        // The local objectId is taken from the remote object before any field is copied, and every
        // loaded record gets parseSaved 3.
        realmSet$objectId(parseObject.getObjectId());

        realmSet$parseSaved(3);

        // The carrier is also stored in LocalGeneral under the key SimCarrier, even when getString
        // returned null for a missing key.
        String simCarrier = parseObject.getString("simProvider");
        realmSet$simProvider(simCarrier);
        LocalGeneral.putString("SimCarrier", simCarrier);

        // getInt and getBoolean give 0 and false for missing keys, so every numeric and boolean
        // field is overwritten, with 0 or false where the server has no value.
        realmSet$signalStrength(parseObject.getInt("signalStrength"));
        realmSet$networkAvailable(parseObject.getBoolean("networkAvailable"));

        realmSet$mnc(parseObject.getInt("mnc"));
        realmSet$mcc(parseObject.getInt("mcc"));
        // The cell id is also handed to LocalGeneral under the key SimCid; putInt takes the value
        // first and the key second.
        int simCid = parseObject.getInt("cid");
        realmSet$cid(simCid);
        LocalGeneral.putInt(simCid, "SimCid");

        realmSet$lac(parseObject.getInt("lac"));
        realmSet$rssi(parseObject.getInt("rssi"));
        realmSet$btExceptionInt(parseObject.getInt("btExceptionInt"));

        // The driver id is copied only when the pointer carries a non-empty objectId; otherwise
        // the stored id is kept.
        if ((Driver) parseObject.get("driver") != null) {
            Driver driver = (Driver) parseObject.get("driver");
            if (driver != null && driver.getObjectId() != null && driver.getObjectId().length() > 0) {
                realmSet$driver(driver.getObjectId());
            }
        }
        // The Parse company is mapped to its LocalCompany through ParseRealmBridge, using the same
        // Realm that was passed in. Without a company, the existing link stays as it is.
        Company company = (Company) parseObject.getParseObject("belongsToCompany");
        if (company != null) {
            LocalCompany lc = (LocalCompany) new ParseRealmBridge(LocalCompany.class, Company.class)
                    .getLocalObject(realm, company);
            realmSet$belongsToCompany(lc);
        }
        // dateTime is kept unchanged when the remote date is missing.
        if (parseObject.getDate("dateTime") != null) {
            realmSet$dateTime(parseObject.getDate("dateTime").getTime());
        }
        realmSet$systemId(parseObject.getInt("systemId"));
        realmSet$arfcn(parseObject.getInt("arfcn"));
        realmSet$bsic(parseObject.getInt("bsic"));
        realmSet$bandwidth(parseObject.getInt("bandwidth"));
        realmSet$earfcn(parseObject.getInt("earfcn"));
        realmSet$pci(parseObject.getInt("pci"));
        realmSet$cpid(parseObject.getInt("cpid"));
        realmSet$uarfcn(parseObject.getInt("uarfcn"));
        realmSet$psc(parseObject.getInt("psc"));
        // getString gives null for a missing key, so type, reason and imei are cleared in that
        // case.
        realmSet$type(parseObject.getString("type"));
        realmSet$reason(parseObject.getString("reason"));
        realmSet$imei(parseObject.getString("imei"));
        realmSet$latitude(parseObject.getInt("latitude"));
        realmSet$longitude(parseObject.getInt("longitude"));

        // Returns this same instance, now holding the copied values.
        return this;
    }

    public int realmGet$arfcn() {
        return arfcn;
    }

    public int realmGet$bandwidth() {
        return bandwidth;
    }

    public LocalCompany realmGet$belongsToCompany() {
        return belongsToCompany;
    }

    public int realmGet$bsic() {
        return bsic;
    }

    public int realmGet$btExceptionInt() {
        return btExceptionInt;
    }

    public int realmGet$cid() {
        return cid;
    }

    public int realmGet$cpid() {
        return cpid;
    }

    public long realmGet$dateTime() {
        return dateTime;
    }

    public String realmGet$driver() {
        return driver;
    }

    public int realmGet$earfcn() {
        return earfcn;
    }

    public String realmGet$imei() {
        return imei;
    }

    public int realmGet$lac() {
        return lac;
    }

    public int realmGet$latitude() {
        return latitude;
    }

    public int realmGet$longitude() {
        return longitude;
    }

    public int realmGet$mcc() {
        return mcc;
    }

    public int realmGet$mnc() {
        return mnc;
    }

    public boolean realmGet$networkAvailable() {
        return networkAvailable;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public int realmGet$pci() {
        return pci;
    }

    public int realmGet$psc() {
        return psc;
    }

    public String realmGet$reason() {
        return reason;
    }

    public int realmGet$rssi() {
        return rssi;
    }

    public int realmGet$signalStrength() {
        return signalStrength;
    }

    public String realmGet$simProvider() {
        return simProvider;
    }

    public int realmGet$systemId() {
        return systemId;
    }

    public String realmGet$type() {
        return type;
    }

    public int realmGet$uarfcn() {
        return uarfcn;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$arfcn(int arfcn) {
        this.arfcn = arfcn;
    }

    public void realmSet$bandwidth(int bandwidth) {
        this.bandwidth = bandwidth;
    }

    public void realmSet$belongsToCompany(LocalCompany belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public void realmSet$bsic(int bsic) {
        this.bsic = bsic;
    }

    public void realmSet$btExceptionInt(int btExceptionInt) {
        this.btExceptionInt = btExceptionInt;
    }

    public void realmSet$cid(int cid) {
        this.cid = cid;
    }

    public void realmSet$cpid(int cpid) {
        this.cpid = cpid;
    }

    public void realmSet$dateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void realmSet$driver(String driver) {
        this.driver = driver;
    }

    public void realmSet$earfcn(int earfcn) {
        this.earfcn = earfcn;
    }

    public void realmSet$imei(String imei) {
        this.imei = imei;
    }

    public void realmSet$lac(int lac) {
        this.lac = lac;
    }

    public void realmSet$latitude(int latitude) {
        this.latitude = latitude;
    }

    public void realmSet$longitude(int longitude) {
        this.longitude = longitude;
    }

    public void realmSet$mcc(int mcc) {
        this.mcc = mcc;
    }

    public void realmSet$mnc(int mnc) {
        this.mnc = mnc;
    }

    public void realmSet$networkAvailable(boolean networkAvailable) {
        this.networkAvailable = networkAvailable;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$pci(int pci) {
        this.pci = pci;
    }

    public void realmSet$psc(int psc) {
        this.psc = psc;
    }

    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    public void realmSet$rssi(int rssi) {
        this.rssi = rssi;
    }

    public void realmSet$signalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public void realmSet$simProvider(String simProvider) {
        this.simProvider = simProvider;
    }

    public void realmSet$systemId(int systemId) {
        this.systemId = systemId;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public void realmSet$uarfcn(int uarfcn) {
        this.uarfcn = uarfcn;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

}
