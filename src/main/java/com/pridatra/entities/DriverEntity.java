/*
 * A JSON-backed driver record that is itself a JSONObject, with getters and setters on fixed keys.
 * parse builds it from a JSON string, then uses Entity.replace to swap the plain nested objects
 * under name, commercialDriversLicense, dutyTime, driveTime and cycleTime for the typed nested
 * entities declared here, so that the casting getters can return them. The getters throw
 * JSONException when their key is absent, as JSONObject get and getString do.
 */
package com.pridatra.entities;

import org.json.JSONException;

public class DriverEntity extends Entity
{
    public static DriverEntity parse(String json) throws JSONException
    {
        DriverEntity object = new DriverEntity(json);
        
        // Each replace call finds the named class's static parse by reflection. A key missing from
        // the JSON stays missing, and a key holding a non-object value is removed from this
        // record.
        Entity.replace(object, "name", NameEntity.class);
        Entity.replace(object, "commercialDriversLicense", CommercialDriversLicenseEntity.class);
        Entity.replace(object, "dutyTime", HosEntity.class);
        Entity.replace(object, "driveTime", HosEntity.class);
        Entity.replace(object, "cycleTime", HosEntity.class);
        
        return object;
    }
    
    
    /**
     * Starts an empty record to be filled through the setters.
     */
    public DriverEntity() { }
    
    public CommercialDriversLicenseEntity getCommercialDriversLicense() throws JSONException
    {
        // The cast holds only for a value converted by parse or stored through the setter; a plain
        // JSONObject under this key would throw ClassCastException.
        return (CommercialDriversLicenseEntity) get("commercialDriversLicense");
    }

    public HosEntity getCycleTime() throws JSONException
    {
        return (HosEntity) get("cycleTime");
    }

    /**
     * Reads the "driveTime" key, which setDriveTime writes.
     */
    public HosEntity getDrive() throws JSONException
    {
        return (HosEntity) get("driveTime");
    }

    public HosEntity getDutyTime() throws JSONException
    {
        return (HosEntity) get("dutyTime");
    }

    public String getExternalId() throws JSONException
    {
        return getString("externalId");
    }

    /**
     * Reads the "externalUserName" key, which setExternalUserName writes.
     */
    public String getExternalName() throws JSONException
    {
        return getString("externalUserName");
    }

    public String getFleetRef() throws JSONException
    {
        return getString("fleetRef");
    }

    public String getId() throws JSONException
    {
        return getString("id");
    }

    public NameEntity getName() throws JSONException
    {
        return (NameEntity) get("name");
    }

    /**
     * A null argument removes the key, as JSONObject.put does with null; the same holds for every
     * setter here.
     */
    public void setCommercialDriversLicense(CommercialDriversLicenseEntity clicense) throws JSONException
    {
        put("commercialDriversLicense", clicense);
    }

    public void setCycleTime(HosEntity cycleTime) throws JSONException
    {
        put("cycleTime", cycleTime);
    }

    public void setDriveTime(HosEntity driveTime) throws JSONException
    {
        put("driveTime", driveTime);
    }

    public void setDutyTime(HosEntity dutyTime) throws JSONException
    {
        put("dutyTime", dutyTime);
    }

    public void setExternalId(String externalId) throws JSONException
    {
        put("externalId", externalId);
    }

    public void setExternalUserName(String externalUserName) throws JSONException
    {
        put("externalUserName", externalUserName);
    }

    public void setFleetRef(String fleetRef) throws JSONException
    {
        put("fleetRef", fleetRef);
    }

    public void setId(String id) throws JSONException
    {
        put("id", id);
    }

    public void setName(NameEntity name) throws JSONException
    {
        put("name", name);
    }

    
    /**
     * License number and jurisdiction. The constructor that takes JSON is private and is reached
     * only through parse, which Entity.replace looks up by name, so parse must stay public and
     * static with a single String parameter.
     */
    public static class CommercialDriversLicenseEntity extends Entity
    {
        public static CommercialDriversLicenseEntity parse(String json) throws JSONException
        {
            return new CommercialDriversLicenseEntity(json);
        }
        
        
        public CommercialDriversLicenseEntity() { }
        
        public String getJurisdiction() throws JSONException
        {
            return getString("jurisdiction");
        }

        public String getNumber() throws JSONException
        {
            return getString("number");
        }

        public void setJurisdiction(String jurisdiction) throws JSONException
        {
            put("jurisdiction", jurisdiction);
        }

        public void setNumber(String number) throws JSONException
        {
            put("number", number);
        }

        
        private CommercialDriversLicenseEntity(String json) throws JSONException
        {
            super(json);
        }
    }

    /**
     * Hours-of-service value with string "mark" and "remaining" keys, shared by the driver's
     * dutyTime, driveTime and cycleTime, and built from JSON through the same reflective parse
     * contract.
     */
    public static class HosEntity extends Entity
    {
        public static HosEntity parse(String json) throws JSONException
        {
            return new HosEntity(json);
        }
        
        
        public HosEntity() { }
        
        public String getMark() throws JSONException
        {
            return getString("mark");
        }

        public String getRemaining() throws JSONException
        {
            return getString("remaining");
        }

        public void setMark(String mark) throws JSONException
        {
            put("mark", mark);
        }

        public void setRemaining(String remaining) throws JSONException
        {
            put("remaining", remaining);
        }
        
        
        private HosEntity(String json) throws JSONException
        {
            super(json);
        }
    }

    /**
     * First and last name under "first" and "last"; parse follows the same contract that
     * Entity.replace relies on.
     */
    public static class NameEntity extends Entity
    {
        public static NameEntity parse(String json) throws JSONException
        {
            return new NameEntity(json);
        }
        
        
        public NameEntity() { }
        
        public String getFirst() throws JSONException
        {
            return getString("first");
        }

        public String getLast() throws JSONException
        {
            return getString("last");
        }

        public void setFirst(String first) throws JSONException
        {
            put("first", first);
        }

        public void setLast(String last) throws JSONException
        {
            put("last", last);
        }
        
        
        private NameEntity(String json) throws JSONException
        {
            super(json);
        }
    }

    /**
     * Private, so outside code builds from JSON through parse and gets its nested entities
     * converted.
     */
    private DriverEntity(String json) throws JSONException
    {
        super(json);
    }
}
