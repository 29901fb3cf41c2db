package com.brilelia.eld.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brilelia.eld.R;
import com.brilelia.eld.singleton.ParsePersistor;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * Dialog that e-mails the driver's logs as an ELD output file: one day, 7 days or the last
 * daysToShow days, or, for a Canadian (NSC) transfer, the last 15 days to the address given, with
 * an optional comment, the co-driver's events and encryption. ExportLogsClickListener sends the
 * request; the callbacks report the result and call doneWaiting.
 */
public class ExportLogsDialogFragment extends BaseSwitchboardDialogFragment {
    public static final Pattern emailPattern = Patterns.EMAIL_ADDRESS;

    /**
     * Counts requests still waiting for their answer; the progress dialog closes at zero.
     */
    public final AtomicInteger waitingForDrivers = new AtomicInteger(0);

    public String selectedDailyCert;
    public int daysToShow;
    public boolean isNsc;

    public EditText emailAddy;
    public EditText emailComment;
    public CheckBox checkboxIncludeCodriver;
    public CheckBox checkboxSendEncrypted;
    public RadioGroup radioButtons1;
    public RadioButton btnDay;
    public ProgressDialog progressDialog;

    public static ExportLogsDialogFragment newInstance(String dailyCert, int daysToShow, boolean isNsc) {
        ExportLogsDialogFragment fragment = new ExportLogsDialogFragment();
        Bundle args = new Bundle();
        // Stored as Serializable and read back with a cast to String, so both ends must use a
        // String.
        args.putSerializable("dailyCertExtra", dailyCert);
        args.putInt("days_to_show", daysToShow);
        args.putBoolean("is_nsc", isNsc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always sets arguments; a fragment created any other way throws
        // NullPointerException here.
        selectedDailyCert = (String) getArguments().getSerializable("dailyCertExtra");
        daysToShow = getArguments().getInt("days_to_show");
        // A missing flag means a non-Canadian export.
        isNsc = getArguments().getBoolean("is_nsc", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View exportView = inflater.inflate(R.layout.dialog_fragment_export_logs, container);

        Button btnCancel = exportView.findViewById(R.id.export_cancel);
        // Cancel and Okay share ExportLogsClickListener; classId 0 is Cancel and 1 is Okay.
        btnCancel.setOnClickListener(new ExportLogsClickListener(this, 0));

        emailAddy = exportView.findViewById(R.id.export_logs_email);
        emailComment = exportView.findViewById(R.id.export_logs_comment);
        checkboxIncludeCodriver = exportView.findViewById(R.id.checkbox_include_codriver);
        checkboxSendEncrypted = exportView.findViewById(R.id.checkbox_send_encrypted);

        radioButtons1 = exportView.findViewById(R.id.export_logs_radio_group1);
        btnDay = exportView.findViewById(R.id.radio_export_logs_day);
        RadioButton btn14Day = exportView.findViewById(R.id.radio_export_logs_14day);

        if (isNsc) {
            // A Canadian transfer always covers the last 15 days, so there is no range to choose.
            radioButtons1.setVisibility(View.GONE);
            checkboxSendEncrypted.setVisibility(View.VISIBLE);
            // The co-driver option is offered only when a co-driver id is set.
            checkboxIncludeCodriver.setVisibility(ParsePersistor.INSTANCE.coDriverId != null ? View.VISIBLE : View.GONE);
        } else {
            radioButtons1.setVisibility(View.VISIBLE);
            checkboxSendEncrypted.setVisibility(View.GONE);
            checkboxIncludeCodriver.setVisibility(View.GONE);
            // The longer range only appears when at least 14 days are available, labelled with
            // the actual count.
            if (daysToShow >= 14) {
                btn14Day.setVisibility(View.VISIBLE);
                // The label shows the real count, e.g. daysToShow 30 gives a last-30-days label,
                // not 14.
                btn14Day.setText(getString(R.string.last_n_days, daysToShow));
            } else {
                btn14Day.setVisibility(View.GONE);
            }
        }

        Button btnOkay = exportView.findViewById(R.id.export_okay);
        btnOkay.setOnClickListener(new ExportLogsClickListener(this, 1));

        // getDialog is null when the fragment is not shown as a dialog; then no title is set.
        if (getDialog() != null) {
            // Back and outside taps cannot close it, so the dialog is left through its own
            // buttons.
            getDialog().setCancelable(false);
            getDialog().setTitle(getResources().getString(isNsc ? R.string.email_logs_nsc_title : R.string.email_logs_title));
        }

        return exportView;
    }

    /**
     * One request has been answered; when none is left the progress dialog is closed.
     */
    public final void doneWaiting() {
        // Example: with two requests waiting, the first answer leaves 1, and the second leaves 0
        // and closes the progress dialog. An extra answer would drive the count below zero, so it
        // is reset to 0 for the next batch.
        if (waitingForDrivers.decrementAndGet() <= 0) {
            waitingForDrivers.set(0);
            // The progress dialog may never have been created or shown.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public boolean doWrapWindowWidth(boolean isLandscape) {
        return true;
    }
}
