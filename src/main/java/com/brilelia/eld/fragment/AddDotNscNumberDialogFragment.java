/*
 * Shows a dialog that cannot be cancelled, asking the signed-in driver for a DOT number and an NSC
 * number, with the driver's company name in the title. onCreateView inflates the layout.
 * onViewCreated then reads the driver and company from the default Realm and wires the buttons.
 * Cancel simply dismisses. Add stores both trimmed numbers on the driver in one Realm transaction
 * and then dismisses.
 */
package com.brilelia.eld.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public class AddDotNscNumberDialogFragment extends BaseSwitchboardDialogFragment {

    /**
     * Always asks for a wrapped window width, whatever the caller passes; the base class would
     * return the argument instead.
     */
    @Override
    public boolean doWrapWindowWidth(boolean wrapWidth) {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside touches are both turned off, so only the two buttons close the
        // dialog.
        if ( getDialog() != null ) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
        return inflater.inflate(R.layout.dialog_fragment_add_nsc_dot, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try(Realm realm = RealmUtil.getDefaultInstance()) {
            EditText etDotNumber = view.findViewById(R.id.et_add_dot_number);
            EditText etNscNumber = view.findViewById(R.id.et_add_nsc_number);

            TextView mTitleText = view.findViewById(R.id.addDotNscTitle);

            // Needs a stored driver with a linked company: a null from either lookup fails here,
            // before the title is set.
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
            LocalCompany company = driver.realmGet$localBelongsToCompany();
            String companyName = company.realmGet$name();

            mTitleText.setText(getString(R.string.nsc_dot_dialog_title, "DOT", "NSC", companyName));

            Button cancel = view.findViewById(R.id.add_nsc_dot_number_btn_cancel);
            Button accept = view.findViewById(R.id.add_nsc_dot_number_btn_add);
            cancel.setOnClickListener(v -> dismiss());
            accept.setOnClickListener(v -> {
                // Both fields are trimmed, so surrounding spaces never reach the stored values; an
                // empty field stores an empty string rather than keeping the old number.
                String dotNumber = etDotNumber.getText().toString().trim();
                String nscNumber = etNscNumber.getText().toString().trim();

                realm.executeTransaction(transactionRealm-> {
                    driver.realmSet$dotNumber(dotNumber);
                    driver.realmSet$nscNumber(nscNumber);
                    transactionRealm.copyToRealmOrUpdate(driver);
                });
                dismiss();
            });
            etDotNumber.requestFocus();

            // The keyboard is kept hidden on open, even though the DOT field was just given focus.
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
    }
}
