/*
 * Records each push disconnect time in the helper's five-slot ring buffer. When the buffer is
 * full, no job is scheduled yet, and the oldest recorded time is under five minutes old, it turns
 * push notifications off and schedules the helper's job.
 */
package com.brilelia.eld.pushy;

import com.brilelia.eld.SwitchboardApplication;

import me.pushy.sdk.Pushy;

import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class DisconnectRunnable implements Runnable {
    public final PushyHelper pushyHelper;

    public DisconnectRunnable(PushyHelper pushyHelper) {
        this.pushyHelper = pushyHelper;
    }

    @Override
    public final void run() {
        if (pushyHelper.mDisconnectTracker.count >= pushyHelper.mDisconnectTracker.capacity) {
            pushyHelper.mDisconnectTracker.pop();
        }

        pushyHelper.mDisconnectTracker.add(SwitchboardUtilKt.getValidSystemTime());

        int count = pushyHelper.mDisconnectTracker.count;
        Timber.d("Push connection lost (count=" + count + ")");

        // Once the buffer has filled, count stays at capacity, so every later disconnect re-checks
        // the window. Example: disconnects at 0, 60, 120, 180 and 240 s give 240000 - 0 < 300000,
        // so push is disabled.
        final boolean tooManyDisconnects = count >= pushyHelper.mDisconnectTracker.capacity;
        boolean scheduled = PushyHelper.isJobScheduled();

        // Too many disconnects within five minutes of the oldest tracked one
        if (!scheduled && tooManyDisconnects && SwitchboardUtilKt.getValidSystemTime() - pushyHelper.mDisconnectTracker.peek() < 5*60*1000) {
            Timber.i("Push disconnect limit reached, disabling Push");
            Pushy.toggleNotifications(false, SwitchboardApplication.getContext());
            pushyHelper.scheduleJob();
        }
    }
}
