/*
 * Wraps a Spinner and filters its selection callbacks so the proxied listener hears only real
 * position changes. setSelection records the target position first, so selections made in code are
 * not forwarded.
 */
package com.brilelia.eld.model.spinner;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

// forwards item selections only when the selected position changes
public final class SpinnerHelper implements AdapterView.OnItemSelectedListener {
    public final Spinner spinner;
    public int lastPosition = Spinner.INVALID_POSITION;
    public AdapterView.OnItemSelectedListener proxiedItemSelectedListener = null;

    /**
     * A view that is not a Spinner throws ClassCastException. A null view leaves spinner null, and
     * setSelection needs it non-null.
     */
    public SpinnerHelper(View view) {
        spinner = view == null ? null : (Spinner) view;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (position != lastPosition) {
            lastPosition = position;
            if (null != proxiedItemSelectedListener) {
                proxiedItemSelectedListener.onItemSelected(parent, view, position, id);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        // After this reset to -1, the next selection of any position is forwarded, even one equal
        // to the previous position.
        if (Spinner.INVALID_POSITION != lastPosition) {
            lastPosition = Spinner.INVALID_POSITION;
        }
    }

    public void setSelection(int position) {
        // If this helper is the spinner's listener, setSelection(2) stores 2, so the
        // onItemSelected call for position 2 is dropped. A negative position is stored as -1.
        lastPosition = Math.max(-1, position);
        spinner.setSelection(position, true);
        spinner.getOnItemSelectedListener();
    }

}
