/*
 * Asks for the driver's password before a protected setting is changed, and applies the change
 * only when the password matches the logged-in username. onCreate reads which setting the intent
 * names and the state chosen, then shows the matching message. confirm either writes the
 * auto-accept choice to the driver's module in a Realm transaction or starts or stops the
 * Bluetooth scan service, then shows a toast and closes. Cancel closes without any change.
 */
package com.brilelia.eld;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.service.foregroundService.BluetoothScanForegroundService;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.PasswordManager;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.ToastUtil;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Confirms a protected device setting with the driver's password before applying it: accepting
 * carrier edits automatically (EXTRA_IS_AUTO_ACCEPT_EDIT) or scanning for ELDs
 * (EXTRA_IS_DISABLE_BT_SCAN). The matching *_ACTIVE extra is the state the driver chose.
 */
public class ChangeAuthActivity extends AppCompatActivity {
    public boolean isAutoAcceptEdit;
    public boolean isDisableBTScan;
    public boolean active;
    public EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_auth);

        Intent intent = getIntent();
        isAutoAcceptEdit = intent.getBooleanExtra("EXTRA_IS_AUTO_ACCEPT_EDIT", false);
        isDisableBTScan = intent.getBooleanExtra("EXTRA_IS_DISABLE_BT_SCAN", false);
        // active comes from the extra of whichever setting is named. Auto-accept wins when both
        // flags are set, and when neither is set the scan extra is read.
        active = isAutoAcceptEdit
                ? intent.getBooleanExtra("EXTRA_IS_AUTO_ACCEPT_EDIT_ACTIVE", false)
                : intent.getBooleanExtra("EXTRA_IS_DISABLE_BT_SCAN_ACTIVE", false);

        TextView message = findViewById(R.id.tvChangeAuthMessage);
        if (isAutoAcceptEdit) {
            message.setText(active ? R.string.change_auth_auto_accept_on : R.string.change_auth_auto_accept_off);
        } else {
            message.setText(active ? R.string.change_auth_disable_scan_on : R.string.change_auth_disable_scan_off);
        }
        etPassword = findViewById(R.id.etChangeAuthPassword);
        Button btnCancel = findViewById(R.id.btnChangeAuthCancel);
        btnCancel.setOnClickListener(v -> finish());
        Button btnConfirm = findViewById(R.id.btnChangeAuthConfirm);
        btnConfirm.setOnClickListener(v -> confirm());
    }

    public final void confirm() {
        String password = etPassword.getText().toString();
        // A wrong password leaves the screen open with an error on the field so the driver can
        // retry, and nothing is changed.
        if (!PasswordManager.INSTANCE.verifyPassword(ParsePersistor.INSTANCE.getUsername(), password)) {
            etPassword.setError(getString(R.string.error_incorrect_password));
            etPassword.requestFocus();
            return;
        }
        if (isAutoAcceptEdit) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                String driverId = ParsePersistor.INSTANCE.getDriverId();
                RealmQuery<LocalDriverModule> query = realm.where(LocalDriverModule.class);
                query.equalTo("driver", driverId);
                // With no driver id the query is not run, module stays null and nothing is
                // written.
                LocalDriverModule module = driverId != null ? query.findFirst() : null;
                if (module != null) {
                    // The chosen state is passed as 1 or 0 together with the managed module, which
                    // has to be written inside this transaction while the Realm is still open.
                    realm.executeTransaction(new SettingsActivity$CheckForUpdateFragment$3$$ExternalSyntheticLambda0(module, active ? 1 : 0));
                }
            }
        } else if (isDisableBTScan) {
            // Active here means scanning is disabled, so the scan foreground service is stopped;
            // otherwise the HTL service starts the scan service again.
            if (active) {
                stopService(new Intent(this, BluetoothScanForegroundService.class));
            } else {
                HTLService.getAccess(this).initBluetoothScanService();
            }
        }
        // Reached after every correct password, including when no module was found and nothing was
        // written.
        ToastUtil.makeToast(this, R.string.change_auth_saved, false);
        finish();
    }
}
