/*
 * Assembles a FlightsConfigNavigationParamMapper from seven dependencies: the TripTypeMapper and
 * CabinClassMapper from RouteMapperFactory and ScreenMapperFactory, the
 * DetailedFlightLegToLegMapper that CompositeMapperFactory builds, a polling data handler, a
 * regional domain store, a SortFilterViewModel and a passenger configuration provider. It sits at
 * the top of this package's mapper chain, since the leg mapper it receives depends in turn on the
 * segment, layover, airport, date and day-change mappers. get() resolves all seven providers and
 * forwards them to newInstance in constructor order.
 */
package net.brasaro.flights.config.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.networking.conductor.headers.regionaldomain.RegionalDomainStore;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;

public final class ViewStateFactory implements Factory<FlightsConfigNavigationParamMapper> {
    private final Provider<DetailedFlightLegToLegMapper> modelProvider;
    private final Provider<PassengerConfigurationProvider> passengerProvider;
    private final Provider<FlightsPollingDataHandler> pollingProvider;
    private final Provider<RegionalDomainStore> domainStoreProvider;
    private final Provider<SortFilterViewModel> sortFilterProvider;
    private final Provider<TripTypeMapper> clientProvider;
    private final Provider<CabinClassMapper> configProvider;

    /**
     * The constructor order is trip type, leg mapper, polling handler, domain store,
     * SortFilterViewModel, passenger, cabin class; create and newInstance repeat this order, while
     * the field names do not follow it.
     */
    public ViewStateFactory(Provider<TripTypeMapper> clientProvider2, Provider<DetailedFlightLegToLegMapper> modelProvider2, Provider<FlightsPollingDataHandler> pollingProvider2, Provider<RegionalDomainStore> domainStoreProvider2, Provider<SortFilterViewModel> sortFilterProvider2, Provider<PassengerConfigurationProvider> passengerProvider2, Provider<CabinClassMapper> configProvider2) {
        this.clientProvider = clientProvider2;
        this.modelProvider = modelProvider2;
        this.pollingProvider = pollingProvider2;
        this.domainStoreProvider = domainStoreProvider2;
        this.sortFilterProvider = sortFilterProvider2;
        this.passengerProvider = passengerProvider2;
        this.configProvider = configProvider2;
    }

    @Override
    public FlightsConfigNavigationParamMapper get() {
        // Providers are called left to right, so the TripTypeMapper provider runs first and the
        // CabinClassMapper provider last; if one fails, the providers after it are skipped.
        return newInstance(this.clientProvider.get(), this.modelProvider.get(), this.pollingProvider.get(), this.domainStoreProvider.get(), this.sortFilterProvider.get(), this.passengerProvider.get(), this.configProvider.get());
    }

    public static ViewStateFactory create(Provider<TripTypeMapper> clientProvider2, Provider<DetailedFlightLegToLegMapper> modelProvider2, Provider<FlightsPollingDataHandler> pollingProvider2, Provider<RegionalDomainStore> domainStoreProvider2, Provider<SortFilterViewModel> sortFilterProvider2, Provider<PassengerConfigurationProvider> passengerProvider2, Provider<CabinClassMapper> configProvider2) {
        return new ViewStateFactory(clientProvider2, modelProvider2, pollingProvider2, domainStoreProvider2, sortFilterProvider2, passengerProvider2, configProvider2);
    }

    public static FlightsConfigNavigationParamMapper newInstance(TripTypeMapper client, DetailedFlightLegToLegMapper model, FlightsPollingDataHandler polling, RegionalDomainStore domainStore, SortFilterViewModel sortFilter, PassengerConfigurationProvider passenger, CabinClassMapper config) {
        return new FlightsConfigNavigationParamMapper(client, model, polling, domainStore, sortFilter, passenger, config);
    }
}
