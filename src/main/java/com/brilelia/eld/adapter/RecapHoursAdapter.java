/*
 * Shows an on-duty recap as a list of rows. Row 0 is tomorrow, row 1 is today, and each later row
 * p shows the certification at certList index p - 1, so rows 0 and 1 both read certList.get(0).
 * The first two rows take hours and minutes through EditTexts, and a RecapHoursTextWatcher writes
 * those values into the adapter's entered* fields and asks for a rebind. For each row,
 * onBindViewHolder walks from that row down to the oldest certification. It sums on-duty time into
 * a short-window total and a long-window total, and subtracts it from the cycle limit until a
 * cycle reset flag or the cycle length stops the walk. Callers fill certList and the configuration
 * fields before binding, and updateTitles labels the headers from the same counts.
 */
package com.brilelia.eld.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;

import java.util.ArrayList;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.CloseableKt;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class RecapHoursAdapter extends RecyclerView.Adapter {
    /**
     * Read from row 1 downward, so index 0 feeds both the tomorrow row and the today row.
     */
    public ArrayList certList = new ArrayList();
    /**
     * Used only for the date labels of rows 2 and later.
     */
    public TimeZone tz = TimeZone.getDefault();

    // Moves the cursor to the end of the text when an EditText gains focus
    public final View.OnFocusChangeListener etFocusListener = (v, hasFocus) -> {
        if (hasFocus && v instanceof EditText) {
            EditText et = (EditText) v;
            et.setSelection(et.length());
        }
    };

    /**
     * Cycle length in days: the row count is one more than this, and the remaining-hours walk
     * stops after cycleDays + 1 days.
     */
    public int cycleDays = 7;
    /**
     * This is derived from cycleDays when the field is set, so with the default of 7 it holds 70
     * hours in milliseconds. Changing cycleDays later does not update it, so callers must set both.
     */
    public long cycleOnDutyLimitMillis = (cycleDays * 10 * 60 * 60 * 1000L);

    public TextView titleViewShort;
    public TextView titleViewLong;
    public TextView titleViewRemaining;

    /**
     * Bit mask matched against each certification's cycle reset flags
     */
    public int currentCycleResetCode = 0b0000;

    /**
     * A value of -1 in both today fields means no value yet. The first bind of row 1 seeds them
     * from the saved onDutyConsumed, and the walk ignores them while hours stays negative.
     */
    public long enteredHoursToday = -1;
    public long enteredMinutesToday = -1;
    /**
     * Written by the row 0 watcher and read by row 0's bind and by the walk.
     */
    public long enteredHoursTomorrow = 0;
    public long enteredMinutesTomorrow = 0;

    /**
     * Day window sizes for the short and long on-duty totals and for the header titles built in
     * updateTitles.
     */
    public int shortDaysCount = 7;
    public int longDaysCount = 8;

    /**
     * When true, the remaining-cycle-hours column and its header are hidden.
     */
    public boolean cycleUsesDays = false;

    @Override
    public int getItemCount() {
        // One row for tomorrow plus cycleDays rows starting at today, although rows at index 15 or
        // above are hidden during binding.
        return cycleDays + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecapHoursHolder h = (RecapHoursHolder) holder;

        // With no certifications the holder is left exactly as it was, not cleared.
        if (this.certList.isEmpty()) return;

        int shortDaysCycle = this.shortDaysCount;
        int longDaysCycle = this.longDaysCount;

        // Caps the visible rows at 15 whatever cycleDays is.
        if (position >= 15) {
            h.llRecapHours.setVisibility(View.GONE);
            return;
        }

        View llRecapHours = h.llRecapHours;
        EditText etRecapMinutes = h.etRecapMinutes;
        EditText etRecapHours = h.etRecapHours;
        llRecapHours.setVisibility(View.VISIBLE);

        //
        // Find the corresponding LocalELD Certification
        //
        LocalELDDailyCertification cert;
        if (position == 0) {
            // The first one is always tomorrow
            cert = (LocalELDDailyCertification) this.certList.get(0);
        } else {
            // A row with no matching certification returns before any of its views are reset.
            if ((position - 1) >= this.certList.size()) return;
            cert = (LocalELDDailyCertification) this.certList.get(position - 1);
        }

        View viewRecapHoursSeperator = h.viewRecapHoursSeperator;
        TextView tvDate = h.tvDate;
        TextView tvRecapHours = h.tvRecapHours;
        LinearLayout llEditableRecap = h.llEditableRecap;

        //
        // Remove old watcher
        //
        if (h.textWatcher != null) {
            // This must happen before the setText calls below. A recycled holder still carries the
            // watcher of the row it last showed, and setText would fire it; a holder moving from
            // row 1 to row 0 would then write tomorrow's numbers into the today fields.
            etRecapHours.removeTextChangedListener(h.textWatcher);
            etRecapMinutes.removeTextChangedListener(h.textWatcher);
            h.textWatcher = null;
        }

        TextView tvRecapHoursShort = h.tvRecapHoursShort;
        TextView tvRecapHoursLong = h.tvRecapHoursLong;
        TextView tvCycleHoursRemaining = h.tvCycleHoursRemaining;
        TextView tvRecapTotalHourInWorkShift = h.tvRecapTotalHourInWorkShift;

        // Bind to view
        Timber.d("index int: %s", position);
        if (cert != null) {
            // Set date label in the view
            long dateTimestamp = 0;
            // Row 0 takes its date from the certification's end time and the other rows from its
            // start time. When the chosen timestamp is 0, the date label keeps whatever text it
            // had.
            if (position > 0) {
                dateTimestamp = cert.realmGet$startTimeUTC();
            } else {
                dateTimestamp = cert.realmGet$endTimeUTC();
            }
            if (dateTimestamp != 0) {
                if (position > 1) {
                    TimeZone recapTimezone = this.tz;
                    String dateLabel = "Date/Time Unspecified";
                    if (dateTimestamp != 0) {
                        dateLabel = SwitchboardUtilKt.dayStartToLabel(dateTimestamp, recapTimezone, "MMMM dd, yyyy");
                    }
                    tvDate.setText(dateLabel);
                } else if (position == 1) {
                    tvDate.setText(R.string.recap_today);
                } else {
                    tvDate.setText(R.string.recap_tomorrow);
                }
            }

            // Listener that moves the cursor to the end of the text on focus
            View.OnFocusChangeListener l = etFocusListener;

            if (position == 0) {
                // position 0 = tomorrow (editable)
                tvRecapHours.setVisibility(View.INVISIBLE);
                llEditableRecap.setVisibility(View.VISIBLE);
                etRecapHours.setText(String.valueOf(this.enteredHoursTomorrow));
                etRecapMinutes.setText(String.valueOf(this.enteredMinutesTomorrow));
                // The watcher is attached only after setText, so filling the fields here does not
                // trigger a rebind.
                h.textWatcher = new RecapHoursTextWatcher(this, position, etRecapHours, etRecapMinutes);
                etRecapHours.addTextChangedListener(h.textWatcher);
                etRecapMinutes.addTextChangedListener(h.textWatcher);
                etRecapHours.setOnFocusChangeListener(l);
                etRecapMinutes.setOnFocusChangeListener(l);
            } else if (position == 1) {
                // position 1 = today (editable)
                tvRecapHours.setVisibility(View.INVISIBLE);
                llEditableRecap.setVisibility(View.VISIBLE);
                // For 5,400,000 ms consumed this gives 1 hour and (5,400,000 - 3,600,000) / 60,000
                // = 30 minutes; leftover seconds are dropped.
                long consumedMillis = cert.realmGet$onDutyConsumed();
                long consumedHours = consumedMillis / (1000 * 60 * 60);
                long consumedMinutes = (consumedMillis - (consumedHours * 1000 * 60 * 60)) / (1000 * 60);
                // Seeds only once, so later rebinds keep what was typed instead of the saved
                // value.
                if (this.enteredHoursToday == -1 && this.enteredMinutesToday == -1) {
                    this.enteredHoursToday = consumedHours;
                    this.enteredMinutesToday = consumedMinutes;
                }
                etRecapHours.setText(String.valueOf(this.enteredHoursToday));
                etRecapMinutes.setText(String.valueOf(this.enteredMinutesToday));
                h.textWatcher = new RecapHoursTextWatcher(this, position, etRecapHours, etRecapMinutes);
                etRecapHours.addTextChangedListener(h.textWatcher);
                etRecapMinutes.addTextChangedListener(h.textWatcher);
                etRecapHours.setOnFocusChangeListener(l);
                etRecapMinutes.setOnFocusChangeListener(l);
            } else {
                // position > 1 - historical days, show as read-only
                tvRecapHours.setVisibility(View.VISIBLE);
                llEditableRecap.setVisibility(View.INVISIBLE);
                tvRecapHours.setText(DateUtil.getHoursMinsLabel(cert.realmGet$onDutyConsumed()));
            }

            //
            // Update calculate Hours Remaining values
            //
            long tempCycleOnDutyLimitMillis = this.cycleOnDutyLimitMillis;

            long shortDaysConsumedSoFar = 0;
            long longDaysConsumedSoFar = 0;
            int daysConsumedCount = 0;

            // i runs from this row's position to certList.size(), one step per day. Each i maps to
            // certList index i - 1, and i == 0 has no certification.
            for (int i = position; i <= this.certList.size(); i++) {
                LocalELDDailyCertification c = null;
                if (i > 0) c = (LocalELDDailyCertification) this.certList.get(i - 1);

                long consumedMillis = 0;
                if (i == 0) {
                    // Tomorrow - use entered hours (converted to milliseconds)
                    long hoursMillis = this.enteredHoursTomorrow * 1000 * 60 * 60;
                    long minutesMillis = this.enteredMinutesTomorrow * 1000 * 60;
                    consumedMillis = hoursMillis + minutesMillis;
                } else if (i == 1 && this.enteredHoursToday >= 0) {
                    // Today - use entered hours if available, otherwise use saved value
                    long hoursMillis = this.enteredHoursToday * 1000 * 60 * 60;
                    long minutesMillis = this.enteredMinutesToday * 1000 * 60;
                    consumedMillis = hoursMillis + minutesMillis;
                } else if (c != null) {
                    // Historical days - use saved values
                    consumedMillis = c.realmGet$onDutyConsumed();
                }

                // With shortDaysCount 7 and longDaysCount 8, the first seven days walked go into
                // both totals and the eighth goes only into the long one.
                if (daysConsumedCount < shortDaysCycle) {
                    shortDaysConsumedSoFar += consumedMillis;
                }

                if (daysConsumedCount < longDaysCycle) {
                    longDaysConsumedSoFar += consumedMillis;
                }

                int cycleResetCodeMask = 0b0000;
                if (c != null) cycleResetCodeMask = c.realmGet$cycleResetInt();

                // With the default currentCycleResetCode of 0 this AND is always 0, so only
                // cycleDays or the end of the list ends the walk.
                boolean needToResetCycle = (this.currentCycleResetCode & cycleResetCodeMask) > 0;

                tempCycleOnDutyLimitMillis -= consumedMillis;

                // The day carrying the reset flag is still counted in both totals and subtracted
                // from the limit before the walk stops.
                if (needToResetCycle) break;  // Reached a cycle reset point, so stop looking

                daysConsumedCount++;

                // With cycleDays 7 the walk covers at most 8 days, the same as the default
                // longDaysCount.
                if (daysConsumedCount > this.cycleDays) break;  // The cycle hours remaining won't change after this
            }

            // For rows 1 and later, the walk's first step already saw this certification's flags
            // and broke with daysConsumedCount 0, so the remaining value becomes the saved
            // onDutyConsumed. For row 0 the break comes on the second step with the count at 1, so
            // the limit minus tomorrow and today is kept.
            if ((cert.realmGet$cycleResetInt() & this.currentCycleResetCode) > 0) {
                // Force reset to today
                if (daysConsumedCount != 1) tempCycleOnDutyLimitMillis = cert.realmGet$onDutyConsumed();
                // The separator marks the row whose own certification carries a matching reset
                // flag.
                viewRecapHoursSeperator.setVisibility(View.VISIBLE);
            } else {
                viewRecapHoursSeperator.setVisibility(View.INVISIBLE);
            }

            if (!this.cycleUsesDays) {
                tvCycleHoursRemaining.setText(DateUtil.getHoursMinsLabel(tempCycleOnDutyLimitMillis));
                tvCycleHoursRemaining.setVisibility(View.VISIBLE);
            } else {
                tvCycleHoursRemaining.setVisibility(View.GONE);
            }

            tvRecapHoursShort.setText(DateUtil.getHoursMinsLabel(shortDaysConsumedSoFar));
            tvRecapHoursLong.setText(DateUtil.getHoursMinsLabel(longDaysConsumedSoFar));
            // The value is treated as milliseconds. For example, 36,000,000 stored shows
            // 57,600,000 - 36,000,000 = 21,600,000 ms, and zero is passed through unchanged.
            if (cert.realmGet$caShiftHours() != 0) {
                long sixteenHourMillis = 16 * 1000 * 60 * 60;
                tvRecapTotalHourInWorkShift.setText(CloseableKt.timeRemainingToString(
                        sixteenHourMillis - cert.realmGet$caShiftHours()));
            } else {
                tvRecapTotalHourInWorkShift.setText(CloseableKt.timeRemainingToString(cert.realmGet$caShiftHours()));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //
        // Inflate the view from XML
        //
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recap_hours, parent, false);

        // Every child view is looked up once here, so binds only read holder fields. textWatcher
        // starts null, so the first bind skips the removal step.
        RecapHoursHolder holder = new RecapHoursHolder(itemView);

        //
        // Find child views in the newly created holder and save a reference to them
        //
        holder.textWatcher = null;
        holder.viewRecapHoursSeperator = itemView.findViewById(R.id.resetHoursSeperatorView);
        holder.llRecapHours = (LinearLayout) itemView.findViewById(R.id.llRecapHours);
        holder.llEditableRecap = (LinearLayout) itemView.findViewById(R.id.llEditableRecap);
        holder.tvDate = (TextView) itemView.findViewById(R.id.tvDate);
        holder.tvRecapHours = (TextView) itemView.findViewById(R.id.tvRecapHours);
        holder.etRecapHours = (EditText) itemView.findViewById(R.id.etRecapHours);
        holder.etRecapMinutes = (EditText) itemView.findViewById(R.id.etRecapMinutes);
        holder.tvRecapHoursShort = (TextView) itemView.findViewById(R.id.tvRecapHoursShort);
        holder.tvRecapHoursLong = (TextView) itemView.findViewById(R.id.tvRecapHoursLong);
        holder.tvRecapTotalHourInWorkShift = (TextView) itemView.findViewById(R.id.tvRecapTotalHourInWorkShift);
        holder.tvCycleHoursRemaining = (TextView) itemView.findViewById(R.id.tvCycleHoursRemaining);

        return holder;
    }

    /**
     * Fills whichever header views the caller assigned, skipping any still null. Binding rows
     * never touches the headers, so call this again after changing shortDaysCount, longDaysCount
     * or cycleUsesDays.
     */
    public void updateTitles() {
        if (this.titleViewShort != null) {
            this.titleViewShort.setText(this.titleViewShort.getContext().getString(R.string.recap_on_duty_title, this.shortDaysCount));
        }
        if (this.titleViewLong != null) {
            this.titleViewLong.setText(this.titleViewLong.getContext().getString(R.string.recap_on_duty_title, this.longDaysCount));
        }
        if (this.titleViewRemaining != null) {
            if (!this.cycleUsesDays) {
                this.titleViewRemaining.setVisibility(View.VISIBLE);
                this.titleViewRemaining.setText(R.string.recap_remaining_cycle_hours_title);
            } else {
                this.titleViewRemaining.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Caches a row's views together with the watcher currently attached to its two EditTexts.
     */
    public static final class RecapHoursHolder extends RecyclerView.ViewHolder {
        public LinearLayout llEditableRecap;
        public LinearLayout llRecapHours;

        // Needed to remove old watcher
        public RecapHoursTextWatcher textWatcher;

        public View viewRecapHoursSeperator;
        public TextView tvCycleHoursRemaining;
        public TextView tvDate;
        public TextView tvRecapHours;
        public TextView tvRecapHoursLong;
        public TextView tvRecapHoursShort;
        public TextView tvRecapTotalHourInWorkShift;
        public EditText etRecapHours;
        public EditText etRecapMinutes;

        public RecapHoursHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * One instance listens to both EditTexts of a row and always re-reads both, so an edit to
     * either field updates hours and minutes together. Its position decides which entered* pair it
     * writes.
     */
    public static final class RecapHoursTextWatcher implements TextWatcher {
        public final RecapHoursAdapter adapter;
        public final int position;
        public final EditText etRecapHours;
        public final EditText etRecapMinutes;

        public RecapHoursTextWatcher(RecapHoursAdapter adapter, int position, EditText etRecapHours, EditText etRecapMinutes) {
            this.adapter = adapter;
            this.etRecapHours = etRecapHours;
            this.etRecapMinutes = etRecapMinutes;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text counts as 0. Text that Integer.parseInt rejects, such as a value beyond
            // int range, turns that field the warning colour and blocks the update for both
            // fields.
            String hoursStr = etRecapHours.getText().toString();
            String minutesStr = etRecapMinutes.getText().toString();

            long hours = 0;
            long minutes = 0;
            boolean isValid = true;

            // Validate hours
            try {
                if (!hoursStr.isEmpty()) {
                    hours = Integer.parseInt(hoursStr);
                }
                etRecapHours.setTextColor(etRecapHours.getResources().getColor(R.color.textDefault));
            } catch (NumberFormatException e) {
                isValid = false;
                etRecapHours.setTextColor(etRecapHours.getResources().getColor(R.color.textWarning));
            }

            // Validate minutes
            try {
                if (!minutesStr.isEmpty()) {
                    minutes = Integer.parseInt(minutesStr);
                }
                etRecapMinutes.setTextColor(etRecapMinutes.getResources().getColor(R.color.textDefault));
            } catch (NumberFormatException e) {
                isValid = false;
                etRecapMinutes.setTextColor(etRecapMinutes.getResources().getColor(R.color.textWarning));
            }

            // Only update adapter if valid
            if (isValid) {
                // The comparison skips the rebind when the parsed numbers are unchanged, for
                // example when "05" is typed over a stored 5.
                if (this.position == 0 && (adapter.enteredHoursTomorrow != hours || adapter.enteredMinutesTomorrow != minutes)) {
                    adapter.enteredHoursTomorrow = hours;
                    adapter.enteredMinutesTomorrow = minutes;
                    // Tomorrow's value enters only row 0's walk, so only that row is refreshed.
                    adapter.notifyItemChanged(0);
                } else if (this.position == 1 && (adapter.enteredHoursToday != hours || adapter.enteredMinutesToday != minutes)) {
                    adapter.enteredHoursToday = hours;
                    adapter.enteredMinutesToday = minutes;
                    // Today's value enters the walks of row 0 and row 1, which start at i = 0 and
                    // i = 1, so both rebind. Rows 2 and later start past today.
                    adapter.notifyItemRangeChanged(0, 2);
                }
            }
        }
    }
}
