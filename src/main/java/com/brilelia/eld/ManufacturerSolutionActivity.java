/*
 * Shows a diagnostics screen for checking and simulating malfunction conditions: timing, data
 * recording (storage), data transfer, GPS and sequence numbers. onCreate binds the views, sends
 * every button to onClick, then fills the three status sections from stored preferences through
 * the setUp methods. While the screen is resumed, a local broadcast receiver reruns the matching
 * setUp method for each of three actions, so results of checks started here can appear without
 * reopening the screen. Several buttons only change shared state held by MalfunctionGenerator,
 * ParsePersistor, LocalGeneral or the location tracker.
 */
package com.brilelia.eld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.parse.ParseUser;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public class ManufacturerSolutionActivity extends BaseSwitchboardActivity implements View.OnClickListener {
    public ProgressBar progress;
    public TextView tvCurrentUTCTime, tvNextTimeCheck, tvTestObd2, tvTimingMalfunctionStatus, tvDataStorageMalfunctionStatus, tvCurrentDataStore, tvDataStorageMalfunctionStatusNextCheck,tvDataTransferNextCheck,tvDataTransferMode,tvDataTransferDiagnosticStatus,tvDataTransferMalFunctionStatus,tvGPSStatus,tvSeq;
    public Button btnCheckCurrentUTCTime, btnTestObd2, btnCheckDataStore, btnCheckDataRecordingCompliance, btnSimulateIncreaseStorage,
            btnSimulateDecreaseStorage, btnResetSimulateStorage, btnCheckDataTransfer,btnTurnGPSOn,btnTurnGPSOff,btnGPSOk,btnSequenceID,btnSeqOk;
    public EditText etGPSLat,etGPSLong,etSeqId;
    /**
     * Default shared preferences, loaded in onCreate before any click can arrive and handed to the
     * MalfunctionGenerator checks as their store.
     */
    public SharedPreferences prefs;

    /**
     * Formats epoch milliseconds as day, abbreviated month, four-digit year and 24-hour time,
     * using the device's default time zone and locale because neither is set on the formatter or
     * the calendar.
     */
    public static String getDate(long milliSeconds) {
        String dateFormat = "dd/MMM/yyyy HH:mm";
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    public final @Override void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_manufacturer_solution);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        btnTestObd2 = findViewById(R.id.btnTestObd2);
        btnCheckCurrentUTCTime = findViewById(R.id.btnCheckExternalUTCTime);
        btnCheckDataStore = findViewById(R.id.btnCheckDataStore);
        btnTurnGPSOn = findViewById(R.id.btnTurnGPSOn);
        btnTurnGPSOff = findViewById(R.id.btnTurnGPSOff);
        btnSequenceID = findViewById(R.id.btnSetSequenceId);
        btnCheckDataRecordingCompliance = findViewById(R.id.btnCheckDataRecordingCompliance);
        btnSimulateIncreaseStorage = findViewById(R.id.btnSimulateIncreaseStorage);
        btnSimulateDecreaseStorage = findViewById(R.id.btnSimulateDecreaseStorage);
        btnResetSimulateStorage = findViewById(R.id.btnResetSimulateStorage);
        btnCheckDataTransfer = findViewById(R.id.btnCheckDataTransfer);
        btnGPSOk = findViewById(R.id.btnGPSLocDesc);
        btnSeqOk = findViewById(R.id.btnSeqOk);

        tvTestObd2 = findViewById(R.id.tvTestObd2);

        tvCurrentUTCTime = findViewById(R.id.tvCurrentUTCTime);
        tvNextTimeCheck = findViewById(R.id.tvNextTimeCheck);
        tvTimingMalfunctionStatus = findViewById(R.id.tvTimingMalfunctionStatus);

        tvCurrentDataStore = findViewById(R.id.tvCurrentDataStore);
        tvDataStorageMalfunctionStatus = findViewById(R.id.tvDataStorageMalfunctionStatus);
        tvDataStorageMalfunctionStatusNextCheck = findViewById(R.id.tvDataStorageMalfunctionStatusNextCheck);

        tvDataTransferNextCheck = findViewById(R.id.tvDataTransferNextCheck);
        tvDataTransferDiagnosticStatus = findViewById(R.id.tvDataTransferDiagnosticStatus);
        tvDataTransferMalFunctionStatus = findViewById(R.id.tvDataTransferMalFunctionStatus);
        tvDataTransferMode = findViewById(R.id.tvDataTransferMode);
        tvGPSStatus = findViewById(R.id.tvGPSStatus);
        // Must come after tvGPSStatus is bound. The label always starts as "on" here; the per-user
        // flag written by the GPS buttons is not read back.
        updateTvGPSStatus(true);
        etGPSLat = findViewById(R.id.editTextGPSLat);
        etGPSLong = findViewById(R.id.editTextGPSLong);
        etSeqId = findViewById(R.id.editTextSeq);
        tvSeq = findViewById(R.id.tvSeq);

        progress = findViewById(R.id.progress);

        btnCheckCurrentUTCTime.setOnClickListener(this);
        btnCheckDataStore.setOnClickListener(this);
        btnCheckDataRecordingCompliance.setOnClickListener(this);
        btnSimulateIncreaseStorage.setOnClickListener(this);
        btnSimulateDecreaseStorage.setOnClickListener(this);
        btnResetSimulateStorage.setOnClickListener(this);
        btnCheckDataTransfer.setOnClickListener(this);
        btnTurnGPSOn.setOnClickListener(this);
        btnTurnGPSOff.setOnClickListener(this);
        btnGPSOk.setOnClickListener(this);
        btnSequenceID.setOnClickListener(this);
        btnSeqOk.setOnClickListener(this);
        btnTestObd2.setOnClickListener(this);


        //Next check for time compliance
        this.setUpTimingComplianceView();
        // The three setUp calls run last because they write into views bound above.
        this.setUpDataRecording();
        this.setupDataTransfer();
    }
    public final void setUpTimingComplianceView() {
        long nextTimeComplianceCheck = MalfunctionGenerator.getLongPreferenceValue(this, "PREF_NEXT_TIMING_CHECK");
        // A stored value of 0 or less leaves the frequency label with its layout text, so an
        // unscheduled check shows no date.
        if (nextTimeComplianceCheck > 0) {
            tvNextTimeCheck.setText("Frequency Check: " + getDate(nextTimeComplianceCheck));
        }

        tvTimingMalfunctionStatus.setText("Malfunction Status: " + MalfunctionGenerator.getStringPreferenceValue(this, "PREF_IN_TIMING_MALFUNCTION_STATUS"));
    }

    public final void setUpDataRecording() {
        long nextDataRecordingCheck = MalfunctionGenerator.getLongPreferenceValue(this, "PREF_NEXT_DATA_RECORDING_CHECK");
        if (nextDataRecordingCheck > 0) {
            tvDataStorageMalfunctionStatusNextCheck.setText("Frequency Check: " + getDate(nextDataRecordingCheck));
        }

        tvDataStorageMalfunctionStatus.setText("Malfunction Status: " + MalfunctionGenerator.getStringPreferenceValue(this, "PREF_IN_DATA_RECORDING_COMPLIANCE_MALFUNCTION_STATUS"));

    }

    public final void setupDataTransfer() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read straight from preferences with a default of 0, so a missing key behaves like no
        // scheduled check.
        long nextCheck = preferences.getLong("PREF_NEXT_DATA_TRANSFER_CHECK", 0);
        if (nextCheck > 0) {
            tvDataTransferNextCheck.setText("Frequency Check: " + getDate(nextCheck));
        }

        String status = MalfunctionGenerator.getStringPreferenceValue(this, "PREF_DATA_TRANSFER_DIAGNOSTIC_STATUS");

        // Mode follows the diagnostic status: "ON" shows Unconfirmed, and any other value shows
        // None.
        if (status.equals("ON")) {
            tvDataTransferMode.setText("Data Transfer Mode: Unconfirmed");
        } else {
            tvDataTransferMode.setText("Data Transfer Mode: None");
        }

        tvDataTransferDiagnosticStatus.setText("Diagnostic: " + status);

        tvDataTransferMalFunctionStatus.setText("Malfunction: " + MalfunctionGenerator.getStringPreferenceValue(this, "PREF_DATA_TRANSFER_MALFUNCTION_STATUS"));


    }

    public final @Override void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_TIMING_DIAG_MAL");
        filter.addAction("ACTION_DATA_RECORDING_DIAG_MAL");
        filter.addAction("ACTION_DATA_TRANSFER_DIAG_MAL");

        // Registered only while resumed and removed in onPause; these views are refilled on
        // creation and on broadcasts, not on resume.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.malfunctionDiagChangeReceiver, filter);
    }

    // Refreshes the matching section when a diagnostic/malfunction state changes
    public final BroadcastReceiver malfunctionDiagChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions other than the three registered ones fall through all branches and change
            // nothing.
            String action = intent.getAction();
            if ("ACTION_TIMING_DIAG_MAL".equals(action)) {
                setUpTimingComplianceView();
            } else if ("ACTION_DATA_RECORDING_DIAG_MAL".equals(action)) {
                setUpDataRecording();
            } else if ("ACTION_DATA_TRANSFER_DIAG_MAL".equals(action)) {
                setupDataTransfer();
            }
        }
    };

    public final @Override void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.malfunctionDiagChangeReceiver);
    }

    public @Override void onClick(View view) {
        int clicked = view.getId();
        if (clicked == R.id.btnTestObd2) {

            ParsePersistor persistor = ParsePersistor.INSTANCE;
            int testObd2 = persistor.testObd2;
            // Toggles the flag between 0 and 1. Any other value is logged as an error and written
            // back unchanged.
            if (testObd2 == 1) {
                testObd2 = 0;
                Timber.d("OBD2 is %s", 0);
            } else if (testObd2 == 0) {
                testObd2 = 1;
                Timber.d("OBD2 is %s", 1);
            } else {
                Timber.e("OBD2 is WRONG: %s", testObd2);
            }
            persistor.testObd2 = testObd2;
            String lastObd2 = "Last Obd2: " + 0 + "\ntest OBD2: " + testObd2;
            Timber.d(lastObd2);
            tvTestObd2.setText(lastObd2);

        } else if (clicked == R.id.btnCheckExternalUTCTime) {

            // Asks the server for the time off the main thread; the result comes back as ACTION_TIMING_DIAG_MAL.
            new Thread(() -> MalfunctionGenerator.checkTime(this, prefs, true)).start();

        } else if (clicked == R.id.btnCheckDataStore) {

            long availableBytes;
            // "mounted" is the value of Environment.MEDIA_MOUNTED; without mounted external
            // storage the free space is not measured.
            if (Environment.getExternalStorageState().equals("mounted")) {
                File storageDirectory = Environment.getExternalStorageDirectory();
                StatFs statFs = new StatFs(storageDirectory.getPath());
                long blockSize = statFs.getBlockSizeLong();
                long availableBlocks = statFs.getAvailableBlocksLong();
                // Free bytes are free blocks times block size, for example 1,000,000 blocks of
                // 4096 bytes give 4,096,000,000 bytes.
                availableBytes = availableBlocks * blockSize;
            } else {
                // -1 marks unknown free space and is still passed to the formatter below.
                availableBytes = -1L;
            }

            long totalBytes = MalfunctionGenerator.getTotalExternalMemorySize();
            // Logged as available:total, both formatted the same way as the on-screen text.
            String storageSummary = "-->" + MalfunctionGenerator.convertToStringRepresentation(availableBytes) + ":" + MalfunctionGenerator.convertToStringRepresentation(totalBytes);
            Timber.d(storageSummary);

            tvCurrentDataStore.setText( MalfunctionGenerator.convertToStringRepresentation(availableBytes) +" available of "+ MalfunctionGenerator.convertToStringRepresentation(totalBytes));

        } else if (clicked == R.id.btnCheckDataRecordingCompliance) {

            MalfunctionGenerator.checkDataRecordingCompliance(this, prefs, true);

        } else if (clicked == R.id.btnSimulateIncreaseStorage) {

            MalfunctionGenerator.needToSimulate = true;
            // Sets the simulated value 500 MiB above one fifth of total external memory;
            // multiplying by 20 before dividing by 100 in long arithmetic truncates only once.
            // With 10,000 MiB total: 2,000 MiB plus 500 MiB gives 2,500 MiB.
            MalfunctionGenerator.simulatedStorage = (long)20*MalfunctionGenerator.getTotalExternalMemorySize() / (long)100 + (long)500*1024*1024;

        } else if (clicked == R.id.btnSimulateDecreaseStorage) {

            MalfunctionGenerator.needToSimulate = true;
            // Same base as the increase button but 500 MiB below it; with 10,000 MiB total this
            // gives 1,500 MiB.
            MalfunctionGenerator.simulatedStorage = (long)20*MalfunctionGenerator.getTotalExternalMemorySize() / (long)100 - (long)500*1024*1024;

        } else if (clicked == R.id.btnResetSimulateStorage) {

            // Clears both the value and the flag so neither simulated figure remains after reset.
            MalfunctionGenerator.simulatedStorage = 0L;
            MalfunctionGenerator.needToSimulate = false;

        } else if (clicked == R.id.btnCheckDataTransfer) {

            MalfunctionGenerator.mDataTransferCheckEnum = 3;
            MalfunctionGenerator.checkDataTransfer(this, prefs, true);


        } else if (clicked == R.id.btnTurnGPSOn) {
            ParseUser currentUser = ParseUser.getCurrentUser();
            if (currentUser != null) {
                // The flag is stored per user by prefixing the username. With no logged-in user
                // nothing is stored, but the label below still changes.
                LocalGeneral.putBoolean(currentUser.getUsername() + "MANUFACTURER_GPS", true);
            }
            updateTvGPSStatus(true);

        } else if (clicked == R.id.btnTurnGPSOff) {
            ParseUser currentUser = ParseUser.getCurrentUser();
            if (currentUser != null) {
                LocalGeneral.putBoolean(currentUser.getUsername() + "MANUFACTURER_GPS", false);
            }
            updateTvGPSStatus(false);

        } else if (clicked == R.id.btnGPSLocDesc) {
            // Empty or non-numeric input is ignored and nothing is updated.
            double lat, lng;
            try {
                lat = Double.parseDouble(etGPSLat.getText().toString());
                lng = Double.parseDouble(etGPSLong.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }

            // Runs only when both fields parse. The location description is updated first, then
            // the GPS receive time on the HTL service is set to the current valid system time.
            CurrentLocationTracker.INSTANCE.updateLocationDescription(lat,lng);
            HTLService.getAccess(this).deviceGPSReceivedAt = SwitchboardUtilKt.getValidSystemTime();



        } else if (clicked == R.id.btnSetSequenceId) {

            // Nothing on this screen changes here; tvSeq only reflects the number typed for
            // btnSeqOk.
            SwitchboardUtilKt.nextSequenceId();


        } else if (clicked == R.id.btnSeqOk) {
            int seq;
            try {
                seq = Integer.parseInt(etSeqId.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // Shows the entered number in upper-case hex, for example 255 becomes FF. Empty or
            // non-numeric input is ignored.
            tvSeq.setText(Integer.toHexString(seq).toUpperCase(Locale.CANADA));


        }

    }

    /**
     * Chooses between the two GPS status string resources; callers pass the state they just set.
     */
    public final void updateTvGPSStatus(boolean gps) {

        if (gps == true) {
            tvGPSStatus.setText(getResources().getString(R.string.on_gps_status));
        } else {
            tvGPSStatus.setText(getResources().getString(R.string.off_gps_status));
        }
    }

}
