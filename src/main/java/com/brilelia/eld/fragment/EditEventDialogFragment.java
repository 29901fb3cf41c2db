/*
 * Runs the dialog in which a driver edits a duty-status event on the hours-of-service chart.
 * onViewCreated creates an EditEventPresenter that points back at this fragment and chooses the
 * duty-status list from the personal conveyance and yard move flags. It also wires the status
 * spinner, the start and end time pickers, and the complete and back buttons. Picker changes
 * arrive in onTimeChanged, which updates the labels and the presenter, and the complete button
 * checks that status and both times are set before handing off to the presenter. The comment
 * dialog's answer comes back through modifyComment, which calls editEvents to save through the
 * chart and, for some reasons, open a trip inspection.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.editEvent.EditEventPresenter;
import com.brilelia.eld.fragment.editEvent.EndTimeDialogFragment;
import com.brilelia.eld.fragment.editEvent.StartTimeDialogFragment;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.HosChartView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Locale;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;
import com.brilelia.eld.util.ViewUtil;

public class EditEventDialogFragment extends BaseSwitchboardDialogFragment implements TimePicker.OnTimeChangedListener {
    public HosChartView hosGraph;
    public Spinner mDutyStatusSpinner;
    public TextView tvAgdtCaution;
    public LogsFragment mEditListener;

    /**
     * The hour and minute fields hold -1 until the matching picker reports a value; the complete
     * button treats any negative one as missing.
     */
    public int mStartHour = -1;
    public int mStartMinute = -1;
    public int mEndHour = -1;
    public int mEndMinute = -1;


    /**
     * Status code chosen in the spinner; it stays -1 until a selection arrives through
     * EditEventDialogFragment$1.
     */
    public int mDutyStatus = -1;

    public TextView btnStartTime;
    public TextView btnEndTime;

    /**
     * Uuid of the daily certification, taken from the arguments in onViewCreated.
     */
    public String certUUID = null;

    public EditEventPresenter mEditPresenter;
    /**
     * Time of the last accepted or ignored complete-button click, from
     * SystemClock.elapsedRealtime, used to drop repeat clicks.
     */
    public long mLastClickTime = 0;

    /**
     * Saves the edit and then may open a trip inspection: inspectionType 1, 2 or 3 picks pre-trip,
     * post-trip or CTPAT, and any other value ends the method right after saving.
     */
    public final void editEvents(long start, long end, int status, String note,
                     String city, String timeZone, String userOverIt, boolean manualEntry, int inspectionType, @Nullable FragmentActivity activity, boolean enteredByDevice) {
        try {
            // An end time later than the current valid system time is refused with a toast, and
            // nothing is saved.
            if(SwitchboardUtilKt.getValidSystemTime() < end) {
                ToastUtil.makeToast(getContext(), getResources().getString(R.string.error_edit_time_too_late), true);
                return;
            }
            try {
                if (activity != null) {
                    // The fragment registered under this tag is dismissed before saving; if
                    // something of another type holds the tag, the cast fails, the failure is
                    // logged and the edit is dropped.
                    EditEventDialogFragment dialogFragment = (EditEventDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EditEventsDialogFrag");
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                }
            } catch (ClassCastException propagateException) {
                Timber.e("Failed to find/cast EditEventsDialogFrag");
                return;
            }

            // With no arguments, or no isPrimaryDriver key, the edit counts as the primary
            // driver's.
            boolean isPrimaryDriver = (getArguments() == null || getArguments().getBoolean("isPrimaryDriver", true));
            ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
            boolean isAobrd = parsePersistor.isAobrd;
            // The Realm is open only for the driver lookup and the save, and try-with-resources
            // closes it even if saveEdit throws.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalDriver localDriver = parsePersistor.getDriver(realm);
                // The two calls differ only in the eighth argument: it is false when the device is
                // not AOBRD or the stored driver may edit the past at start, and true otherwise,
                // including when no driver is stored.
                if (!isAobrd || ((localDriver != null) && localDriver.canEditPast(start))) {
                    hosGraph.saveEdit(start, end, status, note, city, timeZone, manualEntry, false, userOverIt, isPrimaryDriver, isAobrd, enteredByDevice, -1, -1, null, false);
                } else {
                    hosGraph.saveEdit(start, end, status, note, city, timeZone, manualEntry, true, userOverIt, isPrimaryDriver, isAobrd, enteredByDevice, -1, -1, null, false);
                }
            }

            TripInspectionTypeEnum tripInspectionEnum;

            if(inspectionType == 1)
                tripInspectionEnum = TripInspectionTypeEnum.PRE_TRIP;
            else if(inspectionType == 2)
                tripInspectionEnum = TripInspectionTypeEnum.POST_TRIP;
            else if(inspectionType == 3)
                tripInspectionEnum = TripInspectionTypeEnum.CTPAT_TRIP;
            else
                return;

            // Any earlier child tagged dialog is removed in the same transaction, so at most one
            // inspection dialog stays attached.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            Fragment fragment = getChildFragmentManager().findFragmentByTag("dialog");
            if (fragment != null) {
                ft.remove(fragment);
            }
            // Container id 0 adds the inspection fragment without placing it in a view, and
            // commitNow applies the transaction before the method returns.
            ft.add(0, TripInspectionDialogFragment.newInstance(tripInspectionEnum, start), "dialog");
            ft.commitNow();
        } catch (ClassCastException propagateException) {
            Timber.e("Failed to find/cast EditEventsDialogFrag");
        }
    }

    /**
     * The answer of the comment dialog (EditAddCommentDialogFragment): the presenter's time range
     * and status are saved with the comment, the edit reason and the locations. The chosen reason
     * maps to the trip inspection opened afterwards: pre-trip and trailer swap 1, post-trip 2,
     * CTPAT 3, anything else (and "Ignore", id -2) none. Statuses 31 and 32 (personal conveyance,
     * yard moves) are saved as 11 and 14 entered manually.
     */
    public final void modifyComment(String editComment, int dutyStatus, String comment, boolean startLocationClicked,
                                    boolean isManualLocation, int selectedId, boolean isAobrd, boolean canPC, boolean canYM,
                                    String startLocation, String endLocation) {
        int inspectionType;
        if (selectedId == R.id.radio_option_inspection_pre || selectedId == R.id.radio_option_trailer_swap) {
            inspectionType = 1;
        } else if (selectedId == R.id.radio_option_inspection_post) {
            inspectionType = 2;
        } else if (selectedId == R.id.radio_option_inspection_ctpat) {
            inspectionType = 3;
        } else {
            inspectionType = 0;
        }
        // Nothing is saved once onDetach has cleared the listener, or before onViewCreated has
        // created the presenter.
        if (mEditListener != null && mEditPresenter != null) {
            long startTime = mEditPresenter.startTime;
            long endTime = mEditPresenter.endTime;
            int statusType = mEditPresenter.statusType;
            if (statusType == 31) {
                // startLocation and endLocation fill the city and timeZone slots of editEvents,
                // and isManualLocation fills its enteredByDevice flag.
                editEvents(startTime, endTime, 11, comment, startLocation, endLocation, editComment, true, inspectionType, getActivity(), isManualLocation);
            } else if (statusType == 32) {
                editEvents(startTime, endTime, 14, comment, startLocation, endLocation, editComment, true, inspectionType, getActivity(), isManualLocation);
            } else {
                editEvents(startTime, endTime, statusType, comment, startLocation, endLocation, editComment, false, inspectionType, getActivity(), isManualLocation);
            }
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Neither an outside touch nor back closes the dialog, so it ends only through its own
            // buttons or a dismiss call.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // Clearing these two flags lets the dialog window take input focus, and the soft
                // keyboard is then asked to stay visible.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
        return inflater.inflate(R.layout.dialog_fragment_create_edit, container);
    }

    @Override
    public void onDetach() {
        // Clearing the listener makes modifyComment skip saving once the fragment has left its
        // activity.
        mEditListener = null;
        super.onDetach();
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
        // Update start time and values in graph
        if (timePicker.getId() == R.id.tp_start_time) {
            // The chosen time is kept so that later pickers reopen at it and the complete-button
            // check passes.
            mStartHour = hour;
            mStartMinute = minute;
            String newStartTime = null;

            // Midnight (or negative values) shows the start-of-day label; otherwise hours and
            // minutes are padded to two digits, e.g. 7 and 5 give 07:05.
            if (hour <= 0 && minute <= 0) {
                // Start of Day
                newStartTime = getString(R.string.start_of_day);
            } else {
                newStartTime = String.format(Locale.CANADA, "%02d:%02d", hour, minute);
            }
            btnStartTime.setText(newStartTime);
            // The last argument tells the presenter which end changed: 1 for start, 2 for end.
            mEditPresenter.setNewTime(getContext(), hour, minute, 1);
        } else if (timePicker.getId() == R.id.tp_end_time) {
            // Update end time and values in graph
            mEndHour = hour;
            mEndMinute = minute;
            String newEndTime = null;

            // A negative value clears the label; 23:59 or any later hour shows end of day, while
            // e.g. 23:58 still shows 23:58.
            if (hour < 0 || minute < 0) {
                newEndTime = null;
            } else if (hour >= 23 && (hour != 23 || minute >= 59)) {
                // End of Day
                newEndTime =  getString(R.string.end_of_day);
            } else {
                newEndTime =  String.format(Locale.CANADA, "%02d:%02d", hour, minute);
            }

            btnEndTime.setText(newEndTime);
            mEditPresenter.setNewTime(getContext(), hour, minute, 2);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets its back-reference before any listener below can call into it.
        mEditPresenter = new EditEventPresenter();
        mEditPresenter.mEditViewer = this;
        hosGraph = view.findViewById(R.id.hosChartEdits);

        mDutyStatusSpinner = view.findViewById(R.id.sp_duty_status);
        // Cached flags fall back to the cached driver record
        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
        boolean hasPersonalConveyance = false;
        // A null flag means the value is not cached, so the driver record is refreshed and its
        // personal-use setting is read; with no driver the feature stays off.
        Boolean pcEnabled = parsePersistor.pcEnabled;
        if (pcEnabled != null) {
            hasPersonalConveyance = pcEnabled;
        } else {
            parsePersistor.updateCachedDriver();
            LocalDriver cachedDriver = parsePersistor.cachedDriver;
            if (cachedDriver != null) {
                hasPersonalConveyance = cachedDriver.realmGet$personalUseCMV();
            }
        }
        boolean hasYardMoves = false;
        Boolean ymEnabled = parsePersistor.ymEnabled;
        if (ymEnabled != null) {
            hasYardMoves = ymEnabled;
        } else {
            parsePersistor.updateCachedDriver();
            LocalDriver cachedDriver = parsePersistor.cachedDriver;
            if (cachedDriver != null) {
                hasYardMoves = cachedDriver.realmGet$yardMoves();
            }
        }
        int fileNameId = 0;
        int fileValueId = 0;
        // Each of the four flag combinations picks a matching pair of label and value arrays, so
        // one spinner position can index both.
        if(!hasPersonalConveyance && !hasYardMoves) {
            fileNameId = R.array.duty_status_base_entries;
            fileValueId = R.array.duty_status_base_values;
        }else if(hasPersonalConveyance && hasYardMoves) {
            fileNameId = R.array.duty_status_pcym_entries;
            fileValueId = R.array.duty_status_pcym_values;
        }else if(hasPersonalConveyance) {
            fileNameId = R.array.duty_status_pc_entries;
            fileValueId = R.array.duty_status_pc_values;
        }else if(hasYardMoves) {
            fileNameId = R.array.duty_status_ym_entries;
            fileValueId = R.array.duty_status_ym_values;
        }

        // Load user choices for duty status and item select listener
        ArrayAdapter<CharSequence> dutyStatusAdapter = ArrayAdapter.createFromResource(
                mDutyStatusSpinner.getContext(),
                fileNameId,
                R.layout.simple_spinner_item_color);
        dutyStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mDutyStatusSpinner.setAdapter(dutyStatusAdapter);
        final int[] itemValues = getResources().getIntArray(fileValueId);
        // Listener id 0 selects the duty-status branch, with the codes array and this adapter as
        // its data.
        mDutyStatusSpinner.setOnItemSelectedListener(new EditEventDialogFragment$1(this, itemValues, dutyStatusAdapter, 0));

        btnStartTime = view.findViewById(R.id.btn_start_time);
        btnStartTime.setOnClickListener(v -> {
            // The tag check stops a second picker from opening on a repeated tap while one is
            // already shown.
            if (getChildFragmentManager().findFragmentByTag("StartTime") == null) {
                getNewTimeInstance(mStartHour, mStartMinute)
                        .show(getChildFragmentManager(), "StartTime");
            }
        });
        btnEndTime = view.findViewById(R.id.btn_end_time);
        btnEndTime.setOnClickListener(v -> {
            if (getChildFragmentManager().findFragmentByTag("EndTime") == null) {
                // The end picker also receives the chosen start time and the presenter's forToday
                // flag.
                getNewTimeInstance(mEndHour, mEndMinute,
                                mEditPresenter.forToday, mStartHour, mStartMinute)
                        .show(getChildFragmentManager(), "EndTime");
            }
        });

        Button closeButton = view.findViewById(R.id.btnComplete);
        closeButton.setOnClickListener(v -> {
            // A click within one second of the previous one is ignored and restarts the window, so
            // steady tapping keeps being ignored; e.g. clicks at 0, 0.8 and 1.7 s act only on the
            // first.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                mLastClickTime = SystemClock.elapsedRealtime();
                return;
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();
            }

            ArrayList<View> errors = new ArrayList<>();

            // Each unset value adds its view to the error list, so all missing fields are flagged
            // together rather than one at a time.
            if (mDutyStatus < 0) {
                errors.add(mDutyStatusSpinner);
            }

            if (mStartHour < 0 || mStartMinute < 0) {
                errors.add(btnStartTime);
            }

            if (mEndHour < 0 || mEndMinute < 0) {
                errors.add(btnEndTime);
            }

            if (!errors.isEmpty()) {
                ViewUtil.showErrors(errors.toArray(new View[0]));
            } else {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    // The AOBRD flag is passed only while the fragment still has an activity;
                    // without one, false is passed.
                    mEditPresenter.completeEdit(EditEventDialogFragment.this.requireContext(), realm, mDutyStatus,
                            getActivity() != null && ParsePersistor.INSTANCE.isAobrd);
                }
            }
        });

        tvAgdtCaution = view.findViewById(R.id.tvAgdtCaution);

        Button cancelButton = view.findViewById(R.id.btnBack);
        cancelButton.setOnClickListener(v -> EditEventDialogFragment.this.dismiss());

        // The neighboring events are placed on the chart before the presenter sets up the edit
        // from the same arguments.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            Bundle args = getArguments();
            if (null != args) {
                // Both neighbor uuids go through showNeighborEvent, and either may be absent from
                // the arguments.
                String yesterday = args.getString("yesterdayEvent");
                String tomorrow = args.getString("tomorrowEvent");
                certUUID = args.getString("dailyCertification");
                showNeighborEvent(realm, yesterday);
                showNeighborEvent(realm, tomorrow);
            }

            // Fails fast when the fragment is no longer attached
            requireContext();
            mEditPresenter.setupEditEvent(realm, getArguments());
        }
    }

    // Shows the event with the given uuid next to the edited day on the chart
    private void showNeighborEvent(Realm realm, @Nullable String uuid) {
        if (uuid == null) {
            return;
        }
        // Only the first event with this uuid is used; copyFromRealm gives a detached copy that
        // the chart can keep after this Realm is closed, and if no event or no chart exists,
        // nothing is shown.
        LocalELDEvent event = realm.where(LocalELDEvent.class).equalTo("uuid", uuid).findFirst();
        if (event != null) {
            LocalELDEvent eventCopy = realm.copyFromRealm(event);
            if (hosGraph != null) {
                hosGraph.setYesterdayEvent(eventCopy);
            }
        }
    }

    @NonNull
    private StartTimeDialogFragment getNewTimeInstance(int hour, int minute) {
        StartTimeDialogFragment startTimeDialog = new StartTimeDialogFragment();
        Bundle args = new Bundle(2);
        args.putInt("ARG_HOUR", hour);
        args.putInt("ARG_MINUTE", minute);
        startTimeDialog.setArguments(args);
        return startTimeDialog;
    }

    @NonNull
    private EndTimeDialogFragment getNewTimeInstance(int hour, int minute, boolean forToday, int startHour, int startMinute) {
        EndTimeDialogFragment endTimeDialog = new EndTimeDialogFragment();
        Bundle args = new Bundle(5);
        args.putInt("ARG_HOUR", hour);
        args.putInt("ARG_MINUTE", minute);
        args.putInt("ARG_START_HOUR", startHour);
        args.putInt("ARG_START_MINUTE", startMinute);
        args.putBoolean("ARG_FOR_TODAY", forToday);
        endTimeDialog.setArguments(args);
        return endTimeDialog;
    }
}
