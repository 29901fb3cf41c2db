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
import java.util.HashMap;
import java.util.Set;

/**
 * A RealmProxyMediator implementation used by the default Realm Module.
 * Using this class directly is <b>not</b> recommended as this API is not public.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Realm reads this set as the full list of model classes in the default module. It is declared
     * here without an initializer, so every class registered in the schema map below should also
     * appear in this set when it is filled.
     */
    public static final Set MODEL_CLASSES;

    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 73 matches the number of entries put below. If model classes are
        // added, this number can be raised to match, though HashMap still grows past it and stays
        // correct either way.
        HashMap map = new HashMap(73);

        // Each key is a model class and each value is the schema its generated proxy expects. The
        // proxy name is the model's fully qualified name with dots replaced by underscores,
        // followed by "RealmProxy". For example,
        // io.realm.com_brilelia_eld_model_realm_LocalSealRealmProxy holds the schema for
        // com.brilelia.eld.model.realm.LocalSeal.
        map.put(StateGeofencePoint.class, com_brilelia_eld_singleton_location_tracker_StateGeofencePointRealmProxy.expectedObjectSchemaInfo);
        map.put(StateGeofence.class, com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy.expectedObjectSchemaInfo);
        // Classes from subpackages (eld_location, driverdocument, dispatch) keep their package
        // segment in the proxy name. A model that moves package therefore needs a proxy under the
        // new name, and this line has to point to it.
        map.put(LocalELDLocation.class, com_brilelia_eld_model_realm_eld_location_LocalELDLocationRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDriverDocument.class, com_brilelia_eld_model_realm_driverdocument_LocalDriverDocumentRealmProxy.expectedObjectSchemaInfo);
        // The dispatch entries form one group of related models. They are listed like every other
        // class, and HashMap ignores insertion order, so the order of puts has no effect on the
        // result.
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
        // The entries here are in reverse alphabetical order. That is only for readability.
        // Putting a class twice would overwrite the earlier value without an error, so a duplicate
        // line would go unnoticed.
        map.put(LocalWeighStationBypassVehicle.class, com_brilelia_eld_model_realm_LocalWeighStationBypassVehicleRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalWeighStationBypassDriver.class, com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalVisionVehicle.class, com_brilelia_eld_model_realm_LocalVisionVehicleRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalVisionSetting.class, com_brilelia_eld_model_realm_LocalVisionSettingRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalVisionImage.class, com_brilelia_eld_model_realm_LocalVisionImageRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalVisionEvent.class, com_brilelia_eld_model_realm_LocalVisionEventRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalVehicleLocation.class, com_brilelia_eld_model_realm_LocalVehicleLocationRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalVehicle.class, com_brilelia_eld_model_realm_LocalVehicleRealmProxy.expectedObjectSchemaInfo);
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
        // LocalDutyStatusPeriodDebug and the LocalDEBUGLOG classes below belong to the persisted
        // schema just as the ordinary models do. Removing their entries changes the schema that is
        // checked against stored data.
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
        // The map is rebuilt on every call, so changes a caller makes to the returned map do not
        // affect later calls.
        return map;
    }

    /**
     * This returns the shared static set itself, not a copy, so a caller that modifies it changes
     * what every later call returns.
     */
    @Override
    public final Set getModelClasses() {
        return MODEL_CLASSES;
    }
}
