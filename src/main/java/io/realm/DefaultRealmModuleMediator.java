/*
 * Connects a Realm module of 73 model classes to their per-class proxies, answering each
 * RealmProxyMediator hook by comparing the given Class or class name against one if/else chain per
 * hook. copyOrUpdate and createDetachedCopy first turn a proxy object back into its model class
 * through getSuperclass, then either call that class's proxy or copy the fields right here for a
 * number of classes. Both copy methods pass one caller-owned HashMap cache into each nested copy
 * of a linked object, so a source reached twice maps to one result. newInstance and the inline
 * copyOrUpdate branches fill the thread-local BaseRealm.objectContext immediately before
 * constructing a proxy and clear it right after. A class that matches no branch ends in
 * getMissingProxyClassException, except in hasPrimaryKeyImpl, which answers false.
 */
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
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.HashMap;
import java.util.List;

/**
 * The module's classes are the ones listed in MODEL_CLASSES, and each overridden hook below
 * decides per class with Class.equals, so only an exact model class matches; hasPrimaryKeyImpl is
 * the one hook that uses isAssignableFrom instead. A model class must appear in MODEL_CLASSES,
 * getExpectedObjectSchemaInfoMap, getClazzImpl, getSimpleClassNameImpl and every dispatch chain; a
 * class left out of a chain falls through to that chain's final throw, or to false in
 * hasPrimaryKeyImpl.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // All model classes registered with this module
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 73 equals the number of add calls that follow, one per model
        // class. The set is filled in a local variable and only published through the unmodifiable
        // wrapper at the end of the static block, so the JVM's class-initialisation guarantee
        // means no caller can observe a partly filled MODEL_CLASSES, and after that point no code
        // can add or remove a class through the field.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(73);
        // StateGeofencePoint and StateGeofence come from a location_tracker package instead of the
        // model.realm packages, yet they are registered exactly like the rest; together with
        // LocalELDLocation and LocalUpdatedAt they are the four classes that hasPrimaryKeyImpl
        // reports as having no primary key, and their copyOrUpdate branches are called without the
        // update argument.
        modelClasses.add(StateGeofencePoint.class);
        modelClasses.add(StateGeofence.class);
        // LocalELDLocation and LocalDriverDocument come from their own subpackages, eld_location
        // and driverdocument; their proxy class names further down carry those package segments,
        // which is why those names are longer than the ones for classes in the main model package.
        modelClasses.add(LocalELDLocation.class);
        modelClasses.add(LocalDriverDocument.class);
        // The dispatch subpackage supplies the fifteen classes registered from
        // LocalDispatchVehicle through LocalDispatchAction; the dispatch chains below keep this
        // same order, so the three dispatch classes that copyOrUpdate copies inline sit among
        // them.
        modelClasses.add(LocalDispatchVehicle.class);
        modelClasses.add(LocalDispatchTransfer.class);
        modelClasses.add(LocalDispatchTrailer.class);
        modelClasses.add(LocalDispatchReferenceNumber.class);
        modelClasses.add(LocalDispatchOrganizationContact.class);
        modelClasses.add(LocalDispatchOrganization.class);
        modelClasses.add(LocalDispatchJobNotes.class);
        modelClasses.add(LocalDispatchJob.class);
        modelClasses.add(LocalDispatchItemGood.class);
        modelClasses.add(LocalDispatchItem.class);
        modelClasses.add(LocalDispatchHistory.class);
        modelClasses.add(LocalDispatchDriver.class);
        modelClasses.add(LocalDispatchDocument.class);
        modelClasses.add(LocalDispatchComment.class);
        modelClasses.add(LocalDispatchAction.class);
        modelClasses.add(LocalWeighStationBypassVehicle.class);
        modelClasses.add(LocalWeighStationBypassDriver.class);
        modelClasses.add(LocalVisionVehicle.class);
        modelClasses.add(LocalVisionSetting.class);
        modelClasses.add(LocalVisionImage.class);
        modelClasses.add(LocalVisionEvent.class);
        modelClasses.add(LocalVehicleLocation.class);
        modelClasses.add(LocalVehicle.class);
        // LocalUpdatedAt is the only class from the main model package that hasPrimaryKeyImpl
        // leaves out; its copyOrUpdate branch is the one call in that long run of delegations made
        // without passing the update flag, and its inline detached copy copies no uuid or
        // objectId.
        modelClasses.add(LocalUpdatedAt.class);
        modelClasses.add(LocalTripInspection.class);
        modelClasses.add(LocalTripDefectTypeCategory.class);
        modelClasses.add(LocalTripDefectType.class);
        modelClasses.add(LocalTripDefect.class);
        modelClasses.add(LocalTrailer.class);
        modelClasses.add(LocalSubscription.class);
        modelClasses.add(LocalSpeedViolation.class);
        modelClasses.add(LocalSeal.class);
        modelClasses.add(LocalRegionalChatRoom.class);
        modelClasses.add(LocalRealmExport.class);
        modelClasses.add(LocalParseUser.class);
        modelClasses.add(LocalMobileDebugLog.class);
        modelClasses.add(LocalLogDriverModule.class);
        modelClasses.add(LocalLicensePlate.class);
        modelClasses.add(LocalJobAction.class);
        modelClasses.add(LocalHarshDrivingEvent.class);
        modelClasses.add(LocalHOSViolation.class);
        modelClasses.add(LocalGeofencePoint.class);
        modelClasses.add(LocalGeofenceEvent.class);
        modelClasses.add(LocalGeofence.class);
        modelClasses.add(LocalFuelPurchase.class);
        modelClasses.add(LocalEngineMotionEvent.class);
        modelClasses.add(LocalEngineModuleConnectivityStatus.class);
        modelClasses.add(LocalEngineDTC.class);
        modelClasses.add(LocalELDSplitSleeper.class);
        modelClasses.add(LocalELDHardware.class);
        modelClasses.add(LocalELDEvent.class);
        modelClasses.add(LocalELDEdit.class);
        modelClasses.add(LocalELDDiagnosticData.class);
        modelClasses.add(LocalELDDailyCertification.class);
        modelClasses.add(LocalECMLog.class);
        modelClasses.add(LocalDutyStatusPeriodDebug.class);
        modelClasses.add(LocalDutyStatusPeriod.class);
        modelClasses.add(LocalDrivingBehaviourSetting.class);
        modelClasses.add(LocalDriverModule.class);
        modelClasses.add(LocalDriver.class);
        modelClasses.add(LocalDashcam.class);
        modelClasses.add(LocalDEBUGLOGELDDailyCertificationSave.class);
        modelClasses.add(LocalDEBUGLOGDutyStatusPeriodSave.class);
        modelClasses.add(LocalCompanyModule.class);
        modelClasses.add(LocalCompany.class);
        modelClasses.add(LocalChatRoom.class);
        modelClasses.add(LocalChatMessage.class);
        modelClasses.add(LocalAddress.class);
        modelClasses.add(LocalAOBRDSetting.class);
        // Collections.unmodifiableSet wraps the HashSet without copying it; because modelClasses
        // goes out of scope at the end of this block, the wrapper is the only path to the set, so
        // getModelClasses hands every caller the same read-only instance and any add or remove
        // through it throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * The class has no instance fields: every method works only from its arguments, the static
     * MODEL_CLASSES and the thread-local BaseRealm.objectContext, so nothing is carried from one
     * call to the next on an instance and the constructor has nothing to set up.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Copies obj into realm, or hands back an object that already lives there, typed as obj's
     * model class. The update flag reaches every proxy whose class has a primary key; in the three
     * inline branches, update true makes the code search the table by uuid and overwrite a
     * matching row instead of adding one. cache maps each source already handled in this call tree
     * to its managed result and is passed into the copy of every linked object, so one source
     * yields one managed object. flags are handed unchanged to each OsObjectBuilder and proxy
     * call.
     */
    @SuppressWarnings("cast")
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) obj.getClass().getSuperclass() : obj.getClass();

        // StateGeofencePoint, StateGeofence and LocalELDLocation use a proxy overload that takes
        // no update argument; these are three of the four classes hasPrimaryKeyImpl reports as
        // keyless, so there is no uuid lookup of the kind the inline branches below perform. Each
        // call still receives the schema's ColumnInfo for the class, cast to the proxy's own
        // ColumnInfo subtype.
        if (clazz.equals(StateGeofencePoint.class)) {
            return clazz.cast(com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy$StateGeofencePointColumnInfo) realm.getSchema().getColumnInfo(StateGeofencePoint.class), (StateGeofencePoint) obj, cache, flags));
        } else if (clazz.equals(StateGeofence.class)) {
            return clazz.cast(com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo) realm.getSchema().getColumnInfo(StateGeofence.class), (StateGeofence) obj, cache, flags));
        } else if (clazz.equals(LocalELDLocation.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy$LocalELDLocationColumnInfo) realm.getSchema().getColumnInfo(LocalELDLocation.class), (LocalELDLocation) obj, cache, flags));
        } else if (clazz.equals(LocalDriverDocument.class)) {
            // LocalDriverDocument is copied inline rather than through its proxy. This ColumnInfo,
            // read from the schema once, supplies the column keys for the uuid lookup and for both
            // builders below, so the search and the writes address the same columns; the cast only
            // succeeds because the schema holds this proxy's ColumnInfo subtype for the class.
            com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy$LocalDriverDocumentColumnInfo columnInfo = (com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy$LocalDriverDocumentColumnInfo) realm.getSchema().getColumnInfo(LocalDriverDocument.class);
            LocalDriverDocument document = (LocalDriverDocument) obj;
            // A managed, unfrozen object from this same Realm is returned as it is
            if (document instanceof RealmObjectProxy && !RealmObject.isFrozen(document)) {
                // When the proxy state reports no Realm, the object falls through and is handled
                // exactly like an unmanaged one: cache check, optional uuid lookup, then copy.
                BaseRealm otherRealm = ((RealmObjectProxy) document).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    // Realm instances are confined to the thread that opened them, so an object
                    // owned by an instance on another thread is rejected here, before any table is
                    // searched or any row written, even when both instances open the same file.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same thread and same file path means the object already lives in this Realm,
                    // so it is returned unchanged and no row is touched; an object from a
                    // different file on this thread goes on to be copied into this one.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(document);
                    }
                }
            }
            // objectContext is the per-thread scratch slot that a proxy constructor reads; it is
            // fetched here but only filled in the update path below, just before the proxy for the
            // existing row is constructed.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // A hit means this same source object was already copied earlier in this call tree,
            // for instance as a link reached from another object, so the managed proxy produced
            // then is returned and no second row is created or updated.
            RealmObjectProxy cachedDocument = (RealmObjectProxy) cache.get(document);
            if (cachedDocument != null) {
                return clazz.cast(cachedDocument);
            }
            com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy realmDocument = null;
            // canUpdate starts from the caller's flag and drops to false when no stored row has
            // this uuid, which turns an update request into a plain insert; with update false the
            // table is never searched at all.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(LocalDriverDocument.class);
                // uuid is the column searched for an existing row, and findFirstString answers -1
                // when nothing matches. Example: update true and a stored document with the same
                // uuid at row 5 gives rowIndex 5, so the proxy below is bound to row 5 and the
                // builder then overwrites that row's fields; a uuid not stored yet gives -1 and
                // the document is inserted instead.
                long rowIndex = table.findFirstString(columnInfo.uuidColKey, document.realmGet$uuid());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                        // The proxy is constructed while the context holds this realm, the
                        // existing row, this ColumnInfo and the flag false in the slot newInstance
                        // fills from acceptDefaultValue; the finally clears the slot even if
                        // construction throws, so no later construction on this thread sees this
                        // row.
                        objectContext.set(realm, existingRow, columnInfo, false);
                        realmDocument = new com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy();
                        // The proxy is cached before any field is written, so if the linked
                        // company leads back to this same document, the nested copy finds this
                        // proxy in the cache instead of starting a second update of the same row.
                        cache.put(document, realmDocument);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // The update builder writes every field this branch knows, uuid included with its
                // unchanged value, so a field the source leaves at its Java default overwrites
                // whatever the row held; values are replaced, not merged.
                OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(LocalDriverDocument.class), flags);
                builder.addString(columnInfo.uuidColKey, document.realmGet$uuid());
                builder.addString(columnInfo.objectIdColKey, document.realmGet$objectId());
                // The company link is settled before the write: a null link writes an empty link
                // into the column, a company already in the cache reuses its managed copy, and any
                // other company goes through LocalCompany's proxy with update fixed to true
                // whatever the caller passed, sharing the same cache and flags.
                LocalCompany company = document.realmGet$localBelongsToCompany();
                if (company == null) {
                    builder.addNull(columnInfo.localBelongsToCompanyColKey);
                } else {
                    LocalCompany cachedCompany = (LocalCompany) cache.get(company);
                    if (cachedCompany != null) {
                        builder.addObject(columnInfo.localBelongsToCompanyColKey, cachedCompany);
                    } else {
                        builder.addObject(columnInfo.localBelongsToCompanyColKey, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) realm.getSchema().getColumnInfo(LocalCompany.class), company, true, cache, flags));
                    }
                }
                // belongsToCompany is a separate string column kept next to the
                // localBelongsToCompany link; the two are written independently from the source
                // and nothing in this branch compares them with each other.
                builder.addString(columnInfo.belongsToCompanyColKey, document.realmGet$belongsToCompany());
                builder.addString(columnInfo.filePathColKey, document.realmGet$filePath());
                builder.addString(columnInfo.fileNameColKey, document.realmGet$fileName());
                // uploadedAt, parseSaved, uploadedAtMillis and documentType go through addInteger
                // and the three flags through addBoolean; each add call names its own column key,
                // so the order of the calls does not have to match any column order.
                builder.addInteger(columnInfo.uploadedAtColKey, document.realmGet$uploadedAt());
                builder.addInteger(columnInfo.parseSavedColKey, document.realmGet$parseSaved());
                builder.addInteger(columnInfo.uploadedAtMillisColKey, document.realmGet$uploadedAtMillis());
                builder.addBoolean(columnInfo.visibleToDriverColKey, document.realmGet$visibleToDriver());
                builder.addString(columnInfo.uploadedByObjectIdColKey, document.realmGet$uploadedByObjectId());
                builder.addInteger(columnInfo.documentTypeColKey, document.realmGet$documentType());
                builder.addBoolean(columnInfo.allowedToDownloadColKey, document.realmGet$allowedToDownload());
                builder.addBoolean(columnInfo.alreadyDownloadedColKey, document.realmGet$alreadyDownloaded());
                // One updateExistingTopLevelObject call applies all collected values, link
                // included, to the stored row with this document's key; the proxy bound to that
                // row earlier is what the caller receives.
                builder.updateExistingTopLevelObject();
                return clazz.cast(realmDocument);
            }
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(document);
            if (cachedCopy != null) {
                return clazz.cast(cachedCopy);
            }
            // Insert path: only the thirteen scalar fields go into the builder; the company link
            // is set afterwards, through the new proxy, once the row exists.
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
            // createNewObject adds the row with all scalar values already in place and returns it;
            // at this point the company link of the new row is still empty.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            // The context is filled with this realm, the new row and the schema's ColumnInfo so
            // that the proxy constructed next is tied to the row just created, and it is cleared
            // right after construction.
            newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalDriverDocument.class), false);
            com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy newDocument = new com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy();
            newObjectContext.clear();
            // Caching the new proxy before following the company link lets a link chain that leads
            // back to this document resolve to this proxy instead of inserting the document a
            // second time.
            cache.put(document, newDocument);
            // On insert the linked company is copied with the caller's update flag, unlike the
            // update path above, which fixes it to true; a null company leaves the new document's
            // link empty, and a company already in the cache is linked without another copy.
            LocalCompany company = document.realmGet$localBelongsToCompany();
            if (company == null) {
                newDocument.realmSet$localBelongsToCompany(null);
            } else {
                LocalCompany cachedCompany = (LocalCompany) cache.get(company);
                if (cachedCompany != null) {
                    newDocument.realmSet$localBelongsToCompany(cachedCompany);
                } else {
                    newDocument.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) realm.getSchema().getColumnInfo(LocalCompany.class), company, update, cache, flags));
                }
            }
            return clazz.cast(newDocument);
        } else if (clazz.equals(LocalDispatchVehicle.class)) {
            // LocalDispatchVehicle follows the same inline scheme as LocalDriverDocument:
            // ownership check, cache check, optional lookup by uuid, then update or insert. It has
            // four scalar fields and two to-one links, localVehicle and localDispatchTransfer, in
            // place of the company link.
            com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy$LocalDispatchVehicleColumnInfo columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy$LocalDispatchVehicleColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchVehicle.class);
            LocalDispatchVehicle vehicle = (LocalDispatchVehicle) obj;
            // A managed, unfrozen object from this same Realm is returned as it is
            if (vehicle instanceof RealmObjectProxy && !RealmObject.isFrozen(vehicle)) {
                BaseRealm otherRealm = ((RealmObjectProxy) vehicle).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    // A vehicle owned by a Realm instance on another thread throws
                    // IllegalArgumentException here, before anything of it is read or written.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same thread and same file path: the vehicle is already managed by this Realm
                    // and comes back unchanged.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(vehicle);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // A hit returns the managed vehicle produced earlier in this same call, for example
            // when two dispatch objects in one copy point at the same vehicle.
            RealmObjectProxy cachedVehicle = (RealmObjectProxy) cache.get(vehicle);
            if (cachedVehicle != null) {
                return clazz.cast(cachedVehicle);
            }
            com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy realmVehicle = null;
            // With update false, canUpdate stays false, the table is not searched, and the vehicle
            // is always inserted as a new row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(LocalDispatchVehicle.class);
                // Lookup by uuid; -1 means no stored vehicle has this uuid, so the update request
                // falls back to an insert.
                long rowIndex = table.findFirstString(columnInfo.uuidColKey, vehicle.realmGet$uuid());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                        // The proxy for the stored row is built while the context holds this row
                        // and cached before the links are followed, so a link cycle that returns
                        // to this vehicle stops at it; the finally clears the context even if
                        // construction fails.
                        objectContext.set(realm, existingRow, columnInfo, false);
                        realmVehicle = new com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy();
                        cache.put(vehicle, realmVehicle);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // Apart from its two links this class has four columns, so the update writes uuid,
                // objectId, uploadedAt and parseSaved and then adds both links before the single
                // write.
                OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(LocalDispatchVehicle.class), flags);
                builder.addString(columnInfo.uuidColKey, vehicle.realmGet$uuid());
                builder.addString(columnInfo.objectIdColKey, vehicle.realmGet$objectId());
                builder.addInteger(columnInfo.uploadedAtColKey, vehicle.realmGet$uploadedAt());
                builder.addInteger(columnInfo.parseSavedColKey, vehicle.realmGet$parseSaved());
                // Each link takes one of three cases: null writes an empty link, a source already
                // in the cache reuses its managed copy, and anything else is copied through the
                // linked class's proxy with update true. Example: a vehicle whose localVehicle was
                // already copied earlier in this call finds it in the cache and links it without a
                // second copyOrUpdate.
                LocalVehicle localVehicle = vehicle.realmGet$localVehicle();
                if (localVehicle == null) {
                    builder.addNull(columnInfo.localVehicleColKey);
                } else {
                    LocalVehicle cachedLocalVehicle = (LocalVehicle) cache.get(localVehicle);
                    if (cachedLocalVehicle != null) {
                        builder.addObject(columnInfo.localVehicleColKey, cachedLocalVehicle);
                    } else {
                        builder.addObject(columnInfo.localVehicleColKey, com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) realm.getSchema().getColumnInfo(LocalVehicle.class), localVehicle, true, cache, flags));
                    }
                }
                // localDispatchTransfer takes the same three cases through LocalDispatchTransfer's
                // proxy; a top-level LocalDispatchTransfer is itself delegated to that proxy
                // further down, so its own links are handled there and not in this method.
                LocalDispatchTransfer transfer = vehicle.realmGet$localDispatchTransfer();
                if (transfer == null) {
                    builder.addNull(columnInfo.localDispatchTransferColKey);
                } else {
                    LocalDispatchTransfer cachedTransfer = (LocalDispatchTransfer) cache.get(transfer);
                    if (cachedTransfer != null) {
                        builder.addObject(columnInfo.localDispatchTransferColKey, cachedTransfer);
                    } else {
                        builder.addObject(columnInfo.localDispatchTransferColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchTransfer.class), transfer, true, cache, flags));
                    }
                }
                // Scalars and both links are applied together to the stored row with this
                // vehicle's key, and the proxy bound to that row is returned.
                builder.updateExistingTopLevelObject();
                return clazz.cast(realmVehicle);
            }
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(vehicle);
            if (cachedCopy != null) {
                return clazz.cast(cachedCopy);
            }
            // Insert path: the row is created from the four scalars only; both links are set
            // afterwards through the new proxy.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(LocalDispatchVehicle.class), flags);
            builder.addString(columnInfo.uuidColKey, vehicle.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, vehicle.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, vehicle.realmGet$uploadedAt());
            builder.addInteger(columnInfo.parseSavedColKey, vehicle.realmGet$parseSaved());
            // The new row is wrapped in a proxy under the thread-local context and cached before
            // either link is copied, so a link chain that returns to this vehicle reuses this
            // proxy instead of inserting it again.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalDispatchVehicle.class), false);
            com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy newVehicle = new com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy();
            newObjectContext.clear();
            cache.put(vehicle, newVehicle);
            // On insert, both linked objects are copied with the caller's update flag rather than
            // a fixed true; with update false the linked LocalVehicle and LocalDispatchTransfer
            // proxies receive false as well.
            LocalVehicle localVehicle = vehicle.realmGet$localVehicle();
            if (localVehicle == null) {
                newVehicle.realmSet$localVehicle(null);
            } else {
                LocalVehicle cachedLocalVehicle = (LocalVehicle) cache.get(localVehicle);
                if (cachedLocalVehicle != null) {
                    newVehicle.realmSet$localVehicle(cachedLocalVehicle);
                } else {
                    newVehicle.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) realm.getSchema().getColumnInfo(LocalVehicle.class), localVehicle, update, cache, flags));
                }
            }
            // A null transfer is written as null on the new proxy; a transfer already in the cache
            // is linked as it stands, and any other goes through its proxy with the caller's flag.
            LocalDispatchTransfer transfer = vehicle.realmGet$localDispatchTransfer();
            if (transfer == null) {
                newVehicle.realmSet$localDispatchTransfer(null);
            } else {
                LocalDispatchTransfer cachedTransfer = (LocalDispatchTransfer) cache.get(transfer);
                if (cachedTransfer != null) {
                    newVehicle.realmSet$localDispatchTransfer(cachedTransfer);
                } else {
                    newVehicle.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchTransfer.class), transfer, update, cache, flags));
                }
            }
            return clazz.cast(newVehicle);
        } else if (clazz.equals(LocalDispatchTransfer.class)) {
            // LocalDispatchTransfer is delegated with update, like every class from here down that
            // hasPrimaryKeyImpl reports as keyed.
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchTransfer.class), (LocalDispatchTransfer) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchTrailer.class)) {
            // LocalDispatchTrailer is the third inline branch and matches LocalDispatchVehicle
            // step by step; its two links are localDispatchTransfer and localTrailer, the latter
            // copied through LocalTrailer's proxy.
            com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy$LocalDispatchTrailerColumnInfo columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy$LocalDispatchTrailerColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchTrailer.class);
            LocalDispatchTrailer trailer = (LocalDispatchTrailer) obj;
            // A managed, unfrozen object from this same Realm is returned as it is
            if (trailer instanceof RealmObjectProxy && !RealmObject.isFrozen(trailer)) {
                BaseRealm otherRealm = ((RealmObjectProxy) trailer).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    // A trailer from another thread's Realm instance is refused with
                    // IllegalArgumentException before any write begins.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // A trailer already managed by this same Realm file on this thread is returned
                    // as it is.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(trailer);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // Cache first, so a trailer reached again through another object in the same copy
            // yields the same managed proxy and no second row.
            RealmObjectProxy cachedTrailer = (RealmObjectProxy) cache.get(trailer);
            if (cachedTrailer != null) {
                return clazz.cast(cachedTrailer);
            }
            com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy realmTrailer = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(LocalDispatchTrailer.class);
                // Update requested: search the table for a stored trailer with this uuid; -1 turns
                // the request into an insert.
                long rowIndex = table.findFirstString(columnInfo.uuidColKey, trailer.realmGet$uuid());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                        // Bind the proxy to the stored row under the context and cache it before
                        // writing, so links that lead back here stop at this proxy; the finally
                        // clears the context on both the normal and the exceptional path.
                        objectContext.set(realm, existingRow, columnInfo, false);
                        realmTrailer = new com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy();
                        cache.put(trailer, realmTrailer);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // Update order: the four scalars, then the transfer link, then localTrailer, then
                // one updateExistingTopLevelObject call that applies them all.
                OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(LocalDispatchTrailer.class), flags);
                builder.addString(columnInfo.uuidColKey, trailer.realmGet$uuid());
                builder.addString(columnInfo.objectIdColKey, trailer.realmGet$objectId());
                builder.addInteger(columnInfo.uploadedAtColKey, trailer.realmGet$uploadedAt());
                builder.addInteger(columnInfo.parseSavedColKey, trailer.realmGet$parseSaved());
                // Transfer link in the update path: null writes an empty link, a cached copy is
                // reused, and otherwise LocalDispatchTransfer's proxy copies it with update true.
                LocalDispatchTransfer transfer = trailer.realmGet$localDispatchTransfer();
                if (transfer == null) {
                    builder.addNull(columnInfo.localDispatchTransferColKey);
                } else {
                    LocalDispatchTransfer cachedTransfer = (LocalDispatchTransfer) cache.get(transfer);
                    if (cachedTransfer != null) {
                        builder.addObject(columnInfo.localDispatchTransferColKey, cachedTransfer);
                    } else {
                        builder.addObject(columnInfo.localDispatchTransferColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchTransfer.class), transfer, true, cache, flags));
                    }
                }
                // localTrailer in the update path is resolved the same way, through LocalTrailer's
                // proxy with update true, so the linked trailer's proxy is always asked to update
                // rather than only insert.
                LocalTrailer localTrailer = trailer.realmGet$localTrailer();
                if (localTrailer == null) {
                    builder.addNull(columnInfo.localTrailerColKey);
                } else {
                    LocalTrailer cachedLocalTrailer = (LocalTrailer) cache.get(localTrailer);
                    if (cachedLocalTrailer != null) {
                        builder.addObject(columnInfo.localTrailerColKey, cachedLocalTrailer);
                    } else {
                        builder.addObject(columnInfo.localTrailerColKey, com_brilelia_eld_model_realm_LocalTrailerRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo) realm.getSchema().getColumnInfo(LocalTrailer.class), localTrailer, true, cache, flags));
                    }
                }
                builder.updateExistingTopLevelObject();
                return clazz.cast(realmTrailer);
            }
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(trailer);
            if (cachedCopy != null) {
                return clazz.cast(cachedCopy);
            }
            // Insert path: the row is created from the four scalars; both links follow through the
            // new proxy.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(LocalDispatchTrailer.class), flags);
            builder.addString(columnInfo.uuidColKey, trailer.realmGet$uuid());
            builder.addString(columnInfo.objectIdColKey, trailer.realmGet$objectId());
            builder.addInteger(columnInfo.uploadedAtColKey, trailer.realmGet$uploadedAt());
            builder.addInteger(columnInfo.parseSavedColKey, trailer.realmGet$parseSaved());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalDispatchTrailer.class), false);
            com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy newTrailer = new com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy();
            newObjectContext.clear();
            // The new trailer's proxy is cached before either link is resolved, as in the other
            // inline branches, so a cycle through the transfer or the linked trailer comes back to
            // this same proxy.
            cache.put(trailer, newTrailer);
            // Both links on insert pass the caller's update flag to the linked proxies; a cached
            // linked object is used as it is.
            LocalDispatchTransfer transfer = trailer.realmGet$localDispatchTransfer();
            if (transfer == null) {
                newTrailer.realmSet$localDispatchTransfer(null);
            } else {
                LocalDispatchTransfer cachedTransfer = (LocalDispatchTransfer) cache.get(transfer);
                if (cachedTransfer != null) {
                    newTrailer.realmSet$localDispatchTransfer(cachedTransfer);
                } else {
                    newTrailer.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy$LocalDispatchTransferColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchTransfer.class), transfer, update, cache, flags));
                }
            }
            // A null localTrailer leaves the new trailer without a trailer link; the transfer link
            // above is set independently.
            LocalTrailer localTrailer = trailer.realmGet$localTrailer();
            if (localTrailer == null) {
                newTrailer.realmSet$localTrailer(null);
            } else {
                LocalTrailer cachedLocalTrailer = (LocalTrailer) cache.get(localTrailer);
                if (cachedLocalTrailer != null) {
                    newTrailer.realmSet$localTrailer(cachedLocalTrailer);
                } else {
                    newTrailer.realmSet$localTrailer(com_brilelia_eld_model_realm_LocalTrailerRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo) realm.getSchema().getColumnInfo(LocalTrailer.class), localTrailer, update, cache, flags));
                }
            }
            return clazz.cast(newTrailer);
        } else if (clazz.equals(LocalDispatchReferenceNumber.class)) {
            // From here to LocalAOBRDSetting each class is delegated to its proxy's copyOrUpdate
            // with realm, the schema's ColumnInfo cast to the proxy's subtype, the object cast to
            // its model class, and cache and flags; all but LocalUpdatedAt also receive update.
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy$LocalDispatchReferenceNumberColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchReferenceNumber.class), (LocalDispatchReferenceNumber) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchOrganizationContact.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy$LocalDispatchOrganizationContactColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchOrganizationContact.class), (LocalDispatchOrganizationContact) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchOrganization.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.LocalDispatchOrganizationColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchOrganization.class), (LocalDispatchOrganization) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchJobNotes.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy$LocalDispatchJobNotesColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchJobNotes.class), (LocalDispatchJobNotes) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchJob.class)) {
            // LocalDispatchJob is the link target of reference numbers, job notes, history
            // entries, dispatch documents and comments in createDetachedCopy; a top-level job is
            // copied by its proxy with the caller's flag.
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchJob.class), (LocalDispatchJob) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchItemGood.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy$LocalDispatchItemGoodColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchItemGood.class), (LocalDispatchItemGood) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchItem.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.LocalDispatchItemColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchItem.class), (LocalDispatchItem) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchHistory.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy$LocalDispatchHistoryColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchHistory.class), (LocalDispatchHistory) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchDriver.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy$LocalDispatchDriverColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchDriver.class), (LocalDispatchDriver) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchDocument.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy$LocalDispatchDocumentColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchDocument.class), (LocalDispatchDocument) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchComment.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy$LocalDispatchCommentColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchComment.class), (LocalDispatchComment) obj, update, cache, flags));
        } else if (clazz.equals(LocalDispatchAction.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy$LocalDispatchActionColumnInfo) realm.getSchema().getColumnInfo(LocalDispatchAction.class), (LocalDispatchAction) obj, update, cache, flags));
        } else if (clazz.equals(LocalWeighStationBypassVehicle.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy$LocalWeighStationBypassVehicleColumnInfo) realm.getSchema().getColumnInfo(LocalWeighStationBypassVehicle.class), (LocalWeighStationBypassVehicle) obj, update, cache, flags));
        } else if (clazz.equals(LocalWeighStationBypassDriver.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.LocalWeighStationBypassDriverColumnInfo) realm.getSchema().getColumnInfo(LocalWeighStationBypassDriver.class), (LocalWeighStationBypassDriver) obj, update, cache, flags));
        } else if (clazz.equals(LocalVisionVehicle.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy$LocalVisionVehicleColumnInfo) realm.getSchema().getColumnInfo(LocalVisionVehicle.class), (LocalVisionVehicle) obj, update, cache, flags));
        } else if (clazz.equals(LocalVisionSetting.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy$LocalVisionSettingColumnInfo) realm.getSchema().getColumnInfo(LocalVisionSetting.class), (LocalVisionSetting) obj, update, cache, flags));
        } else if (clazz.equals(LocalVisionImage.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalVisionImageRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVisionImageRealmProxy$LocalVisionImageColumnInfo) realm.getSchema().getColumnInfo(LocalVisionImage.class), (LocalVisionImage) obj, update, cache, flags));
        } else if (clazz.equals(LocalVisionEvent.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalVisionEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVisionEventRealmProxy$LocalVisionEventColumnInfo) realm.getSchema().getColumnInfo(LocalVisionEvent.class), (LocalVisionEvent) obj, update, cache, flags));
        } else if (clazz.equals(LocalVehicleLocation.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy$LocalVehicleLocationColumnInfo) realm.getSchema().getColumnInfo(LocalVehicleLocation.class), (LocalVehicleLocation) obj, update, cache, flags));
        } else if (clazz.equals(LocalVehicle.class)) {
            // LocalVehicle is also reached as the localVehicle link of the LocalDispatchVehicle
            // branch above, where the update path passes update true; a top-level LocalVehicle
            // gets the caller's flag here.
            return clazz.cast(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) realm.getSchema().getColumnInfo(LocalVehicle.class), (LocalVehicle) obj, update, cache, flags));
        } else if (clazz.equals(LocalUpdatedAt.class)) {
            // LocalUpdatedAt is the single class in this run called without the update argument,
            // matching its absence from hasPrimaryKeyImpl's chain.
            return clazz.cast(com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy$LocalUpdatedAtColumnInfo) realm.getSchema().getColumnInfo(LocalUpdatedAt.class), (LocalUpdatedAt) obj, cache, flags));
        } else if (clazz.equals(LocalTripInspection.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy$LocalTripInspectionColumnInfo) realm.getSchema().getColumnInfo(LocalTripInspection.class), (LocalTripInspection) obj, update, cache, flags));
        } else if (clazz.equals(LocalTripDefectTypeCategory.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy$LocalTripDefectTypeCategoryColumnInfo) realm.getSchema().getColumnInfo(LocalTripDefectTypeCategory.class), (LocalTripDefectTypeCategory) obj, update, cache, flags));
        } else if (clazz.equals(LocalTripDefectType.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy$LocalTripDefectTypeColumnInfo) realm.getSchema().getColumnInfo(LocalTripDefectType.class), (LocalTripDefectType) obj, update, cache, flags));
        } else if (clazz.equals(LocalTripDefect.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalTripDefectRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTripDefectRealmProxy$LocalTripDefectColumnInfo) realm.getSchema().getColumnInfo(LocalTripDefect.class), (LocalTripDefect) obj, update, cache, flags));
        } else if (clazz.equals(LocalTrailer.class)) {
            // LocalTrailer is also reached as the localTrailer link of the inline
            // LocalDispatchTrailer branch; here, at the top level, it gets the caller's update
            // flag.
            return clazz.cast(com_brilelia_eld_model_realm_LocalTrailerRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalTrailerRealmProxy$LocalTrailerColumnInfo) realm.getSchema().getColumnInfo(LocalTrailer.class), (LocalTrailer) obj, update, cache, flags));
        } else if (clazz.equals(LocalSubscription.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy$LocalSubscriptionColumnInfo) realm.getSchema().getColumnInfo(LocalSubscription.class), (LocalSubscription) obj, update, cache, flags));
        } else if (clazz.equals(LocalSpeedViolation.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy$LocalSpeedViolationColumnInfo) realm.getSchema().getColumnInfo(LocalSpeedViolation.class), (LocalSpeedViolation) obj, update, cache, flags));
        } else if (clazz.equals(LocalSeal.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalSealRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalSealRealmProxy$LocalSealColumnInfo) realm.getSchema().getColumnInfo(LocalSeal.class), (LocalSeal) obj, update, cache, flags));
        } else if (clazz.equals(LocalRegionalChatRoom.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy$LocalRegionalChatRoomColumnInfo) realm.getSchema().getColumnInfo(LocalRegionalChatRoom.class), (LocalRegionalChatRoom) obj, update, cache, flags));
        } else if (clazz.equals(LocalRealmExport.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalRealmExportRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalRealmExportRealmProxy$LocalRealmExportColumnInfo) realm.getSchema().getColumnInfo(LocalRealmExport.class), (LocalRealmExport) obj, update, cache, flags));
        } else if (clazz.equals(LocalParseUser.class)) {
            // LocalParseUser is the class of the localSentBy link that createDetachedCopy follows
            // for dispatch comments.
            return clazz.cast(com_brilelia_eld_model_realm_LocalParseUserRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo) realm.getSchema().getColumnInfo(LocalParseUser.class), (LocalParseUser) obj, update, cache, flags));
        } else if (clazz.equals(LocalMobileDebugLog.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy$LocalMobileDebugLogColumnInfo) realm.getSchema().getColumnInfo(LocalMobileDebugLog.class), (LocalMobileDebugLog) obj, update, cache, flags));
        } else if (clazz.equals(LocalLogDriverModule.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy$LocalLogDriverModuleColumnInfo) realm.getSchema().getColumnInfo(LocalLogDriverModule.class), (LocalLogDriverModule) obj, update, cache, flags));
        } else if (clazz.equals(LocalLicensePlate.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy$LocalLicensePlateColumnInfo) realm.getSchema().getColumnInfo(LocalLicensePlate.class), (LocalLicensePlate) obj, update, cache, flags));
        } else if (clazz.equals(LocalJobAction.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalJobActionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo) realm.getSchema().getColumnInfo(LocalJobAction.class), (LocalJobAction) obj, update, cache, flags));
        } else if (clazz.equals(LocalHarshDrivingEvent.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy$LocalHarshDrivingEventColumnInfo) realm.getSchema().getColumnInfo(LocalHarshDrivingEvent.class), (LocalHarshDrivingEvent) obj, update, cache, flags));
        } else if (clazz.equals(LocalHOSViolation.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy.LocalHOSViolationColumnInfo) realm.getSchema().getColumnInfo(LocalHOSViolation.class), (LocalHOSViolation) obj, update, cache, flags));
        } else if (clazz.equals(LocalGeofencePoint.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy$LocalGeofencePointColumnInfo) realm.getSchema().getColumnInfo(LocalGeofencePoint.class), (LocalGeofencePoint) obj, update, cache, flags));
        } else if (clazz.equals(LocalGeofenceEvent.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy$LocalGeofenceEventColumnInfo) realm.getSchema().getColumnInfo(LocalGeofenceEvent.class), (LocalGeofenceEvent) obj, update, cache, flags));
        } else if (clazz.equals(LocalGeofence.class)) {
            // LocalGeofence is the class of the localGeofence link that createDetachedCopy follows
            // for speed violations.
            return clazz.cast(com_brilelia_eld_model_realm_LocalGeofenceRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalGeofenceRealmProxy$LocalGeofenceColumnInfo) realm.getSchema().getColumnInfo(LocalGeofence.class), (LocalGeofence) obj, update, cache, flags));
        } else if (clazz.equals(LocalFuelPurchase.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy$LocalFuelPurchaseColumnInfo) realm.getSchema().getColumnInfo(LocalFuelPurchase.class), (LocalFuelPurchase) obj, update, cache, flags));
        } else if (clazz.equals(LocalEngineMotionEvent.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy$LocalEngineMotionEventColumnInfo) realm.getSchema().getColumnInfo(LocalEngineMotionEvent.class), (LocalEngineMotionEvent) obj, update, cache, flags));
        } else if (clazz.equals(LocalEngineModuleConnectivityStatus.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy$LocalEngineModuleConnectivityStatusColumnInfo) realm.getSchema().getColumnInfo(LocalEngineModuleConnectivityStatus.class), (LocalEngineModuleConnectivityStatus) obj, update, cache, flags));
        } else if (clazz.equals(LocalEngineDTC.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy$LocalEngineDTCColumnInfo) realm.getSchema().getColumnInfo(LocalEngineDTC.class), (LocalEngineDTC) obj, update, cache, flags));
        } else if (clazz.equals(LocalELDSplitSleeper.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy$LocalELDSplitSleeperColumnInfo) realm.getSchema().getColumnInfo(LocalELDSplitSleeper.class), (LocalELDSplitSleeper) obj, update, cache, flags));
        } else if (clazz.equals(LocalELDHardware.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy$LocalELDHardwareColumnInfo) realm.getSchema().getColumnInfo(LocalELDHardware.class), (LocalELDHardware) obj, update, cache, flags));
        } else if (clazz.equals(LocalELDEvent.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalELDEventRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEventRealmProxy$LocalELDEventColumnInfo) realm.getSchema().getColumnInfo(LocalELDEvent.class), (LocalELDEvent) obj, update, cache, flags));
        } else if (clazz.equals(LocalELDEdit.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalELDEditRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDEditRealmProxy$LocalELDEditColumnInfo) realm.getSchema().getColumnInfo(LocalELDEdit.class), (LocalELDEdit) obj, update, cache, flags));
        } else if (clazz.equals(LocalELDDiagnosticData.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy$LocalELDDiagnosticDataColumnInfo) realm.getSchema().getColumnInfo(LocalELDDiagnosticData.class), (LocalELDDiagnosticData) obj, update, cache, flags));
        } else if (clazz.equals(LocalELDDailyCertification.class)) {
            // LocalELDDailyCertification is the other proxy-copied link of a detached
            // LocalSpeedViolation.
            return clazz.cast(com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy$LocalELDDailyCertificationColumnInfo) realm.getSchema().getColumnInfo(LocalELDDailyCertification.class), (LocalELDDailyCertification) obj, update, cache, flags));
        } else if (clazz.equals(LocalECMLog.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalECMLogRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalECMLogRealmProxy.LocalECMLogColumnInfo) realm.getSchema().getColumnInfo(LocalECMLog.class), (LocalECMLog) obj, update, cache, flags));
        } else if (clazz.equals(LocalDutyStatusPeriodDebug.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy$LocalDutyStatusPeriodDebugColumnInfo) realm.getSchema().getColumnInfo(LocalDutyStatusPeriodDebug.class), (LocalDutyStatusPeriodDebug) obj, update, cache, flags));
        } else if (clazz.equals(LocalDutyStatusPeriod.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy$LocalDutyStatusPeriodColumnInfo) realm.getSchema().getColumnInfo(LocalDutyStatusPeriod.class), (LocalDutyStatusPeriod) obj, update, cache, flags));
        } else if (clazz.equals(LocalDrivingBehaviourSetting.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy$LocalDrivingBehaviourSettingColumnInfo) realm.getSchema().getColumnInfo(LocalDrivingBehaviourSetting.class), (LocalDrivingBehaviourSetting) obj, update, cache, flags));
        } else if (clazz.equals(LocalDriverModule.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy.LocalDriverModuleColumnInfo) realm.getSchema().getColumnInfo(LocalDriverModule.class), (LocalDriverModule) obj, update, cache, flags));
        } else if (clazz.equals(LocalDriver.class)) {
            // LocalDriver is the link target of LocalDispatchDriver in createDetachedCopy; at the
            // top level it is copied with the caller's flag.
            return clazz.cast(com_brilelia_eld_model_realm_LocalDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo) realm.getSchema().getColumnInfo(LocalDriver.class), (LocalDriver) obj, update, cache, flags));
        } else if (clazz.equals(LocalDashcam.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDashcamRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDashcamRealmProxy$LocalDashcamColumnInfo) realm.getSchema().getColumnInfo(LocalDashcam.class), (LocalDashcam) obj, update, cache, flags));
        } else if (clazz.equals(LocalDEBUGLOGELDDailyCertificationSave.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy.LocalDEBUGLOGELDDailyCertificationSaveColumnInfo) realm.getSchema().getColumnInfo(LocalDEBUGLOGELDDailyCertificationSave.class), (LocalDEBUGLOGELDDailyCertificationSave) obj, update, cache, flags));
        } else if (clazz.equals(LocalDEBUGLOGDutyStatusPeriodSave.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy.LocalDEBUGLOGDutyStatusPeriodSaveColumnInfo) realm.getSchema().getColumnInfo(LocalDEBUGLOGDutyStatusPeriodSave.class), (LocalDEBUGLOGDutyStatusPeriodSave) obj, update, cache, flags));
        } else if (clazz.equals(LocalCompanyModule.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy$LocalCompanyModuleColumnInfo) realm.getSchema().getColumnInfo(LocalCompanyModule.class), (LocalCompanyModule) obj, update, cache, flags));
        } else if (clazz.equals(LocalCompany.class)) {
            // LocalCompany is the class the LocalDriverDocument branch reaches through its company
            // link; a top-level company comes here with the caller's update flag instead of the
            // fixed true used in that branch's update path.
            return clazz.cast(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) realm.getSchema().getColumnInfo(LocalCompany.class), (LocalCompany) obj, update, cache, flags));
        } else if (clazz.equals(LocalChatRoom.class)) {
            // LocalChatRoom is the class of the localChatRoom link that createDetachedCopy follows
            // for regional chat rooms.
            return clazz.cast(com_brilelia_eld_model_realm_LocalChatRoomRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalChatRoomRealmProxy.LocalChatRoomColumnInfo) realm.getSchema().getColumnInfo(LocalChatRoom.class), (LocalChatRoom) obj, update, cache, flags));
        } else if (clazz.equals(LocalChatMessage.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalChatMessageRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalChatMessageRealmProxy$LocalChatMessageColumnInfo) realm.getSchema().getColumnInfo(LocalChatMessage.class), (LocalChatMessage) obj, update, cache, flags));
        } else if (clazz.equals(LocalAddress.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalAddressRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) realm.getSchema().getColumnInfo(LocalAddress.class), (LocalAddress) obj, update, cache, flags));
        } else if (clazz.equals(LocalAOBRDSetting.class)) {
            return clazz.cast(com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy$LocalAOBRDSettingColumnInfo) realm.getSchema().getColumnInfo(LocalAOBRDSetting.class), (LocalAOBRDSetting) obj, update, cache, flags));
        } else {
            // Reached only when the class equals none of the 73 model classes above, which
            // includes any subclass of one of them, because every test uses equals.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the ColumnInfo for one model class from schemaInfo by delegating to that class's
     * proxy. The ColumnInfo subtypes these proxies define are the types copyOrUpdate casts
     * realm.getSchema().getColumnInfo results to, so a class whose branch here pointed at the
     * wrong proxy would make those casts fail.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass is called before any branch is tried, so a rejected argument fails there
        // before any proxy's createColumnInfo runs.
        checkClass(clazz);

        // Each branch is one static call with schemaInfo and nothing else; this method keeps no
        // cache of its own, so each call for a class goes to that class's proxy again.
        if (clazz.equals(StateGeofencePoint.class)) {
            return com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StateGeofence.class)) {
            return com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalELDLocation.class)) {
            return com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDriverDocument.class)) {
            // This ColumnInfo supplies the keys the inline LocalDriverDocument branch uses:
            // uuidColKey for the lookup and the thirteen scalar keys plus
            // localBelongsToCompanyColKey for the builders.
            return com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchVehicle.class)) {
            // For LocalDispatchVehicle this yields uuidColKey, the four scalar keys and the
            // localVehicleColKey and localDispatchTransferColKey read by the inline copyOrUpdate
            // branch.
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchTransfer.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchTrailer.class)) {
            // For LocalDispatchTrailer this yields the keys the inline branch writes,
            // localDispatchTransferColKey and localTrailerColKey among them.
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchReferenceNumber.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchOrganizationContact.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchOrganization.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchJobNotes.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchJob.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchItemGood.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchItem.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchHistory.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchDriver.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchDocument.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchComment.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchAction.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalWeighStationBypassVehicle.class)) {
            return com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalWeighStationBypassDriver.class)) {
            return com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalVisionVehicle.class)) {
            return com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalVisionSetting.class)) {
            return com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalVisionImage.class)) {
            return com_brilelia_eld_model_realm_LocalVisionImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalVisionEvent.class)) {
            return com_brilelia_eld_model_realm_LocalVisionEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalVehicleLocation.class)) {
            return com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalVehicle.class)) {
            // LocalVehicle's ColumnInfo is the one copyOrUpdate casts when copying the
            // localVehicle link of a dispatch vehicle.
            return com_brilelia_eld_model_realm_LocalVehicleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalUpdatedAt.class)) {
            return com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalTripInspection.class)) {
            return com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalTripDefectTypeCategory.class)) {
            return com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalTripDefectType.class)) {
            return com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalTripDefect.class)) {
            return com_brilelia_eld_model_realm_LocalTripDefectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalTrailer.class)) {
            return com_brilelia_eld_model_realm_LocalTrailerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalSubscription.class)) {
            return com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalSpeedViolation.class)) {
            return com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalSeal.class)) {
            return com_brilelia_eld_model_realm_LocalSealRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalRegionalChatRoom.class)) {
            return com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalRealmExport.class)) {
            return com_brilelia_eld_model_realm_LocalRealmExportRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalParseUser.class)) {
            return com_brilelia_eld_model_realm_LocalParseUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalMobileDebugLog.class)) {
            return com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalLogDriverModule.class)) {
            return com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalLicensePlate.class)) {
            return com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalJobAction.class)) {
            return com_brilelia_eld_model_realm_LocalJobActionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalHarshDrivingEvent.class)) {
            return com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalHOSViolation.class)) {
            return com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalGeofencePoint.class)) {
            return com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalGeofenceEvent.class)) {
            return com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalGeofence.class)) {
            return com_brilelia_eld_model_realm_LocalGeofenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalFuelPurchase.class)) {
            return com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalEngineMotionEvent.class)) {
            return com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalEngineModuleConnectivityStatus.class)) {
            return com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalEngineDTC.class)) {
            return com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalELDSplitSleeper.class)) {
            return com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalELDHardware.class)) {
            return com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalELDEvent.class)) {
            return com_brilelia_eld_model_realm_LocalELDEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalELDEdit.class)) {
            return com_brilelia_eld_model_realm_LocalELDEditRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalELDDiagnosticData.class)) {
            return com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalELDDailyCertification.class)) {
            return com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalECMLog.class)) {
            return com_brilelia_eld_model_realm_LocalECMLogRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDutyStatusPeriodDebug.class)) {
            return com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDutyStatusPeriod.class)) {
            return com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDrivingBehaviourSetting.class)) {
            return com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDriverModule.class)) {
            return com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDriver.class)) {
            return com_brilelia_eld_model_realm_LocalDriverRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDashcam.class)) {
            return com_brilelia_eld_model_realm_LocalDashcamRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDEBUGLOGELDDailyCertificationSave.class)) {
            return com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDEBUGLOGDutyStatusPeriodSave.class)) {
            return com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalCompanyModule.class)) {
            return com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalCompany.class)) {
            // LocalCompany's ColumnInfo is the one copyOrUpdate casts when copying a driver
            // document's company link.
            return com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalChatRoom.class)) {
            return com_brilelia_eld_model_realm_LocalChatRoomRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalChatMessage.class)) {
            return com_brilelia_eld_model_realm_LocalChatMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalAddress.class)) {
            return com_brilelia_eld_model_realm_LocalAddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalAOBRDSetting.class)) {
            return com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached after the chain for any class that is not equal to one of the 73 model classes.
        throw getMissingProxyClassException(clazz);
    }

    /*
     * Maps detached-copy requests for each model class to its generated proxy. Some
     * classes are copied field by field here: the cache entry is reused or created,
     * and linked objects are copied one level deeper through their own proxies.
     */
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        // getSuperclass maps a proxy object back to its model class, so this method expects a
        // managed proxy; the inline branches also cast the source to RealmObjectProxy, which
        // throws ClassCastException for any object that is not one.
        Class clazz = realmObject.getClass().getSuperclass();

        // Delegated branches differ in the overload they call: most pass a depth of 0 with the
        // cache, five also pass Integer.MAX_VALUE, and classes such as StateGeofencePoint and
        // LocalELDLocation call an overload taking only the object and the cache.
        if (clazz.equals(StateGeofencePoint.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy.createDetachedCopy((StateGeofencePoint) realmObject, cache));
        } else if (clazz.equals(StateGeofence.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy.createDetachedCopy((StateGeofence) realmObject, 0, cache));
        } else if (clazz.equals(LocalELDLocation.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy.createDetachedCopy((LocalELDLocation) realmObject, cache));
        } else if (clazz.equals(LocalDriverDocument.class)) {
            // LocalDriverDocument is copied inline into a new plain LocalDriverDocument. The cache
            // entry recording this copy with minDepth 0 is stored before any field is read, so a
            // link chain that leads back to this document while its fields are being filled
            // receives this same copy.
            LocalDriverDocument source = (LocalDriverDocument) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDriverDocument copy;
            if (cached == null) {
                copy = new LocalDriverDocument();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalDriverDocument) cached.object;
                // For a source already in the cache, a minDepth of 0 or less means it was already
                // copied at the top level, so that copy is returned without reading the source
                // again. A larger minDepth means it was last reached deeper in a link chain: the
                // same copy object is kept, its minDepth set to 0, and its fields filled again.
                // Example: an entry with minDepth 1 is refilled here and afterwards holds minDepth
                // 0.
                if (cached.minDepth <= 0) {
                    return (RealmModel) clazz.cast(copy);
                }
                cached.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // Scalars are read through the managed getters and set on the unmanaged copy one by
            // one; after this branch returns, the copy holds these values independently of the
            // source row.
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            // The company link is detached through LocalCompany's proxy with the depth arguments 1
            // and Integer.MAX_VALUE and the same cache map, so company copies made elsewhere in
            // this call are visible to that proxy.
            copy.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(source.realmGet$localBelongsToCompany(), 1, Integer.MAX_VALUE, cache));
            copy.realmSet$belongsToCompany(source.realmGet$belongsToCompany());
            copy.realmSet$filePath(source.realmGet$filePath());
            copy.realmSet$fileName(source.realmGet$fileName());
            // The copy receives the same thirteen scalar fields that copyOrUpdate writes for this
            // class, so passing the detached copy back through copyOrUpdate sets every column that
            // method knows about.
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            copy.realmSet$uploadedAtMillis(source.realmGet$uploadedAtMillis());
            copy.realmSet$visibleToDriver(source.realmGet$visibleToDriver());
            copy.realmSet$uploadedByObjectId(source.realmGet$uploadedByObjectId());
            copy.realmSet$documentType(source.realmGet$documentType());
            copy.realmSet$allowedToDownload(source.realmGet$allowedToDownload());
            copy.realmSet$alreadyDownloaded(source.realmGet$alreadyDownloaded());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchVehicle.class)) {
            // LocalDispatchVehicle uses the same cache protocol: a new entry at minDepth 0, or
            // reuse of a cached copy, which is refilled only when its minDepth is above 0.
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
            // Four scalars come first: uuid, objectId, uploadedAt and parseSaved, the same four
            // the inline copyOrUpdate branch writes.
            copy.realmSet$uuid(source.realmGet$uuid());
            copy.realmSet$objectId(source.realmGet$objectId());
            copy.realmSet$uploadedAt(source.realmGet$uploadedAt());
            copy.realmSet$parseSaved(source.realmGet$parseSaved());
            // Both links are detached through their own proxies with the depth argument 1 and the
            // shared cache; the getter's result is handed on unchanged, null included.
            copy.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.createDetachedCopy(source.realmGet$localVehicle(), 1, cache));
            copy.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.createDetachedCopy(source.realmGet$localDispatchTransfer(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchTransfer.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.createDetachedCopy((LocalDispatchTransfer) realmObject, 0, cache));
        } else if (clazz.equals(LocalDispatchTrailer.class)) {
            // A detached trailer gets four scalars plus localDispatchTransfer and localTrailer,
            // each link detached through its proxy at depth 1 with the shared cache.
            LocalDispatchTrailer source = (LocalDispatchTrailer) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDispatchTrailer copy;
            if (cached == null) {
                copy = new LocalDispatchTrailer();
                // The entry is stored before either link is followed, so a transfer that refers
                // back to this trailer gets this copy instead of a second one.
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
            // LocalDispatchReferenceNumber is delegated in copyOrUpdate but detached inline here:
            // seven scalars, namely uuid, objectId, uploadedAt, parseSaved, value, customName and
            // type, plus links to a transfer and a job.
            LocalDispatchReferenceNumber source = (LocalDispatchReferenceNumber) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(source);
            LocalDispatchReferenceNumber copy;
            if (cached == null) {
                copy = new LocalDispatchReferenceNumber();
                cache.put(source, new RealmObjectProxy.CacheData(0, copy));
            } else {
                copy = (LocalDispatchReferenceNumber) cached.object;
                // A reference number already copied at the top level comes back as the earlier
                // copy, and none of its getters is called again.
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
            // Transfer and job are each detached at depth 1, and the job's proxy receives the same
            // cache map as every other nested copy in this call.
            copy.realmSet$localDispatchTransfer(com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.createDetachedCopy(source.realmGet$localDispatchTransfer(), 1, cache));
            copy.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.createDetachedCopy(source.realmGet$localDispatchJob(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchOrganizationContact.class)) {
            // A detached contact gets the four shared fields, six contact fields (title, email,
            // primaryPhone, cellPhone, name, department) and one link.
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
            // The only link here is named dispatchOrganization, without the local prefix the other
            // links in this file carry; it is detached through LocalDispatchOrganization's proxy
            // at depth 1.
            copy.realmSet$dispatchOrganization(com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.createDetachedCopy(source.realmGet$dispatchOrganization(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchOrganization.class)) {
            // LocalDispatchOrganization itself is delegated with a depth of 0.
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.createDetachedCopy((LocalDispatchOrganization) realmObject, 0, cache));
        } else if (clazz.equals(LocalDispatchJobNotes.class)) {
            // Job notes carry the four shared fields, five notes fields (general, driver, invoice,
            // billing, dispatch) and a link to their job.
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
            // The job link is detached last, through LocalDispatchJob's proxy at depth 1, after
            // all notes fields are already on the copy.
            copy.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.createDetachedCopy(source.realmGet$localDispatchJob(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchJob.class)) {
            // A top-level LocalDispatchJob goes to its proxy with depth 0.
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.createDetachedCopy((LocalDispatchJob) realmObject, 0, cache));
        } else if (clazz.equals(LocalDispatchItemGood.class)) {
            // An item good gets the four shared fields, then hidden, name, notes, quantity and the
            // four measures depthCm, heightCm, widthCm and weightKg, copied as stored with no unit
            // conversion, and finally its localDispatchItem link.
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
            // The parent item is detached through LocalDispatchItem's proxy at depth 1; a
            // top-level LocalDispatchItem is delegated further down with depth 0.
            copy.realmSet$localDispatchItem(com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.createDetachedCopy(source.realmGet$localDispatchItem(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchItem.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.createDetachedCopy((LocalDispatchItem) realmObject, 0, cache));
        } else if (clazz.equals(LocalDispatchHistory.class)) {
            // A history entry carries the four shared fields, a link to its job, and five history
            // fields: level, triggeredAtMillis, dispatchClass, dispatchClassObjectId and
            // description.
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
            // The job link is detached between the shared fields and the history fields, through
            // LocalDispatchJob's proxy at depth 1.
            copy.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.createDetachedCopy(source.realmGet$localDispatchJob(), 1, cache));
            copy.realmSet$level(source.realmGet$level());
            copy.realmSet$triggeredAtMillis(source.realmGet$triggeredAtMillis());
            copy.realmSet$dispatchClass(source.realmGet$dispatchClass());
            copy.realmSet$dispatchClassObjectId(source.realmGet$dispatchClassObjectId());
            copy.realmSet$description(source.realmGet$description());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchDriver.class)) {
            // A dispatch driver has no scalars beyond the four shared ones; its two links,
            // localDriver and localDispatchTransfer, go through LocalDriver's and
            // LocalDispatchTransfer's proxies at depth 1.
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
            // source is typed as the proxy interface of LocalDispatchDocument, which is enough
            // because only realmGet$ accessors are called on it; the later cast to
            // RealmObjectProxy still requires the object to be a proxy.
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
            // After type and filePath come three links, to an item, a job and a transfer, each
            // detached at depth 1, followed by six more fields: modifiedAtMillis,
            // uploadedAtMillis, mostRecentUpdateTime, modifiedByObjectId, uploadedByObjectId and
            // visibleToDriver.
            copy.realmSet$type(source.realmGet$type());
            copy.realmSet$filePath(source.realmGet$filePath());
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
            // A dispatch comment carries comment and dateTimeUTC plus two links: localDispatchJob,
            // and localSentBy through LocalParseUser's proxy.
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
            // localSentBy is detached through LocalParseUser's proxy at depth 1 with the shared
            // cache, like the job link above it.
            copy.realmSet$localSentBy(com_brilelia_eld_model_realm_LocalParseUserRealmProxy.createDetachedCopy(source.realmGet$localSentBy(), 1, cache));
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalDispatchAction.class)) {
            // LocalDispatchAction and both weigh-station classes are delegated with a depth of 0.
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy.createDetachedCopy((LocalDispatchAction) realmObject, 0, cache));
        } else if (clazz.equals(LocalWeighStationBypassVehicle.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy.createDetachedCopy((LocalWeighStationBypassVehicle) realmObject, 0, cache));
        } else if (clazz.equals(LocalWeighStationBypassDriver.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.createDetachedCopy((LocalWeighStationBypassDriver) realmObject, 0, cache));
        } else if (clazz.equals(LocalVisionVehicle.class)) {
            // LocalVisionVehicle has no links, so after the cache step it only copies seven
            // scalars: uuid, objectId, uploadedAt, parseSaved, lastCheckIn, belongsToCompany and
            // vehicleUnitId; a cached entry with minDepth above 0 is refilled with the same seven.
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
            // LocalVisionSetting copies six scalars and no links: the four shared fields,
            // belongsToCompany and configFileVersion.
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
            // A vision image copies ten fields. driver, coDriver and vehicle are set by direct
            // assignment, not through a proxy's createDetachedCopy, unlike the links in the
            // dispatch branches.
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
            // A vision event copies fourteen fields, all by direct assignment; visionImage and
            // vehicleLocation included, none goes through another proxy.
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
            // LocalVehicleLocation and LocalVehicle are delegated with a depth of 0.
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy.createDetachedCopy((LocalVehicleLocation) realmObject, 0, cache));
        } else if (clazz.equals(LocalVehicle.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.createDetachedCopy((LocalVehicle) realmObject, 0, cache));
        } else if (clazz.equals(LocalUpdatedAt.class)) {
            // LocalUpdatedAt copies only className, identifyingObjectId and updatedAt; it is the
            // one inline branch that copies no uuid or objectId.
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
            // LocalTripDefectType is the one inline branch with a list: besides the four shared
            // fields, referenceInt, description and belongsToCompany, it rebuilds
            // tripDefectTypeCategories.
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
            // A new RealmList is attached to the copy and filled with each category detached at
            // depth 1 through LocalTripDefectTypeCategory's proxy, in source order. Example: a
            // source list of three categories yields a copy list of three detached categories; an
            // empty source list yields an empty list.
            RealmList categories = source.realmGet$tripDefectTypeCategories();
            RealmList categoriesCopy = new RealmList();
            copy.realmSet$tripDefectTypeCategories(categoriesCopy);
            // size is read once before the loop and the index runs from 0 to size minus 1, reading
            // each element with get.
            int size = categories.size();
            for (int i = 0; i < size; i++) {
                categoriesCopy.add(com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.createDetachedCopy((LocalTripDefectTypeCategory) categories.get(i), 1, cache));
            }
            // belongsToCompany is set after the list, as the last field of this branch.
            copy.realmSet$belongsToCompany(source.realmGet$belongsToCompany());
            return (RealmModel) clazz.cast(copy);
        } else if (clazz.equals(LocalTripDefect.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalTripDefectRealmProxy.createDetachedCopy((LocalTripDefect) realmObject, 0, cache));
        } else if (clazz.equals(LocalTrailer.class)) {
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalTrailerRealmProxy.createDetachedCopy((LocalTrailer) realmObject, 0, cache));
        } else if (clazz.equals(LocalSubscription.class)) {
            // LocalSubscription is delegated with depth 0 and Integer.MAX_VALUE, as are
            // LocalDrivingBehaviourSetting, LocalCompany, LocalAddress and LocalAOBRDSetting
            // further down.
            return (RealmModel) clazz.cast(com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy.createDetachedCopy((LocalSubscription) realmObject, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(LocalSpeedViolation.class)) {
            // A speed violation copies vehicle, driver, belongsToCompany and geofence by direct
            // assignment, detaches localGeofence and localELDDailyCertification through their
            // proxies at depth 1, and copies uuid and objectId near the end rather than first.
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
            // speedKm, the two time fields and the upload fields are copied as stored, with no
            // conversion.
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
            // A regional chat room copies its bounds topLat, bottomLat, rightLong and leftLong as
            // stored, plus name, enabled and sortOrder, and detaches its localChatRoom link
            // through LocalChatRoom's proxy at depth 1.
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
            // Here parseSaved is set before uploadedAt, the reverse of the other branches; each
            // setter writes its own field.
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
            // LocalRealmExport copies five scalars and no links: the four shared fields and
            // driver.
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
            // LocalMobileDebugLog and LocalLogDriverModule use the proxy overload that takes only
            // the object and the cache, with no depth.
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
            // LocalELDEvent takes the depth-0 overload, while its neighbours LocalELDSplitSleeper,
            // LocalELDHardware, LocalELDEdit and LocalELDDiagnosticData take the object-and-cache
            // overload.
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
            // A top-level LocalCompany gets depth 0 and Integer.MAX_VALUE; the driver-document
            // branch above calls the same overload with depth 1.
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
            // Reached when the superclass of realmObject equals none of the 73 model classes.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    } // end createDetachedCopy

    /**
     * Maps a stored class name back to its model Class. The keys are the same simple names
     * getSimpleClassNameImpl returns, so the two methods invert each other over the 73 classes.
     */
    @java.lang.Override
    public final java.lang.Class<? extends io.realm.RealmModel> getClazzImpl(java.lang.String realmClassName) {
        // Null and empty names both throw NullPointerException before any comparison, so equals is
        // never called on null and an empty name gets this exception rather than
        // getMissingProxyClassException.
        if (realmClassName == null || realmClassName.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Return the model class registered under realmClassName.
        if (realmClassName.equals("StateGeofencePoint")) {
            // Names are compared with case-sensitive equals against simple names only, so classes
            // from the dispatch, driverdocument and eld_location subpackages are looked up without
            // their package, and a name differing only in case reaches the final throw.
            return com.brilelia.eld.singleton.location_tracker.StateGeofencePoint.class;
        } else if (realmClassName.equals("StateGeofence")) {
            return com.brilelia.eld.singleton.location_tracker.StateGeofence.class;
        } else if (realmClassName.equals("LocalELDLocation")) {
            return com.brilelia.eld.model.realm.eld_location.LocalELDLocation.class;
        } else if (realmClassName.equals("LocalDriverDocument")) {
            return com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument.class;
        } else if (realmClassName.equals("LocalDispatchVehicle")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchVehicle.class;
        } else if (realmClassName.equals("LocalDispatchTransfer")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer.class;
        } else if (realmClassName.equals("LocalDispatchTrailer")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer.class;
        } else if (realmClassName.equals("LocalDispatchReferenceNumber")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchReferenceNumber.class;
        } else if (realmClassName.equals("LocalDispatchOrganizationContact")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganizationContact.class;
        } else if (realmClassName.equals("LocalDispatchOrganization")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganization.class;
        } else if (realmClassName.equals("LocalDispatchJobNotes")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchJobNotes.class;
        } else if (realmClassName.equals("LocalDispatchJob")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchJob.class;
        } else if (realmClassName.equals("LocalDispatchItemGood")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchItemGood.class;
        } else if (realmClassName.equals("LocalDispatchItem")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchItem.class;
        } else if (realmClassName.equals("LocalDispatchHistory")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchHistory.class;
        } else if (realmClassName.equals("LocalDispatchDriver")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchDriver.class;
        } else if (realmClassName.equals("LocalDispatchDocument")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument.class;
        } else if (realmClassName.equals("LocalDispatchComment")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchComment.class;
        } else if (realmClassName.equals("LocalDispatchAction")) {
            return com.brilelia.eld.model.realm.dispatch.LocalDispatchAction.class;
        } else if (realmClassName.equals("LocalWeighStationBypassVehicle")) {
            return com.brilelia.eld.model.realm.LocalWeighStationBypassVehicle.class;
        } else if (realmClassName.equals("LocalWeighStationBypassDriver")) {
            return com.brilelia.eld.model.realm.LocalWeighStationBypassDriver.class;
        } else if (realmClassName.equals("LocalVisionVehicle")) {
            return com.brilelia.eld.model.realm.LocalVisionVehicle.class;
        } else if (realmClassName.equals("LocalVisionSetting")) {
            return com.brilelia.eld.model.realm.LocalVisionSetting.class;
        } else if (realmClassName.equals("LocalVisionImage")) {
            return com.brilelia.eld.model.realm.LocalVisionImage.class;
        } else if (realmClassName.equals("LocalVisionEvent")) {
            return com.brilelia.eld.model.realm.LocalVisionEvent.class;
        } else if (realmClassName.equals("LocalVehicleLocation")) {
            return com.brilelia.eld.model.realm.LocalVehicleLocation.class;
        } else if (realmClassName.equals("LocalVehicle")) {
            return com.brilelia.eld.model.realm.LocalVehicle.class;
        } else if (realmClassName.equals("LocalUpdatedAt")) {
            return com.brilelia.eld.model.realm.LocalUpdatedAt.class;
        } else if (realmClassName.equals("LocalTripInspection")) {
            return com.brilelia.eld.model.realm.LocalTripInspection.class;
        } else if (realmClassName.equals("LocalTripDefectTypeCategory")) {
            return com.brilelia.eld.model.realm.LocalTripDefectTypeCategory.class;
        } else if (realmClassName.equals("LocalTripDefectType")) {
            return com.brilelia.eld.model.realm.LocalTripDefectType.class;
        } else if (realmClassName.equals("LocalTripDefect")) {
            return com.brilelia.eld.model.realm.LocalTripDefect.class;
        } else if (realmClassName.equals("LocalTrailer")) {
            return com.brilelia.eld.model.realm.LocalTrailer.class;
        } else if (realmClassName.equals("LocalSubscription")) {
            return com.brilelia.eld.model.realm.LocalSubscription.class;
        } else if (realmClassName.equals("LocalSpeedViolation")) {
            return com.brilelia.eld.model.realm.LocalSpeedViolation.class;
        } else if (realmClassName.equals("LocalSeal")) {
            return com.brilelia.eld.model.realm.LocalSeal.class;
        } else if (realmClassName.equals("LocalRegionalChatRoom")) {
            return com.brilelia.eld.model.realm.LocalRegionalChatRoom.class;
        } else if (realmClassName.equals("LocalRealmExport")) {
            return com.brilelia.eld.model.realm.LocalRealmExport.class;
        } else if (realmClassName.equals("LocalParseUser")) {
            return com.brilelia.eld.model.realm.LocalParseUser.class;
        } else if (realmClassName.equals("LocalMobileDebugLog")) {
            return com.brilelia.eld.model.realm.LocalMobileDebugLog.class;
        } else if (realmClassName.equals("LocalLogDriverModule")) {
            return com.brilelia.eld.model.realm.LocalLogDriverModule.class;
        } else if (realmClassName.equals("LocalLicensePlate")) {
            return com.brilelia.eld.model.realm.LocalLicensePlate.class;
        } else if (realmClassName.equals("LocalJobAction")) {
            return com.brilelia.eld.model.realm.LocalJobAction.class;
        } else if (realmClassName.equals("LocalHarshDrivingEvent")) {
            return com.brilelia.eld.model.realm.LocalHarshDrivingEvent.class;
        } else if (realmClassName.equals("LocalHOSViolation")) {
            return com.brilelia.eld.model.realm.LocalHOSViolation.class;
        } else if (realmClassName.equals("LocalGeofencePoint")) {
            return com.brilelia.eld.model.realm.LocalGeofencePoint.class;
        } else if (realmClassName.equals("LocalGeofenceEvent")) {
            return com.brilelia.eld.model.realm.LocalGeofenceEvent.class;
        } else if (realmClassName.equals("LocalGeofence")) {
            return com.brilelia.eld.model.realm.LocalGeofence.class;
        } else if (realmClassName.equals("LocalFuelPurchase")) {
            return com.brilelia.eld.model.realm.LocalFuelPurchase.class;
        } else if (realmClassName.equals("LocalEngineMotionEvent")) {
            return com.brilelia.eld.model.realm.LocalEngineMotionEvent.class;
        } else if (realmClassName.equals("LocalEngineModuleConnectivityStatus")) {
            return com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus.class;
        } else if (realmClassName.equals("LocalEngineDTC")) {
            return com.brilelia.eld.model.realm.LocalEngineDTC.class;
        } else if (realmClassName.equals("LocalELDSplitSleeper")) {
            return com.brilelia.eld.model.realm.LocalELDSplitSleeper.class;
        } else if (realmClassName.equals("LocalELDHardware")) {
            return com.brilelia.eld.model.realm.LocalELDHardware.class;
        } else if (realmClassName.equals("LocalELDEvent")) {
            return com.brilelia.eld.model.realm.LocalELDEvent.class;
        } else if (realmClassName.equals("LocalELDEdit")) {
            return com.brilelia.eld.model.realm.LocalELDEdit.class;
        } else if (realmClassName.equals("LocalELDDiagnosticData")) {
            return com.brilelia.eld.model.realm.LocalELDDiagnosticData.class;
        } else if (realmClassName.equals("LocalELDDailyCertification")) {
            return com.brilelia.eld.model.realm.LocalELDDailyCertification.class;
        } else if (realmClassName.equals("LocalECMLog")) {
            return com.brilelia.eld.model.realm.LocalECMLog.class;
        } else if (realmClassName.equals("LocalDutyStatusPeriodDebug")) {
            return com.brilelia.eld.model.realm.LocalDutyStatusPeriodDebug.class;
        } else if (realmClassName.equals("LocalDutyStatusPeriod")) {
            return com.brilelia.eld.model.realm.LocalDutyStatusPeriod.class;
        } else if (realmClassName.equals("LocalDrivingBehaviourSetting")) {
            return com.brilelia.eld.model.realm.LocalDrivingBehaviourSetting.class;
        } else if (realmClassName.equals("LocalDriverModule")) {
            return com.brilelia.eld.model.realm.LocalDriverModule.class;
        } else if (realmClassName.equals("LocalDriver")) {
            return com.brilelia.eld.model.realm.LocalDriver.class;
        } else if (realmClassName.equals("LocalDashcam")) {
            return com.brilelia.eld.model.realm.LocalDashcam.class;
        } else if (realmClassName.equals("LocalDEBUGLOGELDDailyCertificationSave")) {
            return com.brilelia.eld.model.realm.LocalDEBUGLOGELDDailyCertificationSave.class;
        } else if (realmClassName.equals("LocalDEBUGLOGDutyStatusPeriodSave")) {
            return com.brilelia.eld.model.realm.LocalDEBUGLOGDutyStatusPeriodSave.class;
        } else if (realmClassName.equals("LocalCompanyModule")) {
            return com.brilelia.eld.model.realm.LocalCompanyModule.class;
        } else if (realmClassName.equals("LocalCompany")) {
            return com.brilelia.eld.model.realm.LocalCompany.class;
        } else if (realmClassName.equals("LocalChatRoom")) {
            return com.brilelia.eld.model.realm.LocalChatRoom.class;
        } else if (realmClassName.equals("LocalChatMessage")) {
            return com.brilelia.eld.model.realm.LocalChatMessage.class;
        } else if (realmClassName.equals("LocalAddress")) {
            return com.brilelia.eld.model.realm.LocalAddress.class;
        } else if (realmClassName.equals("LocalAOBRDSetting")) {
            return com.brilelia.eld.model.realm.LocalAOBRDSetting.class;
        } else {
            // A non-empty name with no match goes to the String overload of
            // getMissingProxyClassException.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(realmClassName);
        }
    }

    /*
     * A RealmProxyMediator implementation used by the default Realm Module.
     * Using this class directly is <b>not</b> recommended as this API is not public.
     */

    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // A new map is built on each call; the capacity of 73 matches the 73 put calls.
        HashMap map = new HashMap(73);

        // Each key is a model class and each value is the schema its generated proxy expects. The
        // proxy name is the model's fully qualified name with dots replaced by underscores,
        // followed by "RealmProxy". For example,
        // io.realm.com_brilelia_eld_model_realm_LocalSealRealmProxy holds the schema for
        // com.brilelia.eld.model.realm.LocalSeal.
        map.put(StateGeofencePoint.class, com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy.expectedObjectSchemaInfo);
        // Each value is the proxy's static expectedObjectSchemaInfo, the same field the inline
        // createDetachedCopy branches read for their class.
        map.put(StateGeofence.class, com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalELDLocation.class, com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDriverDocument.class, com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchVehicle.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchTransfer.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchTrailer.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchReferenceNumber.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchOrganizationContact.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchOrganization.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchJobNotes.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchJob.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchItemGood.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchItem.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchHistory.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchDriver.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchDocument.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchComment.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDispatchAction.class, com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalWeighStationBypassVehicle.class, com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalWeighStationBypassDriver.class, com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalVisionVehicle.class, com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalVisionSetting.class, com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalVisionImage.class, com_brilelia_eld_model_realm_LocalVisionImageRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalVisionEvent.class, com_brilelia_eld_model_realm_LocalVisionEventRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalVehicleLocation.class, com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalVehicle.class, com_brilelia_eld_model_realm_LocalVehicleRealmProxy.expectedObjectSchemaInfo);
        // LocalUpdatedAt has an entry like every other class although hasPrimaryKeyImpl leaves it
        // out; this map carries schemas, not key information.
        map.put(LocalUpdatedAt.class, com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalTripInspection.class, com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalTripDefectTypeCategory.class, com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalTripDefectType.class, com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalTripDefect.class, com_brilelia_eld_model_realm_LocalTripDefectRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalTrailer.class, com_brilelia_eld_model_realm_LocalTrailerRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalSubscription.class, com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalSpeedViolation.class, com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalSeal.class, com_brilelia_eld_model_realm_LocalSealRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalRegionalChatRoom.class, com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalRealmExport.class, com_brilelia_eld_model_realm_LocalRealmExportRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalParseUser.class, com_brilelia_eld_model_realm_LocalParseUserRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalMobileDebugLog.class, com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalLogDriverModule.class, com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalLicensePlate.class, com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalJobAction.class, com_brilelia_eld_model_realm_LocalJobActionRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalHarshDrivingEvent.class, com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalHOSViolation.class, com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalGeofencePoint.class, com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalGeofenceEvent.class, com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalGeofence.class, com_brilelia_eld_model_realm_LocalGeofenceRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalFuelPurchase.class, com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalEngineMotionEvent.class, com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalEngineModuleConnectivityStatus.class, com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalEngineDTC.class, com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalELDSplitSleeper.class, com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalELDHardware.class, com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalELDEvent.class, com_brilelia_eld_model_realm_LocalELDEventRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalELDEdit.class, com_brilelia_eld_model_realm_LocalELDEditRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalELDDiagnosticData.class, com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalELDDailyCertification.class, com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalECMLog.class, com_brilelia_eld_model_realm_LocalECMLogRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDutyStatusPeriodDebug.class, com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDutyStatusPeriod.class, com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDrivingBehaviourSetting.class, com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDriverModule.class, com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDriver.class, com_brilelia_eld_model_realm_LocalDriverRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDashcam.class, com_brilelia_eld_model_realm_LocalDashcamRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDEBUGLOGELDDailyCertificationSave.class, com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDEBUGLOGDutyStatusPeriodSave.class, com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalCompanyModule.class, com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalCompany.class, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalChatRoom.class, com_brilelia_eld_model_realm_LocalChatRoomRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalChatMessage.class, com_brilelia_eld_model_realm_LocalChatMessageRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalAddress.class, com_brilelia_eld_model_realm_LocalAddressRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalAOBRDSetting.class, com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy.expectedObjectSchemaInfo);
        // Each call returns its own map, and callers share only the schema objects held as values,
        // not the map itself.
        return map;
    }

    @Override
    public final Set getModelClasses() {
        // The same unmodifiable instance is returned on every call; it is not copied, and trying
        // to add to it throws UnsupportedOperationException.
        return MODEL_CLASSES;
    }

    /**
     * Returns the simple name of a Realm Model class given its actual {@link Class}. The simple name is the class
     * name without the package.
     * <p>
     * For example, for Foo contained in package com.example.projectname, it returns "Foo".
     * <p>
     *
     * @param clazz the {@link Class} of a Realm Model class
     * @return the class' simple name.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Matching is exact through equals, so a proxy class handed in here reaches the final
        // throw; callers pass the model class itself, for example LocalSeal.class, which yields
        // LocalSeal.
        if (clazz.equals(StateGeofencePoint.class)) {
            return "StateGeofencePoint";
        } else if (clazz.equals(StateGeofence.class)) {
            return "StateGeofence";
        } else if (clazz.equals(LocalELDLocation.class)) {
            return "LocalELDLocation";
        } else if (clazz.equals(LocalDriverDocument.class)) {
            // For LocalDriverDocument the name has no driverdocument segment; getClazzImpl maps
            // that same string back to the class.
            return "LocalDriverDocument";
        } else if (clazz.equals(LocalDispatchVehicle.class)) {
            return "LocalDispatchVehicle";
        } else if (clazz.equals(LocalDispatchTransfer.class)) {
            return "LocalDispatchTransfer";
        } else if (clazz.equals(LocalDispatchTrailer.class)) {
            return "LocalDispatchTrailer";
        } else if (clazz.equals(LocalDispatchReferenceNumber.class)) {
            return "LocalDispatchReferenceNumber";
        } else if (clazz.equals(LocalDispatchOrganizationContact.class)) {
            return "LocalDispatchOrganizationContact";
        } else if (clazz.equals(LocalDispatchOrganization.class)) {
            return "LocalDispatchOrganization";
        } else if (clazz.equals(LocalDispatchJobNotes.class)) {
            return "LocalDispatchJobNotes";
        } else if (clazz.equals(LocalDispatchJob.class)) {
            return "LocalDispatchJob";
        } else if (clazz.equals(LocalDispatchItemGood.class)) {
            return "LocalDispatchItemGood";
        } else if (clazz.equals(LocalDispatchItem.class)) {
            return "LocalDispatchItem";
        } else if (clazz.equals(LocalDispatchHistory.class)) {
            return "LocalDispatchHistory";
        } else if (clazz.equals(LocalDispatchDriver.class)) {
            return "LocalDispatchDriver";
        } else if (clazz.equals(LocalDispatchDocument.class)) {
            return "LocalDispatchDocument";
        } else if (clazz.equals(LocalDispatchComment.class)) {
            return "LocalDispatchComment";
        } else if (clazz.equals(LocalDispatchAction.class)) {
            return "LocalDispatchAction";
        } else if (clazz.equals(LocalWeighStationBypassVehicle.class)) {
            return "LocalWeighStationBypassVehicle";
        } else if (clazz.equals(LocalWeighStationBypassDriver.class)) {
            return "LocalWeighStationBypassDriver";
        } else if (clazz.equals(LocalVisionVehicle.class)) {
            return "LocalVisionVehicle";
        } else if (clazz.equals(LocalVisionSetting.class)) {
            return "LocalVisionSetting";
        } else if (clazz.equals(LocalVisionImage.class)) {
            return "LocalVisionImage";
        } else if (clazz.equals(LocalVisionEvent.class)) {
            return "LocalVisionEvent";
        } else if (clazz.equals(LocalVehicleLocation.class)) {
            return "LocalVehicleLocation";
        } else if (clazz.equals(LocalVehicle.class)) {
            return "LocalVehicle";
        } else if (clazz.equals(LocalUpdatedAt.class)) {
            return "LocalUpdatedAt";
        } else if (clazz.equals(LocalTripInspection.class)) {
            return "LocalTripInspection";
        } else if (clazz.equals(LocalTripDefectTypeCategory.class)) {
            return "LocalTripDefectTypeCategory";
        } else if (clazz.equals(LocalTripDefectType.class)) {
            return "LocalTripDefectType";
        } else if (clazz.equals(LocalTripDefect.class)) {
            return "LocalTripDefect";
        } else if (clazz.equals(LocalTrailer.class)) {
            return "LocalTrailer";
        } else if (clazz.equals(LocalSubscription.class)) {
            return "LocalSubscription";
        } else if (clazz.equals(LocalSpeedViolation.class)) {
            return "LocalSpeedViolation";
        } else if (clazz.equals(LocalSeal.class)) {
            return "LocalSeal";
        } else if (clazz.equals(LocalRegionalChatRoom.class)) {
            return "LocalRegionalChatRoom";
        } else if (clazz.equals(LocalRealmExport.class)) {
            return "LocalRealmExport";
        } else if (clazz.equals(LocalParseUser.class)) {
            return "LocalParseUser";
        } else if (clazz.equals(LocalMobileDebugLog.class)) {
            return "LocalMobileDebugLog";
        } else if (clazz.equals(LocalLogDriverModule.class)) {
            return "LocalLogDriverModule";
        } else if (clazz.equals(LocalLicensePlate.class)) {
            return "LocalLicensePlate";
        } else if (clazz.equals(LocalJobAction.class)) {
            return "LocalJobAction";
        } else if (clazz.equals(LocalHarshDrivingEvent.class)) {
            return "LocalHarshDrivingEvent";
        } else if (clazz.equals(LocalHOSViolation.class)) {
            return "LocalHOSViolation";
        } else if (clazz.equals(LocalGeofencePoint.class)) {
            return "LocalGeofencePoint";
        } else if (clazz.equals(LocalGeofenceEvent.class)) {
            return "LocalGeofenceEvent";
        } else if (clazz.equals(LocalGeofence.class)) {
            return "LocalGeofence";
        } else if (clazz.equals(LocalFuelPurchase.class)) {
            return "LocalFuelPurchase";
        } else if (clazz.equals(LocalEngineMotionEvent.class)) {
            return "LocalEngineMotionEvent";
        } else if (clazz.equals(LocalEngineModuleConnectivityStatus.class)) {
            return "LocalEngineModuleConnectivityStatus";
        } else if (clazz.equals(LocalEngineDTC.class)) {
            return "LocalEngineDTC";
        } else if (clazz.equals(LocalELDSplitSleeper.class)) {
            return "LocalELDSplitSleeper";
        } else if (clazz.equals(LocalELDHardware.class)) {
            return "LocalELDHardware";
        } else if (clazz.equals(LocalELDEvent.class)) {
            return "LocalELDEvent";
        } else if (clazz.equals(LocalELDEdit.class)) {
            return "LocalELDEdit";
        } else if (clazz.equals(LocalELDDiagnosticData.class)) {
            return "LocalELDDiagnosticData";
        } else if (clazz.equals(LocalELDDailyCertification.class)) {
            return "LocalELDDailyCertification";
        } else if (clazz.equals(LocalECMLog.class)) {
            return "LocalECMLog";
        } else if (clazz.equals(LocalDutyStatusPeriodDebug.class)) {
            return "LocalDutyStatusPeriodDebug";
        } else if (clazz.equals(LocalDutyStatusPeriod.class)) {
            return "LocalDutyStatusPeriod";
        } else if (clazz.equals(LocalDrivingBehaviourSetting.class)) {
            return "LocalDrivingBehaviourSetting";
        } else if (clazz.equals(LocalDriverModule.class)) {
            return "LocalDriverModule";
        } else if (clazz.equals(LocalDriver.class)) {
            return "LocalDriver";
        } else if (clazz.equals(LocalDashcam.class)) {
            return "LocalDashcam";
        } else if (clazz.equals(LocalDEBUGLOGELDDailyCertificationSave.class)) {
            return "LocalDEBUGLOGELDDailyCertificationSave";
        } else if (clazz.equals(LocalDEBUGLOGDutyStatusPeriodSave.class)) {
            return "LocalDEBUGLOGDutyStatusPeriodSave";
        } else if (clazz.equals(LocalCompanyModule.class)) {
            return "LocalCompanyModule";
        } else if (clazz.equals(LocalCompany.class)) {
            return "LocalCompany";
        } else if (clazz.equals(LocalChatRoom.class)) {
            return "LocalChatRoom";
        } else if (clazz.equals(LocalChatMessage.class)) {
            return "LocalChatMessage";
        } else if (clazz.equals(LocalAddress.class)) {
            return "LocalAddress";
        } else if (clazz.equals(LocalAOBRDSetting.class)) {
            return "LocalAOBRDSetting";
        } else {
            // An unknown class throws instead of returning null, so callers never receive a null
            // name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Checks if the given Realm Model class has a {@code @PrimaryKey} field.
     *
     * @param clazz a Realm Model class.
     * @return true if the Realm Model class has a primary key, false otherwise.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom makes each test true for the listed class and for any subclass, a proxy
        // class included. StateGeofencePoint, StateGeofence, LocalELDLocation and LocalUpdatedAt
        // are absent, so they answer false, as does a class outside the module, which gets false
        // here rather than an exception. Example: LocalSeal.class is true at its test;
        // LocalUpdatedAt.class fails all 69 tests and yields false.
        return LocalDriverDocument.class.isAssignableFrom(clazz)
                || LocalDispatchVehicle.class.isAssignableFrom(clazz)
                || LocalDispatchTransfer.class.isAssignableFrom(clazz)
                || LocalDispatchTrailer.class.isAssignableFrom(clazz)
                || LocalDispatchReferenceNumber.class.isAssignableFrom(clazz)
                || LocalDispatchOrganizationContact.class.isAssignableFrom(clazz)
                || LocalDispatchOrganization.class.isAssignableFrom(clazz)
                || LocalDispatchJobNotes.class.isAssignableFrom(clazz)
                || LocalDispatchJob.class.isAssignableFrom(clazz)
                || LocalDispatchItemGood.class.isAssignableFrom(clazz)
                || LocalDispatchItem.class.isAssignableFrom(clazz)
                || LocalDispatchHistory.class.isAssignableFrom(clazz)
                || LocalDispatchDriver.class.isAssignableFrom(clazz)
                || LocalDispatchDocument.class.isAssignableFrom(clazz)
                || LocalDispatchComment.class.isAssignableFrom(clazz)
                || LocalDispatchAction.class.isAssignableFrom(clazz)
                || LocalWeighStationBypassVehicle.class.isAssignableFrom(clazz)
                || LocalWeighStationBypassDriver.class.isAssignableFrom(clazz)
                || LocalVisionVehicle.class.isAssignableFrom(clazz)
                || LocalVisionSetting.class.isAssignableFrom(clazz)
                || LocalVisionImage.class.isAssignableFrom(clazz)
                || LocalVisionEvent.class.isAssignableFrom(clazz)
                || LocalVehicleLocation.class.isAssignableFrom(clazz)
                || LocalVehicle.class.isAssignableFrom(clazz)
                || LocalTripInspection.class.isAssignableFrom(clazz)
                || LocalTripDefectTypeCategory.class.isAssignableFrom(clazz)
                || LocalTripDefectType.class.isAssignableFrom(clazz)
                || LocalTripDefect.class.isAssignableFrom(clazz)
                || LocalTrailer.class.isAssignableFrom(clazz)
                || LocalSubscription.class.isAssignableFrom(clazz)
                || LocalSpeedViolation.class.isAssignableFrom(clazz)
                || LocalSeal.class.isAssignableFrom(clazz)
                || LocalRegionalChatRoom.class.isAssignableFrom(clazz)
                || LocalRealmExport.class.isAssignableFrom(clazz)
                || LocalParseUser.class.isAssignableFrom(clazz)
                || LocalMobileDebugLog.class.isAssignableFrom(clazz)
                || LocalLogDriverModule.class.isAssignableFrom(clazz)
                || LocalLicensePlate.class.isAssignableFrom(clazz)
                || LocalJobAction.class.isAssignableFrom(clazz)
                || LocalHarshDrivingEvent.class.isAssignableFrom(clazz)
                || LocalHOSViolation.class.isAssignableFrom(clazz)
                || LocalGeofencePoint.class.isAssignableFrom(clazz)
                || LocalGeofenceEvent.class.isAssignableFrom(clazz)
                || LocalGeofence.class.isAssignableFrom(clazz)
                || LocalFuelPurchase.class.isAssignableFrom(clazz)
                || LocalEngineMotionEvent.class.isAssignableFrom(clazz)
                || LocalEngineModuleConnectivityStatus.class.isAssignableFrom(clazz)
                || LocalEngineDTC.class.isAssignableFrom(clazz)
                || LocalELDSplitSleeper.class.isAssignableFrom(clazz)
                || LocalELDHardware.class.isAssignableFrom(clazz)
                || LocalELDEvent.class.isAssignableFrom(clazz)
                || LocalELDEdit.class.isAssignableFrom(clazz)
                || LocalELDDiagnosticData.class.isAssignableFrom(clazz)
                || LocalELDDailyCertification.class.isAssignableFrom(clazz)
                || LocalECMLog.class.isAssignableFrom(clazz)
                || LocalDutyStatusPeriodDebug.class.isAssignableFrom(clazz)
                || LocalDutyStatusPeriod.class.isAssignableFrom(clazz)
                || LocalDrivingBehaviourSetting.class.isAssignableFrom(clazz)
                || LocalDriverModule.class.isAssignableFrom(clazz)
                || LocalDriver.class.isAssignableFrom(clazz)
                || LocalDashcam.class.isAssignableFrom(clazz)
                || LocalDEBUGLOGELDDailyCertificationSave.class.isAssignableFrom(clazz)
                || LocalDEBUGLOGDutyStatusPeriodSave.class.isAssignableFrom(clazz)
                || LocalCompanyModule.class.isAssignableFrom(clazz)
                || LocalCompany.class.isAssignableFrom(clazz)
                || LocalChatRoom.class.isAssignableFrom(clazz)
                || LocalChatMessage.class.isAssignableFrom(clazz)
                || LocalAddress.class.isAssignableFrom(clazz)
                || LocalAOBRDSetting.class.isAssignableFrom(clazz);
    }

    /**
     * Every one of the 73 model classes answers false, so no class in this module is an embedded
     * object; a class outside the module throws instead of answering false.
     */
    @Override
    public final boolean isEmbedded(Class<? extends RealmModel> clazz) {
        // The tests use fully qualified class literals naming the same classes as the imports, in
        // the same order as MODEL_CLASSES.
        if (clazz.equals(com.brilelia.eld.singleton.location_tracker.StateGeofencePoint.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.singleton.location_tracker.StateGeofence.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.eld_location.LocalELDLocation.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchVehicle.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchReferenceNumber.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganizationContact.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganization.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchJobNotes.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchJob.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchItemGood.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchItem.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchHistory.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchDriver.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchComment.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchAction.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalWeighStationBypassVehicle.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalWeighStationBypassDriver.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalVisionVehicle.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalVisionSetting.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalVisionImage.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalVisionEvent.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalVehicleLocation.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalVehicle.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalUpdatedAt.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalTripInspection.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalTripDefectTypeCategory.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalTripDefectType.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalTripDefect.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalTrailer.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalSubscription.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalSpeedViolation.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalSeal.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalRegionalChatRoom.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalRealmExport.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalParseUser.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalMobileDebugLog.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalLogDriverModule.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalLicensePlate.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalJobAction.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalHarshDrivingEvent.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalHOSViolation.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalGeofencePoint.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalGeofenceEvent.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalGeofence.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalFuelPurchase.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalEngineMotionEvent.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalEngineDTC.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalELDSplitSleeper.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalELDHardware.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalELDEvent.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalELDEdit.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalELDDiagnosticData.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalELDDailyCertification.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalECMLog.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDutyStatusPeriodDebug.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDutyStatusPeriod.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDrivingBehaviourSetting.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDriverModule.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDriver.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDashcam.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDEBUGLOGELDDailyCertificationSave.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDEBUGLOGDutyStatusPeriodSave.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalCompanyModule.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalCompany.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalChatRoom.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalChatMessage.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalAddress.class)) {
            return false;
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalAOBRDSetting.class)) {
            return false;
        }
        // The throw is reached only after all 73 comparisons fail.
        throw getMissingProxyClassException(clazz);
    }

    /*
     * Picks the generated proxy for the given model class.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue) {
        List emptyList = Collections.EMPTY_LIST;
        // The thread-local context is filled with realm, row, column info and the default-value
        // flag before any proxy is constructed, because the proxies are built with no arguments
        // and the context is the only place this row is prepared for them.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here; an argument of another
            // type throws ClassCastException before checkClass runs.
            realmObjectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue);
            // checkClass runs after the context is already set, so even when it throws, the
            // finally below clears the context.
            checkClass(clazz);
            if (clazz.equals(StateGeofencePoint.class)) {
                // Each branch constructs its proxy with no arguments and casts it to the requested
                // class; the row, realm and column information for it come from the context set
                // above.
                return (RealmModel) clazz.cast(new com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy());
            } else if (clazz.equals(StateGeofence.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy());
            } else if (clazz.equals(LocalELDLocation.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy());
            } else if (clazz.equals(LocalDriverDocument.class)) {
                // A LocalDriverDocument proxy made here is the same type copyOrUpdate constructs
                // by hand for that class, and both places fill the context first.
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy());
            } else if (clazz.equals(LocalDispatchVehicle.class)) {
                // The two other inline copyOrUpdate classes, LocalDispatchVehicle and
                // LocalDispatchTrailer, are constructed here the same way as every other class.
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy());
            } else if (clazz.equals(LocalDispatchTransfer.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy());
            } else if (clazz.equals(LocalDispatchTrailer.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchTrailerRealmProxy());
            } else if (clazz.equals(LocalDispatchReferenceNumber.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchReferenceNumberRealmProxy());
            } else if (clazz.equals(LocalDispatchOrganizationContact.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationContactRealmProxy());
            } else if (clazz.equals(LocalDispatchOrganization.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchOrganizationRealmProxy());
            } else if (clazz.equals(LocalDispatchJobNotes.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchJobNotesRealmProxy());
            } else if (clazz.equals(LocalDispatchJob.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy());
            } else if (clazz.equals(LocalDispatchItemGood.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchItemGoodRealmProxy());
            } else if (clazz.equals(LocalDispatchItem.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchItemRealmProxy());
            } else if (clazz.equals(LocalDispatchHistory.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchHistoryRealmProxy());
            } else if (clazz.equals(LocalDispatchDriver.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchDriverRealmProxy());
            } else if (clazz.equals(LocalDispatchDocument.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxy());
            } else if (clazz.equals(LocalDispatchComment.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy());
            } else if (clazz.equals(LocalDispatchAction.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_dispatch_LocalDispatchActionRealmProxy());
            } else if (clazz.equals(LocalWeighStationBypassVehicle.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy());
            } else if (clazz.equals(LocalWeighStationBypassDriver.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy());
            } else if (clazz.equals(LocalVisionVehicle.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy());
            } else if (clazz.equals(LocalVisionSetting.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy());
            } else if (clazz.equals(LocalVisionImage.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalVisionImageRealmProxy());
            } else if (clazz.equals(LocalVisionEvent.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalVisionEventRealmProxy());
            } else if (clazz.equals(LocalVehicleLocation.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy());
            } else if (clazz.equals(LocalVehicle.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalVehicleRealmProxy());
            } else if (clazz.equals(LocalUpdatedAt.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalUpdatedAtRealmProxy());
            } else if (clazz.equals(LocalTripInspection.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalTripInspectionRealmProxy());
            } else if (clazz.equals(LocalTripDefectTypeCategory.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalTripDefectTypeCategoryRealmProxy());
            } else if (clazz.equals(LocalTripDefectType.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalTripDefectTypeRealmProxy());
            } else if (clazz.equals(LocalTripDefect.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalTripDefectRealmProxy());
            } else if (clazz.equals(LocalTrailer.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalTrailerRealmProxy());
            } else if (clazz.equals(LocalSubscription.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalSubscriptionRealmProxy());
            } else if (clazz.equals(LocalSpeedViolation.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalSpeedViolationRealmProxy());
            } else if (clazz.equals(LocalSeal.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalSealRealmProxy());
            } else if (clazz.equals(LocalRegionalChatRoom.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalRegionalChatRoomRealmProxy());
            } else if (clazz.equals(LocalRealmExport.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalRealmExportRealmProxy());
            } else if (clazz.equals(LocalParseUser.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalParseUserRealmProxy());
            } else if (clazz.equals(LocalMobileDebugLog.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalMobileDebugLogRealmProxy());
            } else if (clazz.equals(LocalLogDriverModule.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalLogDriverModuleRealmProxy());
            } else if (clazz.equals(LocalLicensePlate.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalLicensePlateRealmProxy());
            } else if (clazz.equals(LocalJobAction.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalJobActionRealmProxy());
            } else if (clazz.equals(LocalHarshDrivingEvent.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalHarshDrivingEventRealmProxy());
            } else if (clazz.equals(LocalHOSViolation.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalHOSViolationRealmProxy());
            } else if (clazz.equals(LocalGeofencePoint.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalGeofencePointRealmProxy());
            } else if (clazz.equals(LocalGeofenceEvent.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalGeofenceEventRealmProxy());
            } else if (clazz.equals(LocalGeofence.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalGeofenceRealmProxy());
            } else if (clazz.equals(LocalFuelPurchase.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalFuelPurchaseRealmProxy());
            } else if (clazz.equals(LocalEngineMotionEvent.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalEngineMotionEventRealmProxy());
            } else if (clazz.equals(LocalEngineModuleConnectivityStatus.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalEngineModuleConnectivityStatusRealmProxy());
            } else if (clazz.equals(LocalEngineDTC.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalEngineDTCRealmProxy());
            } else if (clazz.equals(LocalELDSplitSleeper.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalELDSplitSleeperRealmProxy());
            } else if (clazz.equals(LocalELDHardware.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalELDHardwareRealmProxy());
            } else if (clazz.equals(LocalELDEvent.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalELDEventRealmProxy());
            } else if (clazz.equals(LocalELDEdit.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalELDEditRealmProxy());
            } else if (clazz.equals(LocalELDDiagnosticData.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalELDDiagnosticDataRealmProxy());
            } else if (clazz.equals(LocalELDDailyCertification.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalELDDailyCertificationRealmProxy());
            } else if (clazz.equals(LocalECMLog.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalECMLogRealmProxy());
            } else if (clazz.equals(LocalDutyStatusPeriodDebug.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalDutyStatusPeriodDebugRealmProxy());
            } else if (clazz.equals(LocalDutyStatusPeriod.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalDutyStatusPeriodRealmProxy());
            } else if (clazz.equals(LocalDrivingBehaviourSetting.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalDrivingBehaviourSettingRealmProxy());
            } else if (clazz.equals(LocalDriverModule.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalDriverModuleRealmProxy());
            } else if (clazz.equals(LocalDriver.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalDriverRealmProxy());
            } else if (clazz.equals(LocalDashcam.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalDashcamRealmProxy());
            } else if (clazz.equals(LocalDEBUGLOGELDDailyCertificationSave.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalDEBUGLOGELDDailyCertificationSaveRealmProxy());
            } else if (clazz.equals(LocalDEBUGLOGDutyStatusPeriodSave.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalDEBUGLOGDutyStatusPeriodSaveRealmProxy());
            } else if (clazz.equals(LocalCompanyModule.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalCompanyModuleRealmProxy());
            } else if (clazz.equals(LocalCompany.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalCompanyRealmProxy());
            } else if (clazz.equals(LocalChatRoom.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalChatRoomRealmProxy());
            } else if (clazz.equals(LocalChatMessage.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalChatMessageRealmProxy());
            } else if (clazz.equals(LocalAddress.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalAddressRealmProxy());
            } else if (clazz.equals(LocalAOBRDSetting.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_LocalAOBRDSettingRealmProxy());
            }  else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, a normal return from a branch or an exception, leaves the
            // thread's context empty for the next construction; the inline copyOrUpdate branches
            // use the same slot.
            realmObjectContext.clear();
        }
    }

    /**
     * Every model class throws getNotEmbeddedClassException with its fully qualified name, and any
     * other class throws getMissingProxyClassException, so this method never returns normally;
     * that matches isEmbedded answering false for all 73 classes.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel embeddedObject, HashMap cache) {
        // The exception is chosen by the superclass of embeddedObject alone, which is the model
        // class when embeddedObject is a proxy.
        Class clazz = embeddedObject.getClass().getSuperclass();

        if (clazz.equals(com.brilelia.eld.singleton.location_tracker.StateGeofencePoint.class)) {
            // The message names the class by its full package path, whereas getSimpleClassNameImpl
            // drops the package.
            throw getNotEmbeddedClassException("com.brilelia.eld.singleton.location_tracker.StateGeofencePoint");
        } else if (clazz.equals(com.brilelia.eld.singleton.location_tracker.StateGeofence.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.singleton.location_tracker.StateGeofence");
        } else if (clazz.equals(com.brilelia.eld.model.realm.eld_location.LocalELDLocation.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.eld_location.LocalELDLocation");
        } else if (clazz.equals(com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchVehicle.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchVehicle");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchTrailer");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchReferenceNumber.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchReferenceNumber");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganizationContact.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganizationContact");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganization.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchOrganization");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchJobNotes.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchJobNotes");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchJob.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchJob");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchItemGood.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchItemGood");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchItem.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchItem");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchHistory.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchHistory");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchDriver.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchDriver");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchComment.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchComment");
        } else if (clazz.equals(com.brilelia.eld.model.realm.dispatch.LocalDispatchAction.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.dispatch.LocalDispatchAction");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalWeighStationBypassVehicle.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalWeighStationBypassVehicle");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalWeighStationBypassDriver.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalWeighStationBypassDriver");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalVisionVehicle.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalVisionVehicle");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalVisionSetting.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalVisionSetting");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalVisionImage.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalVisionImage");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalVisionEvent.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalVisionEvent");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalVehicleLocation.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalVehicleLocation");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalVehicle.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalVehicle");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalUpdatedAt.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalUpdatedAt");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalTripInspection.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalTripInspection");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalTripDefectTypeCategory.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalTripDefectTypeCategory");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalTripDefectType.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalTripDefectType");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalTripDefect.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalTripDefect");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalTrailer.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalTrailer");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalSubscription.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalSubscription");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalSpeedViolation.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalSpeedViolation");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalSeal.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalSeal");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalRegionalChatRoom.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalRegionalChatRoom");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalRealmExport.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalRealmExport");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalParseUser.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalParseUser");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalMobileDebugLog.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalMobileDebugLog");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalLogDriverModule.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalLogDriverModule");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalLicensePlate.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalLicensePlate");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalJobAction.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalJobAction");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalHarshDrivingEvent.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalHarshDrivingEvent");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalHOSViolation.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalHOSViolation");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalGeofencePoint.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalGeofencePoint");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalGeofenceEvent.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalGeofenceEvent");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalGeofence.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalGeofence");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalFuelPurchase.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalFuelPurchase");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalEngineMotionEvent.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalEngineMotionEvent");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalEngineModuleConnectivityStatus");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalEngineDTC.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalEngineDTC");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalELDSplitSleeper.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalELDSplitSleeper");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalELDHardware.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalELDHardware");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalELDEvent.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalELDEvent");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalELDEdit.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalELDEdit");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalELDDiagnosticData.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalELDDiagnosticData");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalELDDailyCertification.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalELDDailyCertification");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalECMLog.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalECMLog");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDutyStatusPeriodDebug.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalDutyStatusPeriodDebug");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDutyStatusPeriod.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalDutyStatusPeriod");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDrivingBehaviourSetting.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalDrivingBehaviourSetting");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDriverModule.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalDriverModule");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDriver.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalDriver");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDashcam.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalDashcam");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDEBUGLOGELDDailyCertificationSave.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalDEBUGLOGELDDailyCertificationSave");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalDEBUGLOGDutyStatusPeriodSave.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalDEBUGLOGDutyStatusPeriodSave");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalCompanyModule.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalCompanyModule");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalCompany.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalCompany");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalChatRoom.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalChatRoom");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalChatMessage.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalChatMessage");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalAddress.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalAddress");
        } else if (clazz.equals(com.brilelia.eld.model.realm.LocalAOBRDSetting.class)) {
            throw getNotEmbeddedClassException("com.brilelia.eld.model.realm.LocalAOBRDSetting");
        } else {
            // A superclass that is none of the 73 model classes gets getMissingProxyClassException
            // instead of the not-embedded exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true whatever the class or Realm, so any caller that branches on it
     * takes the same path on every call.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }
}
