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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;

/**
 * Maps detached-copy requests for each model class to its generated proxy. Some
 * classes are copied field by field here: the cache entry is reused or created,
 * and linked objects are copied one level deeper through their own proxies.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        // Managed objects are instances of generated proxy subclasses, so the superclass is the
        // model class that the branches below compare against. An unmanaged model instance would
        // yield its own parent class here instead, match no branch, and end at the exception at
        // the bottom.
        Class clazz = realmObject.getClass().getSuperclass();

        // Branches are checked in a fixed order, but each compares by exact class equality, so the
        // order never changes which branch a class takes. A new model class needs its own branch,
        // or it reaches the missing-proxy exception.
        if (clazz.equals(StateGeofencePoint.class)) {
            // Some proxies take no depth argument and are called with only the cache, so depth
            // handling for these classes stays inside their proxy.
            return (RealmModel) clazz.cast(com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy.createDetachedCopy((StateGeofencePoint) realmObject, cache));
        } else if (clazz.equals(StateGeofence.class)) {
            // Top-level requests start at depth 0. Links followed from inline-copied classes below
            // are passed depth 1, one level deeper than the object that holds them.
            return (RealmModel) clazz.cast(com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy.createDetachedCopy((StateGeofence) realmObject, 0, cache));
        } else if (clazz.equals(LocalELDLocation.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy.createDetachedCopy((LocalELDLocation) realmObject, cache));
        } else if (clazz.equals(LocalDriverDocument.class)) {
            // From here on, this class is copied field by field in this method instead of being
            // handed to its proxy. The same pattern repeats for every inline branch: look up the
            // cache, create or reuse the copy, then copy scalar fields and follow links.
            LocalDriverDocument source = (LocalDriverDocument) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy.expectedObjectSchemaInfo;
            // The cache is keyed by the source object and holds CacheData entries (a depth plus
            // the copy). It is shared with every nested proxy call, so one source object reached
            // by several paths maps to a single detached copy.
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDriverDocument copy;
            // A first visit creates an empty copy and records it at depth 0 before any field is
            // copied. If a link below leads back to this source, the lookup then finds this entry
            // and returns the same copy instead of recursing without end.
            if (cached == null) {
                copy = new LocalDriverDocument();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalDriverDocument) cached.object;
                // An existing entry already filled at depth 0 or shallower is complete for this
                // request, so it is returned unchanged. This also ends cycles that pass through
                // this object.
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                // A copy first made deeper in another branch is reused, but its depth is lowered
                // to 0 and its fields are copied again. Callers holding the earlier reference then
                // see the fuller copy.
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            // The company link gets depth 1 and the Integer.MAX_VALUE bound, the same bound that
            // the top-level LocalCompany branch passes with depth 0.
            copy.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(source.realmGet$localBelongsToCompany(), 1, Integer.MAX_VALUE, cache));
            // belongsToCompany is copied as a plain value next to the linked
            // localBelongsToCompany. The two are set independently, so nothing here makes them
            // agree.
            copy.realmSet$belongsToCompany(source.realmGet$belongsToCompany());
            copy.realmSet$filePath(source.realmGet$filePath());
            copy.realmSet$fileName(source.realmGet$fileName());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$uploadedAtMillis(source.realmGet$uploadedAtMillis());
            copy.realmSet$visibleToDriver(source.realmGet$visibleToDriver());
            copy.realmSet$uploadedByObjectId(source.realmGet$uploadedByObjectId());
            copy.realmSet$documentType(source.realmGet$documentType());
            copy.realmSet$allowedToDownload(source.realmGet$allowedToDownload());
            copy.realmSet$alreadyDownloaded(source.realmGet$alreadyDownloaded());
            // The cast goes through the model class found above, so the result has the same type
            // that was requested.
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchVehicle.class)) {
            // Same cache-and-copy pattern as LocalDriverDocument. Both links are copied at depth 1
            // through their own proxies and share this cache.
            LocalDispatchVehicle source = (LocalDispatchVehicle) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDispatchVehicle copy;
            if (cached == null) {
                copy = new LocalDispatchVehicle();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalDispatchVehicle) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            // If the linked vehicle was already copied in this request, the proxy is expected to
            // return the cached copy, so vehicles shared by several dispatch rows stay one object.
            copy.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.createDetachedCopy(source.realmGet$localVehicle(), 1, cache));
            copy.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.createDetachedCopy(source.realmGet$localDispatchTransfer(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchTransfer.class)) {
            // LocalDispatchTransfer is delegated whole. When it is reached as a link from the
            // inline branches, it is copied at depth 1 instead of 0.
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.createDetachedCopy((LocalDispatchTransfer) realmObject, 0, cache));
        } else if (clazz.equals(LocalDispatchTrailer.class)) {
            // Same cache-and-copy pattern. The transfer link is set before the trailer link, but
            // both use the shared cache, so the order does not change which copies are produced.
            LocalDispatchTrailer source = (LocalDispatchTrailer) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDispatchTrailer copy;
            if (cached == null) {
                copy = new LocalDispatchTrailer();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalDispatchTrailer) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.createDetachedCopy(source.realmGet$localDispatchTransfer(), 1, cache));
            copy.realmSet$localTrailer(com_brilelia_eld_model_realm_LocalTrailerRealmProxy.createDetachedCopy(source.realmGet$localTrailer(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchReferenceNumber.class)) {
            // Same cache-and-copy pattern. The value, customName and type fields are copied as
            // they are, and the transfer and job links are copied at depth 1.
            LocalDispatchReferenceNumber source = (LocalDispatchReferenceNumber) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDispatchReferenceNumber copy;
            if (cached == null) {
                copy = new LocalDispatchReferenceNumber();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalDispatchReferenceNumber) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$value(source.realmGet$value());
            copy.realmSet$customName(source.realmGet$customName());
            copy.realmSet$type(source.realmGet$type());
            copy.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.createDetachedCopy(source.realmGet$localDispatchTransfer(), 1, cache));
            copy.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.createDetachedCopy(source.realmGet$localDispatchJob(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchOrganizationContact.class)) {
            // Same cache-and-copy pattern. The contact's organization is a single link copied at
            // depth 1.
            LocalDispatchOrganizationContact source = (LocalDispatchOrganizationContact) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDispatchOrganizationContact copy;
            if (cached == null) {
                copy = new LocalDispatchOrganizationContact();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalDispatchOrganizationContact) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$title(source.realmGet$title());
            copy.realmSet$email(source.realmGet$email());
            copy.realmSet$primaryPhone(source.realmGet$primaryPhone());
            copy.realmSet$cellPhone(source.realmGet$cellPhone());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$department(source.realmGet$department());
            copy.realmSet$dispatchOrganization(com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.createDetachedCopy(source.realmGet$dispatchOrganization(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchOrganization.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.createDetachedCopy((LocalDispatchOrganization) realmObject, 0, cache));
        } else if (clazz.equals(LocalDispatchJobNotes.class)) {
            // Same cache-and-copy pattern. The five note fields are copied as they are, and the
            // job link at depth 1.
            LocalDispatchJobNotes source = (LocalDispatchJobNotes) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDispatchJobNotes copy;
            if (cached == null) {
                copy = new LocalDispatchJobNotes();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalDispatchJobNotes) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$notesGeneral(source.realmGet$notesGeneral());
            copy.realmSet$notesDriver(source.realmGet$notesDriver());
            copy.realmSet$notesInvoice(source.realmGet$notesInvoice());
            copy.realmSet$notesBilling(source.realmGet$notesBilling());
            copy.realmSet$notesDispatch(source.realmGet$notesDispatch());
            copy.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.createDetachedCopy(source.realmGet$localDispatchJob(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchJob.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.createDetachedCopy((LocalDispatchJob) realmObject, 0, cache));
        } else if (clazz.equals(LocalDispatchItemGood.class)) {
            // Same cache-and-copy pattern. Dimension and weight fields are copied unchanged with
            // no unit conversion, and the parent item is copied at depth 1.
            LocalDispatchItemGood source = (LocalDispatchItemGood) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDispatchItemGood copy;
            if (cached == null) {
                copy = new LocalDispatchItemGood();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalDispatchItemGood) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$hidden(source.realmGet$hidden());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$notes(source.realmGet$notes());
            copy.realmSet$quantity(source.realmGet$quantity());
            copy.realmSet$depthCm(source.realmGet$depthCm());
            copy.realmSet$heightCm(source.realmGet$heightCm());
            copy.realmSet$widthCm(source.realmGet$widthCm());
            copy.realmSet$weightKg(source.realmGet$weightKg());
            copy.realmSet$localDispatchItem(com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.createDetachedCopy(source.realmGet$localDispatchItem(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchItem.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.createDetachedCopy((LocalDispatchItem) realmObject, 0, cache));
        } else if (clazz.equals(LocalDispatchHistory.class)) {
            // Same cache-and-copy pattern. The job link sits between scalar fields, which does not
            // matter because each setter is independent.
            LocalDispatchHistory source = (LocalDispatchHistory) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDispatchHistory copy;
            if (cached == null) {
                copy = new LocalDispatchHistory();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalDispatchHistory) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.createDetachedCopy(source.realmGet$localDispatchJob(), 1, cache));
            copy.realmSet$level(source.realmGet$level());
            copy.realmSet$triggeredAtMillis(source.realmGet$triggeredAtMillis());
            copy.realmSet$dispatchClass(source.realmGet$dispatchClass());
            copy.realmSet$dispatchClassObjectId(source.realmGet$dispatchClassObjectId());
            copy.realmSet$description(source.realmGet$description());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchDriver.class)) {
            // Same cache-and-copy pattern for the driver-to-transfer join, with both ends copied
            // at depth 1.
            LocalDispatchDriver source = (LocalDispatchDriver) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDispatchDriver copy;
            if (cached == null) {
                copy = new LocalDispatchDriver();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalDispatchDriver) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$localDriver(com_brilelia_eld_model_realm_LocalDriverRealmProxy.createDetachedCopy(source.realmGet$localDriver(), 1, cache));
            copy.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.createDetachedCopy(source.realmGet$localDispatchTransfer(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchDocument.class)) {
            // The source is held through the generated proxy interface type. The realmGet$
            // accessors below are called on that interface, while the cache key is still the same
            // object.
            com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxyInterface source = (LocalDispatchDocument) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDispatchDocument copy;
            if (cached == null) {
                copy = new LocalDispatchDocument();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalDispatchDocument) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$type(source.realmGet$type());
            copy.realmSet$filePath(source.realmGet$filePath());
            // The document can link to an item, a job and a transfer. Each one is copied at depth
            // 1 and shares the cache with any other branch that reaches the same object.
            copy.realmSet$localDispatchItem(com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.createDetachedCopy(source.realmGet$localDispatchItem(), 1, cache));
            copy.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.createDetachedCopy(source.realmGet$localDispatchJob(), 1, cache));
            copy.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.createDetachedCopy(source.realmGet$localDispatchTransfer(), 1, cache));
            copy.realmSet$modifiedAtMillis(source.realmGet$modifiedAtMillis());
            copy.realmSet$uploadedAtMillis(source.realmGet$uploadedAtMillis());
            copy.realmSet$mostRecentUpdateTime(source.realmGet$mostRecentUpdateTime());
            copy.realmSet$modifiedByObjectId(source.realmGet$modifiedByObjectId());
            copy.realmSet$uploadedByObjectId(source.realmGet$uploadedByObjectId());
            copy.realmSet$visibleToDriver(source.realmGet$visibleToDriver());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchComment.class)) {
            // Same cache-and-copy pattern. The sender is a LocalParseUser link copied at depth 1.
            LocalDispatchComment source = (LocalDispatchComment) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDispatchComment copy;
            if (cached == null) {
                copy = new LocalDispatchComment();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalDispatchComment) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$comment(source.realmGet$comment());
            copy.realmSet$dateTimeUTC(source.realmGet$dateTimeUTC());
            copy.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.createDetachedCopy(source.realmGet$localDispatchJob(), 1, cache));
            copy.realmSet$localSentBy(com_brilelia_eld_model_realm_LocalParseUserRealmProxy.createDetachedCopy(source.realmGet$localSentBy(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchAction.class)) {
            // Delegated classes with a depth argument start at depth 0 here, just like the inline
            // branches.
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy.createDetachedCopy((LocalDispatchAction) realmObject, 0, cache));
        } else if (clazz.equals(LocalWeighStationBypassVehicle.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy.createDetachedCopy((LocalWeighStationBypassVehicle) realmObject, 0, cache));
        } else if (clazz.equals(LocalWeighStationBypassDriver.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.createDetachedCopy((LocalWeighStationBypassDriver) realmObject, 0, cache));
        } else if (clazz.equals(LocalVisionVehicle.class)) {
            // Same cache-and-copy pattern with scalar fields only, so nothing else is added to the
            // cache.
            LocalVisionVehicle source = (LocalVisionVehicle) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalVisionVehicle copy;
            if (cached == null) {
                copy = new LocalVisionVehicle();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalVisionVehicle) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$lastCheckIn(source.realmGet$lastCheckIn());
            copy.realmSet$belongsToCompany(source.realmGet$belongsToCompany());
            copy.realmSet$vehicleUnitId(source.realmGet$vehicleUnitId());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalVisionSetting.class)) {
            // Same cache-and-copy pattern with scalar fields only.
            LocalVisionSetting source = (LocalVisionSetting) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalVisionSetting copy;
            if (cached == null) {
                copy = new LocalVisionSetting();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalVisionSetting) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$belongsToCompany(source.realmGet$belongsToCompany());
            copy.realmSet$configFileVersion(source.realmGet$configFileVersion());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalVisionImage.class)) {
            // Same cache-and-copy pattern. driver, coDriver and vehicle are copied with plain
            // setters, not through a proxy.
            LocalVisionImage source = (LocalVisionImage) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_LocalVisionImageRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalVisionImage copy;
            if (cached == null) {
                copy = new LocalVisionImage();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalVisionImage) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$dateTime(source.realmGet$dateTime());
            copy.realmSet$driver(source.realmGet$driver());
            copy.realmSet$coDriver(source.realmGet$coDriver());
            copy.realmSet$vehicle(source.realmGet$vehicle());
            copy.realmSet$filePath(source.realmGet$filePath());
            copy.realmSet$belongsToCompany(source.realmGet$belongsToCompany());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalVisionEvent.class)) {
            // Same cache-and-copy pattern. visionImage and vehicleLocation are set directly from
            // the source values rather than through a proxy call.
            LocalVisionEvent source = (LocalVisionEvent) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_LocalVisionEventRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalVisionEvent copy;
            if (cached == null) {
                copy = new LocalVisionEvent();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalVisionEvent) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$dateTime(source.realmGet$dateTime());
            copy.realmSet$driver(source.realmGet$driver());
            copy.realmSet$vehicle(source.realmGet$vehicle());
            copy.realmSet$visionImage(source.realmGet$visionImage());
            copy.realmSet$vehicleLocation(source.realmGet$vehicleLocation());
            copy.realmSet$latestFileName(source.realmGet$latestFileName());
            copy.realmSet$configFileVersion(source.realmGet$configFileVersion());
            copy.realmSet$filePath(source.realmGet$filePath());
            copy.realmSet$belongsToCompany(source.realmGet$belongsToCompany());
            copy.realmSet$dashcamHardwareVersion(source.realmGet$dashcamHardwareVersion());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalVehicleLocation.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy.createDetachedCopy((LocalVehicleLocation) realmObject, 0, cache));
        } else if (clazz.equals(LocalVehicle.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.createDetachedCopy((LocalVehicle) realmObject, 0, cache));
        } else if (clazz.equals(LocalUpdatedAt.class)) {
            // Same cache-and-copy pattern. This class has no uuid or objectId, only className,
            // identifyingObjectId and updatedAt.
            LocalUpdatedAt source = (LocalUpdatedAt) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalUpdatedAt copy;
            if (cached == null) {
                copy = new LocalUpdatedAt();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalUpdatedAt) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$className(source.realmGet$className());
            copy.realmSet$identifyingObjectId(source.realmGet$identifyingObjectId());
            copy.realmSet$updatedAt(source.realmGet$updatedAt());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalTripInspection.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy.createDetachedCopy((LocalTripInspection) realmObject, 0, cache));
        } else if (clazz.equals(LocalTripDefectTypeCategory.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.createDetachedCopy((LocalTripDefectTypeCategory) realmObject, 0, cache));
        } else if (clazz.equals(LocalTripDefectType.class)) {
            // Same cache-and-copy pattern, and the only inline branch that copies a list.
            LocalTripDefectType source = (LocalTripDefectType) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalTripDefectType copy;
            if (cached == null) {
                copy = new LocalTripDefectType();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalTripDefectType) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$referenceInt(source.realmGet$referenceInt());
            copy.realmSet$description(source.realmGet$description());
            // A new RealmList is attached to the copy before it is filled. The copy therefore
            // never shares the managed list, and an empty source list gives an empty, non-null
            // list.
            RealmList categories = source.realmGet$tripDefectTypeCategories();
            RealmList categoriesCopy = new RealmList();
            copy.realmSet$tripDefectTypeCategories(categoriesCopy);
            // The size is read once, and the loop copies elements by index in their original
            // order.
            int size = categories.size();
            for (int i = 0; i < size; i++) {
                // Each category is copied at depth 1 through the shared cache. A category listed
                // twice maps to the same copy, so duplicates stay duplicates.
                categoriesCopy.add(com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.createDetachedCopy((LocalTripDefectTypeCategory) categories.get(i), 1, cache));
            }
            copy.realmSet$belongsToCompany(source.realmGet$belongsToCompany());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalTripDefect.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalTripDefectRealmProxy.createDetachedCopy((LocalTripDefect) realmObject, 0, cache));
        } else if (clazz.equals(LocalTrailer.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalTrailerRealmProxy.createDetachedCopy((LocalTrailer) realmObject, 0, cache));
        } else if (clazz.equals(LocalSubscription.class)) {
            // A few classes take an extra Integer.MAX_VALUE argument after the depth. Which
            // classes do must match their proxy signatures.
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy.createDetachedCopy((LocalSubscription) realmObject, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(LocalSpeedViolation.class)) {
            // Same cache-and-copy pattern. The plain geofence value and the localGeofence link are
            // copied separately, and the daily certification is copied at depth 1.
            LocalSpeedViolation source = (LocalSpeedViolation) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalSpeedViolation copy;
            if (cached == null) {
                copy = new LocalSpeedViolation();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalSpeedViolation) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$vehicle(source.realmGet$vehicle());
            copy.realmSet$driver(source.realmGet$driver());
            copy.realmSet$belongsToCompany(source.realmGet$belongsToCompany());
            copy.realmSet$geofence(source.realmGet$geofence());
            copy.realmSet$localGeofence(com_brilelia_eld_model_realm_LocalGeofenceRealmProxy.createDetachedCopy(source.realmGet$localGeofence(), 1, cache));
            copy.realmSet$speedKm(source.realmGet$speedKm());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$startTime(source.realmGet$startTime());
            copy.realmSet$endTime(source.realmGet$endTime());
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$localELDDailyCertification(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.createDetachedCopy(source.realmGet$localELDDailyCertification(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalSeal.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalSealRealmProxy.createDetachedCopy((LocalSeal) realmObject, 0, cache));
        } else if (clazz.equals(LocalRegionalChatRoom.class)) {
            // Same cache-and-copy pattern. The four bound fields are copied unchanged, and the
            // linked chat room is copied at depth 1.
            LocalRegionalChatRoom source = (LocalRegionalChatRoom) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalRegionalChatRoom copy;
            if (cached == null) {
                copy = new LocalRegionalChatRoom();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalRegionalChatRoom) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$topLat(source.realmGet$topLat());
            copy.realmSet$bottomLat(source.realmGet$bottomLat());
            copy.realmSet$rightLong(source.realmGet$rightLong());
            copy.realmSet$leftLong(source.realmGet$leftLong());
            copy.realmSet$enabled(source.realmGet$enabled());
            copy.realmSet$localChatRoom(com_brilelia_eld_model_realm_LocalChatRoomRealmProxy.createDetachedCopy(source.realmGet$localChatRoom(), 1, cache));
            copy.realmSet$sortOrder(source.realmGet$sortOrder());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalRealmExport.class)) {
            // Same cache-and-copy pattern with scalar fields only.
            LocalRealmExport source = (LocalRealmExport) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_LocalRealmExportRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalRealmExport copy;
            if (cached == null) {
                copy = new LocalRealmExport();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalRealmExport) cached.object;
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$driver(source.realmGet$driver());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalParseUser.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalParseUserRealmProxy.createDetachedCopy((LocalParseUser) realmObject, 0, cache));
        } else if (clazz.equals(LocalMobileDebugLog.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy.createDetachedCopy((LocalMobileDebugLog) realmObject, cache));
        } else if (clazz.equals(LocalLogDriverModule.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy.createDetachedCopy((LocalLogDriverModule) realmObject, cache));
        } else if (clazz.equals(LocalLicensePlate.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy.createDetachedCopy((LocalLicensePlate) realmObject, 0, cache));
        } else if (clazz.equals(LocalJobAction.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalJobActionRealmProxy.createDetachedCopy((LocalJobAction) realmObject, 0, cache));
        } else if (clazz.equals(LocalHarshDrivingEvent.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy.createDetachedCopy((LocalHarshDrivingEvent) realmObject, cache));
        } else if (clazz.equals(LocalHOSViolation.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy.createDetachedCopy((LocalHOSViolation) realmObject, 0, cache));
        } else if (clazz.equals(LocalGeofencePoint.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy.createDetachedCopy((LocalGeofencePoint) realmObject, cache));
        } else if (clazz.equals(LocalGeofenceEvent.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy.createDetachedCopy((LocalGeofenceEvent) realmObject, cache));
        } else if (clazz.equals(LocalGeofence.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalGeofenceRealmProxy.createDetachedCopy((LocalGeofence) realmObject, 0, cache));
        } else if (clazz.equals(LocalFuelPurchase.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy.createDetachedCopy((LocalFuelPurchase) realmObject, cache));
        } else if (clazz.equals(LocalEngineMotionEvent.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy.createDetachedCopy((LocalEngineMotionEvent) realmObject, cache));
        } else if (clazz.equals(LocalEngineModuleConnectivityStatus.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy.createDetachedCopy((LocalEngineModuleConnectivityStatus) realmObject, cache));
        } else if (clazz.equals(LocalEngineDTC.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy.createDetachedCopy((LocalEngineDTC) realmObject, cache));
        } else if (clazz.equals(LocalELDSplitSleeper.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy.createDetachedCopy((LocalELDSplitSleeper) realmObject, cache));
        } else if (clazz.equals(LocalELDHardware.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy.createDetachedCopy((LocalELDHardware) realmObject, cache));
        } else if (clazz.equals(LocalELDEvent.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.createDetachedCopy((LocalELDEvent) realmObject, 0, cache));
        } else if (clazz.equals(LocalELDEdit.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalELDEditRealmProxy.createDetachedCopy((LocalELDEdit) realmObject, cache));
        } else if (clazz.equals(LocalELDDiagnosticData.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy.createDetachedCopy((LocalELDDiagnosticData) realmObject, cache));
        } else if (clazz.equals(LocalELDDailyCertification.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.createDetachedCopy((LocalELDDailyCertification) realmObject, 0, cache));
        } else if (clazz.equals(LocalECMLog.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalECMLogRealmProxy.createDetachedCopy((LocalECMLog) realmObject, cache));
        } else if (clazz.equals(LocalDutyStatusPeriodDebug.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy.createDetachedCopy((LocalDutyStatusPeriodDebug) realmObject, cache));
        } else if (clazz.equals(LocalDutyStatusPeriod.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy.createDetachedCopy((LocalDutyStatusPeriod) realmObject, cache));
        } else if (clazz.equals(LocalDrivingBehaviourSetting.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy.createDetachedCopy((LocalDrivingBehaviourSetting) realmObject, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(LocalDriverModule.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy.createDetachedCopy((LocalDriverModule) realmObject, cache));
        } else if (clazz.equals(LocalDriver.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalDriverRealmProxy.createDetachedCopy((LocalDriver) realmObject, 0, cache));
        } else if (clazz.equals(LocalDashcam.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalDashcamRealmProxy.createDetachedCopy((LocalDashcam) realmObject, cache));
        } else if (clazz.equals(LocalDEBUGLOGELDDailyCertificationSave.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy.createDetachedCopy((LocalDEBUGLOGELDDailyCertificationSave) realmObject, cache));
        } else if (clazz.equals(LocalDEBUGLOGDutyStatusPeriodSave.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy.createDetachedCopy((LocalDEBUGLOGDutyStatusPeriodSave) realmObject, cache));
        } else if (clazz.equals(LocalCompanyModule.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy.createDetachedCopy((LocalCompanyModule) realmObject, cache));
        } else if (clazz.equals(LocalCompany.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy((LocalCompany) realmObject, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(LocalChatRoom.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalChatRoomRealmProxy.createDetachedCopy((LocalChatRoom) realmObject, 0, cache));
        } else if (clazz.equals(LocalChatMessage.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalChatMessageRealmProxy.createDetachedCopy((LocalChatMessage) realmObject, 0, cache));
        } else if (clazz.equals(LocalAddress.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalAddressRealmProxy.createDetachedCopy((LocalAddress) realmObject, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(LocalAOBRDSetting.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy.createDetachedCopy((LocalAOBRDSetting) realmObject, 0, Integer.MAX_VALUE, cache));
        } else {
            // This is reached for any class without a branch, including unmanaged instances whose
            // superclass is not a model class.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    } // end createDetachedCopy

}
