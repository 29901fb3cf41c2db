/*
 * Holds only a reference to its AlertsDialogFragment and declares no behaviour.
 */
package com.brilelia.eld.fragment;

public final class AlertsDialogFragment$1 {
    public final AlertsDialogFragment this$0;

    public AlertsDialogFragment$1(AlertsDialogFragment fragment) {
        this.this$0 = fragment;
    }
}
