package io.realm;

/**
 * This class is the module that maps each registered model name to its class. Every model that
 * should be reachable by name needs its own branch in getClazzImpl. A class left out is rejected
 * at lookup time through the missing-proxy exception rather than at compile time.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {
    /**
     * Declared final, so subclasses cannot change the name-to-class mapping and must go through
     * this lookup.
     */
    @java.lang.Override
    public final java.lang.Class<? extends io.realm.RealmModel> getClazzImpl(java.lang.String realmClassName) {
        // Null and the empty string are rejected in the same way and both throw
        // NullPointerException, so a caller cannot tell the two apart by the exception type. An
        // empty name is never looked up in the chain below.
        if (realmClassName == null || realmClassName.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Return the model class registered under realmClassName.
        if (realmClassName.equals("StateGeofencePoint")) {
            // Keys are compared with String.equals, so matching is exact and case-sensitive:
            // "stategeofencepoint" or "StateGeofencePoint " with a trailing space reaches the
            // final else and throws. The key is the bare class name with no package. Two model
            // classes in different packages with the same simple name could not both be told apart
            // here; only the first matching branch would ever be returned.
            return com.brilelia.eld.singleton.location_tracker.StateGeofencePoint.class;
        } else if (realmClassName.equals("StateGeofence")) {
            // StateGeofence and StateGeofencePoint live in a different package from the
            // LocalGeofence and LocalGeofencePoint entries further down. They are kept apart only
            // by their differing simple names, so renaming one to match the other would make one
            // branch unreachable.
            return com.brilelia.eld.singleton.location_tracker.StateGeofence.class;
        } else if (realmClassName.equals("LocalELDLocation")) {
            // Each branch returns a class literal, so the result is never null: a call either
            // yields a RealmModel subclass or throws.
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
            // Because every test is an exact equals, the order of branches never changes which
            // class is returned. "LocalDispatchJob" and "LocalDispatchJobNotes" are separate keys,
            // and neither shadows the other whichever comes first. Order affects only how many
            // comparisons run, since the chain is scanned top to bottom and names near the end pay
            // for every earlier test.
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
            // Any name not matched above ends here. The helper returns the exception rather than
            // throwing it, which is why the throw sits at the call site. Dropping the throw would
            // fall off the end of a method that must return a value, so it would not compile.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(realmClassName);
        }
    }

}
