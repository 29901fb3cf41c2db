package com.brilelia.eld.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Not a unit test (the name does not match Surefire's patterns): started by {@link LaunchApp#main}.
 * Starts the manifest's launcher activity like a launcher would, then plays the steps given in the
 * system property {@code app.steps} (separated by ';') as a user would:
 * {@code type ID TEXT}, {@code tap ID}, {@code item LIST_ID N} (taps the list's Nth row), {@code menu ID},
 * {@code wait MS}, {@code shot FILE}; views are looked up in the shown dialogs first, then in the activity.
 * Prints the view tree of the activity in front and writes a PNG of it at the end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("[launch] " + intent.getComponent().flattenToShortString());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // A device grants the manifest's permissions at install; Robolectric grants none by itself.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        // The host's network, as the device's: Wi-Fi (Robolectric reports a slow mobile one, EDGE).
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Robolectric hands bindService a null binder unless the service is named up front.
        Intent wq = new Intent(app, com.priratia.wqlib.WQSmartService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(wq, wq.getComponent(),
                Robolectric.buildService(com.priratia.wqlib.WQSmartService.class).create().get().mBinder);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(500);
        for (String step : System.getProperty("app.steps", "").split(";")) {
            String[] w = step.trim().split("\\s+", 3);
            if (w[0].isEmpty()) {
                continue;
            }
            activity = front(activity);
            System.out.println("[step] " + step.trim() + "   (in " + activity.getClass().getSimpleName() + ")");
            switch (w[0]) {
                case "type":
                    ((TextView) find(activity, w[1])).setText(w.length > 2 ? w[2] : "");
                    break;
                case "tap":
                    find(activity, w[1]).performClick();
                    break;
                case "item":
                    ((ViewGroup) find(activity, w[1])).getChildAt(Integer.parseInt(w[2])).performClick();
                    break;
                case "menu":
                    shadowOf(activity).clickMenuItem(id(activity, w[1]));
                    break;
                case "wait":
                    settle(Long.parseLong(w[1]));
                    break;
                case "shot":
                    shot(activity, w[1]);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            settle(300);
        }
        activity = front(activity);
        dump(activity.getWindow().getDecorView(), "");
        shot(activity, System.getProperty("app.screenshot", "target/app.png"));
    }

    /** Lets the app's threads and the main looper run for a while, as time passes on a device. */
    private static void settle(long ms) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        } while (SystemClock.uptimeMillis() < end);
    }

    /** The activity the app started last, or the given one. */
    private static Activity front(Activity current) {
        Intent next = shadowOf(current).peekNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return current;
        }
        shadowOf(current).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            System.out.println("[launch] -> " + cls.getSimpleName());
            return front(Robolectric.buildActivity(cls, next).setup().get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int id(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    private static View find(Activity activity, String name) {
        View v = com.brilelia.eld.testing.SignedInDriver.find(activity, id(activity, name));   // dialogs first
        if (v == null) {
            throw new IllegalArgumentException("no view " + name + " in " + activity.getClass().getSimpleName());
        }
        return v;
    }

    private static void shot(Activity activity, String file) throws Exception {
        File png = Screenshots.writePng(Screenshots.render(activity), new File(file));
        System.out.println("[launch] screenshot " + png.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() == View.NO_ID ? "" : " #" + safeName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("[launch] " + indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }
}
