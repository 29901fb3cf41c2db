/*
 * Holds a violation row's date and description text views and its details and show buttons, which
 * ViolationsAdapter assigns after inflating the row and fills when binding.
 */
package com.brilelia.eld.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ViolationsAdapter$ViolationsHolder extends RecyclerView.ViewHolder {

    public ViolationsAdapter$ViolationsHolder(View holder) {
        super(holder);
    }
    public Button btnDetails;
    public ImageButton btnDisplayViolation;
    public TextView tvDate;
    public TextView tvViolationDescription;
}
