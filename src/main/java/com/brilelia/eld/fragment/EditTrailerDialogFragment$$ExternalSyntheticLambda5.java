/*
 * Opens SearchBoxDialogFragment when a trailer or vehicle field is clicked, passing the equipment
 * list, a mode number and the lock flag, and showing it under a tag for that kind.
 */
package com.brilelia.eld.fragment;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

// Opens the equipment search box; classId 0 searches trailers, otherwise vehicles.
public final class EditTrailerDialogFragment$$ExternalSyntheticLambda5 implements View.OnClickListener {
    public final int classId;
    /**
     * Passed as is to the search box; EditTrailerDialogFragment fills it with the trailers
     * currently in its id fields.
     */
    public final ArrayList list;
    public final boolean plateLocked;
    public final FragmentManager fragmentManager;

    public EditTrailerDialogFragment$$ExternalSyntheticLambda5(ArrayList list, boolean plateLocked, FragmentManager fragmentManager, int classId) {
        this.classId = classId;
        this.list = list;
        this.plateLocked = plateLocked;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // classId 0 opens mode 1 under the trailer tag; any other value opens mode 2 under
                // the vehicle tag.
                SearchBoxDialogFragment.newInstance(this.list, 1, this.plateLocked).show(this.fragmentManager, "TrailerSearchBoxDialogFrag");
                return;
            default:
                SearchBoxDialogFragment.newInstance(this.list, 2, this.plateLocked).show(this.fragmentManager, "VehicleSearchBoxDialogFrag");
                return;
        }
    }
}
