/*
 * Builds an ItineraryDetailsConverter through ResultsModule.provideItineraryManager from four
 * inputs: an ItineraryLegHelper, an ItineraryMerger, a TextMeasurer and a RouteHappyConverter. The
 * first three are the types ConfigFactory, RepositoryFactory and ContextServiceFactory produce,
 * and the result is a type BookingPresenterFactory takes. get() resolves the four providers in
 * order and passes them to the static provideDataSource, which rejects a null result.
 */
package net.brasaro.go.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactory implements Factory<net.brasaro.go.bookingdetails.itinerary.ItineraryDetailsConverter> {
    private final ResultsModule component;
    /**
     * Supplies the ItineraryLegHelper under the name dataSourceProvider; first module argument.
     */
    private final javax.inject.Provider<net.brasaro.go.bookingdetails.itinerary.ItineraryLegHelper> dataSourceProvider;
    /**
     * Supplies the ItineraryMerger under the name serviceProvider; second module argument.
     */
    private final javax.inject.Provider<net.brasaro.go.bookingdetails.itinerary.ItineraryMerger> serviceProvider;
    /**
     * Supplies the TextMeasurer under the name settingsProvider; third module argument.
     */
    private final javax.inject.Provider<net.brasaro.go.booking.TextMeasurer> settingsProvider;
    /**
     * Supplies the RouteHappyConverter under the name configRepositoryProvider; fourth module
     * argument.
     */
    private final javax.inject.Provider<net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter> configRepositoryProvider;

    public DataSourceFactory(ResultsModule component,
                             javax.inject.Provider<net.brasaro.go.bookingdetails.itinerary.ItineraryLegHelper> dataSourceProvider,
                             javax.inject.Provider<net.brasaro.go.bookingdetails.itinerary.ItineraryMerger> serviceProvider,
                             javax.inject.Provider<net.brasaro.go.booking.TextMeasurer> settingsProvider,
                             javax.inject.Provider<net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter> configRepositoryProvider) {
        this.component = component;
        this.dataSourceProvider = dataSourceProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static DataSourceFactory create(ResultsModule component,
                                           javax.inject.Provider<net.brasaro.go.bookingdetails.itinerary.ItineraryLegHelper> dataSourceProvider,
                                           javax.inject.Provider<net.brasaro.go.bookingdetails.itinerary.ItineraryMerger> serviceProvider,
                                           javax.inject.Provider<net.brasaro.go.booking.TextMeasurer> settingsProvider,
                                           javax.inject.Provider<net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter> configRepositoryProvider) {
        return new DataSourceFactory(component,
                dataSourceProvider,
                serviceProvider,
                settingsProvider,
                configRepositoryProvider);
    }

    public static net.brasaro.go.bookingdetails.itinerary.ItineraryDetailsConverter provideDataSource(
        ResultsModule instance,
        net.brasaro.go.bookingdetails.itinerary.ItineraryLegHelper dataSource,
        net.brasaro.go.bookingdetails.itinerary.ItineraryMerger service,
        net.brasaro.go.booking.TextMeasurer settings,
        net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter configRepository) {
        // The parameters are named dataSource, service, settings and configRepository here, but
        // they are passed on in the order they were received.
        net.brasaro.go.bookingdetails.itinerary.ItineraryDetailsConverter proxyResult = instance.provideItineraryManager(
            dataSource,
            service,
            settings,
            configRepository);
        // Throws NullPointerException if provideItineraryManager returned null; the four inputs
        // themselves are not null-checked.
        Preconditions.checkNotNullFromProvides(proxyResult);
        return (net.brasaro.go.bookingdetails.itinerary.ItineraryDetailsConverter) proxyResult;
    }

    @Override
    public net.brasaro.go.bookingdetails.itinerary.ItineraryDetailsConverter get() {
        // The providers are resolved left to right, so an exception from the ItineraryLegHelper
        // provider prevents the other three lookups; every call repeats all four.
        return provideDataSource(component, dataSourceProvider.get(), serviceProvider.get(), settingsProvider.get(), configRepositoryProvider.get());
    }
}
