/*
 * Builds a two-button alert that shows either the company's and driver's DOT numbers or, when the
 * "DriverCompanyFragmentNSC" argument is true, their NSC numbers instead. It opens a Realm, reads
 * the stored company and driver through ParsePersistor, and formats the numbers into string
 * resources. The company number and name go on the negative button and the driver's number on the
 * positive button, and either button only dismisses the dialog.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public class DriverCompanyFragment extends BaseSwitchboardDialogFragment {

    /**
     * This is reset on every onCreateDialog call, and it is false when there are no arguments or
     * the key is absent.
     */
    public boolean isNSCNumber;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args     = getArguments();
        // The texts start empty so that a missing company or driver still gives the format strings
        // an argument to fill in.
        String dotText1 = "";
        String dotText2 = "";
        String dotText3 = "";
        String dotText  = "";
        String dotText4 = "";

        if (args != null) {
            isNSCNumber = args.getBoolean("DriverCompanyFragmentNSC");
        } else {
            isNSCNumber = false;
        }

        // All Realm reads happen inside this block, and the texts are formatted before the Realm
        // closes at the block's end.
        try ( Realm realm = RealmUtil.getDefaultInstance() ) {

            LocalCompany lCompany = ParsePersistor.INSTANCE.getCompany(realm);
            String dispatchText   =  "";
            String driverText     =  "";
            String messageText    =  "";

            // With no stored company, the company number and name stay empty in both modes.
            if (lCompany != null) {
                if (!isNSCNumber) {
                    dotText1 = lCompany.getDotNumber();
                } else {
                    dotText3 = lCompany.realmGet$nscNumber();
                }
                dotText4 = lCompany.realmGet$name();
            }

            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);

            if (!isNSCNumber) {
                dispatchText = getString( R.string.driver_company_fragment_dispatch_text,
                        dotText1, dotText4);
                if (driver!= null && driver.getDriverCompany() != null) {
                    // The driver's own DOT number wins, and the company's number is used only when
                    // the driver's is null; for example, a null driver number and a company number
                    // of 123 give 123.
                    dotText = driver.getDotNumber() == null ? driver.getDriverCompany().getDotNumber() : driver.getDotNumber();
                } else {
                    if(driver!= null) {
                        dotText = driver.getDotNumber();
                    }
                }
                driverText = getString( R.string.driver_company_fragment_driver_text, dotText);
                messageText = getString(R.string.driver_company_fragment_message);
            } else {
                dispatchText = getString( R.string.driver_nsc_company_fragment_dispatch_text,
                        dotText3, dotText4);
                if (driver!= null && driver.getDriverCompany() != null) {
                    // This follows the same rule as the DOT branch: the driver's NSC number first,
                    // then the company's NSC number if it is null.
                    dotText2 = driver.getNscNumber() == null ? driver.getDriverCompany().realmGet$nscNumber() : driver.getNscNumber();
                } else {
                    if(driver!= null) {
                        dotText2 = driver.getNscNumber();
                    }
                }
                driverText = getString( R.string.driver_nsc_company_fragment_driver_text, dotText2);
                messageText = getString(R.string.driver_nsc_company_fragment_message);
            }

            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(getContext());
            builder.setMessage(messageText);
            // Both buttons share the same handler
            builder.setPositiveButton(driverText, (dialogInterface, i) -> dismiss());

            builder.setNegativeButton(dispatchText, (dialogInterface, i) -> dismiss());
            return builder.create();
        }
    }
}
