/*
 * Click handler for two test views, with the action code fixed at construction deciding what a
 * click does. Code 0 opens the odometer entry fragment for the odometer field. Any other code
 * parses the latitude and longitude fields into a Location and passes it to Objects.closestCity.
 * The screen gives code 0 to the odometer field and code 1 to the location test button.
 */
package com.brilelia.eld.dal;

import android.location.Location;
import android.view.View;

import com.brilelia.eld.document.DriverDocumentActivityDispatcher;

import com.brilelia.eld.util.Objects;

import com.brilelia.eld.fragment.OdometerFragmentBuilder;

public final class DalTestActivity$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 takes the odometer path, and every other value takes the
     * location path.
     */
    public final int action;
    public final DalTestActivity activity;

    public DalTestActivity$$ExternalSyntheticLambda0(DalTestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                OdometerFragmentBuilder.showOdometerFragment(activity.tietOdometerValue, activity,
                        new DriverDocumentActivityDispatcher(activity, 4), 6969.0, 4, null);
                return;
            }
            default: {
                // If either field is empty or not a number, the click does nothing.
                double latitude;
                double longitude;
                try {
                    latitude = Double.parseDouble(activity.etLatitude.getText().toString());
                    longitude = Double.parseDouble(activity.etLongitude.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // The Location gets an empty provider name, and only its latitude and longitude
                // are set; the value returned by closestCity is not kept.
                Location myLoc = new Location("");
                myLoc.setLongitude(longitude);
                myLoc.setLatitude(latitude);
                Objects.closestCity(myLoc, true);
                return;
            }
        }
    }
}
