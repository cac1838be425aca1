/*
 * Dagger-style factory for InboundDepartureTimeComparator: get pulls an ItineraryUtil from the
 * provider each time and wraps it in a new comparator; newInstance does the same from an instance
 * passed in directly.
 */
package net.brasaro.go.dayview.model.sortfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.util.ItineraryUtil;

public final class InboundDepartureTimeComparatorFactory implements Factory<InboundDepartureTimeComparator> {
    private final Provider<ItineraryUtil> itineraryUtilProvider;

    public InboundDepartureTimeComparatorFactory(Provider<ItineraryUtil> itineraryUtilProvider) {
        this.itineraryUtilProvider = itineraryUtilProvider;
    }

    /**
     * Returns a fresh factory on every call rather than a shared instance, since each factory
     * holds its own provider.
     */
    public static InboundDepartureTimeComparatorFactory create(Provider<ItineraryUtil> itineraryUtilProvider) {
        return new InboundDepartureTimeComparatorFactory(itineraryUtilProvider);
    }

    public static InboundDepartureTimeComparator newInstance(ItineraryUtil itineraryUtil) {
        return new InboundDepartureTimeComparator(itineraryUtil);
    }

    @Override
    public InboundDepartureTimeComparator get() {
        return newInstance(itineraryUtilProvider.get());
    }
}
