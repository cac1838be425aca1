/*
 * Supplies TripDetailDeeplink objects to Dagger. The eight dependency providers, ending with a
 * MiniEventsLogger, are stored as fields in the order the constructor, create() and provide() all
 * share. get() resolves them one by one and passes the values to provide(), which calls the
 * TripDetailDeeplink constructor with them unchanged. The factory holds no built object, so every
 * get() returns a fresh deeplink, and provide() serves callers that already have the dependencies
 * in hand.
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
 * Has the same shape as the dispatcher, resolver and router factories here, differing only in the
 * deeplink type it builds.
 */
public final class TripsDeeplinkLauncherFactory implements Factory<TripDetailDeeplink> {
    private final Provider<ParameterResolver> deeplinkUseCaseProvider;
    private final Provider<NavigationRouter> navigatorProvider;
    private final Provider<GlobalValidator> trackingUseCaseProvider;
    private final Provider<MacroResolver> resolveUseCaseProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;
    private final Provider<ACGConfigurationRepository> configRepositoryProvider;
    /**
     * Extra provider beyond what TripsDeeplinkHandler needs; it is resolved last in get().
     */
    private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

    /**
     * Assigns the providers without calling them, so the factory can be built before any
     * dependency is available.
     */
    public TripsDeeplinkLauncherFactory(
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
     * Static counterpart to the constructor, same order and no checks; each call returns a
     * separate factory over the same providers.
     */
    public static TripsDeeplinkLauncherFactory create(
            Provider<ParameterResolver> deeplinkUseCaseProvider,
            Provider<NavigationRouter> navigatorProvider,
            Provider<GlobalValidator> trackingUseCaseProvider,
            Provider<MacroResolver> resolveUseCaseProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
            Provider<ACGConfigurationRepository> configRepositoryProvider,
            Provider<MiniEventsLogger> miniEventsLoggerProvider) {
        return new TripsDeeplinkLauncherFactory(deeplinkUseCaseProvider,
                navigatorProvider,
                trackingUseCaseProvider,
                resolveUseCaseProvider,
                schedulerProvider,
                analyticsLoggerProvider,
                configRepositoryProvider,
                miniEventsLoggerProvider);
    }

    /**
     * Keep this parameter order identical to the fields, the constructor and create(): a
     * dependency added in one place has to be added in the same position in all of them and in
     * get().
     */
    public static TripDetailDeeplink provide(ParameterResolver deeplinkUseCase,
            NavigationRouter navigator, GlobalValidator trackingUseCase,
            MacroResolver resolveUseCase,
            Scheduler scheduler,
            DeeplinkAnalyticsLogger analyticsLogger,
            ACGConfigurationRepository configRepository,
            MiniEventsLogger miniEventsLogger) {
        // Forwards every argument as received, with no defaults or null substitution, so
        // TripDetailDeeplink sees exactly what the caller passed.
        return new TripDetailDeeplink(deeplinkUseCase, navigator,
                trackingUseCase, resolveUseCase,
                scheduler, analyticsLogger,
                configRepository,
                miniEventsLogger);
    }

    @Override
    public TripDetailDeeplink get() {
        // Every provider is called once per invocation, left to right; if any throws, the
        // remaining providers are skipped and no deeplink is constructed. Sharing across calls
        // depends only on how each provider is bound.
        return provide(deeplinkUseCaseProvider.get(), navigatorProvider.get(),
                trackingUseCaseProvider.get(), resolveUseCaseProvider.get(),
                schedulerProvider.get(), analyticsLoggerProvider.get(),
                configRepositoryProvider.get(), miniEventsLoggerProvider.get());
    }
}
