/*
 * Shows one daily certification, named by the dailyCertUUID extra, as an hours chart and a list of
 * its events, and lets the driver certify it. onCreate loads an unmanaged copy of the cert and its
 * active events, derives certNum from the events' type codes, and feeds the chart and the adapter.
 * Confirming goes through an alert, then a progress dialog the user cannot cancel, then
 * CertifyLogsTask on a new thread. That task reads the public cert and certNum fields and finishes
 * this activity with RESULT_OK. A missing extra or an unknown uuid logs an error and finishes at
 * once.
 */
package com.brilelia.eld;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.adapter.AlertsAdapter;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.renderer.HosChartRenderer;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.HosChartView;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public class UncertifiedLogsGraphActivity extends BaseSwitchboardActivity {
    /**
     * Events of this cert with record status 1, filled once in onCreate and shared by reference
     * with the adapter and the chart.
     */
    public ArrayList<LocalELDEvent> certEvents = new ArrayList<>();
    public LocalELDDailyCertification cert = null;
    /**
     * Passed into the event that CertifyLogsTask creates; it starts at 41 and setCertificationNum
     * raises it for each loaded event.
     */
    public int certNum = 41;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uncertified_logs_graph);

        final Button btnConfirm = findViewById(R.id.btnConfirm);
        final Button btnBack = findViewById(R.id.btnBack);
        final TextView tvCertDate = findViewById(R.id.tvCertDate);
        final RecyclerView rvEvents = findViewById(R.id.rvUncertifiedEvents);
        final HosChartView hosChartView = findViewById(R.id.hosUncertifiedChart);

        final AlertsAdapter mAdapter = new AlertsAdapter(5);
        // An empty list and a UTC zone serve until the cert loads; both are replaced further down.
        mAdapter.localDataSet = new ArrayList<>();
        mAdapter.listener = TimeZone.getTimeZone("UTC");
        rvEvents.setAdapter(mAdapter);
        rvEvents.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        if (getIntent().getExtras() == null) {
            Timber.e("Opened UncertifiedLogsGraphActivity with no cert uuid passed");
            finish();
        } else {
            final String certUUID = getIntent().getExtras().getString("dailyCertUUID");

            if (certUUID == null) {
                Timber.e("Opened UncertifiedLogsGraphActivity with no cert uuid passed");
                finish();
            } else {
                try (final Realm realm = RealmUtil.getDefaultInstance()) {
                    final LocalELDDailyCertification localELDDailyCertification = SwitchboardUtilKt.getCertByUUID(realm, certUUID);

                    // A copy is kept so the cert stays readable after this Realm closes, and so
                    // CertifyLogsTask can edit it outside a transaction.
                    this.cert = localELDDailyCertification == null ? null : realm.copyFromRealm(localELDDailyCertification);
                    // A null or empty zone setting falls back to UTC for the date label.
                    final TimeZone timeZone = LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC() != null && LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC().length() > 0 ? TimeZone.getTimeZone(LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC()) : TimeZone.getTimeZone("UTC");

                    if (this.cert != null)
                        tvCertDate.setText(SwitchboardUtilKt.dayStartToLabel(this.cert.realmGet$startTimeUTC(), timeZone, null));
                }

                // Returning here matters, because everything below dereferences cert.
                if (this.cert == null) {
                    Timber.e("No cert exists with uuid %s", certUUID);
                    finish();
                    return;
                }

                btnConfirm.setOnClickListener((v) -> {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    builder.setMessage(R.string.certify_logs_prompt);

                    builder.setPositiveButton(R.string.certify_logs_positive, (dialog, which) -> {
                        final ProgressDialog certifyingDialog = new ProgressDialog(this);

                        // The user cannot dismiss this dialog; CertifyLogsTask closes it after
                        // saving.
                        certifyingDialog.setCancelable(false);
                        certifyingDialog.setCanceledOnTouchOutside(false);
                        certifyingDialog.show();

                        // The Realm write and the upload queuing run off the UI thread.
                        new Thread(new CertifyLogsTask(this, certifyingDialog, 0)).start();
                    });

                    builder.setNegativeButton(R.string.certify_logs_negative, null);
                    showAlertDialog(builder);
                });

                btnBack.setOnClickListener((v) -> onBackPressed());

                if (this.cert.realmGet$driver() != null) {
                    try (final Realm realm = RealmUtil.getDefaultInstance()) {
                        final RealmQuery<LocalELDEvent> query = realm.where(LocalELDEvent.class);

                        // Only active (status 1) events of this cert's driver that point to this
                        // cert, oldest first.
                        query.equalTo("driver", this.cert.realmGet$driver());
                        query.equalTo("eldEventRecordStatusInt", 1);
                        query.equalTo("localEldDailyCertification.uuid", certUUID);
                        query.sort("eventDateTime");
                        // The events are copied out of Realm so the list outlives the closed
                        // instance.
                        certEvents.addAll(realm.copyFromRealm(query.findAll()));

                        // Type codes are fed in time order. For example, with codes 41 then 42,
                        // certNum goes from 41 to 42 to 43.
                        for (final LocalELDEvent event : certEvents) {
                            setCertificationNum(event.realmGet$eldEventTypeCodeInt());
                        }

                        final LocalELDEvent yesterdaysEvent = DatabaseUtil.getYesterdayEvent(this.cert);

                        hosChartView.setYesterdayEvent(yesterdaysEvent);
                    }
                } else
                    Timber.e("Can't find events for a cert with no driver");

                String timezoneId = LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC();
                final TimeZone timeZone;
                final long startTimeUTC = this.cert.realmGet$startTimeUTC();

                if (timezoneId.length() > 0) {
                    timeZone = TimeZone.getTimeZone(timezoneId);
                    // The offset is taken at the day's start time, so a daylight-saving change
                    // later that day does not shift the chart.
                    hosChartView.setTimezoneOffsetFromUTC(timeZone.getOffset(startTimeUTC));
                } else {
                    timeZone = TimeZone.getTimeZone("UTC");
                    hosChartView.setTimezoneOffsetFromUTC(0.0);
                }

                // The adapter holds this same list object, so the sort on the next line also
                // orders its rows.
                mAdapter.localDataSet = certEvents;
                Collections.sort(certEvents, LocalELDEvent.COMPARE_BY_DATE);
                mAdapter.listener = timeZone;
                hosChartView.setCertification(this.cert);
                hosChartView.setStartTimeMillis(startTimeUTC);
                // RESET LINES
                hosChartView.resetLines();
                // Clear the old data before setting the certification's events
                hosChartView.setEldData(null);
                ((HosChartRenderer) hosChartView.getChartRenderer()).onChartDataChanged();
                hosChartView.setEldData(certEvents);
                hosChartView.setZoomEnabled(false);
                // Redraw
                hosChartView.drawChartByteArray();
            }
        }
    }

    /**
     * Only the codes 41 through 49 change certNum. If certNum is below the code, it becomes the
     * code. If it equals the code or is one above it, it becomes the code plus one. If it is
     * higher still, it stays as it is. Code 49 always sets 49. Examples: certNum 41 with code 41
     * gives 42, certNum 41 with code 44 gives 44, and certNum 45 with code 42 stays 45.
     */
    public final void setCertificationNum(int eldEventTypeCode) {
        // Only certification event codes 41 to 49 are considered
        if (eldEventTypeCode >= 50 || eldEventTypeCode <= 40)
            return;

        switch (eldEventTypeCode) {
            case 41:
                if (certNum < 41) {
                    certNum = 41;
                } else if (certNum <= 42) {
                    certNum = 42;
                }
                break;
            case 42:
                if (certNum < 42) {
                    certNum = 42;
                } else if (certNum <= 43) {
                    certNum = 43;
                }
                break;

            case 43:
                if (certNum < 43) {
                    certNum = 43;
                } else if (certNum <= 44) {
                    certNum = 44;
                }
                break;
            case 44:
                if (certNum < 44) {
                    certNum = 44;
                } else if (certNum <= 45) {
                    certNum = 45;
                }
                break;
            case 45:
                if (certNum < 45) {
                    certNum = 45;
                } else if (certNum <= 46) {
                    certNum = 46;
                }
                break;
            case 46:
                if (certNum < 46) {
                    certNum = 46;
                } else if (certNum <= 47) {
                    certNum = 47;
                }
                break;
            case 47:
                if (certNum < 47) {
                    certNum = 47;
                } else if (certNum <= 48) {
                    certNum = 48;
                }
                break;
            case 48:
                if (certNum < 48) {
                    certNum = 48;
                } else if (certNum <= 49) {
                    certNum = 49;
                }
                break;
            case 49:
                if (certNum < 49) {
                    certNum = 49;
                } else {
                    certNum = 49;
                }
                break;
            default:
                certNum = 41;
        }
    }
}
