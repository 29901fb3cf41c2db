/*
 * Handles clicks for three kinds of view, chosen by classId when the listener is built. On a
 * violation row's show button it removes any earlier amber marker from the logs chart and adds a
 * square amber point at the violation's trigger time, at the duty status in force then. On the
 * details button it opens a dialog with the regulation's section, rule and message. On a date and
 * time picker dialog it copies the picked values into the dialog fragment, hands the resulting
 * instant to the trip presenter inside an open Realm, and dismisses the dialog.
 */
package com.brilelia.eld.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.DateTimePickerDialogFragment;
import com.brilelia.eld.fragment.LogsFragment;
import com.brilelia.eld.fragment.LogsFragment$$ExternalSyntheticLambda10;
import com.brilelia.eld.htl.HTLService$$ExternalSyntheticLambda45;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.HosChartView;

import io.realm.Realm;
import com.brilelia.eld.util.HOSRegulationUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;


import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;

import timber.log.Timber;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.HoursOfServiceUtil;

/**
 * The three Object fields hold different types per case, so the constructor arguments must match
 * classId: adapter, LocalHOSViolation and ViolationsHolder for 0 and 1;
 * DateTimePickerDialogFragment, DatePicker and TimePicker otherwise.
 */
public final class ViolationsAdapter$1 implements View.OnClickListener {
    // 0 marks the violation on the chart, 1 shows the regulation details, other values apply a picked date and time
    public final int classId;

    public final Object outer;

    public final Object violation;

    public final Object holder;

    public ViolationsAdapter$1(Object outer, Object violation, Object holder, int classId) {
        this.classId = classId;
        this.outer = outer;
        this.violation = violation;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                // The violation captured at bind time only feeds the log line; the one acted on is
                // read again from the adapter's list at the holder's current position.
                long triggerTime = ((LocalHOSViolation) this.violation).realmGet$triggerTime();
                ViolationsAdapter adapter = (ViolationsAdapter) this.outer;
                Object[] args = new Object[]{DateUtil.getFormattedTime(triggerTime, (TimeZone) adapter.timezone)};
                Timber.Forest.d("Showing violation at: %s", args);
                RecyclerView.ViewHolder viewHolder = (ViolationsAdapter$ViolationsHolder) this.holder;
                // getAdapterPosition returns -1 while the holder has no settled position, and the
                // check below then makes the click do nothing.
                int position = viewHolder.getAdapterPosition();
                Timber.Forest.d("Item Clicked: %s", Integer.valueOf(position));
                LogsFragment$$ExternalSyntheticLambda10 clickListener = (LogsFragment$$ExternalSyntheticLambda10) adapter.mViolationClickListener;
                if (clickListener != null && position >= 0) {
                    viewHolder.getAdapterPosition();
                    LocalHOSViolation clicked = (LocalHOSViolation) adapter.violations.get(position);
                    LogsFragment fragment = clickListener.fragment;

                    Dialog violationsDialog = fragment.mViolationsDialog;
                    if (violationsDialog != null && violationsDialog.isShowing()) {
                        fragment.mViolationsDialog.dismiss();
                    }

                    HosChartView chart = fragment.chart;
                    long x = clicked.realmGet$triggerTime();
                    double startTime = fragment.chart.getStartTimeMillis();
                    // A trigger time or chart start of zero leaves the chart untouched.
                    if (x != 0L && startTime != 0.0D) {
                        List lines = chart.data.getLines();
                        Iterator it = lines.iterator();
                        // Amber identifies violation markers: the marker built below uses it as
                        // its point colour, and the loop removes matching lines through the
                        // iterator, which lets the list shrink while it is walked.
                        int amber = chart.getResources().getColor(R.color.amber);

                        // Drop any previously drawn violation marker
                        while (it.hasNext()) {
                            Line existing = (Line) it.next();
                            int color = existing.getPointColor();
                            // A point colour of 0 falls back to the line colour before the amber
                            // comparison.
                            if (color == 0) {
                                color = existing.getColor();
                            }

                            if (color == amber) {
                                it.remove();
                            }
                        }

                        List<LocalELDEvent> eldData = chart.getEldData();
                        LocalELDEvent event = chart.getYesterdayEvent();
                        int initialStatus = event != null
                                ? HoursOfServiceUtil.convertEventTypeCodeForHOS(event.realmGet$eldEventTypeCodeInt())
                                : 4;
                        // The loop stops at the first event after the trigger time, so
                        // initialStatus ends as the last status in 1..4 at or before x. The early
                        // break treats eldData as ascending by eventDateTime, and codes outside
                        // 1..4 leave the status unchanged.
                        for (LocalELDEvent event1 : eldData) {
                            if (event1 == null) {
                                continue;
                            }
                            if (event1.realmGet$eventDateTime() > x) {
                                break;
                            }

                            int currentVal = HoursOfServiceUtil.convertEventTypeCodeForHOS(event1.realmGet$eldEventTypeCodeInt());
                            if (currentVal > 0 && currentVal < 5) {
                                initialStatus = currentVal;
                            }
                        }

                        ArrayList vals = new ArrayList();
                        // Minutes are truncated. If the chart starts at 1,000,000,000,000 ms and x
                        // is 1,000,005,430,000 ms, then 5,430,000 / 60000 gives 90. The marker
                        // then sits at x = 90 and y = the status found above.
                        long minsFromStart = (x - (long) (startTime * 1.0D)) / 60000L;
                        PointValue v = new PointValue();
                        v.set(0.0F, 0.0F);
                        v.set((float) minsFromStart, initialStatus);
                        ArrayList lineValues = new ArrayList();
                        lineValues.add(v);
                        Line line = new Line();
                        // Also darkens the point colour (the line colour when amber is 0).
                        line.setPointColor(amber);

                        line.setHasPoints(true);
                        line.setShape(ValueShape.SQUARE);
                        line.setPointRadius(8);
                        line.setSquare(true);
                        line.setValues(lineValues);
                        // The marker goes first in the new list, ahead of the remaining chart
                        // lines. That list replaces the chart data before the redraw and viewport
                        // reset.
                        vals.add(line);
                        vals.addAll(lines);
                        chart.data.setLines(vals);
                        chart.drawGraph();
                        chart.resetViewport();
                    }
                }

                return;
            }

            case 1: {
                long triggerTime = ((LocalHOSViolation) this.violation).realmGet$triggerTime();
                ViolationsAdapter adapter = (ViolationsAdapter) this.outer;
                Object[] args = new Object[]{DateUtil.getFormattedTime(triggerTime, (TimeZone) adapter.timezone)};
                Timber.Forest.d("Showing violation at: %s", args);
                RecyclerView.ViewHolder viewHolder = (ViolationsAdapter$ViolationsHolder) this.holder;
                int position = viewHolder.getAdapterPosition();
                Timber.Forest.d("Item Clicked: %s", Integer.valueOf(position));
                LogsFragment$$ExternalSyntheticLambda10 detailListener = (LogsFragment$$ExternalSyntheticLambda10) adapter.mViolationDetailClickListener;
                if (detailListener != null && position >= 0) {
                    viewHolder.getAdapterPosition();
                    LocalHOSViolation clicked = (LocalHOSViolation) adapter.violations.get(position);
                    Fragment fragment = detailListener.fragment;
                    Context context = fragment.getContext();
                    // getContext returns null when the fragment is not attached, and then no
                    // dialog is shown.
                    if (context != null) {
                        HOSRegulationUtil.HOSRegulationDetails hos = HOSRegulationUtil.getHOSRegulation(clicked.realmGet$regulationCode());
                        // Html.fromHtml turns the <b> and <br> tags into bold spans and a line
                        // break in the dialog message.
                        String regulationHtml = "<b>Rule:</b> " + hos.rule + "<br><b>Details:</b> "
                                + hos.message;
                        String title = "Section: " + hos.section;
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        Spanned message = Html.fromHtml(regulationHtml);
                        builder.setMessage(message);
                        builder.setTitle(title);
                        builder.setPositiveButton(fragment.getResources().getString(R.string.ok),
                                new HTLService$$ExternalSyntheticLambda45(2));
                        builder.create().show();
                    }
                }
                return;
            }
            default: {
                TimePicker tp = (TimePicker) this.holder;
                DateTimePickerDialogFragment f = (DateTimePickerDialogFragment) this.outer;
                DatePicker dp = (DatePicker) this.violation;
                // DatePicker months are 0-based like Calendar's, so month passes to cal.set
                // unchanged.
                f.day = dp.getDayOfMonth();
                f.month = dp.getMonth();
                f.year = dp.getYear();
                // getHour and getMinute exist from API 23, which is what > LOLLIPOP_MR1 (22)
                // selects. Older devices read the getCurrentHour and getCurrentMinute pair.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    f.hour = tp.getHour();
                    f.minute = tp.getMinute();
                } else {
                    f.hour = tp.getCurrentHour();
                    f.minute = tp.getCurrentMinute();
                }

                // The calendar starts at the current instant in the fragment's time zone, and set
                // does not touch seconds or milliseconds, so timeMillis keeps the current second
                // and millisecond.
                Calendar cal = Calendar.getInstance(f.timeZone);
                cal.set(f.year, f.month, f.day, f.hour, f.minute);
                TripInspectionDialogFragment inspectionFragment = f.listener;
                long timeMillis = cal.getTimeInMillis();

                // try-with-resources closes the Realm after setInspectionTime returns or throws.
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    // The activity is used as the context when present, otherwise the fragment's
                    // context. With neither, no time is saved, but the dialog is still dismissed
                    // below.
                    Context context = inspectionFragment.getContext();
                    FragmentActivity activity = inspectionFragment.getActivity();
                    if (activity != null) {
                        context = activity;
                    }

                    if (context != null) {
                        inspectionFragment.mTripPresenter.setInspectionTime(timeMillis, realm, context);
                    }
                }

                f.dismiss();
                return;
            }
        }
    }
}
