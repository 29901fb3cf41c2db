package com.brilelia.eld.hal.bgService;

import com.google.android.gms.dynamite.zzo;

public final class TrackerService$TrackerGeneral extends zzo {
    public boolean ignition;

    @Override
    public final boolean getIgnition() {
        return ignition;
    }
}
