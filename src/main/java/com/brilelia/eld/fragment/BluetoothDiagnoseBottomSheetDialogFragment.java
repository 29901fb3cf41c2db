/*
 * The sheet is inflated first, and then each LiveData of the view model is bound to one view, so
 * the screen follows whatever step the view model publishes. Each button tap takes the current
 * step's positive or negative successor and hands it to showStep. showStep stores that step in the
 * view model and calls updateUI, and the observers redraw from there. The close button only
 * dismisses.
 */
package com.brilelia.eld.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.brilelia.eld.R;
import com.brilelia.eld.viewModel.BtDiagnoseMsg;
import com.brilelia.eld.viewModel.BluetoothDiagnoseFragmentSharedViewModel;

/**
 * Walks the driver through the ELD connection questions of BluetoothDiagnoseFragmentSharedViewModel:
 * each answer moves to the step it leads to, and a step that leads nowhere closes the sheet.
 */
public class BluetoothDiagnoseBottomSheetDialogFragment extends NonCollapsableBottomSheetDialogFragment {

    /**
     * This is set in onViewCreated. The button listeners and showStep read it, so showStep must
     * not run before the view exists.
     */
    public BluetoothDiagnoseFragmentSharedViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.bottom_sheet_bt_diagnose, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView title = view.findViewById(R.id.tvBtDiagnoseTitle);
        TextView message = view.findViewById(R.id.tvBtDiagnoseMessage);
        Button btnPositive = view.findViewById(R.id.btnBtDiagnosePositive);
        Button btnNegative = view.findViewById(R.id.btnBtDiagnoseNegative);
        Button btnClose = view.findViewById(R.id.btnBtDiagnoseClose);

        // Scoped to this sheet, so each opening reads the stored notification flag afresh.
        viewModel = new ViewModelProvider(this).get(BluetoothDiagnoseFragmentSharedViewModel.class);

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed. A
        // recreated view gets fresh observers rather than duplicates.
        viewModel.title.observe(getViewLifecycleOwner(), text -> title.setText((String) text));
        viewModel.message.observe(getViewLifecycleOwner(), text -> message.setText((String) text));
        // A step without a button text has no such answer, so its button is hidden.
        viewModel.positiveBtnString.observe(getViewLifecycleOwner(), text -> {
            btnPositive.setText((String) text);
            btnPositive.setVisibility(text != null ? View.VISIBLE : View.GONE);
        });
        viewModel.negativeBtnString.observe(getViewLifecycleOwner(), text -> {
            btnNegative.setText((String) text);
            btnNegative.setVisibility(text != null ? View.VISIBLE : View.GONE);
        });
        // A null or false value hides the close button. Only an explicit true shows it.
        viewModel.isShowCloseBtn.observe(getViewLifecycleOwner(), show ->
                btnClose.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE));

        // The next step is read when the button is tapped, from whichever step is current at that
        // moment.
        btnPositive.setOnClickListener(v -> showStep(viewModel.btDiagnoseMsgs.getPositiveNext()));
        btnNegative.setOnClickListener(v -> showStep(viewModel.btDiagnoseMsgs.getNegativeNext()));
        btnClose.setOnClickListener(v -> dismiss());
    }

    public void showStep(BtDiagnoseMsg next) {
        if (next == null) {
            dismiss();
            return;
        }
        // The step is stored before updateUI runs, so updateUI sees the new step.
        viewModel.btDiagnoseMsgs = next;
        viewModel.updateUI();
    }
}
