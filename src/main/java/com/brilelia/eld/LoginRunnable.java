/*
 * Background login work for LoginActivity; kind 0 runs a login and any other kind starts
 * LaunchTask on the shared thread pool with the same credentials. Kind 0 checks the network, then
 * either calls performOfflineLogin or runs the online flow: look up the user, require driver user
 * type 4, log in through Parse, check the driver's enabled and subscription state, and pass
 * success to wipeRealmIfNeeded. Every online failure surfaces as a ParseException whose code picks
 * the message given to onlineLoginFailed on the UI thread.
 */
package com.brilelia.eld;

import android.os.AsyncTask;

import com.brilelia.eld.config.ParseConstants;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.util.NetworkUtil;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;



import timber.log.Timber;

public final class LoginRunnable implements Runnable {
    public final int kind;
    public final LoginActivity activity;
    public final String password;
    public final String username;

    public LoginRunnable(LoginActivity loginActivity, String username, String password, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
        this.username = username;
        this.password = password;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int flag = LoginActivity.initFlag;
                boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(this.activity);
                // The activity's isAttempting semaphore is released only on the online path, in
                // the finally block below.
                Semaphore isAttempting = this.activity.isAttempting;
                if (isNetworkAvailable) {
                    try {
                        ParseConstants parseConstants = SwitchboardConfig.parseConstants;
                        ParseQuery<ParseUser> query = ParseUser.getQuery();
                        query.whereEqualTo("username", this.username);
                        try {
                            List<ParseUser> users = query.find();
                            // An empty lookup result does not stop the flow; logIn below still
                            // runs and decides the outcome for the unknown name.
                            if (!users.isEmpty()) {
                                List userTypes = users.get(0).getList("userType");
                                // only accounts that carry user type 4 may log in here
                                boolean isDriver = false;
                                if (userTypes != null) {
                                    Iterator it = userTypes.iterator();
                                    // The loop scans every entry and skips nulls; for example [1,
                                    // 4] passes, while [1, 2] fails with code 211.
                                    while (it.hasNext()) {
                                        Integer num = (Integer) it.next();
                                        if (num != null && num.intValue() == 4) {
                                            isDriver = true;
                                        }
                                    }
                                }
                                if (!isDriver) {
                                    throw new ParseException(211, "Account is not Driver Account");
                                }
                            } else {
                                Object[] args = new Object[0];
                                Timber.Forest.d("SUPPORT APK: user name is incorrect", args);
                            }
                        } catch (ParseException e) {
                            Object[] args = new Object[0];
                            Timber.Forest.d("SUPPORT APK: " + e, args);
                            if (e.getCode() == 211) {
                                throw e;
                            }
                        }
                        ParseUser user = ParseUser.logIn(this.username, this.password);
                        // LoginActivityRunnable kind 1 is posted to the UI thread right after a
                        // successful logIn, before the enabled and subscription check.
                        this.activity.runOnUiThread(new LoginActivityRunnable(this.activity, 1));
                        // Results 0, 2 and 3 log the user out again before throwing, so a refused
                        // account leaves no Parse session; any other result counts as success.
                        switch (LoginActivity.isDriverEnabledAndHasSubscription(user)) {
                            case 0:
                                ParseUser.logOut();
                                throw new ParseException(210, "Account Disabled");
                            case 2:
                                ParseUser.logOut();
                                throw new ParseException(210, this.activity.getString(R.string.company_subscription_issue_msg_normal_driver));
                            case 3:
                                ParseUser.logOut();
                                throw new ParseException(142, "Driver Not Found");
                            default:
                                Object[] args = new Object[0];
                                Timber.Forest.d("LOGIN SUCCESSFUL", args);
                                // On success, control passes to wipeRealmIfNeeded, which receives
                                // the user and credentials in a LoginActivityAction of kind 0.
                                this.activity.wipeRealmIfNeeded(new LoginActivityAction(this.activity, user, this.username, this.password, 0));
                                break;
                        }
                    } catch (ParseException exception) {
                        int code = exception.getCode();
                        String message;
                        switch (code) {
                            case 100:
                                // Code 100 passes a null message to onlineLoginFailed.
                                message = null;
                                break;
                            case 101:
                                message = exception.getMessage() != null ? exception.getMessage() : this.activity.getString(R.string.error_account_error_generic);
                                break;
                            case 200:
                                message = this.activity.getString(R.string.error_username_required);
                                break;
                            case 201:
                                message = this.activity.getString(R.string.error_incorrect_password);
                                break;
                            case 210:
                                // The 210 errors thrown above always carry text, so their own
                                // message is shown, such as the subscription notice.
                                message = exception.getMessage() != null ? exception.getMessage() : this.activity.getString(R.string.account_not_enabled_login);
                                break;
                            case 211:
                                message = this.activity.getString(R.string.not_driver_login);
                                break;
                            default:
                                // Any code not listed, including 142 from the driver-not-found
                                // case, is reported as incorrect credentials.
                                message = this.activity.getString(R.string.error_incorrect_credentials);
                                break;
                        }
                        this.activity.runOnUiThread(() -> this.activity.onlineLoginFailed(message, this.username, this.password));
                    } finally {
                        // Runs after success and failure alike, and also when an unchecked
                        // exception escapes, so the semaphore is not left held.
                        isAttempting.release();
                        this.activity.isShowingUpdate = false;
                    }
                } else {
                    this.activity.performOfflineLogin(this.username, this.password);
                }
                return;
            default:
                int launchFlag = LoginActivity.initFlag;
                new LoginActivity$LaunchTask(this.activity, this.username, this.password).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
        }
    }
}
