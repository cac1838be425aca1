/*
 * Dagger factory that builds FlightsDayViewDeeplinkUseCase from nine injected providers. The
 * providers are stored at construction. Each get() call pulls one value from every provider and
 * passes them to newInstance, which calls the use-case constructor, so every call yields a new use
 * case. create is the static way to build the factory itself, and newInstance builds the use case
 * from ready values without providers.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;

/**
 * This class implements the Factory pattern conforming to the javax Provider interface.
 * It will provide instances of the FlightsDayViewDeeplinkUseCase, injecting its dependencies.
 **/
public final class FlightsDayViewDeeplinkUseCaseFactory implements Factory<FlightsDayViewDeeplinkUseCase> {
    /**
     * There is one provider per use-case constructor argument, and none is resolved until get()
     * runs.
     */
    private final Provider<ParameterResolver> parameterResolverProvider;
    private final Provider<LegacyNavigationHelper> legacyNavigationHelperProvider;
    private final Provider<GeoLookupDataHandler> geoLookupProvider;
    private final Provider<PassengerConfigurationProvider> passengerConfigProvider;
    private final Provider<GlobalValidator> globalValidatorProvider;
    private final Provider<MacroResolver> macroResolverProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;
    private final Provider<DateFormatter> dateFormatterProvider;

    /**
     * Stores the providers without calling them, so no dependency is created when the factory is
     * built.
     */
    public FlightsDayViewDeeplinkUseCaseFactory(Provider<ParameterResolver> parameterResolverProvider, Provider<LegacyNavigationHelper> legacyNavigationHelperProvider, Provider<GeoLookupDataHandler> geoLookupProvider, Provider<PassengerConfigurationProvider> passengerConfigProvider, Provider<GlobalValidator> globalValidatorProvider, Provider<MacroResolver> macroResolverProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider, Provider<DateFormatter> dateFormatterProvider) {
        this.parameterResolverProvider = parameterResolverProvider;
        this.legacyNavigationHelperProvider = legacyNavigationHelperProvider;
        this.geoLookupProvider = geoLookupProvider;
        this.passengerConfigProvider = passengerConfigProvider;
        this.globalValidatorProvider = globalValidatorProvider;
        this.macroResolverProvider = macroResolverProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    /**
     * Returns a new factory over the given providers; no factory instance is cached or reused.
     */
    public static FlightsDayViewDeeplinkUseCaseFactory create(Provider<ParameterResolver> parameterResolverProvider, Provider<LegacyNavigationHelper> legacyNavigationHelperProvider, Provider<GeoLookupDataHandler> geoLookupProvider, Provider<PassengerConfigurationProvider> passengerConfigProvider, Provider<GlobalValidator> globalValidatorProvider, Provider<MacroResolver> macroResolverProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider, Provider<DateFormatter> dateFormatterProvider) {
        return new FlightsDayViewDeeplinkUseCaseFactory(parameterResolverProvider, legacyNavigationHelperProvider, geoLookupProvider, passengerConfigProvider, globalValidatorProvider, macroResolverProvider, schedulerProvider, analyticsLoggerProvider, dateFormatterProvider);
    }

    /**
     * The argument order matches the use-case constructor, with the scheduler, analytics logger
     * and date formatter last. The use case itself then reorders them for its parent, so callers
     * must follow this signature.
     */
    public static FlightsDayViewDeeplinkUseCase newInstance(ParameterResolver parameterResolver, LegacyNavigationHelper legacyNavigationHelper, GeoLookupDataHandler geoLookupDataHandler, PassengerConfigurationProvider passengerConfigurationProvider, GlobalValidator globalValidator, MacroResolver macroResolver, Scheduler workThread, DeeplinkAnalyticsLogger analyticsLogger, DateFormatter dateformatter) {
        return new FlightsDayViewDeeplinkUseCase(parameterResolver, legacyNavigationHelper, geoLookupDataHandler, passengerConfigurationProvider, globalValidator, macroResolver, workThread, analyticsLogger, dateformatter);
    }

    @Override
    public FlightsDayViewDeeplinkUseCase get() {
        // Each provider is asked again on every call. Whether dependencies are shared across use
        // cases therefore depends on how each provider is bound. The scheduler value becomes the
        // use case's work thread.
        return newInstance(parameterResolverProvider.get(), legacyNavigationHelperProvider.get(), geoLookupProvider.get(), passengerConfigProvider.get(), globalValidatorProvider.get(), macroResolverProvider.get(), schedulerProvider.get(), analyticsLoggerProvider.get(), dateFormatterProvider.get());
    }
}
