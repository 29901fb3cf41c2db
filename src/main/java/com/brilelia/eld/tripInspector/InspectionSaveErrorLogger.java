package com.brilelia.eld.tripInspector;

import io.realm.Realm;

import timber.log.Timber;

/**
 * Error callback of the asynchronous trip inspection saves (new inspection from the presenter,
 * update of an existing one): the failed transaction is logged.
 */
public final class InspectionSaveErrorLogger implements Realm.Transaction.OnError {
    @Override
    public final void onError(Throwable error) {
        // Only logged: the driver sees no message and nothing is retried here.
        Timber.e(error, "Trip inspection save failed");
    }
}
