package com.brilelia.eld.obd;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.htl.HTLService;

import timber.log.Timber;

/**
 * Engine trouble codes: asks the connected ELD for the engine's current diagnostic trouble codes;
 * its answer fills the DTC notice.
 */
public final class DTCHandler {
    private DTCHandler() {
    }

    public static void gatherStateInfo() {
        SwitchboardApplication app = SwitchboardApplication.instance;
        // Before the application instance exists there is nothing to ask, so no request is sent.
        if (app == null) {
            return;
        }
        HTLService access = HTLService.getAccess(app);
        // This only sends the request. The codes arrive later with the ELD's answer.
        if (access.isConnected() && access.btController != null) {
            access.btController.sendEngineDtc();
        } else {
            Timber.d("No ELD connected, engine trouble codes not requested");
        }
    }
}
