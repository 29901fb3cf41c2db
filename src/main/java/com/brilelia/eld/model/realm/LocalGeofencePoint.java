/*
 * Stores one vertex of a geofence as a Realm record and converts it to and from the Parse
 * GeofencePoint object. convertToParseObject packs latitude and longitude into one ParseGeoPoint
 * under "location" and adds the order index and a pointer to the owning Geofence, built from
 * geofenceObjectId. loadFromParse reads those same keys back. Both methods touch the fields only
 * through the realmGet$/realmSet$ accessors. The before hooks always allow the save or update, the
 * after hooks do nothing, and isForCurrentCompany always answers true.
 */
package com.brilelia.eld.model.realm;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.model.parse.Geofence;
import com.brilelia.eld.model.parse.GeofencePoint;
import com.parse.ParseException;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;

public class LocalGeofencePoint implements RealmInterface
{
    /**
     * Sync bookkeeping read and written through the RealmInterface getters and setters below;
     * nothing else in this class reads them.
     */
    public String objectId;
    public String uuid;
    public long uploadedAt;
    public int parseSaved;

    /**
     * The owning Geofence is kept as a bare objectId string, not a Realm link.
     * convertToParseObject turns it into a pointer, and loadFromParse takes it from the "geofence"
     * pointer.
     */
    public String geofenceObjectId;

    /**
     * Coordinates in degrees. They travel as one ParseGeoPoint under "location", not as two
     * separate keys.
     */
    public double latitude;
    public double longitude;
    /**
     * Position of this vertex within its geofence, copied unchanged to and from "orderIndex".
     */
    public int orderIndex;

    /**
     * Only a RealmObjectProxy instance has its object context injected; a plain instance built
     * with new skips the step.
     */
    public LocalGeofencePoint()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final void afterParseSave(ParseObject parseObject)
    {

    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject)
    {

    }

    @Override
    public final boolean beforeParseSave(ParseObject parseObject)
    {
        return true;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject)
    {
        return true;
    }

    /**
     * The argument must be a GeofencePoint, or the cast throws ClassCastException. The same object
     * is filled in and returned, not a copy.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject)
    {
        GeofencePoint point = (GeofencePoint)parseObject;
        try
        {
            // ParseGeoPoint rejects latitudes outside -90..90 and longitudes outside -180..180.
            // With latitude 95.0, for example, the catch below runs and "location" is simply left
            // unset.
            point.put("location", new ParseGeoPoint(realmGet$latitude(), realmGet$longitude()));
        }
        catch (Exception exception)
        {
            // Crashlytics is used only when CrashlyticsUtil.isInitialized() returns true; otherwise the
            // failure goes to the log, with the coordinates formatted into the message.
            if (CrashlyticsUtil.isInitialized())
            {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                // The custom keys are set before recordException so that the coordinates are
                // attached to the report.
                crashlytics.setCustomKey("latitude", Double.toString(realmGet$latitude()));
                crashlytics.setCustomKey("longitude", Double.toString(realmGet$longitude()));
                crashlytics.recordException(exception);
            }
            else
            {
                Timber.e("Failed to save parse location for lat = %f, lon = %f: %s", realmGet$latitude(), realmGet$longitude(), exception.getMessage());
            }
        }
        // This runs whether or not the location step failed, so a point with bad coordinates is
        // still sent with its order index and geofence.
        point.put("orderIndex", realmGet$orderIndex());
        // createWithoutData only makes a reference by id; it does not fetch the Geofence.
        point.put("geofence", ParseObject.createWithoutData(Geofence.class, realmGet$geofenceObjectId()));

        return point;
    }

    @Override
    public final String getObjectId()
    {
        return realmGet$objectId();
    }

    @Override
    public final String getUUID()
    {
        return realmGet$uuid();
    }

    @Override
    public final long getUploadedAt()
    {
        return realmGet$uploadedAt();
    }

    /**
     * Always true, so these records are never filtered by company.
     */
    @Override
    public final boolean isForCurrentCompany()
    {
        return true;
    }

    /**
     * fetchIfNeeded may go to the server when the passed object has no data yet. A ParseException
     * is logged, and the coordinates then keep their previous values (0.0 on a new object).
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObject)
    {
        GeofencePoint point = (GeofencePoint)parseObject;
        ParseGeoPoint parseGeoPoint;
        try
        {
            parseGeoPoint = point.fetchIfNeeded().getParseGeoPoint("location");
        }
        catch (ParseException e)
        {
            Timber.e(e);
            e.printStackTrace();
            parseGeoPoint = null;
        }
        // Latitude and longitude are overwritten only when a location exists. A missing "location"
        // leaves the stored values as they were.
        if (parseGeoPoint != null)
        {
            ParseGeoPoint location = null;
            try
            {
                location = point.fetchIfNeeded().getParseGeoPoint("location");
            }
            catch (ParseException e)
            {
                Timber.e(e);
                e.printStackTrace();
            }
            if (location != null)
            {
                realmSet$latitude(location.getLatitude());
                realmSet$longitude(location.getLongitude());
            }
            else
            {
                Timber.log(Log.DEBUG, "loadFromParse: ParseGeoPoint point is null when it shouldn't be");
            }
        }

        // getInt gives 0 when "orderIndex" is absent, so a missing index loads as 0.
        realmSet$orderIndex(point.getInt("orderIndex"));

        // When there is no "geofence" pointer, geofenceObjectId keeps its previous value instead
        // of becoming null.
        Geofence parseGeofence = (Geofence)point.get("geofence");
        if (parseGeofence != null)
        {
            realmSet$geofenceObjectId(parseGeofence.getObjectId());
        }
        else
        {
            Timber.log(Log.DEBUG, "loadFromParse: Geofence parseGeofence is null when it shouldn't be. cannot set geofence object id");
        }
        // Returns this same instance, filled in, so the caller can keep using it as the
        // RealmInterface result.
        return this;
    }

    /**
     * These setters let the sync code assign server ids, uuids, upload times and the save state
     * without touching the fields directly.
     */
    @Override
    public final void setObjectId(String objectId)
    {
        realmSet$objectId(objectId);
    }

    @Override
    public final void setUUID(String uuid)
    {
        realmSet$uuid(uuid);
    }

    @Override
    public final void setUploadedAt(long uploadedAt)
    {
        realmSet$uploadedAt(uploadedAt);
    }

    @Override
    public final void setParseSaved(int parseSaved)
    {
        realmSet$parseSaved(parseSaved);
    }

    public String realmGet$geofenceObjectId()
    {
        return geofenceObjectId;
    }

    public double realmGet$latitude()
    {
        return latitude;
    }

    public double realmGet$longitude()
    {
        return longitude;
    }

    public String realmGet$objectId()
    {
        return objectId;
    }

    public int realmGet$orderIndex()
    {
        return orderIndex;
    }

    public int realmGet$parseSaved()
    {
        return parseSaved;
    }

    public long realmGet$uploadedAt()
    {
        return uploadedAt;
    }

    public String realmGet$uuid()
    {
        return uuid;
    }

    public void realmSet$geofenceObjectId(String geofenceObjectId)
    {
        this.geofenceObjectId = geofenceObjectId;
    }

    public void realmSet$latitude(double latitude)
    {
        this.latitude = latitude;
    }

    public void realmSet$longitude(double longitude)
    {
        this.longitude = longitude;
    }

    public void realmSet$objectId(String objectId)
    {
        this.objectId = objectId;
    }

    public void realmSet$orderIndex(int orderIndex)
    {
        this.orderIndex = orderIndex;
    }

    public void realmSet$parseSaved(int parseSaved)
    {
        this.parseSaved = parseSaved;
    }

    public void realmSet$uploadedAt(long uploadedAt)
    {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$uuid(String uuid)
    {
        this.uuid = uuid;
    }
}
