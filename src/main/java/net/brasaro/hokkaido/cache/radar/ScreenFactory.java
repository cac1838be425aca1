/*
 * Creates RadarRequestMapper objects from a TripTypeLegsMapper and a CabinClassMapper, each taken
 * from a provider. create only wraps the providers and newScreen only builds from ready instances.
 * get() joins the two by resolving both providers on every call.
 */
package net.brasaro.hokkaido.cache.radar;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.compare.radar.support.CabinClassMapper;
import net.brasaro.hokkaido.compare.radar.support.TripTypeLegsMapper;

public final class ScreenFactory implements Factory<RadarRequestMapper> {

    private final Provider<TripTypeLegsMapper> target;
    private final Provider<CabinClassMapper> cache;

    public ScreenFactory(Provider<TripTypeLegsMapper> target, Provider<CabinClassMapper> cache) {
        this.target = target;
        this.cache = cache;
    }

    public static ScreenFactory create(Provider<TripTypeLegsMapper> target, Provider<CabinClassMapper> cache) {
        return new ScreenFactory(target, cache);
    }

    public static RadarRequestMapper newScreen(TripTypeLegsMapper target, CabinClassMapper cache) {
        return new RadarRequestMapper(target, cache);
    }

    @Override
    public RadarRequestMapper get() {
        return newScreen(this.target.get(), this.cache.get());
    }
}
