/*
 * Dagger-style factory for ItineraryRankComparator: get resolves the ItineraryUtil provider on
 * every call and builds a new comparator around it, while newInstance takes an ItineraryUtil
 * directly.
 */
package net.brasaro.go.dayview.model.sortfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.util.ItineraryUtil;

public final class ItineraryRankComparatorFactory implements Factory<ItineraryRankComparator> {
    private final Provider<ItineraryUtil> itineraryUtilProvider;

    public ItineraryRankComparatorFactory(Provider<ItineraryUtil> itineraryUtilProvider) {
        this.itineraryUtilProvider = itineraryUtilProvider;
    }

    /**
     * Each call creates a new factory around the given provider; nothing is cached here.
     */
    public static ItineraryRankComparatorFactory create(Provider<ItineraryUtil> itineraryUtilProvider) {
        return new ItineraryRankComparatorFactory(itineraryUtilProvider);
    }

    public static ItineraryRankComparator newInstance(ItineraryUtil itineraryUtil) {
        return new ItineraryRankComparator(itineraryUtil);
    }

    @Override
    public ItineraryRankComparator get() {
        return newInstance(itineraryUtilProvider.get());
    }
}
