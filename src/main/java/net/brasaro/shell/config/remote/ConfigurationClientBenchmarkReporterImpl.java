/*
 * Records a start time and a stopwatch for each configuration loading state, and logs one info
 * event once every started measurement has ended. The event holds each state's start offset,
 * elapsed time and end offset in milliseconds. Callers pair each start with an end, and the shared
 * counter decides when the report is sent.
 */
package net.brasaro.shell.config.remote;

import com.google.common.base.Stopwatch;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.logging.model.InfoItem;

public class ConfigurationClientBenchmarkReporterImpl implements ConfigurationClientBenchmarkReporter {

    class StartTimeAndTimer {
        private final long startTime;
        private final Stopwatch stopwatch;

        StartTimeAndTimer(long startTime, Stopwatch stopwatch) {
            this.startTime = startTime;
            this.stopwatch = stopwatch;
        }

        Stopwatch getStopwatch() {
            return stopwatch;
        }
    }

    /**
     * Keyed by state, so starting the same state again replaces its earlier entry while the
     * counter still grows.
     */
    private final Map<ConfigurationBenchmarkState, StartTimeAndTimer> startTimesAndTimers = new ConcurrentHashMap<>(5);
    private final AtomicInteger runningMeasurements = new AtomicInteger(0);
    private Logger logger;
    /**
     * Monotonic baseline taken at construction; every reported start is an offset from it.
     */
    private final long referenceTime;

    public ConfigurationClientBenchmarkReporterImpl(Logger logger) {
        this.logger = logger;
        this.referenceTime = getCurrentMillis();
    }

    /**
     * Based on System.nanoTime, so the offsets are not affected by wall-clock changes.
     */
    private long getCurrentMillis() {
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
    }

    public void start(ConfigurationBenchmarkState configurationBenchmarkState) {
        startTimesAndTimers.put(configurationBenchmarkState,
                new StartTimeAndTimer(getCurrentMillis(), Stopwatch.createStarted()));
        runningMeasurements.incrementAndGet();
    }

    public void end(ConfigurationBenchmarkState configurationBenchmarkState) {
        StartTimeAndTimer startTimeAndTimer = startTimesAndTimers.get(configurationBenchmarkState);
        if (startTimeAndTimer != null && startTimeAndTimer.getStopwatch().isRunning()) {
            startTimeAndTimer.getStopwatch().stop();
        }
        // Only the call that brings the count to zero reports. Example: referenceTime 1000 and a
        // state started at 1200 that ran 300 ms gives Start 200, Elapsed 300, End 500.
        if (runningMeasurements.decrementAndGet() == 0) {
            // send information about results
            Map<String, Object> params = new HashMap<>();

            for (ConfigurationBenchmarkState p : startTimesAndTimers.keySet()) {
                StartTimeAndTimer startTimeAndTimer1 = startTimesAndTimers.get(p);
                long start = startTimeAndTimer1.startTime - referenceTime;
                params.put(String.format("%sStart", p.getAnalyticsName()), start);
                long elapsed =
                        startTimeAndTimer1.getStopwatch().elapsed(TimeUnit.MILLISECONDS);
                params.put(String.format("%sElapsed", p.getAnalyticsName()), elapsed);
                params.put(String.format("%sEnd", p.getAnalyticsName()), start + elapsed);
            }
            logger.i(new InfoItem("ConfigurationClientBenchmark", params));
        }
    }
}
