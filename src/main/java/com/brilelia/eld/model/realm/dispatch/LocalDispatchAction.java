/*
 * Realm record for one pickup or dropoff step of a dispatch transfer, holding its time and address
 * and syncing them with the Parse DispatchAction. allForDriver walks a driver's dispatch
 * assignments, drops hidden, cancelled or completed work, and returns the ready pickup and dropoff
 * actions sorted by scheduled pickup time through the shared comparator. loadFromParse copies the
 * Parse fields in and keeps an enabled rectangular geofence around the address in step with them.
 * convertToParseObject writes the time and an address pointer back.
 */
package com.brilelia.eld.model.realm.dispatch;

import androidx.annotation.NonNull;

import com.brilelia.eld.model.parse.Address;
import com.brilelia.eld.model.parse.dispatch.DispatchAction;
import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.LocalGeofence;
import com.brilelia.eld.model.realm.RealmInterface;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import com.brilelia.eld.model.realm.RealmObjectManager;

/**
 * Implements the raw RealmInterface, so every hook and conversion method takes a plain ParseObject
 * and casts it to DispatchAction itself.
 */
public class LocalDispatchAction implements RealmInterface {
    /**
     * Realm primary key; it must be non-null. getLocalDispatchTransfer matches transfers on it.
     */
    @Required
    @PrimaryKey
    public String uuid;

    public Date dateTimeUTC;
    public String objectId;
    public LocalAddress localAddress;
    public long uploadedAt;
    public int parseSaved;

    /**
     * Gathers the actions a driver can act on now; isTimeScheduled is passed straight to the
     * transfer's pickup readiness test.
     */
    public static ArrayList<LocalDispatchAction> allForDriver(Realm realm, String driverObjectId, final boolean isTimeScheduled)
    {
        // With no driver id there is nothing to match, so an empty list comes back rather than
        // null.
        if(driverObjectId == null) {
            return new ArrayList<>(0);
        }

        // Assignments whose localDriver link is null are excluded before the linked objectId is
        // compared.
        RealmQuery<LocalDispatchDriver> realmQuery = realm.where(LocalDispatchDriver.class);
        realmQuery.isNotNull("localDriver");
        realmQuery.equalTo("localDriver.objectId", driverObjectId);

        RealmResults<LocalDispatchDriver> localDispatchDrivers = realmQuery.findAll();
        // Sized for at most two actions, a pickup and a dropoff, per assignment.
        ArrayList<LocalDispatchAction> dispatchActionArray = new ArrayList<>(localDispatchDrivers.size() * 2);

        for (int i = 0; i < localDispatchDrivers.size(); i++) {
            LocalDispatchDriver localDispatchDriver = localDispatchDrivers.get(i);

            if(localDispatchDriver == null) {
                continue;
            }

            LocalDispatchTransfer localDispatchTransfer = localDispatchDriver.getLocalDispatchTransfer();

            // Cancelled or completed transfers are never offered, whatever the readiness of their
            // actions.
            if(localDispatchTransfer == null
                    || localDispatchTransfer.getHidden()
                    || localDispatchTransfer.getStatus().equals(LocalDispatchTransfer.Status.CANCELLED)
                    || localDispatchTransfer.getStatus().equals(LocalDispatchTransfer.Status.COMPLETED)) {
                continue;
            }

            LocalDispatchItem localItem = localDispatchTransfer.getLocalDispatchItem();

            // Skips the item when it is hidden; otherwise skips it only when it has a job and that
            // job is hidden. An item with no job is kept.
            if (localItem == null
                    || (localItem.getHidden() ? true : (localItem.getLocalDispatchJob() == null ? false : localItem.getLocalDispatchJob().getHidden()))) {
                continue;
            }

            LocalDispatchAction pickup = localDispatchTransfer.getLocalPickupDispatchAction();
            LocalDispatchAction dropoff = localDispatchTransfer.getLocalDropoffDispatchAction();

            boolean isReadyForPickup = localDispatchTransfer.isReadyForPickup(isTimeScheduled);
            boolean isReadyForDropoff = localDispatchTransfer.isReadyForDropoff();

            // A pickup is listed only once the transfer is ready for pickup.
            if (pickup != null && isReadyForPickup) {
                dispatchActionArray.add(pickup);
            }

            // A dropoff is listed when either stage is ready, so a transfer ready for pickup
            // yields both its actions.
            if (dropoff != null && (isReadyForPickup || isReadyForDropoff)) {
                dispatchActionArray.add(dropoff);
            }
        }

        // Actions whose transfer or scheduled pickup time is missing sort after all others.
        Collections.sort(dispatchActionArray, comparator);

        return dispatchActionArray;
    }

    /**
     * Every dispatch action counts as belonging to the current company; no company field is
     * checked.
     */
    public boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public boolean beforeParseSave(@NonNull ParseObject parseObject) {
        return true;
    }

    @Override
    public boolean beforeParseUpdate(@NonNull ParseObject parseObject) {
        return true;
    }

    @Override
    public void afterParseSave(@NonNull ParseObject parseObject) {
    }

    @Override
    public void afterParseUpdate(@NonNull ParseObject parseObject) {
    }

    public LocalDispatchAction()
    {
        // Lets a Realm proxy instance bind its object context when it is built.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Prefers a dropoff link over a pickup link and takes the first transfer of the chosen list;
     * null when neither list has entries. The comparator sorts on this.
     */
    public LocalDispatchTransfer getTransfer()
    {
        if(realmGet$dropoffTransfers() != null && !realmGet$dropoffTransfers().isEmpty()) {
            return realmGet$dropoffTransfers().first();
        }

        if(realmGet$pickupTransfers() != null && !realmGet$pickupTransfers().isEmpty()) {
            return realmGet$pickupTransfers().first();
        }

        return null;
    }

    /**
     * Get the type of dispatch action: 2 for a dropoff, 1 for a pickup, 0 for neither
     */
    public int getType()
    {
        if(realmGet$dropoffTransfers() != null && !realmGet$dropoffTransfers().isEmpty()) {
            return 2;
        }

        if(realmGet$pickupTransfers() != null && !realmGet$pickupTransfers().isEmpty()) {
            return 1;
        }

        return 0;
    }

    /**
     * Locate the dispatch transfer that this action belongs to
     */
    public LocalDispatchTransfer getLocalDispatchTransfer(Realm realm)
    {
        RealmQuery<LocalDispatchTransfer> query = realm.where(LocalDispatchTransfer.class);
        query.equalTo("localPickupDispatchAction.uuid", realmGet$uuid());
        query.or();
        query.equalTo("localDropoffDispatchAction.uuid", realmGet$uuid());
        return query.findFirst();
    }

    @Override
    public String getObjectId()
    {
        return realmGet$objectId();
    }

    @Override
    public void setObjectId(String objectId)
    {
        realmSet$objectId(objectId);
    }

    @Override
    public String getUUID()
    {
        return realmGet$uuid();
    }

    @Override
    public void setUUID(String uuid)
    {
        realmSet$uuid(uuid);
    }

    @Override
    public void setUploadedAt(long uploadedAt)
    {
        realmSet$uploadedAt(uploadedAt);
    }

    @Override
    public long getUploadedAt()
    {
        return realmGet$uploadedAt();
    }

    @Override
    public void setParseSaved(int parseSaved)
    {
        realmSet$parseSaved(parseSaved);
    }

    /**
     * Fills this record from a DispatchAction and returns this same instance; the address goes
     * through ParseRealmBridge to find its local copy in the realm.
     */
    public RealmInterface loadFromParse(@NonNull Realm realm, @NonNull final ParseObject parseObject)
    {
        DispatchAction dispatchAction = (DispatchAction) parseObject;

        realmSet$dateTimeUTC(dispatchAction.getDate("dateTimeUTC"));

        ParseRealmBridge realmLocalBridge = new ParseRealmBridge(LocalAddress.class, Address.class);

        Address address = (Address) dispatchAction.getParseObject("address");
        LocalAddress localAddress = (LocalAddress) realmLocalBridge.getLocalObject(realm, address);
        realmSet$localAddress(localAddress);

        // A geofence is kept only when the address has a position; coordinates of exactly 0,0
        // count as no position.
        if(localAddress != null && (localAddress.realmGet$latitude() != 0 || localAddress.realmGet$longitude() != 0)) {
            // 1/69 of a degree, about one mile of latitude
            final double topLat = localAddress.realmGet$latitude() + 0.014492753623188406;
            final double bottomLat = localAddress.realmGet$latitude() - 0.014492753623188406;
            // The longitude half-width is the latitude half-width divided by cos(latitude), so the
            // box stays about as wide as it is tall; at latitude 60, cos is 0.5 and each side sits
            // about 0.029 degrees from the centre.
            final double leftLong = localAddress.realmGet$longitude() - (0.014492753623188406 / Math.cos(Math.toRadians(localAddress.realmGet$latitude())));
            final double rightLong = localAddress.realmGet$longitude() + (0.014492753623188406 / Math.cos(Math.toRadians(localAddress.realmGet$latitude())));
            final double latitude = localAddress.realmGet$latitude();
            final double longitude = localAddress.realmGet$longitude();

            // Looks for an enabled geofence already linked to this action's objectId, so repeated
            // loads reuse one fence instead of adding more.
            RealmQuery<LocalGeofence> geofenceQuery = realm.where(LocalGeofence.class);
            geofenceQuery.equalTo("dispatchAction", realmGet$objectId());
            geofenceQuery.equalTo("enabled", true);
            final LocalGeofence geofence = geofenceQuery.findFirst();

            if(geofence == null) {
                // No fence yet: one is built with the computed bounds, tagged with the current
                // company and a fresh UUID, and stored with copyToRealmOrUpdate.
                LocalGeofence newGeofence = new LocalGeofence();
                newGeofence.topLat = topLat;
                newGeofence.bottomLat = bottomLat;
                newGeofence.leftLong = leftLong;
                newGeofence.rightLong = rightLong;
                newGeofence.name = "Temporary Dispatch Geofence";
                newGeofence.dispatchAction = realmGet$objectId();
                newGeofence.belongsToCompany = ParsePersistor.INSTANCE.companyId;
                newGeofence.enabled = true;
                newGeofence.uuid = RealmObjectManager.generateUUID();
                newGeofence.parseSaved = 3;

                realm.copyToRealmOrUpdate(newGeofence);
            } else if(geofence.realmGet$topLat() != topLat || geofence.realmGet$bottomLat() != bottomLat
                    || geofence.realmGet$leftLong() != leftLong || geofence.realmGet$rightLong() != rightLong) {
                Realm.Transaction transaction = new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        geofence.realmSet$topLat(topLat);
                        geofence.realmSet$bottomLat(bottomLat);
                        geofence.realmSet$leftLong(leftLong);
                        geofence.realmSet$rightLong(rightLong);
                    }
                };

                // Runs the edits inside the caller's write transaction if one is open; otherwise
                // it opens its own.
                if(realm.isInTransaction()) {
                    transaction.execute(realm);
                } else {
                    realm.executeTransaction(transaction);
                }
            }
        }

        return this;
    }

    /**
     * Writes into and returns the DispatchAction passed in; a null date leaves dateTimeUTC unset.
     */
    public ParseObject convertToParseObject(@NonNull final ParseObject parseObject)
    {
        DispatchAction parseAction = (DispatchAction) parseObject;

        Date dateTimeUTC = realmGet$dateTimeUTC();
        if (dateTimeUTC != null) {
            parseAction.put("dateTimeUTC", dateTimeUTC);
        }

        LocalAddress address = realmGet$localAddress();
        // The address goes up as a pointer built from its objectId alone; an address without an
        // objectId is not sent.
        if (address != null && address.realmGet$objectId() != null) {
            Address parseAddress = ParseObject.createWithoutData(Address.class, address.realmGet$objectId());
            if (parseAddress != null) {
                parseAction.put("address", parseAddress);
            }
        }

        return parseAction;
    }

    /**
     * Shared ordering for allForDriver: ascending by the scheduled pickup time of each action's
     * transfer.
     */
    public static final Comparator<LocalDispatchAction> comparator = new Comparator<LocalDispatchAction>() {
        @Override
        public int compare(LocalDispatchAction action1, LocalDispatchAction action2) {
            LocalDispatchTransfer t1 = action1.getTransfer();
            LocalDispatchTransfer t2 = action2.getTransfer();

            // A missing transfer or missing pickup time sorts after any present time. Equal times
            // compare as 0.
            Date d1 = t1 == null ? null : t1.getScheduledDateTimePickupUTC();
            Date d2 = t2 == null ? null : t2.getScheduledDateTimePickupUTC();

            // Trace: d1 null and d2 set gives 1, so action1 goes after; d1 set and d2 null gives
            // -1; both null gives 0.
            if (d1 == null || d2 == null) return d1 == null ? (d2 == null ? 0 : 1) : -1;

            return d1.compareTo(d2);
        }
    };

    public Date realmGet$dateTimeUTC() {
        return dateTimeUTC;
    }

    /**
     * Both transfer link accessors return null in this class, so getTransfer and getType rely on a
     * subclass or proxy to supply real link results.
     */
    public RealmResults<LocalDispatchTransfer> realmGet$dropoffTransfers() {
        return null;
    }

    public LocalAddress realmGet$localAddress() {
        return localAddress;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public RealmResults<LocalDispatchTransfer> realmGet$pickupTransfers() {
        return null;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$dateTimeUTC(Date dateTimeUTC) {
        this.dateTimeUTC = dateTimeUTC;
    }

    public void realmSet$localAddress(LocalAddress localAddress) {
        this.localAddress = localAddress;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
