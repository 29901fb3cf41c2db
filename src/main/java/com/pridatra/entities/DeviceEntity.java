package com.pridatra.entities;

import org.json.JSONException;

//-----------------------------------------------------------------------------
/**
 * Contains information about a DriveCast device.
 */
public class DeviceEntity extends Entity
    {
    /**
     * Creates an empty device entity.
     */
    public DeviceEntity() {}

    /**
     * Parses a device entity from a JSON string.
     * @return A new device entity based on the supplied JSON string.
     * @throws JSONException if the JSON string does not contain valid JSON.
     */
    public static DeviceEntity parse(String json) throws JSONException
        {
        // The only route from JSON text to a device entity, since the string constructor is
        // private.
        return new DeviceEntity(json);
        }

    /**
     * Returns the external ID string, if it exists. The property may be empty.
     */
    public String getExternalId() throws JSONException
        {
        // Throws JSONException rather than returning null when the key is missing, even though the
        // property is optional.
        return getString("externalId");
        }

    /**
     * Returns the firmware version.
     */
    public String getFirmwareVersion() throws JSONException
        {
        return getString("firmwareVersion");
        }

    /**
     * Returns the host app version.
     */
    public String getHostAppVersion() throws JSONException
        {
        return getString("hostAppVersion");
        }

    /**
     * Returns the phone number, if it exists. The property may be empty.
     */
    public String getPhoneNumber() throws JSONException
        {
        // Optional like the external ID: a missing key throws JSONException instead of yielding
        // null or an empty string.
        return getString("phoneNumber");
        }

    /**
     * Returns the serial number.
     */
    public String getSerialNumber() throws JSONException
        {
        return getString("serialNumber");
        }

    /**
     * Sets the external ID string.
     */
    public void setExternalId(String externalId) throws JSONException
        {
        put("externalId", externalId);
        }

    /**
     * Sets the firmware version.
     */
    public void setFirmwareVersion(String firmwareVersion) throws JSONException
        {
        put("firmwareVersion", firmwareVersion);
        }

    /**
     * Sets the host app version.
     */
    public void setHostAppVersion(String hostAppVersion) throws JSONException
        {
        put("hostAppVersion", hostAppVersion);
        }

    /**
     * Sets the phone number.
     */
    public void setPhoneNumber(String phoneNumber) throws JSONException
        {
        // Passing null removes the key, which makes a later getPhoneNumber throw.
        put("phoneNumber", phoneNumber);
        }

    /**
     * Sets the serial number.
     */
    public void setSerialNumber(String serialNumber) throws JSONException
        {
        put("serialNumber", serialNumber);
        }

    private DeviceEntity(String json) throws JSONException
        {
        super(json);
        }
    }
