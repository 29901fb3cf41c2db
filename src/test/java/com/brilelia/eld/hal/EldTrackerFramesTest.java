/*
 * Tests drive the tracker SDK's MsgHandlerThread through Frames, which sends GetDeviceInfo
 * requests and injects matching statuses through answer(). Before each test, the private mUart
 * field of the TrackerService singleton is swapped by reflection for a Link whose writes succeed,
 * are refused or throw; after each test the old link goes back and the thread quits. Caller counts
 * the answers and errors each request's handler receives. The last test also reads the thread's
 * two private queues to check that no request went missing.
 */
package com.brilelia.eld.hal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.pt.sdk.BaseStatus;
import com.pt.sdk.MsgHandlerThread;
import com.pt.sdk.RequestStatusMap;
import com.pt.sdk.StatusHandler;
import com.pt.sdk.TrackerService;
import com.pt.sdk.Uart;
import com.pt.sdk.request.GetDeviceInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The control frames the app sends a PT30 tracker over its Bluetooth link: each request gets
 * either its own status or an error, also when its writes fail.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EldTrackerFramesTest {

    /**
     * This is the status type that the SDK's map pairs with GetDeviceInfo's request type, so each
     * injected status matches a pending request.
     */
    private static final String STATUS = RequestStatusMap.REQ_STATUS_MAP.get(new GetDeviceInfo().mType);

    /** The tracker's link: connected; each write does what the test sets. */
    private static final class Link extends Uart {
        /**
         * This field is volatile because the test thread changes it while the SDK's thread may be
         * calling writeControlFrame; any value other than 0 or 2 also refuses the write.
         */
        volatile int writes; // 0 written, 1 refused, 2 throws

        @Override
        public boolean isConnected() {
            return true;
        }

        @Override
        public boolean writeControlFrame(byte[] data) {
            if (writes == 2) {
                throw new IllegalStateException("link lost");
            }
            return writes == 0;
        }
    }

    /** The frames' queue of TrackerService. */
    private static final class Frames extends MsgHandlerThread {
        Frames() {
            super(RuntimeEnvironment.getApplication(), TrackerService.getInstance());
        }

        void send(StatusHandler handler, int timeout) {
            sendRequest(new GetDeviceInfo(), handler, timeout);
        }

        void answer() {
            onRxStatus(new BaseStatus(STATUS, 0));
        }
    }

    /** A request's caller, counting what it is told. */
    private static final class Caller implements StatusHandler {
        /**
         * The counters are atomic because the handler's callbacks may arrive on a thread other
         * than the test's.
         */
        final AtomicInteger answers = new AtomicInteger();
        final AtomicInteger errors = new AtomicInteger();

        @Override
        public void onRecv(Context context, BaseStatus status) {
            answers.incrementAndGet();
        }

        @Override
        public void onError(Context context) {
            errors.incrementAndGet();
        }
    }

    private final Link link = new Link();
    private Uart uart;
    private Frames frames;

    @Before
    public void connect() throws Exception {
        // The previous link is kept so that close can put it back and later tests see the
        // singleton unchanged.
        uart = swapUart(link);
        frames = new Frames();
    }

    @After
    public void close() throws Exception {
        // The thread is stopped before the old link is restored, so nothing still queued writes to
        // the real link.
        frames.quit();
        swapUart(uart);
    }

    @Test
    public void aRequestWhoseWritesAllFailLeavesTheNextStatusToTheNextRequest() throws Exception {
        Caller first = new Caller();
        link.writes = 1;
        frames.send(first, 5000);
        assertTrue("the caller is told of the failed request", waitFor(() -> first.errors.get() > 0));

        Caller second = new Caller();
        link.writes = 0;
        frames.send(second, 5000);
        frames.answer();
        // The wait ends on an answer to either caller, so a status wrongly delivered to the first
        // caller also ends it; the next two asserts then tell the cases apart.
        waitFor(() -> second.answers.get() + first.answers.get() > 0);
        assertEquals(1, second.answers.get());
        assertEquals(0, first.answers.get());
    }

    @Test
    public void aRequestWhoseWriteThrowsGetsAnError() throws Exception {
        Caller caller = new Caller();
        link.writes = 2;
        frames.send(caller, 0);
        assertTrue("the caller is told of the failed request", waitFor(() -> caller.errors.get() > 0));
    }

    @Test
    public void requestsSentWhileStatusesArriveEachGetOneStatus() throws Exception {
        // 20000 requests are sent from a second thread while this thread injects 20000 statuses,
        // so sending and answering interleave.
        int count = 20000;
        Caller caller = new Caller();
        Thread sender = new Thread(() -> {
            for (int i = 0; i < count; i++) {
                frames.send(caller, 0);
            }
        });
        sender.start();
        // the tracker answers while the app's thread still sends
        for (int i = 0; i < count; i++) {
            frames.answer();
        }
        sender.join();
        // Waiting for the looper queue to go idle lets queued work finish before anything is
        // counted.
        waitFor(() -> frames.getLooper().getQueue().isIdle());
        assertTrue("the frames' thread still runs", frames.isAlive());
        // none is lost: each one was answered or still waits for its status
        assertEquals(count, caller.answers.get() + queued("mXmitQueue") + queued("mPendingXmitQueue"));
    }

    private int queued(String queue) throws Exception {
        Field field = MsgHandlerThread.class.getDeclaredField(queue);
        field.setAccessible(true);
        // The private list is read by its field name, so renaming that field in MsgHandlerThread
        // breaks this helper with NoSuchFieldException.
        return ((java.util.List<?>) field.get(frames)).size();
    }

    private static Uart swapUart(Uart with) throws Exception {
        Field field = TrackerService.class.getDeclaredField("mUart");
        field.setAccessible(true);
        Uart old = (Uart) field.get(TrackerService.getInstance());
        field.set(TrackerService.getInstance(), with);
        return old;
    }

    /** Lets the clock run (the retries' delays) until the condition holds, 10 s at most. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Each pass moves the paused main looper's clock forward by 100 ms so that delayed
            // retries posted there run, then sleeps briefly so other threads make progress; the 10
            // s deadline is wall-clock time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return true;
    }
}
