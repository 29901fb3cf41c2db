package com.brilelia.eld.fragment;

import com.brilelia.eld.adapter.DispatchDocumentCurrentPageAdapter;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;

import java.util.List;

/**
 * Click listener of the current job's document list: the tapped document is opened through the
 * view model, by its UUID (the name the row shows).
 */
public final class DispatchTabOneFragment$5 implements DispatchDocumentCurrentPageAdapter.ClickListener {
    public final DispatchTabOneFragment this$0;
    /**
     * Held by reference, so a position is looked up in this list as it is at click time.
     */
    public final List<LocalDispatchDocument> documents;

    public DispatchTabOneFragment$5(DispatchTabOneFragment fragment, List<LocalDispatchDocument> documents) {
        this.this$0 = fragment;
        this.documents = documents;
    }

    @Override
    public void onPositionClicked(int position) {
        // -1 arrives for a row that is being removed.
        if (position >= 0 && position < documents.size()) {
            // A stale index past the end of a shrunk list is dropped here instead of throwing
            // IndexOutOfBoundsException.
            this$0.model.openDispatchDoc(documents.get(position).realmGet$uuid());
        }
    }
}
