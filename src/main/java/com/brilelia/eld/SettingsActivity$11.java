/*
 * Ties an alert dialog to a WebView's page events. When a page starts loading the dialog is
 * dismissed if it is showing; when the page finishes, the activity's WebView is made visible and
 * the dialog is shown again, sized to the screen. Links open in the same WebView.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

public final class SettingsActivity$11 extends WebViewClient {
    public final AlertDialog val$alertDialog;
    public final SettingsActivity this$0;

    public SettingsActivity$11(SettingsActivity settingsActivity, AlertDialog alertDialog) {
        this.this$0 = settingsActivity;
        this.val$alertDialog = alertDialog;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Loads every link in this same WebView and returns true, so no other app handles the URL.
        webView.loadUrl(str);
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        SettingsActivity settingsActivity = this.this$0;
        // Reveals the activity's WebView once a page has loaded; the field is skipped when it
        // isn't set.
        if (settingsActivity.mWebView != null) {
            settingsActivity.mWebView.setVisibility(View.VISIBLE);
        }
        AlertDialog alertDialog = this.val$alertDialog;
        Activity ownerActivity = alertDialog.getOwnerActivity();
        // Only shows and resizes when the dialog is hidden and its activity is alive, to 80% of the screen,
        // e.g. 1080x1920 gives 864x1536.
        if (ownerActivity != null && alertDialog != null && !alertDialog.isShowing() && !ownerActivity.isFinishing()) {
            settingsActivity = this.this$0;
            Point point = new Point();
            settingsActivity.getWindowManager().getDefaultDisplay().getSize(point);
            alertDialog.show();
            alertDialog.getWindow().setLayout((int) (((double) point.x) * 0.8d), (int) (((double) point.y) * 0.8d));
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Dismisses a showing dialog each time a new page starts, so onPageFinished can show it
        // again once loading ends. Nothing happens while the owner activity is finishing.
        super.onPageStarted(webView, str, bitmap);
        AlertDialog alertDialog = this.val$alertDialog;
        Activity ownerActivity = alertDialog.getOwnerActivity();
        if (ownerActivity != null && alertDialog != null && alertDialog.isShowing() && !ownerActivity.isFinishing()) {
            alertDialog.dismiss();
        }
    }
}
