/*
 * Lists the signed-in driver's stored violations as plain text rows, each the trigger time
 * formatted in the configured UTC-offset zone followed by the rule text looked up from the
 * violation's regulation code. Rows are built as strings while the Realm is open, so the list
 * still works after the Realm closes. An empty list shows a "no violations" text instead.
 */
package com.brilelia.eld;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DateUtil;
import com.brilelia.eld.util.HOSRegulationUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Settings' "show violations": the driver's recorded hours-of-service violations, newest first,
 * with the time (home terminal zone) and the rule broken.
 */
public class ShowViolationsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_violations);
        setTitle(R.string.settings_title_show_violations);

        ArrayList<String> rows = new ArrayList<>();
        // If TimeZone cannot parse the stored ID, it falls back to GMT, so the times would show in
        // UTC.
        TimeZone timeZone = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC());
        // Closing here makes the RealmResults unusable, which is why only formatted strings leave
        // this block.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            String driverId = ParsePersistor.INSTANCE.getDriverId();
            // With no driver ID the rows stay empty, and the empty view below is shown.
            if (driverId != null) {
                // Disabled violations are left out, and the newest trigger time comes first.
                RealmResults<LocalHOSViolation> violations = realm.where(LocalHOSViolation.class)
                        .equalTo("driver", driverId)
                        .equalTo("disabled", false)
                        .sort("triggerTime", Sort.DESCENDING).findAll();
                for (LocalHOSViolation violation : violations) {
                    HOSRegulationUtil.HOSRegulationDetails regulation = HOSRegulationUtil.getHOSRegulation(violation.realmGet$regulationCode());
                    rows.add(DateUtil.getFormattedTime(violation.realmGet$triggerTime(), timeZone) + "  " + regulation.rule);
                }
            }
        }
        ListView list = findViewById(R.id.lvViolations);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        TextView empty = findViewById(R.id.tvNoViolations);
        // The list view itself hides whenever the adapter has no rows.
        list.setEmptyView(empty);
        Button btnClose = findViewById(R.id.btnCloseViolations);
        btnClose.setOnClickListener(v -> finish());
    }
}
