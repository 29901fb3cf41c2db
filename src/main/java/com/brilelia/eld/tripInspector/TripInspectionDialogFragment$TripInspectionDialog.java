/*
 * Declares one call that shows the trip inspection dialog for a given inspection type and flag.
 */
package com.brilelia.eld.tripInspector;

import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;

public interface TripInspectionDialogFragment$TripInspectionDialog {

    void showTripInspectionDialog(TripInspectionTypeEnum inspectionType, boolean showNFrag);
}
