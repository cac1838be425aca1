/*
 * Builds the objects the day view uses to sort, filter and present itineraries, and keeps two
 * launch-time presets, a list of airline codes and a direct-only flag, that shape the initial
 * filter configuration. Each provide method builds a new instance from the collaborators passed
 * in, with no caching, so the caller decides on reuse. The duration and price orderings are both
 * built through a ComparatorQueueFactory around a lead comparator, and the converter then receives
 * them together with the pain ordering. Only the initial configuration provider reads the instance
 * fields, so the presets must come through the constructor before that method runs.
 */
package net.brasaro.go.dayview.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.google.common.collect.Ordering;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.model.sortfilter.DayViewItineraryProcessor;
import net.brasaro.go.dayview.model.sortfilter.ItineraryDurationComparator;
import net.brasaro.go.dayview.model.sortfilter.PersistentFiltersHolder;
import net.brasaro.go.dayview.model.sortfilter.SortOptionsProvider;
import net.brasaro.go.dayview.util.injection.StatefulItineraryMapper;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import java.util.Arrays;
import java.util.HashSet;
import net.brasaro.go.dayview.model.sortfilter.ItineraryPriceComparator;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfigurationDeserializer;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfigurationSerializer;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfigurator;
import net.brasaro.go.dayview.model.sortfilter.SortFilterInitialConfigurationProvider;
import net.brasaro.go.dayview.model.sortfilter.SortFilterInitialConfigurationProviderImpl;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.model.sortfilter.SortFilterMediatorImpl;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.pojo.enums.SortType;
import net.brasaro.go.dayview.util.rating.DayViewConverter;
import net.brasaro.go.dayview.util.rating.ExchangeLoader;
import net.brasaro.go.dayview.util.rating.ordering.ComparatorQueueFactory;
import net.brasaro.go.dayview.util.rating.ordering.ComparatorQueueOrdering;
import net.brasaro.go.dayview.util.rating.ordering.PainOrdering;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.util.AppIndexingClientHandler;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class DayViewActivityModule {
    /**
     * Airline codes to preselect in the filter; they stay null with the no-argument constructor,
     * and then no airline preset is applied.
     */
    private String[] initialAirlines;
    /**
     * When true, the initial configuration is limited to direct flights; it is false unless the
     * two-argument constructor sets it.
     */
    private boolean isDirectOnly;

    /**
     * Leaves both presets unset, null airlines and a false direct-only flag, so the configuration
     * provider keeps its own defaults.
     */
    public DayViewActivityModule() {
    }

    /**
     * The array is stored by reference, not copied, so changes made to it before
     * provideInitialConfigurationProvider runs show up there.
     */
    public DayViewActivityModule(String[] initialAirlines, boolean isDirectOnly) {
        this.initialAirlines = initialAirlines;
        this.isDirectOnly =isDirectOnly;
    }

    /**
     * The three Ordering arguments share one type and are matched only by position; swapping
     * durationOrdering and priceOrdering here or in the constructor call would compile and
     * silently mix up the sorts.
     */
    DayViewConverter provideDayViewConverter(
            LocalizationManager localizationManager,
            ItineraryUtil itineraryUtil,
            PassengerConfigurationProvider passengerConfigurationProvider,
            ExchangeLoader exchangeLoader,
            Ordering<DayViewItinerary> durationOrdering,
            Ordering<DayViewItinerary> priceOrdering,
            Ordering<DayViewItinerary> painOrdering) {
        return new DayViewConverter(localizationManager, itineraryUtil, passengerConfigurationProvider, exchangeLoader,
                durationOrdering, priceOrdering, painOrdering);
    }

    ComparatorQueueFactory provideComparatorQueueFactory() {
        return new ComparatorQueueFactory();
    }

    Ordering<DayViewItinerary> provideDurationOrdering(ComparatorQueueFactory comparatorQueueFactory,
                                                       ItineraryUtil itineraryUtil) {
        // The queue is keyed by SortType.DURATION with the duration comparator as its lead; the
        // same ItineraryUtil instance feeds both the comparator and the queue factory.
        return new ComparatorQueueOrdering(comparatorQueueFactory.createComparatorQueue(SortType.DURATION, new ItineraryDurationComparator(itineraryUtil), itineraryUtil));
    }

    Ordering<DayViewItinerary> providePriceOrdering(ComparatorQueueFactory comparatorQueueFactory,
                                                    ItineraryUtil itineraryUtil) {
        // Same shape as the duration ordering, but keyed by SortType.PRICE with the price
        // comparator; keep the sort type and the comparator paired, because a mismatch would still
        // compile.
        return new ComparatorQueueOrdering(comparatorQueueFactory.createComparatorQueue(SortType.PRICE, new ItineraryPriceComparator(itineraryUtil), itineraryUtil));

    }

    /**
     * Needs no dependencies; PainOrdering is built directly and not through a comparator queue.
     */
    Ordering<DayViewItinerary> providePainOrdering() {
        return new PainOrdering();
    }

    /**
     * Returns a SortFilterMediatorImpl typed as SortFilterViewModel, so dependents see only that
     * type; the seven collaborators go to the constructor in the same order they arrive.
     */
    SortFilterViewModel provideSortFilterMediator(DayViewItineraryProcessor itineraryProcessor,
                                                 SortFilterInitialConfigurationProvider initialConfigurationProvider,
                                                 ItineraryUtil itineraryUtil,
                                                 StatefulItineraryMapper itineraryMapper,
                                                 SortOptionsProvider sortOptionsProvider,
                                                 SchedulerProvider schedulerProvider,
                                                 PersistentFiltersHolder persistentFiltersHolder) {
        return new SortFilterMediatorImpl(itineraryProcessor, initialConfigurationProvider, itineraryUtil, itineraryMapper,
                sortOptionsProvider, schedulerProvider, persistentFiltersHolder);
    }

    SortFilterConfigurator provideSortFilterConfigurator(ItineraryUtil itineraryUtil) {
        return new SortFilterConfigurator(itineraryUtil);
    }

    SortFilterInitialConfigurationProvider provideInitialConfigurationProvider(Context context,
                                                                               SharedPreferencesProvider sharedPreferencesProvider,
                                                                               DayViewConfiguration dayViewConfiguration,
                                                                               DayViewACGConfigurationRepository settings) {

        // A new ObjectMapper is built per call with a custom serializer and deserializer for
        // SortFilterConfiguration, so any JSON conversion of that type through this mapper uses
        // the custom pair instead of Jackson's default bean handling.
        ObjectMapper objectMapper = new ObjectMapper();
        SimpleModule module = new SimpleModule();

        module.addSerializer(SortFilterConfiguration.class, new SortFilterConfigurationSerializer());
        module.addDeserializer(SortFilterConfiguration.class, new SortFilterConfigurationDeserializer());

        // The module is registered before the mapper is passed on, so the provider never receives
        // a mapper without the custom handlers.
        objectMapper.registerModule(module);
        SortFilterInitialConfigurationProviderImpl impl = new SortFilterInitialConfigurationProviderImpl(context, sharedPreferencesProvider,
                dayViewConfiguration, objectMapper, settings);
        // Null means no preset, but an empty array still calls the setter with an empty set. The
        // HashSet drops duplicates, so three codes with one repeated give a set of two.
        if (initialAirlines != null) {
            impl.setIncludedAirlines(new HashSet<>(Arrays.asList(initialAirlines)));
        }
        // Only a true flag is forwarded; false leaves the provider's own direct-only default in
        // place instead of overwriting it.
        if (isDirectOnly) {
            impl.setDirectFlightsOnly(isDirectOnly);
        }
        return impl;
    }

    /**
     * Wraps the LocalizationManager in a new handler on each call.
     */
    AppIndexingClientHandler provideAppIndexingClientHandler(LocalizationManager localizationManager) {
        return new AppIndexingClientHandler(localizationManager);
    }

}
