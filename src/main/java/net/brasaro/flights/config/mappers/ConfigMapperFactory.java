/*
 * Wraps a LayoverMapper, the type DisplayMapperFactory builds, in a new LayoverListMapper on each
 * get(); newInstance takes the LayoverMapper directly.
 */
package net.brasaro.flights.config.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigMapperFactory implements Factory<LayoverListMapper> {
    private final Provider<LayoverMapper> sourceProvider;

    public ConfigMapperFactory(Provider<LayoverMapper> sourceProvider2) {
        this.sourceProvider = sourceProvider2;
    }

    @Override
    public LayoverListMapper get() {
        // The provider is asked on every call, so this factory keeps no mapper of its own.
        return newInstance(this.sourceProvider.get());
    }

    public static ConfigMapperFactory create(Provider<LayoverMapper> sourceProvider2) {
        return new ConfigMapperFactory(sourceProvider2);
    }

    public static LayoverListMapper newInstance(LayoverMapper source) {
        return new LayoverListMapper(source);
    }
}
