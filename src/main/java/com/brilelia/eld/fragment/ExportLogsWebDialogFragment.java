/*
 * Shows a dialog that uploads a driver's recent daily certifications through one of two cloud
 * functions, picked with two radio buttons, and can do the same for the co-driver. onCreateView
 * works out which stored id belongs to this driver and which to the co-driver from the
 * "is_primary_driver" argument. The okay button then calls sendLogs once per driver. Each sendLogs
 * call raises waitingForDrivers before it starts its cloud call, and each callback that still has
 * an activity lowers it. The dialog closes only when the count returns to zero, so it stays open
 * until every requested upload has answered.
 */
package com.brilelia.eld.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

public class ExportLogsWebDialogFragment extends BaseSwitchboardDialogFragment {

    public RadioButton rbWeb;
    public RadioButton rbEmail;
    public EditText commentBox;

    public ProgressDialog progressDialog;
    /**
     * Number of cloud calls started by sendLogs whose callbacks have not yet run their countdown;
     * reaching zero is the signal to close the dialog.
     */
    public final AtomicInteger waitingForDrivers = new AtomicInteger(0);


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_fragment_export_logs_web, container);

        Button cancel = view.findViewById(R.id.export_cancel);
        cancel.setOnClickListener(v->dismissAllowingStateLoss());

        commentBox = view.findViewById(R.id.export_logs_comment);

        rbWeb = view.findViewById(R.id.rbDotWeb);
        rbEmail = view.findViewById(R.id.rbDotEmail);

        // Each radio button's click clears the other one, so the web and e-mail choices stay
        // mutually exclusive.
        rbWeb.setOnClickListener((View v) -> {
            rbEmail.setChecked(false);
            rbEmail.setSelected(false);
        });

        rbEmail.setOnClickListener((View v) -> {
            rbWeb.setChecked(false);
            rbWeb.setSelected(false);
        });

        final ParsePersistor pp = ParsePersistor.INSTANCE;

        final TextView sendingLogsText = view.findViewById(R.id.textview_sending_logs_for);
        final CheckBox includeCoDriverBox = view.findViewById(R.id.checkbox_include_codriver);

        final String driverId, codriverId, ourFullName, codriverFullName;
        // The flag defaults to true when the argument is absent; in the else branch the roles
        // swap, so pp.coDriverId becomes our id and the cached co-driver's name becomes ours.
        if (getArguments().getBoolean("is_primary_driver", true)) {
            driverId = pp.driverId;
            codriverId = pp.coDriverId;
            ourFullName = pp.getDriverFullName();
            // The cached co-driver is refreshed before it is read; when there is none, the
            // co-driver's name stays null.
            pp.updateCachedCoDriver();
            codriverFullName = pp.cachedCoDriver != null
                    ? ParsePersistor.getFullNameForDriver(pp.cachedCoDriver)
                    : null;
        } else {
            driverId = pp.coDriverId;
            codriverId = pp.driverId;
            pp.updateCachedCoDriver();
            ourFullName = pp.cachedCoDriver != null
                    ? ParsePersistor.getFullNameForDriver(pp.cachedCoDriver)
                    : null;
            codriverFullName = pp.getDriverFullName();
        }

        // The include-co-driver checkbox only makes sense when a co-driver id exists, so it is
        // removed from the layout otherwise.
        if (codriverId != null) {
            includeCoDriverBox.setVisibility(View.VISIBLE);
        } else {
            includeCoDriverBox.setVisibility(View.GONE);
        }

        // Keeps the "sending logs for" label in step with the checkbox, naming both drivers while
        // it is checked.
        includeCoDriverBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                sendingLogsText.setText(getString(R.string.sending_logs_for_and,
                        ourFullName, codriverFullName));
            } else {
                sendingLogsText.setText(getString(R.string.sending_logs_for, ourFullName));
            }
        });
        // The initial text matches the checkbox's unchecked state.
        sendingLogsText.setText(getString(R.string.sending_logs_for, ourFullName));

        Button okay = view.findViewById(R.id.export_okay);
        okay.setOnClickListener(v -> {
            sendLogs(driverId);
            // The null check also covers the case where the checkbox was never shown.
            if (includeCoDriverBox.isChecked() && codriverId != null) {
                sendLogs(codriverId);
            }
        });

        // The dialog cannot be dismissed by back or an outside tap, so it closes only through
        // cancel or when the uploads finish.
        if (getDialog() != null) getDialog().setCancelable(false);

        return view;
    }

    /**
     * Sends one driver's certifications to the chosen cloud function; may be called several times
     * before any answer arrives, since the counter tracks every call.
     */
    public final void sendLogs(String driverId) {
        // Raised before the cloud call is made so that the decrement in its callback balances this
        // call.
        waitingForDrivers.incrementAndGet();
        try (final Realm realm = RealmUtil.getDefaultInstance()) {
            // The ids and start times are copied into plain lists because the realm is closed by
            // try-with-resources as soon as this block ends, while the cloud call is still
            // running.
            final RealmResults<LocalELDDailyCertification> eldCertifications = DatabaseUtil
                    .getDailyCertifications(8, realm, driverId);

            final ArrayList<String> eldDailyCertificationIds = new ArrayList<>(eldCertifications.size());
            final ArrayList<Date> logDatesChosen = new ArrayList<>(eldCertifications.size());

            for (final LocalELDDailyCertification cert :  eldCertifications) {
                eldDailyCertificationIds.add(cert.realmGet$objectId());
                // startTimeUTC is passed to Date as epoch milliseconds.
                logDatesChosen.add(new Date(cert.realmGet$startTimeUTC()));
            }

            final HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("eldDailyCertificationIds", eldDailyCertificationIds);
            paramMap.put("logDatesChosen", logDatesChosen);
            paramMap.put("driverId", driverId);
            paramMap.put("distanceUnit", "mi");
            paramMap.put("outputFileComment", commentBox.getText().toString());

            for (final String certId : eldDailyCertificationIds) {
                Timber.d("eldDailyCertificationIds: %s", certId);
            }

            for (final Date date : logDatesChosen) {
                Timber.d("logDatesChosen, %s", date.toString());
            }

            final FragmentActivity activity = getActivity();

            // send through the selected FMCSA service (web or e-mail)
            String functionName = "sendToFMCSAWebServices";

            // The web function is the default; the e-mail function is used only when e-mail is
            // checked and web is not.
            if(!rbWeb.isChecked() && rbEmail.isChecked())
                functionName = "sendToFMCSAEmailServices";

            // The call runs asynchronously, and its map holds only the copied lists and strings,
            // not realm objects.
            ParseCloud.callFunctionInBackground(functionName, paramMap,
                    new FunctionCallback<Object>() {
                        @Override
                        public void done(Object response, ParseException e) {
                            // The activity was captured before the call; if it was null, no toast
                            // is shown and the counter is not lowered, so the dialog is not closed
                            // here.
                            if (activity != null) {
                                String message;
                                if (e == null) {
                                    message = activity.getString(R.string.uploaded_to_web);
                                    Timber.d(message);
                                } else {
                                    message = activity.getString(R.string.failed_to_upload_web, e.getMessage());
                                    Timber.w(message);
                                }
                                ToastUtil.makeToast(activity, message, true);
                                // Only the last outstanding answer closes the progress dialog, if
                                // it is showing, and then this dialog.
                                if (waitingForDrivers.decrementAndGet() == 0) {
                                    if (progressDialog != null && progressDialog.isShowing())
                                        progressDialog.dismiss();
                                    dismissAllowingStateLoss();
                                }
                            }

                        }
                    });

        }
    }

    /**
     * Returns true whatever the argument is.
     */
    @Override
    public final boolean doWrapWindowWidth(boolean shouldWrap) {
        return true;
    }
}
