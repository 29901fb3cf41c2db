/*
 * Handles a click in one of two ways, picked by $r8$classId. With 0 it runs the referral submit
 * flow on a ReferralDialogFragment. That flow checks for a context, a network and a non-empty
 * phone. It then builds a Referral that points at the current driver and company from
 * ParsePersistor, shows a spinner in the fragment's progressDialog field, and saves in the
 * background with ReferralDialogFragment$1 as the callback. Any other value casts f$0 to
 * RegistrationActivity.CompanyFragment and sends a back press to its parent activity.
 */
package com.brilelia.eld.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brilelia.eld.R;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.Referral;
import com.brilelia.eld.registration.RegistrationActivity;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.NetworkUtil;
import com.parse.ParseObject;
import com.brilelia.eld.util.ToastUtil;

public final class ReferralDialogFragment$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Fixed at construction; onClick casts f$0 according to it, so passing a fragment of the other
     * type throws ClassCastException on the first click.
     */
    public final int $r8$classId;
    public final Fragment f$0;

    public ReferralDialogFragment$$ExternalSyntheticLambda0(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: referral submit button; otherwise back navigation of the company registration step
        switch (this.$r8$classId) {
            case 0:
                ReferralDialogFragment referralDialogFragment = (ReferralDialogFragment) this.f$0;
                Context context = referralDialogFragment.getContext();
                // A null context means the fragment is not attached, and the click then does
                // nothing, without any toast.
                if (context != null) {
                    if (NetworkUtil.isNetworkAvailable(context)) {
                        // Only the phone is required, and a phone made only of spaces still passes
                        // because just its length is tested.
                        if (referralDialogFragment.etPhone.getText().length() > 0) {
                            final ParsePersistor instance = ParsePersistor.INSTANCE;
                            final String driverId = instance.driverId;
                            Referral referral = new Referral();
                            // createWithoutData makes a pointer from the stored id without
                            // fetching the object, so the referral links to the driver without a
                            // network read.
                            Driver driver = ParseObject.createWithoutData(Driver.class, driverId);
                            if (driver != null) {
                                referral.put("referrer", driver);
                            }
                            // An empty name field leaves the name key unset rather than storing an
                            // empty string.
                            if (referralDialogFragment.etName.getText().length() > 0) {
                                String name = referralDialogFragment.etName.getText().toString();
                                if (name != null) {
                                    referral.put("name", name);
                                }
                            }
                            Company company = ParseObject.createWithoutData(Company.class, instance.companyId);
                            if (company != null) {
                                referral.put("company", company);
                            }
                            String phone = referralDialogFragment.etPhone.getText().toString();
                            if (phone != null) {
                                referral.put("phone", phone);
                            }
                            // The spinner is kept in the fragment field so that
                            // ReferralDialogFragment$1 can cancel it when the save finishes, which
                            // is why it is assigned before saveInBackground runs.
                            referralDialogFragment.progressDialog = new ProgressDialog(referralDialogFragment.getActivity(), referralDialogFragment.getTheme());
                            referralDialogFragment.progressDialog.setTitle(referralDialogFragment.getString(R.string.saving_referral));
                            referralDialogFragment.progressDialog.setMessage(referralDialogFragment.getResources().getString(R.string.saving_referal));
                            referralDialogFragment.progressDialog.setProgressStyle(0);
                            referralDialogFragment.progressDialog.setIndeterminate(true);
                            // Because the spinner is cancelable, the user can close it while the
                            // save keeps running in the background.
                            referralDialogFragment.progressDialog.setCancelable(true);
                            referralDialogFragment.progressDialog.show();
                            referral.saveInBackground(new ReferralDialogFragment$1(referralDialogFragment));
                            return;
                        }
                        ToastUtil.makeToast(referralDialogFragment.getContext(), R.string.phone_number_cant_be_empty, false);
                        return;
                    }
                    ToastUtil.makeToast(referralDialogFragment.getContext(), R.string.no_network_detected, false);
                    return;
                }
                return;
            default:
                // Any nonzero id reaches this branch.
                RegistrationActivity.CompanyFragment companyFragment = (RegistrationActivity.CompanyFragment) this.f$0;
                companyFragment.parent.onBackPressed();
                return;
        }
    }
}
