package com.brilelia.eld.singleton.location_tracker;

import android.location.Location;

import com.brilelia.eld.hal.HalGps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedDeque;

import com.brilelia.eld.util.SwitchboardUtilKt;
import timber.log.Timber;

/**
 * Recent positions of the vehicle from the two GPS sources, the ELD (htlGpsQueue) and the
 * phone (deviceGpsQueue), at most one entry per 30 s per source. analyzeMovement tells from a
 * queue whether the vehicle really moved within a time window, which the automatic on-duty and
 * off-duty changes use as a check on ECM speed.
 */
public enum GpsCoordinateQueue {
    INSTANCE;

    /** One entry per 30 s per source. */
    public static final long MIN_ENTRY_INTERVAL_MS = 30000L;
    /** Entries older than the longest window analysed (30 min) are dropped. */
    public static final long MAX_ENTRY_AGE_MS = 1800000L;
    /** Positions whose greatest pairwise distance stays under 200 m count as the same place. */
    public static final double MOVEMENT_THRESHOLD_KM = 0.2;

    public final Deque<GpsEntry> htlGpsQueue = new ConcurrentLinkedDeque<>();
    public final Deque<GpsEntry> deviceGpsQueue = new ConcurrentLinkedDeque<>();
    public long lastHtlGpsEntryTime;
    public long lastDeviceGpsEntryTime;

    /**
     * Adds a phone GPS fix to deviceGpsQueue unless the last entry is under 30 s older.
     */
    public void addDeviceGpsIfNeeded(HalGps gps) {
        if (gps == null) {
            return;
        }
        long time = gps.receivedTime;
        // The last entry time starts at 0, so the first fix is always taken. A fix timed earlier
        // than the last entry is skipped until the times pass it by 30 s.
        if (time - lastDeviceGpsEntryTime >= MIN_ENTRY_INTERVAL_MS) {
            addToQueue(deviceGpsQueue, gps.getLatitude(), gps.getLongitude(), time, "DEVICE");
            // This is set even when addToQueue drops a 0,0 fix, so the fixes of the next 30 s are
            // skipped as well.
            lastDeviceGpsEntryTime = time;
        }
    }

    /**
     * Appends a position; a 0,0 position (no fix) is not added. Entries older than
     * MAX_ENTRY_AGE_MS before this one are dropped.
     */
    public static void addToQueue(Deque<GpsEntry> queue, double latitude, double longitude, long time, String source) {
        if (latitude == 0.0 && longitude == 0.0) {
            Timber.d("[GpsQueue] %s position 0,0 not added", source);
            return;
        }
        queue.addLast(new GpsEntry(latitude, longitude, time));
        Iterator<GpsEntry> iterator = queue.iterator();
        while (iterator.hasNext()) {
            // Age is measured from the new entry's time, not the clock. An entry exactly 30 min
            // older is kept.
            if (time - iterator.next().time > MAX_ENTRY_AGE_MS) {
                iterator.remove();
            }
        }
    }

    /**
     * Looks at the entries of the queue from the last timeWindowMs: their number, the greatest
     * distance between any two of them, and whether that distance reaches MOVEMENT_THRESHOLD_KM.
     * Fewer than 2 entries never count as moved.
     */
    public MovementAnalysis analyzeMovement(long timeWindowMs, String source, Deque<GpsEntry> queue) {
        // The window is measured from the system time, not from the newest entry, so a queue that
        // has stopped receiving yields no entries.
        long since = SwitchboardUtilKt.getValidSystemTime() - timeWindowMs;
        List<GpsEntry> entries = new ArrayList<>();
        for (GpsEntry entry : queue) {
            if (entry.time >= since) {
                entries.add(entry);
            }
        }
        double maxDistanceKm = 0.0;
        float[] result = new float[1];
        for (int i = 0; i < entries.size(); i++) {
            // Every pair is compared. With one entry per 30 s and 30 min kept, that is about 60
            // entries and under 2000 pairs.
            for (int j = i + 1; j < entries.size(); j++) {
                GpsEntry a = entries.get(i);
                GpsEntry b = entries.get(j);
                Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
                // distanceBetween returns meters in result[0].
                maxDistanceKm = Math.max(maxDistanceKm, result[0] / 1000.0);
            }
        }
        // With 0 or 1 entries the distance stays 0, so close is true while moved is false.
        boolean close = maxDistanceKm < MOVEMENT_THRESHOLD_KM;
        return new MovementAnalysis(source, entries.size(), maxDistanceKm, entries.size() >= 2 && !close, close, timeWindowMs);
    }

    /**
     * Time as "yyyy-MM-dd HH:mm:ss" UTC for the logs; never throws.
     */
    public static String safeFormatTime(long time) {
        try {
            // A new formatter for each call, since SimpleDateFormat must not be shared between
            // threads.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(new Date(time));
        } catch (Exception e) {
            return String.valueOf(time);
        }
    }

    public static final class GpsEntry {
        public final double latitude;
        public final double longitude;
        public final long time;

        public GpsEntry(double latitude, double longitude, long time) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.time = time;
        }
    }

    /**
     * Result of analyzeMovement. totalDistanceKm is the greatest distance between two entries of
     * the window.
     */
    public static final class MovementAnalysis {
        public final String source;
        public final int entryCount;
        public final double totalDistanceKm;
        public final boolean hasMovedSignificantly;
        public final boolean coordinatesAreClose;
        public final long timeWindowMs;
        /** The analysis in one line, as logged. */
        public final String description;

        public MovementAnalysis(String source, int entryCount, double totalDistanceKm, boolean hasMovedSignificantly, boolean coordinatesAreClose, long timeWindowMs) {
            this.source = source;
            this.entryCount = entryCount;
            this.totalDistanceKm = totalDistanceKm;
            this.hasMovedSignificantly = hasMovedSignificantly;
            this.coordinatesAreClose = coordinatesAreClose;
            this.timeWindowMs = timeWindowMs;
            // Locale.US keeps the decimal point a dot. Example: 0.25 km and 600000 ms log as
            // "maxPairDist=250m" and "window=10.0min".
            this.description = String.format(Locale.US, "%s: entries=%d maxPairDist=%.0fm moved=%b close=%b window=%.1fmin",
                    source, entryCount, totalDistanceKm * 1000.0, hasMovedSignificantly, coordinatesAreClose,
                    timeWindowMs / 60000.0);
        }

        @Override
        public String toString() {
            return description;
        }
    }
}
