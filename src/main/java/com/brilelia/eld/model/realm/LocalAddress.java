/*
 * Mirrors a Parse Address object in a local record. loadFromParse copies the five text fields and
 * the geoPoint into local fields, and convertToParseObject writes them back, skipping null text
 * fields but always sending a geoPoint. toString picks a display string from the street address
 * first, then the coordinates. Sync bookkeeping (uuid, uploadedAt, parseSaved) is only stored
 * here, and the save and update hooks accept everything unchanged.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Address;
import com.parse.ParseGeoPoint;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

import java.util.Locale;

public class LocalAddress implements RealmInterface<Address> {

    public String objectId;

    public String address;
    public String city;
    public String stateProvince;
    public String zipPostal;
    public String country;
    /**
     * Coordinates default to 0.0, and toString treats a 0,0 pair as having no position.
     */
    public double longitude;
    public double latitude;

    /**
     * Sync bookkeeping set through setUUID, setUploadedAt and setParseSaved.
     */
    public String uuid;
    public long uploadedAt;
    public int parseSaved;

    public LocalAddress() {
        // attach the Realm context when instantiated as a managed proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        // A non-null address wins even when it is empty; coordinates are only the fallback.
        if (realmGet$address() != null) {
            return realmGet$address();
        }

        // Either coordinate being non-zero counts as a position. Locale.CANADA keeps a dot as the
        // decimal separator and %f prints six decimals, so latitude 45.5 and longitude -73.6 give
        // "45.500000, -73.600000".
        if (realmGet$latitude() != 0 || realmGet$longitude() != 0) {
            return String.format(Locale.CANADA, "%f, %f", realmGet$latitude(), realmGet$longitude());
        }

        // With no address and both coordinates exactly 0 the result is an empty string, never
        // null.
        return "";
    }

    @Override
    public String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public LocalAddress loadFromParse(Realm realm, Address parseObject) {
        // Fills this instance in place and returns it, setting status 3 after the objectId.
        LocalAddress localObject = this;
        localObject.setObjectId(parseObject.getObjectId());
        localObject.setParseSaved(3);

        // getString returns null for a missing key, so absent text fields overwrite the local
        // values with null.
        localObject.realmSet$address(parseObject.getString("address"));
        localObject.realmSet$city(parseObject.getString("city"));
        localObject.realmSet$stateProvince(parseObject.getString("stateProvince"));
        localObject.realmSet$zipPostal(parseObject.getString("zipPostal"));
        localObject.realmSet$country(parseObject.getString("country"));
        ParseGeoPoint point = parseObject.getParseGeoPoint("geoPoint");
        // Without a geoPoint the existing coordinates are kept, which on a fresh record means 0,0.
        if (point != null) {
            localObject.realmSet$longitude(point.getLongitude());
            localObject.realmSet$latitude(point.getLatitude());
        }

        return this;
    }

    @Override
    public Address convertToParseObject(Address parseObject) {
        // Null text fields are skipped, so a value already on the Parse object is left as it was
        // rather than cleared.
        if (realmGet$address() != null) {
            parseObject.put("address", realmGet$address());
        }
        if (realmGet$city() != null) {
            parseObject.put("city", realmGet$city());
        }
        if (realmGet$stateProvince() != null) {
            parseObject.put("stateProvince", realmGet$stateProvince());
        }
        if (realmGet$zipPostal() != null) {
            parseObject.put("zipPostal", realmGet$zipPostal());
        }
        if (realmGet$country() != null) {
            parseObject.put("country", realmGet$country());
        }
        // The geoPoint is always written; a record with no coordinates sends latitude 0 and
        // longitude 0.
        parseObject.put("geoPoint", new ParseGeoPoint(realmGet$latitude(), realmGet$longitude()));
        return parseObject;
    }

    @Override
    public void setUUID(String s) {
        realmSet$uuid(s);
    }

    @Override
    public void setUploadedAt(long time) {
        realmSet$uploadedAt(time);
    }

    @Override
    public void setObjectId(String id) {
        realmSet$objectId(id);
    }

    @Override
    public void setParseSaved(int status) {
        realmSet$parseSaved(status);
    }

    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public boolean beforeParseSave(Address parseObject) {
        return true;
    }

    @Override
    public void afterParseSave(Address parseObject) {

    }

    @Override
    public boolean beforeParseUpdate(Address parseObject) {
        return true;
    }

    @Override
    public void afterParseUpdate(Address parseObject) {

    }

    /**
     * Plain field accessors that every getter and setter in this class goes through.
     */
    public String realmGet$address() {
        return address;
    }

    public void realmSet$address(String address) {
        this.address = address;
    }

    public String realmGet$city() {
        return city;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    public String realmGet$stateProvince() {
        return stateProvince;
    }

    public void realmSet$stateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public String realmGet$country() {
        return country;
    }

    public void realmSet$country(String country) {
        this.country = country;
    }

    public double realmGet$longitude() {
        return longitude;
    }

    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    public double realmGet$latitude() {
        return latitude;
    }

    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    public String realmGet$zipPostal() {
        return zipPostal;
    }

    public void realmSet$zipPostal(String zipPostal) {
        this.zipPostal = zipPostal;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Convenience getters that read through the same accessors as the interface methods.
     */
    public String getAddress() {
        return realmGet$address();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getZipPostal() {
        return realmGet$zipPostal();
    }
}
