/*
 * Receives the SDK's answer to the entityInfo request made during login verification. The returned
 * JSON is parsed and its driver and vehicle ids are compared with the ones the manager asked to
 * log in with. Only a match on both ids marks the login successful. A mismatch, a parse or lookup
 * exception, or a missing identity or response all fall through to onLoginVerificationFailed,
 * which schedules the next retry.
 */
package com.brilelia.eld.pridatra;

import com.pridatra.entities.EntityInfo;
import com.pridatra.model.GetDataCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;

final class PridatraLoginCallback implements GetDataCallback {

    private final PridatraManager manager;

    PridatraLoginCallback(PridatraManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onDataReady(String dataName, String resultJSON) {
        if(manager.entityInfo != null && resultJSON != null) {
            try {
                final String driverId = manager.entityInfo.getDriver().getId();
                final String vehicleId = manager.entityInfo.getVehicle().getId();
                final EntityInfo responseInfo = EntityInfo.parse(resultJSON);
                final String responseDriverId = responseInfo.getDriver().getId();
                final String responseVehicleId = responseInfo.getVehicle().getId();

                // A null local id never matches, even against a null response id. For example,
                // driver "D1" against "D1" with vehicle "V1" against "V2" fails.
                if ((driverId != null && driverId.equals(responseDriverId))
                    && (vehicleId != null && vehicleId.equals(responseVehicleId))
                ) {
                    manager.onSuccessfulLogin();
                    return;
                }
            } catch (Exception e) {

                // The raw JSON is attached as a custom key so the recorded exception carries the
                // payload that caused it. Without Crashlytics, both the exception and the payload
                // go to the log.
                if(CrashlyticsUtil.isInitialized()) {
                    FirebaseCrashlytics.getInstance().setCustomKey("resultJSON", resultJSON);
                    FirebaseCrashlytics.getInstance().recordException(e);
                } else {
                    Timber.e(e);
                    Timber.e("JSON is: %s", resultJSON);
                }
            }
        } else Timber.w("Something is null");

        manager.onLoginVerificationFailed();
    }
}
