package com.brilelia.eld;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brilelia.eld.hal.UnifiedSDKManager;
import com.brilelia.eld.hal.controller.UnifiedTrackerController;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.util.ToastUtil;

/**
 * ELD firmware screen (Settings, when the driver module enables unified firmware updates): shows
 * the connected ELD and asks the connected tracker for a firmware update; an available update is
 * then offered by the firmware notice.
 */
public class BleActivity extends AppCompatActivity {
    public TextView tvBleDevice;
    public Button btnCheckFirmware;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble);
        setTitle(R.string.settings_title_click_for_upgrade_pt30_firmware);
        tvBleDevice = findViewById(R.id.tvBleDevice);
        btnCheckFirmware = findViewById(R.id.btnCheckFirmware);
        btnCheckFirmware.setOnClickListener(v -> checkFirmware());
        Button btnClose = findViewById(R.id.btnCloseBle);
        btnClose.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        HTLService access = HTLService.getAccess(this);
        // Set on every resume, so the label follows connection changes made while this screen was
        // hidden.
        tvBleDevice.setText(access.isConnected() ? R.string.ble_eld_connected : R.string.ble_eld_not_connected);
    }

    public final void checkFirmware() {
        // The last check time is cleared so this check is not skipped as too recent.
        LocalGeneral.putLong(0L, "LAST_TIME_CHECK_FIRMWARE");
        HTLService access = HTLService.getAccess(SwitchboardApplication.instance);
        // Only a connected unified tracker can check its firmware.
        if (access.isConnected() && access.btController instanceof UnifiedTrackerController) {
            UnifiedSDKManager.getInstance().checkIfFirmwareUpdateAvailable();
            btnCheckFirmware.setText(R.string.pref_click_for_upgrade_pt30_firmware_message);
            // The button stays disabled until the screen is created again, so one check runs per
            // visit.
            btnCheckFirmware.setEnabled(false);
        } else {
            // With no connection, or with another tracker type, only an error toast is shown. The
            // button stays usable.
            ToastUtil.makeToast(this, getString(R.string.pref_click_for_upgrade_pt30_firmware_error), false);
        }
    }
}
