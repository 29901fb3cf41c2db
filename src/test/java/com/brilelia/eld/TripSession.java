/*
 * Static helpers shared by the Robolectric tests. signIn brings the app to a signed-in state with
 * an empty Realm. settle and waitFor advance the paused main looper while the app's own threads
 * run in real time. The other helpers answer dialogs, find spinner positions, print view trees and
 * drive the scanner activity with a fake camera result. settle is the building block: waitFor and
 * answer call it, and photographAPage relies on it for its timed waits.
 */
package com.brilelia.eld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.brilelia.eld.util.AppInfoLoader;
import com.parse.ParseUser;
import com.priratia.wqlib.WQSmartService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The state the app is in after LoginActivity and LoadingActivity have signed the seeded demo
 * driver in: a Parse session, and the driver, company and their rows loaded into Realm by the
 * app's own loading code.
 */
public final class TripSession {

    /**
     * Only static members; the class is never instantiated.
     */
    private TripSession() {
    }

    public static ParseUser signIn() throws Exception {
        // Sends Robolectric's log output to the console.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // Robolectric hands bindService a null binder unless the service is named up front.
        Application app = RuntimeEnvironment.getApplication();
        Intent wq = new Intent(app, WQSmartService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(wq, wq.getComponent(),
                Robolectric.buildService(WQSmartService.class).create().get().mBinder);
        com.brilelia.eld.testing.SignedInDriver.hostDataFolder(app);
        // A fresh install: nothing left in Realm by an earlier test of the same run.
        try (io.realm.Realm realm = com.brilelia.eld.util.RealmUtil.getDefaultInstance()) {
            // The wipe must run before logging in and loading, or it would erase the rows the
            // loader writes.
            realm.executeTransaction(new com.brilelia.eld.parsesync.DriverSync.FullWipe());
        }
        // A blocking call to the Parse server. Bad credentials throw a ParseException, which
        // reaches the test through throws Exception.
        ParseUser user = ParseUser.logIn("demodriver", "demodriver1");
        // The app's own loader fills Realm for this user's objectId, so the tests start from the
        // data a real sign-in leaves.
        AppInfoLoader.loadCompanyInfo(SwitchboardApplication.instance, user.getObjectId(), "demodriver", true);
        return user;
    }

    /** Lets the app's threads and the main looper run for a while, as time passes on a device. */
    public static void settle(long ms) throws InterruptedException {
        // Each pass moves the paused looper's clock 100 ms, runs what is due, and then sleeps 20
        // ms of real time for background threads. SystemClock reads that clock, so settle(500)
        // makes five passes and about 100 ms of real sleep. do-while makes at least one pass even
        // for 0.
        long end = SystemClock.uptimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        } while (SystemClock.uptimeMillis() < end);
    }

    /** Lets the app run until the condition holds (at most about 30 s, for the app's background work). */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round. A round is 100 ms of real sleep plus
        // settle(100), which is one pass, so 300 rounds come to about 30 s of looper time and 36 s
        // of real time. The method returns without failing when time runs out.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100); // the app's threads run in real time (the clock of the sandbox is Robolectric's)
            settle(100);
        }
    }

    /** The spinner position of a state or province code in the app's jurisdiction lists. */
    public static int position(android.content.Context context, String code) {
        // Returns -1 for a code that is not in the list.
        return java.util.Arrays.asList(TripInfoActivity.buildStateProvinceDropDown(context, true)).indexOf(code);
    }

    /** Prints the visible views with ids and text (a debugging aid). */
    public static void dump(android.view.View v, String indent) {
        // Views that are invisible or gone, along with their whole subtrees, are skipped.
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            // getResourceEntryName throws a Resources.NotFoundException, a RuntimeException, for
            // ids that do not come from resources. Those are printed as "#?".
            id = v.getId() == android.view.View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            id = " #?";
        }
        String text = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        System.out.println("[dump] " + indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Each level down is indented by two more spaces.
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Taps a button (android.R.id.button1 = positive) of the alert in front. */
    public static void answer(int button) throws InterruptedException {
        // Acts on the most recently created dialog. A button id that dialog lacks gives a null
        // view and a NullPointerException.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(button).performClick();
        settle(500);
    }

    /**
     * Scans one page in the scanner the app started: the camera takes a white page into the file
     * the scanner asked for, the crop is confirmed and the document saved. Returns the scanner,
     * finished with its result. Needs native graphics and TripPdfShadow.
     */
    public static com.scanlibrary.ScanActivity scanAPage(Intent scanIntent) throws Exception {
        com.scanlibrary.ScanActivity scan = photographAPage(scanIntent);
        scan.findViewById(R.id.btnSave).performClick();
        // waitFor does not fail on timeout, so a scanner that never finishes comes back
        // unfinished.
        waitFor(scan::isFinishing);
        return scan;
    }

    /** As scanAPage, up to the page screen with its Save button (not tapped). */
    public static com.scanlibrary.ScanActivity photographAPage(Intent scanIntent) throws Exception {
        // FileProvider keeps its roots (in the data folder) for the process, but each test has its own data folder
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        com.scanlibrary.ScanActivity scan = Robolectric.buildActivity(com.scanlibrary.ScanActivity.class, scanIntent).setup().get();
        settle(300);
        // The scanner started the camera for a result when it was created. The camera intent's
        // EXTRA_OUTPUT URI is where the scanner expects the photo.
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(scan).getNextStartedActivityForResult();
        android.net.Uri photo = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // A 600 by 800 bitmap is written as a JPEG at quality 90 to that URI, so the scanner finds
        // a real image file.
        android.graphics.Bitmap page = android.graphics.Bitmap.createBitmap(600, 800, android.graphics.Bitmap.Config.ARGB_8888);
        page.eraseColor(android.graphics.Color.RED); // a red page
        try (java.io.OutputStream out = scan.getContentResolver().openOutputStream(photo)) {
            page.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK back to the scanner with the camera's intent, as if the photo had
        // been taken.
        shadowOf(scan).receiveResult(camera.intent, android.app.Activity.RESULT_OK, null);
        settle(4000); // the crop screen takes taps only 4 s after boot (device uptime)
        android.view.ViewGroup crop = (android.view.ViewGroup) scan.getSupportFragmentManager()
                .findFragmentById(R.id.flFragmentContainer).requireView();
        // The crop fragment root's last child is taken to be the OK button, so this depends on the
        // order of that layout's children.
        crop.getChildAt(crop.getChildCount() - 1).performClick(); // OK
        waitFor(() -> scan.findViewById(R.id.btnSave).getVisibility() == android.view.View.VISIBLE);
        // Waits 2 s more after Save appears before returning the screen.
        settle(2000);
        return scan;
    }
}
