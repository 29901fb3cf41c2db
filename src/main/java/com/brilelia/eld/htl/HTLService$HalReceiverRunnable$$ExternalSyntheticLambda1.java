/*
 * Hands an ignition change to HTLService.executeIgnitionChange for the service held in the owner's
 * this$0, passing the context and both flags given at construction.
 */
package com.brilelia.eld.htl;

import android.content.Context;
import com.brilelia.eld.util.SwitchboardUtilKt;


public final class HTLService$HalReceiverRunnable$$ExternalSyntheticLambda1 implements Runnable {
    public final HTLService$14 owner;
    public final Context context;
    public final boolean ignitionState;
    public final boolean secondaryState;

    public HTLService$HalReceiverRunnable$$ExternalSyntheticLambda1(HTLService$14 owner, Context context, boolean ignitionState, boolean secondaryState) {
        this.owner = owner;
        this.context = context;
        this.ignitionState = ignitionState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final void run() {
        HTLService service = (HTLService) this.owner.this$0;
        SwitchboardUtilKt.getValidSystemTime();
        // Both flags are passed in constructor order: ignitionState first, then secondaryState.
        HTLService.executeIgnitionChange(service, this.context, this.ignitionState, this.secondaryState);
    }
}
