/*
 * Handles the editor's Finish action once the press animation ends. The start and end rows
 * selected in the view model become a SaveEdit, and two checks on the raw ELD events can stop the
 * save with a snackbar. The view model's own validation then runs. The edit is saved through the
 * fragment's HOS chart when there is one; otherwise a SaveEditAsyncTask is built and started
 * directly. The fragment's public fields are shared state: mViewModel is read, mHosChart picks the
 * save path, and mDriverTimezoneId may be set here so that every minutes-to-UTC conversion in this
 * flow uses the same zone.
 */
package com.brilelia.eld.logeditor;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;

import com.google.android.material.snackbar.Snackbar;
import com.brilelia.eld.R;
import com.brilelia.eld.logeditor.model.LogEditorEvent;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.HosChartView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import timber.log.Timber;
import com.brilelia.eld.util.HoursOfServiceUtil;

/** Restores the Finish button's scale, then validates, checks and saves the edit. */
public final class LogEditorFinishRunnable
        implements Runnable
{
    /**
     * Supplies the view model, the optional chart, the timezone cache and the minutes-to-UTC
     * conversion used by every step below.
     */
    private final LogEditorFragment fragment;
    /**
     * The pressed Finish button, disabled by the click handler until the restore animation ends.
     */
    private final Button button;
    /**
     * Root view of the editor, used both to anchor snackbars and to read string resources.
     */
    private final View view;

    /**
     * A new instance is made on each click by LogEditorFragment.setupFinishButton and passed as
     * the end action of the press-down animation.
     */
    public LogEditorFinishRunnable(final LogEditorFragment fragment, final Button button,
                            final View view) {
        this.fragment = fragment;
        this.button = button;
        this.view = view;
    }
    /**
     * All of the work runs in the end action of a second 120 ms animation, so it starts only after
     * the button is back at full size, on the UI thread.
     */
    @Override
    public void run() {
        // Restore the scale before navigating
        button.animate().scaleX(1f).scaleY(1f).setDuration(120)
                .withEndAction(() -> {
                    // The button is enabled again before any check, so each early return below
                    // leaves it usable for another try.
                    button.setEnabled(true);

                    // ── Reconstruct SaveEdit params from the viewModel ────────
                    LogEditorEvent start = fragment.mViewModel.findById(fragment.mViewModel.getStartId());
                    LogEditorEvent end   = fragment.mViewModel.findById(fragment.mViewModel.getEndId());
                    LogEditorViewModel.SaveEdit params = null;
                    if (start != null && end != null) {
                        // Null locations become empty strings, so later isEmpty() calls on the
                        // start location cannot hit a null.
                        String startLoc    = start.location != null ? start.location : "";
                        String endLoc      = end.location   != null ? end.location   : "";
                        // A mock end row has no stored event; for a real one the stored UTC time
                        // is kept and later used as the end instead of a minute conversion, which
                        // would zero its seconds.
                        LocalELDEvent rawEnd = end.mock ? null
                                : fragment.mViewModel.rawEventByUuid(end.id);
                        Long   endUtcRaw   = rawEnd != null ? rawEnd.realmGet$eventDateTime() : null;
                        // An odometer the user did not edit is passed as -1 rather than the row's
                        // value.
                        params = new LogEditorViewModel.SaveEdit(
                                start.timeMinutes, end.timeMinutes,
                                fragment.mViewModel.getWindowDutyStatus(),
                                startLoc, endLoc,
                                start.notes, end.notes,
                                fragment.mViewModel.isStartOdometerEdited() ? start.odometerKm : -1,
                                fragment.mViewModel.isEndOdometerEdited()   ? end.odometerKm   : -1,
                                fragment.mViewModel.isEndLocationEdited(),
                                endUtcRaw);
                    }
                    Timber.d("[LogEditorFragment] buildSaveEdit() returned: %s",
                            params == null ? "null" :
                            ("startMin=" + params.startMinutes + " endMin=" + params.endMinutes +
                                    " status=" + params.status +
                                    " comment=" + params.comment +
                                    " startLocation='" + params.startLocation + "'" +
                                    " specialStatus=" + params.specialStatusEvent));

                    // ── Driving auto-block ────────────────────────────────────
                    // Unless the driver module allows ignoring it, the edit window may
                    // neither contain a protected event nor start or end inside the span
                    // from a protected event to the next event. Boundaries are inclusive.
                    boolean drivingBlocked = false;
                    // With no start/end pair there is no window, so nothing can be blocked here.
                    if (params != null) {
                        // On the no-chart path, pin the driver's timezone before the checks so
                        // they use the same offset as the save.
                        if (fragment.mHosChart == null && fragment.mDriverTimezoneId == null) {
                            try (Realm r = RealmUtil.getDefaultInstance()) {
                                LocalDriver drv = ParsePersistor.INSTANCE.getDriver(r);
                                // A missing or empty offset leaves the cache null, so the
                                // conversions fall back to the device default zone; a lookup
                                // failure is logged and the checks still run.
                                if (drv != null && drv.realmGet$timezoneOffsetFromUTC() != null
                                        && !drv.realmGet$timezoneOffsetFromUTC().isEmpty()) {
                                    fragment.mDriverTimezoneId = drv.realmGet$timezoneOffsetFromUTC();
                                }
                            } catch (Exception e) {
                                Timber.e(e, "[LogEditorFragment] driver timezone lookup failed");
                            }
                        }
                        // The end uses the stored timestamp when one was found above; otherwise
                        // both ends are minute values placed on the log's start day.
                        long startMillis = fragment.localMinutesToUtcMillis(params.startMinutes);
                        long endMillis = params.endUtcMillis != null
                                ? params.endUtcMillis : fragment.localMinutesToUtcMillis(params.endMinutes);

                        LocalDriverModule drvMod = ParsePersistor.INSTANCE.getDriverModule();
                        // A missing driver module counts as not allowing the ignore, so both
                        // protected-event checks run.
                        boolean hasAllowIgnoreAGDTEdit = drvMod != null && drvMod.realmGet$allowIgnoreAgdtEdit();
                        if (!hasAllowIgnoreAGDTEdit) {
                            // Sorting a copy leaves the view model's list order untouched;
                            // chronological order is needed so that the next element is the next
                            // event in time for the span check.
                            List<LocalELDEvent> sorted = new ArrayList<>(fragment.mViewModel.getRawELDEvents());
                            Collections.sort(sorted, LocalELDEvent.COMPARE_BY_DATE);

                            try (Realm realm = RealmUtil.getDefaultInstance()) {
                                // Check all events for direct protected-event edits.
                                for (LocalELDEvent evt : sorted) {
                                    long utc = evt.realmGet$eventDateTime();
                                    // Both ends are inclusive: for a window of 08:00 to 10:00, a
                                    // protected event stamped exactly 10:00 blocks the save.
                                    if (utc >= startMillis && utc <= endMillis) {
                                        if (LogEditorViewModel.isProtectedFromEdit(realm, evt)) {
                                            drivingBlocked = true;
                                            break;
                                        }
                                    }
                                }

                                // Check whether either end of the window falls inside the
                                // span of a protected event (up to the following event).
                                if (!drivingBlocked) {
                                    // The last event has no following event and so no span; it can
                                    // block only through the loop above. Lists of zero or one
                                    // event skip this loop.
                                    for (int i = 0; i < sorted.size() - 1; i++) {
                                        LocalELDEvent evt = sorted.get(i);
                                        if (!LogEditorViewModel.isProtectedFromEdit(realm, evt)) continue;
                                        long spanStart = evt.realmGet$eventDateTime();
                                        long spanEnd = sorted.get(i + 1).realmGet$eventDateTime();
                                        // Example: a protected event at 09:00 followed by one at
                                        // 11:00 gives the span 09:00 to 11:00; a window of 10:00
                                        // to 12:00 starts inside it and is blocked, while 11:30 to
                                        // 12:00 is not.
                                        if ((startMillis >= spanStart && startMillis <= spanEnd)
                                                || (endMillis >= spanStart && endMillis <= spanEnd)) {
                                            drivingBlocked = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        if (drivingBlocked) {
                            Timber.d("[LogEditorFragment] save blocked: window covers auto-recorded driving time");
                            // Nothing is saved and the editor stays open with the button already
                            // re-enabled.
                            Snackbar.make(view, view.getResources().getText(R.string.eld_changing_auto_gen_driving_message), Snackbar.LENGTH_LONG).show();
                            return;
                        }
                    }

                    // ── Unidentified Driving auto-block ───────────────────────
                    // Any unidentified driving event (driving, record origin 4) inside
                    // the edit window blocks the save. Check runs against ALL raw
                    // events (not just displayed ones).
                    if (params != null) {
                        // Recomputed from the same inputs, so it matches the window checked above,
                        // including any timezone pinned there.
                        long startMillis = fragment.localMinutesToUtcMillis(params.startMinutes);
                        long endMillis = params.endUtcMillis != null
                                ? params.endUtcMillis : fragment.localMinutesToUtcMillis(params.endMinutes);

                        boolean overlapsUnidentifiedDriving = false;
                        // Order does not matter here because only membership in the window is
                        // tested, so the unsorted list is scanned.
                        for (LocalELDEvent evt : fragment.mViewModel.getRawELDEvents()) {
                            long utc = evt.realmGet$eventDateTime();
                            if (utc >= startMillis && utc <= endMillis) {
                                if (HoursOfServiceUtil.convertEventTypeCodeForHOS(evt.realmGet$eldEventTypeCodeInt()) == 2
                                        && evt.realmGet$eldEventRecordOriginInt() == 4) {
                                    overlapsUnidentifiedDriving = true;
                                    break;
                                }
                            }
                        }

                        if (overlapsUnidentifiedDriving) {
                            Timber.d("[LogEditorFragment] save blocked: window contains unidentified driving time");
                            Snackbar.make(view,
                                    view.getResources().getText(R.string.warning_no_edit_ud_driver),
                                    Snackbar.LENGTH_LONG).show();
                            return;
                        }
                    }

                    // ── Validate + pop ────────────────────────────────────────
                    android.content.res.Resources res = view.getResources();
                    // Validation runs only after both block checks pass; a failure keeps the
                    // editor open with a short snackbar.
                    boolean ok = fragment.mViewModel.onFinish();
                    Timber.d("[LogEditorFragment] onFinish() returned ok=%b", ok);
                    if (!ok) {
                        Snackbar.make(view,
                                        res.getText(R.string.finish_validation_error),
                                        Snackbar.LENGTH_SHORT)
                                .show();
                    } else if (params == null) {
                        // No start/end set — just pop.
                        Timber.w("[LogEditorFragment] saveEdit SKIPPED: params is null (no start/end set)");
                        // Leaves the editor without saving anything.
                        fragment.requireActivity()
                                .getSupportFragmentManager()
                                .popBackStack();
                    } else {
                        // Convert minutes → UTC ms with the same conversion used for the chart.
                        long startMillis = fragment.localMinutesToUtcMillis(params.startMinutes);
                        long endMillis   = params.endUtcMillis != null
                                ? params.endUtcMillis
                                : fragment.localMinutesToUtcMillis(params.endMinutes);
                        // HOS event type code for the chosen duty status
                        int eventType;
                        // DRIVING maps to 13, ODND and YM share 14, SLEEPER maps to 12, and every
                        // other status falls to 11.
                        switch (params.status) {
                            case DRIVING:
                                eventType = 13;
                                break;
                            case ODND:
                            case YM:
                                eventType = 14;
                                break;
                            case SLEEPER:
                                eventType = 12;
                                break;
                            default:
                                eventType = 11;
                                break;
                        }
                        String startLocation = params.startLocation;
                        String endLocation   = params.endLocation;
                        int startOdo = params.startOdometerKm;
                        int endOdo   = params.endOdometerKm;
                        String comment = params.comment;
                        boolean isAobrd = ParsePersistor.INSTANCE.isAobrd;
                        // AOBRD edit flag: set when an AOBRD driver may not edit this far
                        // in the past (or the driver can't be found).
                        boolean aobrdEdit = false;
                        // The flag ends true only for an AOBRD session where the driver is missing
                        // or canEditPast rejects the start time; if the Realm lookup throws, it
                        // stays false.
                        try (Realm r = RealmUtil.getDefaultInstance()) {
                            LocalDriver drv = ParsePersistor.INSTANCE.getDriver(r);
                            if (isAobrd
                                    && (drv == null || !drv.canEditPast(startMillis))) {
                                aobrdEdit = true;
                            }
                        } catch (Exception e) {
                            Timber.e(e, "[LogEditorFragment] AOBRD check failed");
                        }
                        Timber.d("[LogEditorFragment] \u2192 saveEdit startUtc=%d endUtc=%d eventType=%d " +
                                        "isAobrd=%b isAobrdEdit=%b isPrimary=%b isManualLoc=%b mHosChart=%s",
                                startMillis, endMillis, eventType,
                                isAobrd, aobrdEdit, fragment.mViewModel.isPrimaryDriver(),
                                !startLocation.isEmpty(),
                                fragment.mHosChart == null ? "null" : "non-null");
                        // With a chart, the chart performs the save; the manual-location flag is
                        // true whenever the start location is non-empty.
                        if (fragment.mHosChart != null) {
                            fragment.mHosChart.saveEdit(
                                    startMillis, endMillis, eventType,
                                    comment != null ? comment : "",
                                    startLocation, endLocation,
                                    params.specialStatusEvent,
                                    aobrdEdit,
                                    "",
                                    fragment.mViewModel.isPrimaryDriver(),
                                    isAobrd,
                                    !params.startLocation.isEmpty(),
                                    startOdo, endOdo,
                                    params.endComment, params.endLocationEdited
                            );
                            Timber.d("[LogEditorFragment] mHosChart.saveEdit() returned (AsyncTask launched)");
                        } else {
                            // No-chart path: build SaveEditAsyncTask directly from the editor's
                            // own raw events list and dispatch it.
                            LocalELDDailyCertification noChartCert = null;
                            LocalELDEvent adjacentEvt = null;
                            try (Realm r = RealmUtil.getDefaultInstance()) {
                                // Pin the driver's timezone so localMinutesToUtcMillis uses the correct offset
                                if (fragment.mDriverTimezoneId == null) {
                                    LocalDriver drv = ParsePersistor.INSTANCE.getDriver(r);
                                    if (drv != null && drv.realmGet$timezoneOffsetFromUTC() != null
                                            && !drv.realmGet$timezoneOffsetFromUTC().isEmpty()) {
                                        fragment.mDriverTimezoneId = drv.realmGet$timezoneOffsetFromUTC();
                                    }
                                }
                                // A null certification uuid leaves noChartCert null, and the task
                                // receives null.
                                String certUuid = fragment.mViewModel.getCertUUID();
                                if (certUuid != null) {
                                    LocalELDDailyCertification found = r.where(LocalELDDailyCertification.class)
                                            .equalTo("uuid", certUuid).findFirst();
                                    if (found != null) noChartCert = r.copyFromRealm(found);
                                }
                                String yestUuid = fragment.mViewModel.getYesterdayEventUUID();
                                if (yestUuid != null) {
                                    LocalELDEvent found = r.where(LocalELDEvent.class)
                                            .equalTo("uuid", yestUuid).findFirst();
                                    if (found != null) adjacentEvt = r.copyFromRealm(found);
                                }
                            } catch (Exception e) {
                                Timber.e(e, "[LogEditorFragment] cert/yesterday lookup failed");
                            }
                            // Recompute with the timezone pinned above
                            long taskStartMillis = fragment.localMinutesToUtcMillis(params.startMinutes);
                            long taskEndMillis   = params.endUtcMillis != null
                                    ? params.endUtcMillis
                                    : fragment.localMinutesToUtcMillis(params.endMinutes);
                            Timber.d("[LogEditorFragment] direct save (no chart): cert=%s yesterday=%s rawEvents=%d",
                                    noChartCert == null ? "null" : noChartCert.realmGet$uuid(),
                                    adjacentEvt == null ? "null" : adjacentEvt.realmGet$uuid(),
                                    fragment.mViewModel.getRawELDEvents().size());
                            // The task receives the view model's full raw event list, not just the
                            // displayed rows.
                            HosChartView.SaveEditAsyncTask task = new HosChartView.SaveEditAsyncTask(
                                    taskStartMillis, taskEndMillis, eventType,
                                    comment != null ? comment : "",
                                    startLocation, endLocation,
                                    params.specialStatusEvent,
                                    adjacentEvt,
                                    noChartCert,
                                    fragment.mViewModel.getRawELDEvents(),
                                    aobrdEdit,
                                    "",
                                    fragment.requireContext(),
                                    fragment.mViewModel.isPrimaryDriver(),
                                    isAobrd,
                                    !params.startLocation.isEmpty()
                            );
                            // These fields are set after construction but before
                            // executeOnExecutor, so they are in place when the task starts.
                            task.startOdometerKm = startOdo;
                            task.endOdometerKm = endOdo;
                            task.endComment = params.endComment;
                            task.endLocationEdited = params.endLocationEdited;
                            // THREAD_POOL_EXECUTOR lets this save run alongside other AsyncTasks
                            // instead of waiting in the default serial queue.
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            Timber.d("[LogEditorFragment] SaveEditAsyncTask launched (no-chart path)");
                        }
                        // On both save paths the editor is popped right after the save is started,
                        // without waiting for it to finish.
                        fragment.requireActivity()
                                .getSupportFragmentManager()
                                .popBackStack();
                    }
                })
                .start();

    }
}
