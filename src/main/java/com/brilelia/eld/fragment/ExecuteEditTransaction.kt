/*
 * Replaces an existing ELD event with an edited copy inside one Realm write transaction. The
 * stored event is looked up by uuid and detached with copyFromRealm. The copy receives the new
 * odometer, location description and note plus a fresh identity, while the original stays in place
 * and is re-flagged. A new manual LocalVehicleLocation and a LocalELDEdit record tie the pair
 * together, with the copy as the requested event and the original as the inactive one. The new
 * objects are handed to Realm only after their links are set, and rule recalculation runs last.
 */
package com.brilelia.eld.fragment

import com.brilelia.eld.R
import com.brilelia.eld.SwitchboardApplication
import com.brilelia.eld.model.realm.LocalDriver
import com.brilelia.eld.model.realm.LocalELDDailyCertification
import com.brilelia.eld.model.realm.LocalELDEdit
import com.brilelia.eld.model.realm.LocalELDEvent
import com.brilelia.eld.model.realm.LocalGeneral
import com.brilelia.eld.model.realm.LocalVehicleLocation
import com.brilelia.eld.model.realm.RealmInterface
import com.brilelia.eld.model.realm.RealmObjectManager
import com.brilelia.eld.rtl.RTLRuleService
import com.brilelia.eld.util.RealmUtil
import com.brilelia.eld.util.getValidSystemTime
import com.brilelia.eld.util.nextSequenceId

import io.realm.Realm
import io.realm.Realm.Transaction
import io.realm.Case

/**
 * Transaction to edit an ELD event
 */
class ExecuteEditTransaction(
    private val fragment: LogsFragment,
    private val eventUuid: String?,
    private val certificationUuid: String?,
    private val vehicleKmText: String?,
    private val locationDescription: String?,
    private val noteText: String?,
    private val driverObjectId: String?
) : Transaction {
    /**
     * Called by Realm inside a write transaction, so the changes below are committed as one unit.
     */
    override fun execute(realm: Realm) {
        // Nothing is changed when no event matches eventUuid.
        val realmEldEvent =
            RealmInterface.findFirstByField(realm, LocalELDEvent::class.java, "uuid", eventUuid, Case.SENSITIVE) as LocalELDEvent?
                ?: return

        val certification = RealmInterface.findFirstByField(
            realm,
            LocalELDDailyCertification::class.java,
            "uuid",
            certificationUuid, Case.SENSITIVE
        ) as LocalELDDailyCertification?

        // Copy the event with the new version
        val newRealmEvent = realm.copyFromRealm(realmEldEvent)
        // From here on certificationUuid is the old event's own daily-certification value. It
        // shadows the constructor argument, which is used only for the lookup above.
        val certificationUuid = realmEldEvent.`realmGet$eldDailyCertification`()

        // Set new odometer reading
        if (vehicleKmText != null && vehicleKmText.isNotEmpty())
            newRealmEvent.totalVehicleKm = vehicleKmText.toDouble()

        RealmUtil.setCurrentRealmTransaction()

        // Change properties on the old event
        realmEldEvent.setEldEventRecordStatusInt(2)
        // The original record is modified in place, not deleted; it becomes the inactive event of
        // the edit below.
        realmEldEvent.setParseSaved(4)

        // Set the values of Vehicle Location
        val vehicleLocation = LocalVehicleLocation()
        // A null or empty description keeps the copied event's descriptions on the new location,
        // so only a non-empty entry overwrites both the US and CA fields.
        if (locationDescription != null && locationDescription.isNotEmpty()) {
            vehicleLocation.locationDescriptionUS = locationDescription
            vehicleLocation.locationDescriptionCA = locationDescription
            newRealmEvent.locationDescriptionCA = locationDescription
            newRealmEvent.locationDescriptionUS = locationDescription
        } else {
            vehicleLocation.locationDescriptionUS = newRealmEvent.locationDescriptionUS
            vehicleLocation.locationDescriptionCA = newRealmEvent.locationDescriptionCA
        }
        vehicleLocation.locationStatus =
            fragment.getString(R.string.location_status_manual) // Set location to Manual
        vehicleLocation.eventLongitude = newRealmEvent.eventLongitude
        vehicleLocation.eventLatitude = newRealmEvent.eventLatitude
        vehicleLocation.eventDateTime = newRealmEvent.eventDateTime
        vehicleLocation.vehicleVIN = newRealmEvent.vehicle_vin
        vehicleLocation.vehicle = newRealmEvent.vehicle
        vehicleLocation.driver = newRealmEvent.driver
        vehicleLocation.totalVehicleKm = newRealmEvent.totalVehicleKm
        vehicleLocation.totalEngineHours = newRealmEvent.totalEngineHours
        vehicleLocation.accumulatedVehicleKm = newRealmEvent.accumulatedVehicleKm
        vehicleLocation.parseSaved = 1

        // Change the location of the event to the new location
        newRealmEvent.vehicleLocation = vehicleLocation

        // copyFromRealm carried over the old uuid and objectId; a new uuid and a cleared objectId
        // make the copy a separate record from the one it replaces.
        newRealmEvent.uuid = RealmObjectManager.generateUUID()
        newRealmEvent.parseSaved = 1
        newRealmEvent.objectId = null
        // The note is always replaced, even with null, but its timestamp is set only for a
        // non-empty note.
        newRealmEvent.note = noteText
        if (noteText != null && noteText.isNotEmpty())
            newRealmEvent.noteDateTime = getValidSystemTime()

        newRealmEvent.eventSequenceId = nextSequenceId()
        newRealmEvent.localRecordOriginator = fragment.driver.getLocalUser(realm)
        newRealmEvent.eldEventRecordOriginatorInt = 2
        newRealmEvent.eldEventRecordStatusInt = 1
        newRealmEvent.eldEventRecordOriginInt = 2

        // Set up the transmission register
        val localELDEdit = LocalELDEdit()
        localELDEdit.editType = 2
        localELDEdit.requestedAt = getValidSystemTime()
        if (certification != null) {
            localELDEdit.localDailyCertification = certification
        }
        if (certificationUuid != null && certificationUuid.isNotEmpty())
            localELDEdit.eldDailyCertification = certificationUuid

        // If the user is logged in this value will be set
        if (SwitchboardApplication.instance.isLoggedIn) {
            // The name and requester fields stay unset when the app is not logged in or no driver
            // has driverObjectId.
            val realmDriver = RealmObjectManager.findByObjectId<LocalDriver>(realm, LocalDriver::class.java, driverObjectId)
            if (realmDriver != null) {
                localELDEdit.firstName = realmDriver.`realmGet$firstName`()
                localELDEdit.lastName = realmDriver.`realmGet$lastName`()
                localELDEdit.requestedBy = realmDriver.`realmGet$user`()
            }
        }

        if (LocalGeneral.getCompanyObjectId() != null) {
            localELDEdit.belongsToCompany = LocalGeneral.getCompanyObjectId()
        }

        localELDEdit.driver = newRealmEvent.driver
        localELDEdit.uploadedAt = getValidSystemTime()
        localELDEdit.completed = 2
        localELDEdit.parseSaved = 1

        // The copy is the requested event and the original the inactive one, which pairs the old
        // and new versions in one edit.
        localELDEdit.addRequestedEvent(newRealmEvent)
        localELDEdit.addInactiveEvent(realmEldEvent)

        // The location links back to the copy only after the copy's fields are final.
        vehicleLocation.eldEvent = newRealmEvent

        // The location, the edit and the copy enter the Realm only now, after all their links are
        // set; the old event is already managed and needs no call.
        RealmObjectManager.manage(realm, vehicleLocation)
        RealmObjectManager.manage(realm, localELDEdit)
        RealmObjectManager.manage(realm, newRealmEvent)

        // Recalculate after the edit
        RTLRuleService.INSTANCE.recalculateAfterEdit(null)
    }
}
