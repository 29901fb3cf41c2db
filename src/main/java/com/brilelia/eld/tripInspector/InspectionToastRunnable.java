package com.brilelia.eld.tripInspector;

import com.brilelia.eld.util.ToastUtil;

/**
 * Shows a message of the trip inspection presenter as a toast over the inspection dialog, on the
 * UI thread.
 */
public final class InspectionToastRunnable implements Runnable {
    public final TripInspectionDialogFragment view;
    public final String message;

    public InspectionToastRunnable(TripInspectionDialogFragment view, String message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public final void run() {
        // The context is read when the runnable runs, not when it is created.
        ToastUtil.makeToast(view.getContext(), message, true);
    }
}
