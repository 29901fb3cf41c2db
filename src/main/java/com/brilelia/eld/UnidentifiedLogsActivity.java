/*
 * Lists the daily certifications from the last three weeks that
 * DatabaseUtil.getUnidentifiedCertsWithPowerUpDownEvents returns, so they can be claimed or
 * rejected. updateCertData loads those certs and keeps only the ones with at least one event of
 * record status 1. It then shows either the list or a no-certs message. When the screen opened
 * from a row comes back with RESULT_OK for request 1133 and either result flag set, the list is
 * rebuilt.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.adapter.EditsAdapter;
import com.brilelia.eld.document.DriverDocumentActivityDispatcher;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public class UnidentifiedLogsActivity extends BaseSwitchboardActivity {
    /**
     * Window bounds in epoch milliseconds, recomputed on each refresh.
     */
    public long startRange;
    public long endRange;
    public RecyclerView rvCerts;
    public TextView tvNoCerts;
    public EditsAdapter mAdapter = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unidentified_logs);
        this.rvCerts = findViewById(R.id.rvUnidentifiedCertifications);
        this.tvNoCerts = findViewById(R.id.tvNoCerts);
        this.mAdapter = new EditsAdapter(1);
        this.startRange = SwitchboardUtilKt.getValidSystemTime() - 3 * DateUtils.WEEK_IN_MILLIS;
        this.endRange = SwitchboardUtilKt.getValidSystemTime();
        LocalGeneral.INSTANCE.getVehicleUnitId();
        LocalGeneral.INSTANCE.getVehiclePlate();
        this.updateCertData();
        // An empty zone setting falls back to UTC for the adapter's dates.
        final TimeZone timeZone = LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC().length() > 0 ? TimeZone.getTimeZone(LocalGeneral.INSTANCE.getTimezoneOffsetFromUTC()) : TimeZone.getTimeZone("UTC");

        this.mAdapter.timezone = timeZone;
        this.rvCerts.setAdapter(this.mAdapter);
        this.rvCerts.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // A tap on a day opens its unidentified driving graph, where it is claimed or rejected
        // (DriverDocumentActivityDispatcher 2, request 1133, answered in onActivityResult).
        this.mAdapter.mItemClickListener = new DriverDocumentActivityDispatcher(this, 2);
    }

    /**
     * Overridden with an empty body, so calls to it do nothing on this screen.
     */
    @Override
    public final void setUsernameAsTitle() {
    }

    public final void updateCertData() {
        // 3 * WEEK_IN_MILLIS is 1,814,400,000 ms, so the window covers the 21 days up to now;
        // recomputing it here lets each refresh move with the clock.
        this.startRange = SwitchboardUtilKt.getValidSystemTime() - 3 * DateUtils.WEEK_IN_MILLIS;
        this.endRange = SwitchboardUtilKt.getValidSystemTime();

        try (final Realm realm = RealmUtil.getDefaultInstance()) {
            // Drop certifications that have no active events left
            final List<LocalELDDailyCertification> certs = DatabaseUtil.getUnidentifiedCertsWithPowerUpDownEvents(
                    realm,
                    this.startRange,
                    this.endRange,
                    false);
            // Removal goes through the iterator so entries can be dropped while walking the list.
            final Iterator<LocalELDDailyCertification> iter = certs.iterator();

            while (iter.hasNext()) {
                final LocalELDDailyCertification cert = iter.next();

                // Null entries are dropped too, so the adapter never receives one.
                if (cert != null) {

                    RealmQuery<LocalELDEvent> q = realm.where(LocalELDEvent.class);

                    q.equalTo("localEldDailyCertification.uuid", cert.realmGet$uuid());
                    q.equalTo("eldEventRecordStatusInt", 1);

                    // count() asks Realm for the number of matches without copying any events out.
                    long count = q.count();

                    if (count < 1)
                        iter.remove();
                } else {
                    iter.remove();
                }
            }

            // When nothing remains, the adapter keeps its previous list; only the visibility swap
            // hides it.
            if (certs.size() > 0) {
                mAdapter.editList = certs;
                mAdapter.notifyDataSetChanged();
                tvNoCerts.setVisibility(View.GONE);
                rvCerts.setVisibility(View.VISIBLE);
            } else {
                rvCerts.setVisibility(View.GONE);
                tvNoCerts.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result or a missing Intent leaves the list as it is.
        if (requestCode == 1133 && resultCode == Activity.RESULT_OK && data != null) {
            final boolean noMoreEventsInCert = data.getBooleanExtra("noMoreEventsInCert", false);
            final boolean rejectedUDCert = data.getBooleanExtra("rejectedUdCert", false);

            Timber.d("Cert is true");

            // Both flags lead to the same full reload; if neither is set, the list stays as it
            // was.
            if (noMoreEventsInCert)
                updateCertData();
            else if (rejectedUDCert)
                updateCertData();
        }
    }
}
