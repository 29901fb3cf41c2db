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

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // All model classes registered with this module
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is built once, when the class is first initialized, and then published
        // read-only, so every caller sees the same 73 entries. The initial capacity of 73 matches
        // the number of add calls below. With HashSet's default load factor of 0.75, a requested
        // capacity of 73 rounds up to a 128-slot table that only resizes after 96 entries, so all
        // 73 classes fit without a rehash. The capacity is only a sizing hint. Adding or removing
        // classes stays correct, and only past 96 entries would the table grow once during this
        // block.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(73);
        // The order of these calls has no effect: a HashSet does not keep insertion order, so code
        // iterating MODEL_CLASSES must not rely on it. Listing a class twice is harmless but
        // silently leaves the set one entry short of the capacity hint. A model class left out of
        // this list is not registered with this module, even if it is imported above.
        modelClasses.add(StateGeofencePoint.class);
        modelClasses.add(StateGeofence.class);
        // Classes from several packages share this one set, so two model classes with the same
        // simple name in different packages would still be two distinct entries here.
        modelClasses.add(LocalELDLocation.class);
        modelClasses.add(LocalDriverDocument.class);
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
        // Wrapping the set makes add, remove and clear on MODEL_CLASSES throw
        // UnsupportedOperationException, so the module's class list can only change by editing
        // this block. The wrapper is a view over modelClasses rather than a copy. It stays fixed
        // only because the local HashSet is never referenced again after this line.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * The constructor does no work. All registration happens in the static block above, which has
     * already completed before any instance exists.
     */
    public DefaultRealmModuleMediator() {
    }

}
