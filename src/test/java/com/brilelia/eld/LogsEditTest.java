/*
 * Tests the event editor of the logs screen on the previous day's log. It covers changing a period
 * by start and end times or by a duration, saving a sleeper berth period, and refusing an end that
 * comes before the start. yesterdaysLogs opens the logs one day back, and openEditor opens the
 * editor and picks a duty status by its label. pickTime sets a time through a picker dialog, and
 * save goes through the comment and approval dialogs. Results are read from the event list rows,
 * the chart's events and the newest stored edit in Realm.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brilelia.eld.fragment.EditAddCommentDialogFragment;
import com.brilelia.eld.fragment.EditEventDialogFragment;
import com.brilelia.eld.fragment.LogsFragment;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** The driver edits yesterday's log from the logs screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogsEditTest {

    private LogsFragment yesterdaysLogs() throws Exception {
        LogsActivity activity = LogsSignIn.openLogs(LogsSignIn.signIn("demodriver", "demodriver1"));
        LogsFragment logs = (LogsFragment) activity.getSupportFragmentManager().findFragmentByTag("LogsFragment");
        // Moves the log one day back, to the seeded periods these tests edit.
        logs.getView().findViewById(R.id.btnPrevDay).performClick();
        LogsSignIn.idle();
        return logs;
    }

    private static EditEventDialogFragment openEditor(LogsFragment logs, String status) {
        LogsSignIn.pause();
        logs.getView().findViewById(R.id.fabEditEvents).performClick();
        LogsSignIn.idle();
        // The editor is added to the logs fragment's parent manager, not the fragment itself,
        // under the tag EditEventsDialogFrag.
        EditEventDialogFragment editor = (EditEventDialogFragment) logs.getParentFragmentManager().findFragmentByTag("EditEventsDialogFrag");
        // The loop does not stop at a match, so the last item whose text equals the status is
        // selected. A status that matches no item leaves the spinner's default.
        for (int i = 0; i < editor.mDutyStatusSpinner.getCount(); i++) {
            if (status.equals(editor.mDutyStatusSpinner.getItemAtPosition(i).toString())) {
                editor.mDutyStatusSpinner.setSelection(i);
            }
        }
        // Idling lets the selection's listener run before any time is picked.
        LogsSignIn.idle();
        return editor;
    }

    private static void pickTime(EditEventDialogFragment editor, int button, String tag, int pickerId, int hour, int minute) {
        editor.getView().findViewById(button).performClick();
        LogsSignIn.idle();
        // The picker is a child fragment of the editor, found by the tag passed in (StartTime or
        // EndTime), and its dialog holds the TimePicker with the given id.
        DialogFragment picker = (DialogFragment) editor.getChildFragmentManager().findFragmentByTag(tag);
        TimePicker timePicker = picker.getDialog().findViewById(pickerId);
        // The hour is on a 24-hour scale, so 12 and 30 give half past noon and 18 gives 06:00 PM.
        timePicker.setHour(hour);
        timePicker.setMinute(minute);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LogsSignIn.idle();
    }

    /** "Complete", the driver's reason, the approval; waits until the list shows the row. */
    private static void save(LogsFragment logs, EditEventDialogFragment editor, String reason, String shownRow) throws Exception {
        LogsSignIn.pause();
        // Complete opens the comment dialog, and its OK leads to the approval dialog when one is
        // shown.
        editor.getView().findViewById(R.id.btnComplete).performClick();
        LogsSignIn.idle();
        EditAddCommentDialogFragment comment = (EditAddCommentDialogFragment) logs.getParentFragmentManager().findFragmentByTag("EditAddCommentDialogFrag");
        comment.etComments.setText(reason);
        comment.btnOkay.performClick();
        LogsSignIn.idle();
        DialogFragment approve = (DialogFragment) logs.getParentFragmentManager().findFragmentByTag("EditApproveDenyDialogFragment");
        if (approve != null) { // a sleeper berth edit is saved without it
            ((AlertDialog) approve.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Rows are read as date-time and type joined by " | ", for example "12:30 PM | Off Duty".
        // The wait ends once the edited row appears.
        LogsSignIn.waitFor(() -> LogsSignIn.rows(logs.rvEldEvents, R.id.tvEventDateTime, R.id.tvEventType).contains(shownRow));
    }

    @Test
    public void anEditedStatusTimeIsSavedAndTheGraphAndDurationsFollow() throws Exception {
        LogsFragment logs = yesterdaysLogs();
        // on duty from 12:06 to 12:30 moves the start of the off-duty period to 12:30
        EditEventDialogFragment editor = openEditor(logs, "On Duty");
        // Putting on duty from 12:06 to 12:30 replaces the off-duty change at 12:06, which now
        // starts at 12:30.
        pickTime(editor, R.id.btn_start_time, "StartTime", R.id.tp_start_time, 12, 6);
        pickTime(editor, R.id.btn_end_time, "EndTime", R.id.tp_end_time, 12, 30);
        save(logs, editor, "Stayed at the dock", "12:30 PM | Off Duty");

        List<String> rows = LogsSignIn.rows(logs.rvEldEvents, R.id.tvEventDateTime, R.id.tvEventType, R.id.tvDuration);
        // The off-duty period loses 24 minutes, from 11h54m to 11h30m. The on-duty period from
        // 11:36 now ends at 12:30 instead of 12:06, growing from 0h30m to 0h54m.
        assertTrue(rows.toString(), rows.contains("12:30 PM | Off Duty | 11h30m"));
        assertTrue(rows.toString(), rows.contains("11:36 AM | On-Duty\nNot Driving | 0h54m"));
        assertFalse(rows.toString(), rows.contains("12:06 PM | Off Duty | 11h54m"));
        // the graph draws the saved events: on duty at 12:06, off duty at 12:30
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.US);
        clock.setTimeZone(LogsFragment.getTimeZone());
        List<String> graphed = new ArrayList<>();
        // Each chart event becomes code@HH:mm in the logs time zone, so 14@12:06 is the new
        // on-duty change and 11@12:30 the moved off-duty change.
        for (LocalELDEvent event : logs.chart.getEldData()) {
            graphed.add(event.realmGet$eldEventTypeCodeInt() + "@" + clock.format(event.realmGet$eventDateTime()));
        }
        assertTrue(graphed.toString(), graphed.containsAll(Arrays.asList("14@12:06", "11@12:30")));
        // No off-duty change may remain at 12:06.
        assertFalse(graphed.toString(), graphed.contains("11@12:06"));
        // and the edit is stored, the driver's comment on its first requested event (the edit's own
        // reason field is a self edit's)
        try (Realm realm = Realm.getDefaultInstance()) {
            // The newest edit by requestedAt is taken as the one just saved.
            LocalELDEdit edit = realm.where(LocalELDEdit.class).sort("requestedAt", io.realm.Sort.DESCENDING).findFirst();
            assertNotNull(edit);
            // Two requested events, the on-duty change and the off-duty change after it. The
            // reason typed in the comment dialog becomes the first one's note.
            assertEquals(2, edit.realmGet$requestedEvents().size());
            assertEquals("Stayed at the dock", edit.realmGet$requestedEvents().get(0).realmGet$note());
        }
    }

    @Test
    public void anEndTimeGivenAsADurationCountsFromTheStartTime() throws Exception {
        LogsFragment logs = yesterdaysLogs();
        // on duty from 12:30 for an hour, in the afternoon's off duty
        EditEventDialogFragment editor = openEditor(logs, "On Duty");
        pickTime(editor, R.id.btn_start_time, "StartTime", R.id.tp_start_time, 12, 30);
        editor.getView().findViewById(R.id.btn_end_time).performClick();
        LogsSignIn.idle();
        DialogFragment picker = (DialogFragment) editor.getChildFragmentManager().findFragmentByTag("EndTime");
        Dialog dialog = picker.getDialog();
        // The duration dialog shows the picked start, 12:30, as its starting point.
        assertEquals("12:30", ((TextView) dialog.findViewById(R.id.tv_duration_start)).getText().toString());
        // The duration option replaces the end-time picker with hour and minute fields.
        dialog.findViewById(R.id.rb_duration).performClick();
        // typed as a finger does, each field focused by its tap (the app leaves a focused field's text alone)
        for (int[] typed : new int[][] {{R.id.et_duration_hours, 1}, {R.id.et_duration_minute, 0}}) {
            EditText field = dialog.findViewById(typed[0]);
            field.requestFocus();
            field.setText(String.valueOf(typed[1]));
        }
        // 12:30 plus 1 hour and 0 minutes gives 13:30.
        assertEquals("13:30", ((TextView) dialog.findViewById(R.id.tv_duration_end)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LogsSignIn.idle();
        save(logs, editor, "Loaded a late order", "01:30 PM | Off Duty");

        List<String> rows = LogsSignIn.rows(logs.rvEldEvents, R.id.tvEventDateTime, R.id.tvEventType, R.id.tvDuration);
        // On duty now lasts 1h. Off duty starts at 01:30 PM and runs 10h30m, which is 84 minutes
        // less than the 11h54m it had from 12:06.
        assertTrue(rows.toString(), rows.contains("12:30 PM | On-Duty\nNot Driving | 1h"));
        assertTrue(rows.toString(), rows.contains("01:30 PM | Off Duty | 10h30m"));
    }

    @Test
    public void aRetypedDurationCarriesItsMinutesIntoTheHourOnce() throws Exception {
        LogsFragment logs = yesterdaysLogs();
        EditEventDialogFragment editor = openEditor(logs, "On Duty");
        pickTime(editor, R.id.btn_start_time, "StartTime", R.id.tp_start_time, 12, 30);
        editor.getView().findViewById(R.id.btn_end_time).performClick();
        LogsSignIn.idle();
        Dialog dialog = ((DialogFragment) editor.getChildFragmentManager().findFragmentByTag("EndTime")).getDialog();
        dialog.findViewById(R.id.rb_duration).performClick();
        EditText hours = dialog.findViewById(R.id.et_duration_hours);
        hours.requestFocus();
        hours.setText("1");
        // 45 typed, then corrected to 40, key by key
        EditText minutes = dialog.findViewById(R.id.et_duration_minute);
        minutes.requestFocus();
        // Each string is the whole field after one keystroke: 4, then 45, then 4 after a
        // backspace, then 40.
        for (String typed : new String[] {"4", "45", "4", "40"}) {
            minutes.setText(typed);
        }
        // 30 + 40 minutes makes 70, which carries one hour, so 12:30 plus 1h40m gives 14:10. A
        // second carry left over from the 45 would show 15:10.
        assertEquals("14:10", ((TextView) dialog.findViewById(R.id.tv_duration_end)).getText().toString());
    }

    @Test
    public void aSleeperBerthEditIsSaved() throws Exception {
        LogsFragment logs = yesterdaysLogs();
        EditEventDialogFragment editor = openEditor(logs, "Sleeper Berth");
        // 18:00 to 20:00 gives the 2h sleeper berth period checked below.
        pickTime(editor, R.id.btn_start_time, "StartTime", R.id.tp_start_time, 18, 0);
        pickTime(editor, R.id.btn_end_time, "EndTime", R.id.tp_end_time, 20, 0);
        save(logs, editor, "Slept in the cab", "06:00 PM | Sleeper Berth");
        List<String> rows = LogsSignIn.rows(logs.rvEldEvents, R.id.tvEventDateTime, R.id.tvEventType, R.id.tvDuration);
        assertTrue(rows.toString(), rows.contains("06:00 PM | Sleeper Berth | 2h"));
    }

    @Test
    public void anEndTimeBeforeTheStartIsRefusedWithTheAppsMessage() throws Exception {
        LogsFragment logs = yesterdaysLogs();
        EditEventDialogFragment editor = openEditor(logs, "On Duty");
        pickTime(editor, R.id.btn_start_time, "StartTime", R.id.tp_start_time, 12, 30);
        // Cleared so that the toast read below can only come from the end-time pick.
        ShadowToast.reset();
        pickTime(editor, R.id.btn_end_time, "EndTime", R.id.tp_end_time, 12, 6);
        // An end of 12:06 before the 12:30 start shows the app's own error text, compared through
        // the string resource so the wording can change.
        assertEquals(logs.getString(R.string.edit_error_start_time_too_great), ShadowToast.getTextOfLatestToast());

        LogsSignIn.pause();
        editor.getView().findViewById(R.id.btnComplete).performClick();
        LogsSignIn.idle();
        // Complete does not move on to the comment dialog, so no edit can be saved with that end
        // time.
        assertNull(logs.getParentFragmentManager().findFragmentByTag("EditAddCommentDialogFrag"));
    }
}
