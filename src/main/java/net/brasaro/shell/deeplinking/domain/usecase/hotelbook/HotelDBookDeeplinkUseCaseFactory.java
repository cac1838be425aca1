/*
 * Dagger factory for HotelDBookDeeplinkUseCase, built from eight providers. It stores the
 * providers at construction. get() resolves each one and passes the values to newInstance, which
 * calls the use-case constructor and so returns a new instance per call. create builds the factory
 * in one static call, and newInstance lets a caller construct the use case directly from ready
 * values.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.di2.NavigationRouter;

/**
 * This class implements the Factory pattern conforming to the javax Provider interface.
 * It will provide instances of the HotelDBookDeeplinkUseCase, injecting its dependencies.
 **/
public final class HotelDBookDeeplinkUseCaseFactory implements Factory<HotelDBookDeeplinkUseCase> {
    /**
     * Beyond the providers the home factory uses, this factory also needs the legacy navigation
     * helper and a date formatter.
     */
    private final Provider<ParameterResolver> parameterResolverProvider;
    private final Provider<LegacyNavigationHelper> legacyNavigationHelperProvider;
    private final Provider<NavigationRouter> navigationRouterProvider;
    private final Provider<MacroResolver> macroResolverProvider;
    private final Provider<GlobalValidator> globalValidatorProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;
    private final Provider<DateFormatter> dateFormatterProvider;

    /**
     * Only stores the providers; no dependency is requested until get().
     */
    public HotelDBookDeeplinkUseCaseFactory(Provider<ParameterResolver> parameterResolverProvider, Provider<LegacyNavigationHelper> legacyNavigationHelperProvider, Provider<NavigationRouter> navigationRouterProvider, Provider<MacroResolver> macroResolverProvider, Provider<GlobalValidator> globalValidatorProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider, Provider<DateFormatter> dateFormatterProvider) {
        this.parameterResolverProvider = parameterResolverProvider;
        this.legacyNavigationHelperProvider = legacyNavigationHelperProvider;
        this.navigationRouterProvider = navigationRouterProvider;
        this.macroResolverProvider = macroResolverProvider;
        this.globalValidatorProvider = globalValidatorProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    /**
     * Returns a fresh factory on each call; no instance is shared between calls.
     */
    public static HotelDBookDeeplinkUseCaseFactory create(Provider<ParameterResolver> parameterResolverProvider, Provider<LegacyNavigationHelper> legacyNavigationHelperProvider, Provider<NavigationRouter> navigationRouterProvider, Provider<MacroResolver> macroResolverProvider, Provider<GlobalValidator> globalValidatorProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider, Provider<DateFormatter> dateFormatterProvider) {
        return new HotelDBookDeeplinkUseCaseFactory(parameterResolverProvider, legacyNavigationHelperProvider, navigationRouterProvider, macroResolverProvider, globalValidatorProvider, schedulerProvider, analyticsLoggerProvider, dateFormatterProvider);
    }

    /**
     * The order here is resolver, legacy helper, router, macro resolver, validator, scheduler,
     * logger, formatter. Placing the macro resolver before the validator differs from the home
     * factory, so arguments must follow this signature and not another factory's.
     */
    public static HotelDBookDeeplinkUseCase newInstance(ParameterResolver parameterResolver, LegacyNavigationHelper legacyNavigationHelper, NavigationRouter navigationRouter, MacroResolver macroResolver, GlobalValidator globalValidator, Scheduler workThread, DeeplinkAnalyticsLogger analyticsLogger, DateFormatter dateformatter) {
        return new HotelDBookDeeplinkUseCase(parameterResolver, legacyNavigationHelper, navigationRouter, macroResolver, globalValidator, workThread, analyticsLogger, dateformatter);
    }

    @Override
    public HotelDBookDeeplinkUseCase get() {
        // Pulls every provider anew on each call. The scheduler becomes the use case's work
        // thread, and the last value becomes its date formatter.
        return newInstance(parameterResolverProvider.get(), legacyNavigationHelperProvider.get(), navigationRouterProvider.get(), macroResolverProvider.get(), globalValidatorProvider.get(), schedulerProvider.get(), analyticsLoggerProvider.get(), dateFormatterProvider.get());
    }
}
