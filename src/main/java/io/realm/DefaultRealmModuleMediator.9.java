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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;

/**
 * Mediator for the default module. It maps every model class registered in this schema to its
 * generated proxy class, and it is the single place where model instances backed by a database row
 * are created.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Picks the generated proxy for the given model class.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue) {
        List emptyList = Collections.EMPTY_LIST;
        // The context comes from a thread-local, so concurrent calls on different threads never
        // share it. A call on one thread only ever overwrites and clears that thread's own
        // context.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        try {
            // The per-thread context is filled in before any proxy is constructed. Anything the
            // new object reads from the context while being created therefore sees this realm,
            // row, column info and default-value flag. Moving this call below the constructor
            // calls would let a proxy pick up whatever the context held before.
            realmObjectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue);
            // checkClass runs after the context is set, so a failure here still goes through the
            // finally block and clears it.
            checkClass(clazz);
            // Matching uses equals, not isAssignableFrom, so only the exact registered model class
            // is accepted. A subclass of a model, or a proxy class passed back in, falls through
            // every branch and reaches the exception at the end. Because each test is an exact
            // match, the order of the branches does not change the result. A new model must get
            // its own branch here, pairing the model class with the proxy named after its package
            // and class.
            if (clazz.equals(StateGeofencePoint.class)) {
                // Each proxy class is the generated subclass of its model, so clazz.cast succeeds
                // and returns the same object. The outer (RealmModel) cast matches the declared
                // return type because the raw Class parameter makes cast return Object.
                return (RealmModel) clazz.cast(new com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy());
            } else if (clazz.equals(StateGeofence.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy());
            } else if (clazz.equals(LocalELDLocation.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy());
            } else if (clazz.equals(LocalDriverDocument.class)) {
                return (RealmModel) clazz.cast(new com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy());
            } else if (clazz.equals(LocalDispatchVehicle.class)) {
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
                // Reached for any class with no branch above, including classes outside this
                // module. The exception is thrown inside the try, so the context is cleared before
                // it leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit path: a normal return, the exception for an unknown class, or
            // anything thrown by checkClass or a proxy constructor. Because the context is per
            // thread and reused, skipping this would leave the realm, row and column info from
            // this call behind for the next object built on the same thread.
            realmObjectContext.clear();
        }
    }
}
