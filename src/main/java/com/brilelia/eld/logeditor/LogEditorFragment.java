/*
 * Hosts the log editor screen. onViewCreated feeds the fragment arguments into a
 * LogEditorViewModel, shows its UiState in a RecyclerView and adds a detail child fragment. When
 * the layout has an HOS chart, it also loads the certification, driver timezone and
 * neighbouring-day events from Realm and redraws the chart from the view model's preview. The
 * Finish button hands off to LogEditorFinishRunnable, which reads the public fields directly.
 * mDriverTimezoneId, set here or by that runnable, decides which zone localMinutesToUtcMillis
 * uses.
 */
package com.brilelia.eld.logeditor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.HosChartView;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.MathUtil;

/**
 * Editor for the ELD events of one daily log: an event list, a detail pane and,
 * where the layout has one, an HOS chart preview.
 */
public class LogEditorFragment extends BaseSwitchboardFragment {

    /**
     * Public so that LogEditorFinishRunnable can read the view model and chart and set the
     * timezone cache.
     */
    public LogEditorViewModel mViewModel;
    public LogEditorAdapter   mAdapter;
    /**
     * Null when the inflated layout has no hos_chart view; the Finish logic then saves without a
     * chart.
     */
    public HosChartView       mHosChart;
    public boolean            mGraphDrawn = false;
    /**
     * Null until pinned from the driver record; while it is null or empty, conversions use the
     * device default zone.
     */
    public String             mDriverTimezoneId = null;

    /**
     * Convert a minutes-since-midnight value on the log's start day to UTC millis,
     * using the driver's timezone (or the device default when none is known).
     */
    public final long localMinutesToUtcMillis(int minutesSinceMidnight) {
        // The day comes from the log's start time viewed in the chosen zone; only hour and minute
        // are replaced. For example, 615 becomes 10:15 with seconds and millis zeroed. Calendar is
        // lenient by default, so 1440 gives hour 24, which rolls over to midnight of the next day.
        TimeZone tz = (mDriverTimezoneId != null && !mDriverTimezoneId.isEmpty())
            ? TimeZone.getTimeZone(mDriverTimezoneId)
            : TimeZone.getDefault();
        Calendar cal = Calendar.getInstance(tz);
        // Requires mViewModel, which is assigned in onViewCreated, so this cannot be called before
        // the view exists.
        cal.setTimeInMillis(mViewModel.getStartTimeUTC());
        cal.set(Calendar.HOUR_OF_DAY, minutesSinceMidnight / 60);
        cal.set(Calendar.MINUTE,      minutesSinceMidnight % 60);
        cal.set(Calendar.SECOND,      0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public LogEditorFragment() { }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_log_editor, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model survives configuration changes.
        mViewModel = new ViewModelProvider(this).get(LogEditorViewModel.class);

        Bundle args = getArguments();
        // Without arguments setInputs is never called; when called, a missing isPrimaryDriver flag
        // defaults to true.
        if (args != null) {
            mViewModel.setInputs(
                args.getString("dailyCertification"),
                args.getStringArray("mEldEvents"),
                args.getLong("startTime"),
                args.getString("yesterdayEvent"),
                args.getString("tomorrowEvent"),
                args.getBoolean("isPrimaryDriver", true)
            );
        }

        // May be null, in which case all chart setup below is skipped.
        mHosChart = view.findViewById(R.id.hos_chart);
        RecyclerView recycler = view.findViewById(R.id.recycler_log_events);
        mAdapter = new LogEditorAdapter(LogEditorAdapter.DIFF);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(mAdapter);
        recycler.setItemAnimator(new DefaultItemAnimator());
        setupFinishButton(view, (Button) view.findViewById(R.id.btn_finish));

        View emptyContainer = view.findViewById(R.id.empty_container);
        RecyclerView listContainer = view.findViewById(R.id.recycler_log_events);

        // Empty shows the empty container and hides the list. Ready submits its events and Loading
        // clears them. An Empty state leaves the adapter's last list in place, only hidden.
        mViewModel.getUiState().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof LogEditorViewModel.UiState.Empty) {
                emptyContainer.setVisibility(View.VISIBLE);
                listContainer.setVisibility(View.GONE);
            } else {
                emptyContainer.setVisibility(View.GONE);
                listContainer.setVisibility(View.VISIBLE);
            }
            if (state instanceof LogEditorViewModel.UiState.Ready) {
                mAdapter.submitList(((LogEditorViewModel.UiState.Ready) state).events);
            } else if (state instanceof LogEditorViewModel.UiState.Loading) {
                mAdapter.submitList(Collections.emptyList());
            }
        });

        // Host the detail sub-fragment
        if (savedInstanceState == null) {
            // Added only on first creation, because after a recreation the child fragment manager
            // restores the detail fragment itself and a second add would duplicate it.
            getChildFragmentManager().beginTransaction()
                .replace(R.id.container_log_editor_detail,
                         new LogEditorDetailFragment())
                .commit();
        }

        // Draw the HoS graph in the top canvas.
        if (mHosChart != null) {
            // Every object handed to the chart is a copy taken with copyFromRealm, so it stays
            // readable after this instance closes.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalELDDailyCertification cert = null;
                String certUuid = mViewModel.getCertUUID();
                if (certUuid != null) {
                    cert = realm.where(LocalELDDailyCertification.class)
                                .equalTo("uuid", certUuid).findFirst();
                    if (cert != null) cert = realm.copyFromRealm(cert);
                }
                // Without a certification the chart gets no start time or timezone, and
                // mDriverTimezoneId stays null here; the Finish logic pins it only when there is
                // no chart, so conversions then use the device default.
                if (cert != null) {
                    mHosChart.setCertification(cert);
                    mHosChart.setStartTimeMillis(cert.realmGet$startTimeUTC());
                    // Cache the driver's timezone so minutes ↔ date conversions match the chart
                    LocalDriver editorDriver = ParsePersistor.INSTANCE.getDriver(realm);
                    if (editorDriver != null && editorDriver.realmGet$timezoneOffsetFromUTC() != null
                            && !editorDriver.realmGet$timezoneOffsetFromUTC().isEmpty()) {
                        mDriverTimezoneId = editorDriver.realmGet$timezoneOffsetFromUTC();
                        // The offset is taken at the log's start instant, so it is the
                        // daylight-saving offset in force at that moment.
                        double tzHours = MathUtil.convertToHours(
                            TimeZone.getTimeZone(mDriverTimezoneId).getOffset(cert.realmGet$startTimeUTC()));
                        // The hours value is passed as is, half hours included.
                        mHosChart.setTimezoneOffsetFromUTC(tzHours);
                    }
                }
                String yesterdayUuid = mViewModel.getYesterdayEventUUID();
                if (yesterdayUuid != null) {
                    LocalELDEvent yd = realm.where(LocalELDEvent.class)
                                            .equalTo("uuid", yesterdayUuid).findFirst();
                    if (yd != null) mHosChart.setYesterdayEvent(realm.copyFromRealm(yd));
                }
                String tomorrowUuid = mViewModel.getTomorrowEventUUID();
                if (tomorrowUuid != null) {
                    LocalELDEvent td = realm.where(LocalELDEvent.class)
                                            .equalTo("uuid", tomorrowUuid).findFirst();
                    if (td != null) mHosChart.setTomorrowEvent(realm.copyFromRealm(td));
                }
            } catch (Exception e) {
                // Any load failure is only logged; the preview observer below is still registered.
                Timber.e(e, "[LogEditorFragment] initHosGraph error");
            }

            // Redraw the chart preview whenever the view model publishes a new one.
            mViewModel.getHosPreview().observe(getViewLifecycleOwner(), preview -> {
                // A null preview clears the custom window instead of drawing one.
                if (preview == null) {
                    mHosChart.resetCustomGraphWindow();
                } else {
                    mHosChart.updateCustomGraphWindow(
                        preview.graphStartMinutes, preview.graphEndMinutes);
                    mHosChart.updateFullRangeCanvases(preview.fullRangeLine, preview.fullRangeHoursPerDay);
                }
            });
        }
    }

    /**
     * FINISH button: a short scale-down press animation, then the save logic
     * runs from LogEditorFinishRunnable.
     */
    private void setupFinishButton(@NonNull View rootView, @Nullable Button button) {
        Timber.d("[LogEditorFragment] setupFinishButton: btn_finish %s", button != null ? "found, registering listener" : "not found (phone layout)");
        // Returning leaves this layout with no Finish action.
        if (button == null) return; // phone layout doesn't have a Finish button
        button.setOnClickListener(v -> {
            // Disabled during the press so repeated taps cannot queue a second save;
            // LogEditorFinishRunnable enables it again when the restore animation ends.
            button.setEnabled(false);
            button.animate().scaleX(0.95f).scaleY(0.95f).setDuration(120)
                  .withEndAction(new LogEditorFinishRunnable(this, button, rootView)).start();
        });
    }

}
