/*
 * Dialog for faxing logs. onCreate reads the selected daily certification and the day count from
 * the arguments. onCreateView inflates the form, wires the cancel and send handlers, and shows the
 * longer-range option only when enough days are available. The fax field and selected
 * certification are public so ExportLogsFaxCallback can log them when the export returns.
 */
package com.brilelia.eld.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brilelia.eld.util.Toolbar$4;

import com.brilelia.eld.OnClickDispatcher;
import com.brilelia.eld.R;

public class ExportLogsFaxDialogFragment extends BaseSwitchboardDialogFragment {
    public int daysToShow;
    public EditText etFax;
    public RadioGroup radioButtons1;
    public RadioButton btnDay;
    public RadioButton btn14Day;
    public String selectedDailyCert;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must be created with arguments; dailyCertExtra is stored as a Serializable
        // and cast to String.
        selectedDailyCert = (String)getArguments().getSerializable("dailyCertExtra");
        daysToShow = getArguments().getInt("days_to_show");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View exportView = inflater.inflate(R.layout.dialog_fragment_export_logs_fax, container);

        Button btnCancel = exportView.findViewById(R.id.export_cancel);
        btnCancel.setOnClickListener(new Toolbar$4(this, 22));

        etFax = exportView.findViewById(R.id.export_logs_fax);

        radioButtons1 = exportView.findViewById(R.id.export_logs_radio_group1);
        btnDay = exportView.findViewById(R.id.radio_export_logs_day);
        RadioButton btn7Day = exportView.findViewById(R.id.radio_export_logs_7day);
        btn14Day = exportView.findViewById(R.id.radio_export_logs_14day);
        // The 14-day option appears only for 14 or more days and is labelled with the real count;
        // for example, daysToShow = 30 formats last_n_days with 30.
        if (daysToShow >= 14) {
            btn14Day.setVisibility(View.VISIBLE);
            btn14Day.setText(getString(R.string.last_n_days, daysToShow));
        } else {
            btn14Day.setVisibility(View.GONE);
        }

        Button btnOkay = exportView.findViewById(R.id.export_okay);
        btnOkay.setOnClickListener(new OnClickDispatcher(this, 22));

        // getDialog() is null when the fragment is not shown as a dialog, and the title and cancel
        // lock are then skipped.
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setTitle(getResources().getString(R.string.fax_logs_title));
        }

        return exportView;
    }

    @Override
    public boolean doWrapWindowWidth(boolean isLandscape) {
        return true;
    }
}
