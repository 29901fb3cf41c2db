/*
 * Editor-action handler: kind 0 treats the action as a LoginActivity login request, and any other
 * kind resubmits a SearchView's current query by setting it again with submit true; both return
 * true, marking the action consumed.
 */
package com.brilelia.eld;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public EditorActionListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.target;
                int flag = LoginActivity.initFlag;
                loginActivity.attemptLogin();
                return true;
            default:
                ((SearchView) this.target).setQuery(((SearchView) this.target).getQuery(), true);
                return true;
        }
    }
}
