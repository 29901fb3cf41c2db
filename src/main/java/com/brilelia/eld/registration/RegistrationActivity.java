/*
 * Runs a multi-step driver sign-up on one screen: the activity swaps fragments into content_frame
 * in the order driver details, licence, DOT/NSC numbers, then company info, each step pushed onto
 * the back stack so Back returns to the previous one. Every step reads and writes the same Bundle,
 * the params of the activity's RegistrationHelper, which each fragment takes over in onAttach.
 * That Bundle is saved with each fragment's state and merged back on recreation, so typed values
 * survive rotation. The company step hands companyCallback to submitCompanyInfo; on success
 * onCompanyFound turns the Bundle into a userInfo map and runs the "addDriver" cloud function.
 * onDriverAdded then texts the username, returns it with the password as the activity result and
 * closes the screen once the dialog goes away.
 */
package com.brilelia.eld.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.LoginActivity$$ExternalSyntheticLambda5;
import com.brilelia.eld.R;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Driver;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.HashMap;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;
import com.brilelia.eld.util.ToastUtil;

/**
 * Host of the wizard; its only state is activityRegistrationHelper, and its two final methods
 * finish the flow after the company step succeeds.
 */
public class RegistrationActivity extends BaseSwitchboardActivity {
    public static final int $r8$clinit = 0;

    /**
     * Single store for every value entered in any step; fragments point their own
     * registrationHelper at this instance, so later steps and onCompanyFound can see earlier
     * input.
     */
    public final RegistrationHelper activityRegistrationHelper = new RegistrationHelper();

    /**
     * Takes a View so it can serve as a click handler; finishing here without setResult leaves the
     * result as RESULT_CANCELED, the Activity default.
     */
    public void cancel(View view) {
        finish();
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        FragmentManager fm = getSupportFragmentManager();

        // On recreation the FragmentManager restores the existing fragments itself, so the first
        // step is only added when no fragment with this tag is present; otherwise a second copy
        // would cover the restored one.
        if (fm.findFragmentByTag("DriverFragment") == null) {
            fm.beginTransaction().replace(R.id.content_frame, new DriverFragment(), "DriverFragment").commit();
        }
    }

    /**
     * Common base of the four steps: binds each fragment to the host and to the shared params
     * Bundle, and saves and restores that Bundle with the fragment's state.
     */
    public static abstract class RegistrationFragment extends Fragment {
        /**
         * This private instance is used only until onAttach replaces it with the activity's
         * helper.
         */
        public RegistrationHelper registrationHelper = new RegistrationHelper();

        public RegistrationActivity parent;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // The host must be a RegistrationActivity; attaching the fragment to any other context
            // throws ClassCastException here.
            parent = (RegistrationActivity) context;
            // From here on every step writes into the same Bundle, so a value typed on one page is
            // readable on the next.
            registrationHelper = parent.activityRegistrationHelper;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // onAttach runs before onCreate, so the saved values are merged into the activity's
            // shared Bundle; putAll overwrites any key that already exists with the saved value.
            if (savedInstanceState != null) {
                registrationHelper.params.putAll(savedInstanceState.getBundle("RegistrationHelper"));
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // Stores the whole shared Bundle, so each attached step saves every step's values
            // under the same key.
            outState.putBundle("RegistrationHelper", registrationHelper.params);
        }
    }

    /**
     * First step: name, password twice and phone number; Next stays disabled until all five fields
     * hold text.
     */
    public static class DriverFragment extends RegistrationFragment {
        public DriverFragment() {
        }

        public EditText etFirstName;
        public EditText etLastName;
        public EditText etPassword;
        public EditText etRepeatPassword;
        public EditText etPhoneNumber;
        public Button btnNext;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.fragment_registration_driver, container, false);

            etFirstName = v.findViewById(R.id.first_name);
            etLastName = v.findViewById(R.id.last_name);
            etPassword = v.findViewById(R.id.password);
            etRepeatPassword = v.findViewById(R.id.repeat_password);
            etPhoneNumber = v.findViewById(R.id.phone_number);

            // Same Bundle object as params, not a snapshot; the watchers added below write into it
            // as the text changes.
            Bundle saved = registrationHelper.params;

            // Must be found before the setText calls below, because each call fires a
            // NextEnableListener that calls btnNext.setEnabled; with btnNext still null that call
            // would throw.
            btnNext = v.findViewById(R.id.btn_next);
            Button btnBack = v.findViewById(R.id.btn_back);

            // Each watcher is attached before its setText, so restoring a saved value also writes
            // it back and recomputes whether Next is enabled, with no separate initial check.
            etFirstName.addTextChangedListener(new NextEnableListener("firstName"));
            etFirstName.setText(saved.getString("firstName"));

            etLastName.addTextChangedListener(new NextEnableListener("lastName"));
            etLastName.setText(saved.getString("lastName"));

            etPassword.addTextChangedListener(new NextEnableListener("password"));
            etPassword.setText(saved.getString("password"));

            etRepeatPassword.addTextChangedListener(new NextEnableListener("repeatPassword"));
            etRepeatPassword.setText(saved.getString("repeatPassword"));

            etPhoneNumber.addTextChangedListener(new NextEnableListener("phoneNumber"));
            etPhoneNumber.setText(saved.getString("phoneNumber"));
            etPhoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int id, KeyEvent event) {
                    // The keyboard action on the last field acts as Next only when Next is
                    // enabled; performClick returns true when the click listener ran, and a false
                    // result leaves the action to the default handling.
                    return btnNext.isEnabled() && btnNext.performClick();
                }
            });

            // Back goes through the activity, which pops the back stack; on this first step
            // nothing is on the stack, so the activity finishes.
            btnBack.setOnClickListener(v1 -> parent.onBackPressed());

            btnNext.setOnClickListener(v12 -> {
                synchronized (DriverFragment.this) {
                    // Checks run in order and only the first failure shows an error; the form then
                    // stays on this step.
                    if (!etPassword.getText().toString().equals(etRepeatPassword.getText().toString())) {
                        etRepeatPassword.setError(getString(R.string.passwords_dont_match));
                    } else if(etPhoneNumber.getText().toString().matches(".*[a-zA-Z]+.*")){
                        etPhoneNumber.setError(getString(R.string.alphabet_in_phone_number));
                    } else {
                        // The stored value is the zone ID string, for example "America/Toronto",
                        // not a numeric offset; onCompanyFound sends it as "timezone".
                        String timeZoneId = TimeZone.getDefault().getID();
                        registrationHelper.params.putString("timezoneOffsetFromUTC", timeZoneId);
                        FragmentManager fm = parent.getSupportFragmentManager();
                        // When a fragment with this tag is already present, Next does nothing.
                        if (fm.findFragmentByTag("licenseFragment") == null) {
                            // The four animations are enter, exit, pop-enter and pop-exit, so Back
                            // plays the reverse slide; addToBackStack is what lets Back return to
                            // this step.
                            fm.beginTransaction()
                                    .setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right)
                                    .replace(R.id.content_frame, new LicenseFragment(), "licenseFragment")
                                    .addToBackStack(null).commit();
                        }
                    }
                }
            });

            return v;
        }

        /**
         * Stores one field's text under its key and enables Next only while all five fields are
         * non-empty.
         */
        public final class NextEnableListener implements TextWatcher {
            public final String key;

            public NextEnableListener(String key) {
                this.key = key;
            }

            @Override
            public void afterTextChanged(Editable s) {
                registrationHelper.putString(key, s.toString());

                // Example: every field filled except the phone number gives false, so Next stays
                // disabled.
                boolean enabled = etFirstName.length() > 0 && etLastName.length() > 0 &&
                        etPassword.length() > 0 && etRepeatPassword.length() >0 && etPhoneNumber.length() > 0;
                btnNext.setEnabled(enabled);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }
    }

    /**
     * Second step: licence number plus country and jurisdiction, taken from one of three spinners
     * chosen by the country spinner.
     */
    public static class LicenseFragment extends RegistrationFragment {
        public LicenseFragment() {
        }

        public EditText etDriversLicenseNumber;
        public Spinner spCountry;
        public TextView tvProvinceLabel;
        public TextView tvStateLabel;
        public Spinner spProvinceCanada;
        public Spinner spStateUsa;
        public Spinner spStateMexico;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (savedInstanceState != null) {
                registrationHelper.params.putAll(savedInstanceState.getBundle("RegistrationHelper"));
            }

            View v = inflater.inflate(R.layout.fragment_registration_driver_license, container, false);

            etDriversLicenseNumber = v.findViewById(R.id.drivers_license);
            spCountry = v.findViewById(R.id.drivers_license_country);
            tvProvinceLabel = v.findViewById(R.id.drivers_license_province_label);
            tvStateLabel = v.findViewById(R.id.drivers_license_state_label);
            spProvinceCanada = v.findViewById(R.id.drivers_license_province_canada);
            spStateUsa = v.findViewById(R.id.drivers_license_state_usa);
            spStateMexico = v.findViewById(R.id.drivers_license_state_mexico);

            Button btnNext = v.findViewById(R.id.btn_next);
            Button btnBack = v.findViewById(R.id.btn_back);

            Bundle saved = registrationHelper.params;

            TextView header = v.findViewById(R.id.drivers_license_header);
            // The header uses the first name from the previous step, read from the shared Bundle.
            header.setText(getString(R.string.registration_header_drivers_license, registrationHelper.params.getString("firstName")));

            // Attached before setText so that restoring the saved number also stores it again and
            // updates Next.
            etDriversLicenseNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                    registrationHelper.params.putString("driversLicense", s.toString());
                    btnNext.setEnabled(s.length() > 0);
                }
            });
            etDriversLicenseNumber.setText(saved.getString("driversLicense"));
            // Sets the initial state directly, so it does not depend on the watcher having fired
            // during setText.
            btnNext.setEnabled(etDriversLicenseNumber.getText().length() > 0);

            btnBack.setOnClickListener(b -> parent.onBackPressed());

            // A missing key gives 0, the first entry, which the country switch treats as Canada;
            // selections are restored before any listener is attached.
            spCountry.setSelection(saved.getInt("driversLicenseCountryPosition"));
            spProvinceCanada.setSelection(saved.getInt("dlProvinceCanadaPosition", 0));
            spStateUsa.setSelection(saved.getInt("dlStateUsaPosition", 0));
            spStateMexico.setSelection(saved.getInt("dlStateMexicoPosition", 0));

            spCountry.setOnItemSelectedListener(new OnCountrySelectedListener());
            spProvinceCanada.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The first two characters of the item label serve as the jurisdiction code: a
                    // label starting "ON" stores "ON"; a label shorter than two characters would
                    // throw StringIndexOutOfBoundsException.
                    String dlJurisdiction = spProvinceCanada.getSelectedItem().toString().substring(0, 2);
                    registrationHelper.params.putString("driversLicenseJurisdiction", dlJurisdiction);
                    // The helper's putInt takes the value first and the key second, the reverse of
                    // Bundle.putInt.
                    registrationHelper.putInt(position, "dlProvinceCanadaPosition");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            spStateUsa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String dlJurisdiction = spStateUsa.getSelectedItem().toString().substring(0, 2);
                    registrationHelper.params.putString("driversLicenseJurisdiction", dlJurisdiction);
                    registrationHelper.putInt(position, "dlStateUsaPosition");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            spStateMexico.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String dlJurisdiction = spStateMexico.getSelectedItem().toString().substring(0, 2);
                    registrationHelper.params.putString("driversLicenseJurisdiction", dlJurisdiction);
                    registrationHelper.putInt(position, "dlStateMexicoPosition");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // The button is disabled and enabled again inside this one handler, so it is usable
            // again as soon as the click returns; the tag lookup is what prevents a second
            // DotFragment.
            btnNext.setOnClickListener(nextButton -> {
                try {
                    nextButton.setEnabled(false);
                    FragmentManager fm = parent.getSupportFragmentManager();
                    if (fm.findFragmentByTag("dotFragment") == null) {
                        fm.beginTransaction()
                                .setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right)
                                .replace(R.id.content_frame, new DotFragment(), "dotFragment")
                                .addToBackStack(null).commit();
                    }
                } finally {
                    nextButton.setEnabled(true);
                }
            });

            return v;
        }

        /**
         * Maps country positions 0, 1 and 2 to "CA", "US" and "MX", stores the jurisdiction from
         * that country's spinner and shows only that spinner and its label. Any other position
         * hides all five views and writes no country, but its position is still stored.
         */
        public final class OnCountrySelectedListener implements AdapterView.OnItemSelectedListener {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int provinceVisibility = View.GONE;
                int stateUsaVisibility = View.GONE;
                int stateMexicoVisibility = View.GONE;
                int provinceLabelVisibility = View.GONE;
                int stateLabelVisibility = View.GONE;
                Bundle bundle = registrationHelper.params;
                switch (position) {
                    case 0: // Canada
                        // Reads the current item of the province spinner, so changing country
                        // refreshes the jurisdiction even when that spinner's own listener does
                        // not fire.
                        String dlJurisdiction = spProvinceCanada.getSelectedItem().toString().substring(0, 2);
                        bundle.putString("driversLicenseCountry", "CA");
                        bundle.putString("driversLicenseJurisdiction", dlJurisdiction);
                        provinceLabelVisibility = View.VISIBLE;
                        provinceVisibility = View.VISIBLE;
                        break;
                    case 1: // US
                        dlJurisdiction = spStateUsa.getSelectedItem().toString().substring(0, 2);
                        bundle.putString("driversLicenseCountry", "US");
                        bundle.putString("driversLicenseJurisdiction", dlJurisdiction);
                        stateLabelVisibility = View.VISIBLE;
                        stateUsaVisibility = View.VISIBLE;
                        break;
                    case 2: //MX
                        dlJurisdiction = spStateMexico.getSelectedItem().toString().substring(0, 2);
                        bundle.putString("driversLicenseCountry", "MX");
                        bundle.putString("driversLicenseJurisdiction", dlJurisdiction);
                        // Mexico shares the state label with the US; only the province label is
                        // tied to Canada.
                        stateLabelVisibility = View.VISIBLE;
                        stateMexicoVisibility = View.VISIBLE;
                        break;
                }

                registrationHelper.putInt(position, "driversLicenseCountryPosition");
                tvProvinceLabel.setVisibility(provinceLabelVisibility);
                tvStateLabel.setVisibility(stateLabelVisibility);
                spProvinceCanada.setVisibility(provinceVisibility);
                spStateUsa.setVisibility(stateUsaVisibility);
                spStateMexico.setVisibility(stateMexicoVisibility);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }
    }

    /**
     * Third step: DOT and NSC numbers plus the own-authority checkbox; Next needs at least one of
     * the two numbers.
     */
    public static class DotFragment extends RegistrationFragment {
        public DotFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (savedInstanceState != null) {
                registrationHelper.params.putAll(savedInstanceState.getBundle("RegistrationHelper"));
            }

            View v = inflater.inflate(R.layout.fragment_registration_company_dot, container, false);

            EditText etDot = v.findViewById(R.id.dot_number);
            EditText etNsc = v.findViewById(R.id.nsc_number);
            CheckBox cbOwnAuthority = v.findViewById(R.id.is_own_authority);
            Button btnNext = v.findViewById(R.id.btn_next);
            Button btnBack = v.findViewById(R.id.btn_back);

            Bundle saved = registrationHelper.params;

            // Here setText comes before the watcher, so restoring does not write back into the
            // Bundle; the initial Next state is set after both fields are filled.
            etDot.setText(saved.getString("dotNumber"));
            etDot.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                    registrationHelper.params.putString("dotNumber", etDot.getText().toString());
                    // Example: DOT empty and NSC "123" enables Next; clearing both disables it.
                    btnNext.setEnabled(s.length() > 0 || etNsc.getText().length() > 0);
                }
            });

            etNsc.setText(saved.getString("nscNumber"));
            etNsc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                    registrationHelper.params.putString("nscNumber", etNsc.getText().toString());
                    btnNext.setEnabled(s.length() > 0 || etDot.getText().length() > 0);
                }
            });
            cbOwnAuthority.setOnCheckedChangeListener((buttonView, isChecked) -> {
                registrationHelper.params.putBoolean("isOwnAuthority", isChecked);
            });
            // The change listener fires only on changes, so the current checkbox state is stored
            // once here so the key always has a value.
            registrationHelper.params.putBoolean("isOwnAuthority", cbOwnAuthority.isChecked());
            btnNext.setEnabled(etDot.getText().length() > 0 || etNsc.getText().length() > 0);

            etNsc.setOnEditorActionListener((view, id, keyEvent) -> {
                return btnNext.isEnabled() && btnNext.performClick();
            });

            btnBack.setOnClickListener(b -> parent.onBackPressed());

            // Unlike the earlier steps, this handler does no tag lookup: each click commits a new
            // CompanyFragment and a new back-stack entry.
            btnNext.setOnClickListener(nextButton -> {
                CompanyFragment companyFragment = new CompanyFragment();
                parent.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right)
                        .replace(R.id.content_frame, companyFragment, "companyFragment")
                        .addToBackStack(null).commit();
            });

            return v;
        }
    }

    /**
     * Last step: company name, safety email, address, city, postal code and a country/state pair;
     * Next submits the company through the helper.
     */
    public static class CompanyFragment extends RegistrationFragment {
        public CompanyFragment() {
        }

        public EditText etCompanyName;
        public EditText etCompanyEmail;
        public EditText etAddress;
        public EditText etCity;
        public EditText etPostalCode;
        public Spinner spCountry;
        public TextView tvProvinceLabel;
        public TextView tvStateLabel;
        public Spinner spProvinceCanada;
        public Spinner spStateUsa;
        public Spinner spStateMexico;

        /**
         * The answer of the company sign-up (also used by DispatchingClickListener's copy of the
         * Next button).
         */
        public final FunctionCallback<Company> companyCallback = new FunctionCallback<Company>() {
            @Override
            public void done(Company company, ParseException e) {
                // On failure the form stays open so the user can correct the input and press Next
                // again.
                if (e != null) {
                    if (CrashlyticsUtil.isInitialized()) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    // Parse error 202: username already taken
                    if (e.getCode() == 202) {
                        etCompanyEmail.setError(getString(R.string.error_email_taken));
                    } else {
                        ToastUtil.makeToast(getContext(), e.getMessage(), true);
                        Timber.e("Couldn't create company: %s", e.getMessage());
                    }
                } else {
                    // Success goes on to register the driver against this company.
                    parent.onCompanyFound(company);
                }
            }
        };

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (savedInstanceState != null) {
                registrationHelper.params.putAll(savedInstanceState.getBundle("RegistrationHelper"));
            }

            View v = inflater.inflate(R.layout.fragment_registration_company_info, container, false);

            etCompanyName = v.findViewById(R.id.company_name);
            etCompanyEmail = v.findViewById(R.id.company_email);
            etAddress = v.findViewById(R.id.address);
            etCity = v.findViewById(R.id.city);
            etPostalCode = v.findViewById(R.id.postal_code);
            spCountry = v.findViewById(R.id.country);
            tvProvinceLabel = v.findViewById(R.id.province_label);
            tvStateLabel = v.findViewById(R.id.state_label);
            spProvinceCanada = v.findViewById(R.id.province_canada);
            spStateUsa = v.findViewById(R.id.state_usa);
            spStateMexico = v.findViewById(R.id.state_mexico);

            Button btnNext = v.findViewById(R.id.btn_next);
            Button btnBack = v.findViewById(R.id.btn_back);

            Bundle saved = registrationHelper.params;

            // Watchers are attached before setText, so restoring saved text also sets Next through
            // isValid.
            etCompanyName.addTextChangedListener(new NextEnableListener(btnNext, "companyName"));
            etCompanyName.setText(saved.getString("companyName"));
            etCompanyEmail.addTextChangedListener(new NextEnableListener(btnNext, "safetyEmailAddress"));
            etCompanyEmail.setText(saved.getString("safetyEmailAddress"));
            etAddress.addTextChangedListener(new NextEnableListener(btnNext, "address"));
            etAddress.setText(saved.getString("address"));
            etCity.addTextChangedListener(new NextEnableListener(btnNext, "city"));
            etCity.setText(saved.getString("city"));
            etPostalCode.addTextChangedListener(new NextEnableListener(btnNext, "postalCode"));
            etPostalCode.setText(saved.getString("postalCode"));

            btnBack.setOnClickListener(b -> parent.onBackPressed());

            btnNext.setOnClickListener(nextButton -> {
                // Validity is checked again on click, not only through the watcher-driven enabled
                // state.
                if (isValid()) {
                    // The clicked view and the callback are passed on; companyCallback receives
                    // the outcome.
                    registrationHelper.submitCompanyInfo(nextButton, companyCallback);
                }
            });

            spCountry.setSelection(saved.getInt("companyCountryPosition"));
            spProvinceCanada.setSelection(saved.getInt("companyProvinceCanadaPosition", 0));
            spStateUsa.setSelection(saved.getInt("companyStateUsaPosition", 0));
            spStateMexico.setSelection(saved.getInt("companyStateMexicoPosition", 0));

            spCountry.setOnItemSelectedListener(new OnCountrySelectedListener());
            spProvinceCanada.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // All three region spinners write the same "state" key, so the last selection
                    // event decides the value sent.
                    registrationHelper.putString("state", spProvinceCanada.getSelectedItem().toString().substring(0, 2));
                    registrationHelper.putInt(position, "companyProvinceCanadaPosition");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            spStateUsa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    registrationHelper.putString("state", spStateUsa.getSelectedItem().toString().substring(0, 2));
                    registrationHelper.putInt(position, "companyStateUsaPosition");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            spStateMexico.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    registrationHelper.putString("state", spStateMexico.getSelectedItem().toString().substring(0, 2));
                    registrationHelper.putInt(position, "companyStateMexicoPosition");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            return v;
        }

        /**
         * Only checks that each of the five fields is non-empty; the email format is not checked
         * here, and a taken address is reported through companyCallback.
         */
        private boolean isValid() {
            return etCompanyName.length() > 0 && etCompanyEmail.length() > 0 && etAddress.length() > 0 &&
                    etCity.length() > 0 && etPostalCode.length() > 0;
        }

        /**
         * Same job as the driver step's listener, but it gets the button through its constructor
         * and uses isValid for the enabled state.
         */
        public final class NextEnableListener implements TextWatcher {
            public final Button button;
            public final String key;

            public NextEnableListener(Button button, String key) {
                this.button = button;
                this.key = key;
            }

            @Override
            public void afterTextChanged(Editable s) {
                registrationHelper.putString(key, s.toString());
                button.setEnabled(isValid());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }

        /**
         * Same country mapping as the licence step, but it writes the "country" and "state" keys
         * and the companyCountryPosition key instead of the licence keys.
         */
        public final class OnCountrySelectedListener implements AdapterView.OnItemSelectedListener {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int provinceVisibility = View.GONE;
                int stateUsaVisibility = View.GONE;
                int stateMexicoVisibility = View.GONE;
                int provinceLabelVisibility = View.GONE;
                int stateLabelVisibility = View.GONE;
                switch (position) {
                    case 0: // Canada
                        registrationHelper.putString("country", "CA");
                        registrationHelper.putString("state", spProvinceCanada.getSelectedItem().toString().substring(0, 2));
                        provinceLabelVisibility = View.VISIBLE;
                        provinceVisibility = View.VISIBLE;
                        break;
                    case 1: // US
                        registrationHelper.putString("country", "US");
                        registrationHelper.putString("state", spStateUsa.getSelectedItem().toString().substring(0, 2));
                        stateLabelVisibility = View.VISIBLE;
                        stateUsaVisibility = View.VISIBLE;
                        break;
                    case 2: //MX
                        registrationHelper.putString("country", "MX");
                        registrationHelper.putString("state", spStateMexico.getSelectedItem().toString().substring(0, 2));
                        stateLabelVisibility = View.VISIBLE;
                        stateMexicoVisibility = View.VISIBLE;
                        break;
                }

                registrationHelper.putInt(position, "companyCountryPosition");
                tvProvinceLabel.setVisibility(provinceLabelVisibility);
                tvStateLabel.setVisibility(stateLabelVisibility);
                spProvinceCanada.setVisibility(provinceVisibility);
                spStateUsa.setVisibility(stateUsaVisibility);
                spStateMexico.setVisibility(stateMexicoVisibility);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }
    }

    /**
     * Builds the "addDriver" request from the shared Bundle: entered values are copied under the
     * server's field names, a few fields are fixed, and the call runs off the main thread.
     */
    public final void onCompanyFound(Company company) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> userInfo = new HashMap<>();
        Bundle saved = activityRegistrationHelper.params;
        userInfo.put("firstName", saved.getString("firstName"));
        userInfo.put("lastName", saved.getString("lastName"));
        userInfo.put("companyObjectId", saved.getString("companyId"));
        userInfo.put("phoneNumber", saved.getString("phoneNumber"));
        userInfo.put("password", saved.getString("password"));
        userInfo.put("timezone", saved.getString("timezoneOffsetFromUTC"));
        userInfo.put("driversLicense", saved.getString("driversLicense"));
        userInfo.put("driversLicenseJurisdiction", saved.getString("driversLicenseJurisdiction"));
        userInfo.put("driversLicenseCountry", saved.getString("driversLicenseCountry"));
        // A null company only leaves out "prefix"; the request is still sent.
        if (company != null) {
            userInfo.put("prefix", company.getString("prefix"));
        }
        // Both flags are always sent as true; the form has no control for them.
        userInfo.put("yardMoves", Boolean.TRUE);
        userInfo.put("personalUseCMV", Boolean.TRUE);
        // getBoolean returns false when the key is absent.
        userInfo.put("isOwnAuthority", saved.getBoolean("isOwnAuthority"));
        userInfo.put("registrationSource", 1);
        params.put("userInfo", userInfo);
        // The task runs the cloud function named in executeOnExecutor on the thread pool; its
        // callback shows the success toast and always passes the result and exception on to
        // onDriverAdded.
        new RegistrationHelper.ParseAsyncTask<Object>(this, params, (onSuccess, e) -> {
            if (e == null) {
                Toast.makeText(RegistrationActivity.this, R.string.driver_registered, Toast.LENGTH_SHORT).show();
            }
            onDriverAdded(onSuccess, e);
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "addDriver");
    }

    /**
     * The answer of "addDriver": texts the new driver its username, shows it and closes this
     * screen when that dialog goes; an error is shown and the form stays.
     */
    public final void onDriverAdded(Object result, ParseException parseException) {
        Object[] logArgs;
        // The result must be a Driver or null; any other type throws ClassCastException here.
        Driver driver = (Driver) result;
        RegistrationActivity registrationActivity = this;
        if (driver != null) {
            // Username and phone come from the driver's "user" pointer, so that object has to be
            // included in the result.
            String username = ((ParseUser) driver.getParseObject("user")).getUsername();
            String phoneNumber = ((ParseUser) driver.getParseObject("user")).getString("phoneNumber");
            String message = registrationActivity.getString(R.string.your_username_is) + username;
            HashMap hashMap = new HashMap();
            hashMap.put("message", message);
            hashMap.put("receiver", phoneNumber);
            // The text message goes out in the background; nothing here waits for it or checks its
            // outcome, so a failed text does not stop the registration.
            ParseCloud.callFunctionInBackground("twilioSendText", hashMap, new LoginActivity$$ExternalSyntheticLambda5(2));
            // The launching intent is reused as the result data, with the new credentials added as
            // extras.
            Intent intent = registrationActivity.getIntent();
            intent.putExtra("username", username);
            intent.putExtra("password", registrationActivity.activityRegistrationHelper.params.getString("password"));
            // The caller reads the username and password extras
            // from this intent.
            registrationActivity.setResult(Activity.RESULT_OK, intent);
            message = registrationActivity.getString(R.string.account_created_message, new Object[]{username});
            AlertDialog.Builder builder = new AlertDialog.Builder(registrationActivity);
            builder.setTitle(R.string.account_created_title);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.ok, null);
            // Any dismissal, OK or otherwise, finishes the activity, so the result set above is
            // what the caller gets.
            builder.setOnDismissListener(dialog -> registrationActivity.finish());
            builder.show();
            return;
        } else if (parseException != null) {
            if (CrashlyticsUtil.isInitialized()) {
                FirebaseCrashlytics.getInstance().recordException(parseException);
            }
            ToastUtil.makeToast(registrationActivity, parseException.getMessage(), true);
            logArgs = new Object[]{parseException.getMessage()};
            Timber.w("Couldn't create driver: %s", logArgs);
            return;
        } else {
            return;
        }
    }
}
