package com.brilelia.eld;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEdit;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.parsesync.DriverSync;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

import io.realm.Realm;
import io.realm.Sort;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/**
 * A seeded driver signed in through the app's own login chain (SignedInDriver: LoginActivity, the
 * loading screen, the main menu), from a Realm as empty as after a new install, and the screens the
 * main menu leads to.
 */
final class LogsSignIn {

    private LogsSignIn() {
    }

    /** Realm keeps its rows for the life of the test JVM: a new install starts from none. */
    static void freshInstall() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Runs the app's own full wipe in one transaction, so an earlier test's rows in this
            // JVM do not carry over.
            realm.executeTransaction(new DriverSync.FullWipe());
        }
    }

    static MainMenuActivity signIn(String username, String password) {
        freshInstall();
        return SignedInDriver.signIn(username, password);
    }

    /** Main menu, its "Logs" button: the logs menu. */
    static LogsMenuActivity openLogsMenu(MainMenuActivity menu) {
        SignedInDriver.tap(menu, R.id.view_logs_button, 10_000);
        return (LogsMenuActivity) SignedInDriver.next(menu, 10_000);
    }

    /** Main menu, logs menu ("View logs"): the logs screen of the signed-in driver. */
    static LogsActivity openLogs(MainMenuActivity menu) {
        LogsMenuActivity logsMenu = openLogsMenu(menu);
        SignedInDriver.tap(logsMenu, R.id.btnViewLogs, 10_000);
        return (LogsActivity) SignedInDriver.next(logsMenu, 10_000);
    }

    /**
     * Main menu, logs menu ("edits waiting"), the edit's row in the list of edits: the preview of a
     * carrier's edit (other tests leave carrier edits on the shared server that the list shows too).
     */
    static EditConfirmationActivity openCarrierEdit(MainMenuActivity menu, String editUuid) throws InterruptedException {
        LogsMenuActivity logsMenu = openLogsMenu(menu);
        SignedInDriver.tap(logsMenu, R.id.btnEditsWaiting, 10_000);
        IncompleteEditsActivity edits = (IncompleteEditsActivity) SignedInDriver.next(logsMenu, 10_000);
        // Waits until the edit is in the adapter and no progress dialog is showing; an earlier tap
        // could miss the row.
        waitFor(() -> row(edits, editUuid) >= 0 && (edits.progressDialog == null || !edits.progressDialog.isShowing()));
        tapRow(edits.rvEdits, row(edits, editUuid));
        return (EditConfirmationActivity) SignedInDriver.next(edits, 10_000);
    }

    private static int row(IncompleteEditsActivity edits, String editUuid) {
        // Returns -1 while the list is not loaded (null) or does not hold the edit.
        for (int i = 0; edits.mAdapter.editList != null && i < edits.mAdapter.editList.size(); i++) {
            if (editUuid.equals(((com.brilelia.eld.adapter.EditsAdapter$EditDisplay) edits.mAdapter.editList.get(i)).edit.realmGet$uuid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The carrier proposes to put the first off-duty change of the day daysBack days ago to on duty:
     * what the app stores when it downloads an ELDEdit (LocalELDEdit.loadFromParse): the requested
     * event waiting (status 3), the event it replaces, requested by someone other than the driver.
     * Returns the uuids of the edit, the replaced event and the requested event.
     */
    static String[] proposeCarrierEdit(int daysBack) {
        // Index 0 is the edit, 1 the replaced event, 2 the requested event.
        String[] proposal = new String[3];
        try (Realm realm = Realm.getDefaultInstance()) {
            String driverId = ParsePersistor.INSTANCE.driverId;
            // the day daysBack days ago (the days newest first: today, yesterday, the day before) and its first off duty, at 12:06
            LocalELDDailyCertification day = day(realm, daysBack);
            // Only active (status 1) off-duty events of that day, earliest first.
            LocalELDEvent offDuty = realm.where(LocalELDEvent.class).equalTo("localEldDailyCertification.uuid", day.realmGet$uuid())
                    .equalTo("eldEventTypeCodeInt", 11).equalTo("eldEventRecordStatusInt", 1)
                    .sort("eventDateTime", Sort.ASCENDING).findFirst();
            proposal[1] = offDuty.realmGet$uuid();
            realm.executeTransaction(r -> {
                LocalELDEvent onDuty = LocalELDEvent.generateRequestedEldEventWithoutCert(driverId, offDuty.realmGet$eventDateTime(),
                        false, 14, false, false, true, 0, 0, 0, 0, 0, 0, false, false);
                onDuty.setLocalEldDailyCertification(day);
                RealmObjectManager.manage(r, onDuty);
                proposal[2] = onDuty.realmGet$uuid();
                LocalELDEdit edit = new LocalELDEdit();
                edit.realmSet$driver(driverId);
                edit.realmSet$requestedBy("carrierSafetyUser");
                edit.realmSet$belongsToCompany(LocalGeneral.INSTANCE.getCompanyObjectId());
                edit.realmSet$requestedAt(SwitchboardUtilKt.getValidSystemTime());
                edit.realmSet$completed(0);
                edit.realmSet$localDailyCertification(day);
                RealmObjectManager.manage(r, edit);
                proposal[0] = edit.getUUID();
                // The requested and inactive event lists are filled on the edit as found by its
                // uuid in this transaction.
                LocalELDEdit stored = RealmObjectManager.findByUUID(r, LocalELDEdit.class, proposal[0]);
                stored.realmGet$requestedEvents().add(RealmObjectManager.findByUUID(r, LocalELDEvent.class, proposal[2]));
                stored.realmGet$inactiveEvents().add(offDuty);
            });
        }
        return proposal;
    }

    /**
     * The signed-in driver's day daysBack days ago, as the logs screen picks it (one per day, newest
     * first): other tests on the shared server leave more records of today for the seeded driver.
     */
    static LocalELDDailyCertification day(Realm realm, int daysBack) {
        long now = SwitchboardUtilKt.getValidSystemTime();
        // The window is the last seven days (7 × 86,400,000 ms); the list must hold more than
        // daysBack days.
        return DatabaseUtil.getNonDuplicateCerts(realm, ParsePersistor.INSTANCE.driverId, now - 7 * 86_400_000L, now, true).get(daysBack);
    }

    static void idle() {
        // Runs only what is due now on the main looper; the clock does not advance.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper, as between a user's taps (the app drops double taps). */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets the app's background work (AsyncTask, threads) and the main looper run until done holds, at most 20 s. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 100 ms, about 20 s. On timeout it returns without failing, so callers
        // assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps a button (DialogInterface.BUTTON_*) of the dialog in front. */
    static void answer(int which) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The front dialog may be the AndroidX or the platform AlertDialog; both get the same tap.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        idle();
    }

    /** Taps row i of a list. */
    static void tapRow(RecyclerView list, int i) {
        // Lays the list out first, so that row i has a child view to click.
        rows(list);
        list.getChildAt(i).performClick();
        idle();
    }

    /** The rows a list shows, each as its texts (by view id) joined with " | ". */
    static List<String> rows(RecyclerView list, int... ids) {
        // A 1080 by 40000 px layout gives every row a child view; a shorter height would leave
        // later rows uncreated and missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                TextView text = list.getChildAt(i).findViewById(id);
                if (row.length() > 0) {
                    row.append(" | ");
                }
                // A missing or hidden text counts as empty and keeps its separator, so a login row
                // reads "06:00 AM | ELD Login | ".
                row.append(text == null || text.getVisibility() != View.VISIBLE ? "" : text.getText().toString().trim());
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
