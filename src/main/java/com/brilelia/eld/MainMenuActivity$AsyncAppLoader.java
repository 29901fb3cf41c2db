/*
 * Switches the app to a co-driver login in the background. It first pauses uploads and any
 * scheduled rule run. It then checks the new user against locally saved credentials when offline,
 * or against the Parse server when online, and on success swaps the driver to co-driver and
 * reloads company and driver data. doInBackground returns null on success or a user-facing error
 * string, and onPostExecute either updates the menu, duty status and auto-login preference or
 * shows that string as a toast. Uploads and the rule service are resumed after every completed
 * run.
 */
package com.brilelia.eld;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.PasswordManager;
import com.brilelia.eld.util.AppInfoLoader;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

public final class MainMenuActivity$AsyncAppLoader extends AsyncTask<Void, Integer, String> {
    /**
     * Held weakly so the running task does not keep the activity alive; each use re-reads it and
     * checks for null, finishing or destroyed.
     */
    public final WeakReference<MainMenuActivity> activityWeakReference;
    public final DutyStatusTypeEnum statusForOriginalDriver;
    public final String username;
    public final String password;
    /**
     * Read once in the constructor, so the offline or online path reflects connectivity when the
     * task was created, not when it runs.
     */
    public final boolean isOnline;

    public MainMenuActivity$AsyncAppLoader(String username, String password, DutyStatusTypeEnum status, MainMenuActivity weakRef) {
        this.username = username;
        this.password = password;
        this.statusForOriginalDriver = status;
        this.activityWeakReference = new WeakReference<>(weakRef);
        this.isOnline = BaseSwitchboardActivity.isOnline();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(Void... voids) {
        MainMenuActivity activity = activityWeakReference.get();
        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        final RTLRuleService rtlRuleService = RTLRuleService.INSTANCE;
        // A pending scheduled rule run is cancelled with interruption here; onPostExecute calls
        // reload on the service once the attempt has finished.
        Future scheduledRTL = rtlRuleService.scheduledRTL;
        if (scheduledRTL != null) {
            scheduledRTL.cancel(true);
        }

        //Make upload worker wait to upload data when done here
        UploadParseWorker.uploadEnabled.set(false);

        String userCompanyId, logInUser, logInPassword;
        logInUser = this.username;
        userCompanyId = parsePersistor.companyId;
        String originalUsername = parsePersistor.getUsername();
        String returnMessage = null;
        // threw marks any failure, and returnMessage stays null only on success, which is the
        // single value onPostExecute tests.
        boolean threw = false;

        // Logging in as the driver who is already logged in is rejected before any lookup, and
        // driverLoading is not touched in this branch.
        if (logInUser.equals(originalUsername)) {
            returnMessage = getString(R.string.user_already_logged_in);
            threw = true;
        } else {
            // Cleared after both verification paths and their catch blocks, so it is reset even
            // when login fails.
            AppInfoLoader.driverLoading.set(true);
            logInPassword = this.password;
            String logInCompanyId = null;
            String companyRealmKey = null;
            try {
                //If not online, attempt with saved creds, if not ok, then stop
                if (!isOnline) {
                    Realm realm = RealmUtil.getDefaultInstance();
                    try {
                        // Offline checks run in order: the user must exist in Realm, share the
                        // current company, have a saved password and match it. The first failing
                        // step sets its message.
                        RealmQuery<LocalParseUser> parseUserRealmQuery = realm.where(LocalParseUser.class);
                        parseUserRealmQuery.equalTo("username", logInUser);
                        LocalParseUser user = parseUserRealmQuery.findFirst();
                        if (user == null) {
                            returnMessage = getString(R.string.error_havent_logged_in_before);
                            threw = true;
                        } else {
                            logInCompanyId = user.realmGet$belongsToCompany();
                            // A null company also fails: a stored user with no company, or one
                            // with company B while the current company is A, both give the
                            // different-company error.
                            if (!(logInCompanyId != null && logInCompanyId.equals(userCompanyId))) {
                                returnMessage = getString(R.string.error_different_company);
                                threw = true;
                            } else if (!PasswordManager.INSTANCE.hasPasswordBeenSaved(logInUser)) {
                                returnMessage = getString(R.string.error_havent_logged_in_before);
                                threw = true;
                            } else if (!PasswordManager.INSTANCE.verifyPassword(logInUser, logInPassword)) {
                                returnMessage = getString(R.string.error_incorrect_credentials);
                                threw = true;
                            } else {
                                companyRealmKey = user.realmGet$objectId();
                            }
                        }
                    } finally {
                        // Closed in finally so the Realm instance is released on every outcome,
                        // including exceptions that reach the outer catch.
                        if (realm != null) {
                            realm.close();
                        }
                    }
                } else { //OK ONLINE
                    ParseQuery<ParseUser> userVerifyQuery = new ParseQuery<>(ParseUser.class);
                    userVerifyQuery.whereEqualTo("username", logInUser);
                    userVerifyQuery.include("belongsToCompany");
                    try {
                        ParseUser parseUser = userVerifyQuery.getFirst();
                        Company company = (Company) parseUser.get("belongsToCompany");
                        if (company != null) {
                            logInCompanyId = company.getObjectId();
                        }
                    } catch (Exception e) {
                        Timber.i(e);
                        returnMessage = getString(R.string.error_incorrect_credentials);
                        threw = true;
                    }
                    if (!threw) {
                        if (!(logInCompanyId != null && logInCompanyId.equals(userCompanyId))) {
                            returnMessage = getString(R.string.error_different_company);
                            threw = true;
                        } else {
                            // The only server login call, made after the company matched; a
                            // ParseException from it goes to handleParseException, and on success
                            // the user's object id becomes companyRealmKey.
                            companyRealmKey = ParseUser.logIn(logInUser, logInPassword).getObjectId();
                        }
                    }
                }
                if (!threw) {
                    // Reached only after either path verified the user; the password is then
                    // recorded with PasswordManager under this username.
                    parsePersistor.switchDriverToCoDriver();
                    PasswordManager.INSTANCE.setPasswordHash(logInUser, logInPassword);
                }
            } catch (ParseException ce) {
                returnMessage = handleParseException(ce);
                threw = true;
            } catch (Exception e) {
                returnMessage = e.getMessage();
                threw = true;
            }
            AppInfoLoader.driverLoading.set(false);
            if (!threw) {
                try {
                    SwitchboardApplication application = SwitchboardApplication.instance;
                    MainMenuActivity weakActivity = activityWeakReference.get();
                    if (weakActivity != null && !weakActivity.isFinishing() && !weakActivity.isDestroyed()) {
                        // Only the success branch of onPostExecute sets this back to true.
                        weakActivity.setParseLoaded(false);
                    }
                    if (application != null) {
                        if (companyRealmKey != null) {
                            // The verified user's object id replaces logInCompanyId and goes to
                            // loadCompanyInfo; when it is null only driver info is loaded.
                            logInCompanyId = companyRealmKey;
                            AppInfoLoader.loadCompanyInfo(application, logInCompanyId, logInUser, isOnline);
                        }
                        AppInfoLoader.loadDriverInfo(application, isOnline);
                    }
                } catch (Exception e) {
                    // A loading failure sets returnMessage, which sends onPostExecute to the toast
                    // branch.
                    returnMessage = e.getMessage();
                    Timber.i(e.toString());
                }
            }
        }
        return returnMessage;
    }

    /**
     * Resolves idResource through the activity while it is usable; the fallback returns the
     * generic error text whatever idResource is, or null when no application instance is set.
     */
    public final String getString(int idResource) {
        MainMenuActivity activity = activityWeakReference.get();
        // Without a usable activity, the generic error text comes from the application.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            SwitchboardApplication application = SwitchboardApplication.instance;
            return application != null ? application.getString(R.string.error) : null;
        }
        return activity.getString(idResource);
    }

    @Override
    public final void onPostExecute(String s) {
        MainMenuActivity activity = activityWeakReference.get();
        // All UI work is skipped when the activity is gone, but the upload flag and rule reload at
        // the end still run.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            String logInError = s;

            if (logInError == null) {
                //Handle Modal Dialog
                if (activity.codriverUsernameDialog != null && activity.codriverUsernameDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.codriverUsernameDialog.dismiss();
                }
                if (activity.foundSecondCodriverDialog != null && activity.foundSecondCodriverDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.foundSecondCodriverDialog.dismiss();
                }
                activity.showDriverCycleSelect();
                HTLService.getAccess(activity).changeDutyStatus("", statusForOriginalDriver, false, null);
                HTLService.getAccess(activity);
                HTLService.pushedToParseFileNamesSet.clear();
                if (activity.coDriverLogin != null)
                    activity.coDriverLogin.setTitle(activity.getResources().getString(R.string.co_driver_login_title_alternate));
                activity.setUsernameAsTitle();
                ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                
                LocalDriverModule localDriverModule = parsePersistor.getDriverModule();
                // Saved only when a driver module exists with auto-login enabled; apply writes the
                // preference asynchronously.
                if (localDriverModule != null && localDriverModule.realmGet$enabledAutoLogin()) {

                    Timber.d("Username for logout is: %s", parsePersistor.getUsername());
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
                    sp.edit().putString("keep_logged_in_username", parsePersistor.getUsername()).apply();
                }
                SwitchboardApplication app = SwitchboardApplication.instance;
                if (app != null) {
                    app.inAutoLogin = false;
                }
                activity.setParseLoaded(true);
            } else {
                ToastUtil.makeToast(activity, logInError, true);

            }

            // The progress dialog is dismissed on both success and failure.
            if(activity.coDriverProgressDialog != null &&
                    activity.coDriverProgressDialog.isShowing() &&
                    !activity.isFinishing() &&
                    !activity.isDestroyed()){
                activity.coDriverProgressDialog.dismiss();
            }

        }
        // Outside the activity check, so the pause on uploads set at the start of doInBackground
        // is always undone, and the rule service is reloaded after the cancellation made there.
        UploadParseWorker.uploadEnabled.set(true);
        RTLRuleService.INSTANCE.reload();
    }

    /**
     * Maps Parse error codes to localized messages: connection failure, code 142 and missing
     * username or password each get a resource string, and other codes use the exception's
     * localized message. For example, USERNAME_MISSING yields the username-required text.
     */
    private String handleParseException(ParseException ce) {
        String returnMessage;
        Timber.i(ce);
        switch (ce.getCode()) {
            case ParseException.CONNECTION_FAILED:
                returnMessage = getString(R.string.error_connection);
                break;
            case 142:
                returnMessage = getString(R.string.error_incorrect_credentials);
                break;
            case ParseException.USERNAME_MISSING:
                returnMessage = getString(R.string.error_username_required);
                break;
            case ParseException.PASSWORD_MISSING:
                returnMessage = getString(R.string.error_incorrect_password);
                break;
            default:
                returnMessage = ce.getLocalizedMessage();
                break;
        }
        return returnMessage;
    }
}
