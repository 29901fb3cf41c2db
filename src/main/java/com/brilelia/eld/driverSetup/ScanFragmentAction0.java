/*
 * Adapts Rx completion callbacks by kind: kind 0 ends a ScanFragment scan through onScanCompleted,
 * kind 1 drops a BluetoothLEController's connection-state subscription, and any other kind drops
 * its connection subscription. The target is cast according to kind, so it must be the matching
 * type.
 */
package com.brilelia.eld.driverSetup;

import com.brilelia.eld.hal.controller.BluetoothLEController;

import rx.functions.Action0;

import timber.log.Timber;

public final class ScanFragmentAction0 implements Action0 {

    private final int kind;
    private final Object target;

    public ScanFragmentAction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0:
                ((ScanFragment) target).onScanCompleted();
                break;
            case 1:
                BluetoothLEController self = (BluetoothLEController) target;
                Timber.i("ATTEMPTIG TO UNSUBSCRIBING FROM STATE SUB");
                // Only a live subscription is unsubscribed, so running twice does nothing more.
                if (null != self.connectionStateSubscription && !self.connectionStateSubscription.isUnsubscribed()) {
                    Timber.i("UNSUBSCRIBING FROM STATE SUB");
                    self.connectionStateSubscription.unsubscribe();
                }
                break;
            default:
                BluetoothLEController item = (BluetoothLEController) target;

                Timber.i("ATTEMPTIG TO UNSUBSCRIBING FROM CONNECTION");
                // Same guard as kind 1, applied to the connection subscription.
                if (null != item.connectionSubscription && !item.connectionSubscription.isUnsubscribed()) {
                    Timber.i("UNSUBSCRIBING FROM CONNECTION");
                    item.connectionSubscription.unsubscribe();
                }
                break;
        }
    }
}
