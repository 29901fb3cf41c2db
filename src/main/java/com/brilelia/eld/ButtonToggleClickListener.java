/*
 * Makes a pair of buttons act as a two-way choice. Each click marks one button activated and the
 * other not. On API 23 and later it also gives the chosen button a translucent grey foreground
 * tint and clears the other's tint. classId picks which side is chosen: 0 selects firstButton, and
 * any other value selects secondButton.
 */
package com.brilelia.eld;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

public final class ButtonToggleClickListener implements View.OnClickListener {
    public final int classId;
    public final Button firstButton;
    public final Button secondButton;

    public ButtonToggleClickListener(Button firstButton, Button secondButton, int i) {
        this.classId = i;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so 1 or any other classId takes the default branch and
        // selects secondButton.
        switch (this.classId) {
            case 0: {
                int i = MainMenuActivity.$r8$clinit;
                this.firstButton.setActivated(true);
                Button button = this.secondButton;
                button.setActivated(false);
                // setForegroundTintList exists only from API 23 (M). On older devices only the
                // activated state changes, and callers that read isActivated still see the
                // selection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.firstButton.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.transparent_grey_trans_40)));
                    button.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), android.R.color.transparent)));
                    return;
                }
                return;
            }
            default: {
                int i = MainMenuActivity.$r8$clinit;
                this.firstButton.setActivated(false);
                Button button = this.secondButton;
                button.setActivated(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.firstButton.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), android.R.color.transparent)));
                    button.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.transparent_grey_trans_40)));
                    return;
                }
                return;
            }
        }
    }
}
