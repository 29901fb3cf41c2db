package com.brilelia.eld.pridatra.bypass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the bypass sheet's statuses when the Pridatra manager, identity or bypass state
 * changes, and keeps polling while one of them is still loading.
 */
public final class BypassStatusReceiver extends BroadcastReceiver {
    private final BypassBottomSheetDialogFragment fragment;

    public BypassStatusReceiver(BypassBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that arrives before the fragment has its view model is dropped, not kept for
        // later.
        if (fragment.viewModel == null) return;
        // The action is passed on so the fragment knows which of the states changed.
        fragment.pushCurrentStatuses(intent.getAction());
        fragment.startPollingIfLoading();
    }
}
