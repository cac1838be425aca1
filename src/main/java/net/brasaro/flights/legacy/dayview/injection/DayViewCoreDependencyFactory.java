/*
 * Adapts a DelegatingDayViewEventLogger from an injected provider into the DayViewEventLogger
 * binding. The logger is passed to the module, null-checked and returned as the interface type.
 */
package net.brasaro.flights.legacy.dayview.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.logging.DayViewEventLogger;
import net.brasaro.go.dayview.logging.DelegatingDayViewEventLogger;

public final class DayViewCoreDependencyFactory implements dagger.internal.Factory<DayViewEventLogger> {
    private final DayViewFragmentFactory module;
    private final Provider<DelegatingDayViewEventLogger> provider;

    public DayViewCoreDependencyFactory(DayViewFragmentFactory dayViewFragmentFactory, Provider<DelegatingDayViewEventLogger> provider) {
        this.module = dayViewFragmentFactory;
        this.provider = provider;
    }

    /**
     * The value returned by provideCoordinator is not used; the logger that was passed in is what
     * comes back.
     */
    public static DayViewEventLogger provideCoreDependency(DayViewFragmentFactory dayViewFragmentFactory, DelegatingDayViewEventLogger delegatingDayViewEventLogger) {
        dayViewFragmentFactory.provideCoordinator(delegatingDayViewEventLogger);
        Preconditions.checkNotNullFromProvides(delegatingDayViewEventLogger);
        return (DayViewEventLogger) delegatingDayViewEventLogger;
    }

    @Override
    public DayViewEventLogger get() {
        // Fetches a logger from the provider on each call before running it through
        // provideCoreDependency.
        return provideCoreDependency(this.module, this.provider.get());
    }
}
