package com.pridatra.entities;

import org.json.JSONException;

//-----------------------------------------------------------------------------
/**
 * Contains fleet information for a DriveCast device.
 */
public class FleetEntity extends Entity
    {
    /**
     * Creates an empty fleet entity.
     */
    public FleetEntity() {}

    /**
     * Returns the external ID string, if it exists. The property may be empty.
     */
    public String getExternalId() throws JSONException
        {
        // Throws JSONException when the optional key is absent instead of returning null.
        return getString("externalId");
        }

    /**
     * Returns the LinkDriver ID
     */
    public String getId() throws JSONException
        {
        return getString("id");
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
     * Nothing in this class calls this constructor, and FleetEntity has no parse method, so the
     * class can only be built empty and filled by setters.
     */
    private FleetEntity(String json) throws JSONException
        {
        super(json);
        }
    }
