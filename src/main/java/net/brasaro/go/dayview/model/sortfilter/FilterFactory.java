/*
 * Builds DayViewItineraryProcessor instances for the dependency-injection graph, either from the
 * four Providers it holds or, through newInstance, from dependencies already resolved. Each get
 * call resolves all four providers again and constructs a new processor, so this factory itself
 * caches nothing.
 */
package net.brasaro.go.dayview.model.sortfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.dayview.configuration.DayViewVisibilityChecker;
import net.brasaro.go.dayview.util.injection.ItineraryScrollFader;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public final class FilterFactory implements Factory<DayViewItineraryProcessor> {
    /**
     * Held as Providers rather than values, so no dependency is resolved until get runs.
     */
    private final Provider<ItineraryUtil> itineraryUtilProvider;
    private final Provider<SortTypeComparatorMapper> sortFilterProvider;
    private final Provider<ItineraryScrollFader> viewProvider;
    private final Provider<DayViewVisibilityChecker> settingsProvider;

    public FilterFactory(Provider<ItineraryUtil> itineraryUtilProvider, Provider<SortTypeComparatorMapper> sortFilterProvider, Provider<ItineraryScrollFader> viewProvider, Provider<DayViewVisibilityChecker> settingsProvider) {
        this.itineraryUtilProvider = itineraryUtilProvider;
        this.sortFilterProvider = sortFilterProvider;
        this.viewProvider = viewProvider;
        this.settingsProvider = settingsProvider;
    }

    public static FilterFactory create(Provider<ItineraryUtil> itineraryUtilProvider, Provider<SortTypeComparatorMapper> sortFilterProvider, Provider<ItineraryScrollFader> viewProvider, Provider<DayViewVisibilityChecker> settingsProvider) {
        return new FilterFactory(itineraryUtilProvider, sortFilterProvider, viewProvider, settingsProvider);
    }

    /**
     * Arguments reach the processor constructor in the same order that get takes them from the
     * providers.
     */
    public static DayViewItineraryProcessor newInstance(ItineraryUtil itineraryUtil, SortTypeComparatorMapper sortFilter, ItineraryScrollFader view, DayViewVisibilityChecker settings) {
        return new DayViewItineraryProcessor(itineraryUtil, sortFilter, view, settings);
    }

    @Override
    public DayViewItineraryProcessor get() {
        // Whether processors share these four dependencies depends on what each Provider returns,
        // not on this method.
        return newInstance(itineraryUtilProvider.get(), sortFilterProvider.get(), viewProvider.get(), settingsProvider.get());
    }
}
