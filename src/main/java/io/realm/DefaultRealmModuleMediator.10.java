package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;

/**
 * The module annotation marks this mediator as the default module covering the model classes
 * listed in the branches below. The class and package names in those branches must match the
 * actual model classes for the lookups to resolve.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every path through this method throws, so it never returns normally. Each listed class is a
     * top-level object type, not an embedded one, so updating it as an embedded object is refused.
     * No class in this module has an embedded-object branch, which means no call can succeed. The
     * unmanagedObject and cache arguments are never read.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel embeddedObject, HashMap cache) {
        // embeddedObject is expected to be a managed proxy, and the proxy class extends the model
        // class. Its superclass is therefore the model class that the branches below compare
        // against. A plain unmanaged model instance would give its own parent class here instead,
        // so it would reach none of the branches and end at the final else.
        Class clazz = embeddedObject.getClass().getSuperclass();

        // The checks use exact class equality, so a subclass of a listed model will not match its
        // parent's branch. Because each class appears once and the tests do not overlap, the order
        // of the branches does not change the result, only how many comparisons run before a
        // match.
        if (clazz.equals(com.brilelia.eld.singleton.location_tracker.StateGeofencePoint.class)) {
            // The name passed here is the fully qualified class name as a literal string, and it
            // must be kept in step with the class literal in the condition. A rename that updates
            // only one of the two makes the exception report a stale name.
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
            // This is reached by any class this mediator does not know, including one whose
            // superclass lookup above did not yield a model class. When a model class is added to
            // the module, it needs its own branch above. Without one, it is reported as a missing
            // proxy instead of as a non-embedded class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This reports that the class transformer has run over the model classes. Returning true means
     * this mediator assumes the proxy classes and their accessors are already in place, rather
     * than treating the models as untransformed.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

}
