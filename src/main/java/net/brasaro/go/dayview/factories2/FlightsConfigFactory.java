/*
 * Supplies an ItineraryFareFamiliesChecker made by DayViewModule2.createFlightsConfig from a
 * search-config resolver, a passenger configuration provider and a ShowConfigEventRepository.
 * get() resolves the three providers in that order and passes them to the static provideInstance,
 * which calls the module and rejects a null result. The checker is the type
 * DayViewPresenterFactory2 takes through its flightsConfigProvider field.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.sydeVex.ShowConfigEventRepository;
import net.brasaro.flights.config.contract.search.SearchConfigResolver;
import net.brasaro.flights.config.providers2.ItineraryFareFamiliesChecker;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;

public final class FlightsConfigFactory implements Factory<ItineraryFareFamiliesChecker> {
    private final DayViewModule2 module;
    private final Provider<SearchConfigResolver> searchConfigResolver;
    private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;
    /**
     * Resolved last in get(), so it is not requested if either earlier provider throws.
     */
    private final Provider<ShowConfigEventRepository> showConfigEventRepository;

    public FlightsConfigFactory(DayViewModule2 module, Provider<SearchConfigResolver> searchConfigResolver, Provider<PassengerConfigurationProvider> passengerConfigurationProvider, Provider<ShowConfigEventRepository> showConfigEventRepository) {
        this.module = module;
        this.searchConfigResolver = searchConfigResolver;
        this.passengerConfigurationProvider = passengerConfigurationProvider;
        this.showConfigEventRepository = showConfigEventRepository;
    }

    public static FlightsConfigFactory create(DayViewModule2 module, Provider<SearchConfigResolver> searchConfigResolver, Provider<PassengerConfigurationProvider> passengerConfigurationProvider, Provider<ShowConfigEventRepository> showConfigEventRepository) {
        return new FlightsConfigFactory(module, searchConfigResolver, passengerConfigurationProvider, showConfigEventRepository);
    }

    public static ItineraryFareFamiliesChecker provideInstance(DayViewModule2 module, SearchConfigResolver searchConfigResolver, PassengerConfigurationProvider passengerConfigurationProvider, ShowConfigEventRepository showConfigEventRepository) {
        // The module method's name differs from the returned type; the binding follows the
        // ItineraryFareFamiliesChecker return type, and provideInstance adds only the null check.
        ItineraryFareFamiliesChecker checker = module.createFlightsConfig(searchConfigResolver, passengerConfigurationProvider, showConfigEventRepository);
        // fails if the module returned null
        Preconditions.checkNotNullFromProvides(checker);
        return checker;
    }

    @Override
    public ItineraryFareFamiliesChecker get() {
        return provideInstance(module, searchConfigResolver.get(), passengerConfigurationProvider.get(), showConfigEventRepository.get());
    }
}
