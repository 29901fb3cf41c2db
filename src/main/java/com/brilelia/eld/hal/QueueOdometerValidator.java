/*
 * Filters raw odometer readings so that only plausible runs become trusted values. processQueue2
 * appends each reading to the candidate queue (Q2) unless it goes backwards or jumps too far. Once
 * Q2 holds enough readings over a long enough span at a believable average speed, it replaces the
 * trusted queue (Q1) wholesale. estimateNextOdometer extrapolates a future odometer from Q1's
 * recency-weighted speed. performQueueMaintenance ages out and caps both queues. Both queues and
 * lastAvgSpeed are shared mutable state across these calls, and every method assumes readings
 * arrive in time order.
 */
package com.brilelia.eld.hal;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import timber.log.Timber;

/**
 * Validates odometer readings: new readings collect in a candidate queue (Q2) and are promoted
 * to the trusted queue (Q1) once they span enough time at a plausible average speed.
 */
public final class QueueOdometerValidator {
   /**
    * processQueue2 compares this to the odometer distance between consecutive Q2 readings, not to
    * a speed; a step above 140 drops the new reading.
    */
   private static final double MAX_REJECTABLE_SPEED_MISMATCH_KMH = 140.0;
   /**
    * A Q2 gap longer than this (2 minutes) discards the whole candidate queue; a gap of exactly
    * 120000 ms is still accepted.
    */
   private static final long MAX_REJECTABLE_TIME_GAP_MS = 120000L;
   /**
    * Returned for empty queues, so callers get odometer 0.0 at timestamp 0 instead of null.
    */
   public static final TimestampedReading EMPTY_READING = new TimestampedReading(0L, 0.0);
   /**
    * Written by estimateNextOdometer with the weighted speed, raised to 30 km/h when lower; it
    * starts at that same 30 km/h floor.
    */
   public double lastAvgSpeed = 30.0;
   public final Object lock = new Object();
   /**
    * Trusted readings, oldest at the head; replaced wholesale on promotion and limited by
    * maintenance to 50 readings and one hour.
    */
   public final LinkedList<TimestampedReading> queue1 = new LinkedList<>();
   /**
    * Candidate readings in arrival order; maintenance limits them to 50 readings and five minutes.
    */
   public final LinkedList<TimestampedReading> queue2 = new LinkedList<>();

   /**
    * With fewer than two trusted readings, or with no forward distance or time across Q1, it just
    * adds 10 to the newest value (10.0 on an empty Q1).
    */
   public final double estimateNextOdometer(long targetTimestamp) {
      if (this.queue1.size() < 2) {
         return getNewestReading(this.queue1).odometer + 10.0;
      } else {
         TimestampedReading oldest = this.queue1.isEmpty() ? EMPTY_READING : this.queue1.peek();
         TimestampedReading newest = getNewestReading(this.queue1);
         double totalDistance = newest.odometer - oldest.odometer;
         long totalTime = newest.timestamp - oldest.timestamp;
         if (totalDistance <= 0.0) {
            return newest.odometer + 10.0;
         } else if (totalTime <= 0L) {
            return newest.odometer + 10.0;
         } else {
            List<TimestampedReading> queueList = new ArrayList<>(this.queue1);
            double weightedSpeedSum = 0.0;
            double totalWeight = 0.0;

            // Each consecutive pair forms a segment; segments with no forward distance or
            // non-positive time are skipped, so a stalled or repeated reading adds no weight.
            for(int i = 1; i < queueList.size(); ++i) {
               TimestampedReading current = queueList.get(i);
               TimestampedReading previous = queueList.get(i - 1);
               double segmentDistance = current.odometer - previous.odometer;
               long segmentTime = current.timestamp - previous.timestamp;
               if (segmentDistance > 0.0 && segmentTime > 0L) {
                  // Segments closer to the newest reading get exponentially larger weights
                  int positionFromNewest = queueList.size() - i;
                  // Weight is exp(-0.1 × pairs from the tail). With 3 readings, segment (0,1) gets
                  // exp(-0.2)≈0.819 and segment (1,2) gets exp(-0.1)≈0.905, so speeds of 60 then
                  // 90 km/h average about 75.7.
                  double weight = Math.exp((double)positionFromNewest * -0.1);
                  // Distance per millisecond times 3,600,000 gives distance per hour: 1.0 over
                  // 60000 ms is 60 km/h.
                  double segmentSpeedKmh = segmentDistance / (double)segmentTime * 3600000.0;
                  weightedSpeedSum += segmentSpeedKmh * weight;
                  totalWeight += weight;
               }
            }

            double avgSpeed;
            // With no usable segment totalWeight stays zero, and the 30 km/h default avoids
            // dividing by zero.
            if (totalWeight > 0.0) {
               avgSpeed = weightedSpeedSum / totalWeight;
            } else {
               avgSpeed = 30.0;  // Default fallback
            }
            // Only lastAvgSpeed is floored at 30; the extrapolation below uses avgSpeed as
            // computed.
            if (avgSpeed <= 30.0) {
               this.lastAvgSpeed = 30.0;
            } else {
               this.lastAvgSpeed = avgSpeed;
            }

            // Target estimate based on selected avg speed
            double timeSinceNewest = (double)(targetTimestamp - newest.timestamp) / 3600000.0;
            // A target earlier than the newest reading gives negative hours and an estimate below
            // the newest odometer.
            double distanceToAdd = avgSpeed * timeSinceNewest;
            double estimatedOdometer = newest.odometer + distanceToAdd;

            Object[] args = {estimatedOdometer, avgSpeed, timeSinceNewest};
            Timber.Forest.d("Validator: Estimated odometer: %f (avgSpeed: %f km/h, timeSince: %f h)", args);
            return estimatedOdometer;
         }
      }
   }

   /**
    * Returns the current trusted odometer: the newest Q1 value (0.0 while Q1 is empty), or this
    * reading's own odometer when this call promotes Q2.
    */
   public final double processQueue2(TimestampedReading reading) {
      double odometer = reading.odometer;
      if (!this.queue2.isEmpty()) {
         TimestampedReading lastReading = getNewestReading(this.queue2);
         long timeSinceLastQueue2 = reading.timestamp - lastReading.timestamp;
         double distanceSinceLastQueue2 = odometer - lastReading.odometer;
         // After a long gap the old candidates are discarded, and the reading starts a fresh Q2
         // without the jump check.
         if (timeSinceLastQueue2 > MAX_REJECTABLE_TIME_GAP_MS) {
            Object[] args = {timeSinceLastQueue2};
            Timber.Forest.d("Validator: Time gap reset - clearing Q2 (gap: %d ms)", args);
            this.queue2.clear();
         } else if (odometer < lastReading.odometer || distanceSinceLastQueue2 > MAX_REJECTABLE_SPEED_MISMATCH_KMH) {
            // Reading went backwards or jumped too far since the last Q2 reading
            Object[] args = {odometer, lastReading.odometer, timeSinceLastQueue2};
            Timber.Forest.d("Validator: Dropping reading: %f (last Q2: %f, gap: %d ms)", args);
            // A dropped reading is not stored, so the next reading is still compared against the
            // same last Q2 entry.
            return this.queue1.isEmpty() ? 0.0 : getNewestReading(this.queue1).odometer;
         }
      }

      this.queue2.offer(reading);
      Object[] args = {odometer, this.queue2.size()};
      Timber.Forest.d("Validator: Added to Q2: %f (Q2 size: %d)", args);
      boolean queue2Valid = false;
      // Promotion needs at least 24 readings spanning at least 4 minutes (240000 ms) at an
      // end-to-end average of 8–140 km/h. For example, 24 readings covering 5 km in 5 minutes
      // average 60 km/h and pass.
      if ((long)this.queue2.size() >= 24L) {
         TimestampedReading oldest = this.queue2.isEmpty() ? EMPTY_READING : this.queue2.peek();
         TimestampedReading newest = getNewestReading(this.queue2);
         long timeSpan = newest.timestamp - oldest.timestamp;
         if (timeSpan >= 240000L) {
            double averageSpeed = calculateQueue2AverageSpeed();
            boolean speedIsValid = averageSpeed >= 8.0 && averageSpeed <= 140.0;
            queue2Valid = speedIsValid;
            Object[] args2 = {this.queue2.size(), timeSpan, averageSpeed, speedIsValid};
            Timber.Forest.d("Validator: Q2 validation check - size: %d, timeSpan: %d ms, avgSpeed: %f km/h, valid: %b", args2);
         } else {
            Timber.Forest.d("Validator: Q2 validation check false: need have at least recorded 4 mins");
         }
      }

      if (queue2Valid) {
         Timber.Forest.d("Validator: Q2 validated! Promoting to Q1");
         // Q1 is replaced rather than extended, so the trusted history restarts from the validated
         // candidate run.
         this.queue1.clear();
         this.queue1.addAll(this.queue2);
         this.queue2.clear();
         Object[] args2 = {this.queue1.size()};
         Timber.Forest.d("Validator: Q2 promoted to Q1 - new Q1 size: %d", args2);
         return odometer;
      } else {
         return this.queue1.isEmpty() ? 0.0 : getNewestReading(this.queue1).odometer;
      }
   }

   // Average speed in km/h between the oldest and newest Q2 readings
   private double calculateQueue2AverageSpeed() {
      // Returns 0.0 for fewer than two readings or a non-positive span, which fails the 8 km/h
      // lower bound in processQueue2.
      if (this.queue2.size() < 2) {
         return 0.0;
      }
      TimestampedReading oldest = this.queue2.isEmpty() ? EMPTY_READING : this.queue2.peek();
      TimestampedReading newest = getNewestReading(this.queue2);
      double distance = newest.odometer - oldest.odometer;
      long time = newest.timestamp - oldest.timestamp;
      if (time <= 0L) {
         return 0.0;
      }
      double averageSpeed = distance / ((double)time / 3600000.0);
      Timber.Forest.d("Validator: Q2 calculateQueue2AverageSpeed: %f", averageSpeed);
      return averageSpeed;
   }

   /**
    * Walks the whole queue and returns the last element in iteration order (the tail of a
    * LinkedList), or EMPTY_READING when empty; the cost grows with queue length.
    */
   public static TimestampedReading getNewestReading(Queue<TimestampedReading> queue) {
      if (queue.isEmpty()) {
         return EMPTY_READING;
      } else {
         TimestampedReading lastReading = null;

         for(TimestampedReading reading : queue) {
            lastReading = reading;
         }

         return lastReading;
      }
   }

   /**
    * Polls from the head while the head is older than maxAge and stops at the first young-enough
    * reading, so it relies on time order; a reading exactly maxAge old is kept.
    */
   public static void removeOldReadings(LinkedList<TimestampedReading> queue, long currentTime, long maxAge) {
      while(!queue.isEmpty() && currentTime - queue.peek().timestamp > maxAge) {
         TimestampedReading removed = queue.poll();
         Object[] args = {removed};
         Timber.Forest.d("Validator: Removed old reading: %s", args);
      }

   }

   /**
    * Age limits run before the size caps: Q1 keeps one hour and Q2 five minutes, then each is
    * trimmed from its oldest end to 50 readings. Q2's five-minute window leaves room for the
    * four-minute span that promotion requires.
    */
   public final void performQueueMaintenance(long currentTime) {
      removeOldReadings(this.queue1, currentTime, 3600000L);
      removeOldReadings(this.queue2, currentTime, 300000L);

      while(this.queue1.size() > 50) {
         TimestampedReading removed = this.queue1.poll();
         Object[] args = {removed};
         Timber.Forest.d("Validator: Trimmed queue reading: %s", args);
      }

      while(this.queue2.size() > 50) {
         TimestampedReading removed = this.queue2.poll();
         Object[] args = {removed};
         Timber.Forest.d("Validator: Trimmed queue reading: %s", args);
      }

      Object[] args = {this.queue1.size(), this.queue2.size()};
      Timber.Forest.d("Validator: Queue maintenance - Q1: %d, Q2: %d", args);
   }

   public static final class TimestampedReading {
      public final double odometer;
      public final long timestamp;

      /**
       * Parameter order is timestamp then odometer, the reverse of the field declarations.
       */
      public TimestampedReading(long timestamp, double odometer) {
         this.odometer = odometer;
         this.timestamp = timestamp;
      }

      @Override
      public String toString() {
         return String.format("%.1f@%d", this.odometer, this.timestamp);
      }
   }
}
