/*
 * Stores one harsh driving event (an integer code, a time, a position, and links to a daily
 * certification, a vehicle and a company) as a Realm record, and converts it to and from the Parse
 * HarshDrivingEvent object. Related records are held as Realm object links. convertToParseObject
 * turns each one into a Parse pointer by its objectId, and loadFromParse turns each Parse pointer
 * back into a local object through ParseRealmBridge, using the Realm it is given. The driver
 * pointer is not stored on the event; it is taken from the linked certification's driver id. The
 * before hooks always allow saving and the after hooks do nothing.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDDailyCertification;
import com.brilelia.eld.model.parse.HarshDrivingEvent;
import com.brilelia.eld.model.parse.Vehicle;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class LocalHarshDrivingEvent implements RealmInterface
{
    public String objectId;
    public String uuid;
    public long uploadedAt;
    public int parseSaved;

    /**
     * Supplies two outgoing pointers, "eldDailyCertification" from its objectId and "driver" from
     * its driver id.
     */
    public LocalELDDailyCertification localELDDailyCertification;
    /**
     * Event code, copied unchanged in both directions.
     */
    public int code;
    public Date dateTime;
    public LocalVehicle localVehicle;
    /**
     * Coordinates in degrees, 0.0 until loaded or set. They are sent only when both fall within
     * valid ranges.
     */
    public double latitude;
    public double longitude;
    /**
     * Link to the owning company. isForCurrentCompany does not look at it.
     */
    public LocalCompany localBelongsToCompany;

    /**
     * Only a RealmObjectProxy instance has its object context injected here.
     */
    public LocalHarshDrivingEvent()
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
     * Each link becomes a pointer only when the local object exists and already has an objectId. A
     * vehicle that has not been uploaded yet, and so has a null objectId, is left out rather than
     * sent as a pointer with a null id.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject)
    {
        HarshDrivingEvent harshDrivingEvent = (HarshDrivingEvent)parseObject;
        LocalELDDailyCertification localCertification = realmGet$localELDDailyCertification();
        if  (localCertification != null)
        {
            String objectID = localCertification.realmGet$objectId();
            if (objectID != null)
            {
                ELDDailyCertification dailyCertification =
                        ParseObject.createWithoutData(ELDDailyCertification.class, objectID);
                if (dailyCertification != null)
                    harshDrivingEvent.put("eldDailyCertification", dailyCertification);
            }

            // The driver id is read from the certification, so no certification means no "driver"
            // key, even if a driver exists elsewhere.
            objectID = localCertification.realmGet$driver();
            if (objectID != null)
            {
                Driver driver = ParseObject.createWithoutData(Driver.class, objectID);
                if (driver != null)
                    harshDrivingEvent.put("driver", driver);
            }
        }

        // The code is always written, so an unset code goes out as 0.
        harshDrivingEvent.put("code", realmGet$code());
        Date dateTime = realmGet$dateTime();
        // A null dateTime leaves "dateTime" unset on the outgoing object.
        if (dateTime != null)
            harshDrivingEvent.put("dateTime", dateTime);

        LocalVehicle localVehicle = realmGet$localVehicle();
        if  (localVehicle != null)
        {
            if (localVehicle.realmGet$objectId() != null)
            {
                Vehicle vehicle = ParseObject.createWithoutData(Vehicle.class, localVehicle.realmGet$objectId());
                if (vehicle != null)
                    harshDrivingEvent.put("vehicle", vehicle);
            }
        }

        // The bounds are inclusive: latitude 90.0 and longitude -180.0 pass. Latitude 90.5 fails,
        // so no "location" is written and ParseGeoPoint is never built with an out-of-range value.
        if (realmGet$latitude() <= 90 && realmGet$latitude() >= -90 && realmGet$longitude() <= 180 && realmGet$longitude() >= -180)
            harshDrivingEvent.put("location", new ParseGeoPoint(realmGet$latitude(), realmGet$longitude()));

        LocalCompany localCompany = realmGet$localBelongsToCompany();
        if (localCompany != null)
        {
            if (localCompany.realmGet$objectId() != null)
            {
                Company company = ParseObject.createWithoutData(Company.class, localCompany.realmGet$objectId());
                if (company != null)
                    harshDrivingEvent.put("belongsToCompany", company);
            }
        }

        return harshDrivingEvent;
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
     * Always true; localBelongsToCompany is not checked.
     */
    @Override
    public final boolean isForCurrentCompany()
    {
        return true;
    }

    /**
     * Reads only what the passed object already holds; nothing is fetched here. A link is set only
     * when its pointer is present, so a missing pointer leaves the existing local link in place
     * rather than clearing it.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObject)
    {
        HarshDrivingEvent harshDrivingEvent = (HarshDrivingEvent)parseObject;

        realmSet$code(harshDrivingEvent.getInt("code"));
        // getDate gives null when "dateTime" is absent, so this clears any earlier local time.
        realmSet$dateTime(harshDrivingEvent.getDate("dateTime"));
        // Coordinates change only when a location is present; otherwise they keep their old
        // values.
        ParseGeoPoint location = harshDrivingEvent.getParseGeoPoint("location");
        if (location != null)
        {
            realmSet$latitude(location.getLatitude());
            realmSet$longitude(location.getLongitude());
        }

        Company parseCompany = (Company)harshDrivingEvent.getParseObject("belongsToCompany");
        if (parseCompany != null)
        {
            // ParseRealmBridge, given the local and Parse classes, turns the Parse company into
            // the matching LocalCompany in the supplied Realm.
            LocalCompany localObject = (LocalCompany) new ParseRealmBridge(LocalCompany.class, Company.class)
                    .getLocalObject(realm, parseCompany);
            realmSet$localBelongsToCompany(localObject);
        }

        ELDDailyCertification parseCertification = (ELDDailyCertification)harshDrivingEvent.getParseObject("eldDailyCertification");
        if (parseCertification != null)
        {
            // The certification goes through the same bridge. The driver is not loaded separately,
            // because on upload it is taken from this certification.
            LocalELDDailyCertification localCertification = (LocalELDDailyCertification) new ParseRealmBridge(LocalELDDailyCertification.class, ELDDailyCertification.class).getLocalObject(realm, parseCertification);
            realmSet$localELDDailyCertification(localCertification);
        }

        Vehicle parseVehicle = (Vehicle)harshDrivingEvent.getParseObject("vehicle");
        if (parseVehicle != null)
        {
            LocalVehicle localVehicle = (LocalVehicle) new ParseRealmBridge(LocalVehicle.class, Vehicle.class)
                    .getLocalObject(realm, parseVehicle);
            realmSet$localVehicle(localVehicle);
        }

        // Returns this same instance, filled in.
        return this;
    }

    /**
     * These setters let the sync code assign server ids, uuids, upload times and the save state.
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

    public int realmGet$code()
    {
        return code;
    }

    public Date realmGet$dateTime()
    {
        return dateTime;
    }

    public double realmGet$latitude()
    {
        return latitude;
    }

    public LocalCompany realmGet$localBelongsToCompany()
    {
        return localBelongsToCompany;
    }

    public LocalELDDailyCertification realmGet$localELDDailyCertification()
    {
        return localELDDailyCertification;
    }

    public LocalVehicle realmGet$localVehicle()
    {
        return localVehicle;
    }

    public double realmGet$longitude()
    {
        return longitude;
    }

    public String realmGet$objectId()
    {
        return objectId;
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

    public void realmSet$code(int code)
    {
        this.code = code;
    }

    public void realmSet$dateTime(Date dateTime)
    {
        this.dateTime = dateTime;
    }

    public void realmSet$latitude(double latitude)
    {
        this.latitude = latitude;
    }

    public void realmSet$localBelongsToCompany(LocalCompany localBelongsToCompany)
    {
        this.localBelongsToCompany = localBelongsToCompany;
    }

    public void realmSet$localELDDailyCertification(LocalELDDailyCertification localELDDailyCertification)
    {
        this.localELDDailyCertification = localELDDailyCertification;
    }

    public void realmSet$localVehicle(LocalVehicle localVehicle)
    {
        this.localVehicle = localVehicle;
    }

    public void realmSet$longitude(double longitude)
    {
        this.longitude = longitude;
    }

    public void realmSet$objectId(String objectId)
    {
        this.objectId = objectId;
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
