/*
 * Shows an alert screen above the lock screen. onCreate builds a screen-waking wake lock and sets
 * the window flags before the shared layout is built. onStart takes the lock briefly and onStop
 * lets it go if it is still held. Each focus gain hides the system bars again, and the inherited
 * toolbar setup is replaced by hiding the toolbar.
 */
package com.pridatra;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

/**
 * Full-screen alert activity shown above the lock screen while holding a wake lock.
 * The back button is ignored and the toolbar is hidden.
 */
public class AlertActivity extends DriveAbstractActivity {

    private static final String TAG = "AlertActivity";
    private PowerManager.WakeLock powerLock;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The lock is built once per instance; onStart and onStop use it without a null check, so
        // it has to exist before they run.
        if (powerLock == null) {
            PowerManager pm = ((PowerManager) getSystemService(Context.POWER_SERVICE));
            //noinspection deprecation
            powerLock = pm.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "DRIVE-WakeLock");
        }

        // Dismissing the keyguard, awaking the screen, keeping it on during alert sequence, plus
        // showing above lock screen.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // The same four flags are cleared so that the window stops keeping the screen on and
        // showing over the keyguard.
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A timed acquire: the lock frees itself after 1000 ms, so it only wakes the screen, and
        // FLAG_KEEP_SCREEN_ON keeps the screen lit after that.
        powerLock.acquire(1000L);
    }

    @Override
    public void onStop() {
        // The timed lock has usually expired by now, and releasing a lock that is not held throws,
        // hence the check.
        if (powerLock.isHeld())
            powerLock.release();
        super.onStop();
    }

    private void hideSystemUI() {
        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        Window window = this.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(flags);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // This runs on every focus gain, not just once, so the bars are hidden again whenever
            // the window gets focus back.
            hideSystemUI();
        }
    }

    @Override
    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        // Overrides the parent setup: the toolbar is hidden and never becomes the action bar, so
        // no back arrow is shown.
        toolbar.setVisibility(View.GONE);
    }
}
