/*
 * Builds a PriceComparator from the ItineraryUtil supplied by its provider. get resolves the
 * provider on every call, so each call returns a new comparator. create and newInstance are static
 * shortcuts for making the factory or a comparator directly.
 */
package net.brasaro.go.dayview.model.sortfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.util.ItineraryUtil;

public final class ItineraryHelperFactory implements Factory<PriceComparator> {
    private final Provider<ItineraryUtil> itineraryUtilProvider;

    public ItineraryHelperFactory(Provider<ItineraryUtil> provider) {
        this.itineraryUtilProvider = provider;
    }

    public static ItineraryHelperFactory create(Provider<ItineraryUtil> provider) {
        return new ItineraryHelperFactory(provider);
    }

    public static PriceComparator newInstance(ItineraryUtil itineraryUtil) {
        return new PriceComparator(itineraryUtil);
    }

    @Override
    public PriceComparator get() {
        return newInstance(this.itineraryUtilProvider.get());
    }
}
