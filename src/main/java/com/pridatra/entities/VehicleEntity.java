/*
 * A JSON-backed vehicle record with getters and setters on fixed keys. parse builds it from a JSON
 * string and converts the nested "licensePlate" object into a LicensePlateEntity so that
 * getLicensePlate's cast holds; every other field stays a plain JSON value.
 */
package com.pridatra.entities;

import org.json.JSONException;

public class VehicleEntity extends Entity
{
    public static VehicleEntity parse(String json) throws JSONException
    {
        VehicleEntity object = new VehicleEntity(json);
        
        Entity.replace(object, "licensePlate", LicensePlateEntity.class);
        
        return object;
    }
    
    
    public VehicleEntity() { }        

    public boolean getAnonymousAnalytics() throws JSONException
    {
        // getBoolean throws JSONException when "anonymousAnalytics" is missing or not a boolean;
        // JSONObject also accepts the strings "true" and "false".
        return getBoolean("anonymousAnalytics");
    }
    
    public String getExternalId() throws JSONException
    {
        return getString("externalId");
    }

    public String getFleetRef() throws JSONException
    {
        return getString("fleetRef");
    }

    public String getId() throws JSONException
    {
        return getString("id");
    }
    
    public LicensePlateEntity getLicensePlate() throws JSONException
    {
        // The cast holds only when the value came from parse or setLicensePlate.
        return (LicensePlateEntity) get("licensePlate");
    }
    
    public String getPowerUnitNumber() throws JSONException
    {
        return getString("powerUnitNumber");
    }

    public int getUsDot() throws JSONException
    {
        // getInt throws JSONException when "usDot" is missing or not numeric; a number is narrowed
        // through intValue, so 12.9 reads as 12.
        return getInt("usDot");
    }

    public String getVin() throws JSONException
    {
        return getString("vin");
    }

    public void setAnonymousAnalytics(boolean anonymousAnalytics) throws JSONException
    {
        put("anonymousAnalytics", anonymousAnalytics);
    }
        
    /**
     * The uid argument is stored under "externalId", the key getExternalId reads.
     */
    public void setExternalId(String uid) throws JSONException
    {
        put("externalId", uid);
    }

    public void setFleetRef(String fleetRef) throws JSONException
    {
        put("fleetRef", fleetRef);
    }

    public void setId(String id) throws JSONException
    {
        put("id", id);
    }

    public void setLicensePlate(LicensePlateEntity lp) throws JSONException
    {
        put("licensePlate", lp);
    }

    public void setPowerUnitNumber(String powerUnitNumber) throws JSONException
    {
        put("powerUnitNumber", powerUnitNumber);
    }

    public void setUsDot(int usDot) throws JSONException
    {
        put("usDot", usDot);
    }

    public void setVin(String vin) throws JSONException
    {
        put("vin", vin);        
    }
    
    /**
     * Plate number and jurisdiction under "number" and "jurisdiction". parse must stay public and
     * static with a single String parameter so that Entity.replace can find it.
     */
    public static class LicensePlateEntity extends Entity
    {
        public static LicensePlateEntity parse(String json) throws JSONException
        {
            return new LicensePlateEntity(json);
        }
        

        public LicensePlateEntity() { }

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

        public void setNumber(String plateNumber) throws JSONException
        {
            put("number", plateNumber);
        }
        
        
        private LicensePlateEntity(String json) throws JSONException
        {
            super(json);
        }

    }
    
    /**
     * Private, so that building from JSON goes through parse and converts the license plate.
     */
    private VehicleEntity(String json) throws JSONException
    {
        super(json);
    }

}
