package com.brilelia.eld.htl;

import android.content.Context;

import java.util.LinkedList;

import timber.log.Timber;

/**
 * The ignition stability check that handleIgnitionEventWithQueue schedules 20 s after the last
 * ignition change of a burst (company module option enabledIgnitionStabilityDelay). A burst that
 * ends in the state it left (ON then OFF, ...) records nothing; otherwise the power-up or shutdown
 * of its last change is recorded with that change's time. The queue is emptied either way.
 */
public final class IgnitionStabilityCheck implements Runnable {
    public final HTLService service;
    public final Context context;

    public IgnitionStabilityCheck(HTLService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void run() {
        HTLService service = this.service;
        LinkedList<HTLService.IgnitionTransition> queue = service.ignitionQueue;
        // Cleared before the empty check, so the service stops holding this check even when there
        // is nothing to decide.
        service.pendingIgnitionStabilityCheck = null;
        if (queue.isEmpty()) {
            return;
        }
        Timber.i("Ignition stability check, queue: [%s]", service.getIgnitionQueueLog());
        HTLService.IgnitionTransition first = queue.getFirst();
        HTLService.IgnitionTransition last = queue.getLast();
        // Only the first and last changes matter, so the queue is emptied before recording.
        queue.clear();
        // Changes alternate, so a burst whose first and last changes differ is back where it began.
        if (first.isPowerUp != last.isPowerUp) {
            Timber.i("Ignition returned to its previous state, no event");
            return;
        }
        // For example, ON, OFF, ON gives first and last both power-up, so one power-up is recorded
        // with the final ON's timestamp.
        if (last.isPowerUp) {
            service.newPowerUpEvent(context, last.timestamp, null);
        } else {
            service.newShutDownEvent(context, last.timestamp, null);
        }
    }
}
