/*
 * Rx Action0 that acts on an HTLService's scan state, with kind choosing the effect: kind 0 ends
 * the scan subscription, and every other kind sets the isScanning flag to false.
 */
package com.brilelia.eld.htl;

import rx.Subscription;
import rx.functions.Action0;

public final class HTLServiceScanStopAction implements Action0 {
    public final int kind;
    public final HTLService service;

    public HTLServiceScanStopAction(HTLService htlService, int i) {
        this.kind = i;
        this.service = htlService;
    }

    @Override
    public final void call() {
        int i = this.kind;
        switch (i) {
            case 0:
                HTLService htlService = this.service;
                Subscription scanSubscription = htlService.scanSubscription;
                // Only a live subscription is unsubscribed and its field nulled, so later null
                // checks see no scan; a null or already-unsubscribed subscription is left as it
                // is.
                if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
                    htlService.scanSubscription.unsubscribe();
                    htlService.scanSubscription = null;
                    return;
                }
                return;
            case 1:
                this.service.isScanning.set(false);
                return;
            default:
                this.service.isScanning.set(false);
                return;
        }
    }
}
