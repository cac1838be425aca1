/*
 * Dagger factory for DurationFilterDelegate, which is built around a DurationToLabelMapper. The
 * mapper provider is stored at construction and resolved inside get(). A fresh delegate is
 * returned on each call.
 */
package net.brasaro.hokkaido.di.navigation.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.filter.options.mapping.DurationToLabelMapper;

public final class EntityFactory implements Factory<DurationFilterDelegate> {
    private final Provider<DurationToLabelMapper> sourceProvider;

    public EntityFactory(Provider<DurationToLabelMapper> provider) {
        this.sourceProvider = provider;
    }

    public static EntityFactory create(Provider<DurationToLabelMapper> provider) {
        return new EntityFactory(provider);
    }

    public static DurationFilterDelegate newInstance(DurationToLabelMapper durationToLabelMapper) {
        return new DurationFilterDelegate(durationToLabelMapper);
    }

    @Override
    public DurationFilterDelegate get() {
        // Because the mapper is fetched per call, two delegates share one mapper only if its
        // provider returns the same instance.
        return newInstance(this.sourceProvider.get());
    }
}
