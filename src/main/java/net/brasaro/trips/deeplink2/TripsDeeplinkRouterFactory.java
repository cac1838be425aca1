/*
 * Supplies TripBookingDetailsDeeplink objects to Dagger. The eight dependency providers are kept
 * as fields in the order used by the constructor, create() and provide(). get() resolves every
 * provider and passes the results to provide(), which calls the TripBookingDetailsDeeplink
 * constructor with them unchanged. Because no built object is kept, every get() produces a new
 * deeplink, while provide() can be used directly when the dependencies are already resolved.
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
 * Mirrors the dispatcher, launcher and resolver factories in this package; only the deeplink type
 * it builds is different.
 */
public final class TripsDeeplinkRouterFactory implements Factory<TripBookingDetailsDeeplink> {
    private final Provider<ParameterResolver> deeplinkUseCaseProvider;
    private final Provider<NavigationRouter> navigatorProvider;
    private final Provider<GlobalValidator> trackingUseCaseProvider;
    private final Provider<MacroResolver> resolveUseCaseProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;
    private final Provider<ACGConfigurationRepository> configRepositoryProvider;
    /**
     * Eighth provider, not needed by TripsDeeplinkHandler; it is the last one resolved in get().
     */
    private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

    /**
     * Keeps the providers without calling them, so no dependency is created before get().
     */
    public TripsDeeplinkRouterFactory(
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
     * Static counterpart to the constructor; it adds no checks, so a null provider passes through
     * unnoticed until get() calls it.
     */
    public static TripsDeeplinkRouterFactory create(
            Provider<ParameterResolver> deeplinkUseCaseProvider,
            Provider<NavigationRouter> navigatorProvider,
            Provider<GlobalValidator> trackingUseCaseProvider,
            Provider<MacroResolver> resolveUseCaseProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
            Provider<ACGConfigurationRepository> configRepositoryProvider,
            Provider<MiniEventsLogger> miniEventsLoggerProvider) {
        // Passes the providers on in the constructor's exact order.
        return new TripsDeeplinkRouterFactory(deeplinkUseCaseProvider, navigatorProvider,
                trackingUseCaseProvider, resolveUseCaseProvider, schedulerProvider,
                analyticsLoggerProvider, configRepositoryProvider, miniEventsLoggerProvider);
    }

    /**
     * Parameters run resolver, navigator, validator, macro resolver, scheduler, analytics logger,
     * configuration repository, mini-events logger, the same order as the fields and create().
     */
    public static TripBookingDetailsDeeplink provide(ParameterResolver deeplinkUseCase,
            NavigationRouter navigator, GlobalValidator trackingUseCase,
            MacroResolver resolveUseCase,
            Scheduler scheduler,
            DeeplinkAnalyticsLogger analyticsLogger,
            ACGConfigurationRepository configRepository,
            MiniEventsLogger miniEventsLogger) {
        // Forwards every argument as received, with no reordering, defaults or null handling.
        return new TripBookingDetailsDeeplink(deeplinkUseCase, navigator,
                trackingUseCase, resolveUseCase,
                scheduler,
                analyticsLogger,
                configRepository,
                miniEventsLogger);
    }

    @Override
    public TripBookingDetailsDeeplink get() {
        // All eight providers are resolved on each call, left to right; if one throws, the rest
        // are skipped and nothing is constructed. Whether instances are shared across calls
        // depends on each provider's binding, not on this factory.
        return provide(deeplinkUseCaseProvider.get(), navigatorProvider.get(),
                trackingUseCaseProvider.get(), resolveUseCaseProvider.get(),
                schedulerProvider.get(),
                analyticsLoggerProvider.get(),
                configRepositoryProvider.get(),
                miniEventsLoggerProvider.get());
    }
}
