package com.brilelia.eld.hal;

import static org.junit.Assert.assertEquals;

import com.brilelia.eld.hal.QueueOdometerValidator.TimestampedReading;

import org.junit.Test;

/** The ECM odometer is only trusted after a plausible run of readings; jumps are dropped. */
public class QueueOdometerValidatorTest {

    @Test
    public void readingsArePromotedAfterFourMinutesAtAPlausibleSpeed() {
        QueueOdometerValidator validator = new QueueOdometerValidator();
        double reported = -1;
        // 60 km/h: one reading every 10 s, 1/6 km apart
        for (int i = 0; i < 25; i++) {
            // Readings come every 10 s and are 1/6 km apart, for 60 km/h. The reading at i = 24
            // (240 s) is the first one reported; every earlier call returns 0.
            reported = validator.processQueue2(new TimestampedReading(i * 10_000L, 1000 + i / 6.0));
            if (i < 24) {
                assertEquals("not trusted yet at reading " + i, 0.0, reported, 0.0);
            }
        }
        assertEquals(1000 + 24 / 6.0, reported, 1e-9);
        // All 25 readings are kept in queue1.
        assertEquals(25, validator.queue1.size());
        // the estimate follows the run's speed: one more minute at 60 km/h is one more km
        assertEquals(1000 + 24 / 6.0 + 1.0, validator.estimateNextOdometer(240_000L + 60_000L), 1e-6);
    }

    @Test
    public void aBackwardOrFarJumpIsDroppedAndAGapRestartsTheRun() {
        QueueOdometerValidator validator = new QueueOdometerValidator();
        validator.processQueue2(new TimestampedReading(0L, 500.0));
        // The backward reading (499) and the 200 km jump (700) are both dropped, so only 500
        // remains.
        validator.processQueue2(new TimestampedReading(10_000L, 499.0));
        validator.processQueue2(new TimestampedReading(20_000L, 700.0));
        assertEquals(1, validator.queue2.size());
        // 180 s after the last kept reading, the run restarts with 510 as its only reading.
        validator.processQueue2(new TimestampedReading(200_000L, 510.0));
        assertEquals(1, validator.queue2.size());
        assertEquals(510.0, QueueOdometerValidator.getNewestReading(validator.queue2).odometer, 0.0);
    }
}
