package com.brilelia.eld;

/**
 * Logs the co-driver in with the username and password typed in the main menu's co-driver login
 * dialog (MainMenuActivity$5), keeping the duty status chosen there for the original driver.
 */
public final class CoDriverLoginRunnable implements Runnable {
    public final MainMenuActivity$5 loginDialog;
    public final String username;
    public final String password;

    public CoDriverLoginRunnable(MainMenuActivity$5 loginDialog, String username, String password) {
        this.loginDialog = loginDialog;
        this.username = username;
        this.password = password;
    }

    @Override
    public final void run() {
        // Calls the main menu that owns the dialog, passing the status the dialog holds for the
        // original driver.
        loginDialog.this$0.processCoDriverLogin(username, password, loginDialog.val$statusForOriginalDriver);
    }
}
