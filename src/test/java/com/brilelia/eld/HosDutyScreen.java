package com.brilelia.eld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.testing.SignedInDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The duty screen as the signed-in driver reaches it from the main menu, and its duty change sheet. */
final class HosDutyScreen {
    private HosDutyScreen() {
    }

    static void idle() {
        // In PAUSED looper mode, work posted to the main thread runs only when the looper is
        // idled. That includes a click's follow-ups, fragment transactions and dialogs, so every
        // step that expects a result calls this first.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DriverViewActivity open() {
        // As in one installation across these tests (the Realm stand-in keeps its rows for the
        // JVM, Robolectric clears the preferences): the one-time data wipe of an update is done,
        // and a service left by an earlier test holds that test's application.
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.pref_driver_details), 0).edit().putBoolean("DB_WIPED_1.17", true).apply();
        HTLService.singleton = null;
        // and the rules' last status is a fresh process's (a new service reads it at once)
        com.brilelia.eld.rtl.RTLRuleService.INSTANCE.lastDutyStatus = -1;
        MainMenuActivity menu = SignedInDriver.signIn();
        // the main menu's driver view entry (its onClick)
        menu.launchDriverView(null);
        // The cast throws a ClassCastException if the menu started anything other than the duty
        // screen.
        DriverViewActivity activity = (DriverViewActivity) SignedInDriver.next(menu, 10_000);
        idle();
        return activity;
    }

    static View sheet(DriverViewActivity activity) {
        // The tag is the same one changeTo checks for. When no sheet is showing, findFragmentByTag
        // returns null and this line throws.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("eventCommentFrag");
        return sheet.getDialog().getWindow().getDecorView();
    }

    /** Answers the newest dialog with the given button. */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs whatever the button posted before the caller's next step.
        idle();
    }

    /**
     * Taps the circle, confirms leaving a special status if asked, picks the reason chip (0: the
     * sheet has no chip page), fills the location and shipment, Done.
     */
    static void changeTo(DriverViewActivity activity, int circle, int chip, boolean leavingSpecialStatus) {
        // The circle's own click. What follows depends on the status being left: a confirmation, a
        // warning, or the sheet directly.
        activity.findViewById(circle).performClick();
        idle();
        if (leavingSpecialStatus) {
            answer(DialogInterface.BUTTON_POSITIVE);
        } else if (activity.getSupportFragmentManager().findFragmentByTag("eventCommentFrag") == null) {
            // a warning first: already in that status (an earlier test's last change) "log
            // anyway", or no pre-trip inspection this shift "enter driving"
            answer(DialogInterface.BUTTON_NEGATIVE);
        }
        finishSheet(activity, chip);
    }

    static void finishSheet(DriverViewActivity activity, int chip) {
        // The chip is picked before Next, and Next moves to the location page. The idle lets that
        // page exist before its fields are looked up.
        if (chip != 0) {
            sheet(activity).findViewById(chip).performClick();
            sheet(activity).findViewById(R.id.button_next).performClick();
            idle();
        }
        ((TextView) sheet(activity).findViewById(R.id.locationDescription)).setText("Yard, Laredo TX");
        ((TextView) sheet(activity).findViewById(R.id.shipmentIdDescription)).setText("SHIP-7");
        ((CompoundButton) sheet(activity).findViewById(R.id.shipmentCheckBox)).setChecked(false);   // "no shipment"
        // Done comes last, so the stored event carries the texts typed above.
        sheet(activity).findViewById(R.id.button_done).performClick();
        idle();
    }
}
