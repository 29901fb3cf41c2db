/*
 * Realm transaction that links an event to its daily certification and may create a vehicle
 * location record for it. The certification is looked up again by uuid in the transaction's realm,
 * so the event links to a managed object. A non-empty certificationUuid also sets the event's
 * string reference. When the event's uuid is not in existingUuids, a location is created with the
 * status, the event time, one description, the driver's objectId if a driver exists, and a link to
 * the managed copy of the event. The location is created in creationRealm, while the event is
 * copied into the realm passed to execute.
 */
package com.brilelia.eld.util;

import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

import com.brilelia.eld.model.realm.RealmObjectManager;

public final class DatabaseUtilLocationTransaction implements Realm.Transaction {

    public final LocalELDDailyCertification certification;
    public final LocalELDEvent event;
    public final String certificationUuid;
    /**
     * Holds the uuids of events that already have a location; the contains check against it stops
     * a second location being created for the same event.
     */
    public final ArrayList existingUuids;
    /**
     * Realm used for createObject and for reading the driver; createObject requires it to be
     * inside a write transaction when execute runs, which holds when it is the same instance as
     * the one passed to execute.
     */
    public final Realm creationRealm;
    public final String locationStatus;
    public final String primaryDescription;
    public final boolean usePrimary;
    public final String secondaryDescription;
    public final boolean useSecondary;

    public DatabaseUtilLocationTransaction(LocalELDDailyCertification certification, LocalELDEvent event,
                                           String certificationUuid, ArrayList existingUuids, Realm creationRealm,
                                           String locationStatus, String primaryDescription, boolean usePrimary,
                                           String secondaryDescription, boolean useSecondary) {
        this.certification = certification;
        this.event = event;
        this.certificationUuid = certificationUuid;
        this.existingUuids = existingUuids;
        this.creationRealm = creationRealm;
        this.locationStatus = locationStatus;
        this.primaryDescription = primaryDescription;
        this.usePrimary = usePrimary;
        this.secondaryDescription = secondaryDescription;
        this.useSecondary = useSecondary;
    }

    @Override
    public void execute(Realm realm) {
        RealmUtil.setCurrentRealmTransaction();
        LocalELDDailyCertification attachedCertification = null;
        if (certification != null) {
            RealmQuery<LocalELDDailyCertification> query = realm.where(LocalELDDailyCertification.class);
            // findFirst returns null when no stored certification has that uuid, and the event
            // then keeps its current link.
            query.equalTo("uuid", certification.realmGet$uuid());
            attachedCertification = query.findFirst();
        }
        if (attachedCertification != null) {
            event.realmSet$localEldDailyCertification(attachedCertification);
        }
        if (certificationUuid != null) {
            // An empty string is handled like null and leaves the event's certification reference
            // unchanged.
            if (certificationUuid.length() > 0) {
                event.realmSet$eldDailyCertification(certificationUuid);
            }
        }
        String eventUuid = event.realmGet$uuid();
        if (!existingUuids.contains(eventUuid)) {
            // The generated value is passed to createObject as the new location's primary key.
            String uuid = RealmObjectManager.generateUUID();
            LocalVehicleLocation loc = creationRealm.createObject(LocalVehicleLocation.class, uuid);
            loc.realmSet$locationStatus(locationStatus);
            loc.realmSet$eventDateTime(event.realmGet$eventDateTime());
            // Use the first description that is set and enabled.
            if (primaryDescription != null && (primaryDescription.length() > 0) && usePrimary) {
                loc.realmSet$locationDescriptionCA(primaryDescription);
                loc.realmSet$locationDescriptionUS(primaryDescription);
                event.realmSet$locationDescriptionCA(primaryDescription);
                event.realmSet$locationDescriptionUS(primaryDescription);
            } else if (secondaryDescription != null && (secondaryDescription.length() > 0) && useSecondary) {
                loc.realmSet$locationDescriptionCA(secondaryDescription);
                loc.realmSet$locationDescriptionUS(secondaryDescription);
                event.realmSet$locationDescriptionCA(secondaryDescription);
                event.realmSet$locationDescriptionUS(secondaryDescription);
            }
            loc.realmSet$parseSaved(1);
            LocalDriver localDriver = ParsePersistor.INSTANCE.getDriver(creationRealm);
            if (localDriver != null) {
                loc.realmSet$driver(localDriver.realmGet$objectId());
            }
            // The event is copied after its description fields are set, so the stored row includes
            // them. The location links to the returned managed instance rather than to event.
            LocalELDEvent managedEvent = realm.copyToRealmOrUpdate(event);
            loc.realmSet$eldEvent(managedEvent);
        }
    }
}
