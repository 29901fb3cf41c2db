/*
 * A singleton that wires push-connection monitoring together. Its constructor registers the log
 * listener and enables direct connectivity, so the first access to INSTANCE starts the monitoring.
 * Lost-connection logs post the shared runnable to a main-looper handler, and that runnable
 * records times in the ring buffer and calls scheduleJob. scheduleJob hands off to a one-off job
 * tagged "PushyHelperTag" and empties the disconnect history once the request is scheduled.
 */
package com.brilelia.eld.pushy;

import android.os.Handler;
import android.os.Looper;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.brilelia.eld.SwitchboardApplication;

import java.util.Iterator;
import java.util.NoSuchElementException;

import me.pushy.sdk.Pushy;
import me.pushy.sdk.util.PushyLogger;

import timber.log.Timber;

public enum PushyHelper {
    INSTANCE;

    /**
     * Bound to the main looper, so disconnect handling runs on the UI thread whichever thread the
     * SDK logs from.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single instance, reposted for every disconnect.
     */
    public DisconnectRunnable mRunnable = new DisconnectRunnable(this);
    /**
     * Holds the disconnect times, oldest first, five at most.
     */
    public RingBuffer<Long> mDisconnectTracker = new RingBuffer<>();

    PushyHelper() {
        // Runs once, on first use of INSTANCE, and reads the application context, so that context
        // must already be available.
        PushyLogger.setLogListener(new ConnectionLogListener(this));
        Pushy.toggleDirectConnectivity(true, SwitchboardApplication.getContext());
    }

    /**
     * True when the job manager holds at least one request under the tag.
     */
    public static boolean isJobScheduled() {
        JobManager.instance().getAllJobRequestsForTag("PushyHelperTag");
        return JobManager.instance().getAllJobRequestsForTag("PushyHelperTag").size() > 0;
    }

    // Schedules the one-off job (30-60 min window) and resets the disconnect history once it is scheduled.
    final void scheduleJob() {
        // Skipped when a request already exists, which also leaves the history as it is.
        if (!isJobScheduled()) {
            // The tag's Builder starts with a 30 s exponential backoff, no charging or idle
            // requirement and any network.
            JobRequest.Builder builder = new JobRequest.Builder("PushyHelperTag");
            // The window runs from 30 to 60 minutes, in milliseconds (30 × 60 × 1000 = 1800000).
            builder.setExecutionWindow(1800000L, 3600000L);
            // A result of -1 is treated as failure. The history is cleared only on success, so
            // after a failure the buffer stays full and the next disconnect tries again.
            if (builder.build().schedule() != -1) {
                mDisconnectTracker.clear();
            } else {
                Timber.e("Failed to schedule job ");
            }
        }
    }

    /**
     * A fixed-size FIFO queue. indexOut points at the oldest entry and indexIn at the next free
     * slot, and both wrap modulo the array length. count tells full from empty when the two
     * indexes meet. It is an inner class, so each buffer is tied to the enum instance.
     */
    public final class RingBuffer<T> implements Iterable<T> {

        @Override
        public final Iterator<T> iterator() {
            return new RingBufferIterator();
        }

        /**
         * Walks count entries from indexOut, oldest to newest, without removing anything.
         */
        public final class RingBufferIterator implements Iterator<T> {
            public int i = 0;

            @Override
            public final boolean hasNext() {
                return i < count;
            }

            @Override
            public final T next() {
                if (!hasNext()) throw new NoSuchElementException();
                // Example: with indexOut 3, count 4 and length 5, it yields slots 3, 4, 0 and 1.
                return buffer[(indexOut + i++) % buffer.length];
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        }

        public T buffer[];
        public int count = 0, indexOut = 0, indexIn = 0;
        public int capacity;

        public RingBuffer() throws IllegalArgumentException {
            // Capacity and array length are both 5. add compares against the length and the
            // runnable against capacity.
            this.buffer = (T[]) new Object[5];
            this.capacity = 5;
        }

        public final void pop() {
            if (count == 0) return;
            T dst = buffer[indexOut];
            // Clearing the slot releases the reference to the removed entry.
            buffer[indexOut] = null;
            count--;
            // Wraps around, for example from 4 to 0 with five slots.
            indexOut = (indexOut + 1) % buffer.length;
        }

        // Drops the oldest entry when full.
        public final void add(T item) {
            // With five slots, adding a sixth entry evicts the oldest one first, so count never
            // exceeds the length.
            if (count == buffer.length) {
                pop();
            }
            buffer[indexIn] = item;
            indexIn = (indexIn + 1) % buffer.length;
            count++;
        }

        // Oldest entry, or null when empty.
        public final T peek() {
            return count == 0 ? null : buffer[indexOut];
        }

        public final void clear() {
            // Swaps in a fresh array of the same length instead of nulling each slot, then resets
            // both indexes to zero.
            buffer = (T[]) new Object[buffer.length];
            count = 0;
            indexOut = 0;
            indexIn = 0;
        }

    }
}
