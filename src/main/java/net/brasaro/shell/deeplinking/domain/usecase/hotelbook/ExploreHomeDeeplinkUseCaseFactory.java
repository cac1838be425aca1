/*
 * Dagger Factory that builds ExploreHomeDeeplinkUseCase from six Providers. create wraps the
 * providers, and get() pulls one value from each and passes them to newInstance, which calls the
 * use case constructor directly.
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

public final class ExploreHomeDeeplinkUseCaseFactory implements Factory<ExploreHomeDeeplinkUseCase> {
    /**
     * Supplies the ParameterResolver that becomes the base class's fallback valueResolver.
     */
    private final Provider<ParameterResolver> valueResolverProvider;

    private final Provider<NavigationRouter> navigatorProvider;

    private final Provider<GlobalValidator> variantValidatorProvider;

    private final Provider<MacroResolver> parameterResolverProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;

    /**
     * Providers are only stored here; none is called until get().
     */
    public ExploreHomeDeeplinkUseCaseFactory(Provider<ParameterResolver> valueResolverProvider, Provider<NavigationRouter> navigatorProvider, Provider<GlobalValidator> variantValidatorProvider, Provider<MacroResolver> parameterResolverProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider) {
        this.valueResolverProvider = valueResolverProvider;
        this.navigatorProvider = navigatorProvider;
        this.variantValidatorProvider = variantValidatorProvider;
        this.parameterResolverProvider = parameterResolverProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static ExploreHomeDeeplinkUseCaseFactory create(Provider<ParameterResolver> valueResolverProvider, Provider<NavigationRouter> navigatorProvider, Provider<GlobalValidator> variantValidatorProvider, Provider<MacroResolver> parameterResolverProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider) {
        return new ExploreHomeDeeplinkUseCaseFactory(valueResolverProvider, navigatorProvider, variantValidatorProvider, parameterResolverProvider, schedulerProvider, analyticsLoggerProvider);
    }

    /**
     * Arguments follow the use case constructor's order: value resolver, navigator, variant
     * validator, parameter resolver, scheduler, logger. That order differs from the base class
     * constructor's, and the use case reorders them when it calls super.
     */
    public static ExploreHomeDeeplinkUseCase newInstance(ParameterResolver valueResolver, NavigationRouter navigator, GlobalValidator variantValidator, MacroResolver parameterResolver, Scheduler scheduler, DeeplinkAnalyticsLogger analyticsLogger) {
        return new ExploreHomeDeeplinkUseCase(valueResolver, navigator, variantValidator, parameterResolver, scheduler, analyticsLogger);
    }

    @Override
    public ExploreHomeDeeplinkUseCase get() {
        // Each call asks every provider again and constructs a new use case, so this factory
        // shares no instance between calls.
        return newInstance(valueResolverProvider.get(), navigatorProvider.get(), variantValidatorProvider.get(), parameterResolverProvider.get(), schedulerProvider.get(), analyticsLoggerProvider.get());
    }

}
