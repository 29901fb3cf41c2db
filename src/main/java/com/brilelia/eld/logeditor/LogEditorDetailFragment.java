/*
 * Shows and edits the start and end markers of a log-editing window, backed by a view model shared
 * with the parent fragment. Input flows one way into that view model: the dropdown sets the window
 * duty status, the time pickers move or create markers, and the odometer dialogs, notes focus loss
 * and location watchers report field changes. After a change to the markers or the status, the
 * view model is recomputed and a new HosEditPreview is posted. The other direction runs through
 * the observed UI state, which refills the fields from the current start and end events. It skips
 * focused fields and locations that have not changed.
 */
package com.brilelia.eld.logeditor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.brilelia.eld.R;
import com.brilelia.eld.logeditor.model.LogEditorEvent;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.RealmInterfaceDefaults;
import com.brilelia.eld.view.LocationEditText;


import java.util.Locale;
import com.brilelia.eld.fragment.OdometerFragmentBuilder;
import com.brilelia.eld.util.DistanceUnitUtil;

public class LogEditorDetailFragment extends Fragment {

    /**
     * Assigned in onViewCreated, so it is null until the view exists. It is public so
     * LocationTextWatcher can reach it.
     */
    public LogEditorViewModel mViewModel;

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    public static String formatTime(int totalMinutes) {
        // Splits minutes of the day into hours and minutes, e.g. 615 gives 10 and 15, printed as
        // "10:15". Locale.US keeps ASCII digits, and 1440 or more gives an hour above 23.
        int h = totalMinutes / 60;
        int m = totalMinutes % 60;
        return String.format(Locale.US, "%02d:%02d", h, m);
    }

    // -------------------------------------------------------------------------
    // Fragment lifecycle
    // -------------------------------------------------------------------------

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_log_editor_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the parent fragment, so sibling fragments under the same parent share one
        // editor state.
        mViewModel = new ViewModelProvider(requireParentFragment())
                .get(LogEditorViewModel.class);

        // Bound to the view lifecycle, so the callback goes away with the view. While it is
        // enabled, back is handled by the view model instead of the default pop.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        mViewModel.backToList();
                    }
                });

        // ---- Duty status dropdown ----
        AutoCompleteTextView dropdownDutyStatus = view.findViewById(R.id.dropdown_duty_status);
        // The picked item position indexes back into this array, so codes and names must stay in
        // the same order.
        int[] statuses = new int[]{1, 2, 3, 4, 5, 6};
        String[] statusNames = new String[statuses.length];
        for (int i = 0; i < statuses.length; i++) {
            statusNames[i] = RealmInterfaceDefaults._displayName(statuses[i]);
        }
        // Null out the key listener so the user can only select from the dropdown.
        dropdownDutyStatus.setKeyListener(null);
        dropdownDutyStatus.setAdapter(new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                statusNames));
        // Passing false sets the text without filtering, so the dropdown does not open when the
        // screen loads.
        dropdownDutyStatus.setText(
                RealmInterfaceDefaults._displayName(mViewModel.mWindowDutyStatus), false);
        // Updates the window status and, when the start event exists, that event's status too,
        // then recomputes and posts a preview from the current start and end times.
        dropdownDutyStatus.setOnItemClickListener((parent, v, pos, id) -> {
            mViewModel.mWindowDutyStatus = statuses[pos];
            LogEditorEvent start = mViewModel.findById(mViewModel.mStartId);
            if (start != null) {
                start.dutyStatus = statuses[pos];
            }
            mViewModel.recompute();
            mViewModel.mHosPreview.setValue(new LogEditorViewModel.HosEditPreview(
                    mViewModel.timeFor(mViewModel.mStartId),
                    mViewModel.timeFor(mViewModel.mEndId),
                    mViewModel.mWindowDutyStatus));
        });

        // ---- Field refs ----
        TextInputLayout tilStartTime = view.findViewById(R.id.til_start_time);
        TextInputLayout tilEndTime   = view.findViewById(R.id.til_end_time);

        EditText    etStartTime     = view.findViewById(R.id.et_start_time);
        EditText    etStartOdometer = view.findViewById(R.id.et_start_odometer);
        LocationEditText etStartLocation = view.findViewById(R.id.et_start_location);
        EditText    etStartNotes    = view.findViewById(R.id.et_start_notes);

        EditText    etEndTime       = view.findViewById(R.id.et_end_time);
        EditText    etEndOdometer   = view.findViewById(R.id.et_end_odometer);
        LocationEditText etEndLocation   = view.findViewById(R.id.et_end_location);
        EditText    etEndNotes      = view.findViewById(R.id.et_end_notes);

        // Markers: 1 = start, 2 = end.

        // ---- Start time picker — MaterialTimePicker dialog ----
        etStartTime.setFocusable(false);
        // The field is not focusable, so a tap opens the picker instead of the keyboard. The end
        // time and odometer fields follow the same pattern.
        etStartTime.setOnClickListener(v -> showTimePicker(
                1, etStartTime, tilStartTime, tilEndTime));
        // Reattach to a start picker that is already showing.
        Fragment startPicker = getChildFragmentManager().findFragmentByTag(
                "time_picker_" + RealmInterfaceDefaults.nameFor(1));
        // A picker restored after recreation keeps its tag but not its listener, so the listener
        // is added again here. The lookup uses the same tag that showTimePicker shows it with.
        if (startPicker instanceof MaterialTimePicker) {
            MaterialTimePicker mtpStart = (MaterialTimePicker) startPicker;
            mtpStart.addOnPositiveButtonClickListener(
                    v -> onTimePicked(mtpStart, 1, tilStartTime, tilEndTime, etStartTime));
        }
        // ---- End time picker — MaterialTimePicker dialog ----
        etEndTime.setFocusable(false);
        etEndTime.setOnClickListener(v -> showTimePicker(
                2, etEndTime, tilStartTime, tilEndTime));
        // Reattach to an end picker that is already showing.
        Fragment endPicker = getChildFragmentManager().findFragmentByTag(
                "time_picker_" + RealmInterfaceDefaults.nameFor(2));
        if (endPicker instanceof MaterialTimePicker) {
            MaterialTimePicker mtpEnd = (MaterialTimePicker) endPicker;
            mtpEnd.addOnPositiveButtonClickListener(
                    v -> onTimePicked(mtpEnd, 2, tilStartTime, tilEndTime, etEndTime));
        }

        // ---- Odometer — edited through the odometer dialog ----
        etStartOdometer.setFocusable(false);
        // The dialog returns a double that is rounded to the nearest int before the view model
        // sees it, e.g. 1234.6 becomes 1235.
        etStartOdometer.setOnClickListener(v -> {
            OdometerFragmentBuilder.showOdometerFragment(etStartOdometer, (d) -> {
                mViewModel.onOdometerChanged(1, (int) Math.round(d));
            });
        });
        
        etEndOdometer.setFocusable(false);
        etEndOdometer.setOnClickListener(v -> {
            OdometerFragmentBuilder.showOdometerFragment(etEndOdometer, (d) -> {
                mViewModel.onOdometerChanged(2, (int) Math.round(d));
            });
        });

        // ---- Notes — commit only on focus loss ----
        Runnable startNotesChanged = () -> {
            // Empty text is sent as null, so clearing the field clears the note instead of storing
            // an empty string.
            String notes = etStartNotes.getText().toString();
            mViewModel.onNotesChanged(
                    1, notes.isEmpty() ? null : notes);
        };
        // Commits only when focus is lost, and the observer skips focused note fields, so typing
        // is never overwritten midway.
        etStartNotes.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) startNotesChanged.run();
        });

        Runnable endNotesChanged = () -> {
            String notes = etEndNotes.getText().toString();
            mViewModel.onNotesChanged(
                    2, notes.isEmpty() ? null : notes);
        };
        etEndNotes.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) endNotesChanged.run();
        });

        // Location changes reach the view model on every keystroke, unlike notes.
        etStartLocation.addTextChangedListener(new LocationTextWatcher(this, 1));
        etEndLocation.addTextChangedListener(new LocationTextWatcher(this, 2));

        // ---- Observe UiState — drives population of the fields ----
        mViewModel.mUiState.observe(getViewLifecycleOwner(), state -> {
            // Any state other than Populated leaves the fields as they are.
            if (!(state instanceof LogEditorViewModel.UiState.Populated)) return;

            // Time, odometer and notes: update fields only when not currently focused.
            LogEditorEvent startEvt = mViewModel.findById(mViewModel.mStartId);
            // A missing start event leaves all start fields untouched.
            if (startEvt != null) {
                if (!etStartTime.hasFocus())
                    etStartTime.setText(formatTime(startEvt.timeMinutes));
                if (!etStartOdometer.hasFocus())
                    etStartOdometer.setText(
                            DistanceUnitUtil.getDistanceString(startEvt.odometerKm));

                // Location is not gated on focus but compared with the field text. Writing only
                // differing text keeps the watcher's own echo from rewriting the field and
                // resetting the cursor.
                String location = startEvt.location == null ? "" : startEvt.location;
                // getText() may return null.
                String current = etStartLocation.getText() != null
                        ? etStartLocation.getText().toString() : "";
                if (!location.equals(current))
                    etStartLocation.setText(location);

                if (!etStartNotes.hasFocus())
                    etStartNotes.setText(startEvt.notes == null ? "" : startEvt.notes);

            }

            // Mirrors the start block for the end event.
            LogEditorEvent endEvt = mViewModel.findById(mViewModel.mEndId);
            if (endEvt != null) {
                if (!etEndTime.hasFocus())
                    etEndTime.setText(formatTime(endEvt.timeMinutes));
                if (!etEndOdometer.hasFocus())
                    etEndOdometer.setText(
                            DistanceUnitUtil.getDistanceString(endEvt.odometerKm));

                String location = endEvt.location == null ? "" : endEvt.location;
                // getText() may return null.
                String current = etEndLocation.getText() != null
                        ? etEndLocation.getText().toString() : "";
                if (!location.equals(current))
                    etEndLocation.setText(location);

                if (!etEndNotes.hasFocus())
                    etEndNotes.setText(endEvt.notes == null ? "" : endEvt.notes);

            }
        });
    }

    /**
     * Opens a 24-hour keyboard-mode picker seeded from the marker's current time, or 00:00 when
     * the event is missing, e.g. 615 minutes opens at 10:15. Its tag, built from nameFor(which),
     * is the one onViewCreated looks up to reattach the listener.
     */
    public void showTimePicker(int which, @NonNull EditText etTime, @NonNull TextInputLayout tilStart, @NonNull TextInputLayout tilEnd) {
        LogEditorEvent evt = which == 1
                ? mViewModel.findById(mViewModel.mStartId)
                : mViewModel.findById(mViewModel.mEndId);
        int minutes = evt != null ? evt.timeMinutes : 0;
        MaterialTimePicker mtp = new MaterialTimePicker.Builder()
                .setTheme(R.style.ThemeOverlay_MaterialComponents_TimePicker)
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(minutes / 60)
                .setMinute(minutes % 60)
                .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                .build();
        mtp.addOnPositiveButtonClickListener(v -> onTimePicked(mtp, which, tilStart, tilEnd, etTime));
        mtp.show(getChildFragmentManager(),
                "time_picker_" + RealmInterfaceDefaults.nameFor(which));
    }

    // Applies the time chosen in the picker to the start (1) or end (2) marker.
    private void onTimePicked(MaterialTimePicker mtp, int which, TextInputLayout tilStart, TextInputLayout tilEnd, EditText etTime) {
        // Converts the picked time to minutes of the day, e.g. 14:05 gives 845.
        int newMinutes = mtp.getHour() * 60 + mtp.getMinute();
        // Start must be strictly before end, and end strictly after start. An equal time is
        // rejected too, with the error shown on that field's layout and no model change.
        if (which == 1) {
            LogEditorEvent endEvt = mViewModel.findById(mViewModel.mEndId);
            if (endEvt != null && newMinutes >= endEvt.timeMinutes) {
                tilStart.setError(getString(R.string.edit_warning_start_time_too_great));
                return;
            } else {
                tilStart.setError(null);
            }
        } else {
            LogEditorEvent startEvt = mViewModel.findById(mViewModel.mStartId);
            if (startEvt != null && newMinutes <= startEvt.timeMinutes) {
                tilEnd.setError(getString(R.string.edit_warning_end_time_before_start));
                return;
            } else {
                tilEnd.setError(null);
            }
        }
        String timeStr = formatTime(newMinutes);
        etTime.setText(timeStr);

        // A picked end time either snaps to an existing real event or places the synthetic
        // mock_end.
        if (which == 2) {
            LogEditorEvent evt1 = null;
            // If the selected time already has a model event, treat it as
            // an explicit end selection and remove any synthetic mock end.
            for (LogEditorEvent e : mViewModel.mAllEvents) {
                // Synthetic events are skipped, so only real events can become the snapped end.
                if (e.mock) continue;
                if (e.timeMinutes == newMinutes) {
                    evt1 = e;
                    break;
                } else if (e.timeMinutes == newMinutes - 1) {
                    // A non-zero remainder modulo 60000 means the raw time is not on a whole
                    // minute. E.g. picking 615 matches an event at 614 with leftover seconds. The
                    // loop does not break here, so a later exact match still replaces it.
                    LocalELDEvent rawEvent = mViewModel.rawEventByUuid(e.id);
                    if (rawEvent != null) {
                        long evtTime = rawEvent.realmGet$eventDateTime();
                        // An event one minute earlier whose raw time is not on a
                        // whole minute also counts as the selected time.
                        if (evtTime % 60000 != 0L) evt1 = e;
                    }
                }
            }
            // Snapping drops mock_end. The edited flags reset only when the end moves to a
            // different event, so re-picking the current end keeps the user's odometer and
            // location edits.
            if (evt1 != null) {
                String targetId = evt1.id;
                // Remove the synthetic end event
                for (int i = 0 ; i < mViewModel.mAllEvents.size() ; ++i) {
                    LogEditorEvent e = mViewModel.mAllEvents.get(i);
                    if ("mock_end".equals(e.id)) {
                        mViewModel.mAllEvents.remove(i);
                        break;
                    }
                }
                if (!targetId.equals(mViewModel.mEndId)) {
                    mViewModel.mEndOdometerEdited = false;
                    mViewModel.mEndLocationEdited = false;
                }
                mViewModel.mEndId = targetId;
            } else {
                // Explicit selection moves the END marker.
                LogEditorEvent closest = mViewModel.closestEventBefore(newMinutes - 1);
                // The duty status comes from what closestEventBefore returns for the minute before
                // the picked time, with 3 used when it returns null.
                int dutyStatus = closest != null ? closest.dutyStatus : 3;

                // Keep a single synthetic mock_end; a new one resets the edited flags.
                LogEditorEvent endEvt = mViewModel.findById("mock_end");
                if (endEvt != null) {
                    endEvt.timeMinutes = newMinutes;
                    endEvt.dutyStatus = dutyStatus;
                } else {
                    // Created with odometer 0, empty location and null notes.
                    // refreshMarkerFromNeighbour is called on it below.
                    endEvt = new LogEditorEvent("mock_end", dutyStatus, newMinutes, 0, "", null, true);
                    mViewModel.mAllEvents.add(endEvt);
                    mViewModel.mEndOdometerEdited = false;
                    mViewModel.mEndLocationEdited = false;
                }
                mViewModel.mEndId = "mock_end";
                mViewModel.refreshMarkerFromNeighbour(endEvt, 2);
            }
        } else {
            // The start never snaps to a real event: it is always mock_start, and it takes the
            // window duty status rather than a neighbour's.
            LogEditorEvent startEvt = mViewModel.findById("mock_start");
            if (startEvt != null) {
                startEvt.timeMinutes = newMinutes;
                startEvt.dutyStatus = mViewModel.mWindowDutyStatus;
            } else {
                startEvt = new LogEditorEvent(
                        "mock_start",
                        mViewModel.mWindowDutyStatus,
                        newMinutes,
                        0,
                        "",
                        null,
                        true);
                mViewModel.mAllEvents.add(startEvt);
                mViewModel.mStartOdometerEdited = false;
                mViewModel.mStartLocationEdited = false;
            }
            mViewModel.mStartId = "mock_start";
            mViewModel.refreshMarkerFromNeighbour(startEvt, 1);
        }

        // Runs only after the marker ids and events are final, so the preview built next reads the
        // new start and end times.
        mViewModel.recompute();
        mViewModel.mHosPreview.setValue(new LogEditorViewModel.HosEditPreview(
                mViewModel.timeFor(mViewModel.mStartId),
                mViewModel.timeFor(mViewModel.mEndId),
                mViewModel.mWindowDutyStatus));
    }
}
