/*
 * Builds CanIGoMapNavigationDeeplink instances for a Dagger graph by taking six dependencies from
 * providers and passing them to the handler's constructor. The providers are given once, to create
 * or the constructor. Each later get() resolves every provider again and calls newInstance, so no
 * handler is cached here. newInstance is the single place the handler constructor is called.
 * Changing that constructor's parameter list therefore means updating the fields, the constructor,
 * create, get and newInstance together.
 */
package net.brasaro.canigo.deeplink;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.di2.NavigationRouter;

public final class DeeplinkHandlerFactory implements Factory<CanIGoMapNavigationDeeplink> {
    private final Provider<ParameterResolver> parameterResolverProvider;

    private final Provider<NavigationRouter> routerProvider;

    private final Provider<GlobalValidator> globalValidatorProvider;

    /**
     * Supplies the MacroResolver that newInstance passes to the handler as its fourth constructor
     * argument.
     */
    private final Provider<MacroResolver> uriProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<DeeplinkAnalyticsLogger> loggerProvider;

    public DeeplinkHandlerFactory(Provider<ParameterResolver> parameterResolverProvider, Provider<NavigationRouter> routerProvider, Provider<GlobalValidator> globalValidatorProvider, Provider<MacroResolver> uriProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> loggerProvider) {
        this.parameterResolverProvider = parameterResolverProvider;
        this.routerProvider = routerProvider;
        this.globalValidatorProvider = globalValidatorProvider;
        this.uriProvider = uriProvider;
        this.schedulerProvider = schedulerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public CanIGoMapNavigationDeeplink get() {
        // Java evaluates these six get() calls left to right, so dependencies are resolved in the
        // order written. Each call queries its provider again, so the provider's scoping decides
        // whether the handler shares instances with other consumers.
        return newInstance(parameterResolverProvider.get(), routerProvider.get(), globalValidatorProvider.get(), uriProvider.get(), schedulerProvider.get(), loggerProvider.get());
    }

    public static DeeplinkHandlerFactory create(Provider<ParameterResolver> parameterResolverProvider, Provider<NavigationRouter> routerProvider, Provider<GlobalValidator> globalValidatorProvider, Provider<MacroResolver> uriProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> loggerProvider) {
        return new DeeplinkHandlerFactory(parameterResolverProvider, routerProvider, globalValidatorProvider, uriProvider, schedulerProvider, loggerProvider);
    }

    /**
     * Arguments are forwarded in the order they arrive, with no null check. This differs from the
     * module-backed factories, which reject a null result.
     */
    public static CanIGoMapNavigationDeeplink newInstance(ParameterResolver parameterResolver, NavigationRouter router, GlobalValidator globalValidator, MacroResolver uri, Scheduler scheduler, DeeplinkAnalyticsLogger logger) {
        return new CanIGoMapNavigationDeeplink(parameterResolver, router, globalValidator, uri, scheduler, logger);
    }
}
