/*
 * Supplies a FeatureTrackerFactory from RumFactory.createFeatureTrackerFactory, using a
 * CurrentTime and a RumMiniEventsLogger taken from providers. It takes the same inputs as
 * ClockFactory but calls a different module method and returns a different type, while
 * TrackerFactory yields the same type through a method that also needs the configuration
 * repository.
 */
package net.brasaro.shell.config.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.minievents2.FeatureTrackerFactory;
import net.brasaro.shell.minievents2.RumMiniEventsLogger;
import net.brasaro.shell.util.datetime.CurrentTime;

public final class TimerFactory implements Factory<FeatureTrackerFactory> {
    private final RumFactory module;

    private final Provider<CurrentTime> timeProvider;

    private final Provider<RumMiniEventsLogger> sessionTimerProvider;

    public TimerFactory(RumFactory module,
                        Provider<CurrentTime> timeProvider,
                        Provider<RumMiniEventsLogger> sessionTimerProvider) {
        this.module = module;
        this.timeProvider = timeProvider;
        this.sessionTimerProvider = sessionTimerProvider;
    }

    @Override
    public FeatureTrackerFactory get() {
        // Both providers are resolved on every get(), time first, then the session logger.
        return provide(module, timeProvider.get(), sessionTimerProvider.get());
    }

    public static TimerFactory create(RumFactory module,
                                      Provider<CurrentTime> timeProvider,
                                      Provider<RumMiniEventsLogger> sessionTimerProvider) {
        return new TimerFactory(module, timeProvider, sessionTimerProvider);
    }

    public static FeatureTrackerFactory provide(RumFactory instance,
                                                CurrentTime time,
                                                RumMiniEventsLogger sessionTimer) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException.
        return (FeatureTrackerFactory) Preconditions.checkNotNullFromProvides(instance.createFeatureTrackerFactory(time, sessionTimer));
    }
}
