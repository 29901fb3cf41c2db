package com.brilelia.eld.fragment;

/**
 * Holds the dialog fragment given to the adapter for selection callbacks.
 */
public final class DriverDocumentTypeListener {

    public final DriverDocumentTypeDialogFragment fragment;

    public DriverDocumentTypeListener(final DriverDocumentTypeDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }


}
