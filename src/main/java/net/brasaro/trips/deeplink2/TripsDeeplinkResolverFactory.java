/*
 * Builds TripDetailHelpCentreDeeplink objects for Dagger. Eight providers, from the parameter
 * resolver through the MiniEventsLogger, are stored in the order shared by the constructor,
 * create() and provide(). get() resolves them and hands the values to provide(), which forwards
 * them unchanged to the TripDetailHelpCentreDeeplink constructor. Nothing is cached, so each get()
 * creates a new deeplink, and provide() lets callers with resolved dependencies build one without
 * the providers.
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

/**
 * Same dependency set and order as the dispatcher, launcher and router factories here; only the
 * produced deeplink type differs.
 */
public final class TripsDeeplinkResolverFactory implements Factory<TripDetailHelpCentreDeeplink> {
    private final Provider<ParameterResolver> deeplinkUseCaseProvider;
    private final Provider<NavigationRouter> navigatorProvider;
    private final Provider<GlobalValidator> trackingUseCaseProvider;
    private final Provider<MacroResolver> resolveUseCaseProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;
    private final Provider<ACGConfigurationRepository> configRepositoryProvider;
    /**
     * Resolved last in get(), after the configuration repository provider.
     */
    private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

    /**
     * Stores the providers untouched, so building the factory costs nothing; any failure in
     * resolving a dependency shows up only when get() runs.
     */
    public TripsDeeplinkResolverFactory(Provider<ParameterResolver> deeplinkUseCaseProvider,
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
     * Static equivalent of the constructor, with the same parameter order; it adds no validation
     * and keeps no shared state between the factories it returns.
     */
    public static TripsDeeplinkResolverFactory create(
            Provider<ParameterResolver> deeplinkUseCaseProvider,
            Provider<NavigationRouter> navigatorProvider,
            Provider<GlobalValidator> trackingUseCaseProvider,
            Provider<MacroResolver> resolveUseCaseProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
            Provider<ACGConfigurationRepository> configRepositoryProvider,
            Provider<MiniEventsLogger> miniEventsLoggerProvider) {
        return new TripsDeeplinkResolverFactory(deeplinkUseCaseProvider,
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
     * configuration repository, mini-events logger, which has to stay aligned with the fields,
     * create() and get().
     */
    public static TripDetailHelpCentreDeeplink provide(ParameterResolver deeplinkUseCase,
            NavigationRouter navigator,
            GlobalValidator trackingUseCase,
            MacroResolver resolveUseCase, Scheduler scheduler,
            DeeplinkAnalyticsLogger analyticsLogger,
            ACGConfigurationRepository configRepository,
            MiniEventsLogger miniEventsLogger) {
        // Arguments reach the deeplink constructor exactly as given, with no reordering or null
        // handling.
        return new TripDetailHelpCentreDeeplink(deeplinkUseCase, navigator,
                trackingUseCase, resolveUseCase,
                scheduler,
                analyticsLogger,
                configRepository,
                miniEventsLogger);
    }

    @Override
    public TripDetailHelpCentreDeeplink get() {
        // Each provider is asked once per call, in the order written; a throwing provider stops
        // evaluation so later providers are not called and no deeplink is built.
        return provide(deeplinkUseCaseProvider.get(),
                navigatorProvider.get(),
                trackingUseCaseProvider.get(),
                resolveUseCaseProvider.get(),
                schedulerProvider.get(),
                analyticsLoggerProvider.get(),
                configRepositoryProvider.get(),
                miniEventsLoggerProvider.get());
    }
}
