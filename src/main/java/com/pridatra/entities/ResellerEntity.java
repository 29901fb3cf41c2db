package com.pridatra.entities;

import org.json.JSONException;

//-----------------------------------------------------------------------------
/**
 * Contains the fleet's reseller information for a DriveCast device.
 */
public class ResellerEntity extends Entity
    {
    /**
     * Creates an empty reseller entity.
     */
    public ResellerEntity() {}

    /**
     * Returns the external ID string, if it exists. the property may be empty.
     */
    public String getExternalId() throws JSONException
        {
        // Throws JSONException when the optional key is absent instead of returning null.
        return getString("externalId");
        }

    /**
     * Retrieves the LinkDriver ID
     * @return The associated ID
     */
    public String getId() throws JSONException
        {
        return getString("id");
        }

    /**
     * Parses a reseller entity object from a JSON string.
     * @return A new reseller entity object based on the supplied JSON string.
     * @throws JSONException if the JSON string does not contain valid JSON.
     */
    public ResellerEntity parse(String json) throws JSONException
        {
        // Unlike the other entities this parse is an instance method, so a ResellerEntity is
        // needed to call it; the result is a new object and the receiver is untouched.
        return new ResellerEntity(json);
        }

    /**
     * Sets the external ID string.
     */
    public void setExternalId(String externalId) throws JSONException
        {
        put("externalId", externalId);
        }

    /**
     * Sets the LinkDriver ID.
     */
    public void setId(String id) throws JSONException
        {
        put("id", id);
        }

    /**
     * Private so new entities from text come only through parse.
     */
    private ResellerEntity(String json) throws JSONException
        {
        super(json);
        }
    }
