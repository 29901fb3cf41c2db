package com.brilelia.eld.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import timber.log.Timber;
import com.brilelia.eld.util.HoursOfServiceUtil;

/**
 * Builds a preview of a status edit between startTime and endTime off the UI thread, then redraws
 * the chart if this task's generation is still current.
 */
public final class HosChartView$PreviewEditAsyncTask extends AsyncTask<Void, Void, Void> {
    public final ArrayList<LocalELDEvent> eventList;
    public final int generation;
    public final ArrayList<LocalELDEvent> inactiveEvents = new ArrayList<>();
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
     * The event list is copied, so later changes to the caller's list do not reach this task; the
     * driver id comes from the driver or co-driver depending on isDriverEdit.
     */
    public HosChartView$PreviewEditAsyncTask(long sTime, long eTime, int mEventType, boolean mSpecialStatusEvent, LocalELDEvent mYesterdayEvent, List<LocalELDEvent> eldEvents, String mCertUUID, boolean isDriverEdit, HosChartView chartView, Context context, int generation) {
        super();
        startTime = sTime;
        endTime = eTime;
        eventType = mEventType;
        specialStatusEvent = mSpecialStatusEvent;
        yesterdayEvent = mYesterdayEvent;
        eventList = new ArrayList<>(eldEvents);
        certUUID = mCertUUID;
        this.generation = generation;

        driverId = isDriverEdit ? ParsePersistor.INSTANCE.driverId : ParsePersistor.INSTANCE.coDriverId;

        chartViewWeakReference = new WeakReference<>(chartView);

        // The dialog is built here, so a context is needed at construction; it cannot be cancelled
        // and is dismissed only in onPostExecute.
        progressDialog = new ProgressDialog(context, new DialogFragment().getTheme());
        progressDialog.setTitle("Processing");
        progressDialog.setMessage(context.getResources().getString(R.string.loading_event_data));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
    }

    @Override
    public final Void doInBackground(Void... params) {
        // The Realm instance is closed when the work ends, even if the work throws.
        try (Realm realm = RealmUtil.getDefaultInstance(true)) {
            doInBackgroundWithRealm(realm);
        }

        return null;
    }

    public final void doInBackgroundWithRealm(@NonNull final Realm realm) {

        final HosChartView chartView = chartViewWeakReference.get();
        // A newer preview request makes this one stale; bail out before doing any work so old
        // results never draw over new ones.
        if (chartView == null || chartView.isPreviewStale(generation)) {
            return;
        }

        // A negative eventType means no edit is requested and the current events are only redrawn.
        if (eventType < 0) {

            // Negative event type: redraw the current events
            chartView.resetLines();
            chartView.calculateEldEditHours(eventList);
            chartView.drawHosGraph(eventList, false);

        } else {

            // Find EType at requested time
            int inActive = 0;
            long maxGtEventDateTime = 0;
            boolean isEndEventActive = false;
            int inactiveEventType = 0;
            int startTimeEventCode = -1;
            long startTimeEventDateTime = 0;
            if (eventList.size() > 0) {
                // The loop depends on date order: inActive and startTimeEventCode end up holding
                // the latest matching event before the window.
                Collections.sort(eventList, LocalELDEvent.COMPARE_BY_DATE);
                for (LocalELDEvent event : eventList) {

                    if (event.realmGet$eventDateTime() > maxGtEventDateTime) {
                        maxGtEventDateTime = event.realmGet$eventDateTime();
                    }
                    // Only events with record status 1 and a type code below 40 are counted as
                    // duty or special statuses here.
                    if (event.realmGet$eldEventRecordStatusInt() == 1 && event.realmGet$eldEventTypeCodeInt() < 40) {
                        int etypeTemp = HoursOfServiceUtil.convertEventTypeCodeForHOS(event.realmGet$eldEventTypeCodeInt());
                        if (etypeTemp == 1 || etypeTemp == 3 || etypeTemp == 2 || etypeTemp == 4) {
                            // A one-minute tolerance on each side: an event within 60,000 ms of
                            // startTime is treated as sitting at the start and is hidden.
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

                                    // Hides the end event only if it falls in the last minute
                                    // before the certification's end time, e.g. end 86,400,000
                                    // hides events in (86,340,000, 86,399,999].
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
                                // Code 30 after 31 or 32 falls back to 11 or 14, so a cleared
                                // special status resolves to its base status.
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
                    // Stops tracking once an end event was found in the tolerance window; the last
                    // status before endTime minus one minute becomes the status to restore at
                    // endTime.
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

            // If the status before the window was 31 or 32, a code-30 event is added at the start
            // before the new status.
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

            // With no status found before the end in today's events, yesterday's carried-over
            // status is used, unless its code is 0.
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
                // True when the certification ends within the minute up to endTime, so the end
                // event is written with the edited type.
                if (endOfCert >= endTime && endOfCert - (1000*60) < endTime){
                    isEndEventIdent = true;
                }
            }

            if (!isEndEventActive || isEndEventIdent) {
                if (startTimeEventCode == -1) {
                    // No earlier status is known, so the period after the edit closes with code
                    // 11.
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

                    // With type 7 only 31 and 32 produce a closing event; any other start code
                    // adds nothing at endTime.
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

            // Events are matched by uuid, not by identity, because getEldData may return different
            // objects for the same records.
            ArrayList<String> inactiveUUIDsToRemove = new ArrayList<>();
            for (LocalELDEvent event : inactiveEvents) {
                inactiveUUIDsToRemove.add(event.realmGet$uuid());
            }

            // Checked again because the background work above may have run while a newer preview
            // started.
            if (!chartView.isPreviewStale(generation)) {
                // Draw GraphView
                List<LocalELDEvent> certEvents = chartView.getEldData();
                ArrayList<LocalELDEvent> eldList;

                if (certEvents != null && certEvents.size() > 0) {
                    eldList = new ArrayList<>(certEvents);
                    for (String id : inactiveUUIDsToRemove) {
                        for (int x = 0; x < eldList.size(); x++) {
                            // Only the first match for each uuid is removed.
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
                chartView.resetLines();
                chartView.calculateEldEditHours(eldList);
                chartView.drawHosGraph(eldList, true);
                chartView.drawHosGraph(certEvents, false);
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // show() can fail if the window is gone; the error is logged and the task carries on.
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
            if (!chartView.isPreviewStale(generation)) {
                // Runs on the UI thread; the chart is rebuilt only when the result is still
                // current. The dialog is dismissed either way.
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
