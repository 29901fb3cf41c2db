/*
 * Handles clicks for many unrelated screens through one View.OnClickListener. $r8$classId picks
 * the behaviour. this$0 holds the owning adapter, fragment, preference or record, and val$holder
 * holds whatever that behaviour needs: a view holder, dialog, record, option text, listener or
 * pager. All three fields are fixed at construction and cast back to the expected types inside
 * onClick, so the id and the two objects must match or the first click fails with a
 * ClassCastException. Depending on the case, a click calls a listener, refreshes a list or chart,
 * stores a setting, or opens or dismisses a dialog.
 */
package com.brilelia.eld.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.brilelia.eld.R;
import com.brilelia.eld.driverSetup.SummaryFragment;
import com.brilelia.eld.fragment.LogsFragment;
import com.brilelia.eld.fragment.LogsFragment$9;
import com.brilelia.eld.fragment.SearchBoxDialogFragment;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalELDSplitSleeper;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.preference.ChangePasswordPreference;
import com.brilelia.eld.rtl.SplitSleeperDialogFragment;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.PasswordManager;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment$32;
import com.brilelia.eld.tutorial.TutorialDialogFragmentPagerAdapter;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.HosChartView;
import com.parse.ParseCloud;
import com.parse.ParseUser;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

public final class EditsAdapter$1 implements View.OnClickListener {
    /**
     * Selects which branch of onClick runs; ids 0 to 9 have their own case and any other value
     * reaches the tutorial back-step default.
     */
    public final int $r8$classId;
    /**
     * Owner object for the chosen case, such as the adapter whose listener or selection index is
     * used.
     */
    public final Object this$0;
    /**
     * Per-click payload for the chosen case; it is not always a view holder, and can be an
     * AlertDialog, a String, a LocalGeneral, a listener or a ViewPager.
     */
    public final Object val$holder;

    /**
     * Stores the case id, owner and payload; nothing is checked until onClick casts them.
     */
    public EditsAdapter$1(int classId, Object owner, Object holder) {
        this.$r8$classId = classId;
        this.this$0 = owner;
        this.val$holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LocalELDSplitSleeper selectedSleeper;
        switch (this.$r8$classId) {
            case 0:
                // Edit rows forward the holder's position at click time to the EditsAdapter's
                // listener, which must implement EditsAdapter$OnItemClickListener.
                EditsAdapter$EditHolder editHolder = (EditsAdapter$EditHolder) this.val$holder;
                Timber.Forest.d("Item Clicked: %s", Integer.valueOf(editHolder.getAdapterPosition()));
                ((EditsAdapter$OnItemClickListener) ((EditsAdapter) this.this$0).mItemClickListener).onItemClick(editHolder.getAdapterPosition());
                return;
            case 1:
                // Unidentified event rows only log the position; no listener is called.
                EventsAdapterUnidentified.EventsViewHolder eventsHolder = (EventsAdapterUnidentified.EventsViewHolder) this.val$holder;
                Timber.Forest.d("Item Clicked: %s", Integer.valueOf(eventsHolder.getAdapterPosition()));
                ((AlertsAdapter) this.this$0).getClass();
                return;
            case 2:
                LogEventsAdapter logEventsAdapter = (LogEventsAdapter) this.this$0;
                LogEventsAdapter.EventHolder eventHolder = (LogEventsAdapter.EventHolder) this.val$holder;
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder has no
                // bound position, so the check below keeps eventList.get from being called with
                // -1.
                int adapterPosition = eventHolder.getAdapterPosition();
                Timber.Forest.d("Item Clicked: %s", Integer.valueOf(adapterPosition));
                if (adapterPosition >= 0) {
                    logEventsAdapter.mItemClickListener.onItemClick((LocalELDEvent) logEventsAdapter.eventList.get(adapterPosition));
                    return;
                }
                return;
            case 3:
                // Split sleeper rows toggle between expanded and collapsed. flagForExpand
                // alternates between 1 and -1: with 1 the detail layout is shown and both breaks
                // are drawn, otherwise the details are hidden and the chart line removed, and the
                // flag is flipped at the end. Example: starting at 1, the first click shows and
                // draws and sets -1, and the second hides and sets 1 again.
                SplitSleeperAdapter.SplitSleeperAdapterViewHolder sleeperHolder = (SplitSleeperAdapter.SplitSleeperAdapterViewHolder) this.val$holder;
                sleeperHolder.detailLayout.setVisibility(sleeperHolder.flagForExpand == 1 ? View.VISIBLE : View.GONE);
                LogsFragment$9 listener = (LogsFragment$9) sleeperHolder.listenerRef.get();
                LocalELDSplitSleeper sleeper = (LocalELDSplitSleeper) this.this$0;
                if (sleeperHolder.flagForExpand == 1) {
                    selectedSleeper = sleeper;
                } else {
                    selectedSleeper = null;
                }
                LogsFragment logsFragment = listener.this$0;
                if (selectedSleeper == null) {
                    HosChartView hosChartView = logsFragment.chart;
                    if (hosChartView != null) {
                        hosChartView.removeSplitSleeperLine();
                    }
                } else {
                    // Any earlier split sleeper line is removed before drawing, so only this
                    // record's two break segments stay on the chart; each segment is drawn from
                    // the chart start time with that break's start, end and event type code.
                    HosChartView hosChartView = logsFragment.chart;
                    if (hosChartView != null) {
                        hosChartView.removeSplitSleeperLine();
                    }
                    LogsFragment._$$Nest$mdrawSplitSleeper(logsFragment, (long) logsFragment.chart.getStartTimeMillis(), sleeper.realmGet$firstBreakStartDateTime(), sleeper.realmGet$firstBreakEndDateTime(), sleeper.realmGet$eldTypeCodeFirstBreak());
                    LogsFragment._$$Nest$mdrawSplitSleeper(logsFragment, (long) logsFragment.chart.getStartTimeMillis(), sleeper.realmGet$secondBreakStartDateTime(), sleeper.realmGet$secondBreakEndDateTime(), sleeper.realmGet$eldTypeCodeSecondBreak());
                }
                sleeperHolder.flagForExpand *= -1;
                return;
            case 4:
                // Duration rows act as a single selection, and a click on the already selected row
                // does nothing. Otherwise the index is stored and the listener gets the item when
                // the position is valid and the entry non-null. The whole list is then redrawn so
                // both the old and new rows update.
                UnidentifiedDurationAdapter$DurationHolder durationHolder = (UnidentifiedDurationAdapter$DurationHolder) this.val$holder;
                int durationPosition = durationHolder.getAdapterPosition();
                UnidentifiedDurationAdapter unidentifiedDurationAdapter = (UnidentifiedDurationAdapter) this.this$0;
                if (durationPosition != unidentifiedDurationAdapter.selectedDurationIndex) {
                    unidentifiedDurationAdapter.selectedDurationIndex = durationPosition;
                    if (durationPosition > -1 && unidentifiedDurationAdapter.durations.get(durationPosition) != null) {
                        unidentifiedDurationAdapter.mItemClickListener.onItemClick((UnidentifiedDurationAdapter$DurationItem) unidentifiedDurationAdapter.durations.get(durationPosition));
                    }
                    unidentifiedDurationAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 5:
                // Same single-selection rule as the duration rows, but only the index changes and
                // no listener is called.
                UnidentifiedEditsAdapter unidentifiedEditsAdapter = (UnidentifiedEditsAdapter) this.this$0;
                int editPosition = ((UnidentifiedEditsAdapter$EditHolder) this.val$holder).getAdapterPosition();
                if (editPosition != unidentifiedEditsAdapter.selectedDurationIndex) {
                    unidentifiedEditsAdapter.selectedDurationIndex = editPosition;
                    unidentifiedEditsAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 6:
                // Opens the vehicle search dialog, and nothing happens when the fragment has no
                // activity. It first tries to preselect a vehicle when the selection list exists
                // but is empty; a null list skips that step.
                SummaryFragment summaryFragment = (SummaryFragment) this.this$0;
                if (summaryFragment.getActivity() != null) {
                    ArrayList selectedVehicles = summaryFragment.vehicleCurrentSelectedItem;
                    if (selectedVehicles != null && selectedVehicles.isEmpty()) {
                        String unitId = summaryFragment.vehicleAutoComplete.getUnitId();
                        if (!unitId.isEmpty()) {
                            String plate = summaryFragment.vehicleAutoComplete.getPlate();
                            // With no plate typed, the plate from LocalGeneral.getVehiclePlate is
                            // used for the lookup.
                            if (plate == null || plate.isEmpty()) {
                                LocalGeneral localGeneral = (LocalGeneral) this.val$holder;
                                localGeneral.getClass();
                                plate = LocalGeneral.getVehiclePlate();
                            }
                            // The Realm is closed by try-with-resources after the lookup; only an
                            // enabled vehicle matching the unit id and plate is added to the
                            // selection.
                            try (Realm realm = RealmUtil.getDefaultInstance()) {
                                LocalVehicle localVehicle = LocalEquipment.findByUnitId(realm, unitId, plate, LocalVehicle.class);
                                if (localVehicle != null && localVehicle.realmGet$enabled()) {
                                    summaryFragment.vehicleCurrentSelectedItem.add(localVehicle);
                                }
                            }
                        }
                    }
                    FragmentManager childFragmentManager = summaryFragment.getChildFragmentManager();
                    SearchBoxDialogFragment.newInstance(summaryFragment.vehicleCurrentSelectedItem, 2, summaryFragment.vehiclesAreLocked).show(childFragmentManager, "VehicleSearchBoxDialogFrag");
                    return;
                }
                return;
            case 7:
                // Delegates to ChangePasswordClickListener with the preference and its dialog.
                new ChangePasswordClickListener((ChangePasswordPreference) this.this$0, (AlertDialog) this.val$holder).onClick(view);
                return;
            case 8:
                // Maps the chosen option text, compared with localized string resources, to the
                // five split sleeper trigger flags. radio_option_ten_hour_break clears all,
                // eight_two sets the first, two_eight the second, seven_three the third and
                // three_seven the fourth; the fifth is false in every call here. Text matching no
                // option changes nothing, and the dialog is dismissed in every case.
                String selectedOption = (String) this.val$holder;
                SplitSleeperDialogFragment splitSleeperDialogFragment = (SplitSleeperDialogFragment) this.this$0;
                if (selectedOption.equals(splitSleeperDialogFragment.getString(R.string.radio_option_ten_hour_break))) {
                    splitSleeperDialogFragment.parsePersistor.setSplitSleeperTriggers(false, false, false, false, false);
                } else if (selectedOption.equals(splitSleeperDialogFragment.getString(R.string.radio_option_eight_two_split))) {
                    splitSleeperDialogFragment.parsePersistor.setSplitSleeperTriggers(true, false, false, false, false);
                } else if (selectedOption.equals(splitSleeperDialogFragment.getString(R.string.radio_option_two_eight_split))) {
                    splitSleeperDialogFragment.parsePersistor.setSplitSleeperTriggers(false, true, false, false, false);
                } else if (selectedOption.equals(splitSleeperDialogFragment.getString(R.string.radio_option_seven_three_split))) {
                    splitSleeperDialogFragment.parsePersistor.setSplitSleeperTriggers(false, false, true, false, false);
                } else if (selectedOption.equals(splitSleeperDialogFragment.getString(R.string.radio_option_three_seven_split))) {
                    ParsePersistor parsePersistor = splitSleeperDialogFragment.parsePersistor;
                    parsePersistor.getClass();
                    parsePersistor.setSplitSleeperTriggers(false, false, false, true, false);
                } else if (selectedOption.equals(splitSleeperDialogFragment.getString(R.string.radio_option_three_seven_split))) {
                    splitSleeperDialogFragment.parsePersistor.getClass();
                }
                splitSleeperDialogFragment.dismiss();
                return;
            case 9:
                TripInspectionDialogFragment$32 buttonListener = (TripInspectionDialogFragment$32) this.val$holder;
                TripInspectionDialogFragment tripInspectionDialogFragment = (TripInspectionDialogFragment) this.this$0;
                // Prefers the hosting activity as the dialog context and falls back to the
                // fragment's own context; with neither, the click does nothing.
                Context dialogContext = tripInspectionDialogFragment.getContext();
                FragmentActivity activity = tripInspectionDialogFragment.getActivity();
                if (activity != null) {
                    dialogContext = activity;
                }
                if (dialogContext != null) {
                    androidx.appcompat.app.AlertDialog waitingDialog = new androidx.appcompat.app.AlertDialog.Builder(dialogContext).create();
                    waitingDialog.setTitle("Waiting For Odometer Readings");
                    String message = tripInspectionDialogFragment.getString(R.string.trip_odo_waiting_sw);
                    waitingDialog.setMessage(message);
                    // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; both
                    // buttons share one listener, which tells them apart by the button id it
                    // receives.
                    waitingDialog.setButton(-2, "Ok", buttonListener);
                    waitingDialog.setButton(-1, "Enter value regardless", buttonListener);
                    waitingDialog.show();
                    return;
                }
                return;
            // Any id outside 0 to 9 lands here, so the owner must be a
            // TutorialDialogFragmentPagerAdapter and the payload its ViewPager.
            default:
                ViewPager viewPager = (ViewPager) this.val$holder;
                // Moves back one page. Reaching the first page gives -1, which still passes the
                // size check and is handed to setCurrentItem (which keeps the first page).
                int previousItem = viewPager.getCurrentItem() - 1;
                if (previousItem < ((TutorialDialogFragmentPagerAdapter) this.this$0).pageBundles.size()) {
                    viewPager.setCurrentItem(previousItem, true);
                    return;
                }
                return;
        }
    }

    /**
     * Alternative constructor that takes the payload first; it fills the same three fields and
     * does not keep the boolean.
     */
    public EditsAdapter$1(Object holder, Object owner, int classId, boolean flag) {
        this.$r8$classId = classId;
        this.val$holder = holder;
        this.this$0 = owner;
    }
}
