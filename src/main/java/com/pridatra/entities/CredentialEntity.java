package com.pridatra.entities;

import lombok.SneakyThrows;
import org.json.JSONException;

//-----------------------------------------------------------------------------
/**
 * Contains credential information for a DriveCast device.
 */
public class CredentialEntity extends Entity
    {
    /**
     * Creates an empty credential entity.
     */
    public CredentialEntity() {}

    /**
     * Parses a credential entity from a JSON string.
     * @return A new credential entity based on the supplied JSON string.
     * @throws JSONException if the JSON string does not contain valid JSON.
     */
    public static CredentialEntity parse(String json) throws JSONException
        {
        // The only route from JSON text to a credential entity, since the string constructor is
        // private.
        return new CredentialEntity(json);
        }

    /**
     * Returns the ID.
     */
    public String getId() throws JSONException
        {
        return getString("id");
        }

    /**
     * Returns the token.
     */
    public String getToken() throws JSONException
        {
        // Throws JSONException if no token was set or parsed.
        return getString("token");
        }

    /**
     * Sets the ID.
     */
    public void setId(String id) throws JSONException
        {
        put("id", id);
        }

    /**
     * Sets the token.
     */
    @SneakyThrows
    public void setToken(String token)
        {
        // Checked JSONException from put is rethrown unchecked, so callers of this setter see no
        // throws clause but can still get the exception.
        put("token", token);
        }

    private CredentialEntity(String json) throws JSONException
        {
        super(json);
        }
    }
