package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.testing.SignedInDriver;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** The driver certifies yesterday's log from the logs menu. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogsCertifyTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, on the start command's screen
    @Config(qualifiers = "w411dp-h731dp-xhdpi")
    public void certifyingADayMarksItCertified() throws Exception {
        // the seeded day before yesterday waits to be certified too while the test runs
        String dayBefore = "classes/ELDDailyCertification/" + ParseRest.find("ELDDailyCertification",
                new JSONObject().put("creationReason", "demo day -2")).getJSONObject(0).getString("objectId");
        ParseRest.call("PUT", dayBefore, new JSONObject().put("certified", false));
        try {
            certifyYesterday();
        } finally {
            ParseRest.call("PUT", dayBefore, new JSONObject().put("certified", true));
        }
    }

    private void certifyYesterday() throws Exception {
        MainMenuActivity menu = LogsSignIn.signIn("demodriver", "demodriver1");
        LogsMenuActivity logsMenu = LogsSignIn.openLogsMenu(menu);
        LogsSignIn.waitFor(() -> logsMenu.hasUncertified);
        SignedInDriver.tap(logsMenu, R.id.btnCertifyLogs, 10_000);
        LogsSignIn.idle();
        // no ELD is connected: the app warns that there is no GPS fix, the driver certifies anyway
        if (((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("GPS")) {
            LogsSignIn.answer(DialogInterface.BUTTON_NEGATIVE);
        }
        LogsSignIn.answer(DialogInterface.BUTTON_NEGATIVE); // "individual" days
        UncertifiedLogsActivity uncertified = (UncertifiedLogsActivity) SignedInDriver.next(logsMenu, 10_000);
        // yesterday is one of the days waiting to be certified
        String dayUuid;
        try (Realm realm = Realm.getDefaultInstance()) {
            dayUuid = LogsSignIn.day(realm, 1).realmGet$uuid();
        }
        int row = -1;
        for (int i = 0; i < uncertified.mAdapter.editList.size(); i++) {
            if (dayUuid.equals(((LocalELDDailyCertification) uncertified.mAdapter.editList.get(i)).realmGet$uuid())) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        // both days waiting show on the list's one screen (each row as high as its content)
        RecyclerView list = uncertified.findViewById(R.id.rvUncertified);
        assertTrue(list.getChildCount() > 1 && list.getChildAt(1).getBottom() <= list.getHeight());

        LogsSignIn.tapRow((RecyclerView) uncertified.findViewById(R.id.rvUncertified), row);
        UncertifiedLogsGraphActivity graph = (UncertifiedLogsGraphActivity) SignedInDriver.next(uncertified, 10_000);
        assertEquals(dayUuid, graph.cert.realmGet$uuid());
        // each event row shows the event's note (the seeded day's pre-trip stop has one)
        RecyclerView events = graph.findViewById(R.id.rvUncertifiedEvents);
        List<String> notes = new ArrayList<>();
        for (int i = 0; i < events.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = events.getAdapter().createViewHolder(events, 0);
            events.getAdapter().bindViewHolder(holder, i);
            notes.add(((TextView) holder.itemView.findViewById(R.id.tvNote)).getText().toString());
        }
        assertTrue(notes.toString(), notes.contains("Pre-trip inspection"));
        graph.findViewById(R.id.btnConfirm).performClick();
        LogsSignIn.idle();
        LogsSignIn.answer(DialogInterface.BUTTON_POSITIVE);
        LogsSignIn.waitFor(graph::isFinishing);
        // the list of days to certify no longer offers it
        assertTrue(uncertified.mAdapter.editList.stream().noneMatch(d -> dayUuid.equals(((LocalELDDailyCertification) d).realmGet$uuid())));

        try (Realm realm = Realm.getDefaultInstance()) {
            LocalELDDailyCertification stored = realm.where(LocalELDDailyCertification.class).equalTo("uuid", dayUuid).findFirst();
            assertTrue(stored.realmGet$certified());
            // the certification is recorded as an event of the day (code 41, the day's first)
            assertEquals(1, realm.where(LocalELDEvent.class).equalTo("localEldDailyCertification.uuid", dayUuid)
                    .equalTo("eldEventTypeCodeInt", 41).count());
        }
    }
}
