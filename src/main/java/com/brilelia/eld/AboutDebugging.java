/*
 * Builds a read-only diagnostics page once, when the activity is created. It fills one formatted
 * string resource with a fixed app version string, the device maker, model and Android release,
 * the stored username, the IMEI kept in LocalGeneral and whether the HTL service reports an ELD
 * connection. It also wires one button to the Bluetooth log screen and one to close.
 */
package com.brilelia.eld;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;

/**
 * Diagnostics screen (Settings, when the driver module enables the PLM menu): app, device,
 * driver and ELD connection details, and the way to the Bluetooth log.
 */
public class AboutDebugging extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_debugging);
        setTitle(R.string.settings_title_about_debug);

        ParsePersistor persistor = ParsePersistor.INSTANCE;
        // The connection state is read only here, so the text does not change while the screen
        // stays open.
        HTLService access = HTLService.getAccess(this);
        // String.valueOf turns a missing username or IMEI into the text "null" instead of failing,
        // so the page still shows when nobody is logged in.
        String details = getString(R.string.about_debugging_details,
                "2.2.10",
                Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE,
                String.valueOf(persistor.getUsername()),
                String.valueOf(LocalGeneral.getImei()),
                getString(access.isConnected() ? R.string.ble_eld_connected : R.string.ble_eld_not_connected));
        TextView tvDetails = findViewById(R.id.tvAboutDebugging);
        tvDetails.setText(details);

        Button btnBtLogging = findViewById(R.id.btnBtLogging);
        btnBtLogging.setOnClickListener(v -> startActivity(new Intent(this, BTLoggingActivity.class)));
        Button btnClose = findViewById(R.id.btnCloseAboutDebugging);
        btnClose.setOnClickListener(v -> finish());
    }
}
