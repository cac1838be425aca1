/*
 * Builds TripsDeeplinkHandler objects for Dagger. The seven providers kept as fields match the
 * handler's constructor one to one; get() resolves them and calls provide(), which constructs the
 * handler with the navigator and configuration repository it uses to choose between the trips and
 * home screens. No handler is cached, so each get() makes a new one, and provide() can build one
 * directly from resolved dependencies.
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

/**
 * Unlike the other deeplink factories in this package, this one has no MiniEventsLogger provider,
 * because TripsDeeplinkHandler's constructor takes none.
 */
public final class TripsDeeplinkHandlerFactory implements Factory<TripsDeeplinkHandler> {
    private final Provider<ParameterResolver> deeplinkUseCaseProvider;
    private final Provider<NavigationRouter> navigatorProvider;
    private final Provider<GlobalValidator> trackingUseCaseProvider;
    private final Provider<MacroResolver> resolveUseCaseProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;
    private final Provider<ACGConfigurationRepository> configRepositoryProvider;

    /**
     * Stores the providers as given without calling them, so no dependency is created until get().
     */
    public TripsDeeplinkHandlerFactory(Provider<ParameterResolver> deeplinkUseCaseProvider,
            Provider<NavigationRouter> navigatorProvider,
            Provider<GlobalValidator> trackingUseCaseProvider,
            Provider<MacroResolver> resolveUseCaseProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
            Provider<ACGConfigurationRepository> configRepositoryProvider) {
        this.deeplinkUseCaseProvider = deeplinkUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackingUseCaseProvider = trackingUseCaseProvider;
        this.resolveUseCaseProvider = resolveUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor; it performs no validation, so a null provider is only
     * noticed when get() invokes it.
     */
    public static TripsDeeplinkHandlerFactory create(
            Provider<ParameterResolver> deeplinkUseCaseProvider,
            Provider<NavigationRouter> navigatorProvider,
            Provider<GlobalValidator> trackingUseCaseProvider,
            Provider<MacroResolver> resolveUseCaseProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
            Provider<ACGConfigurationRepository> configRepositoryProvider) {
        return new TripsDeeplinkHandlerFactory(deeplinkUseCaseProvider,
                navigatorProvider,
                trackingUseCaseProvider,
                resolveUseCaseProvider,
                schedulerProvider,
                analyticsLoggerProvider,
                configRepositoryProvider);
    }

    /**
     * Parameter order is resolver, navigator, validator, macro resolver, scheduler, analytics
     * logger, configuration repository, the same as TripsDeeplinkHandler's constructor.
     */
    public static TripsDeeplinkHandler provide(ParameterResolver deeplinkUseCase,
            NavigationRouter navigator, GlobalValidator trackingUseCase,
            MacroResolver resolveUseCase,
            Scheduler scheduler,
            DeeplinkAnalyticsLogger analyticsLogger,
            ACGConfigurationRepository configRepository) {
        // Arguments pass straight through in the handler's own order; the swap of macro resolver
        // and validator for the base class happens inside TripsDeeplinkHandler, not here.
        return new TripsDeeplinkHandler(deeplinkUseCase, navigator, trackingUseCase, resolveUseCase,
                scheduler, analyticsLogger,
                configRepository);
    }

    @Override
    public TripsDeeplinkHandler get() {
        // All seven providers are resolved on every call, in argument order; a throwing provider
        // aborts the call before the handler exists, leaving nothing half built.
        return provide(deeplinkUseCaseProvider.get(), navigatorProvider.get(),
                trackingUseCaseProvider.get(), resolveUseCaseProvider.get(), schedulerProvider.get(),
                analyticsLoggerProvider.get(),
                configRepositoryProvider.get());
    }
}
