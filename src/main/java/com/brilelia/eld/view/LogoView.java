/*
 * Shows one of two logo drawables, chosen once at construction from the stored "logoImageInt"
 * setting: 1 selects switchboard_small_plus, and any other value, including the default 0 when
 * unset, selects the standard logo.
 */
package com.brilelia.eld.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalGeneral;

public class LogoView extends AppCompatImageView {
    public LogoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int logo = LocalGeneral.getInt("logoImageInt", 0);
        setImageResource(logo == 1 ? R.drawable.switchboard_small_plus : R.drawable.logo);
    }
}
