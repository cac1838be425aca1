/*
 * Supplies AccommodationsCache instances built around a HotelsDayViewParamMapper fetched from its
 * provider. Each get() call builds a new cache and looks up the mapper again.
 */
package net.brasaro.hokkaido.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.features.commons.view.hotels.mapping.HotelsDayViewParamMapper;

public final class ModelFactory implements Factory<AccommodationsCache> {

    private final Provider<HotelsDayViewParamMapper> target;

    public ModelFactory(Provider<HotelsDayViewParamMapper> target) {
        this.target = target;
    }

    public static ModelFactory create(Provider<HotelsDayViewParamMapper> target) {
        return new ModelFactory(target);
    }

    public static AccommodationsCache newModel(HotelsDayViewParamMapper target) {
        return new AccommodationsCache(target);
    }

    @Override
    public AccommodationsCache get() {
        return newModel(this.target.get());
    }
}
