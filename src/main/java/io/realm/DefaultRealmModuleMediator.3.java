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
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Realm module mediator that maps each model class in this schema to its proxy class. Every class
 * listed here must also have its own branch in createColumnInfo, or any lookup for that class
 * falls through to the exception at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column metadata for one model class from the schema read out of the Realm file.
     * The class must match exactly: equals is used, so a subclass of a listed model does not match
     * any branch and goes to the final throw.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Rejects an unusable class argument up front, so that the equals chain below is only
        // reached with a real model class.
        checkClass(clazz);

        // Each branch hands off to the proxy class for that model. The proxy name is the model's
        // package and class name with dots replaced by underscores, plus "RealmProxy". Renaming or
        // moving a model class changes which proxy it needs, so the branch must change with it.
        if (clazz.equals(StateGeofencePoint.class)) {
            return com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StateGeofence.class)) {
            return com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalELDLocation.class)) {
            return com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDriverDocument.class)) {
            return com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchVehicle.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchVehicleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchTransfer.class)) {
            return com_brilelia_eld_model_realm_dispatch_LocalDispatchTransferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDispatchTrailer.class)) {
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
        // This is reached only when the class passed checkClass but no branch above matches it.
        // That happens when a model class is missing from this chain, so any class absent here
        // fails at runtime when its schema is set up.
        throw getMissingProxyClassException(clazz);
    }

}
