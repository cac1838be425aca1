/*
 * Dagger-style factory for InboundArrivalTimeComparator: get resolves an ItineraryUtil from the
 * provider on each call and builds a new comparator, while newInstance builds one from an instance
 * passed in directly.
 */
package net.brasaro.go.dayview.model.sortfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.util.ItineraryUtil;

public final class InboundArrivalTimeComparatorFactory implements Factory<InboundArrivalTimeComparator> {
    private final Provider<ItineraryUtil> itineraryUtilProvider;

    public InboundArrivalTimeComparatorFactory(Provider<ItineraryUtil> itineraryUtilProvider) {
        this.itineraryUtilProvider = itineraryUtilProvider;
    }

    /**
     * Unlike DefaultSortFilterFactory.create, this returns a new factory on every call, each
     * holding the given provider.
     */
    public static InboundArrivalTimeComparatorFactory create(Provider<ItineraryUtil> itineraryUtilProvider) {
        return new InboundArrivalTimeComparatorFactory(itineraryUtilProvider);
    }

    public static InboundArrivalTimeComparator newInstance(ItineraryUtil itineraryUtil) {
        return new InboundArrivalTimeComparator(itineraryUtil);
    }

    @Override
    public InboundArrivalTimeComparator get() {
        return newInstance(itineraryUtilProvider.get());
    }
}
