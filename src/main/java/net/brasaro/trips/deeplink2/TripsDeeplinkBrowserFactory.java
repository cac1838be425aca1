/*
 * Builds TripIdDeeplink objects for Dagger. One Provider per constructor dependency is stored as a
 * field, and get() resolves every provider and hands the results to the static provide(), which
 * calls the TripIdDeeplink constructor. create() wraps a set of providers in a new factory, and
 * provide() can be called on its own when the dependencies are already resolved. The factory never
 * keeps a built object, so each get() returns a new TripIdDeeplink.
 */
package net.brasaro.trips.deeplink2;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.di2.NavigationRouter;

public final class TripsDeeplinkBrowserFactory implements Factory<TripIdDeeplink> {
    /**
     * Each provider field is assigned once in the constructor and read only in get(); none is
     * null-checked, so a null provider fails only when get() runs.
     */
    private final Provider<ParameterResolver> deeplinkUseCaseProvider;
    private final Provider<GlobalValidator> trackingUseCaseProvider;
    private final Provider<MacroResolver> resolveUseCaseProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;
    private final Provider<NavigationRouter> navigatorProvider;
    private final Provider<ACGConfigurationRepository> configRepositoryProvider;

    /**
     * Only stores the providers and resolves none of them, so building the factory creates no
     * dependency; the cost and any failure move to get().
     */
    public TripsDeeplinkBrowserFactory(
            Provider<ParameterResolver> deeplinkUseCaseProvider,
            Provider<GlobalValidator> trackingUseCaseProvider,
            Provider<MacroResolver> resolveUseCaseProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
            Provider<NavigationRouter> navigatorProvider,
            Provider<ACGConfigurationRepository> configRepositoryProvider) {
        this.deeplinkUseCaseProvider = deeplinkUseCaseProvider;
        this.trackingUseCaseProvider = trackingUseCaseProvider;
        this.resolveUseCaseProvider = resolveUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.navigatorProvider = navigatorProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor with the same parameter order; it adds no checks and no
     * caching, so two calls give two independent factories.
     */
    public static TripsDeeplinkBrowserFactory create(
            Provider<ParameterResolver> deeplinkUseCaseProvider,
            Provider<GlobalValidator> trackingUseCaseProvider,
            Provider<MacroResolver> resolveUseCaseProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
            Provider<NavigationRouter> navigatorProvider,
            Provider<ACGConfigurationRepository> configRepositoryProvider) {
        return new TripsDeeplinkBrowserFactory(deeplinkUseCaseProvider,
                trackingUseCaseProvider,
                resolveUseCaseProvider,
                schedulerProvider,
                analyticsLoggerProvider,
                navigatorProvider,
                configRepositoryProvider);
    }

    /**
     * Parameters follow TripIdDeeplink's constructor order, with the navigator sixth and the
     * configuration repository last; the other trips deeplink factories here put the navigator
     * second.
     */
    public static TripIdDeeplink provide(ParameterResolver deeplinkUseCase,
            GlobalValidator trackingUseCase,
            MacroResolver resolveUseCase, Scheduler scheduler,
            DeeplinkAnalyticsLogger analyticsLogger, NavigationRouter navigator,
            ACGConfigurationRepository acgConfig) {
        return new TripIdDeeplink(deeplinkUseCase, trackingUseCase, resolveUseCase, scheduler,
                analyticsLogger, navigator, acgConfig);
    }

    @Override
    public TripIdDeeplink get() {
        // Arguments are evaluated left to right, so the providers are asked in field order; if one
        // throws, the later ones are never called and no deeplink is built.
        return provide(deeplinkUseCaseProvider.get(), trackingUseCaseProvider.get(),
                resolveUseCaseProvider.get(),
                schedulerProvider.get(), analyticsLoggerProvider.get(), navigatorProvider.get(),
                configRepositoryProvider.get());
    }
}
