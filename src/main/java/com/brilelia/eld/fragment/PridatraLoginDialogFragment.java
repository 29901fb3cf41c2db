/*
 * Builds a login dialog that shows a vehicle unit id and a driver username taken from the
 * fragment's arguments, then offers cancel and login buttons. The button handlers are instances of
 * LogsActivity$1 and LogsActivity$$ExternalSyntheticLambda3, built with fixed integers.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.LogsActivity$1;
import com.brilelia.eld.R;
import com.brilelia.eld.LogsActivity$$ExternalSyntheticLambda3;

public class PridatraLoginDialogFragment extends BaseSwitchboardDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both values start empty so the labels still render when there are no arguments or a key
        // is missing; with no bundle the first label reads "Vehicle UnitId: ".
        String dwVehicleUnitId = "";
        String dwDriverUsername = "";
        Bundle args = getArguments();
        if (args != null) {
            dwVehicleUnitId = args.getString("vehicle_unit_id", "");
            dwDriverUsername = args.getString("driver_username", "");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.pref_pridatra_title);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated without a parent because setView attaches it to the dialog.
        View dlg = inflater.inflate(R.layout.dialog_fragment_pridatra_login, null);
        TextView dwVehicleUnitIdTextView = dlg.findViewById(R.id.tvPridatraVehicleUnitId);
        TextView dwDriverUsernameTextView = dlg.findViewById(R.id.tvPridatraDriverUsername);
        dwVehicleUnitIdTextView.setText("Vehicle UnitId: " + dwVehicleUnitId);
        dwDriverUsernameTextView.setText("Driver Username: " + dwDriverUsername);
        builder.setView(dlg);
        builder.setNegativeButton(R.string.event_cancel, new LogsActivity$1(25));
        // The positive handler logs the stored driver and vehicle into Pridatra and closes the dialog.
        builder.setPositiveButton(R.string.login, new LogsActivity$$ExternalSyntheticLambda3(21));
        return builder.create();
    }
}
