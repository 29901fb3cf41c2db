/*
 * Receives the result of a cloud function call and routes it by an integer mode to the object that
 * started it. Modes 0 and 1 report a log export, mode 2 reports an NSC export that also feeds the
 * data-transfer malfunction check, and any other mode hands the result and error to a registration
 * screen. The export modes toast a success message or a failure message built from the exception.
 * Each instance serves one call and holds its target and mode in final fields set by the
 * constructor.
 */
package com.brilelia.eld.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.LoginActivity$$ExternalSyntheticLambda5;
import com.brilelia.eld.R;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.registration.RegistrationActivity;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.HashMap;
import java.util.regex.Pattern;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;
import com.brilelia.eld.util.ToastUtil;

public final class ExportLogsCallback implements FunctionCallback {
    // 0 and 1: log export result, 2: NSC export result, otherwise: driver registration result
    public final int classId;
    /**
     * Cast when the result arrives: to ExportLogsDialogFragment for modes 0 to 2 and to
     * RegistrationActivity for every other mode, so the caller must pair the object with the
     * matching mode.
     */
    public final Object target;

    public ExportLogsCallback(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public void done(Object result, ParseException parseException) {
        int classId = this.classId;
        String failureMessage;
        // Default text for the success case; each failure branch replaces it with the localized
        // failure string filled with the exception's message, so the toast shows whichever case
        // applies.
        String message = "ELD Output File successfully uploaded to Email.";
        Object[] objArr;
        if (classId != 0) {
            if (classId != 1) {
                // Mode 2 is what the click listener uses for the NSC export.
                if (classId == 2) {
                    ExportLogsDialogFragment exportLogsDialogFragment = (ExportLogsDialogFragment) this.target;
                    Pattern pattern = ExportLogsDialogFragment.emailPattern;
                    Context activity = exportLogsDialogFragment.getActivity();
                    // With no activity there is no context for the toast or the preferences, so
                    // mode 2 returns without reporting anything.
                    if (activity != null) {
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                        if (parseException == null) {
                            // The static flag records the outcome, 1 for success and 2 for
                            // failure, before checkDataTransfer runs with the same activity and
                            // default preferences.
                            MalfunctionGenerator.mDataTransferCheckEnum = 1;
                            objArr = new Object[0];
                            Timber.Forest.d(message, objArr);
                        } else {
                            MalfunctionGenerator.mDataTransferCheckEnum = 2;
                            failureMessage = activity.getString(R.string.failed_to_upload_web, new Object[]{parseException.getMessage()});
                            objArr = new Object[0];
                            Timber.Forest.w(failureMessage, objArr);
                            message = failureMessage;
                        }
                        ToastUtil.makeToast(activity, message, true);
                        MalfunctionGenerator.checkDataTransfer(activity, defaultSharedPreferences, false);
                        exportLogsDialogFragment.doneWaiting();
                        return;
                    }
                    return;
                }
                // Any classId other than 0, 1 or 2 lands here, and result must be a Driver and target
                // a RegistrationActivity.
                ((RegistrationActivity) this.target).onDriverAdded(result, parseException);
                return;
            }
            // Mode 1 serves the 14-day export and behaves like mode 0: the toast is skipped when
            // the fragment has no activity, but doneWaiting is still called.
            ExportLogsDialogFragment exportLogsDialogFragment = (ExportLogsDialogFragment) this.target;
            Pattern pattern = ExportLogsDialogFragment.emailPattern;
            Context activity = exportLogsDialogFragment.getActivity();
            if (activity != null) {
                if (parseException == null) {
                    objArr = new Object[0];
                    Timber.Forest.d(message, objArr);
                } else {
                    failureMessage = activity.getString(R.string.failed_to_upload_web, new Object[]{parseException.getMessage()});
                    objArr = new Object[0];
                    Timber.Forest.w(failureMessage, objArr);
                    message = failureMessage;
                }
                ToastUtil.makeToast(activity, message, true);
            }
            exportLogsDialogFragment.doneWaiting();
            return;
        }
        // Mode 0 serves the single-day export.
        ExportLogsDialogFragment exportLogsDialogFragment = (ExportLogsDialogFragment) this.target;
        Pattern pattern = ExportLogsDialogFragment.emailPattern;
        Context activity = exportLogsDialogFragment.getActivity();
        if (activity != null) {
            if (parseException == null) {
                objArr = new Object[0];
                Timber.Forest.d(message, objArr);
            } else {
                message = activity.getString(R.string.failed_to_upload_web, new Object[]{parseException.getMessage()});
                objArr = new Object[0];
                Timber.Forest.w(message, objArr);
            }
            ToastUtil.makeToast(activity, message, true);
        }
        exportLogsDialogFragment.doneWaiting();
    }

    /**
     * A null Throwable casts to a null ParseException, which the overload above treats as success.
     */
    @Override
    public void done(Object result, Throwable th) {
        // Hands the Throwable on to the ParseException overload above.
        done(result, (ParseException) th);
    }
}
