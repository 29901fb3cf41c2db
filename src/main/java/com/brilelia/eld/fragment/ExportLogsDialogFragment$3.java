/*
 * Delivers a Parse cloud function result to one of two owners, chosen by classId. With 0, target
 * is an ExportLogsDialogFragment: it gets a toast with the upload outcome and is always told to
 * stop waiting. With any other value, target is a RegistrationActivity, and the Company result is
 * reported as an error, stored with the found company, or answered by opening the company entry
 * fragment. Both Object overloads of done lead into these two branches. target is cast only when a
 * branch runs, so a classId that does not match the target's type fails with ClassCastException at
 * that point.
 */
package com.brilelia.eld.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.R;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.registration.RegistrationActivity;
import com.parse.FunctionCallback;
import com.parse.ParseException;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;
import com.brilelia.eld.util.ToastUtil;

/**
 * Shared Parse callback; classId 0 expects an ExportLogsDialogFragment target, and any other value
 * expects a RegistrationActivity with a Company result.
 */
public final class ExportLogsDialogFragment$3 implements FunctionCallback {
    // 0: log export result, otherwise: company search result
    public final int classId;
    /**
     * Held as Object and cast in each branch; its real type has to match classId.
     */
    public final Object target;

    public ExportLogsDialogFragment$3(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public void done(Object result, ParseException parseException) {
        String failureMessage;
        // Read once into a local, and only the zero and non-zero cases differ.
        int classId = this.classId;
        Object[] objArr;
        if (classId != 0) {
            // Non-zero classId goes to the typed Company overload below; result has to be a Company
            // or null.
            done((Company) result, parseException);
            return;
        }
        // The success text, which is replaced by the formatted failure text when the upload
        // failed.
        String message = "ELD Output File successfully uploaded to Email.";
        ExportLogsDialogFragment exportLogsDialogFragment = (ExportLogsDialogFragment) this.target;
        Context activity = exportLogsDialogFragment.getActivity();
        // A fragment that is no longer attached gets no toast and no log, but doneWaiting below
        // still runs.
        if (activity != null) {
            if (parseException == null) {
                objArr = new Object[0];
                // The message is passed as the format string, with an empty argument array.
                Timber.Forest.d(message, objArr);
            } else {
                // failed_to_upload_web is formatted with the exception's message, so the toast
                // names the Parse error.
                failureMessage = activity.getString(R.string.failed_to_upload_web, new Object[]{parseException.getMessage()});
                objArr = new Object[0];
                Timber.Forest.w(failureMessage, objArr);
                // The toast below then shows the failure text instead of the success text.
                message = failureMessage;
            }
            ToastUtil.makeToast(activity, message, true);
        }
        // Runs on every path, whether the upload succeeded or failed and whether the fragment was
        // attached, so the waiting state always ends.
        exportLogsDialogFragment.doneWaiting();
    }

    @Override
    public void done(Object result, Throwable th) {
        // Dispatch from the Throwable overload; casting to ParseException throws
        // ClassCastException for any other Throwable.
        switch (this.classId) {
            case 0:
                done(result, (ParseException) th);
                return;
            default:
                done((Company) result, (ParseException) th);
                return;
        }
    }

    /**
     * Company lookup result: on error it reports and stays put, a found company is stored in the
     * bundle, and null opens the company entry screen.
     */
    public void done(Company company, ParseException parseException) {
        String logFormat;
        Object[] objArr;
        // Throws ClassCastException if this callback was built with a non-zero classId and a
        // target that is not a RegistrationActivity.
        RegistrationActivity registrationActivity = (RegistrationActivity) this.target;
        if (parseException != null) {
            // Crashlytics is used only once it is initialised; the toast and log still happen
            // either way.
            if (CrashlyticsUtil.isInitialized()) {
                FirebaseCrashlytics.getInstance().recordException(parseException);
            }
            ToastUtil.makeToast(registrationActivity, parseException.getMessage(), true);
            logFormat = "Couldn't search for company: %s";
            objArr = new Object[]{parseException.getMessage()};
            Timber.Forest.e(logFormat, objArr);
            return;
        }
        if (company != null) {
            // The company's object ID is put in the registration params before onCompanyFound
            // runs, so the bundle already holds it during that call.
            registrationActivity.activityRegistrationHelper.params.putString("companyId", company.getObjectId());
            registrationActivity.onCompanyFound(company);
            return;
        }
        int i3 = RegistrationActivity.$r8$clinit;
        FragmentManager supportFragmentManager = registrationActivity.getSupportFragmentManager();
        // The tag check stops a second CompanyFragment from stacking when the search comes back
        // empty more than once.
        if (supportFragmentManager.findFragmentByTag("companyFragment") == null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            RegistrationActivity.CompanyFragment companyFragment = new RegistrationActivity.CompanyFragment();
            // enter_right/exit_left animate the forward move, and enter_left/exit_right play when
            // Back pops the transaction.
            transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            // Replaces whatever content_frame holds; the tag is the one looked up above.
            transaction.replace(R.id.content_frame, companyFragment, "companyFragment");
            // With a back stack entry, Back returns to the fragment that was replaced.
            transaction.addToBackStack(null);
            // Passes false, so the commit is not allowed after state loss and fails if the
            // activity has already saved its state.
            transaction.commit();
        }
    }
}
