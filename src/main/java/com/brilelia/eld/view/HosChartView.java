/*
 * Draws one day of hours-of-service events as stepped lines across four duty rows (ON, D, SB and
 * OFF at y values 1 to 4), with x measured in minutes from startTimeMillis, and previews or saves
 * edits to that day. The caller sets the certification, the event list and the yesterday and
 * tomorrow events. drawChartByteArray then totals each row with calculateHours, turns the events
 * into Line objects in mLines with drawHosGraph, adds the hour and total axes with drawGraph, and
 * hands the result to the renderers with setLineChartData. Edit previews run as AsyncTasks on one
 * shared background thread and work on copies of the event list. They redraw through drawPreview
 * on the UI thread only if no newer preview was requested since. Saving hands the edit to
 * HosChartEditSaver on the shared AsyncTask pool, and onDraw adds the right-hand totals and a
 * quarter-hour grid over the library's own drawing.
 */
package com.brilelia.eld.view;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.renderer.HosAxesRenderer;
import com.brilelia.eld.renderer.HosChartRenderer;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.hosChart.HosChartEditSaver;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;


import lecho.lib.hellocharts.listener.DummyLineChartOnValueSelectListener;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.ChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.provider.LineChartDataProvider;
import lecho.lib.hellocharts.renderer.AxesRenderer;
import lecho.lib.hellocharts.util.ChartUtils;

import timber.log.Timber;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.HoursOfServiceUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Acts as its own LineChartDataProvider: HosChartRenderer is given this view in the constructor
 * and reads the lines through getLineChartData, so whatever object the data field holds is what
 * gets drawn.
 */
public class HosChartView extends HosAbstractChartView implements LineChartDataProvider {
    /**
     * Static, so every chart view shares it. With a single thread, preview tasks run one at a time
     * in the order they were submitted. Together with the generation counter, this lets a later
     * request make an earlier one's result moot instead of racing it.
     */
    public static final ExecutorService PREVIEW_EXECUTOR =
            Executors.newSingleThreadExecutor(r -> new Thread(r, "EldPreviewThread"));
    /**
     * The day being shown; its start and end UTC times bound the chart. setEldData drops events
     * outside them, resetViewport sizes the x range from them, and isDayOver compares the current
     * time with the end. While it is null, calculateHours leaves every total at zero, isDayOver
     * returns false, and showEdit and showUnidentifiedEdit start no preview.
     */
    public LocalELDDailyCertification certification;
    /**
     * The chart model that the renderers draw. drawHosGraph replaces it with a new LineChartData
     * built from mLines, so drawGraph has to run after drawHosGraph to put the axes on the new
     * object.
     */
    public LineChartData data;
    /**
     * Per-row totals written by calculateHours. Despite the names they hold minutes, because each
     * interval in milliseconds is divided by 60000. drawGraph formats them with
     * DateUtil.getHoursMinsLabel for the right-hand axis.
     */
    public double drivingHours;
    /**
     * The day's events as set by setEldData: a copy of the given list, filtered to the
     * certification window when one is set. drawHosGraph may remove entries from it in place, and
     * getEldData hands out this same list.
     */
    public ArrayList mEldList;
    public double odndHours;
    public double offHours;
    public double sleepHours;
    /**
     * Only tested for null here. When set, calculateHours appends a closing event at the
     * certification end, and addTomorrowEvent extends lines to the full day length rather than to
     * the current time.
     */
    public LocalELDEvent tomorrowEvent;
    /**
     * Sum of the four row totals, capped by calculateHours at the certification length in minutes;
     * onDraw prints it below the first right-axis label.
     */
    public double totalHours;
    /**
     * Status carried over from before the day. calculateHours sets this object's own eventDateTime
     * to the certification start before using it as the day's first event, so the caller's
     * instance is changed. drawHosGraph and getNoEventsLine use its status for the line's opening
     * at minute 0.
     */
    public LocalELDEvent yesterdayEvent;
    /**
     * Starts as a do-nothing listener so callTouchListener can call it without a null check;
     * setOnValueTouchListener ignores null, so it stays non-null.
     */
    public LineChartOnValueSelectListener onValueTouchListener = new DummyLineChartOnValueSelectListener();
    /**
     * Each showEdit or showUnidentifiedEdit call increments this and gives the new value to its
     * task. A task whose number no longer matches skips its work and its redraw, so only the
     * latest request reaches the chart.
     */
    public final AtomicInteger mPreviewGeneration = new AtomicInteger();
    /**
     * Lines built by drawHosGraph. Only resetLines clears it, so each drawHosGraph call appends to
     * what is already there; drawPreview clears it first so the preview and the day's lines are
     * built fresh.
     */
    public final ArrayList mLines = new ArrayList<>();
    public final boolean hasLines = true;
    public final ValueShape shape = ValueShape.SQUARE;
    public final boolean hasLabels = true;
    /**
     * Set while drawHosGraph builds a special-category line and cleared when such a line is
     * closed. lastEventCheck reads it to put a closing status-2 event on row 4 or row 1 instead of
     * the driving row.
     */
    public boolean hasSpecialStatus = false;
    // When false, a finished day is still drawn as if it were in progress.
    public boolean showDayIsOver = true;
    /**
     * Chart origin in UTC milliseconds: drawGraph puts the first hour label here, and drawHosGraph
     * measures every event's x value as minutes after it.
     */
    public long startTimeMillis = 0L;
    public double timezoneOffsetFromUTC = 0.0;

    /**
     * The axes renderer is assigned before setLineChartData because that method calls its
     * onChartDataOrSizeChanged. The two-point placeholder line gives the renderers data to measure
     * until real events are drawn, and resetViewport then sets the row and minute ranges.
     */
    public HosChartView(Context context, AttributeSet attrs) {

        super(context, attrs, 0);
        this.isInteractive = true;
        axesRenderer = new HosAxesRenderer(context, this);
        setChartRenderer(new HosChartRenderer(context, this, this));
        ArrayList<PointValue> pointValues = new ArrayList<>();
        pointValues.add(new PointValue(0, 2));
        pointValues.add(new PointValue(1, 4));
        Line line = new Line(pointValues);
        line.setHasPoints(false);
        ArrayList<Line> lines = new ArrayList<>(1);
        lines.add(line);
        setLineChartData(new LineChartData(lines));
        resetViewport();
        setBackgroundColor(getResources().getColor(R.color.backgroundChart));
    }

    /**
     * Starts a preview of assigning the selected events to a new status ending at endTime. The end
     * event is built without a driver id and is appended after the selected events in the preview.
     * It is created in every case, but no task runs when the view has no certification or its uuid
     * is null.
     */
    public final void showUnidentifiedEdit(long startTime, long endTime, int eventType, ArrayList selectedEvents, Context context) {
        LocalELDDailyCertification cert = getCertification();
        String cert_uuid = (cert != null) ? cert.realmGet$uuid() : null;
        // An eventType of -1 selects the default code 11 for the event placed at endTime.
        LocalELDEvent newUDEvent = LocalELDEvent.generateRequestedEldEventWithoutCert(null,
            endTime, true,
            (eventType != -1 ? eventType : 11),
            true, true, false);
        // The generation is incremented in the argument list, so any preview still running becomes
        // stale before the new task is queued.
        if (cert_uuid != null) {
            getYesterdayEvent();
            new PreviewUnidentifiedEditAsyncTask(
                startTime, endTime, newUDEvent,
                mEldList, selectedEvents, this, context,
                mPreviewGeneration.incrementAndGet()
            ).executeOnExecutor(PREVIEW_EXECUTOR);
        }
    }

    /**
     * Writes the unidentified-event edit. Each selected event is archived and replaced by a copy
     * for the current driver with the same time and type code, and one more event of the requested
     * type (or 11 for -1) is placed at endTime. All of them are saved through
     * DatabaseUtil.saveLocalUDEdit with the same Realm instance, which the try-with-resources
     * closes afterwards.
     */
    public static void createUnidentifiedEditFromEvents(Context context, List selectedEvents, long endTime, int eventType, LocalELDDailyCertification dailyCertification) {
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            final String driverId = ParsePersistor.INSTANCE.getDriverId();
            ArrayList<String> shipments = new ArrayList<>();
            ArrayList<LocalELDEvent> allEvents = new ArrayList<>();
            final LocalELDEvent udEvent = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                endTime, true,
                (eventType != -1 ? eventType : 11),
                false, false, false);

            // The new end event takes the largest totalVehicleKm among the selected events; for
            // selected kilometres 120, 150 and 140 the first two raise it and the third does not,
            // giving 150.
            double odometer = 0;
            for (final Object eventObject : selectedEvents) {
                final LocalELDEvent existingEvent = (LocalELDEvent) eventObject;
                if ((existingEvent.realmGet$totalVehicleKm()) > odometer) {
                    odometer = (existingEvent.realmGet$totalVehicleKm());
                } else if ((odometer == 0 && (endTime) < existingEvent.realmGet$eventDateTime())) {
                    odometer = (existingEvent.realmGet$totalVehicleKm());
                }
                final LocalELDEvent newEvent = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId,
                    existingEvent.realmGet$eventDateTime(), true,
                    existingEvent.realmGet$eldEventTypeCodeInt(),
                    false, false, false);

                // One transaction per selected event: the old event gets the current time as
                // archivedDate, and each side stores the other's uuid in connectFailReason, so the
                // original and its copy can be matched later.
                realm.executeTransaction(realms -> {
                    existingEvent.realmSet$archivedDate(System.currentTimeMillis());
                    existingEvent.realmSet$connectFailReason("UNIDENT_EVENT_ID: " + newEvent.realmGet$uuid());
                    newEvent.realmSet$connectFailReason("UNIDENT_EVENT_ID: " + existingEvent.realmGet$uuid());
                });
                allEvents.add(newEvent);
            }

            // When no selected event gave a non-zero odometer, the end event is stored with 0
            // kilometres and its odometer flag set to true.
            if (odometer != 0) {
                udEvent.realmSet$totalVehicleKm(odometer);
            } else {
                udEvent.realmSet$totalVehicleKm(0);
                udEvent.realmSet$enabledFixOdometer(true);
            }
            allEvents.add(udEvent);
            // The copies and the end event are saved together with the original selected list,
            // passed unchanged, and the given certification.
            DatabaseUtil.saveLocalUDEdit(realm, context, allEvents, selectedEvents, dailyCertification);
        }
    }

    /**
     * Starts a preview of replacing startTime to endTime with eventType. hasNotes becomes the
     * task's special-status flag, and annotationAutoStatus picks the driver id: true for the
     * driver, false for the co-driver. A negative eventType asks the task to redraw the current
     * events unchanged.
     */
    public final void showEdit(long startTime, long endTime, int eventType, boolean hasNotes, boolean annotationAutoStatus, Context context) {
        LocalELDDailyCertification cert = getCertification();
        String dcuuid = (cert != null) ? cert.realmGet$uuid() : null;
        if (dcuuid != null) {
            new PreviewEditAsyncTask(
                startTime, endTime, eventType, hasNotes,
                getYesterdayEvent(), mEldList, dcuuid, annotationAutoStatus, this, context,
                mPreviewGeneration.incrementAndGet()).executeOnExecutor(PREVIEW_EXECUTOR);
        }
    }

    /**
     * Saves an edit in the background. The arguments are passed by position: aobrds becomes the
     * task's comment, note its location, shipReference its endLocation and hasNotes its
     * special-status flag. editing becomes isAobrdDrivingTimeEdit and shippingDocumentNumber its
     * edit comment. isPrimary chooses the driver over the co-driver, and annotationAutoStatus
     * becomes isManualLocation.
     */
    public final void saveEdit(long startTime, long endTime, int eventType, String aobrds, String note,
                         String shipReference, boolean hasNotes, boolean editing, String shippingDocumentNumber,
                         boolean isPrimary, boolean isAobrd, boolean annotationAutoStatus, double startOdometerKm, double endOdometerKm,
                         String endComment, boolean endLocationEdited) {
        Timber.d("[HosChartView] saveEdit() entered: startTime=%d endTime=%d eventType=%d isAobrd=%b isPrimary=%b mEldListSize=%d",
            startTime, endTime, eventType, isAobrd, isPrimary,
            mEldList == null ? -1 : mEldList.size());
        LocalELDEvent yesterdayEvent = getYesterdayEvent();
        LocalELDDailyCertification dayCert = getCertification() != null ? getCertification() : null;
        Timber.d("[HosChartView] saveEdit() yesterdayEvent=%s dayCert=%s context=%s",
            yesterdayEvent == null ? "null" : yesterdayEvent.realmGet$uuid(),
            dayCert == null ? "null" : dayCert.realmGet$uuid(),
            getContext() != null ? "non-null" : "null");
        Timber.d("[HosChartView] saveEdit() → launching SaveEditAsyncTask");
        SaveEditAsyncTask task = new SaveEditAsyncTask(startTime, endTime,
            eventType, aobrds, note, shipReference, hasNotes,
            yesterdayEvent, dayCert,
            this.mEldList, editing, shippingDocumentNumber, getContext(), isPrimary, isAobrd, annotationAutoStatus);
        // These four are plain fields set after construction; they must be assigned before
        // executeOnExecutor, because doInBackground copies them on a pool thread.
        task.startOdometerKm = startOdometerKm;
        task.endOdometerKm = endOdometerKm;
        task.endComment = endComment;
        task.endLocationEdited = endLocationEdited;
        // Runs on the shared AsyncTask pool, not PREVIEW_EXECUTOR, and carries no generation
        // number, so a save is neither ordered after previews nor cancelled by them.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        Timber.d("[HosChartView] saveEdit() → SaveEditAsyncTask launched");
    }

    /**
     * Drops every line whose colour is the dispatchJobStatusQuoted colour that getYellowLine uses,
     * then rebuilds the axes and the viewport. The point colour is checked first, and the line
     * colour only when the point colour is 0. Lines are removed through the iterator of the
     * current data's own list, so data is changed in place.
     */
    public final void removeSplitSleeperLine() {
        Iterator i = data.getLines().iterator();
        int sleeperColor = getResources().getColor(R.color.dispatchJobStatusQuoted);
        while (i.hasNext()) {
            Line line = (Line) i.next();
            int color = line.getPointColor();
            if (color == 0) {
                color = line.getColor();
            }
            if (color == sleeperColor) {
                i.remove();
            }
        }
        drawGraph();
        resetViewport();
    }

    /**
     * True once a newer preview was requested after the one holding this generation; the tasks
     * check it before and after their work and again before drawing.
     */
    public final boolean isPreviewStale(int generation) {
        return mPreviewGeneration.get() != generation;
    }

    /**
     * Rebuilds the lines from a preview task's result, on the UI thread: the previewed events,
     * drawn solid when asked, then the certification's events on top.
     */
    final void drawPreview(ArrayList<LocalELDEvent> events, List<LocalELDEvent> certEvents, boolean solid) {
        // Totals come from the previewed events, so the right-axis hours describe the edited day.
        // With solid false only the second call runs. drawHosGraph ignores its list when
        // allLinesSolid is false, so that call draws mEldList, not certEvents.
        resetLines();
        calculateEldEditHours(events);
        if (solid) {
            drawHosGraph(events, true);
        }
        drawHosGraph(certEvents, false);
    }

    // Event types drawn as a special category line.
    public static boolean isSpecialCategory(int type) {
        return type == 31 || type == 32;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public void setTimezoneOffsetFromUTC(double timezoneOffset) {
        timezoneOffsetFromUTC = timezoneOffset;
    }

    public double getTimezoneOffsetFromUTC() {
        return timezoneOffsetFromUTC;
    }

    @Override
    public final void callTouchListener() {
        // The renderer's selection holds a line index and a value index into data; together they
        // pick the touched point from the current lines before the listener is told of it.
        SelectedValue selectedValue = chartRenderer.getSelectedValue();

        if (selectedValue.isSet()) {
            PointValue value = data.getLines().get(selectedValue.getFirstIndex()).getValues().get(selectedValue.getSecondIndex());
            onValueTouchListener.onValueSelected(selectedValue.getFirstIndex(), selectedValue.getSecondIndex(), value);
        } else {
            onValueTouchListener.onValueDeselected();
        }
    }

    @Override
    public AxesRenderer getAxesRenderer() {
        return null;
    }

    @Override
    public ChartData getChartData() {
        return data;
    }

    /**
     * The full draw of the day's events in the order the pieces need: totals first, then the
     * lines, which replace data, then the axes on the new data, then the renderer notification and
     * viewport. mLines is not cleared here, so any lines already in it are drawn as well.
     */
    public final void drawChartByteArray() {
        // includeOnDutyInSpecial is true here and false for edit previews; that flag is the only
        // difference between the two totals.
        calculateHours(mEldList, true);
        drawHosGraph(mEldList, false);
        drawGraph();
        setLineChartData(data);
        resetViewport();
        setBackgroundColor(getResources().getColor(R.color.backgroundChart));
    }

    /**
     * Builds the three axes on the current data: hour labels along the bottom, the row names on
     * the left and each row's total on the right. It changes data in place and needs it non-null,
     * so it runs after drawHosGraph. It reads the driver's time zone from Realm on the calling
     * thread.
     */
    public final void drawGraph() {
        //Start of Graph.  Right side summary totals and hour labels at top and bottom of graph.
        Calendar now = Calendar.getInstance();
        // Labels start at startTimeMillis, read in the driver's time zone when the driver has one,
        // else in the zone from LocalGeneral; setting the zone after the time keeps the instant
        // and only changes the fields read below.
        now.setTimeInMillis(startTimeMillis);
        long certEndTime;
        if (certification != null && certification.realmGet$endTimeUTC() > 0) {
            certEndTime = certification.realmGet$endTimeUTC();
        } else {
            // Without a certification end the chart spans 24 hours, 86400000 ms, from the start.
            certEndTime = startTimeMillis + 86400000L;
        }
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
            if (driver != null && driver.realmGet$timezoneOffsetFromUTC() != null) {
                TimeZone timeZone = TimeZone.getTimeZone(driver.realmGet$timezoneOffsetFromUTC());
                now.setTimeZone(timeZone);
            } else {
                now.setTimeZone(TimeZone.getTimeZone(LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC()));
            }
        }

        now.get(Calendar.HOUR_OF_DAY);
        // A start that is not on the hour changes the label style: each label then shows the
        // 12-hour hour with these minutes, and the labels are tilted.
        int minutesAfterHour = now.get(Calendar.MINUTE);

        //List of all data
        List<Float> values = new ArrayList<>();
        List<String> valueLabels = new ArrayList<>();
        List<AxisValue> leftAxisValues = new ArrayList<>();
        List<AxisValue> rightAxisValues = new ArrayList<>();

        // Left-axis rows, giving the y value of each duty row that the lines and the right-axis
        // totals use.
        AxisValue onDuty = new AxisValue(1);
        onDuty.setLabel("ON");
        AxisValue drive = new AxisValue(2);
        drive.setLabel("D");
        AxisValue sb = new AxisValue(3);
        sb.setLabel("SB");
        AxisValue off = new AxisValue(4);
        off.setLabel("OFF");
        leftAxisValues.add(onDuty);
        leftAxisValues.add(drive);
        leftAxisValues.add(sb);
        leftAxisValues.add(off);
        //X Values
        if (minutesAfterHour != 0) {
            String minutesAfterStart = String.valueOf(minutesAfterHour);
            // Two-digit minutes, so a start at 7:05 gives labels 7:05, 8:05 and so on.
            if (minutesAfterStart.length() < 2) {
                minutesAfterStart = "0" + minutesAfterStart;
            }
            int index = 0;
            // One label per hour at x = index * 60 minutes, while the label time is at or before
            // the end. Calendar.HOUR gives 0 for both 12 o'clocks, so a start at half past
            // midnight shows 0:30.
            while (now.getTimeInMillis() <= certEndTime) {
                values.add(index * 60F);
                valueLabels.add(now.get(Calendar.HOUR) + ":" + minutesAfterStart);
                index++;
                now.add(Calendar.HOUR_OF_DAY, 1);
            }
        } else {
            int index = 0;
            // For on-the-hour starts, midnight is labelled M, noon N, and other hours use their
            // 12-hour number. A 24-hour day from midnight gives 25 labels at x 0 to 1440, reading
            // M, 1 to 11, N, 1 to 11, M.
            while (now.getTimeInMillis() <= certEndTime) {
                values.add(index * 60F);
                if (now.get(Calendar.HOUR_OF_DAY) == 0) {
                    valueLabels.add("M");
                } else if (now.get(Calendar.HOUR_OF_DAY) == 12) {
                    valueLabels.add("N");

                } else {
                    valueLabels.add("" + now.get(Calendar.HOUR));
                }
                index++;
                now.add(Calendar.HOUR_OF_DAY, 1);
            }
        }
        if (values.size() != valueLabels.size()) {
            throw new IllegalArgumentException("Values and labels lists must have the same size!");
        }

        List<AxisValue> axisValues = new ArrayList<>();
        //Adds the x values
        int index = 0;
        for (float value : values) {
            AxisValue axisValue = new AxisValue(value);
            axisValue.setLabel(valueLabels.get(index));
            axisValues.add(axisValue);
            index++;
        }
        //Add list to Axis
        Axis axisX = new Axis(axisValues);
        //Do line on bottom of graph
        axisX.setHasSeparationLine(false);

        axisX.setMaxLabelChars(1);
        if (minutesAfterHour != 0) {
            axisX.setHasTiltedLabels(true);
        }
        data.setAxisXBottom(axisX);

        // Right-axis labels sit on the same y values as the left rows, so each total lines up with
        // its row; odndHours is shown against ON.
        AxisValue offDuration = new AxisValue(4);
        offDuration.setLabel(DateUtil.getHoursMinsLabel(offHours));
        AxisValue sbDuration = new AxisValue(3);
        sbDuration.setLabel(DateUtil.getHoursMinsLabel(sleepHours));
        AxisValue driveDuration = new AxisValue(2);
        driveDuration.setLabel(DateUtil.getHoursMinsLabel(drivingHours));
        AxisValue onDutyDuration = new AxisValue(1);
        onDutyDuration.setLabel(DateUtil.getHoursMinsLabel(odndHours));

        rightAxisValues.add(onDutyDuration);
        rightAxisValues.add(driveDuration);
        rightAxisValues.add(sbDuration);
        rightAxisValues.add(offDuration);

        Axis axisDash = new Axis(rightAxisValues);
        axisDash.setTextSize(getResources().getInteger(R.integer.text_size_graph_totals));
        axisDash.setHasSeparationLine(false);
        axisDash.setMaxLabelChars(6); // room for the longest total, "23h59m"
        data.setAxisYRight(axisDash);

        //End of process of building the x axis

        Axis axisY = new Axis(leftAxisValues);
        //Sets the labels in the Y axis
        axisY.setTextSize(14);
        //Do line on bottom of graph
        axisY.setHasSeparationLine(false);

        data.setAxisYLeft(axisY);
        data.setBaseValue(Float.NEGATIVE_INFINITY);
    }

    /**
     * Totals for an edit preview, as in the full draw except for a trailing event with code 13
     * under a special category. That event does not stretch the special interval to now; its time
     * up to now is added to its own row instead.
     */
    public final void calculateEldEditHours(ArrayList allEvents) {
        calculateHours(allEvents, false);
    }

    // Calculates the time spent in each status and the total time, in minutes.
    // includeOnDutyInSpecial: a trailing on-duty event (13) under a special category also counts up to now.
    private void calculateHours(ArrayList allEvents, boolean includeOnDutyInSpecial) {
        // Walks the sorted events as intervals: each event's status owns the time until the event
        // that ends it, converted to minutes and added to that row's total. Statuses 1 and 6 count
        // as on duty, 2 as driving, 3 as sleeper, and 4 and 5 as off duty. Other statuses add
        // nothing, and with no certification every total stays zero.
        double odOffDutyHours = 0;
        double odSleepingHours = 0;
        double odDrivingHours = 0;
        double odOnDutyNotDrivingHours = 0;
        if (getCertification() != null) {
            // Sorts the caller's list in place; the copy below then receives the extra opening and
            // closing events without touching that list.
            Collections.sort(allEvents, LocalELDEvent.COMPARE_BY_DATE);

            ArrayList eventList = new ArrayList<>(allEvents);

            //Add yesterday event if it occurs
            LocalELDEvent yEvent = yesterdayEvent;
            if (yEvent != null) {
                // The yesterday event becomes the opening interval at the certification start, so
                // its status fills the time before the day's first event.
                yEvent.realmSet$eventDateTime(getCertification().realmGet$startTimeUTC());
                eventList.add(0, yEvent);
            }

            //Add tomorrow event
            if (tomorrowEvent != null || isDayOver()) {
                // A synthetic closing event at the certification end, so the last real event's
                // interval stops at the day's end. Its own status is not counted, because the loop
                // below never starts an interval from the last entry.
                LocalELDEvent end;
                end = new LocalELDEvent();
                end.realmSet$eldEventTypeCodeInt(11);
                end.realmSet$eventDateTime(getCertification().realmGet$endTimeUTC());
                eventList.add(end);
            }

            //Iterate through giving statuses
            for (int i = 0; i + 1 < eventList.size(); i++) {
                // subEvent is how far ahead the interval's end lies. The look-ahead skips codes 21
                // and 22, code 13 while a special category is open, statuses outside 1 to 7, and a
                // status 5 after row 4 or 6 after row 1, which opens a special category. Status 7
                // closes the category. Any other status 1 to 4, or a mismatched 5 or 6, ends the
                // interval.
                int subEvent = 1;

                LocalELDEvent event = (LocalELDEvent) eventList.get(i);
                int startStatus;
                int type = event.realmGet$eldEventTypeCodeInt();

                // An interval that starts on a special-category event begins with the category
                // already open.
                boolean hasSpecial = isSpecialCategory(type);
                //determine if there is a special status line to represent
                //If we do not gather the sub event at this time, it will be
                //too late to shift up to make it special status.
                while (true) {
                    int k = i + subEvent;
                    if (k >= eventList.size()) {
                        subEvent = 0;
                        break;
                    }
                    int EventStatus = ((LocalELDEvent) eventList.get(k)).realmGet$eldEventTypeCodeInt();
                    int CurrentStatus = HoursOfServiceUtil.convertEventTypeCodeForHOS(EventStatus);

                    if (CurrentStatus < 5 && CurrentStatus > 0) {
                        if (EventStatus != 21 && EventStatus != 22 && (EventStatus != 13 || !hasSpecial)) {
                            hasSpecial = false;
                            break;
                        }
                    } else {
                        if (CurrentStatus == 5 || CurrentStatus == 6) {
                            int curEventStatus = HoursOfServiceUtil.convertEventTypeCodeForHOS(event.realmGet$eldEventTypeCodeInt());
                            if ((curEventStatus != 4 && CurrentStatus == 5)
                                || (curEventStatus != 1 && CurrentStatus == 6)) {
                                break;
                            }
                            hasSpecial = true;
                        } else if (CurrentStatus == 7) {
                            hasSpecial = false;
                        }
                        // Stops at the last entry so it becomes the interval's end rather than
                        // running off the list.
                        if (k + 1 == eventList.size()) {
                            break;
                        }
                    }
                    subEvent++;
                }
                startStatus = HoursOfServiceUtil.convertEventTypeCodeForHOS(event.realmGet$eldEventTypeCodeInt());

                // specialEvent is the index of the event that ends this interval; the loop later
                // resumes from it, so skipped events are folded into this interval.
                int specialEvent = subEvent + i;
                LocalELDEvent nextEvent = (LocalELDEvent) eventList.get(specialEvent);
                double start = (double) event.realmGet$eventDateTime();

                double end = (double) nextEvent.realmGet$eventDateTime();

                // if we are evaluating the last event and the day is not over,
                // the last event should count up to now.
                if ((specialEvent) >= eventList.size() - 1
                    && !isDayOver()) {
                    // When this interval reaches the last entry and the day is not over, time up
                    // to now is counted. With a special category open and a last event of code 21
                    // or 22 (or 13 when includeOnDutyInSpecial), this interval is stretched to
                    // now. Otherwise the last event's own time up to now is added to its row.
                    LocalELDEvent lastEvent = (LocalELDEvent) eventList.get(eventList.size() - 1);
                    int lastEventType = lastEvent.realmGet$eldEventTypeCodeInt();
                    int lastEventStatus = HoursOfServiceUtil.convertEventTypeCodeForHOS(lastEventType);
                    if (hasSpecial && (lastEventType == 21 || lastEventType == 22
                        || (includeOnDutyInSpecial && lastEventType == 13))) {

                        end = (double) SwitchboardUtilKt.getValidSystemTime();
                    } else {
                        // Minutes from the last event to now; a status-2 event 90 minutes ago adds
                        // 90 to driving.
                        double difference = (SwitchboardUtilKt.getValidSystemTime() - lastEvent.realmGet$eventDateTime()) / 60000.0F;
                        switch (lastEventStatus) {
                            case 1:
                            case 6: {
                                odOnDutyNotDrivingHours += difference;
                                break;
                            }
                            case 2: {
                                odDrivingHours += difference;
                                break;
                            }
                            case 3: {
                                odSleepingHours += difference;
                                break;
                            }
                            case 4:
                            case 5: {
                                odOffDutyHours += difference;
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }

                // Worked example for a day starting at 0. A status-4 event (code not 31 or 32)
                // sits at 0 min, a status-2 event (code not 21 or 22) at 480 min, and the day is
                // over, so a closing event sits at 1440. The first interval, 0 to 480, gives 480
                // minutes off duty; the second, 480 to 1440, gives 960 minutes driving; the total
                // is 1440.
                double length = end - start;
                length /= 60000.0;

                switch (startStatus) {
                    case 1:
                    case 6: {
                        odOnDutyNotDrivingHours += length;
                        break;
                    }
                    case 2: {
                        odDrivingHours += length;
                        break;
                    }
                    case 3: {
                        odSleepingHours += length;
                        break;
                    }
                    case 4:
                    case 5: {
                        odOffDutyHours += length;
                        break;
                    }
                    default:
                        // A start status outside 1 to 6 adds nothing and, unlike the cases above,
                        // does not jump ahead, so the next event is examined on its own.
                        continue;
                }
                // Minus one because the for loop's increment lands i on specialEvent, the event
                // that ended this interval.
                i = specialEvent - 1;
            }
        }
        offHours = odOffDutyHours;
        sleepHours = odSleepingHours;
        drivingHours = odDrivingHours;
        odndHours = odOnDutyNotDrivingHours;
        totalHours = odOffDutyHours + odSleepingHours + odDrivingHours + odOnDutyNotDrivingHours;
        LocalELDDailyCertification dailyCertification = getCertification();
        // The total is capped at the certification length in minutes; for a 24-hour day a sum of
        // 1500 is shown as 1440.
        if (dailyCertification != null) {
            long diff = dailyCertification.realmGet$endTimeUTC() - dailyCertification.realmGet$startTimeUTC();
            diff /= 60000L;
            if (diff > 0 && totalHours > (double) diff) {
                totalHours = (double) diff;
            }
        }
    }

    public void setOnValueTouchListener(LineChartOnValueSelectListener touchListener) {
        // A null listener is ignored, keeping the previous one.
        if (null != touchListener) {
            onValueTouchListener = touchListener;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // When enabled, draws the library's background axes and lines, then the left and bottom
        // axis labels through the axes renderer. The right axis is drawn by hand so the total can
        // go beneath its first label, and a quarter-hour grid is drawn last. A disabled view is
        // filled with the library's default colour.
        super.onDraw(canvas);
        if (isEnabled()) {
            axesRenderer.drawInBackground(canvas);
            // The canvas state is saved and restored around draw() so its clip ends there;
            // drawUnclipped and everything after it can reach past the content area.
            int clipRestoreCount = canvas.save();
            chartRenderer.draw(canvas);
            canvas.restoreToCount(clipRestoreCount);
            chartRenderer.drawUnclipped(canvas);
            String totalDuration = DateUtil.getHoursMinsLabel(totalHours);
            char[] labelBuffer = axesRenderer.labelBuffer;
            // Axis positions: 1 = left, 2 = right, 3 = bottom
            Axis axis = axesRenderer.chart.getChartData().getAxisYLeft();
            if (axis != null) {
                axesRenderer.drawAxisLabelsAndName(canvas, axis, 1);
            }
            axis = axesRenderer.chart.getChartData().getAxisYRight();
            if (axis != null) {
                // Index 2 is the right axis in the renderer's per-position tables; this loop
                // follows the renderer's own label loop, reading the positions it already
                // computed.
                int i = 2;
                Paint namePaint = axesRenderer.namePaintTab[i];
                float nameBaseLine = axesRenderer.nameBaselineTab[i];
                float[] rawValues = axesRenderer.rawValuesTab[i];
                float labelBaseLine = axesRenderer.labelBaselineTab[i];
                Paint labelPaint = axesRenderer.labelPaintTab[i];
                boolean axisVertical = HosAxesRenderer.isAxisVertical(i);
                float labelString_x = labelBaseLine;
                float labelString_y = 0f;
                int numOfValueToDraw = axesRenderer.valuesToDrawNumTab[i];
                for (int j = 0; j < numOfValueToDraw; ++j) {
                    int numOfBytes;
                    if (axis.isAutoGenerated()) {
                        float  value       = axesRenderer.autoValuesToDrawTab[i][j];
                        int    decimals    = axesRenderer.autoValuesBufferTab[i].decimals;
                        // The formatter writes the label into the end of labelBuffer and returns
                        // its length, so the text starts at labelBuffer.length - numOfBytes; with
                        // a 64-char buffer, a 6-character label starts at offset 58.
                        numOfBytes = axis.getFormatter().formatValueForAutoGeneratedAxis(
                            labelBuffer,
                            value,
                            decimals
                            );
                    } else {
                        AxisValue axisValue = axesRenderer.valuesToDrawTab[i][j];
                        numOfBytes = axis.getFormatter().formatValueForManualAxis(labelBuffer, axisValue);
                    }
                    // On a vertical axis each label moves in y while its x stays at the label
                    // baseline; on a horizontal axis it is the reverse.
                    if (axisVertical) {
                        labelString_y = rawValues[j];
                    } else {
                        labelString_x = rawValues[j];
                    }
                    if (axis.hasTiltedLabels()) {
                        canvas.save();
                        canvas.translate(axesRenderer.tiltedLabelXTranslation[i], axesRenderer.tiltedLabelYTranslation[i]);
                        canvas.rotate(-45, labelString_x, labelString_y);
                        canvas.drawText(labelBuffer,labelBuffer.length -  numOfBytes, numOfBytes, labelString_x, labelString_y, labelPaint);
                        canvas.restore();
                    } else {
                        canvas.drawText(labelBuffer,labelBuffer.length -  numOfBytes, numOfBytes, labelString_x, labelString_y, labelPaint);
                    }
                    if (j == 0) {
                        //draw total hours below the first right axis label.
                        Paint totalDurationPaint = new Paint();
                        // The day's total goes 50 pixels below the first label drawn, using the
                        // same label paint.
                        canvas.drawText(totalDuration, labelString_x, labelString_y + 50, labelPaint);
                    }
                }
                Rect mContentRectMinusAxesMargins = axesRenderer.computator.getContentRectMinusAxesMargins();
                String name = axis.getName();
                if (!TextUtils.isEmpty(name)) {
                    if (axisVertical) {
                        canvas.save();
                        canvas.rotate(-90, mContentRectMinusAxesMargins.centerY(), mContentRectMinusAxesMargins.centerY());
                        canvas.drawText(name, mContentRectMinusAxesMargins.centerY(), nameBaseLine, namePaint);
                        canvas.restore();
                    } else {
                        canvas.drawText(name, mContentRectMinusAxesMargins.centerX(), nameBaseLine, namePaint);
                    }
                }
            }
            axis = axesRenderer.chart.getChartData().getAxisXBottom();
            if (axis != null) {
                axesRenderer.drawAxisLabelsAndName(canvas, axis, 3);
            }
            // The renderer's duration is taken from the certification only when end is after start
            // and the span is under 48 hours (172800000 ms); otherwise the value it already holds
            // is kept.
            LocalELDDailyCertification cert = getCertification();
            if (cert != null) {
                if ((cert.realmGet$startTimeUTC()) < cert.realmGet$endTimeUTC()
                    && ((cert.realmGet$endTimeUTC()) - (cert.realmGet$startTimeUTC())) < 172800000L) {
                    ((HosChartRenderer) chartRenderer).durationTimeMillis = (cert.realmGet$endTimeUTC() - cert.realmGet$startTimeUTC());
                }
            }

            HosChartRenderer hosChartRenderer = ((HosChartRenderer) chartRenderer);
            final Path mPath = hosChartRenderer.path;
            final Paint paint = new Paint();
            paint.setStrokeWidth(1f);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            Paint mPaint = hosChartRenderer.linePaint;
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(ChartUtils.dp2px(hosChartRenderer.density, 3));
            Paint mPointPaint = hosChartRenderer.pointPaint;
            mPointPaint.setAntiAlias(true);
            mPointPaint.setStyle(Paint.Style.FILL);
            //draw quarter-hour tick marks for every hour and status row

            int hours = (int) (hosChartRenderer.durationTimeMillis / 3600000L);
            // One grid cell per whole hour (the duration divided by 3600000, truncated) and per
            // row h from 0 to 3. Each cell spans y = h + 0.5 to h + 1.5, centred on row h + 1.
            // Points come in pairs at one x: the first moves the pen, the second draws a vertical
            // line from the first's y. This yields short ticks at 15 and 45 minutes, a half-row
            // tick at 30, full-height lines at the hour's end and start, and a line along y = h +
            // 0.5.
            for (int b = 0; b < hours; b++) {
                for (int h = 0; h < 4; h++) {
                    int hourStart = b * 60;
                    List<PointValue> pointValues = new ArrayList<>();
                    pointValues.add(new PointValue(hourStart + 15, h + .5f));
                    pointValues.add(new PointValue(hourStart + 15, h + .75f));
                    pointValues.add(new PointValue(hourStart + 30, h + .5f));
                    pointValues.add(new PointValue(hourStart + 30, h + 1f));
                    pointValues.add(new PointValue(hourStart + 45, h + .5f));
                    pointValues.add(new PointValue(hourStart + 45, h + .75f));
                    pointValues.add(new PointValue(hourStart + 60, h + .5f));
                    pointValues.add(new PointValue(hourStart + 60, h + 1.5f));
                    pointValues.add(new PointValue(hourStart, h + .5f));
                    pointValues.add(new PointValue(hourStart + 60, h + .5f));
                    pointValues.add(new PointValue(hourStart, h + .5f));
                    pointValues.add(new PointValue(hourStart, h + 1.5f));
                    float previousY = 0f;
                    for (int j = 0; j < pointValues.size(); j++) {
                        PointValue pointValue = pointValues.get(j);
                        float rawValueX = hosChartRenderer.computator.computeRawX(pointValue.getX());
                        float rawValueY = hosChartRenderer.computator.computeRawY(pointValue.getY());
                        // Line will be drawn manually on Canvas.
                        if (j % 2 == 0) {
                            mPath.moveTo(rawValueX, rawValueY);
                        } else {
                            mPath.lineTo(rawValueX, previousY);
                            mPath.lineTo(rawValueX, rawValueY);
                        }
                        previousY = rawValueY;
                    }
                    // The path is drawn with the thin black stroke and then reset, so each cell
                    // starts from an empty path; the renderer's own path object is reused for
                    // this.
                    canvas.drawPath(mPath, paint);
                    Paint svaePaint = new Paint();
                    svaePaint.setColor(Color.BLACK);
                    svaePaint.setTextSize(48);
                    mPath.reset();
                }
            }
        } else {
            canvas.drawColor(ChartUtils.DEFAULT_COLOR);
        }
    }

    public final void resetLines() {
        mLines.clear();
    }

    public List<LocalELDEvent> getEldData() {
        // Returns the list itself, not a copy; the preview tasks copy it before changing it.
        return mEldList;
    }

    /**
     * Keeps a copy of the events, or an empty list for null, and with a certification set drops
     * events before its start or after its end, keeping both bounds. The certification has to be
     * set first, because without one nothing is filtered.
     */
    public void setEldData(List<LocalELDEvent> data) {
        ArrayList localData;
        if (data != null) {
            localData = new ArrayList(data);
        } else {
            localData = new ArrayList(0);
        }
        if (certification != null) {
            for (int i = 0; i < localData.size(); i++) {
                LocalELDEvent event = (LocalELDEvent) localData.get(i);
                if (event.realmGet$eventDateTime() > certification.realmGet$endTimeUTC()
                    || event.realmGet$eventDateTime() < certification.realmGet$startTimeUTC()) {
                    // Removing at i and stepping i back keeps the next element, which has just
                    // shifted into slot i, from being skipped.
                    localData.remove(i);
                    i--;
                }
            }
        } else {
            Timber.e("null cert in setEldData. Not removing any events");
        }
        mEldList = localData;
    }

    /**
     * Turns events into chart lines in mLines and replaces data with them. With allLinesSolid the
     * given list is drawn in red. Otherwise the list argument is ignored and mEldList is drawn,
     * blue for statuses and green for special categories. The drawn list itself loses any event
     * with a code above 32.
     */
    public final void drawHosGraph(List dataList, boolean allLinesSolid) {
        List localData;
        if (allLinesSolid) {
            localData = dataList;
        } else {
            localData = mEldList;
        }
        if (localData == null) {
            localData = new ArrayList(0);
        }
        //determine if there are duty status events and remove the types we don't draw.
        boolean hasSpecial = false;
        // Besides removing codes above 32, this checks whether any event has code 11 to 14, 31 or
        // 32; if none does, no event line is built and only the no-events line is drawn.
        ListIterator listIterator = localData.listIterator();
        while (listIterator.hasNext()) {
            LocalELDEvent event = (LocalELDEvent) listIterator.next();
            int type = event.realmGet$eldEventTypeCodeInt();
            if (type > 32) {
                listIterator.remove();
            } else if (!hasSpecial) {
                if ((type > 10 && type < 15) || type == 31 || type == 32) {
                    hasSpecial = true;
                }
            }
        }
        //Chart x positions (minutes from chart start) of the drawn events.
        ArrayList<Float> mTimes = new ArrayList<>();

        // The zone comes from ParsePersistor, else from LocalGeneral, and its offset is taken at
        // the certification start.
        String timezone = ParsePersistor.INSTANCE.getTimezoneOffsetFromUTC();
        TimeZone tz;
        if (timezone != null) {
            tz = TimeZone.getTimeZone(timezone);
        } else {
            tz = TimeZone.getTimeZone(LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC());
        }
        int timezoneOffsetMS = 0;
        if (getCertification() != null) {
            timezoneOffsetMS = tz.getOffset(getCertification().realmGet$startTimeUTC());
        }
        // Codes 21 and 22 get no points of their own; they are left out of the lines entirely.
        ArrayList chartEvents = new ArrayList(0);
        for (Object o : localData) {
            LocalELDEvent event = (LocalELDEvent) o;
            if (event.realmGet$eldEventTypeCodeInt() != 21
                && event.realmGet$eldEventTypeCodeInt() != 22) {
                chartEvents.add(event);
            }
        }

        int dataSize = chartEvents.size();

        if (dataSize > 0 && hasSpecial) {
            //Build mTimes from current events
            //Also remove any outliers from the input.
            Collections.sort(chartEvents, LocalELDEvent.COMPARE_BY_DATE);
            // Set when an event falls in the day's last minute (from end - 60000 up to end); lines
            // are then closed at their last event without being extended by addTomorrowEvent.
            boolean mHasEndOfDayEvent = false;
            for (int i = 0; i < chartEvents.size(); i++) {
                LocalELDEvent event = (LocalELDEvent) chartEvents.get(i);
                //Is there an event in the last minute of the day?
                if (getCertification() != null
                    && (getCertification().realmGet$endTimeUTC()) >= event.realmGet$eventDateTime()
                    && (getCertification().realmGet$endTimeUTC()) - 60000L <= event.realmGet$eventDateTime()) {
                    mHasEndOfDayEvent = true;
                }
                // Events outside the certification window are dropped here too, so mTimes stays
                // index-aligned with chartEvents.
                if (certification != null && (event.realmGet$eventDateTime() < certification.realmGet$startTimeUTC()
                    || event.realmGet$eventDateTime() > certification.realmGet$endTimeUTC())) {
                    chartEvents.remove(i);
                    i--;
                } else {
                    long eventTime = event.realmGet$eventDateTime();
                    long offset = timezoneOffsetMS;
                    // The zone offset is added to both the event time and the start, so it
                    // cancels: an event 90 minutes after startTimeMillis gets x = 90.0 whatever
                    // the zone.
                    mTimes.add((eventTime + offset - (startTimeMillis + offset)) / 60000.0F);
                }
            }
            //Begin building chart
            int currentEventVals = 0;
            int i = 0;
            boolean hasEventsAt12am = false;
            outer:
            while (chartEvents.size() > i) {
                if (chartEvents.size() > mTimes.size()) {
                    Timber.e("events size > mTimes.size. Possible Timezone mismatch");
                    break;
                }
                // Each pass starts a new line at event i. A non-special event begins a status line
                // that runs through the following status events; a special-category event begins a
                // line held on row 4 or row 1 until the category ends. currentEventVals carries
                // state between lines: a status row, or 31 or 32 after a special line has closed.
                LocalELDEvent event = (LocalELDEvent) chartEvents.get(i);
                if (!isSpecialCategory(event.realmGet$eldEventTypeCodeInt())) {
                    ArrayList<PointValue> pointValues = new ArrayList<>();
                    Line line;
                    if (allLinesSolid) {
                        line = getRedLine();
                    } else {
                        line = getBlueLine();
                    }
                    //handle setting the start line
                    if (getCertification() != null && ((LocalELDEvent) chartEvents.get(0))
                        .realmGet$eventDateTime()
                        != getCertification().realmGet$startTimeUTC()) {
                        // The yesterday opening is added once, guarded by hasEventsAt12am. It uses
                        // the yesterday event's row, with 5 shown on row 4 and 6 on row 1, or a
                        // jump from x -1 on row 1 when its status is outside 1 to 6. Without a
                        // yesterday event, and with the day over, the line starts at minute 0 on
                        // row 4 instead.
                        LocalELDEvent eventAt12am = this.yesterdayEvent;
                        if (eventAt12am != null && !hasEventsAt12am) {
                            currentEventVals = HoursOfServiceUtil.convertEventTypeCodeForHOS(eventAt12am.realmGet$eldEventTypeCodeInt());
                            if (currentEventVals > 0 && currentEventVals < 7) {
                                if (currentEventVals == 5) {
                                    currentEventVals = 4;
                                } else if (currentEventVals == 6) {
                                    currentEventVals = 1;
                                }
                            } else {
                                pointValues.add(new PointValue(-1, 1));
                                currentEventVals = 1;
                            }

                            pointValues.add(new PointValue(0, (float) currentEventVals));
                            hasEventsAt12am = true;
                        } else if (isDayOver() && !hasEventsAt12am) {
                            pointValues.add(new PointValue(0, 4));
                        }
                    }
                    float eventTime = mTimes.get(i);
                    int eventStatus = HoursOfServiceUtil.convertEventTypeCodeForHOS(event.realmGet$eldEventTypeCodeInt());
                    // Status 7 takes its row from the previous state (31 on row 4, 32 on row 1, 0
                    // on row 0) and continues with that state; status -1 is drawn on row 4. After
                    // a special line, 31 or 32 adds a vertical step from row 4 or row 1 to the new
                    // status at the same x.
                    if (eventStatus == 7) {
                        if (currentEventVals == 31) {
                            pointValues.add(new PointValue(eventTime, 4));
                        } else if (currentEventVals == 32) {
                            pointValues.add(new PointValue(eventTime, 1));
                        } else if (currentEventVals == 0) {
                            pointValues.add(new PointValue(eventTime, currentEventVals));
                        } else {
                            pointValues.add(new PointValue(eventTime, eventStatus));
                        }
                        eventStatus = currentEventVals;
                    } else if (eventStatus == -1) {
                        pointValues.add(new PointValue(eventTime, 4));
                        eventStatus = 4;
                    } else if (currentEventVals == 31) {
                        pointValues.add(new PointValue(eventTime, 4));
                        pointValues.add(new PointValue(eventTime, eventStatus));
                    } else if (currentEventVals == 32) {
                        pointValues.add(new PointValue(eventTime, 1));
                        pointValues.add(new PointValue(eventTime, eventStatus));
                    } else if (currentEventVals == 0) {
                        pointValues.add(new PointValue(eventTime, eventStatus));
                    } else if (eventStatus != 0) {
                        pointValues.add(new PointValue(eventTime, eventStatus));
                    } else {
                        pointValues.add(new PointValue(eventTime, currentEventVals));
                    }
                    // If event i is the last one, lastEventCheck closes and stores the line and
                    // drawing stops.
                    if (lastEventCheck(chartEvents, line, pointValues, eventStatus, mHasEndOfDayEvent, mTimes, i)) {
                        break;
                    }

                    // Each following status event adds a step point at its x, keeping the current
                    // row for statuses -1 and 7. At the final event the line is closed there and
                    // extended to the day's end or now, unless an end-of-day event exists. If a
                    // special-category event comes next, the line is closed on row 4 (status 5) or
                    // row 1 (status 6) and the outer loop resumes there.
                    while (chartEvents.size() > i + 1) {
                        //look ahead for new future type
                        int next = i + 1;
                        LocalELDEvent futureEvent = (LocalELDEvent) chartEvents.get(next);
                        int futureEventStatus = HoursOfServiceUtil.convertEventTypeCodeForHOS(futureEvent.realmGet$eldEventTypeCodeInt());
                        if (!isSpecialCategory(futureEvent.realmGet$eldEventTypeCodeInt())) {
                            //Evaluating the last event.
                            if (chartEvents.size() == i + 2) {
                                if (futureEventStatus != -1 && futureEventStatus != 7) {
                                    int lastStatus = HoursOfServiceUtil.convertEventTypeCodeForHOS(futureEvent.realmGet$eldEventTypeCodeInt());
                                    Timber.d("End of all data2: %s", lastStatus);
                                    pointValues.add(new PointValue(mTimes.get(next), lastStatus));
                                    if (!mHasEndOfDayEvent) {
                                        addTomorrowEvent(lastStatus, pointValues);
                                    }
                                } else {
                                    Timber.d("End of all data1: %s", eventStatus);
                                    pointValues.add(new PointValue(mTimes.get(next), eventStatus));
                                    if (!mHasEndOfDayEvent) {
                                        addTomorrowEvent(eventStatus, pointValues);
                                    }
                                }
                                line.setValues(pointValues);
                                mLines.add(line);
                                // Skips past both the current and the final event so the outer
                                // loop ends.
                                i += 2;
                                break;
                            }
                            if (futureEventStatus != -1 && futureEventStatus != 7) {
                                eventStatus = HoursOfServiceUtil.convertEventTypeCodeForHOS(futureEvent.realmGet$eldEventTypeCodeInt());
                                pointValues.add(new PointValue(mTimes.get(next), eventStatus));
                            } else {
                                pointValues.add(new PointValue(mTimes.get(next), eventStatus));
                            }
                            i = next;
                            continue;
                        }
                        //next special category found, add previous line and continue outer loop
                        if (futureEventStatus == 5) {
                            pointValues.add(new PointValue(mTimes.get(next), 4));
                            eventStatus = 31;
                        } else if (futureEventStatus == 6) {
                            pointValues.add(new PointValue(mTimes.get(next), 1));
                            eventStatus = 32;
                        } else if (futureEventStatus == 7) {
                            Timber.e("Special condition cleared without special condition existing in the first place.");
                        }
                        line.setValues(pointValues);
                        mLines.add(line);
                        i = next;
                        break;
                    }
                    // The line's closing state becomes the starting state for the next line's
                    // first point.
                    currentEventVals = eventStatus;
                    continue;
                }

                // Primary special event processing
                ArrayList<PointValue> pointValues = new ArrayList<>();
                // The special line starts on row 4 for status 5 or row 1 for status 6, recorded as
                // 11 or 14 in currentEventVals, the values lastEventCheck maps back to those rows.
                hasSpecialStatus = true;
                Line line;
                if (allLinesSolid) {
                    line = getRedLine();
                } else {
                    line = getGreenLine();
                }
                int eventConvertHOSValue = HoursOfServiceUtil.convertEventTypeCodeForHOS(event.realmGet$eldEventTypeCodeInt());
                int specialLineValue;
                if (eventConvertHOSValue == 5) {
                    specialLineValue = 4;
                } else if (eventConvertHOSValue == 6) {
                    specialLineValue = 1;
                } else {
                    specialLineValue = -1;
                }
                if (specialLineValue == 1) {
                    pointValues.add(new PointValue(mTimes.get(i), 1));
                    currentEventVals = 14;
                } else if (specialLineValue == 4) {
                    pointValues.add(new PointValue(mTimes.get(i), 4));
                    currentEventVals = 11;
                }
                // A following status -1 event is skipped unless it is the final event, where the
                // line closes on its row. Any other status event closes the line on the special
                // row and hands over to a new status line starting there. A further special event
                // moves the line to its row, and a final special event closes it on row 4 (31) or
                // row 1 (32). Closes at the final event extend to the day's end or now unless an
                // end-of-day event exists.
                if (!lastEventCheck(chartEvents, line, pointValues, currentEventVals, mHasEndOfDayEvent, mTimes, i)) {
                    while (true) {
                        int next = i + 1;
                        if (chartEvents.size() <= next) {
                            continue outer;
                        }
                        LocalELDEvent futureEvent = (LocalELDEvent) chartEvents.get(next);
                        int futureType = futureEvent.realmGet$eldEventTypeCodeInt();
                        if (!isSpecialCategory(futureType) && futureType != 21 && futureType != 22) {
                            if (HoursOfServiceUtil.convertEventTypeCodeForHOS(futureEvent.realmGet$eldEventTypeCodeInt()) == -1) {
                                if (chartEvents.size() == i + 2) {
                                    if (specialLineValue == 1) {
                                        pointValues.add(new PointValue(mTimes.get(next), 1));
                                        if (!mHasEndOfDayEvent) {
                                            addTomorrowEvent(specialLineValue, pointValues);
                                        }
                                        currentEventVals = 31;
                                    } else if (specialLineValue == 4) {
                                        pointValues.add(new PointValue(mTimes.get(next), 4));
                                        if (!mHasEndOfDayEvent) {
                                            addTomorrowEvent(specialLineValue, pointValues);
                                        }
                                        currentEventVals = 32;
                                    }
                                    line.setValues(pointValues);
                                    mLines.add(line);
                                    hasSpecialStatus = false;
                                    i = next;
                                    continue outer;
                                }
                            } else {
                                if (futureEvent.realmGet$eldEventTypeCodeInt() != 21
                                    && futureEvent.realmGet$eldEventTypeCodeInt() != 22) {
                                    pointValues.add(new PointValue(mTimes.get(next), specialLineValue));
                                    if (specialLineValue == 1) {
                                        hasSpecialStatus = false;
                                        currentEventVals = 32;
                                    } else if (specialLineValue == 4) {
                                        hasSpecialStatus = false;
                                        currentEventVals = 31;
                                    }
                                    line.setValues(pointValues);
                                    mLines.add(line);
                                    i = next;
                                    continue outer;
                                }
                                if (currentEventVals == 1) {
                                    pointValues.add(new PointValue(mTimes.get(next), 1));
                                    currentEventVals = 14;
                                } else if (currentEventVals == 4) {
                                    pointValues.add(new PointValue(mTimes.get(next), 4));
                                    currentEventVals = 11;
                                }
                            }
                            i = next;
                            continue;
                        }
                        //Evaluating the last event.
                        if (chartEvents.size() == i + 2) {
                            int lastValue;
                            if (futureType != 21 && futureType != 22) {
                                if (futureType == 31) {
                                    lastValue = 4;
                                } else if (futureType != 32) {
                                    lastValue = HoursOfServiceUtil.convertEventTypeCodeForHOS(futureType);
                                } else {
                                    lastValue = 1;
                                }
                            } else if (currentEventVals == 31) {
                                lastValue = 4;
                            } else if (currentEventVals != 32) {
                                lastValue = HoursOfServiceUtil.convertEventTypeCodeForHOS(currentEventVals);
                            } else {
                                lastValue = 1;
                            }
                            pointValues.add(new PointValue(mTimes.get(next), lastValue));
                            if (!mHasEndOfDayEvent) {
                                addTomorrowEvent(lastValue, pointValues);
                            }
                            line.setValues(pointValues);
                            mLines.add(line);
                            hasSpecialStatus = false;
                            i += 2;
                            continue outer;
                        }
                        if (isSpecialCategory(futureType)) {
                            int futureEventStatus = HoursOfServiceUtil.convertEventTypeCodeForHOS(futureEvent.realmGet$eldEventTypeCodeInt());
                            if (futureEventStatus == 5) {
                                currentEventVals = 4;
                            } else if (futureEventStatus == 6) {
                                currentEventVals = 1;
                            } else {
                                currentEventVals = -1;
                            }
                            pointValues.add(new PointValue(mTimes.get(next), currentEventVals));
                            specialLineValue = currentEventVals;
                        }
                        i = next;
                    }
                }
                // Reached only after lastEventCheck has closed the special line at the last event.
                break;
            }
        } else {
            // With no chart events, or none of the codes checked above, a single blue line from
            // getNoEventsLine stands for the day; when it returns null, nothing is drawn and only
            // a log entry is written.
            Line line = getNoEventsLine();
            if (line != null) {
                mLines.add(line);
            } else {
                if (getCertification() != null) {
                    Timber.d("NoEventsLine for HOSGraph, Line is Null: %s, %s", getCertification().realmGet$uuid(), getCertification().realmGet$startTimeUTC());
                } else {
                    Timber.d("NoEventsLine for HOSGraph, Line is Null");
                }
            }
        }
        //Build final actual graph line representation.
        data = new LineChartData(mLines);
    }

    /**
     * Ends a line at the day's edge on row currentEventVals: at the current time while the day is
     * open and no tomorrow event is set, otherwise at the certification length. x is whole minutes
     * after the certification start, truncated, so 8 h 30 min 45 s gives 510 and a 24-hour day
     * ends at 1440. Without a certification nothing is added.
     */
    public final void addTomorrowEvent(int currentEventVals, List<PointValue> pointValues){
        Calendar now = Calendar.getInstance();
        if (LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC() != null) {
            TimeZone timeZone = TimeZone.getTimeZone(LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC());
            now.setTimeZone(timeZone);
        } else {
            now.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        long tempTime;
        if (certification != null) {
            now.setTimeInMillis(certification.realmGet$startTimeUTC());
            if (now.get(Calendar.YEAR) == 2018 && now.get(Calendar.MONTH) == Calendar.MARCH) {
                now.get(Calendar.DAY_OF_MONTH);
            }
        }

        if (getCertification() != null) {
            if (tomorrowEvent == null && !isDayOver()) {
                if (isDayOver()) {
                    List<LocalELDEvent> input = mEldList;
                    boolean hasStatusEvent = false;
                    for (LocalELDEvent e : input) {
                        int tmp = HoursOfServiceUtil.convertEventTypeCodeForHOS(e.realmGet$eldEventTypeCodeInt());
                        if (tmp != -1 && tmp != 7) {
                            hasStatusEvent = true;
                            break;
                        }
                    }
                    if (!hasStatusEvent) {
                        pointValues.add(new PointValue((getCertification().realmGet$endTimeUTC()
                            - -getCertification().realmGet$startTimeUTC()),
                            4));
                        return;
                    }
                }
                //Handle the end of day line, 11.1--11.4
                if (!isDayOver()) {
                    tempTime = SwitchboardUtilKt.getValidSystemTime() - getCertification().realmGet$startTimeUTC();
                    //uses proper status, even if the rules of split sleeper did not apply to the data on screen yet.
                    pointValues.add(new PointValue(tempTime / 60000L, currentEventVals));
                    return;
                }
            } else {
                tempTime = getCertification().realmGet$endTimeUTC()
                    - getCertification().realmGet$startTimeUTC();
                pointValues.add(new PointValue(tempTime / 60000L, (float) currentEventVals));
            }
        }
    }

    /**
     * Returns true when index is the last event, telling drawHosGraph to stop; only then is the
     * line finished. The event's status is mapped to a row: 5 to 4, 6 to 1, and 2 inside a special
     * line to 4 or 1 by currentEvent 11 or 14. A currentEvent of 31 or 32 first adds a step from
     * row 4 or row 1. Without an end-of-day event, a line with at most one point gets one at the
     * event and addTomorrowEvent extends it.
     */
    public final boolean lastEventCheck(ArrayList localData, Line line, ArrayList<PointValue> pointValues, int currentEvent, boolean mHasEndOfDayEvent, ArrayList<Float> mTimes, int index) {
        if (pointValues.size() == 0) {
            pointValues = new ArrayList<>();
        }
        //Only the last event in localData closes the line here.
        if (index + 1 == localData.size()) {
            int futureEvent = HoursOfServiceUtil.convertEventTypeCodeForHOS(((LocalELDEvent) localData.get(index)).realmGet$eldEventTypeCodeInt());
            if (futureEvent > 0 && futureEvent < 7) {
                if (futureEvent == 5) {
                    futureEvent = 4;
                } else if (futureEvent == 6) {
                    futureEvent = 1;
                } else if (futureEvent == 2 && hasSpecialStatus) {
                    if (currentEvent == 11) {
                        futureEvent = 4;
                    } else if (currentEvent == 14) {
                        futureEvent = 1;
                    }
                }
                if (currentEvent == 31) {
                    pointValues.add(new PointValue(mTimes.get(index), 4));
                } else if (currentEvent == 32) {
                    pointValues.add(new PointValue(mTimes.get(index), 1));
                }
                if (!(mHasEndOfDayEvent)) {
                    if (pointValues.size() == 1 || pointValues.size() == 0) {
                        Timber.d("Has only 1 line point");
                        pointValues.add(new PointValue(mTimes.get(index), (float) futureEvent));
                    }
                    Timber.d("Has EndOfDayEvent");
                    addTomorrowEvent(futureEvent, pointValues);
                }
                line.setValues(pointValues);
                mLines.add(line);
            }
            return true;
        }
        return false;
    }

    @Override
    public LineChartData getLineChartData() {
        return data;
    }

    /**
     * Null installs a placeholder four-point line instead of leaving data empty. Any new data
     * resets the content rectangle, tells the chart renderer (when set) and the axes renderer, and
     * posts a redraw for the next animation frame; axesRenderer must already exist.
     */
    public void setLineChartData(LineChartData data) {

        if (null == data) {
            Line line;
            ArrayList<PointValue> pointValues;
            ArrayList<Line> mLines;
            pointValues = new ArrayList<PointValue>(4);
            pointValues.add(new PointValue(0, 2));
            pointValues.add(new PointValue(1, 4));
            pointValues.add(new PointValue(2, 3));
            pointValues.add(new PointValue(3, 4));
            line = new Line(pointValues);
            mLines = new ArrayList<Line>(1);
            mLines.add(line);
            this.data = new LineChartData(mLines);
        } else {
            this.data = data;
        }

        chartComputator.resetContentRect();
        if (null != chartRenderer) {
            chartRenderer.onChartDataChanged();
        }
        axesRenderer.onChartDataOrSizeChanged();
        ViewCompat.postInvalidateOnAnimation(HosChartView.this);
    }

    /**
     * All the line factories share this style: width 3, square steps, labels and lines on, no
     * points. They differ only in colour: red marks previewed events, blue marks status lines and
     * the no-events line, and green marks special-category lines.
     */
    @SuppressLint("WrongThread")
    public Line getGoldLine() {
        Line line = new Line();
        line.setColor(getResources().getColor(R.color.chartLineGold));
        line.setStrokeWidth(3);
        line.setShape(shape);
        line.setCubic(false);
        line.setHasLabels(hasLabels);
        line.setHasLines(hasLines);
        line.setHasPoints(false);
        line.setSquare(true);
        return line;
    }

    /**
     * Its colour is the one removeSplitSleeperLine looks for, so lines made here are the ones that
     * method removes.
     */
    @SuppressLint("WrongThread")
    public Line getYellowLine() {
        Line line = new Line();
        line.setColor(getResources().getColor(R.color.dispatchJobStatusQuoted));
        line.setStrokeWidth(3);
        line.setShape(shape);
        line.setCubic(false);
        line.setHasLabels(hasLabels);
        line.setHasLines(hasLines);
        line.setHasPoints(false);
        line.setSquare(true);
        return line;
    }


    @SuppressLint("WrongThread")
    public Line getGreenLine() {
        Line line = new Line();
        line.setColor(getResources().getColor(R.color.chartLineGreen));
        line.setStrokeWidth(3);
        line.setShape(shape);
        line.setCubic(false);
        line.setHasLabels(hasLabels);
        line.setHasLines(hasLines);
        line.setHasPoints(false);
        line.setSquare(true);
        return line;
    }

    @SuppressLint("WrongThread")
    public Line getBlueLine() {
        Line line = new Line();
        line.setColor(getResources().getColor(R.color.chartLineBlue));
        line.setStrokeWidth(3);
        line.setShape(shape);
        line.setCubic(false);
        line.setHasLabels(hasLabels);
        line.setHasLines(hasLines);
        line.setHasPoints(false);
        line.setSquare(true);
        return line;
    }

    @SuppressLint("WrongThread")
    public Line getRedLine() {
        Line line = new Line();
        line.setColor(getResources().getColor(R.color.chartLineRed));
        line.setStrokeWidth(3);
        line.setShape(shape);
        line.setCubic(false);
        line.setHasLabels(hasLabels);
        line.setHasLines(hasLines);
        line.setHasPoints(false);
        line.setSquare(true);
        return line;
    }

    /**
     * Supplies the line for a day with nothing to draw from its events. A finished day gets a flat
     * line from 0 to 1440 minutes on the yesterday event's row, or on row 4 without one. An open
     * day gets a line from 0 to now on the yesterday event's row, but only when that row is 1 to 4
     * and the certification has a non-zero start; otherwise null.
     */
    private Line getNoEventsLine() {
        Line currentGreenLine = getBlueLine();
        boolean isDayOver = isDayOver();
        if (isDayOver) {
            List<PointValue> pointValues = new ArrayList<>();
            if (getYesterdayEvent() == null) {
                pointValues.add(new PointValue(0, 4));
                pointValues.add(new PointValue(1440, 4));
            } else {
                pointValues.add(new PointValue(0, HoursOfServiceUtil.convertEventTypeCodeForHOS(getYesterdayEvent().realmGet$eldEventTypeCodeInt())));
                pointValues.add(new PointValue(1440, HoursOfServiceUtil.convertEventTypeCodeForHOS(getYesterdayEvent().realmGet$eldEventTypeCodeInt())));
            }
            currentGreenLine.setValues(pointValues);
            return currentGreenLine;
        }

        LocalELDEvent yesterdayEvent;

        if (getYesterdayEvent() != null) {
            yesterdayEvent = getYesterdayEvent();
            int eventHos = HoursOfServiceUtil.convertEventTypeCodeForHOS(yesterdayEvent.realmGet$eldEventTypeCodeInt());
            if (eventHos > 0 && eventHos < 5) {
                List<PointValue> pointValues = new ArrayList<>();
                pointValues.add(new PointValue(0, eventHos));
                if (getCertification() != null && getCertification().realmGet$startTimeUTC() != 0) {
                    long timeInSystem = SwitchboardUtilKt.getValidSystemTime();
                    long beginTimeInL = timeInSystem - getCertification().realmGet$startTimeUTC();
                    pointValues.add(new PointValue(beginTimeInL / 60000L, eventHos));
                } else {
                    return null;
                }
                currentGreenLine.setValues(pointValues);
                return currentGreenLine;
            }
        }
        return null;
    }

    /**
     * True only with a certification, a current time past its end, and showDayIsOver on;
     * getValidSystemTime supplies the time used here and in each count up to now in this class.
     */
    public final boolean isDayOver() {
        return (getCertification() != null && (SwitchboardUtilKt.getValidSystemTime() > getCertification().realmGet$endTimeUTC()) && showDayIsOver);
    }

    /**
     * The log editor's window in the selected-event colour (updateFullRangeCanvases), null when
     * none is drawn.
     */
    public Line mEditPreviewLine;

    /** Shows the minutes from startMinutes to endMinutes of the day (the log editor's window). */
    public final void updateCustomGraphWindow(int startMinutes, int endMinutes) {
        // Only the horizontal range changes; the rows keep the maximum viewport's vertical range.
        // For six to ten hours into the day the arguments are 360 and 600.
        Viewport v = new Viewport(getMaximumViewport());
        v.left = startMinutes;
        v.right = endMinutes;
        setCurrentViewport(v);
    }

    /**
     * Draws the log editor's window over the day's lines, in place of the one drawn before; a
     * window running past the day (fullRangeHoursPerDay) is cut at its end.
     */
    public final void updateFullRangeCanvases(Line fullRangeLine, int fullRangeHoursPerDay) {
        // Works on a copy of the line list, removes the window line drawn by the previous call,
        // and clamps the new line's points in place. With fullRangeHoursPerDay 24 the day ends at
        // 1440, so a point at x 1500 moves to 1440 with its y kept.
        List<Line> lines = new ArrayList<>(data.getLines());
        if (mEditPreviewLine != null) {
            lines.remove(mEditPreviewLine);
        }
        float dayEnd = fullRangeHoursPerDay * 60f;
        for (PointValue value : fullRangeLine.getValues()) {
            if (value.getX() > dayEnd) {
                value.set(dayEnd, value.getY());
            }
        }
        fullRangeLine.setColor(getResources().getColor(R.color.eventSelected));
        lines.add(fullRangeLine);
        mEditPreviewLine = fullRangeLine;
        data.setLines(lines);
        drawGraph();
    }

    /** The whole day again, without the log editor's window. */
    public final void resetCustomGraphWindow() {
        // Removes only the window line stored by updateFullRangeCanvases, then redraws the axes
        // and restores the full-day viewport.
        if (mEditPreviewLine != null) {
            List<Line> lines = new ArrayList<>(data.getLines());
            lines.remove(mEditPreviewLine);
            data.setLines(lines);
            mEditPreviewLine = null;
        }
        drawGraph();
        resetViewport();
    }

    public final void resetViewport() {
        // Rows sit between y 0.5 at the bottom and 4.5 at the top, half a row beyond ON (1) and
        // OFF (4). x runs from 0 to 1440 minutes, or to the certification length when that is
        // positive. The same viewport becomes both the maximum and the current one, which clears
        // any custom window.
        final Viewport v = new Viewport(getMaximumViewport());
        v.set(0, 4.5f, 1440, 0.5f);
        LocalELDDailyCertification cert = getCertification();
        if (cert != null) {
            long certRange = (cert.realmGet$endTimeUTC() - cert.realmGet$startTimeUTC());
            if (certRange > 0) {
                // Viewport width is the day length in minutes.
                v.right = (int) certRange / 60000L;
            }
        }
        setMaximumViewport(v);
        setCurrentViewport(v);
    }

    public LocalELDDailyCertification getCertification() {
        return certification;
    }

    /**
     * Set before setEldData, because that method's filter uses it.
     */
    public void setCertification(LocalELDDailyCertification certification) {
        this.certification = certification;
    }

    public void setTomorrowEvent(LocalELDEvent tomorrowEvent) {
        this.tomorrowEvent = tomorrowEvent;
    }

    public LocalELDEvent getTomorrowEvent() {
        return tomorrowEvent;
    }

    public LocalELDEvent getYesterdayEvent() {
        return yesterdayEvent;
    }

    public void setYesterdayEvent(LocalELDEvent yesterdayEvent) {
        this.yesterdayEvent = yesterdayEvent;
    }

    public double getStartTimeMillis() {
        return startTimeMillis;
    }

    public LineChartOnValueSelectListener getOnValueTouchListener() {
        return onValueTouchListener;
    }

    public void setShowDayIsOver(boolean showDayIsOver) {
        this.showDayIsOver = showDayIsOver;
    }

    /**
     * Computes off the UI thread what the day would look like after replacing startTime to endTime
     * with eventType, without writing anything. It picks the existing events to hide, builds
     * requested events for the new span and for the status that resumes at its end, and leaves the
     * merged list for onPostExecute to draw.
     */
    public static final class PreviewEditAsyncTask extends AsyncTask<Void, Void, Void> {
        public final ArrayList<LocalELDEvent> eventList;
        public final int generation;
        /**
         * Events hidden from the preview: status events within a minute of the start, events
         * inside the span, and an event at the end time that lies in the day's last minute.
         */
        public final ArrayList<LocalELDEvent> inactiveEvents = new ArrayList<>();
        /**
         * Events the edit would add, built in memory with generateRequestedEldEventWithoutCert.
         */
        public final ArrayList<LocalELDEvent> requestedEvents = new ArrayList<>();

        public final WeakReference<HosChartView> chartViewWeakReference;
        public final ProgressDialog progressDialog;
        public final long startTime;
        public final long endTime;
        public final int eventType;
        public final boolean specialStatusEvent;
        public final LocalELDEvent yesterdayEvent;
        public final String certUUID;
        public final String driverId;
        /**
         * Results handed from doInBackground to onPostExecute; previewEvents stays null when the
         * task found its generation stale, and then nothing is drawn from it.
         */
        private ArrayList<LocalELDEvent> previewEvents;
        private List<LocalELDEvent> previewCertEvents;
        private boolean previewSolid;

        public PreviewEditAsyncTask(long sTime, long eTime, int mEventType, boolean mSpecialStatusEvent, LocalELDEvent mYesterdayEvent, List<LocalELDEvent> eldEvents, String mCertUUID, boolean isDriverEdit, HosChartView chartView, Context context, int generation) {
            super();
            startTime = sTime;
            endTime = eTime;
            eventType = mEventType;
            specialStatusEvent = mSpecialStatusEvent;
            yesterdayEvent = mYesterdayEvent;
            // Copies the event list so sorting and scanning here do not touch the view's list; a
            // null list makes this copy throw.
            eventList = new ArrayList<>(eldEvents);
            certUUID = mCertUUID;
            this.generation = generation;

            // Requested events carry the driver's id when isDriverEdit is true, else the
            // co-driver's.
            driverId = isDriverEdit ? ParsePersistor.INSTANCE.driverId : ParsePersistor.INSTANCE.coDriverId;

            chartViewWeakReference = new WeakReference<>(chartView);

            // The dialog is built in the constructor, on the thread creating the task. The user
            // cannot cancel it; onPreExecute shows it and onPostExecute dismisses it.
            progressDialog = new ProgressDialog(context, new DialogFragment().getTheme());
            progressDialog.setTitle("Processing");
            progressDialog.setMessage(context.getResources().getString(R.string.loading_event_data));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }

        @Override
        public final Void doInBackground(Void... params) {
            // The Realm instance is opened on the executor thread and closed when
            // doInBackgroundWithRealm returns; the certification looked up with it is read only
            // inside that call.
            try (Realm realm = RealmUtil.getDefaultInstance(true)) {
                doInBackgroundWithRealm(realm);
            }

            return null;
        }

        public final void doInBackgroundWithRealm(@NonNull final Realm realm) {

            final HosChartView chartView = chartViewWeakReference.get();
            // Checked first so a superseded request does no scanning or querying.
            if (chartView == null || chartView.isPreviewStale(generation)) {
                return;
            }

            if (eventType < 0) {

                // Negative event type: redraw the current events
                previewEvents = eventList;
                // previewSolid stays false here, so drawPreview computes totals from these events
                // and draws only mEldList.
                previewCertEvents = eventList;

            } else {

                // Find EType at requested time
                int inActive = 0;
                long maxGtEventDateTime = 0;
                boolean isEndEventActive = false;
                int inactiveEventType = 0;
                int startTimeEventCode = -1;
                long startTimeEventDateTime = 0;
                if (eventList.size() > 0) {
                    // Sorted by date, so inActive ends as the code of the last status event before
                    // the start, and the end-time scan sees events in time order.
                    Collections.sort(eventList, LocalELDEvent.COMPARE_BY_DATE);
                    for (LocalELDEvent event : eventList) {

                        if (event.realmGet$eventDateTime() > maxGtEventDateTime) {
                            maxGtEventDateTime = event.realmGet$eventDateTime();
                        }
                        // Only events with record status 1 and codes under 40 are considered. For
                        // statuses 1 to 4, events within a minute of the start and events strictly
                        // inside the span are hidden, and an event before the start becomes
                        // inActive. An event within a minute of endTime marks the end as occupied,
                        // and is hidden only when it lies in the day's last minute.
                        if (event.realmGet$eldEventRecordStatusInt() == 1 && event.realmGet$eldEventTypeCodeInt() < 40) {
                            int etypeTemp = HoursOfServiceUtil.convertEventTypeCodeForHOS(event.realmGet$eldEventTypeCodeInt());
                            if (etypeTemp == 1 || etypeTemp == 3 || etypeTemp == 2 || etypeTemp == 4) {
                                // The windows are one minute each side (1000 * 60 ms), so an event
                                // at 8:59:30 counts as being at a 9:00 start.
                                if (event.realmGet$eventDateTime() > startTime - 1000 * 60 && event.realmGet$eventDateTime() < startTime + 1000 * 60) {
                                    inactiveEvents.add(event);
                                } else if (event.realmGet$eventDateTime() < startTime - (1000 * 60)) {
                                    inActive = event.realmGet$eldEventTypeCodeInt();

                                } else if (event.realmGet$eventDateTime() > endTime - (1000 * 60) && event.realmGet$eventDateTime() < endTime + (1000 * 60)) {
                                    isEndEventActive = true;

                                    RealmQuery<LocalELDDailyCertification> query = realm.where(LocalELDDailyCertification.class);
                                    String ident = "uuid";
                                    query.equalTo(ident, certUUID);
                                    LocalELDDailyCertification cert = query.findFirst();

                                    if (cert != null) {
                                        long endOfCert = cert.realmGet$endTimeUTC();

                                        if(endOfCert - 1 >= event.realmGet$eventDateTime() && endOfCert - (1000*60) < event.realmGet$eventDateTime() ){
                                            inactiveEvents.add(event);
                                        }

                                    }



                                } else if (event.realmGet$eventDateTime() > startTime && event.realmGet$eventDateTime() < endTime) {
                                    inactiveEvents.add(event);
                                }


                            } else if (etypeTemp == 5 || etypeTemp == 6 || etypeTemp == 7) {
                                if ((event.realmGet$eventDateTime() > startTime - 1000 * 60 && event.realmGet$eventDateTime() < startTime + 1000 * 60)) {
                                    inactiveEvents.add(event);
                                } else if (event.realmGet$eventDateTime() < startTime - (1000 * 60)) {
                                    if (event.realmGet$eldEventTypeCodeInt() == 30) {
                                        if (inActive == 31) {
                                            inActive = 11;
                                        } else if (inActive == 32) {
                                            inActive = 14;
                                        }
                                    } else {
                                        inActive = event.realmGet$eldEventTypeCodeInt();
                                    }

                                } else if (event.realmGet$eventDateTime() > endTime - (1000 * 60) && event.realmGet$eventDateTime() < endTime + (1000 * 60)) {
                                    isEndEventActive = true;

                                } else if (event.realmGet$eventDateTime() > startTime && event.realmGet$eventDateTime() < endTime) {
                                    inactiveEvents.add(event);
                                }
                            }
                        }
                        // Until an end event is found, tracks the latest status event more than a
                        // minute before endTime and records its status as a code: 5 as 31, 6 as
                        // 32, 1 as 14, 2 as 13, 3 as 12 and 4 as 11. That code resumes at endTime.
                        // A later status 7 event sets inactiveEventType to 7, and the next status
                        // event clears it to 0.
                        if (!isEndEventActive && event.realmGet$eldEventRecordStatusInt() == 1) {
                            int etypeTemp = HoursOfServiceUtil.convertEventTypeCodeForHOS(event.realmGet$eldEventTypeCodeInt());
                            if (etypeTemp == -1 || etypeTemp == 7) {
                                if (event.realmGet$eventDateTime() < endTime - 1000 * 60 && event.realmGet$eventDateTime() > startTimeEventDateTime) {
                                    if (etypeTemp == 7) {
                                        inactiveEventType = 7;
                                    } else if (etypeTemp == 6) {
                                        inactiveEventType = 6;
                                    } else if (etypeTemp == 5) {
                                        inactiveEventType = 5;
                                    }
                                }
                            } else {
                                // Most recent status before the end time
                                if (event.realmGet$eventDateTime() < endTime - 1000 * 60 && event.realmGet$eventDateTime() > startTimeEventDateTime) {
                                    startTimeEventDateTime = event.realmGet$eventDateTime();
                                    startTimeEventCode = etypeTemp == 5 ? 31 : etypeTemp == 6 ? 32 : etypeTemp == 1 ? 14 : etypeTemp == 2 ? 13 : etypeTemp == 3 ? 12 : etypeTemp == 4 ? 11 : startTimeEventCode;
                                    inactiveEventType = 0;
                                }
                            }
                        }
                    }
                }

                // If the code before the start was 31 or 32, a code 30 event is requested at the
                // start before the new status.
                if (inActive == 31 || inActive == 32) {
                    Timber.d("StartEditStatus is: %s", inActive);

                    requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, startTime, false, 30, true, true, false));

                }

                if (inActive != 0 && inActive != -1) {
                    requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, startTime, false, eventType, true, true, false));
                } else {
                    requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, startTime, false, eventType, true, true, false));
                }

                // Special status event: add the matching special status at the start time
                if (specialStatusEvent) {
                    if (eventType == 11) {
                        requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, startTime, false, 31, true, true, false));
                    } else if (eventType == 14) {
                        requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, startTime, false, 32, true, true, false));
                    }
                }

                // With no status event found before endTime, the yesterday event's code, if
                // non-zero, is what resumes at the end.
                if (yesterdayEvent != null && startTimeEventCode == -1 && yesterdayEvent.realmGet$eldEventTypeCodeInt() != 0) {
                    {
                        startTimeEventCode = yesterdayEvent.realmGet$eldEventTypeCodeInt();
                    }
                }

                RealmQuery<LocalELDDailyCertification> query = realm.where(LocalELDDailyCertification.class);
                String ident = "uuid";
                query.equalTo(ident, certUUID);
                LocalELDDailyCertification cert = query.findFirst();

                boolean isEndEventIdent = false;
                if (cert != null) {
                    long endOfCert = cert.realmGet$endTimeUTC();
                    // isEndEventIdent is true when endTime is in the day's last minute (end -
                    // 60000 < endTime <= end), that is when the edited span reaches the end of the
                    // day.
                    if (endOfCert >= endTime && endOfCert - (1000*60) < endTime){
                        isEndEventIdent = true;
                    }
                }

                // An end event is requested when no event already sits at endTime, or when the
                // span reaches the day's end. For example, take active events of status 4 at 6:00,
                // status 2 at 8:00 and status 4 at 12:00, edited from 9:00 to 10:00. Nothing is
                // hidden and startTimeEventCode becomes 13, so the preview adds eventType at 9:00
                // and code 13 at 10:00.
                if (!isEndEventActive || isEndEventIdent) {
                    // startTimeEventCode -1 means nothing was found to resume, so code 11 is
                    // placed at endTime.
                    if (startTimeEventCode == -1) {
                        requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, endTime, false, 11, true, true, false));
                    } else if (inactiveEventType == 0) {
                        if (isEndEventIdent) {
                            requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, endTime, false, eventType, true, true, false));
                        } else if (maxGtEventDateTime >= endTime) {
                            requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, endTime, false, startTimeEventCode, true, true, false));
                        } else {
                            requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, endTime, false, startTimeEventCode, true, true, false));
                        }
                    } else if (inactiveEventType == 7) {

                        if (startTimeEventCode == 31) {
                            requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, endTime, false, 11, true, true, false));
                        } else if (startTimeEventCode == 32) {
                            requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, endTime, false, 14, true, true, false));
                        }


                    } else if (inactiveEventType == 6) {
                        requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, endTime, false, 14, true, true, false));
                        requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, endTime, false, 32, true, true, false));

                    } else if (inactiveEventType == 5) {
                        requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, endTime, false, 11, true, true, false));
                        requestedEvents.add(LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, endTime, false, 31, true, true, false));
                    }
                }

                // Hidden events are matched by uuid against a fresh copy of the view's events; the
                // first match for each uuid is removed.
                ArrayList<String> inactiveUUIDsToRemove = new ArrayList<>();
                for (LocalELDEvent event : inactiveEvents) {
                    inactiveUUIDsToRemove.add(event.realmGet$uuid());
                }

                // Checked again after the scan, so a request superseded during the work leaves no
                // result behind.
                if (!chartView.isPreviewStale(generation)) {
                    // Draw GraphView
                    List<LocalELDEvent> certEvents = chartView.getEldData();
                    ArrayList<LocalELDEvent> eldList;

                    if (certEvents != null && certEvents.size() > 0) {
                        eldList = new ArrayList<>(certEvents);
                        for (String id : inactiveUUIDsToRemove) {
                            for (int x = 0; x < eldList.size(); x++) {
                                if (eldList.get(x).realmGet$uuid().equals(id)) {
                                    eldList.remove(x);
                                    break;
                                }
                            }
                        }
                        eldList.addAll(requestedEvents);

                    } else {
                        eldList = new ArrayList<>(requestedEvents);
                    }

                    // Draw preview first, then cert data on top
                    previewEvents = eldList;
                    previewCertEvents = certEvents;
                    previewSolid = true;
                }
            }
        }

        /**
         * Shows the dialog on the UI thread before the background work; a failure to show it is
         * logged and the task still runs.
         */
        @Override
        public final void onPreExecute() {
            try {
                if (progressDialog != null) {
                    progressDialog.show();
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }


        /**
         * On the UI thread, redraws only if the view still exists and no newer preview was
         * requested. It then rebuilds the axes on the new data and resets the renderers, viewport
         * and background. The dialog is dismissed in every case, including a stale or collected
         * view.
         */
        public final void onPostExecute(Void param) {
            HosChartView chartView = chartViewWeakReference.get();
            if (chartView != null) {
                if (!chartView.isPreviewStale(generation)) {
                    if (previewEvents != null) {
                        chartView.drawPreview(previewEvents, previewCertEvents, previewSolid);
                    }
                    chartView.drawGraph();
                    chartView.setLineChartData(chartView.data);
                    chartView.resetViewport();
                    chartView.setBackgroundColor(chartView.getResources().getColor(R.color.backgroundChart));
                }
            }


            if (progressDialog != null) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
    }

    /**
     * Preview for assigning selected unidentified events to a span. It hides the view's events
     * strictly between startTime and endTime and adds the selected events plus the end event to a
     * copy of the view's list; nothing is written.
     */
    public static final class PreviewUnidentifiedEditAsyncTask extends AsyncTask<Void, Void, Void> {
        public final ArrayList<LocalELDEvent> eventList;
        public final ArrayList<LocalELDEvent> inactiveEvents = new ArrayList<>();
        public List<LocalELDEvent> requestedEvents = new ArrayList<>();

        public final WeakReference<HosChartView> chartViewWeakReference;
        public final int generation;
        public final ProgressDialog progressDialog;
        public final long startTime;
        public final long endTime;
        public final LocalELDEvent endEvent;
        private ArrayList<LocalELDEvent> previewEvents;
        private List<LocalELDEvent> previewCertEvents;
        private boolean previewSolid;


        public PreviewUnidentifiedEditAsyncTask(long sTime, long eTime, LocalELDEvent endEvent,
                                      List<LocalELDEvent> eldEvents, List<LocalELDEvent> requestedEvents,
                                      HosChartView chartView, Context context, int generation) {
            super();
            startTime = sTime;
            endTime = eTime;
            this.endEvent = endEvent;
            // Keeps the caller's selected-event list itself, not a copy; a null list makes
            // doInBackgroundWithRealm throw on size().
            this.requestedEvents = requestedEvents;
            eventList = new ArrayList<>(eldEvents);
            this.generation = generation;

            final String driverId = ParsePersistor.INSTANCE.driverId;

            chartViewWeakReference = new WeakReference<>(chartView);

            progressDialog = new ProgressDialog(context, new DialogFragment().getTheme());
            progressDialog.setTitle("Processing");
            progressDialog.setMessage(context.getResources().getString(R.string.loading_event_data));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }

        @Override
        public final Void doInBackground(Void... params) {
            try (Realm realm = RealmUtil.getDefaultInstance(true)) {
                doInBackgroundWithRealm();
            }

            return null;
        }

        public final void doInBackgroundWithRealm() {
            final HosChartView chartView = chartViewWeakReference.get();
            if (chartView == null || chartView.isPreviewStale(generation)) {
                return;
            }

            // An empty selection redraws the current events, with previewSolid left false.
            if (requestedEvents.size() < 1) {

                // Nothing requested: redraw the current events
                previewEvents = eventList;
                previewCertEvents = eventList;
            } else {

                // Collect events strictly between the start and end time so they are not drawn
                for (LocalELDEvent event : eventList) {
                    // Strict bounds: events exactly at startTime or endTime stay in the preview.
                    if (event != null && event.realmGet$eventDateTime() > startTime && event.realmGet$eventDateTime() < endTime) {
                        inactiveEvents.add(event);
                    }
                }

                ArrayList<String> inactiveUUIDsToRemove = new ArrayList<>();
                for (LocalELDEvent event : inactiveEvents) {

                    inactiveUUIDsToRemove.add(event.realmGet$uuid());
                }

                if (!chartView.isPreviewStale(generation)) {
                    // Draw GraphView
                    List<LocalELDEvent> certEvents = chartView.getEldData();
                    ArrayList<LocalELDEvent> eldList;
                    if (certEvents != null && certEvents.size() > 0) {
                        eldList = new ArrayList<>(certEvents);

                        for (String id : inactiveUUIDsToRemove) {
                            for (int x = 0; x < eldList.size(); x++) {
                                if (eldList.get(x).realmGet$uuid().equals(id)) {
                                    eldList.remove(x);
                                    break;
                                }
                            }
                        }

                        eldList.addAll(requestedEvents);


                    } else {
                        eldList = new ArrayList<>(requestedEvents);

                    }
                    // Append the end event, if one was given
                    if (endEvent != null) {
                        eldList.add(endEvent);
                    }


                    // Draw preview first, then cert data on top
                    previewEvents = eldList;
                    previewCertEvents = certEvents;
                    previewSolid = true;
                }
            }
        }

        @Override
        public final void onPreExecute() {
            try {
                if (progressDialog != null) {
                    progressDialog.show();
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }


        /**
         * Same redraw and dismissal rules as PreviewEditAsyncTask.onPostExecute: no drawing for a
         * collected view or a stale generation, and the dialog is dismissed either way.
         */
        public final void onPostExecute(Void param) {
            HosChartView chartView = chartViewWeakReference.get();
            if (chartView != null) {
                if (!chartView.isPreviewStale(generation)) {
                    if (previewEvents != null) {
                        chartView.drawPreview(previewEvents, previewCertEvents, previewSolid);
                    }
                    chartView.drawGraph();
                    chartView.setLineChartData(chartView.data);
                    chartView.resetViewport();
                    chartView.setBackgroundColor(chartView.getResources().getColor(R.color.backgroundChart));
                }
            }

            if (progressDialog != null) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
    }

    /**
     * Carries one edit from saveEdit to HosChartEditSaver, which does the writing on a pool
     * thread; this class only copies fields and opens the Realm instance.
     */
    public static final class SaveEditAsyncTask extends AsyncTask<Void, Void, Void> {
        public final long startTime;
        public final long endTime;
        public final int eventType;
        public final String comment;
        public final String location;
        public final String endLocation;
        public final boolean specialStatusEvent;
        public final LocalELDEvent yesterdayEvent;
        public final List<LocalELDEvent> editEvents;
        public final LocalELDDailyCertification currentCert;
        public final WeakReference<ProgressDialog> progressDialog;
        /**
         * The context is held weakly so the task does not keep it alive; it may be null by the
         * time doInBackground runs, and the saver receives it as it is.
         */
        public final WeakReference<Context> weakContext;
        public final boolean isAobrdDrivingTimeEdit;
        public final String editComment;
        public final String driverId;
        public final boolean isAobrd;
        public final boolean isManualLocation;
        /**
         * Both stay -1.0 unless saveEdit sets them before execution; the saver receives these
         * values.
         */
        public double startOdometerKm = -1.0D;
        public double endOdometerKm = -1.0D;
        public String endComment;
        public boolean endLocationEdited;

    public SaveEditAsyncTask(
                long startTime,
                long endTime,
                int eventType,
                String comment,
                String location,
                String endLocation,
                boolean specialStatusEvent,
                LocalELDEvent yesterdayEvent,
                LocalELDDailyCertification currentCert,
                List<LocalELDEvent> editEvents,
                boolean isAobrdDrivingTimeEdit,
                String editComment,
                Context context,
                boolean isDriver,
                boolean isAobrd,
                boolean isManualLocation
        ) {
                this.startTime = startTime;
                this.endTime = endTime;
                this.eventType = eventType;
                this.comment = comment;
                this.location = location;
                this.endLocation = endLocation;
                this.specialStatusEvent = specialStatusEvent;
                this.yesterdayEvent = yesterdayEvent;
                this.editEvents = editEvents;
                this.currentCert = currentCert;
                this.progressDialog = new WeakReference<ProgressDialog>((ProgressDialog)null);
                this.weakContext = new WeakReference<Context>(context);
                this.isAobrdDrivingTimeEdit = isAobrdDrivingTimeEdit;
                this.editComment = editComment;
                // Events are saved for the driver when isDriver is true, else for the co-driver.
                this.driverId = isDriver ? ParsePersistor.INSTANCE.driverId : ParsePersistor.INSTANCE.coDriverId;
                this.isAobrd = isAobrd;
                this.isManualLocation = isManualLocation;
        }

    @Override
    public final void onPreExecute() {
            Timber.Forest.d("[SaveEditAsyncTask] onPreExecute(): startTime=%d endTime=%d eventType=%d driverId=%s editEvents=%d", Long.valueOf(this.startTime), Long.valueOf(this.endTime), Integer.valueOf(this.eventType), this.driverId, this.editEvents == null ? -1 : this.editEvents.size());
            super.onPreExecute();
        }

    @Override
    public final Void doInBackground(Void... voids) {
            Timber.Forest.d("[SaveEditAsyncTask] doInBackground() started on thread: %s", Thread.currentThread().getName());
            Timber.Forest.d("[SaveEditAsyncTask] context=%s currentCert=%s yesterdayEvent=%s", this.weakContext.get() != null ? "non-null" : "null", this.currentCert == null ? "null" : this.currentCert.realmGet$uuid(), this.yesterdayEvent == null ? "null" : this.yesterdayEvent.realmGet$uuid());
            ProgressDialog dialog = this.progressDialog.get();
            Context context = this.weakContext.get();
            HosChartEditSaver saver = new HosChartEditSaver();
            // The saver gets fresh working lists, then every edit field is copied over; its
            // odometers are first reset to -1.0 and then replaced by this task's values.
            saver.inactiveEvents = new ArrayList<>();
            saver.requestedEventsNew = new ArrayList<>();
            saver.agdtELDEventsToBeHidden = new ArrayList<>();
            saver.startOdometerKm = -1.0D;
            saver.endOdometerKm = -1.0D;
            saver.startTime = this.startTime;
            saver.endTime = this.endTime;
            saver.eventType = this.eventType;
            saver.comment = this.comment;
            saver.location = this.location;
            saver.endLocation = this.endLocation;
            saver.specialStatusEvent = this.specialStatusEvent;
            saver.yesterdayEvent = this.yesterdayEvent;
            saver.editEvents = this.editEvents;
            saver.currentCert = this.currentCert;
            if (dialog != null) {
                saver.progressDialog = new WeakReference<>(dialog);
            }

            saver.weakContext = new WeakReference<>(context);
            saver.isAobrdDrivingTimeEdit = this.isAobrdDrivingTimeEdit;
            saver.editComment = this.editComment;
            saver.driverId = this.driverId;
            saver.isAobrd = this.isAobrd;
            saver.isManualLocation = this.isManualLocation;
            saver.startOdometerKm = this.startOdometerKm;
            saver.endOdometerKm = this.endOdometerKm;
            saver.endComment = this.endComment;
            saver.endLocationEdited = this.endLocationEdited;
            Timber.Forest.d("[SaveEditAsyncTask] HosChartEditSaver created, calling saveEdit()");
            Timber.Forest.d("[HosChartEditSaver] saveEdit() entered: startTime=%d endTime=%d eventType=%d driverId=%s currentCert=%s editEventsSize=%d", Long.valueOf(this.startTime), Long.valueOf(this.endTime), Integer.valueOf(this.eventType), this.driverId, this.currentCert != null ? this.currentCert.realmGet$uuid() : "null", Integer.valueOf(this.editEvents == null ? -1 : this.editEvents.size()));
            // The saver writes through this Realm instance, opened on the pool thread and closed
            // when saveEditWithRealm returns.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                Timber.Forest.d("[HosChartEditSaver] Realm obtained, calling saveEditWithRealm()");
                saver.saveEditWithRealm(realm);
                Timber.Forest.d("[HosChartEditSaver] saveEditWithRealm() completed");
            }
            Timber.Forest.d("[SaveEditAsyncTask] saver.saveEdit() completed");
            return null;
        }

    @Override
    public final void onPostExecute(Void aVoid) {
            Timber.Forest.d("[SaveEditAsyncTask] onPostExecute(): done");
        }
    }
}
