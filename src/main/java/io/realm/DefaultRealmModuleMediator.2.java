package io.realm;

import com.brilelia.eld.model.realm.LocalAOBRDSetting;
import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.LocalChatMessage;
import com.brilelia.eld.model.realm.LocalChatRoom;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDEBUGLOGDutyStatusPeriodSave;
import com.brilelia.eld.model.realm.LocalDEBUGLOGELDDailyCertificationSave;
import com.brilelia.eld.model.realm.LocalDashcam;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalDrivingBehaviourSetting;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod;
import com.brilelia.eld.model.realm.LocalDutyStatusPeriodDebug;
import com.brilelia.eld.model.realm.LocalECMLog;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDDiagnosticData;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.model.realm.LocalELDSplitSleeper;
import com.brilelia.eld.model.realm.LocalEngineDTC;
import com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus;
import com.brilelia.eld.model.realm.LocalEngineMotionEvent;
import com.brilelia.eld.model.realm.LocalFuelPurchase;
import com.brilelia.eld.model.realm.LocalGeofence;
import com.brilelia.eld.model.realm.LocalGeofenceEvent;
import com.brilelia.eld.model.realm.LocalGeofencePoint;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.model.realm.LocalHarshDrivingEvent;
import com.brilelia.eld.model.realm.LocalJobAction;
import com.brilelia.eld.model.realm.LocalLicensePlate;
import com.brilelia.eld.model.realm.LocalLogDriverModule;
import com.brilelia.eld.model.realm.LocalMobileDebugLog;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.model.realm.LocalRealmExport;
import com.brilelia.eld.model.realm.LocalRegionalChatRoom;
import com.brilelia.eld.model.realm.LocalSeal;
import com.brilelia.eld.model.realm.LocalSpeedViolation;
import com.brilelia.eld.model.realm.LocalSubscription;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalTripDefect;
import com.brilelia.eld.model.realm.LocalTripDefectType;
import com.brilelia.eld.model.realm.LocalTripDefectTypeCategory;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.realm.LocalUpdatedAt;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.model.realm.LocalVisionEvent;
import com.brilelia.eld.model.realm.LocalVisionImage;
import com.brilelia.eld.model.realm.LocalVisionSetting;
import com.brilelia.eld.model.realm.LocalVisionVehicle;
import com.brilelia.eld.model.realm.LocalWeighStationBypassDriver;
import com.brilelia.eld.model.realm.LocalWeighStationBypassVehicle;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchComment;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDriver;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchHistory;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItem;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItemGood;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJobNotes;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganization;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganizationContact;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchReferenceNumber;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchVehicle;
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;
import com.brilelia.eld.model.realm.eld_location.LocalELDLocation;
import com.brilelia.eld.singleton.location_tracker.StateGeofence;
import com.brilelia.eld.singleton.location_tracker.StateGeofencePoint;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.HashMap;
import java.util.Set;

/**
 * Routes copy-or-update calls for every model class in this module to that class's own proxy. Each
 * class is matched by exact equality, so a class missing from the chain falls through to the
 * exception at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies an unmanaged or foreign object into realm, or returns an existing managed copy. With
     * update true, a row whose uuid already exists is overwritten in place rather than inserted
     * again. The cache maps each source object to its managed copy for this whole call tree, so an
     * object reached twice is written once.
     */
    @SuppressWarnings("cast")
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) obj.getClass().getSuperclass() : obj.getClass();

        // This proxy's copyOrUpdate takes no update flag, so the update argument is not passed on
        // for this class.
        if (clazz.equals(StateGeofencePoint.class)) {
            return clazz.cast(com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy.StateGeofencePointColumnInfo) realm.getSchema().getColumnInfo(StateGeofencePoint.class), (StateGeofencePoint) obj, cache, flags));
        } else if (clazz.equals(StateGeofence.class)) {
            return clazz.cast(com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy.StateGeofenceColumnInfo) realm.getSchema().getColumnInfo(StateGeofence.class), (StateGeofence) obj, cache, flags));
        } else if (clazz.equals(LocalELDLocation.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy.LocalELDLocationColumnInfo) realm.getSchema().getColumnInfo(LocalELDLocation.class), (LocalELDLocation) obj, cache, flags));
        } else if (clazz.equals(LocalDriverDocument.class)) {
            // LocalDriverDocument is handled inline rather than through its proxy's copyOrUpdate.
            // The steps are: same-Realm shortcut, cache lookup, uuid lookup, then either update
            // the row in place or insert a new one.
            com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy.LocalDriverDocumentColumnInfo columnInfo = (com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy.LocalDriverDocumentColumnInfo) realm.getSchema().getColumnInfo(LocalDriverDocument.class);
            LocalDriverDocument document = (LocalDriverDocument) obj;
            // A managed, unfrozen object from this same Realm is returned as it is
            if (document instanceof RealmObjectProxy && !RealmObject.isFrozen(document)) {
                BaseRealm otherRealm = ((RealmObjectProxy) document).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    // A live object from another thread's Realm instance cannot be read here, so
                    // this fails fast instead of copying.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same thread but a different file path means a different Realm. That object
                    // is copied rather than returned.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(document);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // Returning the cached copy keeps one managed object per source object and stops
            // cycles between linked objects from recursing forever.
            RealmObjectProxy cachedDocument = (RealmObjectProxy) cache.get(document);
            if (cachedDocument != null) {
                return clazz.cast(cachedDocument);
            }
            com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy realmDocument = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(LocalDriverDocument.class);
                // The uuid column acts as the key. A result of -1 means no row exists, and the
                // object is then inserted as new even though update was requested.
                long rowIndex = table.findFirstString(columnInfo.uuidColKey, document.realmGet$uuid());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                        // The proxy constructor picks up its row and Realm from this thread-local
                        // context. That is why the context is set just before construction.
                        objectContext.set(realm, existingRow, columnInfo, false);
                        realmDocument = new com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy();
                        // The object is cached before its links are written, so a linked object
                        // that points back here resolves to this proxy.
                        cache.put(document, realmDocument);
                    } finally {
                        // The context is cleared in finally so that a failure cannot leave a stale
                        // row behind for the next proxy created on this thread.
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // Every column is written, including nulls, so fields that are null on the source
                // also clear the stored row.
                OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(LocalDriverDocument.class), flags);
                builder.addString(columnInfo.uuidColKey, document.realmGet$uuid());
                builder.addString(columnInfo.objectIdColKey, document.realmGet$objectId());
                LocalCompany company = document.realmGet$localBelongsToCompany();
                if (company == null) {
                    builder.addNull(columnInfo.localBelongsToCompanyColKey);
                } else {
                    LocalCompany cachedCompany = (LocalCompany) cache.get(company);
                    if (cachedCompany != null) {
                        builder.addObject(columnInfo.localBelongsToCompanyColKey, cachedCompany);
                    } else {
                        // In the update path, linked companies are always copied with update
                        // forced to true. A company that already exists by key is overwritten,
                        // whatever update was passed.
                        builder.addObject(columnInfo.localBelongsToCompanyColKey, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy.LocalCompanyColumnInfo) realm.getSchema().getColumnInfo(LocalCompany.class), company, true, cache, flags));
                    }
                }
                builder.addString(columnInfo.belongsToCompanyColKey, document.realmGet$belongsToCompany());
                builder.addString(columnInfo.filePathColKey, document.realmGet$filePath());
                builder.addString(columnInfo.fileNameColKey, document.realmGet$fileName());
                builder.addInteger(columnInfo.uploadedAtColKey, document.realmGet$uploadedAt());
                builder.addInteger(columnInfo.parseSavedColKey, document.realmGet$parseSaved());
                builder.addInteger(columnInfo.uploadedAtMillisColKey, document.realmGet$uploadedAtMillis());
                builder.addBoolean(columnInfo.visibleToDriverColKey, document.realmGet$visibleToDriver());
                builder.addString(columnInfo.uploadedByObjectIdColKey, document.realmGet$uploadedByObjectId());
                builder.addInteger(columnInfo.documentTypeColKey, document.realmGet$documentType());
                builder.addBoolean(columnInfo.allowedToDownloadColKey, document.realmGet$allowedToDownload());
                builder.addBoolean(columnInfo.alreadyDownloadedColKey, document.realmGet$alreadyDownloaded());
                // The row is written through the builder. realmDocument already points at that
                // row, so it reflects the new values.
                builder.updateExistingTopLevelObject();
                return clazz.cast(realmDocument);
            }
            // This is reached when update is false or no row matched the uuid.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(document);
            if (cachedCopy != null) {
                return clazz.cast(cachedCopy);
            }
            // Only plain columns go into the builder before the row is created. The company link
            // is set afterwards on the managed proxy.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(LocalDriverDocument.class), flags);
            builder.addString(columnInfo.uuidColKey, document.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, document.realmGet$objectId());
            builder.addString(columnInfo.belongsToCompanyColKey, document.realmGet$belongsToCompany());
            builder.addString(columnInfo.filePathColKey, document.realmGet$filePath());
            builder.addString(columnInfo.fileNameColKey, document.realmGet$fileName());
            builder.addInteger(columnInfo.uploadedAtColKey, document.realmGet$uploadedAt());
            builder.addInteger(columnInfo.parseSavedColKey, document.realmGet$parseSaved());
            builder.addInteger(columnInfo.uploadedAtMillisColKey, document.realmGet$uploadedAtMillis());
            builder.addBoolean(columnInfo.visibleToDriverColKey, document.realmGet$visibleToDriver());
            builder.addString(columnInfo.uploadedByObjectIdColKey, document.realmGet$uploadedByObjectId());
            builder.addInteger(columnInfo.documentTypeColKey, document.realmGet$documentType());
            builder.addBoolean(columnInfo.allowedToDownloadColKey, document.realmGet$allowedToDownload());
            builder.addBoolean(columnInfo.alreadyDownloadedColKey, document.realmGet$alreadyDownloaded());
            // This inserts a new row. If a row with the same uuid already exists, this can fail,
            // depending on how the column is declared.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            // The context must be set before the proxy is constructed and cleared right after, as
            // in the update path.
            newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalDriverDocument.class), false);
            com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy newDocument = new com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy();
            newObjectContext.clear();
            // The new object is cached before the link is resolved, so a company that refers back
            // to this document reuses this copy.
            cache.put(document, newDocument);
            LocalCompany company = document.realmGet$localBelongsToCompany();
            if (company == null) {
                newDocument.realmSet$localBelongsToCompany(null);
            } else {
                LocalCompany cachedCompany = (LocalCompany) cache.get(company);
                if (cachedCompany != null) {
                    newDocument.realmSet$localBelongsToCompany(cachedCompany);
                } else {
                    // In the insert path, the caller's update flag is passed to the linked
                    // company. The update path above always passes true.
                    newDocument.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy.LocalCompanyColumnInfo) realm.getSchema().getColumnInfo(LocalCompany.class), company, update, cache, flags));
                }
            }
            return clazz.cast(newDocument);
        } else if (clazz.equals(LocalDispatchVehicle.class)) {
            // LocalDispatchVehicle follows the same steps as LocalDriverDocument, with two links:
            // localVehicle and localDispatchTransfer.
            com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy.LocalDispatchVehicleColumnInfo columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy.LocalDispatchVehicleColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchVehicle.class);
            LocalDispatchVehicle vehicle = (LocalDispatchVehicle) obj;
            // A managed, unfrozen object from this same Realm is returned as it is
            if (vehicle instanceof RealmObjectProxy && !RealmObject.isFrozen(vehicle)) {
                BaseRealm otherRealm = ((RealmObjectProxy) vehicle).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    // A live object owned by another thread's Realm instance cannot be copied from
                    // this thread.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // A live object already stored in this same Realm file is returned unchanged,
                    // and no copy is made.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(vehicle);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // Reuses the copy already made earlier in this call tree, which also ends reference
            // cycles.
            RealmObjectProxy cachedVehicle = (RealmObjectProxy) cache.get(vehicle);
            if (cachedVehicle != null) {
                return clazz.cast(cachedVehicle);
            }
            com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy realmVehicle = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(LocalDispatchVehicle.class);
                // -1 means no row has this uuid, so the code falls back to inserting a new row.
                long rowIndex = table.findFirstString(columnInfo.uuidColKey, vehicle.realmGet$uuid());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                        // The proxy constructor reads its row from this thread-local context, so
                        // the context must be set first.
                        objectContext.set(realm, existingRow, columnInfo, false);
                        realmVehicle = new com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy();
                        // The object is cached before its links are copied, so a back reference
                        // through a transfer or vehicle finds this proxy.
                        cache.put(vehicle, realmVehicle);
                    } finally {
                        // The context is cleared in finally so that an exception cannot leave the
                        // context pointing at this row.
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(LocalDispatchVehicle.class), flags);
                builder.addString(columnInfo.uuidColKey, vehicle.realmGet$uuid());
                builder.addString(columnInfo.objectIdColKey, vehicle.realmGet$objectId());
                builder.addInteger(columnInfo.uploadedAtColKey, vehicle.realmGet$uploadedAt());
                builder.addInteger(columnInfo.parseSavedColKey, vehicle.realmGet$parseSaved());
                LocalVehicle localVehicle = vehicle.realmGet$localVehicle();
                if (localVehicle == null) {
                    builder.addNull(columnInfo.localVehicleColKey);
                } else {
                    LocalVehicle cachedLocalVehicle = (LocalVehicle) cache.get(localVehicle);
                    if (cachedLocalVehicle != null) {
                        builder.addObject(columnInfo.localVehicleColKey, cachedLocalVehicle);
                    } else {
                        // Linked vehicles are always copied with update true in this path,
                        // whatever the caller's flag.
                        builder.addObject(columnInfo.localVehicleColKey, com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy.LocalVehicleColumnInfo) realm.getSchema().getColumnInfo(LocalVehicle.class), localVehicle, true, cache, flags));
                    }
                }
                LocalDispatchTransfer transfer = vehicle.realmGet$localDispatchTransfer();
                if (transfer == null) {
                    builder.addNull(columnInfo.localDispatchTransferColKey);
                } else {
                    LocalDispatchTransfer cachedTransfer = (LocalDispatchTransfer) cache.get(transfer);
                    if (cachedTransfer != null) {
                        builder.addObject(columnInfo.localDispatchTransferColKey, cachedTransfer);
                    } else {
                        // Linked transfers are also forced to update true in this path.
                        builder.addObject(columnInfo.localDispatchTransferColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.LocalDispatchTransferColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchTransfer.class), transfer, true, cache, flags));
                    }
                }
                // The row is written in place. realmVehicle already wraps that row.
                builder.updateExistingTopLevelObject();
                return clazz.cast(realmVehicle);
            }
            // This is reached when update is false or the uuid was not found.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(vehicle);
            if (cachedCopy != null) {
                return clazz.cast(cachedCopy);
            }
            // Only plain columns are written before insertion. The links are set on the managed
            // proxy after it exists.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(LocalDispatchVehicle.class), flags);
            builder.addString(columnInfo.uuidColKey, vehicle.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, vehicle.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, vehicle.realmGet$uploadedAt());
            builder.addInteger(columnInfo.parseSavedColKey, vehicle.realmGet$parseSaved());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalDispatchVehicle.class), false);
            // The proxy is built while the context points at the new row. The context is cleared
            // immediately afterwards.
            com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy newVehicle = new com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy();
            newObjectContext.clear();
            // The object is cached before its links are resolved, so cyclic links reuse this copy.
            cache.put(vehicle, newVehicle);
            LocalVehicle localVehicle = vehicle.realmGet$localVehicle();
            if (localVehicle == null) {
                newVehicle.realmSet$localVehicle(null);
            } else {
                LocalVehicle cachedLocalVehicle = (LocalVehicle) cache.get(localVehicle);
                if (cachedLocalVehicle != null) {
                    newVehicle.realmSet$localVehicle(cachedLocalVehicle);
                } else {
                    // In the insert path, the caller's update flag is passed on to linked objects.
                    newVehicle.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy.LocalVehicleColumnInfo) realm.getSchema().getColumnInfo(LocalVehicle.class), localVehicle, update, cache, flags));
                }
            }
            LocalDispatchTransfer transfer = vehicle.realmGet$localDispatchTransfer();
            if (transfer == null) {
                newVehicle.realmSet$localDispatchTransfer(null);
            } else {
                LocalDispatchTransfer cachedTransfer = (LocalDispatchTransfer) cache.get(transfer);
                if (cachedTransfer != null) {
                    newVehicle.realmSet$localDispatchTransfer(cachedTransfer);
                } else {
                    newVehicle.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.LocalDispatchTransferColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchTransfer.class), transfer, update, cache, flags));
                }
            }
            return clazz.cast(newVehicle);
        } else if (clazz.equals(LocalDispatchTransfer.class)) {
            // This class goes directly through its proxy, with the update flag passed on.
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.LocalDispatchTransferColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchTransfer.class), (LocalDispatchTransfer) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchTrailer.class)) {
            // LocalDispatchTrailer follows the same steps as LocalDispatchVehicle, with links to
            // localDispatchTransfer and localTrailer.
            com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy.LocalDispatchTrailerColumnInfo columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy.LocalDispatchTrailerColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchTrailer.class);
            LocalDispatchTrailer trailer = (LocalDispatchTrailer) obj;
            // A managed, unfrozen object from this same Realm is returned as it is
            if (trailer instanceof RealmObjectProxy && !RealmObject.isFrozen(trailer)) {
                BaseRealm otherRealm = ((RealmObjectProxy) trailer).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    // A live object owned by another thread's Realm instance is rejected rather
                    // than read across threads.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // An object already managed by this Realm file is returned unchanged.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(trailer);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // A copy made earlier in this call tree is reused, which also breaks cycles.
            RealmObjectProxy cachedTrailer = (RealmObjectProxy) cache.get(trailer);
            if (cachedTrailer != null) {
                return clazz.cast(cachedTrailer);
            }
            com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy realmTrailer = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(LocalDispatchTrailer.class);
                // -1 means the uuid is absent, so the code falls through to inserting a new row.
                long rowIndex = table.findFirstString(columnInfo.uuidColKey, trailer.realmGet$uuid());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                        // The proxy constructor binds to whatever row this thread-local context
                        // holds at that moment.
                        objectContext.set(realm, existingRow, columnInfo, false);
                        realmTrailer = new com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy();
                        // The object is cached before its links are copied, so a back reference
                        // resolves to this proxy.
                        cache.put(trailer, realmTrailer);
                    } finally {
                        // The context is cleared even on failure, so a later proxy on this thread
                        // cannot bind to this row.
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(LocalDispatchTrailer.class), flags);
                builder.addString(columnInfo.uuidColKey, trailer.realmGet$uuid());
                builder.addString(columnInfo.objectIdColKey, trailer.realmGet$objectId());
                builder.addInteger(columnInfo.uploadedAtColKey, trailer.realmGet$uploadedAt());
                builder.addInteger(columnInfo.parseSavedColKey, trailer.realmGet$parseSaved());
                LocalDispatchTransfer transfer = trailer.realmGet$localDispatchTransfer();
                if (transfer == null) {
                    builder.addNull(columnInfo.localDispatchTransferColKey);
                } else {
                    LocalDispatchTransfer cachedTransfer = (LocalDispatchTransfer) cache.get(transfer);
                    if (cachedTransfer != null) {
                        builder.addObject(columnInfo.localDispatchTransferColKey, cachedTransfer);
                    } else {
                        // Linked transfers are forced to update true in this path.
                        builder.addObject(columnInfo.localDispatchTransferColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.LocalDispatchTransferColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchTransfer.class), transfer, true, cache, flags));
                    }
                }
                LocalTrailer localTrailer = trailer.realmGet$localTrailer();
                if (localTrailer == null) {
                    builder.addNull(columnInfo.localTrailerColKey);
                } else {
                    LocalTrailer cachedLocalTrailer = (LocalTrailer) cache.get(localTrailer);
                    if (cachedLocalTrailer != null) {
                        builder.addObject(columnInfo.localTrailerColKey, cachedLocalTrailer);
                    } else {
                        // Linked trailers are likewise forced to update true in this path.
                        builder.addObject(columnInfo.localTrailerColKey, com_brilelia_eld_model_realm_LocalTrailerRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTrailerRealmProxy.LocalTrailerColumnInfo) realm.getSchema().getColumnInfo(LocalTrailer.class), localTrailer, true, cache, flags));
                    }
                }
                // The row is written in place. realmTrailer already wraps that row.
                builder.updateExistingTopLevelObject();
                return clazz.cast(realmTrailer);
            }
            // This is reached when update is false or no row matched the uuid.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(trailer);
            if (cachedCopy != null) {
                return clazz.cast(cachedCopy);
            }
            // Links are left out of the builder and set on the managed proxy after the row exists.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(LocalDispatchTrailer.class), flags);
            builder.addString(columnInfo.uuidColKey, trailer.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, trailer.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, trailer.realmGet$uploadedAt());
            builder.addInteger(columnInfo.parseSavedColKey, trailer.realmGet$parseSaved());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalDispatchTrailer.class), false);
            // The context is set for the new row only while the proxy is being constructed.
            com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy newTrailer = new com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy();
            newObjectContext.clear();
            // The object is cached before its links are resolved, so cyclic links reuse this copy.
            cache.put(trailer, newTrailer);
            LocalDispatchTransfer transfer = trailer.realmGet$localDispatchTransfer();
            if (transfer == null) {
                newTrailer.realmSet$localDispatchTransfer(null);
            } else {
                LocalDispatchTransfer cachedTransfer = (LocalDispatchTransfer) cache.get(transfer);
                if (cachedTransfer != null) {
                    newTrailer.realmSet$localDispatchTransfer(cachedTransfer);
                } else {
                    // In the insert path, the caller's update flag is passed to linked objects.
                    newTrailer.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.LocalDispatchTransferColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchTransfer.class), transfer, update, cache, flags));
                }
            }
            LocalTrailer localTrailer = trailer.realmGet$localTrailer();
            if (localTrailer == null) {
                newTrailer.realmSet$localTrailer(null);
            } else {
                LocalTrailer cachedLocalTrailer = (LocalTrailer) cache.get(localTrailer);
                if (cachedLocalTrailer != null) {
                    newTrailer.realmSet$localTrailer(cachedLocalTrailer);
                } else {
                    newTrailer.realmSet$localTrailer(com_brilelia_eld_model_realm_LocalTrailerRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTrailerRealmProxy.LocalTrailerColumnInfo) realm.getSchema().getColumnInfo(LocalTrailer.class), localTrailer, update, cache, flags));
                }
            }
            return clazz.cast(newTrailer);
        } else if (clazz.equals(LocalDispatchReferenceNumber.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy.LocalDispatchReferenceNumberColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchReferenceNumber.class), (LocalDispatchReferenceNumber) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchOrganizationContact.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy.LocalDispatchOrganizationContactColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchOrganizationContact.class), (LocalDispatchOrganizationContact) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchOrganization.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.LocalDispatchOrganizationColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchOrganization.class), (LocalDispatchOrganization) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchJobNotes.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy.LocalDispatchJobNotesColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchJobNotes.class), (LocalDispatchJobNotes) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchJob.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.LocalDispatchJobColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchJob.class), (LocalDispatchJob) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchItemGood.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy.LocalDispatchItemGoodColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchItemGood.class), (LocalDispatchItemGood) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchItem.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.LocalDispatchItemColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchItem.class), (LocalDispatchItem) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchHistory.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy.LocalDispatchHistoryColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchHistory.class), (LocalDispatchHistory) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchDriver.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy.LocalDispatchDriverColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchDriver.class), (LocalDispatchDriver) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchDocument.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy.LocalDispatchDocumentColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchDocument.class), (LocalDispatchDocument) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchComment.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy.LocalDispatchCommentColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchComment.class), (LocalDispatchComment) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchAction.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy.LocalDispatchActionColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchAction.class), (LocalDispatchAction) obj, update, cache, flags));
        } else if (clazz.equals(LocalWeighStationBypassVehicle.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy.LocalWeighStationBypassVehicleColumnInfo) realm.getSchema().getColumnInfo(LocalWeighStationBypassVehicle.class), (LocalWeighStationBypassVehicle) obj, update, cache, flags));
        } else if (clazz.equals(LocalWeighStationBypassDriver.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.LocalWeighStationBypassDriverColumnInfo) realm.getSchema().getColumnInfo(LocalWeighStationBypassDriver.class), (LocalWeighStationBypassDriver) obj, update, cache, flags));
        } else if (clazz.equals(LocalVisionVehicle.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy.LocalVisionVehicleColumnInfo) realm.getSchema().getColumnInfo(LocalVisionVehicle.class), (LocalVisionVehicle) obj, update, cache, flags));
        } else if (clazz.equals(LocalVisionSetting.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy.LocalVisionSettingColumnInfo) realm.getSchema().getColumnInfo(LocalVisionSetting.class), (LocalVisionSetting) obj, update, cache, flags));
        } else if (clazz.equals(LocalVisionImage.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalVisionImageRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVisionImageRealmProxy.LocalVisionImageColumnInfo) realm.getSchema().getColumnInfo(LocalVisionImage.class), (LocalVisionImage) obj, update, cache, flags));
        } else if (clazz.equals(LocalVisionEvent.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalVisionEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVisionEventRealmProxy.LocalVisionEventColumnInfo) realm.getSchema().getColumnInfo(LocalVisionEvent.class), (LocalVisionEvent) obj, update, cache, flags));
        } else if (clazz.equals(LocalVehicleLocation.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy.LocalVehicleLocationColumnInfo) realm.getSchema().getColumnInfo(LocalVehicleLocation.class), (LocalVehicleLocation) obj, update, cache, flags));
        } else if (clazz.equals(LocalVehicle.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy.LocalVehicleColumnInfo) realm.getSchema().getColumnInfo(LocalVehicle.class), (LocalVehicle) obj, update, cache, flags));
        } else if (clazz.equals(LocalUpdatedAt.class)) {
            // This proxy's copyOrUpdate takes no update flag, so LocalUpdatedAt is copied without
            // it.
            return clazz.cast(com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy.LocalUpdatedAtColumnInfo) realm.getSchema().getColumnInfo(LocalUpdatedAt.class), (LocalUpdatedAt) obj, cache, flags));
        } else if (clazz.equals(LocalTripInspection.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy.LocalTripInspectionColumnInfo) realm.getSchema().getColumnInfo(LocalTripInspection.class), (LocalTripInspection) obj, update, cache, flags));
        } else if (clazz.equals(LocalTripDefectTypeCategory.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.LocalTripDefectTypeCategoryColumnInfo) realm.getSchema().getColumnInfo(LocalTripDefectTypeCategory.class), (LocalTripDefectTypeCategory) obj, update, cache, flags));
        } else if (clazz.equals(LocalTripDefectType.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy.LocalTripDefectTypeColumnInfo) realm.getSchema().getColumnInfo(LocalTripDefectType.class), (LocalTripDefectType) obj, update, cache, flags));
        } else if (clazz.equals(LocalTripDefect.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalTripDefectRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripDefectRealmProxy.LocalTripDefectColumnInfo) realm.getSchema().getColumnInfo(LocalTripDefect.class), (LocalTripDefect) obj, update, cache, flags));
        } else if (clazz.equals(LocalTrailer.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalTrailerRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTrailerRealmProxy.LocalTrailerColumnInfo) realm.getSchema().getColumnInfo(LocalTrailer.class), (LocalTrailer) obj, update, cache, flags));
        } else if (clazz.equals(LocalSubscription.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy.LocalSubscriptionColumnInfo) realm.getSchema().getColumnInfo(LocalSubscription.class), (LocalSubscription) obj, update, cache, flags));
        } else if (clazz.equals(LocalSpeedViolation.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy.LocalSpeedViolationColumnInfo) realm.getSchema().getColumnInfo(LocalSpeedViolation.class), (LocalSpeedViolation) obj, update, cache, flags));
        } else if (clazz.equals(LocalSeal.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalSealRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalSealRealmProxy.LocalSealColumnInfo) realm.getSchema().getColumnInfo(LocalSeal.class), (LocalSeal) obj, update, cache, flags));
        } else if (clazz.equals(LocalRegionalChatRoom.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy.LocalRegionalChatRoomColumnInfo) realm.getSchema().getColumnInfo(LocalRegionalChatRoom.class), (LocalRegionalChatRoom) obj, update, cache, flags));
        } else if (clazz.equals(LocalRealmExport.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalRealmExportRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalRealmExportRealmProxy.LocalRealmExportColumnInfo) realm.getSchema().getColumnInfo(LocalRealmExport.class), (LocalRealmExport) obj, update, cache, flags));
        } else if (clazz.equals(LocalParseUser.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalParseUserRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalParseUserRealmProxy.LocalParseUserColumnInfo) realm.getSchema().getColumnInfo(LocalParseUser.class), (LocalParseUser) obj, update, cache, flags));
        } else if (clazz.equals(LocalMobileDebugLog.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy.LocalMobileDebugLogColumnInfo) realm.getSchema().getColumnInfo(LocalMobileDebugLog.class), (LocalMobileDebugLog) obj, update, cache, flags));
        } else if (clazz.equals(LocalLogDriverModule.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy.LocalLogDriverModuleColumnInfo) realm.getSchema().getColumnInfo(LocalLogDriverModule.class), (LocalLogDriverModule) obj, update, cache, flags));
        } else if (clazz.equals(LocalLicensePlate.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy.LocalLicensePlateColumnInfo) realm.getSchema().getColumnInfo(LocalLicensePlate.class), (LocalLicensePlate) obj, update, cache, flags));
        } else if (clazz.equals(LocalJobAction.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalJobActionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalJobActionRealmProxy.LocalJobActionColumnInfo) realm.getSchema().getColumnInfo(LocalJobAction.class), (LocalJobAction) obj, update, cache, flags));
        } else if (clazz.equals(LocalHarshDrivingEvent.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy.LocalHarshDrivingEventColumnInfo) realm.getSchema().getColumnInfo(LocalHarshDrivingEvent.class), (LocalHarshDrivingEvent) obj, update, cache, flags));
        } else if (clazz.equals(LocalHOSViolation.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy.LocalHOSViolationColumnInfo) realm.getSchema().getColumnInfo(LocalHOSViolation.class), (LocalHOSViolation) obj, update, cache, flags));
        } else if (clazz.equals(LocalGeofencePoint.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy.LocalGeofencePointColumnInfo) realm.getSchema().getColumnInfo(LocalGeofencePoint.class), (LocalGeofencePoint) obj, update, cache, flags));
        } else if (clazz.equals(LocalGeofenceEvent.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy.LocalGeofenceEventColumnInfo) realm.getSchema().getColumnInfo(LocalGeofenceEvent.class), (LocalGeofenceEvent) obj, update, cache, flags));
        } else if (clazz.equals(LocalGeofence.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalGeofenceRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalGeofenceRealmProxy.LocalGeofenceColumnInfo) realm.getSchema().getColumnInfo(LocalGeofence.class), (LocalGeofence) obj, update, cache, flags));
        } else if (clazz.equals(LocalFuelPurchase.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy.LocalFuelPurchaseColumnInfo) realm.getSchema().getColumnInfo(LocalFuelPurchase.class), (LocalFuelPurchase) obj, update, cache, flags));
        } else if (clazz.equals(LocalEngineMotionEvent.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy.LocalEngineMotionEventColumnInfo) realm.getSchema().getColumnInfo(LocalEngineMotionEvent.class), (LocalEngineMotionEvent) obj, update, cache, flags));
        } else if (clazz.equals(LocalEngineModuleConnectivityStatus.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy.LocalEngineModuleConnectivityStatusColumnInfo) realm.getSchema().getColumnInfo(LocalEngineModuleConnectivityStatus.class), (LocalEngineModuleConnectivityStatus) obj, update, cache, flags));
        } else if (clazz.equals(LocalEngineDTC.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy.LocalEngineDTCColumnInfo) realm.getSchema().getColumnInfo(LocalEngineDTC.class), (LocalEngineDTC) obj, update, cache, flags));
        } else if (clazz.equals(LocalELDSplitSleeper.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy.LocalELDSplitSleeperColumnInfo) realm.getSchema().getColumnInfo(LocalELDSplitSleeper.class), (LocalELDSplitSleeper) obj, update, cache, flags));
        } else if (clazz.equals(LocalELDHardware.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy.LocalELDHardwareColumnInfo) realm.getSchema().getColumnInfo(LocalELDHardware.class), (LocalELDHardware) obj, update, cache, flags));
        } else if (clazz.equals(LocalELDEvent.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEventRealmProxy.LocalELDEventColumnInfo) realm.getSchema().getColumnInfo(LocalELDEvent.class), (LocalELDEvent) obj, update, cache, flags));
        } else if (clazz.equals(LocalELDEdit.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalELDEditRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEditRealmProxy.LocalELDEditColumnInfo) realm.getSchema().getColumnInfo(LocalELDEdit.class), (LocalELDEdit) obj, update, cache, flags));
        } else if (clazz.equals(LocalELDDiagnosticData.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy.LocalELDDiagnosticDataColumnInfo) realm.getSchema().getColumnInfo(LocalELDDiagnosticData.class), (LocalELDDiagnosticData) obj, update, cache, flags));
        } else if (clazz.equals(LocalELDDailyCertification.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.LocalELDDailyCertificationColumnInfo) realm.getSchema().getColumnInfo(LocalELDDailyCertification.class), (LocalELDDailyCertification) obj, update, cache, flags));
        } else if (clazz.equals(LocalECMLog.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalECMLogRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalECMLogRealmProxy.LocalECMLogColumnInfo) realm.getSchema().getColumnInfo(LocalECMLog.class), (LocalECMLog) obj, update, cache, flags));
        } else if (clazz.equals(LocalDutyStatusPeriodDebug.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy.LocalDutyStatusPeriodDebugColumnInfo) realm.getSchema().getColumnInfo(LocalDutyStatusPeriodDebug.class), (LocalDutyStatusPeriodDebug) obj, update, cache, flags));
        } else if (clazz.equals(LocalDutyStatusPeriod.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy.LocalDutyStatusPeriodColumnInfo) realm.getSchema().getColumnInfo(LocalDutyStatusPeriod.class), (LocalDutyStatusPeriod) obj, update, cache, flags));
        } else if (clazz.equals(LocalDrivingBehaviourSetting.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy.LocalDrivingBehaviourSettingColumnInfo) realm.getSchema().getColumnInfo(LocalDrivingBehaviourSetting.class), (LocalDrivingBehaviourSetting) obj, update, cache, flags));
        } else if (clazz.equals(LocalDriverModule.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy.LocalDriverModuleColumnInfo) realm.getSchema().getColumnInfo(LocalDriverModule.class), (LocalDriverModule) obj, update, cache, flags));
        } else if (clazz.equals(LocalDriver.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDriverRealmProxy.LocalDriverColumnInfo) realm.getSchema().getColumnInfo(LocalDriver.class), (LocalDriver) obj, update, cache, flags));
        } else if (clazz.equals(LocalDashcam.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDashcamRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDashcamRealmProxy.LocalDashcamColumnInfo) realm.getSchema().getColumnInfo(LocalDashcam.class), (LocalDashcam) obj, update, cache, flags));
        } else if (clazz.equals(LocalDEBUGLOGELDDailyCertificationSave.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy.LocalDEBUGLOGELDDailyCertificationSaveColumnInfo) realm.getSchema().getColumnInfo(LocalDEBUGLOGELDDailyCertificationSave.class), (LocalDEBUGLOGELDDailyCertificationSave) obj, update, cache, flags));
        } else if (clazz.equals(LocalDEBUGLOGDutyStatusPeriodSave.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy.LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo) realm.getSchema().getColumnInfo(LocalDEBUGLOGDutyStatusPeriodSave.class), (LocalDEBUGLOGDutyStatusPeriodSave) obj, update, cache, flags));
        } else if (clazz.equals(LocalCompanyModule.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy.LocalCompanyModuleColumnInfo) realm.getSchema().getColumnInfo(LocalCompanyModule.class), (LocalCompanyModule) obj, update, cache, flags));
        } else if (clazz.equals(LocalCompany.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy.LocalCompanyColumnInfo) realm.getSchema().getColumnInfo(LocalCompany.class), (LocalCompany) obj, update, cache, flags));
        } else if (clazz.equals(LocalChatRoom.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalChatRoomRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalChatRoomRealmProxy.LocalChatRoomColumnInfo) realm.getSchema().getColumnInfo(LocalChatRoom.class), (LocalChatRoom) obj, update, cache, flags));
        } else if (clazz.equals(LocalChatMessage.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalChatMessageRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalChatMessageRealmProxy.LocalChatMessageColumnInfo) realm.getSchema().getColumnInfo(LocalChatMessage.class), (LocalChatMessage) obj, update, cache, flags));
        } else if (clazz.equals(LocalAddress.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalAddressRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAddressRealmProxy.LocalAddressColumnInfo) realm.getSchema().getColumnInfo(LocalAddress.class), (LocalAddress) obj, update, cache, flags));
        } else if (clazz.equals(LocalAOBRDSetting.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy.LocalAOBRDSettingColumnInfo) realm.getSchema().getColumnInfo(LocalAOBRDSetting.class), (LocalAOBRDSetting) obj, update, cache, flags));
        } else {
            // Reached for any class not listed above, which means the class is not part of this
            // module's schema.
            throw getMissingProxyClassException(clazz);
        }
    }

}
