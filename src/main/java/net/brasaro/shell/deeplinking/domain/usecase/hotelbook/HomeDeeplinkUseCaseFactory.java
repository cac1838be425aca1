/*
 * Dagger factory for HomeDeeplinkUseCase. It keeps six providers from construction. Each get()
 * resolves all of them in constructor order and hands them to newInstance, which builds a new use
 * case per call. The static create builds the factory, and newInstance builds the use case from
 * ready values.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.di2.NavigationRouter;

/**
 * This class implements the Factory pattern conforming to the javax Provider interface.
 * It will provide instances of the HomeDeeplinkUseCase, injecting its dependencies.
 **/
public final class HomeDeeplinkUseCaseFactory implements Factory<HomeDeeplinkUseCase> {
    /**
     * These stay unresolved until get(). The navigation router is what the use case later uses to
     * open the home screen.
     */
    private final Provider<ParameterResolver> parameterResolverProvider;
    private final Provider<NavigationRouter> navigationRouterProvider;
    private final Provider<GlobalValidator> globalValidatorProvider;
    private final Provider<MacroResolver> macroResolverProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;

    /**
     * Only assigns the fields; nothing is requested from any provider here.
     */
    public HomeDeeplinkUseCaseFactory(Provider<ParameterResolver> parameterResolverProvider, Provider<NavigationRouter> navigationRouterProvider, Provider<GlobalValidator> globalValidatorProvider, Provider<MacroResolver> macroResolverProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider) {
        this.parameterResolverProvider = parameterResolverProvider;
        this.navigationRouterProvider = navigationRouterProvider;
        this.globalValidatorProvider = globalValidatorProvider;
        this.macroResolverProvider = macroResolverProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Builds a new factory over the given providers; nothing is cached.
     */
    public static HomeDeeplinkUseCaseFactory create(Provider<ParameterResolver> parameterResolverProvider, Provider<NavigationRouter> navigationRouterProvider, Provider<GlobalValidator> globalValidatorProvider, Provider<MacroResolver> macroResolverProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider) {
        return new HomeDeeplinkUseCaseFactory(parameterResolverProvider, navigationRouterProvider, globalValidatorProvider, macroResolverProvider, schedulerProvider, analyticsLoggerProvider);
    }

    /**
     * The arguments go straight to the use-case constructor in the same order: resolver, router,
     * validator, macro resolver, scheduler, logger.
     */
    public static HomeDeeplinkUseCase newInstance(ParameterResolver parameterResolver, NavigationRouter navigationRouter, GlobalValidator globalValidator, MacroResolver macroResolver, Scheduler workThread, DeeplinkAnalyticsLogger analyticsLogger) {
        return new HomeDeeplinkUseCase(parameterResolver, navigationRouter, globalValidator, macroResolver, workThread, analyticsLogger);
    }

    @Override
    public HomeDeeplinkUseCase get() {
        // Every call asks each provider again. Repeated calls give separate use cases whose
        // dependencies are only as shared as the provider bindings make them.
        return newInstance(parameterResolverProvider.get(), navigationRouterProvider.get(), globalValidatorProvider.get(), macroResolverProvider.get(), schedulerProvider.get(), analyticsLoggerProvider.get());
    }
}
