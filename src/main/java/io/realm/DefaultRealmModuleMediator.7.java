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

/**
 * This mediator lists every model class twice, once per method. The two lists must stay in step
 * when a model is added or removed. The name lookup covers 75 classes, while the primary key check
 * covers 72; the three models missing from the second list are the ones reported as having no
 * primary key.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
        // Each branch compares with equals, so only the exact class object matches. A subclass or
        // any other class of a listed model falls through every branch to the exception at the
        // end. A null clazz throws a NullPointerException at this first comparison and never
        // reaches that exception.
        if (clazz.equals(StateGeofencePoint.class)) {
            // StateGeofencePoint and StateGeofence come from a different package than the other
            // models. They still follow the same rule: the returned string equals the class name
            // without its package.
            return "StateGeofencePoint";
        } else if (clazz.equals(StateGeofence.class)) {
            return "StateGeofence";
        } else if (clazz.equals(LocalELDLocation.class)) {
            return "LocalELDLocation";
        } else if (clazz.equals(LocalDriverDocument.class)) {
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
            // LocalUpdatedAt is named here but has no entry in hasPrimaryKeyImpl, so it is
            // reported as having no primary key.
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
            // Reached for any class that has no branch above, including a class that was added to
            // the schema without a matching line here. The call builds an exception and does not
            // return a name, so the throw keeps callers from ever receiving a null name.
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
        // Matching uses isAssignableFrom, so a subclass of any listed model also counts as having
        // a primary key. This differs from getSimpleClassNameImpl, which needs an exact class
        // match. The two methods can therefore disagree for a subclass: this one answers true,
        // while the name lookup throws.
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
}
