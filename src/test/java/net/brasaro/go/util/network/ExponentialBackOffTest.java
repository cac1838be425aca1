/*
 * Drives ExponentialBackOff with a clock that moves only when a test adds to it, and checks
 * mustAbort at the edges of each interval.
 */
package net.brasaro.go.util.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * When the back-off refuses a request: only after a failure, until the interval has passed, with
 * the interval growing about threefold per step up to 81 seconds.
 */
public class ExponentialBackOffTest {

    /** A clock the test moves by hand. */
    private static class FakeTime extends CurrentTime {
        long now = 1_000_000L;

        @Override
        public long now() {
            return now;
        }
    }

    private final FakeTime time = new FakeTime();
    private final ExponentialBackOff backOff = new ExponentialBackOff(time);

    @Test
    public void nothingIsRefusedBeforeAFailure() {
        assertFalse(backOff.mustAbort());
        time.now += 10;
        assertFalse(backOff.mustAbort());
    }

    @Test
    public void afterAFailureRequestsAreRefusedUntilTheIntervalHasPassed() {
        backOff.setLastRequestFailed();
        // The interval is counted from the clock reading at resetStartTime. Here it is 3,000 ms:
        // refused at 2,999 and allowed at 3,000.
        backOff.resetStartTime();
        time.now += 2_999;
        assertTrue(backOff.mustAbort());
        time.now += 1;
        assertFalse(backOff.mustAbort());
    }

    @Test
    public void aSuccessEndsTheBackOff() {
        backOff.setLastRequestFailed();
        backOff.resetStartTime();
        // A success inside the interval ends the refusal at once.
        assertTrue(backOff.mustAbort());
        backOff.setLastRequestSuccess();
        assertFalse(backOff.mustAbort());
    }

    @Test
    public void theIntervalGrowsAboutThreefoldAndIsCappedAt81Seconds() {
        backOff.setLastRequestFailed();
        // One step puts the next window between 9,000 and 9,030 ms, refused at 8,999 and allowed
        // at 9,030.
        backOff.incrementIntervalTime();
        backOff.resetStartTime();
        time.now += 8_999;
        assertTrue(backOff.mustAbort());
        time.now += 31;
        assertFalse(backOff.mustAbort());

        // Ten more steps cannot pass the cap. After the new start, requests are refused at 80,999
        // ms and allowed at 81,000.
        for (int i = 0; i < 10; i++) {
            backOff.incrementIntervalTime();
        }
        backOff.resetStartTime();
        time.now += 80_999;
        assertTrue(backOff.mustAbort());
        time.now += 1;
        assertFalse(backOff.mustAbort());
    }

    @Test
    public void resettingTheIntervalGoesBackToThreeSeconds() {
        backOff.setLastRequestFailed();
        backOff.incrementIntervalTime();
        backOff.incrementIntervalTime();
        // After two steps, the reset brings the interval back to 3,000 ms, so a request exactly
        // 3,000 ms after the start is allowed.
        backOff.resetIntervalTime();
        backOff.resetStartTime();
        time.now += 3_000;
        assertFalse(backOff.mustAbort());
    }
}
