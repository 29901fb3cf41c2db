package com.brilelia.eld.htl;

import android.content.Context;
import com.brilelia.eld.util.SwitchboardUtilKt;


/**
 * Runs an ignition change off the caller's thread with the captured context and the two state
 * flags.
 */
public final class HTLService$HalReceiverRunnable$$ExternalSyntheticLambda1 implements Runnable {
    public final HTLService$14 f$0;
    public final Context f$1;
    public final boolean f$2;
    public final boolean f$3;

    public HTLService$HalReceiverRunnable$$ExternalSyntheticLambda1(HTLService$14 owner, Context context, boolean ignitionState, boolean secondaryState) {
        this.f$0 = owner;
        this.f$1 = context;
        this.f$2 = ignitionState;
        this.f$3 = secondaryState;
    }

    @Override
    public final void run() {
        HTLService service = (HTLService) this.f$0.this$0;
        // The return value is ignored; only the side effect of the time call is kept before the
        // change runs.
        SwitchboardUtilKt.getValidSystemTime();
        HTLService.executeIgnitionChange(service, this.f$1, this.f$2, this.f$3);
    }
}
