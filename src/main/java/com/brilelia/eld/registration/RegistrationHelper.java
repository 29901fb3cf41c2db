/*
 * Collects company-registration inputs in a Bundle and runs registration against Parse off the
 * main thread. submitCompanyInfo logs out any current user, disables the button and starts
 * CreateCompanyAsyncTask. That task signs up a safety-rep user with a random password, logs in as
 * that user, calls the registerNewCompanyAndUser cloud function, then saves an Address linked to
 * the returned company. Both task classes show a progress dialog first and report to a
 * FunctionCallback on the main thread, with every non-Parse error wrapped in a ParseException.
 * emailTaken is a blocking username count, and ParseAsyncTask runs any named cloud function.
 */
package com.brilelia.eld.registration;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import bolts.Task;

import com.brilelia.eld.R;
import com.brilelia.eld.model.parse.Address;
import com.brilelia.eld.model.parse.Company;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

public final class RegistrationHelper {
    /**
     * Filled through putString and putInt, and passed by reference to the create task, so keys
     * written during the task land in this same Bundle.
     */
    public Bundle params = new Bundle();
    /**
     * Static, and it holds the context only weakly, so a pending task does not keep the activity
     * reachable.
     */
    public static final class CreateCompanyAsyncTask extends AsyncTask<Void, Void, Task<Company>> {
        public final WeakReference<Context> contextWeakReference;
        public final Bundle params;
        public final FunctionCallback<Company> callback;
        public final RegistrationHelper registrationHelper;

        public CreateCompanyAsyncTask(Context context, Bundle params, FunctionCallback<Company> callback, RegistrationHelper registrationHelper) {
            this.contextWeakReference = new WeakReference<>(context);
            this.params = params;
            this.callback = callback;
            this.registrationHelper = registrationHelper;
        }

        /**
         * Stays null when the context was already gone at start; onPostExecute checks for this.
         */
        public ProgressDialog progressDialog = null;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            Context context = contextWeakReference.get();
            if (context != null) {
                progressDialog = ProgressDialog.show(context, context.getString(R.string.please_wait),
                        context.getString(R.string.please_wait));
                // Its owner is the activity under the context's theme wrappers (a button's context
                // is one): onPostExecute dismisses the dialog through it.
                Context base = context;
                // Example: a ContextThemeWrapper around an Activity unwraps in one step. A chain
                // with no Activity ends when the base stops being a ContextWrapper, and no owner
                // is set.
                while (!(base instanceof Activity) && base instanceof ContextWrapper) {
                    base = ((ContextWrapper) base).getBaseContext();
                }
                if (base instanceof Activity) progressDialog.setOwnerActivity((Activity) base);
            }
        }

        @Override
        public final Task<Company> doInBackground(final Void... voids) {
            try {
                // The random password lives only in this local and is used for the immediate login
                // below.
                final String generatedPassword = UUID.randomUUID().toString();

                ParseUser safetyRep = ParseObject.create(ParseUser.class);
                safetyRep.setUsername(params.getString("safetyEmailAddress"));
                safetyRep.setPassword(generatedPassword);
                // A blocking call, so it runs here on the background thread. registrationSource is
                // set afterwards and written by a second save.
                safetyRep.signUp();
                safetyRep.put("registrationSource", 1);
                safetyRep.save();

                // Logs in as the new user, so the cloud call and the saves that follow run under
                // that session.
                ParseUser.logIn(safetyRep.getUsername(), generatedPassword);
                // Written to the helper's own Bundle. The userId sent to the cloud function below
                // comes from the task's params Bundle; submitCompanyInfo passes that same Bundle.
                registrationHelper.putString("userId", safetyRep.getObjectId());

                // This local map hides the params field, so the Bundle is reached through
                // this.params from here on.
                HashMap<String, String> params = new HashMap<>();
                params.put("dotNumber", this.params.getString("dotNumber"));
                params.put("nscNumber", this.params.getString("nscNumber"));
                params.put("userId", this.params.getString("userId"));
                params.put("companyName", this.params.getString("companyName"));
                // firstName carries the company name, and lastName is sent empty.
                params.put("firstName", this.params.getString("companyName"));
                params.put("lastName", "");
                params.put("emailAddress", this.params.getString("safetyEmailAddress"));
                params.put("returnForMobile", "true");
                params.put("disableEldModule", "true");

                // Blocks until the function returns its result, used as a Company. A failure
                // throws and goes to the catch below.
                Company company = ParseCloud.callFunction("registerNewCompanyAndUser", params);
                registrationHelper.putString("companyId", company.getObjectId());

                Address address = ParseObject.create(Address.class);
                String addressValue = this.params.getString("address");
                // Each field is set only when its key is present, so missing inputs leave those
                // columns unset.
                if (addressValue != null) address.put("address", addressValue);
                String city = this.params.getString("city");
                if (city != null) address.put("city", city);
                String postalCode = this.params.getString("postalCode");
                if (postalCode != null) address.put("zipPostal", postalCode);
                String country = this.params.getString("country");
                if (country != null) address.put("country", country);
                String state = this.params.getString("state");
                if (state != null) address.put("stateProvince", state);
                address.put("belongsToCompany", company);
                address.save();

                // The Address is saved before the company points to it.
                company.put("address", address);
                company.save();

                return Task.forResult(company);
            } catch (Exception e) {
                // A failure at any step ends here, and objects saved by earlier steps stay saved.
                return Task.forError(e);
            }
        }

        @Override
        public final void onPostExecute(Task<Company> task) {
            super.onPostExecute(task);

            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    Activity ownerActivity = progressDialog.getOwnerActivity();
                    // Dismisses only when an owner activity was found and is not finishing. Errors
                    // from dismiss are logged, not rethrown.
                    if (ownerActivity != null && !ownerActivity.isFinishing()) progressDialog.dismiss();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            // The callback runs on every path, even when the dialog was left showing.
            Exception exception = task.getError();
            // Non-Parse errors reach the callback wrapped in a ParseException alongside a null result.
            callback.done(task.getResult(), exception instanceof ParseException ? (ParseException) exception
                    : exception != null ? new ParseException(exception) : null);
        }
    }


    /**
     * Signs the company's safety contact up and registers the company in the background; any user
     * still signed in on this device is signed out first. The button stays disabled until the
     * server answers.
     */
    public final void submitCompanyInfo(final View nextButton, final FunctionCallback<Company> callback) {
        // Logged out first, because the task signs up and logs in as a new user.
        if (ParseUser.getCurrentUser() != null) {
            ParseUser.logOut();
        }
        // The wrapping callback enables the button again before forwarding, whether or not there
        // was an error. The thread-pool executor lets this task run alongside other AsyncTasks.
        nextButton.setEnabled(false);
        new CreateCompanyAsyncTask(nextButton.getContext(), params, (company, e) -> {
            nextButton.setEnabled(true);
            callback.done(company, e);
        }, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final void putString(String key, String value) {
        params.putString(key, value);
    }

    /**
     * Takes the value before the key, the reverse of the Bundle's own order.
     */
    public final void putInt(int value, String key) {
        params.putInt(key, value);
    }

    /**
     * Runs the count query on the calling thread and throws ParseException if it fails. The dialog
     * is dismissed either way.
     */
    public static boolean emailTaken(Context context, String email) throws ParseException {
        Dialog dialog = null;
        // A null context means no dialog is shown, while the query still runs.
        if (context != null) {
            dialog = ProgressDialog.show(context, context.getString(R.string.please_wait),
                    context.getString(R.string.please_wait));
        }

        int numberUsersFound;
        try {
            // Counts users whose username exactly equals the email, which is how the safety rep's
            // username is set during registration.
            numberUsersFound = ParseUser.getQuery().whereEqualTo("username", email).count();
        } finally {
            if (dialog != null) dialog.dismiss();
        }
        boolean exists = numberUsersFound > 0;

        return exists;
    }

    /**
     * Takes the cloud function name as the first argument to execute, and passes the map as its
     * parameters.
     */
    public static final class ParseAsyncTask<T> extends AsyncTask<String, Void, Task<T>> {
        public final WeakReference<Context> contextWeakReference;
        public final Map<String, ?> params;
        public final FunctionCallback<T> callback;

        public ParseAsyncTask(Context context, HashMap<String, ?> params, FunctionCallback<T> callback) {
            this.contextWeakReference = new WeakReference<>(context);
            this.params = params;
            this.callback = callback;
        }

        public ProgressDialog progressDialog = null;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            Context context = contextWeakReference.get();
            if (context != null) {
                progressDialog = ProgressDialog.show(context, context.getString(R.string.please_wait),
                        context.getString(R.string.please_wait));
            }
        }

        @Override
        public final Task<T> doInBackground(final String... functionName) {
            // Starts the call and blocks this background thread until it finishes. An interruption
            // is swallowed and the task is returned as it stands.
            Task<T> task = ParseCloud.callFunctionInBackground(functionName[0], params);
            try {
                task.waitForCompletion();
            } catch (InterruptedException ignored) {

            }
            return task;
        }

        @Override
        public final void onPostExecute(Task<T> task) {
            super.onPostExecute(task);

            if (progressDialog != null && progressDialog.isShowing()) {
                // Unlike the create task, this one dismisses without checking for an owner
                // activity.
                progressDialog.dismiss();
            }

            Exception exception = task.getError();
            // The callback may be null here, in which case the outcome is dropped.
            if (callback != null) {
                callback.done(task.getResult(), exception instanceof ParseException ? (ParseException) exception
                        : exception != null ? new ParseException(exception) : null);
            }
        }
    }
}
