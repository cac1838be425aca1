/*
 * Supplies TripBookingDetailsCheckInDetailsDeeplink objects to Dagger. The constructor, create()
 * and provide() all take the same eight dependencies in the same order, and the providers are
 * stored as fields. get() resolves each provider and passes the values to provide(), which
 * forwards them unchanged to the deeplink constructor. Nothing built is cached, so every get()
 * yields a fresh deeplink, and code that already holds the dependencies can call provide()
 * directly and skip the providers.
 */
package net.brasaro.trips.deeplink2;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.di2.NavigationRouter;

public final class TripsDeeplinkDispatcherFactory
        implements Factory<TripBookingDetailsCheckInDetailsDeeplink> {
    private final Provider<ParameterResolver> deeplinkUseCaseProvider;
    private final Provider<NavigationRouter> navigatorProvider;
    private final Provider<GlobalValidator> trackingUseCaseProvider;
    private final Provider<MacroResolver> resolveUseCaseProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;
    private final Provider<ACGConfigurationRepository> configRepositoryProvider;
    /**
     * Eighth dependency on top of the seven that TripsDeeplinkHandler takes; the launcher,
     * resolver and router factories in this package hold the same extra provider.
     */
    private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

    /**
     * Keeps the providers unresolved, so constructing the factory triggers no dependency creation;
     * resolution and any exception it raises happen later, inside get().
     */
    public TripsDeeplinkDispatcherFactory(
            Provider<ParameterResolver> deeplinkUseCaseProvider,
            Provider<NavigationRouter> navigatorProvider,
            Provider<GlobalValidator> trackingUseCaseProvider,
            Provider<MacroResolver> resolveUseCaseProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
            Provider<ACGConfigurationRepository> configRepositoryProvider,
            Provider<MiniEventsLogger> miniEventsLoggerProvider) {
        this.deeplinkUseCaseProvider = deeplinkUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackingUseCaseProvider = trackingUseCaseProvider;
        this.resolveUseCaseProvider = resolveUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    }

    /**
     * Static twin of the constructor with identical parameter order; a null provider passed here
     * is accepted and only surfaces when get() calls it.
     */
    public static TripsDeeplinkDispatcherFactory create(
            Provider<ParameterResolver> deeplinkUseCaseProvider,
            Provider<NavigationRouter> navigatorProvider,
            Provider<GlobalValidator> trackingUseCaseProvider,
            Provider<MacroResolver> resolveUseCaseProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
            Provider<ACGConfigurationRepository> configRepositoryProvider,
            Provider<MiniEventsLogger> miniEventsLoggerProvider) {
        return new TripsDeeplinkDispatcherFactory(
                deeplinkUseCaseProvider,
                navigatorProvider,
                trackingUseCaseProvider,
                resolveUseCaseProvider,
                schedulerProvider,
                analyticsLoggerProvider,
                configRepositoryProvider,
                miniEventsLoggerProvider);
    }

    /**
     * Order is resolver, navigator, validator, macro resolver, scheduler, analytics logger,
     * configuration repository, mini-events logger, matching the fields and create(); a new
     * dependency has to be added in the same position in all three places and in get().
     */
    public static TripBookingDetailsCheckInDetailsDeeplink provide(
            ParameterResolver deeplinkUseCase,
            NavigationRouter navigator,
            GlobalValidator trackingUseCase,
            MacroResolver resolveUseCase,
            Scheduler scheduler,
            DeeplinkAnalyticsLogger analyticsLogger,
            ACGConfigurationRepository configRepository,
            MiniEventsLogger miniEventsLogger) {
        // Passes every argument straight through in the order received, with no defaults or null
        // handling, so the deeplink gets exactly what the caller supplied.
        return new TripBookingDetailsCheckInDetailsDeeplink(
                deeplinkUseCase,
                navigator,
                trackingUseCase,
                resolveUseCase,
                scheduler,
                analyticsLogger,
                configRepository,
                miniEventsLogger);
    }

    @Override
    public TripBookingDetailsCheckInDetailsDeeplink get() {
        // Each provider is called exactly once per get(), left to right; whether repeated calls
        // share instances depends on how each provider is bound, not on this factory.
        return provide(
                deeplinkUseCaseProvider.get(),
                navigatorProvider.get(),
                trackingUseCaseProvider.get(),
                resolveUseCaseProvider.get(),
                schedulerProvider.get(),
                analyticsLoggerProvider.get(),
                configRepositoryProvider.get(),
                miniEventsLoggerProvider.get());
    }
}
