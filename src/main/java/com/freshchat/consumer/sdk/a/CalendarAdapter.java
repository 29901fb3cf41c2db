/*
 * Feeds a RecyclerView with a flat list of calendar rows, where day-header items (view type 0) are
 * followed by part-of-day items (view type 1) whose time slots are shown in a grid. Each bind
 * wraps the row's CalendarItem in a DayViewModel, and the holder class decides which labels and
 * grid it fills. Every part-of-day row gets its own TimeSlotAdapter, which shares the adapter's
 * single TimeSlotListener and uses the column count from setColumnCount. The SelectionListener
 * methods let callers ask which positions are headers, find the header above a row and write a
 * header's label into a given view.
 */
package com.freshchat.consumer.sdk.a;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CalendarDay;
import com.freshchat.consumer.sdk.l.DayViewModel;
import com.freshchat.consumer.sdk.ui.NonScrollableGridView;
import com.freshchat.consumer.sdk.ui.SelectionListener;
import com.freshchat.consumer.sdk.util.CollectionUtils;
import com.freshchat.consumer.sdk.util.ErrorLogger;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SelectionListener {

    /**
     * Rows in display order; each day's header must come before that day's part-of-day rows so
     * findHeaderPosition finds the right day.
     */
    private final List<CalendarItem> days;
    private final TimeSlotAdapter.TimeSlotListener listener;
    private final int dayHeaderLayoutId = R.layout.freshchat_calendar_day_header;
    /**
     * Grid column count for time slots; it stays 0 until setColumnCount is called, and rows bound
     * before a later change keep the count they were bound with.
     */
    private int columnCount;

    public CalendarAdapter(List<CalendarItem> days, TimeSlotAdapter.TimeSlotListener listener) {
        super();
        this.listener = listener;
        this.days = days;
    }

    /**
     * Returns null only when the list is null or empty; a position outside a non-empty list still
     * throws from List.get.
     */
    private CalendarItem getDay(int pos) {
        return CollectionUtils.isEmpty(days) ? null : days.get(pos);
    }

    @Override
    public void bindTextItem(View view, int pos) {
        // The given view must be a TextView; nothing is written when the list is empty or the slot
        // holds null.
        CalendarItem calendarItem = getDay(pos);
        if (calendarItem != null) {
            DayViewModel model = new DayViewModel(view.getContext());
            model.setItem(calendarItem);
            ((TextView) view).setText(model.getDayLabel());
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(days);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is treated as a part-of-day row (type 1).
        CalendarItem item = days.get(position);
        if (item != null) {
            return item.getViewType();
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // Any exception while binding is logged and swallowed, so the holder keeps whatever it
        // showed before.
        try {
            CalendarItem calendarItem = getDay(pos);
            if (calendarItem != null) {
                DayViewModel dayViewModel = new DayViewModel(holder.itemView.getContext());
                dayViewModel.setItem(calendarItem);

                if (holder instanceof DayHeaderViewHolder) {
                    ((DayHeaderViewHolder) holder).bindDay(dayViewModel);
                } else if (holder instanceof PartOfDayViewHolder) {
                    ((PartOfDayViewHolder) holder).bindPartOfDay(dayViewModel);
                }
            }

        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 gets the header layout; every other value, including the 1 returned for null
        // entries, gets the part-of-day layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(dayHeaderLayoutId, parent, false);
            return new DayHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.freshchat_calendar_part_of_day_item, parent, false);
            return new PartOfDayViewHolder(view);
        }
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public int findHeaderPosition(int pos) {
        // Walks back from pos down to 1 and returns the first header; position 0 is never tested
        // and is the fallback. With rows [H, P, P, H, P], pos 4 checks 4 then 3 and returns 3,
        // while pos 2 checks 2 and 1 and returns 0.
        for (int i = pos; i > 0; i--) {
            if (isHeaderPosition(i)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getHeaderLayoutId(int pos) {
        return dayHeaderLayoutId;
    }

    @Override
    public boolean isHeaderPosition(int pos) {
        CalendarItem calendarItem = days.get(pos);
        return calendarItem != null && (calendarItem.getViewType() == 0);
    }

    public static abstract class CalendarItem implements Parcelable {
        /**
         * Written first by writeBaseToParcel and read first by the Parcel constructor, so
         * subclasses must write it before their own fields.
         */
        private final int viewType;

        public CalendarItem(int viewType) {
            this.viewType = viewType;
        }

        public CalendarItem(Parcel in) {
            viewType = in.readInt();
        }

        public void writeBaseToParcel(Parcel dest) {
            dest.writeInt(viewType);
        }

        public int getViewType() {
            return viewType;
        }
    }

    public static class PartOfDayItem extends CalendarItem {

        public static final Creator<PartOfDayItem> CREATOR = new PartOfDayItemCreator();
        private final CalendarDay.PartOfDay partOfDay;
        private final List<CalendarDay.TimeSlot> timeSlots;

        public PartOfDayItem(CalendarDay.PartOfDay partOfDay, List<CalendarDay.TimeSlot> timeSlots) {
            super(1);
            this.partOfDay = partOfDay;
            this.timeSlots = timeSlots;
        }

        public PartOfDayItem(Parcel in) {
            super(in);
            // Read order must match writeToParcel: view type, then the PartOfDay ordinal, then the
            // time slots; the enum is rebuilt from its ordinal, so reordering PartOfDay constants
            // changes what parceled items turn back into.
            partOfDay = CalendarDay.PartOfDay.values()[in.readInt()];
            timeSlots = in.createTypedArrayList(CalendarDay.TimeSlot.CREATOR);
        }

        public CalendarDay.PartOfDay getPartOfDay() {
            return partOfDay;
        }

        public List<CalendarDay.TimeSlot> getTimeSlots() {
            return timeSlots;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeBaseToParcel(dest);
            dest.writeInt(partOfDay.ordinal());
            dest.writeTypedList(timeSlots);
        }
    }

    public static class TextItem extends CalendarItem {

        public static final Creator<TextItem> CREATOR = new TextItemCreator();
        private final String text;

        public TextItem(String text) {
            super(0);
            this.text = text;
        }

        public TextItem(Parcel in) {
            super(in);
            text = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getText() {
            return text;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeBaseToParcel(dest);
            dest.writeString(text);
        }
    }

    public class DayHeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView dayTextView;

        private DayHeaderViewHolder(View view) {
            super(view);
            // The header layout's root is itself the TextView, so the whole item view is cast.
            dayTextView = (TextView) view;
        }

        private void bindDay(DayViewModel dayViewModel) {
            dayTextView.setText(dayViewModel.getDayLabel());
        }
    }

    public class PartOfDayViewHolder extends RecyclerView.ViewHolder {

        private final TextView partHeaderView;
        private final NonScrollableGridView timeSlotsGrid;

        private PartOfDayViewHolder(View view) {
            super(view);

            partHeaderView = view.findViewById(R.id.freshchat_calendar_part_of_day_header);
            timeSlotsGrid = view.findViewById(R.id.freshchat_calendar_timeslots_grid_view);
        }

        private void bindPartOfDay(DayViewModel dayViewModel) {
            partHeaderView.setText(dayViewModel.getPartOfDayLabel());
            timeSlotsGrid.setNumColumns(columnCount);
            // A new TimeSlotAdapter is built on every bind, so a recycled row never keeps another
            // day's slots.
            TimeSlotAdapter timeSlotAdapter = new TimeSlotAdapter(dayViewModel.getTimeSlots(), CalendarAdapter.this.listener);
            timeSlotsGrid.setAdapter(timeSlotAdapter);
        }
    }
}
