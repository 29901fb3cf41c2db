/*
 * Test screen that binds its layout's inputs to public fields and attaches click handlers from the
 * DalTestActivity$1, $2 and $$ExternalSyntheticLambda0 classes. Each handler is created with an
 * action code that selects its behaviour. The handlers read these fields when clicked, so they
 * depend on the bindings made here. onCreate also fills in the coordinate fields, relabels some
 * buttons, and queries all LocalDriverDocument objects from the default Realm.
 */
package com.brilelia.eld.dal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.EquipmentTextView;

public class DalTestActivity extends AppCompatActivity {
    /**
     * Public so the handler classes can read the screen's state; cbAnonymous is bound to the
     * cbAuthorize view and decides whether uploaded test events carry a driver.
     */
    public CheckBox cbAnonymous;
    public CheckBox cbEngine;
    public DatePicker datePicker;
    public EditText etChatMessage;
    /**
     * etCode is bound to the etOrigin view and etType to etStatus; the upload handler parses both
     * as integers.
     */
    public EditText etCode;
    public EditText etLatitude;
    public EditText etLongitude;
    public EditText etNote;
    public EditText etRoomId;
    public EditText etType;
    public EditText etUnitId;
    public EquipmentTextView etVehicleId;
    public TextInputEditText tietOdometerValue;
    public TimePicker timePicker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dal_test);

        tietOdometerValue = findViewById(R.id.odometerValue);
        etChatMessage = findViewById(R.id.etChatMessage);
        etType = findViewById(R.id.etStatus);

        etCode = findViewById(R.id.etOrigin);

        etNote = findViewById(R.id.etNote);
        etUnitId = findViewById(R.id.etUnitId);
        etLatitude = findViewById(R.id.etLatitude);
        etLongitude = findViewById(R.id.etLongitude);
        etRoomId = findViewById(R.id.etRoomId);

        // The odometer field is made visible before it gets the listener that opens the odometer
        // fragment.
        tietOdometerValue.setVisibility(View.VISIBLE);
        tietOdometerValue.setOnClickListener(new DalTestActivity$$ExternalSyntheticLambda0(this, 0));

        etVehicleId = findViewById(R.id.etVehicleId);
        // Action 0 of DalTestActivity$1 puts an error text on this view when it is clicked.
        etVehicleId.setOnClickListener(new DalTestActivity$1(this, 0));

        datePicker = findViewById(R.id.datePicker);
        timePicker = findViewById(R.id.timePicker);
        cbEngine = findViewById(R.id.cbEngineEntry);
        cbAnonymous = findViewById(R.id.cbAuthorize);
        Button btnChatMessage = findViewById(R.id.btnChatMessage);
        Button cbChatHistory = findViewById(R.id.btnChatHistory);

        Button btnShowEdits = findViewById(R.id.btnShowEdits);
        Button btnShowEvents = findViewById(R.id.btnShowEvents);
        Button btnUploadEvent = findViewById(R.id.btnUploadEvent);
        Button btnLogin = findViewById(R.id.btnLogin);
        Button btnLogout = findViewById(R.id.btnLogout);
        Button btnInitGlobal = findViewById(R.id.btnInitGlobal);
        Button btnParseEvent = findViewById(R.id.btnParseDownload);
        Button btnCheckGps = findViewById(R.id.btnCheckGPS);
        Button btnAnonDriver = findViewById(R.id.btnAnonDriver);
        Button btnHosGraphTest = findViewById(R.id.btnHosGraphTest);
        Button btnSpicyMeatball = findViewById(R.id.btnSpicyMeatball);
        Button btnPowerOn = findViewById(R.id.btnPowerOn);
        Button btnPowerOff = findViewById(R.id.btnPowerOff);
        Button btnManualTest = findViewById(R.id.btnManualTest);
        Button btnSpecificDirtyTesting = findViewById(R.id.btnSimTest);

        btnSpicyMeatball.setText("pc test");
        btnShowEdits.setText("test X,Y Distance");

        // These values let the location and upload buttons work without typing, and both lie
        // inside the ranges the upload callback checks, so no warning toast appears.
        etLongitude.setText("-87.558800");
        etLatitude.setText("38.121500");

        btnCheckGps.setText("Test X,Y Location");
        btnCheckGps.setOnClickListener(new DalTestActivity$$ExternalSyntheticLambda0(this, 1));

        // Several buttons get codes that do nothing: chat history gets code 0 of
        // DalTestActivity$2, and the parse-download and pc test buttons get codes 6 and 7.
        cbChatHistory.setOnClickListener(new DalTestActivity$2(0));

        btnHosGraphTest.setOnClickListener(new DalTestActivity$1(this, 5));

        btnManualTest.setText("Jordan's testing suite");

        btnManualTest.setOnClickListener(new DalTestActivity$1(this, 6));

        // Code 7 has no case in DalTestActivity$1, so it reaches the default branch that logs SIM
        // information.
        btnSpecificDirtyTesting.setOnClickListener(new DalTestActivity$1(this, 7));

        btnAnonDriver.setOnClickListener(new DalTestActivity$2(5));
        btnParseEvent.setOnClickListener(new DalTestActivity$2(6));
        btnSpicyMeatball.setOnClickListener(new DalTestActivity$2(7));
        // Code 8 reaches the default branch of DalTestActivity$2, which logs the fixed-point
        // distance named by the new label.
        btnShowEdits.setOnClickListener(new DalTestActivity$2(8));
        // Code 2 writes preset 1 and then loads the fixed driver into ParsePersistor.
        btnInitGlobal.setOnClickListener(new DalTestActivity$2(2));
        btnChatMessage.setOnClickListener(new DalTestActivity$1(this, 1));

        RealmUtil.getDefaultInstance().where(LocalDriverDocument.class).findAll();

        // Upload parses etType and etCode, builds a time from the pickers and, after the driver
        // query, stores a test duty event.
        btnUploadEvent.setOnClickListener(new DalTestActivity$1(this, 2));
        btnLogin.setOnClickListener(new DalTestActivity$2(3));
        btnLogout.setOnClickListener(new DalTestActivity$2(4));
        // Power on and power off do the same thing, because codes 3 and 4 share one branch.
        btnPowerOn.setOnClickListener(new DalTestActivity$1(this, 3));
        btnPowerOff.setOnClickListener(new DalTestActivity$1(this, 4));
    }
}
