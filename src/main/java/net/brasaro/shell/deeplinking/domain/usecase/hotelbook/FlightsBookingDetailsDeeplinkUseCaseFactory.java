/*
 * Dagger Factory for FlightsBookingDetailsDeeplinkUseCase. It keeps nine Providers, and get()
 * reads each one and passes the values to newInstance, which calls the use case constructor in
 * that constructor's own parameter order.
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

public final class FlightsBookingDetailsDeeplinkUseCaseFactory implements Factory<FlightsBookingDetailsDeeplinkUseCase> {
    /**
     * Supplies the ParameterResolver passed first to the use case.
     */
    private final Provider<ParameterResolver> valueResolverProvider;

    /**
     * Supplies the LegacyNavigationHelper that the use case receives as appSettings and uses to
     * open booking details.
     */
    private final Provider<LegacyNavigationHelper> bookingSourceProvider;

    /**
     * Supplies the GeoLookupDataHandler passed on to the flight search base class.
     */
    private final Provider<GeoLookupDataHandler> geoLookupProvider;

    private final Provider<PassengerConfigurationProvider> passengerConfigProvider;

    private final Provider<GlobalValidator> variantValidatorProvider;

    private final Provider<MacroResolver> parameterResolverProvider;

    /**
     * Supplies the scheduler on which the loaded page is handled and navigation runs.
     */
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;

    /**
     * Supplies the DateFormatter, passed as the last constructor argument.
     */
    private final Provider<DateFormatter> deeplinkConfigProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public FlightsBookingDetailsDeeplinkUseCaseFactory(Provider<ParameterResolver> valueResolverProvider, Provider<LegacyNavigationHelper> bookingSourceProvider, Provider<GeoLookupDataHandler> geoLookupProvider, Provider<PassengerConfigurationProvider> passengerConfigProvider, Provider<GlobalValidator> variantValidatorProvider, Provider<MacroResolver> parameterResolverProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider, Provider<DateFormatter> deeplinkConfigProvider) {
        this.valueResolverProvider = valueResolverProvider;
        this.bookingSourceProvider = bookingSourceProvider;
        this.geoLookupProvider = geoLookupProvider;
        this.passengerConfigProvider = passengerConfigProvider;
        this.variantValidatorProvider = variantValidatorProvider;
        this.parameterResolverProvider = parameterResolverProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.deeplinkConfigProvider = deeplinkConfigProvider;
    }

    /**
     * Static form of the constructor, with the same argument order.
     */
    public static FlightsBookingDetailsDeeplinkUseCaseFactory create(Provider<ParameterResolver> valueResolverProvider, Provider<LegacyNavigationHelper> bookingSourceProvider, Provider<GeoLookupDataHandler> geoLookupProvider, Provider<PassengerConfigurationProvider> passengerConfigProvider, Provider<GlobalValidator> variantValidatorProvider, Provider<MacroResolver> parameterResolverProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider, Provider<DateFormatter> deeplinkConfigProvider) {
        return new FlightsBookingDetailsDeeplinkUseCaseFactory(valueResolverProvider, bookingSourceProvider, geoLookupProvider, passengerConfigProvider, variantValidatorProvider, parameterResolverProvider, schedulerProvider, analyticsLoggerProvider, deeplinkConfigProvider);
    }

    /**
     * Parameters mirror the use case constructor. The use case itself passes them to its parent in
     * another order, with the DateFormatter moved to third place.
     */
    public static FlightsBookingDetailsDeeplinkUseCase newInstance(ParameterResolver valueResolver, LegacyNavigationHelper appSettings, GeoLookupDataHandler geoLookupDataHandler, PassengerConfigurationProvider passengerConfigurationProvider, GlobalValidator variantValidator, MacroResolver parameterResolver, Scheduler scheduler, DeeplinkAnalyticsLogger analyticsLogger, DateFormatter dateFormatter) {
        return new FlightsBookingDetailsDeeplinkUseCase(valueResolver, appSettings, geoLookupDataHandler, passengerConfigurationProvider, variantValidator, parameterResolver, scheduler, analyticsLogger, dateFormatter);
    }

    @Override
    public FlightsBookingDetailsDeeplinkUseCase get() {
        // Every call reads all nine providers afresh and builds a new use case. Provider values
        // are passed in the order newInstance expects, so adding a dependency means updating the
        // fields, the constructor, create, newInstance and this call together.
        return newInstance(valueResolverProvider.get(), bookingSourceProvider.get(), geoLookupProvider.get(), passengerConfigProvider.get(), variantValidatorProvider.get(), parameterResolverProvider.get(), schedulerProvider.get(), analyticsLoggerProvider.get(), deeplinkConfigProvider.get());
    }

}
