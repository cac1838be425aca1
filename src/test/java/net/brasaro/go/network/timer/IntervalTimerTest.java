/*
 * Checks that an IntervalTimer registered with a PollTimerRegistryImpl is held back by the
 * registry's pause even after start is called twice. Time is driven by Robolectric's main looper,
 * so idling it for 60 seconds runs every callback due within that window.
 */
package net.brasaro.go.network.timer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.time.Duration;

import net.brasaro.app.polling.PollTimerRegistryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A poll timer stays in its registry while it runs, so pausing the registry holds its timeout back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IntervalTimerTest {

    @Test
    public void aRestartedTimerIsPausedWithItsRegistry() {
        PollTimerRegistryImpl registry = new PollTimerRegistryImpl();
        IntervalTimer timer = new IntervalTimer(30000, 1000, 1000, new Handler(Looper.getMainLooper()), registry);
        // A one-element array lets the anonymous listener count timeouts, since a local int can't
        // be changed from inside it.
        final int[] timeouts = new int[1];
        timer.setListener(new TimerListener() {
            @Override public void onTick() { }
            @Override public void onTimeout() { timeouts[0]++; }
            @Override public void onStart() { }
        });

        timer.start();
        // The second start must leave the timer in the registry, or the pause below would not
        // reach it.
        timer.start();
        registry.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));

        // No timeout fired, so the paused registry held back the restarted timer.
        assertEquals(0, timeouts[0]);
    }
}
