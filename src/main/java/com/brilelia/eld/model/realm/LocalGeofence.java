/*
 * Stores a company's geofence in Realm as a latitude/longitude rectangle with a speed limit, and
 * maps it to and from a Parse Geofence. loadFromParse copies server values in, keeping only the
 * company's object id. convertToParseObject writes them back with the company as a pointer. Two
 * static helpers open the default Realm: one finds a company's enabled geofences whose rectangle
 * holds a point, the other returns a geofence's ordered points as detached copies.
 * isForCurrentCompany and equals both depend on the stored company id.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Geofence;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseObject;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

public class LocalGeofence implements RealmInterface {
    @PrimaryKey
    public String uuid;

    @Index
    public String objectId;
    /**
     * Owning company's object id as a plain string, not a Realm link, so queries compare it
     * case-sensitively as text.
     */
    public String belongsToCompany;
    public String name;
    public double speedLimitKm;
    /**
     * The four bounds form the rectangle: a point is inside when bottomLat ≤ latitude ≤ topLat and
     * leftLong ≤ longitude ≤ rightLong, as queried in getManagedGeofencesEnclosingPoint.
     */
    public double topLat;
    public double bottomLat;
    public double rightLong;
    public double leftLong;
    public boolean enabled;
    /**
     * Copied to and from Parse unchanged under the key getPoints.
     */
    public boolean getPoints;
    /**
     * Kept only in Realm. Neither loadFromParse nor convertToParseObject reads or writes it.
     */
    public String dispatchAction;

    public long uploadedAt;
    public int parseSaved;

    public LocalGeofence() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUUID() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getBelongsToCompanyObjectId() {
        return belongsToCompany;
    }

    public double getSpeedLimitKm() {
        return speedLimitKm;
    }

    public double getTopLat() {
        return topLat;
    }

    public double getBottomLat() {
        return bottomLat;
    }

    public double getRightLong() {
        return rightLong;
    }

    public double getLeftLong() {
        return leftLong;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the getPoints flag, not a list of points. The points themselves come from
     * getLocalGeofencePointsInComplexGeofence.
     */
    public boolean getPoints() {
        return getPoints;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public void setUploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    @Override
    public long getUploadedAt() {
        return uploadedAt;
    }

    @Override
    public void setParseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    @Override
    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns false when no company id is stored. Otherwise the id must exactly equal the current
     * company id from LocalGeneral.
     */
    @Override
    public boolean isForCurrentCompany() {
        String currentCompanyObjectId = LocalGeneral.getCompanyObjectId();
        return (belongsToCompany != null) && (belongsToCompany.equals(currentCompanyObjectId));
    }

    /**
     * Casts to Geofence, so the object must be one. The company is kept only as its object id, and
     * a missing server company leaves the stored id as it was. Missing numeric or boolean keys
     * arrive as 0 and false from getDouble and getBoolean. uuid and dispatchAction are not
     * touched.
     */
    @Override
    public RealmInterface loadFromParse(Realm context, ParseObject object) {
        Geofence lGeofence = (Geofence)object;
        setObjectId(lGeofence.getObjectId());
        if (lGeofence.get("belongsToCompany") != null) {
            setBelongsToCompany((lGeofence.get("belongsToCompany") != null) ? ((Company)lGeofence.get("belongsToCompany")).getObjectId() : null);
        }
        setName(lGeofence.getString("name"));
        setSpeedLimitKm(lGeofence.getDouble("speedLimitKm"));
        setTopLat(lGeofence.getDouble("topLat"));
        setBottomLat(lGeofence.getDouble("bottomLat"));
        setRightLong(lGeofence.getDouble("rightLong"));
        setLeftLong(lGeofence.getDouble("leftLong"));
        setEnabled(lGeofence.getBoolean("enabled"));
        setGetPoints(lGeofence.getBoolean("getPoints"));
        return this;
    }

    /**
     * Finds rows that are enabled, have exactly this company id, and whose rectangle contains the
     * point. For example, latitude 40.5 and longitude -100 match a fence with bottomLat 40, topLat
     * 41, leftLong -101 and rightLong -99. Note that longitude comes before latitude in the
     * parameters.
     */
    public static RealmResults<LocalGeofence> getManagedGeofencesEnclosingPoint(String companyObjectId,
                                                                      double longitude, double latitude) {
        try (Realm context = RealmUtil.getDefaultInstance()) {
            return context.where(LocalGeofence.class)
                    .equalTo("enabled", true)
                    .equalTo("belongsToCompany", companyObjectId, Case.SENSITIVE)
                    .greaterThanOrEqualTo("topLat", latitude)
                    .lessThanOrEqualTo("bottomLat", latitude)
                    .greaterThanOrEqualTo("rightLong", longitude)
                    .lessThanOrEqualTo("leftLong", longitude)
                    .findAll();
        }
    }

    /**
     * This is for complex geofences, to get all of the points around the geofence
     */
    public static ArrayList<LocalGeofencePoint> getLocalGeofencePointsInComplexGeofence(String geofenceObjectId) {
        // Rows are filtered by geofence object id and sorted by ascending orderIndex.
        // copyFromRealm detaches them, so the returned list stays readable after the try block
        // closes the Realm.
        try (Realm context = RealmUtil.getDefaultInstance()) {
            return (ArrayList<LocalGeofencePoint>) context.copyFromRealm(context.where(LocalGeofencePoint.class)
                    .equalTo("geofenceObjectId", geofenceObjectId, Case.SENSITIVE)
                    .sort("orderIndex", Sort.ASCENDING)
                    .findAll());
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBelongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public void setSpeedLimitKm(double speedLimitKm) {
        this.speedLimitKm = speedLimitKm;
    }

    public void setTopLat(double topLat) {
        this.topLat = topLat;
    }

    public void setBottomLat(double bottomLat) {
        this.bottomLat = bottomLat;
    }

    public void setRightLong(double rightLong) {
        this.rightLong = rightLong;
    }

    public void setLeftLong(double leftLong) {
        this.leftLong = leftLong;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGetPoints(boolean getPoints) {
        this.getPoints = getPoints;
    }

    /**
     * The save and update hooks only cast the object, so each of them requires a Geofence and
     * returns true.
     */
    @Override
    public boolean beforeParseSave(ParseObject in) {
        Geofence geofence = (Geofence)in;

        return true;
    }

    @Override
    public void afterParseSave(ParseObject in) {
        Geofence geofence = (Geofence)in;
    }

    @Override
    public boolean beforeParseUpdate(ParseObject in) {
        Geofence geofence = (Geofence)in;

        return true;
    }

    @Override
    public void afterParseUpdate(ParseObject in) {
        Geofence geofence = (Geofence)in;

    }

    /**
     * The company pointer is always written from the stored id, and name only when it is set. The
     * bounds, speed limit and both flags are always written, even at 0 or false.
     */
    @Override
    public ParseObject convertToParseObject(ParseObject in) {
        Geofence geofence = (Geofence)in;

        geofence.put("belongsToCompany", ParseObject.createWithoutData(Company.class, getBelongsToCompanyObjectId()));
        if (getName() != null) {
            geofence.put("name", getName());
        }
        geofence.put("speedLimitKm", getSpeedLimitKm());
        geofence.put("topLat", getTopLat());
        geofence.put("bottomLat", getBottomLat());
        geofence.put("rightLong", getRightLong());
        geofence.put("leftLong", getLeftLong());
        geofence.put("enabled", isEnabled());
        geofence.put("getPoints", getPoints());

        return geofence;
    }

    /**
     * When both sides have object ids, those ids must match; otherwise the uuids must match. In
     * both cases name and company id must match as well. For example, the same uuid with different
     * names gives false, and any non-LocalGeofence gives false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;

        if (obj instanceof LocalGeofence) {
            LocalGeofence anotherGeofence = (LocalGeofence)obj;

            if ((getObjectId() != null) && (anotherGeofence.getObjectId() != null)) {
                isEqual = (getObjectId().equals(anotherGeofence.getObjectId()) && getName().equals(anotherGeofence.getName())
                                && getBelongsToCompanyObjectId().equals(anotherGeofence.getBelongsToCompanyObjectId()));
            } else {
                isEqual = (getUUID().equals(anotherGeofence.getUUID()) && getName().equals(anotherGeofence.getName())
                        && getBelongsToCompanyObjectId().equals(anotherGeofence.getBelongsToCompanyObjectId()));
            }
        }

        return isEqual;
    }

    /**
     * These realmGet$/realmSet$ pairs read and write the fields directly, including
     * dispatchAction, which has no other accessor.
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

    public String realmGet$belongsToCompany() {
        return this.belongsToCompany;
    }

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public double realmGet$speedLimitKm() {
        return this.speedLimitKm;
    }

    public void realmSet$speedLimitKm(double speedLimitKm) {
        this.speedLimitKm = speedLimitKm;
    }

    public double realmGet$topLat() {
        return this.topLat;
    }

    public void realmSet$topLat(double topLat) {
        this.topLat = topLat;
    }

    public double realmGet$bottomLat() {
        return this.bottomLat;
    }

    public void realmSet$bottomLat(double bottomLat) {
        this.bottomLat = bottomLat;
    }

    public double realmGet$rightLong() {
        return this.rightLong;
    }

    public void realmSet$rightLong(double rightLong) {
        this.rightLong = rightLong;
    }

    public double realmGet$leftLong() {
        return this.leftLong;
    }

    public void realmSet$leftLong(double leftLong) {
        this.leftLong = leftLong;
    }

    public boolean realmGet$enabled() {
        return this.enabled;
    }

    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean realmGet$getPoints() {
        return this.getPoints;
    }

    public void realmSet$getPoints(boolean getPoints) {
        this.getPoints = getPoints;
    }

    public String realmGet$dispatchAction() {
        return this.dispatchAction;
    }

    public void realmSet$dispatchAction(String dispatchAction) {
        this.dispatchAction = dispatchAction;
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
}
