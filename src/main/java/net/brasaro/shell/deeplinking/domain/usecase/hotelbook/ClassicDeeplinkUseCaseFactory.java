/*
 * A Dagger factory that builds a ClassicDeeplinkUseCase from six providers. The constructor, or
 * create(), stores the providers. Each get() call then takes one value from every provider and
 * passes them to newInstance, which runs the use case constructor.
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

public final class ClassicDeeplinkUseCaseFactory implements Factory<ClassicDeeplinkUseCase> {
    /**
     * Fields pair with constructor arguments by position, not by name: useCaseProvider holds the
     * ParameterResolver provider, handlerProvider the NavigationRouter, routerProvider the
     * GlobalValidator and configProvider the MacroResolver.
     */
    private final Provider<ParameterResolver> useCaseProvider;
    private final Provider<NavigationRouter> handlerProvider;
    private final Provider<GlobalValidator> routerProvider;
    private final Provider<MacroResolver> configProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<DeeplinkAnalyticsLogger> loggerProvider;

    public ClassicDeeplinkUseCaseFactory(Provider<ParameterResolver> parameterResolverProvider, Provider<NavigationRouter> navigationRouterProvider, Provider<GlobalValidator> parameterValidatorProvider, Provider<MacroResolver> macroResolverProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider) {
        this.useCaseProvider = parameterResolverProvider;
        this.handlerProvider = navigationRouterProvider;
        this.routerProvider = parameterValidatorProvider;
        this.configProvider = macroResolverProvider;
        this.schedulerProvider = schedulerProvider;
        this.loggerProvider = analyticsLoggerProvider;
    }

    /**
     * Static entry point that matches the constructor. It does no checks, so a null provider only
     * shows up as a NullPointerException when get() calls it.
     */
    public static ClassicDeeplinkUseCaseFactory create(Provider<ParameterResolver> parameterResolverProvider, Provider<NavigationRouter> navigationRouterProvider, Provider<GlobalValidator> parameterValidatorProvider, Provider<MacroResolver> macroResolverProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider) {
        return new ClassicDeeplinkUseCaseFactory(parameterResolverProvider, navigationRouterProvider, parameterValidatorProvider, macroResolverProvider, schedulerProvider, analyticsLoggerProvider);
    }

    /**
     * Builds the use case straight from dependencies that are already resolved, skipping the
     * providers. get() also ends here, so both paths share one constructor call.
     */
    public static ClassicDeeplinkUseCase newInstance(ParameterResolver parameterResolver, NavigationRouter navigationRouter, GlobalValidator parameterValidator, MacroResolver macroResolver, Scheduler scheduler, DeeplinkAnalyticsLogger analyticsLogger) {
        return new ClassicDeeplinkUseCase(parameterResolver, navigationRouter, parameterValidator, macroResolver, scheduler, analyticsLogger);
    }

    @Override // javax.inject.Provider
    public ClassicDeeplinkUseCase get() {
        // Providers are read in the order of the use case constructor's parameters. Each get()
        // builds a new ClassicDeeplinkUseCase; whether the dependencies inside it are shared
        // depends on how each provider is scoped.
        return newInstance(useCaseProvider.get(), handlerProvider.get(), routerProvider.get(), configProvider.get(), schedulerProvider.get(), loggerProvider.get());
    }
}
