package com.brilelia.eld.fragment;

import com.brilelia.eld.adapter.DriverDocumentTypeAdapter;

/**
 * Holds the dialog fragment given to the adapter for selection callbacks: a tapped type goes to
 * the dialog's select listener and closes the dialog.
 */
public final class DriverDocumentTypeListener implements DriverDocumentTypeAdapter.ClickListener {

    public final DriverDocumentTypeDialogFragment fragment;

    public DriverDocumentTypeListener(final DriverDocumentTypeDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public void onPositionClicked(int position) {
        // -1 arrives while a row is being removed; such a tap picks nothing.
        if (position < 0 || position >= fragment.list.size()) {
            return;
        }
        if (fragment.documentTypeSelectListener != null) {
            fragment.documentTypeSelectListener.onDocumentTypeSelected(position, (String) fragment.list.get(position));
        }
        fragment.dismiss();
    }
}
