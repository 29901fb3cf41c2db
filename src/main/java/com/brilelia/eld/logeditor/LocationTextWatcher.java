/*
 * Forwards each location-field edit to the fragment's view model, tagged with the marker number it
 * was built with.
 */
package com.brilelia.eld.logeditor;

import android.text.Editable;
import android.text.TextWatcher;

final class LocationTextWatcher implements TextWatcher {
    private final int which;
    private final LogEditorDetailFragment fragment;

    public LocationTextWatcher(LogEditorDetailFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    public void afterTextChanged(Editable location) {
        // The view model is read at call time; the fragment assigns it before it attaches any
        // watcher.
        fragment.mViewModel.onLocationChanged(which, location.toString());
    }
}
