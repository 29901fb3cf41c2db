package com.pridatra.entities;

import lombok.SneakyThrows;
import org.json.JSONException;
import org.json.JSONObject;

//-----------------------------------------------------------------------------
/**
 * Contains entity information associated with linking. This serves as a container
 * for various fleet, reseller, driver, and vehicle entities.
 *
 */
public class EntityInfo extends JSONObject
    {
    /**
     * Creates a new entity information container.
     */
    public EntityInfo() {}

    /**
     * Parses entity information from a JSON string.
     * @return A new entity information container based on the supplied JSON string.
     */
    @SneakyThrows
    public static EntityInfo parse(String json)
        {
        // Parsing first yields plain nested JSONObjects; the replace calls below swap each known
        // key for its typed entity so the casting getters work.
        EntityInfo info = new EntityInfo(json);
        // Each replace must cover every key whose getter casts; a key left out would remain a
        // plain JSONObject and its getter would throw ClassCastException.
        Entity.replace(info, "association", AssociationEntity.class);
        Entity.replace(info, "credential", CredentialEntity.class);
        Entity.replace(info, "driver", DriverEntity.class);
        Entity.replace(info, "device", DeviceEntity.class);
        Entity.replace(info, "fleet", FleetEntity.class);
        Entity.replace(info, "vehicle", VehicleEntity.class);
        Entity.replace(info, "reseller", ResellerEntity.class);
        return info;
        }

    /**
     * Gets the Entity containing the associated ID
     * @return The Entity
     */
    public AssociationEntity getAssociation() throws JSONException
        {
        // get throws JSONException when the key is absent, and the cast assumes parse or
        // setAssociation stored an AssociationEntity here.
        return (AssociationEntity) get("association");
        }

    /**
     * Gets the credential entity.
     */
    @SneakyThrows
    public CredentialEntity getCredential()
        {
        // A missing key raises JSONException unchecked through SneakyThrows, since this getter
        // declares no throws clause.
        return (CredentialEntity) get("credential");
        }

    /**
     * Gets the Entity containing the device information
     * @return The Entity
     */
    public DeviceEntity getDevice() throws JSONException
        {
        return (DeviceEntity) get("device");
        }

    /**
     * Gets the Entity containing the associated driver ID
     * @return The Entity
     */
    public DriverEntity getDriver() throws JSONException
        {
        return (DriverEntity) get("driver");
        }

    /**
     * Gets the Entity containing the associated fleet ID
     * @return The Entity
     */
    public FleetEntity getFleet() throws JSONException
        {
        return (FleetEntity) get("fleet");
        }

    /**
     * Gets the Entity containing the associated reseller ID
     * @return The Entity
     */
    public ResellerEntity getReseller() throws JSONException
        {
        return (ResellerEntity) get("reseller");
        }

    /**
     * Gets the Entity containing the associated vehicle ID
     * @return The Entity
     */
    public VehicleEntity getVehicle() throws JSONException
        {
        return (VehicleEntity) get("vehicle");
        }

    /**
     * Sets the Entity containing the associated ID
     * @param entity The entity
     */
    public void setAssociation(AssociationEntity entity) throws JSONException
        {
        // Storing the typed entity keeps the cast in getAssociation valid on the same instance.
        put("association", entity);
        }

    /**
     * Sets the credential entity.
     */
    @SneakyThrows
    public void setCredential(CredentialEntity entity)
        {
        // Put failures propagate unchecked through SneakyThrows.
        put("credential", entity);
        }


    /**
     * Sets the Entity containing the device information
     * @param entity The Entity
     */
    public void setDevice(DeviceEntity entity) throws JSONException
        {
        put("device", entity);
        }

    /**
     * Sets the Entity containing the driver information
     */
    public void setDriver(DriverEntity driver) throws JSONException
        {
        put("driver", driver);
        }

    /**
     * Sets the Entity containing the associated fleet ID
     * @param entity The entity
     */
    public void setFleet(FleetEntity entity) throws JSONException
        {
        put("fleet", entity);
        }

    /**
     * Sets the Entity containing the reseller information
     */
    public void setReseller(ResellerEntity reseller) throws JSONException
        {
        put("reseller", reseller);
        }

    /**
     * Sets the Entity containing the vehicle information
     */
    public void setVehicle(VehicleEntity vehicle) throws JSONException
        {
        put("vehicle", vehicle);
        }

    /**
     * Private so that outside callers go through parse, which installs the typed entities; a bare
     * super parse would leave nested plain objects.
     */
    private EntityInfo(String json) throws JSONException
        {
        super(json);
        }
    }
