package com.brilelia.eld;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's LED indicator state: flashes a sequence of patterns and returns to the default LED.
 */
public final class Rig {
    private static final long FLASH_STEP_MILLIS = 250L;
    private static Rig access;

    /**
     * The main looper runs every step and the done callback on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The pattern shown now; null is the default LED. */
    public volatile RigType current;

    public static synchronized Rig getAccess() {
        if (access == null) {
            access = new Rig();
        }
        return access;
    }

    /**
     * Shows the patterns in turn, the whole sequence the given number of times, then tells the handler.
     */
    public void fourLedFlash(RigType[] patterns, int times, ARigFlashDoneHandler done) {
        // For example, 2 patterns shown 3 times give 6 steps, at 0, 250, and so on up to 1250 ms.
        // done then runs at 1500 ms with patterns[1]. With no patterns or times of 0 or less,
        // steps is 0, so no step is posted and done gets null after no delay.
        int steps = patterns.length * times;
        for (int i = 0; i < steps; i++) {
            final RigType pattern = patterns[i % patterns.length];
            // Steps posted by earlier calls are not cancelled, so overlapping calls interleave.
            handler.postDelayed(() -> current = pattern, FLASH_STEP_MILLIS * i);
        }
        final RigType last = steps > 0 ? patterns[(steps - 1) % patterns.length] : null;
        // current is left at the last pattern, and nothing here restores the default LED.
        handler.postDelayed(() -> {
            if (done != null) {
                done.onFlashDone(last);
            }
        }, FLASH_STEP_MILLIS * steps);
    }

    public void turnOnDefaultLed() {
        current = null;
    }
}
