package com.brilelia.eld;

/**
 * Certify-all button of UncertifiedLogsActivity, after the sign-in check (SsoClient): asks to
 * certify all the driver's logs (OnClickDispatcher 8).
 */
public final class UpdateTimeZoneCallback implements SsoClient.TokenCallback {
    public final UncertifiedLogsActivity activity;

    public UpdateTimeZoneCallback(UncertifiedLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenValid() {
        // Fires the same action as a click on the button, with no view, and only after the token
        // check passed.
        new OnClickDispatcher(activity, 8).onClick(null);
    }
}
