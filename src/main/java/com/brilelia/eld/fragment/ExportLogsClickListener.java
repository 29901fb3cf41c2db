/*
 * Handles clicks on the export-logs dialog's buttons: mode 0 just closes the dialog, and any other
 * mode validates the form and starts a generateHOSLogs cloud call for the driver stored in Realm.
 * Validation checks the email address against the fragment's pattern and the comment's length. An
 * NSC export then passes a fixed count of 15 to getDailyCertificationIds and always uses
 * kilometres, while the ordinary export takes its range from the checked radio button and its unit
 * from DistanceUnitUtil. Before any check the fragment's wait counter is incremented and a
 * progress dialog is shown, so every rejected input dismisses that dialog and calls doneWaiting. A
 * Realm instance is opened for each click and closed on both the normal and the exception path.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseCloud;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import timber.log.Timber;
import com.brilelia.eld.util.DistanceUnitUtil;

public final class ExportLogsClickListener implements View.OnClickListener {
    // 0: cancel button, otherwise: export button
    public final int classId;
    /**
     * Dialog fragment whose views, flags and progress dialog the click reads and writes; the
     * listener keeps no state of its own beyond this and the mode.
     */
    public final ExportLogsDialogFragment owner;

    public ExportLogsClickListener(ExportLogsDialogFragment exportLogsDialogFragment, int classId) {
        this.classId = classId;
        this.owner = exportLogsDialogFragment;
    }

    @Override
    public void onClick(View view) {
        Realm realm;
        if (this.classId != 0) {
            Pattern pattern = ExportLogsDialogFragment.emailPattern;
            // The Realm is opened before the try and must stay open until the driver and the
            // certification ids have been read; both exit paths below close it.
            realm = RealmUtil.getDefaultInstance();
            try {
                // The counter and the progress dialog are set up before validation, so each
                // rejection below must undo them by dismissing the dialog and calling doneWaiting.
                this.owner.waitingForDrivers.incrementAndGet();
                ExportLogsDialogFragment exportLogsDialogFragment = this.owner;
                exportLogsDialogFragment.progressDialog = new ProgressDialog(exportLogsDialogFragment.getContext());
                this.owner.progressDialog.show();
                LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                // Without a stored driver there is nothing to export, so the else branch only
                // closes the dialog fragment.
                if (driver != null) {
                    String email = this.owner.emailAddy.getText().toString();
                    // An empty address fails before the pattern is tried, so the pattern is never
                    // matched against an empty string.
                    if (TextUtils.isEmpty(email) || !ExportLogsDialogFragment.emailPattern.matcher(email).matches()) {
                        this.owner.emailAddy.setError(this.owner.getResources().getString(R.string.error_email_address));
                        this.owner.emailAddy.requestFocus();
                        Dialog dialog = this.owner.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        this.owner.doneWaiting();
                    } else if (this.owner.emailComment != null && this.owner.emailComment.length() > 60) {
                        this.owner.emailComment.setError(this.owner.getResources().getString(R.string.error_email_comment_length));
                        this.owner.emailComment.requestFocus();
                        Dialog dialog = this.owner.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        this.owner.doneWaiting();
                    } else if (this.owner.isNsc) {
                        String outputFileComment = "";
                        boolean sendEncrypted = false;
                        boolean showCoDriverEvents;
                        ArrayList dailyCertificationIds = DatabaseUtil.getDailyCertificationIds(realm, 15, driver);
                        HashMap params = new HashMap();
                        HashMap nscEmailParams = new HashMap();
                        // Reading the comment is wrapped so that a failure only logs an error and
                        // leaves the comment empty instead of ending the export.
                        try {
                            EditText commentText = this.owner.emailComment;
                            if (commentText != null && commentText.getText() != null) {
                                outputFileComment = this.owner.emailComment.getText().toString();
                            }
                        } catch (Exception unused) {
                            Timber.Forest.e("Unable to get outputFileComment", new Object[0]);
                        }
                        nscEmailParams.put("outputFileComment", outputFileComment);
                        nscEmailParams.put("emailAddress", this.owner.emailAddy.getText().toString());
                        // A checkbox whose view is null counts as unchecked, so both flags default
                        // to false.
                        showCoDriverEvents = (this.owner.checkboxIncludeCodriver == null || !this.owner.checkboxIncludeCodriver.isChecked()) ? false : true;
                        if (this.owner.checkboxSendEncrypted != null && this.owner.checkboxSendEncrypted.isChecked()) {
                            sendEncrypted = true;
                        }
                        // isNsc is always true inside this branch, so sendToNSC is always sent as
                        // true; the NSC email settings travel as a nested map under their own key.
                        params.put("sendToNSC", Boolean.valueOf(this.owner.isNsc));
                        params.put("sendEncrypted", Boolean.valueOf(sendEncrypted));
                        params.put("email", this.owner.emailAddy.getText().toString());
                        params.put("eldDailyCertificationIds", dailyCertificationIds);
                        params.put("getOriginalLogs", Boolean.valueOf(false));
                        params.put("printPreTrips", Boolean.valueOf(true));
                        params.put("sendToNSCEmailServicesHash", nscEmailParams);
                        // Unlike the ordinary export, the unit here ignores DistanceUnitUtil and
                        // is fixed to kilometres.
                        params.put("distanceUnit", "km");
                        params.put("showCoDriverEvents", Boolean.valueOf(showCoDriverEvents));
                        // When the driver has no object id, the driverId key is left out of the
                        // map entirely rather than sent as null.
                        if (driver.realmGet$objectId() != null) {
                            params.put("driverId", driver.realmGet$objectId());
                        }
                        // Mode 2 makes the callback also update the data-transfer malfunction
                        // state; unlike the ordinary export, this branch does not dismiss the
                        // dialog fragment.
                        ParseCloud.callFunctionInBackground("generateHOSLogs", params, new ExportLogsCallback(this.owner, 2));
                    } else if (this.owner.radioButtons1.getCheckedRadioButtonId() == -1) {
                        this.owner.btnDay.setError(this.owner.getResources().getString(R.string.error_select_option));
                        this.owner.btnDay.requestFocus();
                        Dialog dialog = this.owner.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        this.owner.doneWaiting();
                    } else {
                        String emailAddress = this.owner.emailAddy.getText().toString();
                        // The address already passed this same test above, so this condition holds
                        // whenever this branch is reached.
                        if (!TextUtils.isEmpty(emailAddress) && ExportLogsDialogFragment.emailPattern.matcher(emailAddress).matches()) {
                            // The unit is read once and applied to whichever range is chosen: km
                            // when DistanceUnitUtil reports kilometres, mi otherwise.
                            boolean unitsKm = DistanceUnitUtil.isUnitsKm();
                            int checkedRadioButtonId = this.owner.radioButtons1.getCheckedRadioButtonId();
                            if (checkedRadioButtonId == R.id.radio_export_logs_14day) {
                                // The 14-day option passes the fragment's daysToShow rather than a
                                // fixed count, unlike the 7-day option below.
                                ArrayList dailyCertificationIds = DatabaseUtil.getDailyCertificationIds(realm, this.owner.daysToShow, driver);
                                HashMap params = new HashMap();
                                params.put("email", this.owner.emailAddy.getText().toString());
                                params.put("eldDailyCertificationIds", dailyCertificationIds);
                                params.put("getOriginalLogs", Boolean.valueOf(false));
                                params.put("printPreTrips", Boolean.valueOf(true));
                                if (unitsKm) {
                                    params.put("distanceUnit", "km");
                                } else {
                                    params.put("distanceUnit", "mi");
                                }
                                if (driver.realmGet$objectId() != null) {
                                    params.put("driverId", driver.realmGet$objectId());
                                }
                                // The mode 1 callback toasts the outcome and then calls
                                // doneWaiting, even if the fragment has no activity by then.
                                ParseCloud.callFunctionInBackground("generateHOSLogs", params, new ExportLogsCallback(this.owner, 1));
                            } else if (checkedRadioButtonId == R.id.radio_export_logs_7day) {
                                ArrayList dailyCertificationIds = DatabaseUtil.getDailyCertificationIds(realm, 7, driver);
                                HashMap params = new HashMap();
                                params.put("email", this.owner.emailAddy.getText().toString());
                                params.put("eldDailyCertificationIds", dailyCertificationIds);
                                params.put("getOriginalLogs", Boolean.valueOf(false));
                                params.put("printPreTrips", Boolean.valueOf(true));
                                if (unitsKm) {
                                    params.put("distanceUnit", "km");
                                } else {
                                    params.put("distanceUnit", "mi");
                                }
                                if (driver.realmGet$objectId() != null) {
                                    params.put("driverId", driver.realmGet$objectId());
                                }
                                // The 7-day result goes to ExportLogsDialogFragment$3 mode 0,
                                // which handles it the same way as ExportLogsCallback modes 0 and
                                // 1.
                                ParseCloud.callFunctionInBackground("generateHOSLogs", params, new ExportLogsDialogFragment$3(this.owner, 0));
                            } else if (checkedRadioButtonId == R.id.radio_export_logs_day) {
                                // The single-day option sends a one-element list holding the
                                // fragment's selectedDailyCert instead of querying Realm.
                                ArrayList certificationIds = new ArrayList();
                                certificationIds.add(this.owner.selectedDailyCert);
                                HashMap params = new HashMap();
                                params.put("email", this.owner.emailAddy.getText().toString());
                                params.put("eldDailyCertificationIds", certificationIds);
                                params.put("getOriginalLogs", Boolean.valueOf(false));
                                params.put("printPreTrips", Boolean.valueOf(true));
                                if (unitsKm) {
                                    params.put("distanceUnit", "km");
                                } else {
                                    params.put("distanceUnit", "mi");
                                }
                                if (driver.realmGet$objectId() != null) {
                                    params.put("driverId", driver.realmGet$objectId());
                                }
                                ParseCloud.callFunctionInBackground("generateHOSLogs", params, new ExportLogsCallback(this.owner, 0));
                            } else {
                                // An unrecognised radio id starts no call, so the wait counter is
                                // released here; the dialog fragment is still dismissed below.
                                this.owner.doneWaiting();
                            }
                            // The dialog fragment closes as soon as the call has started, before
                            // its result arrives; the callback gets the activity through
                            // getActivity and skips the toast when that is null.
                            this.owner.dismiss();
                        }
                    }
                } else {
                    this.owner.dismiss();
                }
            } catch (Throwable th) {
                // On any throwable the Realm is closed first; a failure while closing is attached
                // as suppressed, so the original throwable is the one rethrown.
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            // The normal exit closes the Realm after the background call has started, by which
            // point the params map has already been built from it.
            if (realm != null) {
                realm.close();
            }
            return;
        }
        // Mode 0 closes the dialog without showing a progress dialog or touching the wait counter.
        this.owner.dismiss();
    }
}
