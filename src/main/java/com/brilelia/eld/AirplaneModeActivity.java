/*
 * Shows and flips the device-wide airplane mode setting. onResume refreshes the label so it
 * matches changes made elsewhere. Each tap reads the current value, writes its opposite,
 * broadcasts the change and refreshes the label again. When writing the global setting is refused
 * with a SecurityException, the system's airplane mode settings screen is opened so the driver can
 * change it there.
 */
package com.brilelia.eld;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brilelia.eld.util.ToastUtil;

import timber.log.Timber;

/**
 * Airplane mode screen of the Mason tablets (offered by Settings only there): shows whether
 * airplane mode is on and toggles it. The managed tablet lets the app write the global setting;
 * where that is refused, the system's airplane mode settings are opened instead.
 */
public class AirplaneModeActivity extends AppCompatActivity {
    public TextView tvAirplaneModeState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airplane_mode);
        setTitle(R.string.settings_title_click_for_airplane);
        tvAirplaneModeState = findViewById(R.id.tvAirplaneModeState);
        Button btnToggle = findViewById(R.id.btnToggleAirplaneMode);
        btnToggle.setOnClickListener(v -> toggleAirplaneMode());
        Button btnClose = findViewById(R.id.btnCloseAirplaneMode);
        btnClose.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        showState();
    }

    public final boolean isAirplaneModeOn() {
        // A missing setting counts as off (default 0), and any nonzero value counts as on.
        return Settings.Global.getInt(getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public final void showState() {
        tvAirplaneModeState.setText(isAirplaneModeOn() ? R.string.airplane_mode_on : R.string.airplane_mode_off);
    }

    public final void toggleAirplaneMode() {
        boolean turnOn = !isAirplaneModeOn();
        try {
            Settings.Global.putInt(getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, turnOn ? 1 : 0);
            Intent changed = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
            // Matches the system's airplane mode change broadcast, whose "state" extra holds the
            // new value.
            changed.putExtra("state", turnOn);
            sendBroadcast(changed);
            ToastUtil.makeToast(this, R.string.toggled_airplane_mode, false);
        } catch (SecurityException e) {
            Timber.w(e, "Airplane mode cannot be written here");
            try {
                // If no activity handles this settings action, the failure is only logged and
                // nothing changes.
                startActivity(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
            } catch (ActivityNotFoundException notFound) {
                Timber.e(notFound);
            }
        }
        // Runs on both paths. After a refusal the label still shows the old state, since nothing
        // was written.
        showState();
    }
}
