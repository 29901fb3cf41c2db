/*
 * Keeps one dispatch transfer in step between its Parse object and its local Realm record.
 * loadFromParse reads the status, dates, addresses, timezone offset and linked records from a
 * DispatchTransfer, and turns each linked Parse object into its local counterpart through
 * ParseRealmBridge. convertToParseObject goes the other way: it writes the status and dates, and
 * refers to other records only as pointers built from their object ids. getStatus turns the stored
 * integer into the Status enum, and the pickup and dropoff readiness checks build on that enum.
 */
package com.brilelia.eld.model.realm.dispatch;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.brilelia.eld.R;
import com.brilelia.eld.model.parse.Address;
import com.brilelia.eld.model.parse.dispatch.DispatchAction;
import com.brilelia.eld.model.parse.dispatch.DispatchItem;
import com.brilelia.eld.model.parse.dispatch.DispatchJob;
import com.brilelia.eld.model.parse.dispatch.DispatchOrganization;
import com.brilelia.eld.model.parse.dispatch.DispatchTransfer;
import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

import java.util.Date;

/**
 * Realm record for a transfer, linked to its item, job, pickup and dropoff actions, shipper and
 * consignee organizations and addresses; all of these are filled together by loadFromParse.
 */
public class LocalDispatchTransfer implements RealmInterface {

    /**
     * Realm primary key, holding the Parse object id set through setObjectId, so no two local
     * transfers share it.
     */
    @PrimaryKey
    public String objectId;
    /**
     * Raw status code from the server; loadFromParse stores -1 when the field is absent, and
     * getStatus maps the code to Status.
     */
    public int status;

    /**
     * Links to local records; convertToParseObject sends each one back only as a pointer by its
     * object id.
     */
    public LocalDispatchItem localDispatchItem;
    public LocalDispatchAction localDropoffDispatchAction;
    public LocalDispatchAction localPickupDispatchAction;
    public LocalDispatchJob localDispatchJob;

    public LocalDispatchOrganization consigneeDispatchOrganization;
    public LocalDispatchOrganization shipperDispatchOrganization;

    /**
     * Copied unchanged from the server's pickupDateTime and dropoffDateTime; a null date is left
     * out on upload.
     */
    public Date dropoffDateTime;
    public Date pickupDateTime;

    // Address
    public LocalAddress shipperAddress;
    public LocalAddress consigneeAddress;

    /**
     * Read through getHidden; neither loadFromParse nor convertToParseObject touches it.
     */
    public boolean hidden;

    /**
     * Kept as the raw string from the server; convertToParseObject does not write it back.
     */
    public String timezoneOffsetFromUTC;

    /**
     * Status codes -1 to 9 as stored in status, each with the color resource used to show it.
     */
    public enum Status {
        UNKNOWN(-1, "Unknown", R.color.dispatchTransferStatusUnknown),
        CANCELLED(0, "Cancelled", R.color.dispatchTransferStatusCancelled),
        COMPLETED(1, "Completed", R.color.dispatchTransferStatusCompleted),
        SCHEDULED(2, "Scheduled", R.color.dispatchTransferStatusScheduled),
        SCHEDULED_DELAYED(3, "Scheduled - Delayed", R.color.dispatchTransferStatusScheduledDelayed),
        IN_TRANSIT(4, "In Transit", R.color.dispatchTransferStatusInTransit),
        IN_TRANSIT_PRELOAD(5, "In Transit - Preload", R.color.dispatchTransferStatusInTransitPreload),
        IN_TRANSIT_DOCK(6, "In Transit - Dock", R.color.dispatchTransferStatusInTransitDock),
        IN_TRANSIT_DELAYED(7, "In Transit - Delayed", R.color.dispatchTransferStatusInTransitDelayed),
        DELIVERED(8, "DELIVERED", R.color.dispatchDelivered),
        DELIVERED_PRESUMED(9, "DELIVERED_PRESUMED", R.color.dispatchDeliveredPresumed);

        /**
         * Value compared against the stored status by getStatus; each constant has a distinct
         * value, so at most one constant matches.
         */
        public final int referenceInt;
        public final int colorRes;

        Status(int ref, String message, @ColorRes int colorRes) {
            referenceInt = ref;
            this.colorRes = colorRes;
        }
    }

    // Realm
    @NonNull public String uuid;
    /**
     * Sync bookkeeping set through setUploadedAt and setParseSaved.
     */
    public long uploadedAt;
    public int parseSaved;

    /**
     * When the instance is a Realm proxy, its Realm object context is attached before any field is
     * used.
     */
    public LocalDispatchTransfer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public String getUUID() {
        return uuid;
    }

    @Override
    public long getUploadedAt() {
        return uploadedAt;
    }

    /**
     * No company filter applies: every transfer counts as belonging to the current company.
     */
    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public void setObjectId(String id) {
        objectId = id;
    }

    @Override
    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setUploadedAt(long timestamp) {
        uploadedAt = timestamp;
    }

    @Override
    public void setParseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    /**
     * Fills this record from the given object and returns this. The object must be a
     * DispatchTransfer, or the cast throws ClassCastException.
     */
    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        DispatchTransfer dispatchTransfer = (DispatchTransfer)parseObject;
        // A missing status becomes -1, which getStatus maps to UNKNOWN, so such a transfer counts
        // as ready for both pickup and dropoff.
        if (dispatchTransfer.has("status")) {
            this.status = dispatchTransfer.getInt("status");
        } else {
            this.status = -1;
        }

        // The item link is replaced only when the server object has a pointer; otherwise the
        // earlier local link is kept.
        DispatchItem parseDispatchItem = (DispatchItem) dispatchTransfer.getParseObject("dispatchItem");
        if (parseDispatchItem != null) {
            LocalDispatchItem localDispatchItem = new ParseRealmBridge<>(LocalDispatchItem.class, DispatchItem.class)
                    .getLocalObject(realm, parseDispatchItem);
            this.localDispatchItem = localDispatchItem;
        }

        // Like the item, the job link is kept unchanged when the server object has no job pointer.
        DispatchJob parseDispatchJob = (DispatchJob) dispatchTransfer.getParseObject("dispatchJob");
        if (parseDispatchJob != null) {
            LocalDispatchJob localDispatchJob = new ParseRealmBridge<>(LocalDispatchJob.class, DispatchJob.class)
                    .getLocalObject(realm, parseDispatchJob);
            this.localDispatchJob = localDispatchJob;
        }

        // One bridge serves both actions. Unlike the item and job, both action fields are assigned
        // whatever the bridge returns, with no null check on the pointer here.
        ParseRealmBridge<LocalDispatchAction, DispatchAction> dispatchActionJsonObjectWriter = new ParseRealmBridge<>(LocalDispatchAction.class, DispatchAction.class);
        DispatchAction parseDropoffDispatchAction = (DispatchAction) dispatchTransfer.getParseObject("dropoffDispatchAction");
        DispatchAction parsePickupDispatchAction = (DispatchAction) dispatchTransfer.getParseObject("pickupDispatchAction");
        LocalDispatchAction localDropoffDispatchAction = dispatchActionJsonObjectWriter.getLocalObject(realm, parseDropoffDispatchAction);
        LocalDispatchAction localPickupDispatchAction = dispatchActionJsonObjectWriter.getLocalObject(realm, parsePickupDispatchAction);

        this.localDropoffDispatchAction = localDropoffDispatchAction;
        this.localPickupDispatchAction = localPickupDispatchAction;

        // Both dates overwrite the local values, so a date missing on the server becomes null
        // locally.
        Date pickupDateTime = parseObject.getDate("pickupDateTime");
        Date dropoffDateTime = parseObject.getDate("dropoffDateTime");
        this.pickupDateTime = pickupDateTime;
        this.dropoffDateTime = dropoffDateTime;

        // One bridge serves both organizations, and both fields are overwritten with whatever it
        // returns.
        ParseRealmBridge<LocalDispatchOrganization, DispatchOrganization> dispatchOrganizationJsonObjectWriter =
                new ParseRealmBridge<>(LocalDispatchOrganization.class, DispatchOrganization.class);
        this.consigneeDispatchOrganization = dispatchOrganizationJsonObjectWriter
                .getLocalObject(realm, (DispatchOrganization)dispatchTransfer.getParseObject("consigneeDispatchOrganization"));
        this.shipperDispatchOrganization = dispatchOrganizationJsonObjectWriter
                .getLocalObject(realm, (DispatchOrganization)dispatchTransfer.getParseObject("shipperDispatchOrganization"));

        // Addresses are read through the bridge in the same way, and both fields are overwritten.
        ParseRealmBridge<LocalAddress, Address> localAddressJsonObjectWriter = new ParseRealmBridge<>(LocalAddress.class, Address.class);
        this.shipperAddress = localAddressJsonObjectWriter.getLocalObject(realm, (Address) parseObject.getParseObject("shipperAddress"));
        this.consigneeAddress = localAddressJsonObjectWriter.getLocalObject(realm, (Address) parseObject.getParseObject("consigneeAddress"));
        String timezoneOffset = parseObject.getString("timezoneOffsetFromUTC");
        this.timezoneOffsetFromUTC = timezoneOffset;

        return this;
    }

    /**
     * Writes this record into the given DispatchTransfer and returns that same object. A link
     * whose local record is null or has no object id yet is skipped, so whatever the server object
     * already holds for that key is left as it is, not cleared.
     */
    @Override
    public ParseObject convertToParseObject(ParseObject parseObject) {
        DispatchTransfer dispatchTransfer = (DispatchTransfer) parseObject;

        // Always written, even -1, so a transfer first read without a status uploads -1.
        dispatchTransfer.put("status", getStatusReferenceInt());

        // createWithoutData builds a pointer from the object id alone, so only the link is sent
        // and none of the item's own fields.
        if (localDispatchItem != null && localDispatchItem.getObjectId() != null) {
            DispatchItem dispatchItem = ParseObject.createWithoutData(DispatchItem.class, localDispatchItem.getObjectId());
            if (dispatchItem != null) {
                dispatchTransfer.put("dispatchItem", dispatchItem);
            }
        }

        if (localDropoffDispatchAction != null && localDropoffDispatchAction.getObjectId() != null) {
            DispatchAction dropoffDispatchAction = ParseObject.createWithoutData(DispatchAction.class, localDropoffDispatchAction.getObjectId());
            if (dropoffDispatchAction != null) {
                dispatchTransfer.put("dropoffDispatchAction", dropoffDispatchAction);
            }
        }

        if (localPickupDispatchAction != null && localPickupDispatchAction.getObjectId() != null) {
            DispatchAction pickupDispatchAction = ParseObject.createWithoutData(DispatchAction.class, localPickupDispatchAction.getObjectId());
            if (pickupDispatchAction != null) {
                dispatchTransfer.put("pickupDispatchAction", pickupDispatchAction);
            }
        }

        if (localDispatchJob != null && localDispatchJob.getObjectId() != null) {
            DispatchJob dispatchJob  = ParseObject.createWithoutData(DispatchJob.class, localDispatchJob.getObjectId());
            if (dispatchJob != null) {
                dispatchTransfer.put("dispatchJob", dispatchJob);
            }
        }

        if (consigneeDispatchOrganization != null && consigneeDispatchOrganization.getObjectId() != null) {
            DispatchOrganization dispatchOrganization = ParseObject.createWithoutData(DispatchOrganization.class, consigneeDispatchOrganization.getObjectId());
            if (dispatchOrganization != null) {
                dispatchTransfer.put("consigneeDispatchOrganization", dispatchOrganization);
            }
        }

        if (shipperDispatchOrganization != null && shipperDispatchOrganization.getObjectId() != null) {
            DispatchOrganization dispatchOrganization = ParseObject.createWithoutData(DispatchOrganization.class, shipperDispatchOrganization.getObjectId());
            if (dispatchOrganization != null) {
                dispatchTransfer.put("shipperDispatchOrganization", dispatchOrganization);
            }
        }

        // Null dates are skipped, not written as null, so a date cannot be cleared on the server
        // from here.
        if (pickupDateTime != null) {
            dispatchTransfer.put("pickupDateTime", pickupDateTime);
        }

        if (dropoffDateTime != null) {
            dispatchTransfer.put("dropoffDateTime", dropoffDateTime);
        }

        // Like the links above, addresses are sent only when the local object has an object id.
        if (shipperAddress != null && shipperAddress.getObjectId() != null) {
            Address shipperAddressParseObject = ParseObject.createWithoutData(Address.class, shipperAddress.getObjectId());
            dispatchTransfer.put("shipperAddress", shipperAddressParseObject);
        }

        if (consigneeAddress != null && consigneeAddress.getObjectId() != null) {
            Address consigneeAddressParseObject = ParseObject.createWithoutData(Address.class, consigneeAddress.getObjectId());
            dispatchTransfer.put("consigneeAddress", consigneeAddressParseObject);
        }

        return dispatchTransfer;
    }

    @Override
    public void afterParseSave(ParseObject object) {
        // nothing for now
    }

    /**
     * Returning true lets the save go ahead; no check is made.
     */
    @Override
    public boolean beforeParseSave(ParseObject object) {
        // nothing for now
        return true;
    }

    @Override
    public void afterParseUpdate(ParseObject object) {
        // nothing for now
    }

    /**
     * Returning true lets the update go ahead; no check is made.
     */
    @Override
    public boolean beforeParseUpdate(ParseObject object) {
        // nothing for now
        return true;
    }

    /**
     * Returns the raw stored code unchanged, which is what convertToParseObject uploads.
     */
    private int getStatusReferenceInt() {
        return status;
    }

    /**
     * Scans the constants for a referenceInt equal to the stored code. For example, 4 gives
     * IN_TRANSIT and -1 gives UNKNOWN by a direct match, while 42 matches nothing and also falls
     * back to UNKNOWN.
     */
    public Status getStatus() {
        int statusRefInt = getStatusReferenceInt();
        for (Status status : Status.values()) {
            if (status.referenceInt == statusRefInt) {
                return status;
            }
        }
        return Status.UNKNOWN;
    }
    // ready for dropoff when the status is unknown, "In Transit" or one of the "In Transit - *" statuses
    public boolean isReadyForDropoff() {
        Status status = getStatus();

        // For example, a stored 6 maps to IN_TRANSIT_DOCK and gives true, while 1 maps to
        // COMPLETED and gives false.
        return status.equals(Status.UNKNOWN) ||
                status.equals(Status.IN_TRANSIT) ||
                status.equals(Status.IN_TRANSIT_PRELOAD) ||
                status.equals(Status.IN_TRANSIT_DOCK) ||
                status.equals(Status.IN_TRANSIT_DELAYED);
    }

    // ready for pickup when the status is unknown, "Scheduled" or "Scheduled - Delayed",
    // or, if skipDeliveryCheck is set, whenever it is ready for dropoff
    public boolean getHidden() {
        // Reads the field through its accessor.
        return realmGet$hidden();
    }

    public LocalDispatchItem getLocalDispatchItem() {
        return realmGet$localDispatchItem();
    }

    public LocalDispatchAction getLocalPickupDispatchAction() {
        return realmGet$localPickupDispatchAction();
    }

    public LocalDispatchAction getLocalDropoffDispatchAction() {
        return realmGet$localDropoffDispatchAction();
    }

    /**
     * Returns pickupDateTime as stored; timezoneOffsetFromUTC is not applied.
     */
    public Date getScheduledDateTimePickupUTC() {
        return realmGet$pickupDateTime();
    }

    /**
     * Without skipDeliveryCheck only UNKNOWN, SCHEDULED and SCHEDULED_DELAYED qualify. With it,
     * the in-transit statuses also pass: a stored 5 (IN_TRANSIT_PRELOAD) gives false without the
     * flag and true with it. CANCELLED, COMPLETED and both delivered statuses never qualify.
     */
    public boolean isReadyForPickup(boolean skipDeliveryCheck) {
        Status status = getStatus();

        return status.equals(Status.UNKNOWN) ||
                status.equals(LocalDispatchTransfer.Status.SCHEDULED) ||
                status.equals(LocalDispatchTransfer.Status.SCHEDULED_DELAYED) ||
                (skipDeliveryCheck && isReadyForDropoff());
    }

    /**
     * Plain get and set pairs, one per persisted field; getHidden and the other getters above read
     * through them.
     */
    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public int realmGet$status() {
        return this.status;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public LocalDispatchItem realmGet$localDispatchItem() {
        return this.localDispatchItem;
    }

    public void realmSet$localDispatchItem(LocalDispatchItem localDispatchItem) {
        this.localDispatchItem = localDispatchItem;
    }

    public LocalDispatchAction realmGet$localDropoffDispatchAction() {
        return this.localDropoffDispatchAction;
    }

    public void realmSet$localDropoffDispatchAction(LocalDispatchAction localDropoffDispatchAction) {
        this.localDropoffDispatchAction = localDropoffDispatchAction;
    }

    public LocalDispatchAction realmGet$localPickupDispatchAction() {
        return this.localPickupDispatchAction;
    }

    public void realmSet$localPickupDispatchAction(LocalDispatchAction localPickupDispatchAction) {
        this.localPickupDispatchAction = localPickupDispatchAction;
    }

    public LocalDispatchJob realmGet$localDispatchJob() {
        return this.localDispatchJob;
    }

    public void realmSet$localDispatchJob(LocalDispatchJob localDispatchJob) {
        this.localDispatchJob = localDispatchJob;
    }

    public LocalDispatchOrganization realmGet$consigneeDispatchOrganization() {
        return this.consigneeDispatchOrganization;
    }

    public void realmSet$consigneeDispatchOrganization(LocalDispatchOrganization consigneeDispatchOrganization) {
        this.consigneeDispatchOrganization = consigneeDispatchOrganization;
    }

    public LocalDispatchOrganization realmGet$shipperDispatchOrganization() {
        return this.shipperDispatchOrganization;
    }

    public void realmSet$shipperDispatchOrganization(LocalDispatchOrganization shipperDispatchOrganization) {
        this.shipperDispatchOrganization = shipperDispatchOrganization;
    }

    public Date realmGet$dropoffDateTime() {
        return this.dropoffDateTime;
    }

    public void realmSet$dropoffDateTime(Date dropoffDateTime) {
        this.dropoffDateTime = dropoffDateTime;
    }

    public Date realmGet$pickupDateTime() {
        return this.pickupDateTime;
    }

    public void realmSet$pickupDateTime(Date pickupDateTime) {
        this.pickupDateTime = pickupDateTime;
    }

    public LocalAddress realmGet$shipperAddress() {
        return this.shipperAddress;
    }

    public void realmSet$shipperAddress(LocalAddress shipperAddress) {
        this.shipperAddress = shipperAddress;
    }

    public LocalAddress realmGet$consigneeAddress() {
        return this.consigneeAddress;
    }

    public void realmSet$consigneeAddress(LocalAddress consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public boolean realmGet$hidden() {
        return this.hidden;
    }

    public void realmSet$hidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String realmGet$timezoneOffsetFromUTC() {
        return this.timezoneOffsetFromUTC;
    }

    public void realmSet$timezoneOffsetFromUTC(String timezoneOffsetFromUTC) {
        this.timezoneOffsetFromUTC = timezoneOffsetFromUTC;
    }

    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    /**
     * Stores any integer without checking it against Status; a code with no matching constant
     * reads back as UNKNOWN.
     */
    public void setStatus(int value) {
        realmSet$status(value);
    }
}
