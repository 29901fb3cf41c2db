package com.brilelia.eld.tripInspector;

import com.brilelia.eld.fragment.OdometerFragmentBuilder;

/**
 * Takes the odometer the driver typed on the inspection's odometer field (the odometer entry has
 * already written it into the field): the value in kilometres is kept for the save and the reading
 * counts as changed.
 */
public final class InspectionOdometerListener implements OdometerFragmentBuilder.OdometerFragmentListener {
    public final TripInspectionDialogFragment fragment;

    public InspectionOdometerListener(TripInspectionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOdometerUpdated(double odometerKm) {
        fragment.odometerValueKm = odometerKm;
        // This listener only sets the flag; it never clears it.
        fragment.odometerChanged = true;
    }
}
