/*
 * Supplies BookingDetailsMapper instances to a Dagger graph from five dependency providers. The
 * constructor and create only store the providers; each get() call resolves all five and passes
 * them to newInstance, which calls the mapper's constructor. Field names do not match the types
 * they provide, so go by the Provider type parameters when wiring.
 */
package net.brasaro.go.booking;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.bookingdetails.factory.CabinClassMapper;
import net.brasaro.go.bookingdetails.factory.DetailedFlightLegMapper;
import net.brasaro.go.bookingdetails.factory.TripTypeMapper;

public final class BookingPresenterFactory implements Factory<BookingDetailsMapper> {
    /**
     * Providers are kept unresolved, so whether dependencies are shared between mappers depends on
     * how each provider is scoped.
     */
    private final Provider<GeoLookupDataHandler> geoLookupDataHandler;
    private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;
    private final Provider<DetailedFlightLegMapper> bookingDataProvider;
    private final Provider<TripTypeMapper> bookingHelper;
    private final Provider<CabinClassMapper> priceProvider;

    public BookingPresenterFactory(Provider<GeoLookupDataHandler> geoLookupDataHandler, Provider<PassengerConfigurationProvider> passengerConfigurationProvider, Provider<DetailedFlightLegMapper> bookingDataProvider, Provider<TripTypeMapper> bookingHelper, Provider<CabinClassMapper> priceProvider) {
        this.geoLookupDataHandler = geoLookupDataHandler;
        this.passengerConfigurationProvider = passengerConfigurationProvider;
        this.bookingDataProvider = bookingDataProvider;
        this.bookingHelper = bookingHelper;
        this.priceProvider = priceProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static BookingPresenterFactory create(Provider<GeoLookupDataHandler> geoLookupDataHandler, Provider<PassengerConfigurationProvider> passengerConfigurationProvider, Provider<DetailedFlightLegMapper> bookingDataProvider, Provider<TripTypeMapper> bookingHelper, Provider<CabinClassMapper> priceProvider) {
        return new BookingPresenterFactory(geoLookupDataHandler, passengerConfigurationProvider, bookingDataProvider, bookingHelper, priceProvider);
    }

    /**
     * Builds a mapper from already-resolved dependencies without going through any provider; the
     * argument order follows BookingDetailsMapper's constructor.
     */
    public static BookingDetailsMapper newInstance(GeoLookupDataHandler geoLookupDataHandler, PassengerConfigurationProvider passengerConfigurationProvider, DetailedFlightLegMapper bookingDataProvider, TripTypeMapper bookingHelper, CabinClassMapper priceProvider) {
        return new BookingDetailsMapper(geoLookupDataHandler, passengerConfigurationProvider, bookingDataProvider, bookingHelper, priceProvider);
    }

    @Override
    public BookingDetailsMapper get() {
        // Builds a new mapper on every call and calls get() on each of the five providers in
        // constructor order.
        return newInstance(geoLookupDataHandler.get(), passengerConfigurationProvider.get(), bookingDataProvider.get(), bookingHelper.get(), priceProvider.get());
    }

}
