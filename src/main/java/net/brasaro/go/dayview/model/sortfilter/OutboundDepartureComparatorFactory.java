/*
 * Creates OutboundDepartureComparator instances for the dependency-injection graph, from a held
 * ItineraryUtil Provider or, through newInstance, from an ItineraryUtil already resolved.
 */
package net.brasaro.go.dayview.model.sortfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.util.ItineraryUtil;

public final class OutboundDepartureComparatorFactory implements Factory<OutboundDepartureComparator> {
    private final Provider<ItineraryUtil> itineraryUtilProvider;

    public OutboundDepartureComparatorFactory(Provider<ItineraryUtil> itineraryUtilProvider) {
        this.itineraryUtilProvider = itineraryUtilProvider;
    }

    /**
     * Static shortcut for the constructor.
     */
    public static OutboundDepartureComparatorFactory create(Provider<ItineraryUtil> itineraryUtilProvider) {
        return new OutboundDepartureComparatorFactory(itineraryUtilProvider);
    }

    public static OutboundDepartureComparator newInstance(ItineraryUtil itineraryUtil) {
        return new OutboundDepartureComparator(itineraryUtil);
    }

    @Override
    public OutboundDepartureComparator get() {
        // Each call resolves the Provider again and returns a new comparator, so nothing is cached
        // here.
        return newInstance(itineraryUtilProvider.get());
    }
}
