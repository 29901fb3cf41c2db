package com.brilelia.eld.obd;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.htl.HTLService;

/**
 * The engine connection: stopping it lets the connected ELD go, so engine data stops until the
 * next connection.
 */
public final class OBDEngineManager {
    private OBDEngineManager() {
    }

    public static void stopELMEngine() {
        SwitchboardApplication app = SwitchboardApplication.instance;
        if (app == null) {
            return;
        }
        HTLService access = HTLService.getAccess(app);
        // With no controller or no live connection this does nothing, so it may be called when
        // already disconnected.
        if (access.btController != null && access.btController.isConnected()) {
            access.btController.gracefullyDisconnect();
        }
    }
}
