/*
 * Handles the back and accept buttons of the unidentified-logs screen, and the id given at
 * construction decides which action runs. Accept takes the duration selected in the activity's
 * adapter and has the HOS chart build an edit from its ELD events. The edit uses the activity's
 * committed end-duty code and the driver's certification. Accept then re-checks whether
 * unidentified events remain for the vehicle.
 */
package com.brilelia.eld;

import android.view.View;

import com.brilelia.eld.adapter.UnidentifiedDurationAdapter;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import java.util.ArrayList;

import com.brilelia.eld.util.ToastUtil;
import com.brilelia.eld.adapter.UnidentifiedDurationAdapter$DurationItem;

public final class UnidentifiedLogsGraphActivityClickListener implements View.OnClickListener {
    /**
     * 0 goes back and 1 accepts; any other id does nothing.
     */
    private final int classId;
    private final UnidentifiedLogsGraphActivity activity;


    public UnidentifiedLogsGraphActivityClickListener(UnidentifiedLogsGraphActivity activity, int id) {
        this.classId = id;
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        switch (classId) {
            case 0:
                activity.onBackPressed();
                break;
            case 1: {
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                // Accepting is blocked while isNotInMotionInCanada is false, and the driving
                // dialog is shown instead.
                if (persistor.isNotInMotionInCanada()) {
                    UnidentifiedDurationAdapter$DurationItem selectedItem;
                    if (activity.mAdapter.selectedDurationIndex != -1) {
                        // Guards against an index left over from a longer list, such as index 3
                        // after the list shrank to 2 items; in that case no edit is made and no
                        // toast appears.
                        if (activity.mAdapter.selectedDurationIndex != -1 && activity.mAdapter.selectedDurationIndex < activity.mAdapter.durations.size()) {
                            selectedItem = (UnidentifiedDurationAdapter$DurationItem) activity.mAdapter.durations.get(activity.mAdapter.selectedDurationIndex);
                        } else {
                            selectedItem = null;
                        }

                        if (selectedItem == null) {
                            break;
                        }
                        ArrayList<LocalELDEvent> events = selectedItem.unidentifiedEldEvents;
                        activity.setLoadingDialog();
                        // Normally the duration's clipped end time becomes the edit's end; for
                        // example, a duration starting and ending at 5,000,000 ms ends instead at
                        // 5,060,000.
                        if (selectedItem.startTime != selectedItem.endTime) {
                            // Editing Unidentified Drives
                            activity.hosGraph.createUnidentifiedEditFromEvents(SwitchboardApplication.getContext(), events, selectedItem.endTime, activity.endDutySelection, activity.driverCert);
                        } else {
                            // Zero-length duration: end one minute after the start
                            activity.hosGraph.createUnidentifiedEditFromEvents(SwitchboardApplication.getContext(), events, selectedItem.startTime + 60_000, activity.endDutySelection, activity.driverCert);
                        }
                        // The flag is cleared first and is recomputed from the database only when
                        // RealmUtil.isOpen() is true; otherwise it stays FALSE.
                        persistor.hasUnidentified = Boolean.FALSE;
                        if (RealmUtil.isOpen() && (persistor.hasUnidentified == null || RealmUtil.isOpen())) {
                            String vehicleUnitId = LocalGeneral.INSTANCE.getVehicleUnitId();
                            LocalGeneral.INSTANCE.getVehiclePlate();
                            persistor.hasUnidentified = DatabaseUtil.hasUnidentifiedDriverEvents(vehicleUnitId);
                        }
                        // With the selection cleared, another tap shows the toast until a new row
                        // is picked.
                        activity.mAdapter.selectedDurationIndex = -1;
                    } else {
                        ToastUtil.makeToast(SwitchboardApplication.getContext(), "Please select unassigned time from list", false);
                    }
                } else {
                    activity.showNoActionWhenDrivingDialog();
                }
                break;
            }
        }
    }
}
