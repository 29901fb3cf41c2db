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

/**
 * Click handler for the export dialog's buttons; any non-zero classId acts as the export button.
 */
public final class ExportLogsClickListener implements View.OnClickListener {
    // 0: cancel button, otherwise: export button
    public final int classId;
    public final ExportLogsDialogFragment owner;

    public ExportLogsClickListener(ExportLogsDialogFragment exportLogsDialogFragment, int i) {
        this.classId = i;
        this.owner = exportLogsDialogFragment;
    }

    @Override
    public void onClick(View view) {
        Realm defaultInstance;
        if (this.classId != 0) {
            Pattern pattern = ExportLogsDialogFragment.emailPattern;
            defaultInstance = RealmUtil.getDefaultInstance();
            try {
                this.owner.waitingForDrivers.incrementAndGet();
                ExportLogsDialogFragment exportLogsDialogFragment = this.owner;
                // A new ProgressDialog replaces any earlier one on every click, and only the
                // latest can be dismissed by the validation paths.
                exportLogsDialogFragment.progressDialog = new ProgressDialog(exportLogsDialogFragment.getContext());
                this.owner.progressDialog.show();
                LocalDriver driver = ParsePersistor.INSTANCE.getDriver(defaultInstance);
                if (driver != null) {
                    String email = this.owner.emailAddy.getText().toString();
                    // Email is checked for every mode, including NSC, before any request is built.
                    if (TextUtils.isEmpty(email) || !ExportLogsDialogFragment.emailPattern.matcher(email).matches()) {
                        this.owner.emailAddy.setError(this.owner.getResources().getString(R.string.error_email_address));
                        this.owner.emailAddy.requestFocus();
                        Dialog dialog2 = this.owner.progressDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                        this.owner.doneWaiting();
                    } else if (this.owner.emailComment != null && this.owner.emailComment.length() > 60) {
                        this.owner.emailComment.setError(this.owner.getResources().getString(R.string.error_email_comment_length));
                        this.owner.emailComment.requestFocus();
                        Dialog dialog3 = this.owner.progressDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                        this.owner.doneWaiting();
                    } else if (this.owner.isNsc) {
                        String str = "";
                        boolean z = false;
                        boolean z2;
                        ArrayList dailyCertificationIds = DatabaseUtil.getDailyCertificationIds(defaultInstance, 15, driver);
                        HashMap hashMap = new HashMap();
                        HashMap hashMap2 = new HashMap();
                        try {
                            EditText editText = this.owner.emailComment;
                            if (editText != null && editText.getText() != null) {
                                str = this.owner.emailComment.getText().toString();
                            }
                        } catch (Exception unused) {
                            Timber.Forest.e("Unable to get outputFileComment", new Object[0]);
                        }
                        hashMap2.put("outputFileComment", str);
                        hashMap2.put("emailAddress", this.owner.emailAddy.getText().toString());
                        // Missing checkboxes count as unchecked, so both flags default to false.
                        z2 = (this.owner.checkboxIncludeCodriver == null || !this.owner.checkboxIncludeCodriver.isChecked()) ? false : true;
                        if (this.owner.checkboxSendEncrypted != null && this.owner.checkboxSendEncrypted.isChecked()) {
                            z = true;
                        }
                        hashMap.put("sendToNSC", Boolean.valueOf(this.owner.isNsc));
                        hashMap.put("sendEncrypted", Boolean.valueOf(z));
                        hashMap.put("email", this.owner.emailAddy.getText().toString());
                        hashMap.put("eldDailyCertificationIds", dailyCertificationIds);
                        hashMap.put("getOriginalLogs", Boolean.valueOf(false));
                        hashMap.put("printPreTrips", Boolean.valueOf(true));
                        hashMap.put("sendToNSCEmailServicesHash", hashMap2);
                        hashMap.put("distanceUnit", "km");
                        hashMap.put("showCoDriverEvents", Boolean.valueOf(z2));
                        // driverId is left out, not sent as null, when the local driver has no
                        // object id yet.
                        if (driver.realmGet$objectId() != null) {
                            hashMap.put("driverId", driver.realmGet$objectId());
                        }
                        ParseCloud.callFunctionInBackground("generateHOSLogs", hashMap, new ExportLogsCallback(this.owner, 2));
                    } else if (this.owner.radioButtons1.getCheckedRadioButtonId() == -1) {
                        this.owner.btnDay.setError(this.owner.getResources().getString(R.string.error_select_option));
                        this.owner.btnDay.requestFocus();
                        Dialog dialog = this.owner.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        this.owner.doneWaiting();
                    } else {
                        String obj = this.owner.emailAddy.getText().toString();
                        // Checked again here; the earlier check already guarantees it passes, so
                        // this branch always enters.
                        if (!TextUtils.isEmpty(obj) && ExportLogsDialogFragment.emailPattern.matcher(obj).matches()) {
                            boolean unitsKm = DistanceUnitUtil.isUnitsKm();
                            int checkedRadioButtonId = this.owner.radioButtons1.getCheckedRadioButtonId();
                            // Despite the id name, the day count is owner.daysToShow, not a fixed
                            // 14.
                            if (checkedRadioButtonId == R.id.radio_export_logs_14day) {
                                ArrayList dailyCertificationIds2 = DatabaseUtil.getDailyCertificationIds(defaultInstance, this.owner.daysToShow, driver);
                                HashMap hashMap3 = new HashMap();
                                hashMap3.put("email", this.owner.emailAddy.getText().toString());
                                hashMap3.put("eldDailyCertificationIds", dailyCertificationIds2);
                                hashMap3.put("getOriginalLogs", Boolean.valueOf(false));
                                hashMap3.put("printPreTrips", Boolean.valueOf(true));
                                if (unitsKm) {
                                    hashMap3.put("distanceUnit", "km");
                                } else {
                                    hashMap3.put("distanceUnit", "mi");
                                }
                                if (driver.realmGet$objectId() != null) {
                                    hashMap3.put("driverId", driver.realmGet$objectId());
                                }
                                ParseCloud.callFunctionInBackground("generateHOSLogs", hashMap3, new ExportLogsCallback(this.owner, 1));
                            } else if (checkedRadioButtonId == R.id.radio_export_logs_7day) {
                                ArrayList dailyCertificationIds3 = DatabaseUtil.getDailyCertificationIds(defaultInstance, 7, driver);
                                HashMap hashMap4 = new HashMap();
                                hashMap4.put("email", this.owner.emailAddy.getText().toString());
                                hashMap4.put("eldDailyCertificationIds", dailyCertificationIds3);
                                hashMap4.put("getOriginalLogs", Boolean.valueOf(false));
                                hashMap4.put("printPreTrips", Boolean.valueOf(true));
                                if (unitsKm) {
                                    hashMap4.put("distanceUnit", "km");
                                } else {
                                    hashMap4.put("distanceUnit", "mi");
                                }
                                if (driver.realmGet$objectId() != null) {
                                    hashMap4.put("driverId", driver.realmGet$objectId());
                                }
                                // The 7-day result goes to ExportLogsDialogFragment$3 mode 0,
                                // which handles it the same way as ExportLogsCallback modes 0 and
                                // 1.
                                ParseCloud.callFunctionInBackground("generateHOSLogs", hashMap4, new ExportLogsDialogFragment$3(this.owner, 0));
                            } else if (checkedRadioButtonId == R.id.radio_export_logs_day) {
                                ArrayList arrayList = new ArrayList();
                                // Single day: the one selected certification is sent; it is not
                                // checked for null.
                                arrayList.add(this.owner.selectedDailyCert);
                                HashMap hashMap5 = new HashMap();
                                hashMap5.put("email", this.owner.emailAddy.getText().toString());
                                hashMap5.put("eldDailyCertificationIds", arrayList);
                                hashMap5.put("getOriginalLogs", Boolean.valueOf(false));
                                hashMap5.put("printPreTrips", Boolean.valueOf(true));
                                if (unitsKm) {
                                    hashMap5.put("distanceUnit", "km");
                                } else {
                                    hashMap5.put("distanceUnit", "mi");
                                }
                                if (driver.realmGet$objectId() != null) {
                                    hashMap5.put("driverId", driver.realmGet$objectId());
                                }
                                ParseCloud.callFunctionInBackground("generateHOSLogs", hashMap5, new ExportLogsCallback(this.owner, 0));
                            } else {
                                // An unknown radio id sends nothing and releases the wait at once.
                                this.owner.doneWaiting();
                            }
                            // The dialog closes right away; results come back later as a toast
                            // through the callback, which is why the callbacks check getActivity
                            // for null.
                            this.owner.dismiss();
                        }
                    }
                } else {
                    // With no local driver the dialog closes without a request or message, and
                    // doneWaiting is never called.
                    this.owner.dismiss();
                }
            } catch (Throwable th) {
                if (defaultInstance != null) {
                    try {
                        defaultInstance.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (defaultInstance != null) {
                defaultInstance.close();
            }
            return;
        }
        this.owner.dismiss();
    }
}
