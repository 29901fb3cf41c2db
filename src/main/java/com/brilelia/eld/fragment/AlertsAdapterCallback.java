package com.brilelia.eld.fragment;

/**
 * Holds the alerts fragment so the adapter can reach it.
 */
public final class AlertsAdapterCallback {
    public final AlertsDialogFragment fragment;

    public AlertsAdapterCallback(AlertsDialogFragment fragment) {
        this.fragment = fragment;
    }
}
