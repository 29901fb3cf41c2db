/*
 * Callback for the Parse cloud function behind the fax export. It logs a String result at error
 * level, then logs the fax number and selected daily certification on success, or the exception on
 * failure. Every classId, including values other than 0 and 1, takes these same steps.
 */
package com.brilelia.eld.fragment;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import timber.log.Timber;

public final class ExportLogsFaxCallback implements FunctionCallback<Object> {
    /**
     * Tells callers apart, but none of the steps below depend on it.
     */
    public final int classId;
    public final ExportLogsFaxDialogFragment fragment;

    public ExportLogsFaxCallback(ExportLogsFaxDialogFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void done(Object object, ParseException e) {
        switch (classId) {
            case 0: {
                if ((object != null) && (object instanceof String))
                    Timber.e("ExportLogsFaxDialogFragment: export logs returned a String: %s", object);

                if (e == null) {
                    // The fax text is read when the response arrives, so it shows the field's
                    // content at that moment and needs the fragment's view to exist.
                    Timber.i("Sent to " + fragment.etFax.getText().toString() + fragment.selectedDailyCert);
                } else {
                    Timber.e(e);

                }
                return;
            }

            case 1: {
                if ((object != null) && (object instanceof String))
                    Timber.e("ExportLogsFaxDialogFragment: export logs returned a String: %s", object);

                if (e == null) {
                    Timber.i("Sent to " + fragment.etFax.getText().toString() + fragment.selectedDailyCert);

                } else {
                    Timber.e(e);

                }
                return;
            }
        }
        if ((object != null) && (object instanceof String))
            Timber.e("ExportLogsFaxDialogFragment: export logs returned a String: %s", object);

        if (e == null) {
            Timber.i("Sent to " + fragment.etFax.getText().toString() + fragment.selectedDailyCert);

        } else {
            Timber.e(e);

        }
    }
}
