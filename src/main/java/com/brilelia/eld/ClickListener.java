/*
 * Click handler bound to LoginActivity whose kind picks the action: kind 0 starts a login after
 * showing the engine-disconnected dialog and closing the soft keyboard, kind 1 reveals one
 * greeting image and every other kind reveals the other.
 */
package com.brilelia.eld;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.brilelia.eld.singleton.ParsePersistor;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public ClickListener(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.showEngineDisconnectedDialog();
                // getCurrentFocus is read twice, and this check keeps getWindowToken from running
                // on a null view; when nothing has focus the keyboard is left alone.
                if (this.activity.getCurrentFocus() != null) {
                    ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 0);
                }
                ParsePersistor.INSTANCE.getClass();
                // The login starts even when no view had focus.
                this.activity.attemptLogin();
                return;
            case 1:
                ImageView imageView = this.activity.mWalleHiImageView;
                if (imageView != null) {
                    // The image stays hidden if the view is absent.
                    imageView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                ImageView imageView2 = this.activity.mSuperWalleHiImageView;
                if (imageView2 != null) {
                    imageView2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
