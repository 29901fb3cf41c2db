package com.brilelia.eld.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the permissions dialog's scroll hint in step with its list while the driver scrolls: the
 * hint shows only while the list can still scroll down (the same check the dialog posts once after
 * its first layout).
 */
public final class ScrollHintListener extends RecyclerView.OnScrollListener {
    public final PermissionsDialog dialog;

    public ScrollHintListener(PermissionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Direction 1 means downward. At the bottom it returns false and the hint hides. This runs
        // on every scroll event.
        dialog.tvScrollHint.setVisibility(recyclerView.canScrollVertically(1) ? View.VISIBLE : View.GONE);
    }
}
