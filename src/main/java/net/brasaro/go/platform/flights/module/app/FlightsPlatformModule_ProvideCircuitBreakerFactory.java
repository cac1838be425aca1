/*
 * Supplies a CircuitBreaker by resolving the scheduler provider and the analytics dispatcher on
 * each get() and calling the module's provideCircuitBreaker through the static helper, which
 * rejects null via Preconditions.checkNotNullFromProvides. The LocalDateTime provider is the only
 * dependency not resolved here: it is passed on as a Provider, matching the module method's
 * parameter.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.presenter.search.CircuitBreaker;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import org.threeten.bp.LocalDateTime;

public final class FlightsPlatformModule_ProvideCircuitBreakerFactory implements Factory<CircuitBreaker> {
    private final FlightsPlatformModule module;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<LocalDateTime> localDateTimeProvider;

    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

    public FlightsPlatformModule_ProvideCircuitBreakerFactory(FlightsPlatformModule module, Provider<SchedulerProvider> schedulerProvider, Provider<LocalDateTime> localDateTimeProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.localDateTimeProvider = localDateTimeProvider;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    }

    public static CircuitBreaker provideCircuitBreaker(FlightsPlatformModule module, SchedulerProvider schedulerProvider, Provider<LocalDateTime> localDateTimeProvider, AnalyticsDispatcher analyticsDispatcher) {
        return Preconditions.checkNotNullFromProvides(module.provideCircuitBreaker(schedulerProvider, localDateTimeProvider, analyticsDispatcher));
    }

    @Override
    public CircuitBreaker get() {
        // localDateTimeProvider is passed on without calling get(), so no time is read while the
        // breaker is being built. The breaker receives the provider itself and can draw a time
        // from it whenever it needs one.
        return provideCircuitBreaker(module, schedulerProvider.get(), localDateTimeProvider, analyticsDispatcherProvider.get());
    }

    public static FlightsPlatformModule_ProvideCircuitBreakerFactory create(FlightsPlatformModule module, Provider<SchedulerProvider> schedulerProvider, Provider<LocalDateTime> localDateTimeProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
        return new FlightsPlatformModule_ProvideCircuitBreakerFactory(module, schedulerProvider, localDateTimeProvider, analyticsDispatcherProvider);
    }

}
