package com.brilelia.eld.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.brilelia.eld.R;

/**
 * Text watcher of the search box's add-equipment dialog. Class id 1 watches the unit id field:
 * more than 10 characters shows the length error on it, as the dialog's own watcher does.
 */
public final class SearchBoxDialogFragment$5 implements TextWatcher {
    public final SearchBoxDialogFragment fragment;
    public final int classId;

    public SearchBoxDialogFragment$5(SearchBoxDialogFragment fragment, int classId) {
        this.fragment = fragment;
        this.classId = classId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only class id 1 reacts, and only while the fragment has a context and the unit id field
        // exists. Eleven or more characters set the error, and nothing here clears it when the
        // text is shortened.
        if (classId == 1 && s.length() > 10 && fragment.getContext() != null && fragment.etUnitId != null) {
            fragment.etUnitId.setError(fragment.getContext().getString(R.string.error_unit_id_length_exceeded));
        }
    }
}
