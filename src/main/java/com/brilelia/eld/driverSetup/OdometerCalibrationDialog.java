/*
 * Shows a dialog where the user enters the vehicle's actual odometer reading and its unit, and
 * stores the difference from the ECM's current reading as the vehicle's odometer offset in Realm.
 * The click handler dismisses the dialog only when setOdometerOffset returns true, so invalid
 * input keeps it open with a toast. The Realm write runs asynchronously, so the dialog can close
 * before the offset is stored.
 */
package com.brilelia.eld.driverSetup;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.brilelia.eld.R;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.ToastUtil;

import io.realm.Realm;

import java.util.Date;

public final class OdometerCalibrationDialog extends DialogFragment
{
    public static OdometerCalibrationDialog newInstance()
    {
        return new OdometerCalibrationDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.odometer_cal_dialog, container, false);

        Button calibrateButton = view.findViewById(R.id.calibrate_odometer);
        EditText odometerEditText = view.findViewById(R.id.actual_odometer);
        Spinner odometerUnitsSpinner = view.findViewById(R.id.actual_odometer_units);

        calibrateButton.setOnClickListener(view1 -> {
            if (setOdometerOffset(odometerEditText, odometerUnitsSpinner)) {
                dismissAllowingStateLoss();
            }
        });

        return view;
    }

    private boolean setOdometerOffset(EditText inputHud, Spinner metricOrImperial) {
        HTLService service = HTLService.getAccess(getContext());
        // Without the service or its ECM there is no reading to calibrate against, and returning
        // true just closes the dialog.
        if (service == null) { return true; }

        HalEcm ecm = service.htlECM;
        if (ecm == null) { return true; }

        double currentOdometer = ecm.getOdometer(false);
        boolean isMetric = metricOrImperial.getSelectedItem().toString().toLowerCase().equals("km");
        double odometerOffset;

        try {
            odometerOffset = Double.parseDouble(inputHud.getText().toString());
        } catch(Exception e) {
            ToastUtil.makeToast(getContext(), R.string.error_invalid_number, true);
            return false;
        }

        // A unit choice is demanded only when the ECM reports a positive reading; spinner position
        // zero counts as no unit selected.
        if (currentOdometer > 0 && metricOrImperial.getSelectedItemPosition() <= 0) {
            ToastUtil.makeToast(getContext(), R.string.error_specify_odometer_units, true);
            return false;
        }

        try (Realm localDb = Realm.getDefaultInstance()) {
            localDb.executeTransactionAsync(realm -> {
                // Miles are converted to kilometres before subtracting: 100 mi gives 160.9344, and
                // with an ECM reading of 150 the stored offset is 10.9344.
                double actualOdometer = odometerOffset;
                LocalVehicle localVehicle;
                RealmUtil.setCurrentRealmTransaction();
                localVehicle = ParsePersistor.INSTANCE.getVehicle(realm);
                if (!isMetric) {
                    // convert mi to km
                    actualOdometer *= 1.609344;
                }
                if (localVehicle != null) {
                    localVehicle.realmSet$odometerOffset(actualOdometer - currentOdometer);
                    // The offset and its timestamp change together; when no vehicle is found
                    // nothing is written, yet the dialog still closes.
                    localVehicle.realmSet$odometerOffsetLastUpdated(new Date(System.currentTimeMillis()));
                    localVehicle.realmSet$parseSaved(4); }

            });
        }

        return true;
    }
}
