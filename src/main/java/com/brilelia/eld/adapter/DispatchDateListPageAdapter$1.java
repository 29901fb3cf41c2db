package com.brilelia.eld.adapter;

import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;

import java.util.List;

import timber.log.Timber;

/**
 * Click listener of one day's transfer rows (DispatchDateListPageAdapter): a click on a row's
 * button reports the transfer at that position.
 */
public final class DispatchDateListPageAdapter$1 implements DispatchTranserListPageAdapter.ClickListener {
    /**
     * Raw list: each element must be a LocalDispatchTransfer or null, or the cast in
     * onPositionClicked throws.
     */
    public final List localDispatchTransferList;

    public DispatchDateListPageAdapter$1(List localDispatchTransferList) {
        this.localDispatchTransferList = localDispatchTransferList;
    }

    @Override
    public void onPositionClicked(int position) {
        // The click position indexes the same list given to the inner adapter.
        LocalDispatchTransfer transfer = (LocalDispatchTransfer) localDispatchTransferList.get(position);
        // A null entry is ignored, and only the object id is logged. A position outside the list
        // throws from get before this check.
        if (transfer != null) {
            Timber.d("dispatchhhhhh " + transfer.realmGet$objectId());
        }
    }
}
