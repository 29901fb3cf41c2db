/*
 * Lets the driver enter a transport number and writes it to a company record in Realm: the NSC
 * number when the isCan argument is set, otherwise the DOT number. The company is found by the
 * driverCompanyId argument, or, for an own-authority driver with no such id, by the company the
 * driver belongs to. After a write the hosting context, which onAttach requires to implement
 * updatedTransportNumberListener, is told which number changed, and the dialog then closes. Empty
 * input shows a toast instead and leaves the dialog open.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.ToastUtil;

import io.realm.Realm;

import timber.log.Timber;

public final class AddTransportNumberDialogFragment extends BaseSwitchboardDialogFragment {
    /**
     * Argument keys read in onCreateView; with no arguments isCan stays false and driverCompanyId
     * stays null, so the dialog acts as the DOT variant.
     */
    private static final String KEY_IS_CAN = "isCan";
    private static final String KEY_DRIVER_COMPANY_ID = "driverCompanyId";
    private EditText etTransportNumber;
    private TextView tvDescription;
    private Button btnSubmit;
    private Button btnCancel;

    private TextInputLayout tilTransportNumber;
    private updatedTransportNumberListener listener;
    private boolean isCan;
    private String driverCompanyId;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public static AddTransportNumberDialogFragment newInstance() {
        return new AddTransportNumberDialogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_add_transport_number, container, false);

        etTransportNumber = rootView.findViewById(R.id.add_transport_text);
        tilTransportNumber = rootView.findViewById(R.id.add_transport_text_layout);
        tvDescription = rootView.findViewById(R.id.add_transport_description);
        btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        
        if (getArguments() != null) {
            isCan = getArguments().getBoolean(KEY_IS_CAN);
            driverCompanyId = getArguments().getString(KEY_DRIVER_COMPANY_ID);
        }

        // Only the NSC variant changes the description and hint; the DOT variant keeps the
        // layout's defaults.
        if (isCan) {
            tvDescription.setText(R.string.can_transport_add_description);
            tilTransportNumber.setHint(getString(R.string.hint_can_transport_row));
        }

        btnSubmit.setOnClickListener(view -> {
            // Only emptiness is checked; any non-empty text is accepted as the number.
            if ((etTransportNumber.getText() != null) && (etTransportNumber.getText().length() != 0)) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                    // With no driver record the driver counts as not having own authority, so only
                    // the driverCompanyId path can write.
                    boolean isOwnAuthority = false;
                    if (driver != null) {
                        isOwnAuthority = driver.realmGet$isOwnAuthority();
                    }

                    // When the fragment is no longer attached nothing is written, but the dialog
                    // is still dismissed below.
                    if (getContext() != null) {
                        if (isOwnAuthority) {
                            LocalCompany localCompany = null;
                            // An explicit company id wins; the fallback dereferences driver, which
                            // is non-null here because isOwnAuthority is only true when a driver
                            // was found.
                            if (driverCompanyId != null) {
                                localCompany = realm.where(LocalCompany.class)
                                        .equalTo("objectId", driverCompanyId)
                                        .findFirst();
                            } else {
                                localCompany = realm.where(LocalCompany.class)
                                        .equalTo("objectId", driver.realmGet$belongsToCompany())
                                        .findFirst();
                            }
                            if (localCompany != null) {
                                // The lambda needs an effectively final reference, so the
                                // reassigned local is copied first.
                                LocalCompany finalLocalCompany = localCompany;
                                realm.executeTransaction(realm1 -> {
                                    RealmUtil.setCurrentRealmTransaction();
                                    if (isCan) {
                                        finalLocalCompany.realmSet$nscNumber(etTransportNumber.getText().toString());
                                        finalLocalCompany.setParseSaved(4);
                                        // The listener is notified inside the transaction, before
                                        // it commits.
                                        listener.onFinishUpdateNumber(isCan);
                                    } else {
                                        finalLocalCompany.realmSet$dotNumber(etTransportNumber.getText().toString());
                                        finalLocalCompany.setParseSaved(4);
                                        listener.onFinishUpdateNumber(isCan);
                                    }
                                });
                            } else {
                                Timber.e("Cannot Find driver's belongsTo or driverCompany for driverCompanyId: %s", driverCompanyId);
                            }
                        } else if (driverCompanyId != null) {
                            LocalCompany localCompany = realm.where(LocalCompany.class)
                                    .equalTo("objectId", driverCompanyId)
                                    .findFirst();
                            if (localCompany != null) {
                                realm.executeTransaction(realm1 -> {
                                    RealmUtil.setCurrentRealmTransaction();
                                    if (isCan) {
                                        localCompany.realmSet$nscNumber(etTransportNumber.getText().toString());
                                        localCompany.setParseSaved(4);
                                        listener.onFinishUpdateNumber(isCan);
                                    } else {
                                        localCompany.realmSet$dotNumber(etTransportNumber.getText().toString());
                                        localCompany.setParseSaved(4);
                                        listener.onFinishUpdateNumber(isCan);
                                    }
                                });
                            } else {
                                Timber.e("Cannot Find contractor driver's driverCompany for companyId: %s", driverCompanyId);
                            }
                        }
                    }
                    // Reached whenever the input is non-empty, whether or not a company was found
                    // and updated.
                    dismiss();
                }
            } else {
                if (isCan) {
                    ToastUtil.makeToast(getContext(), R.string.can_transport_length_error, false);

                } else {
                    ToastUtil.makeToast(getContext(), R.string.usdot_is_invalid, false);
                }
            }
        });

        btnCancel.setOnClickListener(view -> dismiss());

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context, not a target fragment, must implement the listener, or attaching
            // fails with a ClassCastException naming the context.
            listener = (updatedTransportNumberListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement updatedTransportNumberListener");
        }
    }

    public interface updatedTransportNumberListener {
        /**
         * Receives true when the NSC number was set and false when the DOT number was set.
         */
        void onFinishUpdateNumber(boolean isCan);
    }
}
