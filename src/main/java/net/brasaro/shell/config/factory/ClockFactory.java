/*
 * Supplies a ResultTrackerFactory built by RumFactory.createResultTrackerFactory from a
 * CurrentTime and a RumMiniEventsLogger. Each get() pulls one value from both providers and hands
 * them, with the module, to the static provide method, which callers can also use without a
 * factory instance.
 */
package net.brasaro.shell.config.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.minievents2.ResultTrackerFactory;
import net.brasaro.shell.minievents2.RumMiniEventsLogger;
import net.brasaro.shell.util.datetime.CurrentTime;

public final class ClockFactory implements Factory<ResultTrackerFactory> {
    private final RumFactory module;

    private final Provider<CurrentTime> timeProvider;

    private final Provider<RumMiniEventsLogger> sessionTimerProvider;

    public ClockFactory(RumFactory module,
                        Provider<CurrentTime> timeProvider,
                        Provider<RumMiniEventsLogger> sessionTimerProvider) {
        this.module = module;
        this.timeProvider = timeProvider;
        this.sessionTimerProvider = sessionTimerProvider;
    }

    @Override
    public ResultTrackerFactory get() {
        // Both providers are asked again on every call, time first, so whether two results share
        // inputs depends on how those providers are scoped.
        return provide(module, timeProvider.get(), sessionTimerProvider.get());
    }

    public static ClockFactory create(RumFactory module,
                                      Provider<CurrentTime> timeProvider,
                                      Provider<RumMiniEventsLogger> sessionTimerProvider) {
        return new ClockFactory(module, timeProvider, sessionTimerProvider);
    }

    public static ResultTrackerFactory provide(RumFactory instance,
                                               CurrentTime time,
                                               RumMiniEventsLogger sessionTimer) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so neither get() nor provide ever yields null.
        return (ResultTrackerFactory) Preconditions.checkNotNullFromProvides(instance.createResultTrackerFactory(time, sessionTimer));
    }
}
