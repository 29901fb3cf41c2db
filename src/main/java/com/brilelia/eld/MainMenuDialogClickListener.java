/*
 * A single click listener that serves three dialogs, chosen by the classId each constructor fixes.
 * Case 0 handles the co-driver duty status choice in MainMenuActivity. Case 1 checks a password
 * before opening logs in LogsMenuActivity. Case 2 saves DOT/NSC numbers from
 * AddDotNscNumberDialogFragment. The fields are typed loosely and reused, so each branch casts
 * them back to what its own constructor stored.
 */
package com.brilelia.eld;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.fragment.AddDotNscNumberDialogFragment;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;

import io.realm.Realm;

import com.brilelia.eld.singleton.PasswordManager;
import com.brilelia.eld.util.ToastUtil;

public final class MainMenuDialogClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, so each branch's casts match the objects that constructor
     * stored.
     */
    public final int classId;
    public final Object owner;
    public final TextView primaryView;
    public final Object secondaryValue;
    public final Object extraValue;
    /**
     * Holds an AlertDialog for cases 0 and 1, but the LocalDriver for case 2.
     */
    public final Object dialog;

    public MainMenuDialogClickListener(EditText passwordText, AlertDialog alertDialog, LogsMenuActivity logsMenuActivity, Boolean logsOption, String username) {
        this.classId = 1;
        this.owner = logsMenuActivity;
        this.primaryView = passwordText;
        this.secondaryValue = username;
        this.extraValue = logsOption;
        this.dialog = alertDialog;
    }

    public MainMenuDialogClickListener(MainMenuActivity mainMenuActivity, Button firstButton, AlertDialog alertDialog, Button secondButton, TextView errorView) {
        this.classId = 0;
        this.owner = mainMenuActivity;
        this.primaryView = firstButton;
        this.dialog = alertDialog;
        this.secondaryValue = secondButton;
        this.extraValue = errorView;
    }

    public MainMenuDialogClickListener(AddDotNscNumberDialogFragment fragment, EditText firstText, EditText secondText, LocalDriver localDriver, Realm realm) {
        this.classId = 2;
        this.owner = fragment;
        this.primaryView = firstText;
        this.secondaryValue = secondText;
        this.dialog = localDriver;
        this.extraValue = realm;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                MainMenuActivity mainMenuActivity = (MainMenuActivity) this.owner;
                TextView firstButton = this.primaryView;
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                Object secondButton = this.secondaryValue;
                Object errorView = this.extraValue;
                int i = MainMenuActivity.$r8$clinit;
                mainMenuActivity.getClass();
                // firstButton is checked first, so if both buttons were activated the result is
                // ON_DUTY_NOT_DRIVING.
                if (((Button) firstButton).isActivated()) {
                    mainMenuActivity.performCoDriverLogin(DutyStatusTypeEnum.ON_DUTY_NOT_DRIVING);
                    alertDialog.dismiss();
                    return;
                } else if (((Button) secondButton).isActivated()) {
                    mainMenuActivity.performCoDriverLogin(DutyStatusTypeEnum.SLEEPER_BERTH);
                    alertDialog.dismiss();
                    return;
                } else {
                    ((TextView) errorView).setVisibility(View.VISIBLE);
                    return;
                }
            case 1:
                LogsMenuActivity logsMenuActivity = (LogsMenuActivity) this.owner;
                EditText editText = (EditText) this.primaryView;
                String username = (String) this.secondaryValue;
                Boolean logsOption = (Boolean) this.extraValue;
                AlertDialog passwordDialog = (AlertDialog) this.dialog;
                int i2 = LogsMenuActivity.$r8$clinit;
                // The keyboard is hidden through the password field's window token before the
                // check. If the service is unavailable, this step is skipped.
                InputMethodManager inputMethodManager = (InputMethodManager) logsMenuActivity.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                // The stored value is looked up under the pref_password_for_ string plus the
                // username. A missing entry reads as the empty string.
                String savedHash = logsMenuActivity.getSharedPreferences(logsMenuActivity.getString(R.string.pref_driver_details), 0).getString(logsMenuActivity.getString(R.string.pref_password_for_) + username, "");
                String password = editText.getText().toString();
                // Access is refused only when a stored value exists, the username is non-null and
                // the hash of the typed text differs. With nothing stored, any input passes. After
                // a refusal the dialog stays open so the user can retry.
                if (savedHash != null && !savedHash.equals("") && username != null && !PasswordManager.INSTANCE.generateHash(password).equals(savedHash)) {
                    ToastUtil.makeToast(logsMenuActivity, logsMenuActivity.getString(R.string.error_incorrect_password), false);
                    return;
                }
                // The argument is the inverse of the flag: a true option launches with false, and
                // a false option launches with true.
                if (logsOption.booleanValue()) {
                    logsMenuActivity.launchLogsActivity(false);
                } else {
                    logsMenuActivity.launchLogsActivity(true);
                }
                // The dialog is dismissed only after a successful check and launch.
                passwordDialog.dismiss();
                return;
            default:
                AddDotNscNumberDialogFragment addDotNscNumberDialogFragment = (AddDotNscNumberDialogFragment) this.owner;
                EditText firstText = (EditText) this.primaryView;
                EditText secondText = (EditText) this.secondaryValue;
                LocalDriver localDriver = (LocalDriver) this.dialog;
                Realm realm = (Realm) this.extraValue;
                String firstNumber = firstText.getText().toString();
                String secondNumber = secondText.getText().toString();
                // At least one number is required. Leaving a single field blank is accepted and
                // passed on as an empty string.
                if (secondNumber.isEmpty() && firstNumber.isEmpty()) {
                    ToastUtil.makeToast(view.getContext(), "A NSC number or DOT number is required", false);
                    return;
                }
                // Both values are written inside one Realm transaction. The fragment is dismissed
                // only after executeTransaction returns.
                realm.executeTransaction(new DotNscNumberTransaction(localDriver, firstNumber, secondNumber));
                addDotNscNumberDialogFragment.dismiss();
                return;
        }
    }
}
