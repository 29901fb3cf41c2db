/*
 * Shows a dialog where a driver enters an optional name and a required phone for a referral, then
 * saves it as a Parse Referral. Submit checks, in order, that the fragment is attached, that the
 * network is up and that the phone is not empty, and it shows a toast on either of the last two
 * failures. It then links the referral to the driver and company ids held in ParsePersistor, shows
 * a spinner and saves in the background. The save callback cancels the spinner and either
 * dismisses the dialog or toasts a server error, leaving the fields filled for a retry.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.brilelia.eld.R;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.Referral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.NetworkUtil;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;
import com.brilelia.eld.util.ToastUtil;

/**
 * Its public fields are also read and written by ReferralDialogFragment$$ExternalSyntheticLambda0
 * and ReferralDialogFragment$1.
 */
public class ReferralDialogFragment extends BaseSwitchboardDialogFragment {
    public EditText etPhone;
    public EditText etName;
    public Button btnCancel;
    /**
     * Null until the first submit; each submit replaces it with a new spinner.
     */
    public ProgressDialog progressDialog;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_fragment_referal, container, false);
        etName = view.findViewById(R.id.etName);
        etPhone = view.findViewById(R.id.etPhone);
        btnCancel = view.findViewById(R.id.btnCancel);
        Button btnSubmit = view.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(v -> {
            final Context context = getContext();
            if (context != null) {
                if (NetworkUtil.isNetworkAvailable(context)) {
                    // Only the length is tested, so text made of whitespace counts as a phone.
                    if (etPhone.getText().length() > 0) {
                        final ParsePersistor instance = ParsePersistor.INSTANCE;
                        final String referrer = instance.driverId;

                        Referral referral = new Referral();

                        //Parse: referrer is driver
                        Driver driver = ParseObject.createWithoutData(Driver.class, referrer);
                        if (driver != null) {
                            referral.put("referrer", driver);
                        }

                        if (etName.getText().length() > 0) {
                            String name = etName.getText().toString();
                            if (name != null) {
                                referral.put("name", name);
                            }
                        }

                        // Like the driver, the company is a pointer built only from the stored id,
                        // with no fetch.
                        Company company = ParseObject.createWithoutData(Company.class, instance.companyId);
                        if (company != null) {
                            referral.put("company", company);
                        }

                        String phone = etPhone.getText().toString();
                        if (phone != null) {
                            referral.put("phone", phone);
                        }

                        progressDialog = new ProgressDialog(getActivity(), getTheme());
                        progressDialog.setTitle(getString(R.string.saving_referral));
                        progressDialog.setMessage(getResources().getString(R.string.saving_referal));
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setIndeterminate(true);
                        progressDialog.setCancelable(true);
                        // The spinner is shown before the save starts so that it covers the whole
                        // wait.
                        progressDialog.show();

                        referral.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    if (progressDialog != null) {
                                        progressDialog.cancel();
                                    }
                                    // isAdded keeps the code from dismissing or toasting after the
                                    // fragment has left its activity, since the save result can
                                    // arrive late.
                                    if (isAdded()) {
                                        dismiss();
                                    }
                                } else {
                                    if (progressDialog != null) {
                                        progressDialog.cancel();
                                    }
                                    if (isAdded()) {
                                        ToastUtil.makeToast(getContext(), R.string.cant_connect_to_server, true);
                                    }
                                }
                            }
                        });

                    } else {
                        ToastUtil.makeToast(getContext(), R.string.phone_number_cant_be_empty, false);
                    }
                } else {
                    ToastUtil.makeToast(getContext(), R.string.no_network_detected, false);
                }


            }

        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Skipped when the fragment has no dialog, as when it is embedded like a plain fragment.
        if (getDialog() != null)
            getDialog().setCancelable(false);
        return view;
    }


}
