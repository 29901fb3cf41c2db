/*
 * The sign-in screen. attemptLogin checks for special usernames, vehicle motion and the
 * isAttempting semaphore, in that order, then hides the form and runs LoginRunnable on a new
 * thread. Failures come back through onlineLoginFailed: a null message falls back to the offline
 * password check on another thread, and any other message resets the form and shows the error.
 * Opening the screen with EXTRA_DO_UPDATE leads into the upload before an update, and
 * wipeRealmIfNeeded lets a sign-in wait for a one-time upload and wipe of the old local database.
 */
package com.brilelia.eld;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.fragment.ResetPasswordDialogFragment;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.Subscription;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.registration.RegistrationActivity;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.PasswordManager;
import com.brilelia.eld.util.EmergencyUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Semaphore;

import timber.log.Timber;

/**
 * The launcher: the driver signs in with username and password. Online, LoginRunnable signs in
 * on Parse and checks the account (isDriverEnabledAndHasSubscription); without a network the
 * password is checked against the hash kept from the last online sign-in (performOfflineLogin).
 * LoginActivity$LaunchTask then loads the company and opens LoadingActivity.
 */
public class LoginActivity extends BaseSwitchboardActivity {
    public static final int $r8$clinit = 0;
    public static int initFlag;

    /** isDriverEnabledAndHasSubscription: the driver account is disabled. */
    public static final int ACCOUNT_DISABLED = 0;
    /** isDriverEnabledAndHasSubscription: driver enabled and the company subscription open. */
    public static final int ACCOUNT_OK = 1;
    /** isDriverEnabledAndHasSubscription: the company has no open subscription. */
    public static final int NO_COMPANY_SUBSCRIPTION = 2;
    /** isDriverEnabledAndHasSubscription: no driver belongs to the user. */
    public static final int DRIVER_NOT_FOUND = 3;
    /** The registration screen, which answers with the new driver's username and password. */
    public static final int REQUEST_REGISTER = 3001;

    /** One sign-in at a time; released when the attempt ends. */
    public final Semaphore isAttempting = new Semaphore(1);
    /**
     * This is set by showDialogForUploadingData, and cleared by showCancelAppUpdateDialog and by a
     * failed offline sign-in.
     */
    public boolean isShowingUpdate;
    /**
     * showProgress(false) resets this, so the next attempt can start the progress animation again.
     */
    public boolean startedProgressBarAnimation;

    public EditText mUsernameView;
    public EditText mPasswordView;
    public View mLoginFormView;
    public View mProgressView;
    public View mRegisterButton;
    public ProgressBar mProgressBar;
    public ProgressBar uploadProgressBar;
    public TextView tvLoadingMessage;
    public ImageView mWalleHiImageView;
    public ImageView mSuperWalleHiImageView;
    /**
     * showProgress(false) cancels this animator when it exists.
     */
    public ValueAnimator animator;

    /** Kept here because UploadParseWorker holds its listeners weakly. */
    public final UploadRetryCallback uploadRetryCallback = new UploadRetryCallback(this);
    /**
     * This is stored in a field for as long as the wipe upload runs, for the same reason as
     * uploadRetryCallback.
     */
    public UploadCompletionListener wipeListener;

    /**
     * These two receivers are told apart by the ids 1 and 2. They are registered in onResume and
     * removed in onPause, next to the base class's receivers.
     */
    private final LoginBroadcastReceiver loadingMessageReceiver = new LoginBroadcastReceiver(this, 1);
    private final LoginBroadcastReceiver motionReceiver = new LoginBroadcastReceiver(this, 2);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This goes through BaseSwitchboardActivity.setContentView, so chatTray is looked up here
        // too.
        setContentView(R.layout.activity_login);

        mUsernameView = findViewById(R.id.username);
        mPasswordView = findViewById(R.id.password);
        mLoginFormView = findViewById(R.id.login_form);
        mProgressView = findViewById(R.id.login_progress);
        mRegisterButton = findViewById(R.id.register_button);
        mProgressBar = findViewById(R.id.login_progress_bar);
        uploadProgressBar = findViewById(R.id.upload_progress_bar);
        tvLoadingMessage = findViewById(R.id.tvLoadingMessage);
        mWalleHiImageView = findViewById(R.id.walle_hi);
        mSuperWalleHiImageView = findViewById(R.id.super_walle_hi);

        Button signInButton = findViewById(R.id.sign_in_button);
        // The three ClickListeners share one class, and the second argument picks the handling: 0
        // for sign-in, 1 for the logo, 2 for the image.
        signInButton.setOnClickListener(new ClickListener(this, 0));
        findViewById(R.id.login_logo).setOnClickListener(new ClickListener(this, 1));
        mWalleHiImageView.setOnClickListener(new ClickListener(this, 2));
        mPasswordView.setOnEditorActionListener(new EditorActionListener(this, 0));
        mLoginFormView.setOnFocusChangeListener(new LoginFocusListener(this, 0));
        mUsernameView.setOnFocusChangeListener(new LoginFocusListener(this, 1));
        mPasswordView.setOnFocusChangeListener(new LoginFocusListener(this, 1));
        // The registration screen's answer comes back in onActivityResult under REQUEST_REGISTER.
        mRegisterButton.setOnClickListener(view -> startActivityForResult(new Intent(this, RegistrationActivity.class), REQUEST_REGISTER));
        findViewById(R.id.forgot_password_button).setOnClickListener(
                view -> new ResetPasswordDialogFragment().show(getSupportFragmentManager(), "resetPasswordDialog"));

        // Opened from the update notice: the logs are uploaded before the update installs.
        if (getIntent().getBooleanExtra("EXTRA_DO_UPDATE", false)) {
            showDialogForUploadingData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.registerReceiver(loadingMessageReceiver, new IntentFilter("BROADCAST_LOGIN_PAGE_LOADING_MESSAGE"));
        IntentFilter motionFilter = new IntentFilter();
        motionFilter.addAction("IN_MOTION_INDICATOR");
        motionFilter.addAction("NOT_IN_MOTION_INDICATOR");
        lbm.registerReceiver(motionReceiver, motionFilter);
        // The logouts (main menu, settings) leave this flag for the login screen they return to.
        SharedPreferences logoutPreferences = getSharedPreferences("has_logout", MODE_PRIVATE);
        // The flag is cleared before the runnable runs, so each logout triggers it once. The
        // runnable (kind 0) runs at once, on the main thread.
        if (logoutPreferences.getBoolean("logout", false)) {
            logoutPreferences.edit().putBoolean("logout", false).apply();
            new LoginActivityRunnable(this, 0).run();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.unregisterReceiver(loadingMessageReceiver);
        lbm.unregisterReceiver(motionReceiver);
    }

    /** RegistrationActivity answers with the new driver's username and password: the form is filled. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The answer is used only when the request code matches, the result is RESULT_OK and there
        // is data. A missing extra becomes null, which leaves that field empty.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK && data != null) {
            setUsername(data.getStringExtra("username"));
            mPasswordView.setText(data.getStringExtra("password"));
        }
    }

    public void setUsername(String username) {
        mUsernameView.setText(username);
    }

    /** Starts a sign-in with what the fields hold, unless one is running or the vehicle moves. */
    public void attemptLogin() {
        // The username is trimmed and the password is not, so spaces count in a password.
        String username = mUsernameView.getText().toString().trim();
        String password = mPasswordView.getText().toString();
        // Special usernames run a support operation instead of a sign-in.
        if (!EmergencyUtil.checkForSpecialUsername(username, this, this, null)) {
            return;
        }
        if (MotionDetectSwitchboardActivity.isMoving()) {
            // LoginMotionRunnable with kind 0 is posted to the main thread, and no sign-in starts.
            runOnUiThread(new LoginMotionRunnable(this, 0));
            return;
        }
        // tryAcquire does not wait, so a second tap during a sign-in is ignored. Whatever ends the
        // attempt must release the permit; performOfflineLogin does so on its failure path.
        if (!isAttempting.tryAcquire()) {
            return;
        }
        // The fields are disabled and the progress shown before the thread starts, so the input
        // cannot change during the attempt.
        enableFields(false);
        showProgress(true);
        new Thread(new LoginRunnable(this, username, password, 0)).start();
    }

    /**
     * Decides whether the signed-in user may use the app: the Driver that points at the user must
     * be enabled, and the driver's company must have a subscription that is not closed.
     */
    public static int isDriverEnabledAndHasSubscription(ParseUser user) throws ParseException {
        ParseQuery<Driver> query = ParseQuery.getQuery(Driver.class);
        query.whereEqualTo("user", user);
        // The two include calls fetch the company and its subscription in the same request, so the
        // checks below need no more network calls.
        query.include("belongsToCompany");
        query.include("belongsToCompany.subscription");
        Driver driver;
        try {
            // getFirst reports no match as OBJECT_NOT_FOUND, which is mapped to DRIVER_NOT_FOUND.
            // Any other error goes to the caller.
            driver = query.getFirst();
        } catch (ParseException e) {
            if (e.getCode() == ParseException.OBJECT_NOT_FOUND) {
                return DRIVER_NOT_FOUND;
            }
            throw e;
        }
        if (driver == null) {
            return DRIVER_NOT_FOUND;
        }
        // getBoolean gives false for a missing key, so a driver without "enabled" counts as
        // disabled.
        if (!driver.getBoolean("enabled")) {
            return ACCOUNT_DISABLED;
        }
        Company company = driver.getBelongsToCompany();
        Subscription subscription = company != null ? (Subscription) company.getParseObject("subscription") : null;
        // A missing company, a missing subscription and a closed one all give
        // NO_COMPANY_SUBSCRIPTION. For example, an enabled driver whose subscription has isClosed
        // true gets 2.
        if (subscription == null || subscription.getBoolean("isClosed")) {
            return NO_COMPANY_SUBSCRIPTION;
        }
        return ACCOUNT_OK;
    }

    /**
     * Before the first sign-in of this version a local database left by earlier sign-ins is
     * uploaded and wiped once (UploadCompletionListener); the sign-in goes on when that is done.
     * A database without any driver holds nothing to keep, so it only gets the mark.
     */
    public void wipeRealmIfNeeded(LoginActivityAction callback) {
        // The preferences file is named by R.string.pref_driver_details and opened in mode 0,
        // which is MODE_PRIVATE.
        SharedPreferences preferences = getSharedPreferences(getString(R.string.pref_driver_details), 0);
        if (preferences.getBoolean("DB_WIPED_1.17", false)) {
            callback.wipeComplete();
            return;
        }
        boolean hasLocalData;
        // Realm is opened only to count the drivers, and the instance is closed before any
        // callback runs.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            hasLocalData = realm.where(LocalDriver.class).count() > 0;
        }
        if (!hasLocalData) {
            // apply writes the mark in the background, and the callback runs straight after
            // without waiting for the write.
            preferences.edit().putBoolean("DB_WIPED_1.17", true).apply();
            callback.wipeComplete();
            return;
        }
        // On this path the callback is not called here; it is handed to wipeListener, so the
        // sign-in waits for the upload to finish.
        wipeListener = new UploadCompletionListener(preferences, callback);
        UploadParseWorker.addListener(wipeListener);
        ParsePersistor.newReasonForUpload("LoginActivity -> wipeRealmIfNeeded()");
        UploadParseWorker.enqueueUpload(true, false);
    }

    /**
     * Signs in without the server: the password must match the hash kept at the last online
     * sign-in of this user on this installation.
     */
    public void performOfflineLogin(String username, String password) {
        String userObjectId = null;
        // This runs on a background thread. An unknown username skips verifyPassword and fails
        // with the "haven't logged in before" message.
        boolean knownUser = getSharedPreferences("bottle", Context.MODE_PRIVATE).contains(username);
        if (knownUser && PasswordManager.INSTANCE.verifyPassword(username, password)) {
            // The verified user's object id comes from the local LocalParseUser. If that row is
            // missing, the sign-in still fails, with the incorrect-password message, because
            // knownUser is true.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalParseUser user = realm.where(LocalParseUser.class).equalTo("username", username).findFirst();
                if (user != null) {
                    userObjectId = user.realmGet$objectId();
                }
            }
        }
        if (userObjectId == null) {
            String message = getString(knownUser ? R.string.error_incorrect_password : R.string.error_havent_logged_in_before);
            // On failure the permit is released, so the driver can try again, and the update flag
            // is cleared. The message is built on this thread before the UI work is posted.
            isAttempting.release();
            isShowingUpdate = false;
            runOnUiThread(() -> loginFailed(message));
            return;
        }
        Timber.d("OFFLINE LOGIN");
        // The password is kept in ParsePersistor before the launch is posted to the main thread.
        ParsePersistor.INSTANCE.password = password;
        // Kind 1 launches with the user's object id and name.
        runOnUiThread(new LoginRunnable(this, userObjectId, username, 1));
    }

    /**
     * The online sign-in failed with message; without a message the server could not be
     * reached, and the password is checked offline instead.
     */
    public void onlineLoginFailed(String message, String username, String password) {
        // The offline check runs on a new thread because it reads SharedPreferences, verifies the
        // password and queries Realm. Its UI work is posted back by performOfflineLogin.
        if (message == null) {
            new Thread(() -> performOfflineLogin(username, password)).start();
            return;
        }
        loginFailed(message);
    }

    private void loginFailed(String message) {
        // The order is: hide the progress, run LoginMotionRunnable with kind 1, then show the
        // error dialog.
        showProgress(false);
        new LoginMotionRunnable(this, 1).run();
        showError(message);
    }

    public void showError(String message) {
        // The error goes through showAlertDialog, so it is not shown when the screen is finishing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.login_error);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, null);
        showAlertDialog(builder);
    }

    public void enableFields(boolean enabled) {
        // The sign-in button is switched together with the two fields.
        mUsernameView.setEnabled(enabled);
        mPasswordView.setEnabled(enabled);
        findViewById(R.id.sign_in_button).setEnabled(enabled);
    }

    /** Centred while the keyboard is hidden; at the top while a field is being typed in. */
    public void setLoginFormCentered(boolean centered) {
        ((LinearLayout) mLoginFormView).setGravity(centered ? Gravity.CENTER : Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    /** Swaps the form for the progress view (with the loading messages) and back. */
    public void showProgress(boolean show) {
        // Each view gets its visibility at once, and its alpha is then animated over the
        // platform's short animation time. ProgressAnimatorListener gets the same show flag and an
        // id from 0 to 2 for each of the three views.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        mLoginFormView.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1).setListener(new ProgressAnimatorListener(this, show, 0));
        mRegisterButton.setVisibility(show ? View.GONE : View.VISIBLE);
        mRegisterButton.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1).setListener(new ProgressAnimatorListener(this, show, 1));
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new ProgressAnimatorListener(this, show, 2));
        // On hiding, the running animator is cancelled and the bar and loading message are reset,
        // so the next attempt starts from zero.
        if (!show) {
            if (animator != null) {
                animator.cancel();
            }
            startedProgressBarAnimation = false;
            mProgressBar.setProgress(0);
            tvLoadingMessage.setText("");
        }
    }

    /** Asks to upload the logs before the update installs (UploadRetryCallback follows the upload). */
    public void showDialogForUploadingData() {
        // The flag is set before the dialog is built, so it is true even if the screen is
        // finishing and the dialog is skipped.
        isShowingUpdate = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.update_upload_title);
        builder.setMessage(R.string.update_upload_message);
        // The dialog cannot be cancelled, so only OK ends it. OK runs
        // LoginActivity$$ExternalSyntheticLambda4 with this screen and uploadRetryCallback.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new LoginActivity$$ExternalSyntheticLambda4(0, this, uploadRetryCallback));
        showAlertDialog(builder);
    }

    /** The upload before the update could not run; message tells why (null: no network). */
    public void showCancelAppUpdateDialog(String message) {
        // This clears the update flag and hides the upload bar before telling why; a null message
        // falls back to error_connection.
        isShowingUpdate = false;
        uploadProgressBar.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.update_cancelled_title);
        builder.setMessage(message != null ? message : getString(R.string.error_connection));
        builder.setPositiveButton(R.string.ok, null);
        showAlertDialog(builder);
    }

    /** Closes the dialog it was given and stops its timer. */
    public static final class DialogTimerTask extends TimerTask {
        public final AlertDialog dialog;
        public final Timer timer;

        public DialogTimerTask(AlertDialog dialog, Timer timer) {
            this.dialog = dialog;
            this.timer = timer;
        }

        /**
         * This runs on the Timer's thread. Cancelling the timer from inside its own task ends the
         * timer after this run, so the dialog is closed only once.
         */
        @Override
        public void run() {
            dialog.dismiss();
            timer.cancel();
        }
    }

    /**
     * Hands the co-driver's copies of the events over in the co-driver's edit: the copies name the
     * co-driver as driver and the master driver as co-driver, and wait (completed 0) for the
     * co-driver to accept what the master driver requested.
     */
    public static final class SaveCloneCoDriver implements Realm.Transaction {
        public final ArrayList<LocalELDEvent> clonedCodriverEvents;
        public final String uuidCoDriver;
        public final String uuidMasterDriver;
        public final LocalELDEdit codriverEdit;
        public final LocalELDEdit masterDriverEdit;

        public SaveCloneCoDriver(ArrayList<LocalELDEvent> clonedCodriverEvents, String uuidCoDriver, String uuidMasterDriver,
                LocalELDEdit codriverEdit, LocalELDEdit masterDriverEdit) {
            this.clonedCodriverEvents = clonedCodriverEvents;
            this.uuidCoDriver = uuidCoDriver;
            this.uuidMasterDriver = uuidMasterDriver;
            this.codriverEdit = codriverEdit;
            this.masterDriverEdit = masterDriverEdit;
        }

        @Override
        public void execute(Realm realm) {
            // Every change below happens in the caller's single transaction, so the event changes
            // and the edit are stored together or not at all.
            RealmUtil.setCurrentRealmTransaction();
            for (LocalELDEvent clone : clonedCodriverEvents) {
                // An event already stored under the clone's uuid is changed in place. Otherwise
                // the clone itself, not yet stored, is used and handed to the edit.
                LocalELDEvent event = realm.where(LocalELDEvent.class).equalTo("uuid", clone.realmGet$uuid()).findFirst();
                if (event == null) {
                    event = clone;
                }
                // The roles swap on every event. For example, with master driver A and co-driver
                // B, each event becomes driver B with co-driver A.
                event.realmSet$driver(uuidCoDriver);
                event.realmSet$coDriver(uuidMasterDriver);
                codriverEdit.addRequestedEvent(event);
            }
            codriverEdit.realmSet$note("Our first editswap!");
            codriverEdit.realmSet$driver(uuidCoDriver);
            // The edit belongs to the co-driver and is requested by the master driver. editSwap
            // links it to the master driver's edit through that edit's uuid.
            codriverEdit.realmSet$requestedBy(uuidMasterDriver);
            codriverEdit.realmSet$editSwap(masterDriverEdit.realmGet$uuid());
            codriverEdit.realmSet$completed(0);
            codriverEdit.realmSet$parseSaved(6);
            // copyToRealmOrUpdate stores the edit, or replaces a stored edit with the same primary
            // key, together with the objects it refers to.
            realm.copyToRealmOrUpdate(codriverEdit);
        }
    }
}
