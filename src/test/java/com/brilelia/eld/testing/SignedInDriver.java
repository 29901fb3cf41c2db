package com.brilelia.eld.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.brilelia.eld.LoginActivity;
import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signs a seeded driver in as a user would, for tests run with the RobolectricTestRunner (paused
 * looper): LoginActivity's own form and sign-in button, the loading screen's start-of-shift setup
 * (the vehicle summary page, then the ELD page's "done"), until the main menu is in front.
 * <pre>MainMenuActivity menu = SignedInDriver.signIn();</pre>
 */
public final class SignedInDriver {
    private SignedInDriver() {}

    /** demodriver / demodriver1 (company with a subscription, truck 101). */
    public static MainMenuActivity signIn() {
        return signIn("demodriver", "demodriver1");
    }

    public static MainMenuActivity signIn(String username, String password) {
        Activity login = login(username, password);
        Activity loading = next(login, 30_000);
        if (loading instanceof MainMenuActivity) {
            return (MainMenuActivity) loading;
        }
        // Start-of-shift setup: the summary page (vehicle from the driver's record), then the ELD page.
        tap(loading, R.id.finish_setup_summary, 30_000);
        tap(loading, R.id.setup_okay, 30_000);
        return (MainMenuActivity) next(loading, 60_000);
    }

    /** Opens the launcher (LoginActivity), types the name and password and taps "sign in". */
    public static LoginActivity login(String username, String password) {
        LoginActivity login = start();
        ((TextView) login.findViewById(R.id.username)).setText(username);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.sign_in_button).performClick();
        return login;
    }

    /** Opens the launcher (LoginActivity) as a launcher would. */
    public static LoginActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        // A device grants the manifest's permissions at install; Robolectric grants none by itself.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        // Robolectric hands bindService a null binder unless the service is named up front.
        Intent wq = new Intent(app, com.priratia.wqlib.WQSmartService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(wq, wq.getComponent(),
                Robolectric.buildService(com.priratia.wqlib.WQSmartService.class).create().get().mBinder);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        settle(300);
        return login;
    }

    /** Lets the app's threads and the main looper run for a while, as time passes on a device. */
    public static void settle(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (SystemClock.uptimeMillis() < end);
    }

    /** Waits (up to ms of app time) for the activity that {@code from} starts, and starts it. */
    public static Activity next(Activity from, long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        while (shadowOf(from).peekNextStartedActivity() == null) {
            if (SystemClock.uptimeMillis() > end) {
                throw new AssertionError(from.getClass().getSimpleName() + " started nothing in " + ms + " ms; it shows: "
                        + shown(from));
            }
            settle(200);
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity started = Robolectric.buildActivity(cls, intent).setup().get();
            settle(300);
            return started;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown dialogs' messages, and the activity's progress message (for failure reports). */
    private static String shown(Activity activity) {
        StringBuilder b = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View m = d.isShowing() && d.getWindow() != null ? d.getWindow().getDecorView().findViewById(android.R.id.message) : null;
            if (m instanceof TextView) {
                b.append('[').append(((TextView) m).getText()).append("] ");
            }
        }
        View m = activity.findViewById(R.id.tvLoadingMessage);
        return m instanceof TextView ? b.append('"').append(((TextView) m).getText()).append('"').toString() : b.toString();
    }

    /** The view with this id in the newest shown dialog that has it, else in the activity. */
    public static View find(Activity activity, int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            View v = d.isShowing() && d.getWindow() != null ? d.getWindow().getDecorView().findViewById(id) : null;
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Waits (up to ms) until the view is shown, then clicks it. */
    public static void tap(Activity activity, int id, long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        View v;
        while ((v = find(activity, id)) == null || !v.isShown()) {
            if (SystemClock.uptimeMillis() > end) {
                throw new AssertionError("no " + activity.getResources().getResourceEntryName(id) + " shown");
            }
            settle(200);
        }
        v.performClick();
        settle(300);
    }
}
