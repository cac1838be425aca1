/*
 * Creates OutboundArrivalComparator instances for the dependency-injection graph, from a held
 * ItineraryUtil Provider or, through newInstance, from an ItineraryUtil already resolved.
 */
package net.brasaro.go.dayview.model.sortfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.util.ItineraryUtil;

public final class OutboundArrivalComparatorFactory implements Factory<OutboundArrivalComparator> {
    private final Provider<ItineraryUtil> itineraryUtilProvider;

    public OutboundArrivalComparatorFactory(Provider<ItineraryUtil> itineraryUtilProvider) {
        this.itineraryUtilProvider = itineraryUtilProvider;
    }

    /**
     * Static shortcut for the constructor.
     */
    public static OutboundArrivalComparatorFactory create(Provider<ItineraryUtil> itineraryUtilProvider) {
        return new OutboundArrivalComparatorFactory(itineraryUtilProvider);
    }

    public static OutboundArrivalComparator newInstance(ItineraryUtil itineraryUtil) {
        return new OutboundArrivalComparator(itineraryUtil);
    }

    @Override
    public OutboundArrivalComparator get() {
        // Each call resolves the Provider again and returns a new comparator, so nothing is cached
        // here.
        return newInstance(itineraryUtilProvider.get());
    }
}
