package com.brilelia.eld.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.standin.StandInTracker;
import com.brilelia.eld.testing.SignedInDriver;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a unit test (the name does not match Surefire's patterns): started by {@link LaunchApp#main}.
 * Starts the manifest's launcher activity like a launcher would, then plays the steps given in the
 * system property {@code app.steps} (separated by ';') as a user's finger would:
 * <ul>
 * <li>{@code type ID TEXT}, {@code tap ID}: a shown view of the window in front (an id that the app
 *     lacks is looked up among Android's own; {@code tap TEXT} taps the view showing that text, or
 *     the clickable view that it lies in, a tab);</li>
 * <li>{@code item LIST_ID N}: the list's Nth row (a list view's item click, a spinner's choice, a
 *     recycler view's row);</li>
 * <li>{@code swipe ID}: a stroke across the view (a signature);</li>
 * <li>{@code menu ID}, {@code back}, {@code shot FILE};</li>
 * <li>{@code wait MS}, or {@code wait ID} until that view is shown (a minute at most);</li>
 * <li>{@code allow PERMISSION} (e.g. CAMERA): the user allows it when the app asks;</li>
 * <li>{@code photo FILE}: the camera (or picker) that the app opened returns this picture;</li>
 * <li>{@code push TYPE [OBJECT_ID]}: a carrier's command arrives by push (Pushy's broadcast, as the tests deliver one);</li>
 * <li>with the stand-in tracker in reach (system property {@code app.tracker}):
 *     {@code truck ignition on|off}, {@code truck speed KMH}, {@code truck range in|out}.</li>
 * </ul>
 * Activities are started, paused, stopped and finished as on a device (one task); toasts are printed.
 * Prints the view tree of the activity in front and writes a PNG of it at the end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = {com.brilelia.eld.TripPdfShadow.class,   // the device's PDF writer
        com.brilelia.eld.TripPictureShadow.class,   // the device's MediaStore picture reader
        com.brilelia.eld.TripBitmapShadow.class,    // the device's byte order of bitmap buffers
        AppLauncher.QueuedJobs.class})
public class AppLauncher {

    /** The task's activities, the front one last. */
    private final List<ActivityController<? extends Activity>> task = new ArrayList<>();
    /** The last intent for an app outside this one (camera, picker, browser...). */
    private Intent outside;
    // The request answered last, so a second allow step does not answer the same request twice.
    private ShadowActivity.PermissionsRequest answered;
    // The toasts printed so far; only newer ones are printed.
    private int toasts;
    // Reused across frames; replaced only when a window outgrows it.
    private Bitmap canvas;
    /** The services that run the queued jobs, one thread each, as the system runs a service's work in turn. */
    private final Map<ComponentName, JobIntentService> services = new HashMap<>();
    // One thread per service: a service's items run in queue order, and different services run
    // side by side.
    private final Map<ComponentName, ExecutorService> serviceThreads = new HashMap<>();

    /** Robolectric's job scheduler drops the work given to enqueue; this one keeps it for the launcher to run. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false, minSdk = Build.VERSION_CODES.O)
    public static class QueuedJobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Concurrent, since the app may enqueue from its own threads while runJobs polls on the
         * main thread.
         */
        static final Queue<Map.Entry<JobInfo, JobWorkItem>> queued = new ConcurrentLinkedQueue<>();

        @Override
        @Implementation
        public int enqueue(JobInfo job, JobWorkItem item) {
            queued.add(Map.entry(job, item));
            return super.enqueue(job, item);
        }
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device's clock shows the time of day (Android's own views, such as the toolbar's clock, read it)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        SignedInDriver.hostDevice(app);
        if (Boolean.getBoolean("app.log")) {   // the app's log on stdout (its own tree sends it to Crashlytics only)
            org.robolectric.shadows.ShadowLog.stream = System.out;
            timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        }
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);   // the tablet's camera
        // a device's alarms go off on time; the driver allowed the app's exact alarms
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Alarms fire as the looper's clock passes them.
        ShadowAlarmManager.setAutoSchedule(true);
        StandInTracker tracker = null;
        if (Boolean.getBoolean("app.tracker")) {   // the truck's tracker within the tablet's Bluetooth reach
            tracker = new StandInTracker("GNX-0001", "00:11:22:33:44:55", "SB0001", "1FUJGLDR3CLBP8834",
                    120000, 5000, 41.88, -87.63);
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            // the tablet's Bluetooth has the tracker's advertised name, as after a scan on a device
            shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")).setName("GNX-0001");
            ((SwitchboardApplication) app).rxBleClient = tracker;
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("[launch] " + intent.getComponent().flattenToShortString());
        start(intent);
        settle(500);
        try {
            play(app, tracker);
        } finally {   // what the screen shows, also after a step that failed
            follow();
            Activity activity = front();
            List<View> windows = windows(activity);
            // windows lists the newest dialog first, so going backwards prints the activity
            // unindented, then its dialogs indented.
            for (int i = windows.size() - 1; i >= 0; i--) {
                dump(windows.get(i), i == windows.size() - 1 ? "" : "    ");
            }
            shot(activity, System.getProperty("app.screenshot", "target/app.png"));
        }
    }

    private void play(Application app, StandInTracker tracker) throws Exception {
        // An empty property gives a single empty step, which is skipped.
        for (String step : System.getProperty("app.steps", "").split(";")) {
            // At most 3 parts, so TEXT keeps its spaces: "type note a b c" gives "note" and "a b
            // c".
            String[] w = step.trim().split("\\s+", 3);
            if (w[0].isEmpty()) {
                continue;
            }
            // The app may have started or finished activities since the last step; each step acts
            // on the front one.
            follow();
            Activity activity = front();
            System.out.println("[step] " + step.trim() + "   (in " + activity.getClass().getSimpleName() + ")");
            switch (w[0]) {
                case "type":   // into a time picker as HH:MM, as a finger turns its wheels
                    View field = enabled(find(activity, w[1]));
                    if (field instanceof android.widget.TimePicker) {
                        ((android.widget.TimePicker) field).setHour(Integer.parseInt(w[2].split(":")[0]));
                        ((android.widget.TimePicker) field).setMinute(Integer.parseInt(w[2].split(":")[1]));
                    } else {
                        field.requestFocus();   // a finger puts the cursor in the field first
                        ((TextView) field).setText(w.length > 2 ? w[2] : "");
                    }
                    break;
                case "tap":   // an id, or the text that the view shows
                    // Everything after "tap", so a text with spaces stays whole.
                    tap(find(activity, step.trim().substring(4).trim()));
                    break;
                case "item":
                    item(find(activity, w[1]), Integer.parseInt(w[2]));
                    break;
                case "swipe":
                    swipe(find(activity, w[1]));
                    break;
                case "menu":
                    shadowOf(activity).clickMenuItem(id(activity, w[1]));
                    break;
                case "back":
                    back(activity);
                    break;
                case "allow":
                    // A bare name gets Android's prefix: "CAMERA" becomes
                    // "android.permission.CAMERA".
                    allow(app, activity, w[1].contains(".") ? w[1] : "android.permission." + w[1]);
                    break;
                case "photo":
                    photo(app, activity, new File(w[1]));
                    break;
                case "push":
                    // Without an objectId the extra is an empty string, not absent.
                    app.sendBroadcast(new Intent("pushy.me").setPackage(app.getPackageName()).putExtra("type", Integer.parseInt(w[1])).putExtra("objectId", w.length > 2 ? w[2] : ""));
                    break;
                case "truck":
                    truck(tracker, w[1], w.length > 2 ? w[2] : "");
                    break;
                case "wait":   // MS, or until the view with this id is shown (a minute at most)
                    if (w[1].matches("\\d+")) {
                        settle(Long.parseLong(w[1]));
                    } else {
                        long end = System.currentTimeMillis() + 60_000;
                        // follow runs inside the loop, as the awaited view may be in an activity
                        // started meanwhile.
                        while (findShown(front(), w[1]) == null && System.currentTimeMillis() < end) {
                            settle(200);
                            follow();
                        }
                        // After the minute, this throws when the view is still not shown.
                        find(front(), w[1]);
                    }
                    break;
                case "shot":
                    shot(activity, w[1]);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            // Every step is followed by 300 ms of looper time.
            settle(300);
        }
    }

    /** Lets the app's threads and the main looper run for a while, as time passes on a device. */
    private void settle(long ms) throws InterruptedException {
        long start = SystemClock.uptimeMillis();
        long realStart = System.currentTimeMillis();
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Jobs and drawing run on every pass, not only at the end of a settle.
            runJobs();
            frame();
            // the looper's clock keeps pace with the wall clock, which the app's own clock reads
            Thread.sleep(Math.max(10, (SystemClock.uptimeMillis() - start) - (System.currentTimeMillis() - realStart)));
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
            }
        } while (SystemClock.uptimeMillis() < start + ms);
    }

    /**
     * Runs the work that the app queued with the job scheduler (JobIntentService.enqueueWork) at once, as the
     * system does: the job's service is created on the main thread and works the items on a thread of its own.
     */
    private void runJobs() {
        // Polled until empty; work queued while these items run is taken on a later pass.
        for (Map.Entry<JobInfo, JobWorkItem> job; (job = QueuedJobs.queued.poll()) != null; ) {
            ComponentName name = job.getKey().getService();
            // One instance per service, created on the main thread at its first job and kept for
            // later jobs.
            JobIntentService service = services.computeIfAbsent(name, n -> {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends JobIntentService> cls = (Class<? extends JobIntentService>) Class.forName(n.getClassName());
                    return Robolectric.buildService(cls).create().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            // Read here, on the main thread, before the item is handed to the service's thread.
            Intent work = job.getValue().getIntent();
            serviceThreads.computeIfAbsent(name, n -> Executors.newSingleThreadExecutor()).execute(() -> {
                try {   // JobIntentService's own onHandleWork is protected
                    // getDeclaredMethod finds only a method declared by the service's own class;
                    // failures are thrown on the worker thread, not in the step.
                    Method handle = service.getClass().getDeclaredMethod("onHandleWork", Intent.class);
                    handle.setAccessible(true);
                    handle.invoke(service, work);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /**
     * Draws the front activity's and the shown dialogs' windows, as a device draws each frame: scrolls
     * and pages move on (ViewPager, ScrollView) only as they are drawn.
     */
    private void frame() {
        // With no activity, windows returns nothing, as dialogs are matched to an activity;
        // nothing is drawn.
        List<View> roots = windows(task.isEmpty() ? null : front());
        for (View root : roots) {
            // A window not yet laid out is skipped; a bitmap of zero size can't be created.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                if (canvas == null || canvas.getWidth() < root.getWidth() || canvas.getHeight() < root.getHeight()) {
                    canvas = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(canvas));
            }
        }
    }

    private Activity front() {
        if (task.isEmpty()) {
            throw new IllegalStateException("the app has closed");
        }
        return task.get(task.size() - 1).get();
    }

    /** Starts the activities that the app started, and goes back to the one below a finished one. */
    private void follow() throws Exception {
        while (true) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                start(next);
            } else if (task.size() > 1 && task.stream().limit(task.size() - 1).anyMatch(c -> c.get().isFinishing())) {
                for (ActivityController<? extends Activity> c : new ArrayList<>(task.subList(0, task.size() - 1))) {
                    if (c.get().isFinishing()) {   // a finished activity below the front one goes
                        task.remove(c);
                        c.destroy();
                    }
                }
            } else if (!task.isEmpty() && front().isFinishing()) {
                ActivityController<? extends Activity> done = task.remove(task.size() - 1);
                // Device order: the finished one pauses, the one below gets its result and
                // resumes, and only then is the finished one stopped and destroyed.
                done.pause();
                if (!task.isEmpty()) {
                    try {   // the result of startActivityForResult, to the one that asked
                        shadowOf(front()).receiveResult(done.get().getIntent(), shadowOf(done.get()).getResultCode(),
                                shadowOf(done.get()).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without asking for a result
                    }
                    task.get(task.size() - 1).restart().start().resume();
                    System.out.println("[launch] <- " + front().getClass().getSimpleName());
                }
                done.stop().destroy();
            } else {
                return;
            }
            // Each change lets the app run, and the loop goes on until nothing is left to start or
            // remove.
            settle(300);
        }
    }

    private void start(Intent intent) throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Nothing is started; an allow step answers the request.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {   // the system's permission dialog
            System.out.println("[launch] the app asks for " + Arrays.toString(intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
            return;
        }
        // Kept for a photo step; only one outside intent is remembered, the last.
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(pkg)) {
            outside = intent;
            System.out.println("[launch] outside the app: " + intent);
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int flags = intent.getFlags();
        // The whole task is closed before the new activity is added.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            close(0);
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            // From the front down, so the nearest instance of the class is the one found.
            for (int i = task.size() - 1; i >= 0; i--) {
                if (task.get(i).get().getClass() == cls) {
                    boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
                    // With single top, the instance found stays and gets the intent; without it,
                    // that instance is closed as well and a new one is made.
                    close(singleTop ? i + 1 : i);
                    if (singleTop) {
                        task.get(i).newIntent(intent).restart().start().resume();
                        System.out.println("[launch] <- " + cls.getSimpleName());
                        return;
                    }
                    break;
                }
            }
        }
        // Device order: the one below pauses, the new one is created and resumed, then the one
        // below stops.
        ActivityController<? extends Activity> below = task.isEmpty() ? null : task.get(task.size() - 1);
        if (below != null) {
            below.pause();
        }
        System.out.println("[launch] -> " + cls.getSimpleName());
        task.add(Robolectric.buildActivity(cls, intent).setup());
        if (below != null) {
            below.stop();
        }
    }

    /** Finishes the task's activities from index {@code from} up. */
    private void close(int from) {
        // From the front down.
        while (task.size() > from) {
            ActivityController<? extends Activity> c = task.remove(task.size() - 1);
            // finish before the lifecycle calls, so isFinishing holds during onPause and onStop.
            c.get().finish();
            c.pause().stop().destroy();
        }
    }

    private static void back(Activity activity) {
        // The front activity's newest dialog, or the activity when it has none.
        View top = windows(activity).get(0);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && d.getWindow().getDecorView() == top) {
                d.onBackPressed();
                return;
            }
        }
        activity.onBackPressed();
    }

    /**
     * A finger on the view: one that takes no clicks itself passes them to the clickable view shown
     * in it (a floating action menu's button), or else to the clickable view that it lies in (a tab's text).
     */
    private static void tap(View v) {
        // A view inside is looked for only when the view itself takes no clicks.
        View inner = v.isClickable() ? null : shown(v, c -> c != v && c.isClickable());
        View outer = v;
        // Up through the parents until one is clickable; a view found inside stops the walk.
        while (inner == null && !outer.isClickable() && outer.getParent() instanceof View) {
            outer = (View) outer.getParent();
        }
        // When nothing clickable is found, the view itself is clicked.
        enabled(inner != null ? inner : outer.isClickable() ? outer : v).performClick();
    }

    /** A finger can't tap or type into a view that is not enabled (greyed out): the step fails. */
    private static View enabled(View v) {
        if (!v.isEnabled()) {
            throw new IllegalStateException(v + " is not enabled");
        }
        return v;
    }

    /** A finger's stroke across the view, left to right with a wave (a signature on a pad). */
    public static void swipe(View v) {
        long t = SystemClock.uptimeMillis();
        // 21 events: one DOWN, 19 MOVEs and one UP.
        int n = 20;
        for (int i = 0; i <= n; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == n ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // From 20% to 80% of the width, evenly.
            float x = v.getWidth() * (0.2f + 0.6f * i / n);
            // Around the middle, up to a quarter of the height above or below; a period of 10
            // steps gives two waves.
            float y = v.getHeight() * (0.5f + 0.25f * (float) Math.sin(i * Math.PI / 5));
            // 16 ms apart, one event per frame at 60 Hz: 320 ms for the stroke.
            MotionEvent e = MotionEvent.obtain(t, t + 16L * i, action, x, y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** A list's item click, as a finger on its Nth row. */
    private static void item(View list, int n) {
        if (list instanceof AbsSpinner) {
            ((AbsSpinner) list).setSelection(n);
        } else if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            // Child indexes count from the first visible row; a row out of sight gives a null
            // view.
            av.performItemClick(av.getChildAt(n - av.getFirstVisiblePosition()), n, av.getItemIdAtPosition(n));
        } else {
            ((ViewGroup) list).getChildAt(n).performClick();
        }
    }

    /** Allows the permission, and answers the app's request for it as the system's dialog does. */
    private void allow(Application app, Activity activity, String permission) {
        // Granted first, so checkSelfPermission below reports it as granted.
        shadowOf(app).grantPermissions(permission);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Only a request that names this permission and was not answered yet gets an answer;
        // otherwise the grant alone is made.
        if (asked != null && asked != answered && Arrays.asList(asked.requestedPermissions).contains(permission)) {
            answered = asked;
            int[] results = new int[asked.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                // Results come from the grants as they stand: other permissions of the request
                // that were never allowed are reported as denied.
                results[i] = activity.checkSelfPermission(asked.requestedPermissions[i]);
            }
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        }
    }

    /** The camera (or picker) that the app opened returns the picture in this file. */
    private void photo(Application app, Activity activity, File picture) throws Exception {
        if (outside == null) {
            throw new IllegalStateException("the app opened no camera");
        }
        // With an output URI the camera writes the picture there; without one the picture comes
        // back as the result's data.
        Uri output = outside.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = null;
        if (output != null) {
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                Files.copy(picture.toPath(), out);
            }
        } else {
            data = new Intent().setData(Uri.fromFile(picture.getAbsoluteFile()));
        }
        shadowOf(activity).receiveResult(outside, Activity.RESULT_OK, data);
        // Cleared, so a second photo step fails unless the app opens the camera again.
        outside = null;
    }

    private static void truck(StandInTracker tracker, String what, String value) {
        if (tracker == null) {
            throw new IllegalStateException("no tracker in reach: run-app.sh --tracker");
        }
        switch (what) {
            case "ignition":
                tracker.setIgnition(value.equals("on"));
                break;
            case "speed":
                tracker.setSpeed(Double.parseDouble(value));
                break;
            case "range":
                tracker.setInRange(value.equals("in"));
                break;
            default:
                throw new IllegalArgumentException("unknown truck step " + what);
        }
    }

    private static int id(Activity activity, String name) {
        // The app's id first, then Android's; 0 means no such id.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) {
            id = activity.getResources().getIdentifier(name, "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    /** The shown dialogs' windows, newest first, then the activity's. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            // Only the front activity's own dialogs, those that share its window token.
            if (d.isShowing() && d.getWindow() != null && activity != null   // the front activity's own dialogs
                    && d.getWindow().getAttributes().token == activity.getWindow().getAttributes().token) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        if (activity != null) {
            roots.add(activity.getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * The shown view with this id in the window in front (a dialog covers the windows below it, unless it
     * lets touches through).
     */
    private static View find(Activity activity, String name) {
        View v = findShown(activity, name);
        if (v == null) {
            throw new IllegalArgumentException("no " + name + " shown in " + activity.getClass().getSimpleName());
        }
        return v;
    }

    private static View findShown(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        // the platform's dialogs (a list preference's choices) use Android's id of the same name
        int android = activity.getResources().getIdentifier(name, "id", "android");
        int byId = id;   // a view without an id is found by the text it shows
        // Matched by id when either package has the name, else by the shown text, ignoring case;
        // getId() != 0 keeps a name found in only one package from matching views whose id is 0.
        Predicate<View> match = id != 0 || android != 0 ? v -> v.getId() != 0 && (v.getId() == byId || v.getId() == android)
                : v -> v instanceof TextView && ((TextView) v).getText().toString().equalsIgnoreCase(name);
        for (View root : windows(activity)) {
            View v = shown(root, match);
            if (v != null) {
                return v;
            }
            // The search stops at the first window that takes all touches; only a window with
            // FLAG_NOT_TOUCH_MODAL lets it go on to the ones below.
            if ((((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) {
                return null;
            }
        }
        return null;
    }

    private static View shown(View v, Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A view of zero width is not laid out yet and counts as shown; otherwise it must be in
        // sight, or be scrolled into sight.
        if (match.test(v) && v.isShown() && (v.getWidth() == 0 || v.getGlobalVisibleRect(new Rect()) || scrolledTo(v))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth first, in child order: the first match wins.
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = shown(g.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger scrolls the view into sight, when it is beyond the edge of a scroll view; is it shown then? */
    private static boolean scrolledTo(View v) {
        // Scrolls at once, as a side effect of the search.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        return v.getGlobalVisibleRect(new Rect());
    }

    private static void shot(Activity activity, String file) throws Exception {
        List<View> dialogs = windows(activity);
        // The activity's window (the last) is dropped, and the dialogs go oldest first.
        dialogs.remove(dialogs.size() - 1);
        java.util.Collections.reverse(dialogs);
        File png = Screenshots.writePng(Screenshots.render(activity, dialogs), new File(file));
        System.out.println("[launch] screenshot " + png.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with an id get a name.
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
            // An id that has no resource name, such as a generated one, is printed in hex.
            return "0x" + Integer.toHexString(v.getId());
        }
    }
}
