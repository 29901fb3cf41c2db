package com.pridatra.entities;

import org.json.JSONException;

//-----------------------------------------------------------------------------
/**
 * Contains association information for a DriveCast device.
 *
 * When used with {@link DriveCast#parseLinkResponse(String) DriveCast.parseLinkResponse}
 * and {@link DriveCast#createLinkResponse(EntityInfo) DriveCast.createLinkResponse},
 * this provides an optional "externalId" property. If this property exists, it must
 * match the "externalId" property passed to DriveCast.createLinkResponse.
 * This is a string that is used to manage external data during provisioning.
 */
public class AssociationEntity extends Entity
    {
    /**
     * Creates an empty association entity.
     */
    public AssociationEntity() {}

    /**
     * Parses an association entity from a JSON string.
     * @return A new association entity based on the supplied JSON string.
     * @throws JSONException if the JSON string does not contain valid JSON.
     */
    public static AssociationEntity parse(String json) throws JSONException
        {
        // Delegates to the private constructor, which hands the text straight to the base Entity
        // parser, so malformed JSON surfaces as JSONException here.
        return new AssociationEntity(json);
        }

    /**
     * Returns the external ID string, if it exists. The property may be empty.
     */
    public String getExternalId() throws JSONException
        {
        // getString throws JSONException when the key is absent, so callers must catch that rather
        // than expect null for a missing external ID.
        return getString("externalId");
        }

    /**
     * Returns the association ID string.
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
        // Putting null under this key removes it from the underlying JSONObject, after which
        // getExternalId throws.
        put("externalId", externalId);
        }

    /**
     * Sets the association ID string.
     */
    public void setId(String id) throws JSONException
        {
        put("id", id);
        }

    /**
     * Kept private so the static parse method is the only way to build an entity from text.
     */
    private AssociationEntity(String json) throws JSONException
        {
        super(json);
        }
    }
