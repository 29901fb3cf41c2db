package com.brilelia.eld.fragment;

import android.content.Context;
import android.os.Bundle;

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
     * Typed as Object because the two uses need different targets; each branch casts it and throws
     * ClassCastException if the target does not match classId.
     */
    public final Object target;

    public ExportLogsDialogFragment$3(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public void done(Object obj, ParseException parseException) {
        String string;
        int i = this.classId;
        Object[] objArr;
        if (i != 0) {
            // Non-zero classId goes to the typed Company overload below; obj has to be a Company
            // or null.
            done((Company) obj, parseException);
            return;
        }
        // On success this is also the toast text; on failure it is replaced by the failure
        // message.
        String str = "ELD Output File successfully uploaded to Email.";
        ExportLogsDialogFragment exportLogsDialogFragment = (ExportLogsDialogFragment) this.target;
        Context activity = exportLogsDialogFragment.getActivity();
        // With no activity nothing is shown, but doneWaiting below still runs, so the waiting
        // count still goes down.
        if (activity != null) {
            if (parseException == null) {
                objArr = new Object[0];
                Timber.Forest.d(str, objArr);
            } else {
                // The failure text is logged as a warning and also shown as the toast.
                string = activity.getString(R.string.failed_to_upload_web, new Object[]{parseException.getMessage()});
                objArr = new Object[0];
                Timber.Forest.w(string, objArr);
                str = string;
            }
            ToastUtil.makeToast(activity, str, true);
        }
        // This runs for every export answer, success or failure, attached or not, so each request
        // lowers the count once.
        exportLogsDialogFragment.doneWaiting();
    }

    @Override
    public void done(Object obj, Throwable th) {
        // Dispatch from the Throwable overload; casting to ParseException throws
        // ClassCastException for any other Throwable.
        switch (this.classId) {
            case 0:
                done(obj, (ParseException) th);
                return;
            default:
                done((Company) obj, (ParseException) th);
                return;
        }
    }

    /**
     * Company lookup result: on error it reports and stays put, a found company is stored in the
     * bundle, and null opens the company entry screen.
     */
    public void done(Company company, ParseException parseException) {
        String string2;
        Object[] objArr;
        RegistrationActivity registrationActivity = (RegistrationActivity) this.target;
        if (parseException != null) {
            // Crashlytics is used only once it is initialised; the toast and log still happen
            // either way.
            if (CrashlyticsUtil.isInitialized()) {
                FirebaseCrashlytics.getInstance().recordException(parseException);
            }
            ToastUtil.makeToast(registrationActivity, parseException.getMessage(), true);
            // The message is passed as a format argument, so a % inside it is not read as a format
            // specifier.
            string2 = "Couldn't search for company: %s";
            objArr = new Object[]{parseException.getMessage()};
            Timber.Forest.e(string2, objArr);
            return;
        }
        if (company != null) {
            ((Bundle) registrationActivity.activityRegistrationHelper.params).putString("companyId", company.getObjectId());
            // The company id is stored in the params before onCompanyFound runs.
            registrationActivity.onCompanyFound(company);
            return;
        }
        int i3 = RegistrationActivity.$r8$clinit;
        FragmentManager supportFragmentManager = registrationActivity.getSupportFragmentManager();
        // The tag check stops a second CompanyFragment from stacking when the search comes back
        // empty more than once.
        if (supportFragmentManager.findFragmentByTag("companyFragment") == null) {
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            RegistrationActivity.CompanyFragment companyFragment2 = new RegistrationActivity.CompanyFragment();
            // The last two animations play when the back stack pops, so going back reverses the
            // slide.
            backStackRecord.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            backStackRecord.replace(R.id.content_frame, companyFragment2, "companyFragment");
            backStackRecord.addToBackStack(null);
            // Passes false, so the commit is not allowed after state loss and fails if the
            // activity has already saved its state.
            backStackRecord.commit();
        }
    }
}
