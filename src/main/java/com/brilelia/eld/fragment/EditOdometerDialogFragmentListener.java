package com.brilelia.eld.fragment;

/**
 * Holds the EditOdometerDialogFragment whose start (DriverDocumentActivityDispatcher classId 10) or
 * end (classId 11) odometer an odometer-editor result updates.
 */
public final class EditOdometerDialogFragmentListener {
    /**
     * Set once at construction, so every result goes to this one dialog instance.
     */
    public final EditOdometerDialogFragment outer;

    public EditOdometerDialogFragmentListener(EditOdometerDialogFragment outer) {
        this.outer = outer;
    }
}
