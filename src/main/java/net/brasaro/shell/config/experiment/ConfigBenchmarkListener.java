/*
 * Times each configuration phase and logs all the timings together. onPhaseStart stores a fresh
 * timer for the phase and raises a pending counter. onPhaseEnd stops that phase's timer and lowers
 * the counter. When the counter reaches zero, every recorded phase is reported in one info item as
 * start, elapsed and end offsets from when the listener was built. Starts and ends must pair up,
 * or the report never fires.
 */
package net.brasaro.shell.config.experiment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.logging.model.InfoItem;

public class ConfigBenchmarkListener implements PhaseListener {
    private static final class Timer2 {
        private Long start;
        private Long end;

        public long elapsed() {
            return end - start;
        }

        public boolean isRunning() {
            return start != null && end == null;
        }

        public Timer2 begin(long timestamp) {
            this.start = timestamp;
            this.end = null;
            return this;
        }

        public Timer2 finish(long timestamp) {
            this.end = timestamp;
            return this;
        }
    }

    /**
     * Reference point for every reported start offset, taken when the listener is built.
     */
    private final long startTime;

    /**
     * Keyed by phase, so starting a phase again replaces its earlier timer.
     */
    private final Map<ConfigPhase, Timer2> timings;
    private final AtomicInteger pendingCount;

    private Logger logger;

    public ConfigBenchmarkListener(Logger logger) {
        this.pendingCount = new AtomicInteger(0);
        this.timings = new ConcurrentHashMap<>(5);
        this.logger = logger;
        this.startTime = nowMillis();
    }

    private long nowMillis() {
        // Monotonic clock converted to milliseconds, so only differences between readings are
        // meaningful.
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
    }

    @Override
    public void onPhaseStart(ConfigPhase phase) {
        this.timings.put(phase, new Timer2().begin(nowMillis()));
        this.pendingCount.incrementAndGet();
    }

    @Override
    public void onPhaseEnd(ConfigPhase phase) {
        Timer2 timer = timings.get(phase);
        // Ending a phase that never started, or ending it a second time, leaves its timer
        // unchanged but still lowers the counter.
        if (timer != null && timer.isRunning()) {
            timer.finish(nowMillis());
        }

        if (pendingCount.decrementAndGet() == 0) {
            final Map<String, Object> data = new HashMap<>();
            for (ConfigPhase section : timings.keySet()) {
                Timer2 timer2 = timings.get(section);

                // Example: listener built at 1000 ms, phase began at 1200 and ended at 1500. That
                // gives Start 200, Elapsed 300 and End 500, under keys such as
                // RemoteConfigDownloadStart.
                long start = timer2.start - startTime;
                data.put(String.format("%sStart", section.getLabel()), start);
                long elapsed = timer2.elapsed();
                data.put(String.format("%sElapsed", section.getLabel()), elapsed);
                data.put(String.format("%sEnd", section.getLabel()), start + elapsed);
            }

            logger.i(new InfoItem("ConfigurationClientBenchmark", data));
        }

    }
}
