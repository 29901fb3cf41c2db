package io.realm;

import io.realm.internal.RealmProxyMediator;

/**
 * Realm's processor reads this annotation to treat the mediator as the default module, covering
 * every model class in the app; a model class left out of isEmbedded still compiles but fails here
 * at run time.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public final boolean isEmbedded(Class<? extends RealmModel> clazz) {
        // Matching is one equals test per branch, so the cost grows with the list and classes near
        // the end pay the most. The order does not change any result, since each class appears
        // once and every branch returns the same value.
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
        // Reached for any class not listed above, including proxy subclasses, because equals
        // matches exact Class objects only. getMissingProxyClassException builds the exception and
        // this line throws it, so an unknown class is never reported as non-embedded by default.
        throw getMissingProxyClassException(clazz);
    }

}
