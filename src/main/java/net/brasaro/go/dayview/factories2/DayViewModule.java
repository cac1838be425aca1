/*
 * Module that builds the day view's sort/filter and itinerary-mapping objects. The second
 * constructor stores excluded airlines, deep-link filter parameters and two flags.
 * provideFilterOptions and provideSortFilterConfiguration later read these values to preset
 * filters. The no-argument constructor leaves the fields null or false, so those methods then
 * return providers that keep their defaults. The remaining methods wire collaborators together:
 * provideSearchState feeds provideSearchController, and provideSearchMediator wraps that result.
 * Each method creates a new object per call.
 */
package net.brasaro.go.dayview.factories2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.util.LinkedHashSet;
import java.util.Set;

import net.brasaro.app.entity.common.deeplink.FlightsDayViewFilterParameters;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.model.sortfilter.DayViewItineraryProcessor;
import net.brasaro.go.dayview.model.sortfilter.PersistentFiltersHolder;
import net.brasaro.go.dayview.model.sortfilter.PersistentFiltersStore;
import net.brasaro.go.dayview.model.sortfilter.SortAndFilterPersistentFilters;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfigurationDeserializer;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfigurationSerializer;
import net.brasaro.go.dayview.model.sortfilter.SortFilterInitialConfigurationProvider;
import net.brasaro.go.dayview.model.sortfilter.SortFilterInitialConfigurationProviderImpl;
import net.brasaro.go.dayview.model.sortfilter.SortFilterMediatorImpl;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.model.sortfilter.SortOptionsProvider;
import net.brasaro.go.dayview.pojo.DayViewItineraryFactory;
import net.brasaro.go.dayview.util.injection.AggregatorsProvider;
import net.brasaro.go.dayview.util.injection.DayViewItineraryMapper;
import net.brasaro.go.dayview.util.injection.StatefulItineraryMapper;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class DayViewModule {

    /**
     * Deep-link filter values. When null, no airport, duration or time constraints are applied.
     */
    private FlightsDayViewFilterParameters filterParameters;
    /**
     * When non-null, this set is passed to setExcludedAirlines.
     */
    private Set<String> selectedFilters;
    /**
     * When true, the configuration provider is limited to direct flights. When false, its default
     * is left untouched.
     */
    private boolean filtersEnabled;
    /**
     * When true, both the persistent filter store and the configuration provider receive a
     * SortAndFilterPersistentFilters(true).
     */
    private boolean defaultFilterEnabled;

    public DayViewModule() {
    }

    /**
     * Creates a new store each call. It is seeded with SortAndFilterPersistentFilters(true) only
     * when defaultFilterEnabled is set; otherwise it keeps its own initial state.
     */
    PersistentFiltersHolder provideFilterOptions() {
        PersistentFiltersStore sortFilterSettings = new PersistentFiltersStore();
        if (defaultFilterEnabled) {
            sortFilterSettings.setPersistentFilters(new SortAndFilterPersistentFilters(true));
        }
        return sortFilterSettings;
    }

    AggregatorsProvider provideFilterHandler() {
        return new AggregatorsProvider();
    }

    DayViewItineraryFactory provideSearchState() {
        return new DayViewItineraryFactory();
    }

    /**
     * Combines the itinerary factory, passenger configuration and aggregators provider into a
     * mapper. provideSearchMediator takes this mapper as its input.
     */
    DayViewItineraryMapper provideSearchController(DayViewItineraryFactory searchState, PassengerConfigurationProvider passengerConfigProvider, AggregatorsProvider callback) {
        return new DayViewItineraryMapper(searchState, passengerConfigProvider, callback);
    }

    /**
     * Registers the SortFilterConfiguration serializer and deserializer on a new ObjectMapper, so
     * the provider can convert that type to and from JSON. The provider is built with shared
     * preferences, and then the constructor-supplied filters are laid over it.
     */
    SortFilterInitialConfigurationProvider provideSortFilterConfiguration(Context context, SharedPreferencesProvider sharedPreferencesProvider,
                                                                          DayViewConfiguration dayViewConfig, DayViewACGConfigurationRepository configuration, PersistentFiltersHolder persistentFiltersHolder) {
        ObjectMapper objectMapper = new ObjectMapper();
        SimpleModule module = new SimpleModule();
        module.addSerializer(SortFilterConfiguration.class, new SortFilterConfigurationSerializer());
        module.addDeserializer(SortFilterConfiguration.class, new SortFilterConfigurationDeserializer());
        objectMapper.registerModule(module);

        SortFilterInitialConfigurationProviderImpl provider = new SortFilterInitialConfigurationProviderImpl(context, sharedPreferencesProvider,
                dayViewConfig, objectMapper, configuration);
        // Each override below applies only when its source is non-null, so missing deep-link
        // values leave the provider's defaults in place.
        if (selectedFilters != null) {
            provider.setExcludedAirlines(selectedFilters);
        }
        if (filterParameters != null) {
            if (filterParameters.getAirports() != null) {
                // The list is copied into a LinkedHashSet, which drops repeats but keeps
                // first-seen order; for example [A, B, A] becomes {A, B}.
                provider.setIncludedAirlines(new LinkedHashSet<>(filterParameters.getAirports()));
            }
            if (filterParameters.getDuration() != null) {
                provider.setMaximumDuration(filterParameters.getDuration());
            }
            if (filterParameters.getDepartureMinTimes() != null) {
                provider.setDepartureTimeRanges(filterParameters.getDepartureMinTimes());
            }
            if (filterParameters.getArrivalMaxTimes() != null) {
                provider.setArrivalTimeRanges(filterParameters.getArrivalMaxTimes());
            }
        }
        // This can only switch direct-flights-only on; false never turns it off.
        if (filtersEnabled) {
            provider.setDirectFlightsOnly(true);
        }
        if (defaultFilterEnabled) {
            provider.setFlexibleTicketsFilter(new SortAndFilterPersistentFilters(true));
        }

        return provider;
    }

    /**
     * Builds the mediator from the itinerary processor, initial configuration, itinerary
     * utilities, stateful mapper, sort options, schedulers and persistent filter holder.
     */
    SortFilterViewModel provideFilterPresenter(DayViewItineraryProcessor itineraryProcessor,
                                               SortFilterInitialConfigurationProvider sortFilterInitialConfigurationProvider,
                                               ItineraryUtil itineraryUtil,
                                               StatefulItineraryMapper itineraryMapper,
                                               SortOptionsProvider sortOptionsProvider,
                                               SchedulerProvider schedulerProvider,
                                               PersistentFiltersHolder persistentFiltersHolder) {
        return new SortFilterMediatorImpl(itineraryProcessor, sortFilterInitialConfigurationProvider, itineraryUtil,
                itineraryMapper, sortOptionsProvider, schedulerProvider, persistentFiltersHolder);
    }

    /**
     * Sort options are derived from the day view configuration repository.
     */
    SortOptionsProvider provideSortFilterMapper(DayViewACGConfigurationRepository configurationRepository) {
        return new SortOptionsProvider(configurationRepository);
    }

    /**
     * Wraps the mapper from provideSearchController in a StatefulItineraryMapper.
     */
    StatefulItineraryMapper provideSearchMediator(DayViewItineraryMapper searchController) {
        return new StatefulItineraryMapper(searchController);
    }

    /**
     * Keeps references to the four filter inputs that provideFilterOptions and
     * provideSortFilterConfiguration read later. The set and the parameters object are stored as
     * given, not copied.
     */
    public DayViewModule(Set<String> selectedFilters, FlightsDayViewFilterParameters filterParameters, boolean filtersEnabled, boolean defaultFilterEnabled, Fragment fragment) {
        this.selectedFilters = selectedFilters;
        this.filterParameters = filterParameters;
        this.filtersEnabled = filtersEnabled;
        this.defaultFilterEnabled = defaultFilterEnabled;
    }
}
