/*
 * Supplies a CarHireAnalyticsLogger to Dagger by passing three dependencies to
 * CarHireModule.provideMiniEventsLogger. The constructor stores the module and three providers.
 * get() resolves each provider at call time, in the order logger, event source, culture
 * repository, and passes the results to the static proxy method, which makes the module call and
 * rejects a null result. The factory keeps no built logger, so each get() reaches the module
 * again.
 */
package net.brasaro.carhire.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.analytics2.CarHireAnalyticsLogger;
import net.brasaro.carhire.filters.ResultsProvider;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class CarHireAnalyticsTrackerFactory implements Factory<CarHireAnalyticsLogger> {
    private final CarHireModule module;
    private final Provider<MiniEventsLogger> loggerProvider;
    /**
     * Provider of the ResultsProvider that the module receives as its event source argument.
     */
    private final Provider<ResultsProvider> eventSourceProvider;
    private final Provider<CulturePreferencesRepository> cultureRepositoryProvider;

    public CarHireAnalyticsTrackerFactory(CarHireModule module, Provider<MiniEventsLogger> loggerProvider, Provider<ResultsProvider> eventSourceProvider, Provider<CulturePreferencesRepository> cultureRepositoryProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.cultureRepositoryProvider = cultureRepositoryProvider;
    }

    @Override
    public CarHireAnalyticsLogger get() {
        // Each get() asks all three providers again, so whether the dependencies are shared
        // instances depends on how those providers are bound, not on this class.
        return proxyProvideCarHireAnalyticsLogger(this.module, this.loggerProvider.get(), this.eventSourceProvider.get(), this.cultureRepositoryProvider.get());
    }

    public static CarHireAnalyticsTrackerFactory create(CarHireModule module, Provider<MiniEventsLogger> loggerProvider, Provider<ResultsProvider> eventSourceProvider, Provider<CulturePreferencesRepository> cultureRepositoryProvider) {
        return new CarHireAnalyticsTrackerFactory(module, loggerProvider, eventSourceProvider, cultureRepositoryProvider);
    }

    public static CarHireAnalyticsLogger proxyProvideCarHireAnalyticsLogger(CarHireModule instance, MiniEventsLogger logger, ResultsProvider eventSource, CulturePreferencesRepository cultureRepository) {
        CarHireAnalyticsLogger result = instance.provideMiniEventsLogger(logger, eventSource, cultureRepository);
        // Throws a NullPointerException if the module method returned null, so callers never
        // receive a null logger.
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
