/*
 * Signs in, opens the daily logs, steps back one day, and checks the event list's order and
 * durations and that the chart shows the same certification.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilelia.eld.fragment.LogsFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The driver opens the daily logs and steps back to yesterday's graph and events. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogsViewTest {

    @Test
    public void logsScreenShowsTheDaysEventsInOrderWithTheirDurations() throws Exception {
        LogsActivity activity = LogsSignIn.openLogs(LogsSignIn.signIn("demodriver", "demodriver1"));
        LogsFragment logs = (LogsFragment) activity.getSupportFragmentManager().findFragmentByTag("LogsFragment");

        // The previous-day button switches the list and chart to yesterday.
        logs.getView().findViewById(R.id.btnPrevDay).performClick();
        // Drains the paused main looper so the new day's rows are bound.
        LogsSignIn.idle();

        // Each row joins the time, type and duration texts with " | ".
        List<String> rows = LogsSignIn.rows(logs.rvEldEvents, R.id.tvEventDateTime, R.id.tvEventType, R.id.tvDuration);
        // newest first; a duty status shows how long it lasted, up to the next different status
        assertTrue(rows.toString(), rows.contains("12:06 PM | Off Duty | 11h54m"));
        assertTrue(rows.toString(), rows.indexOf("09:36 AM | Driving | 2h") < rows.indexOf("06:36 AM | Driving | 2h30m"));
        // The oldest row, the login, is last and has an empty duration.
        assertEquals(rows.toString(), "06:00 AM | ELD Login | ", rows.get(rows.size() - 1));
        // the graph draws the same day
        assertEquals(logs.currentCert, logs.chart.getCertification());
    }
}
