package com.brilelia.eld.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.DialogFragment;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Preview for an unidentified-driving edit: the caller supplies the requested events, and this
 * task hides the events they replace.
 */
public final class HosChartView$PreviewUnidentifiedEditAsyncTask extends AsyncTask<Void, Void, Void> {
    public final ArrayList<LocalELDEvent> eventList;
    public final ArrayList<LocalELDEvent> inactiveEvents = new ArrayList<>();
    public List<LocalELDEvent> requestedEvents = new ArrayList<>();

    public final WeakReference<HosChartView> chartViewWeakReference;
    public final int generation;
    public final ProgressDialog progressDialog;
    public final long startTime;
    public final long endTime;
    public final LocalELDEvent endEvent;


    public HosChartView$PreviewUnidentifiedEditAsyncTask(long sTime, long eTime, LocalELDEvent endEvent,
                                  List<LocalELDEvent> eldEvents, List<LocalELDEvent> requestedEvents,
                                  HosChartView chartView, Context context, int generation) {
        super();
        startTime = sTime;
        endTime = eTime;
        this.endEvent = endEvent;
        this.requestedEvents = requestedEvents;
        eventList = new ArrayList<>(eldEvents);
        this.generation = generation;

        // This value is never used after it is read.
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
        // The Realm is opened and closed around the work, but it is not passed in; the work reads
        // only in-memory lists.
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

        // An empty requested list means nothing is edited and the current events are only redrawn.
        if (requestedEvents.size() < 1) {

            // Nothing requested: redraw the current events
            chartView.resetLines();
            chartView.calculateEldEditHours(eventList);
            chartView.drawHosGraph(eventList, false);
        } else {

            // Collect events strictly between the start and end time so they are not drawn
            for (LocalELDEvent event : eventList) {
                // Bounds are exclusive: events exactly at startTime or endTime stay visible; null
                // entries are skipped.
                if (event != null && event.realmGet$eventDateTime() > startTime && event.realmGet$eventDateTime() < endTime) {
                    inactiveEvents.add(event);
                }
            }

            ArrayList<String> inactiveUUIDsToRemove = new ArrayList<>();
            for (LocalELDEvent event : inactiveEvents) {

                inactiveUUIDsToRemove.add(event.realmGet$uuid());
            }

            // Checked again so a preview that went stale during the loop is not drawn.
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
                chartView.resetLines();
                chartView.calculateEldEditHours(eldList);
                chartView.drawHosGraph(eldList, true);
                chartView.drawHosGraph(certEvents, false);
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


    public final void onPostExecute(Void param) {
        HosChartView chartView = chartViewWeakReference.get();
        if (chartView != null) {
            // Applies the chart only if no newer preview started; the dialog is still dismissed.
            if (!chartView.isPreviewStale(generation)) {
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
