/*
 * Focus handler for the login form: kind 0 closes the soft keyboard and centers the form when its
 * view gains focus, and any other kind un-centers the form whenever the username or password field
 * holds focus, whichever view reported the change.
 */
package com.brilelia.eld;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginFocusListener(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                int flag = LoginActivity.initFlag;
                if (hasFocus) {
                    InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
                    // Without an InputMethodManager the form is not centered either.
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        this.activity.setLoginFormCentered(true);
                        return;
                    }
                    return;
                }
                this.activity.getClass();
                return;
            default:
                // The hasFocus argument is not consulted here; only the two fields' current focus
                // matters.
                if (this.activity.mUsernameView.hasFocus() || this.activity.mPasswordView.hasFocus()) {
                    this.activity.setLoginFormCentered(false);
                    return;
                }
                return;
        }
    }
}
