/*
 * Builds a CorrelationIdHeaderProvider around a UUIDGenerator. get() resolves the generator
 * through the injected Provider, and newInstance wraps it in a new header provider.
 */
package net.brasaro.flights.config.data.network.factories;

import javax.inject.Provider;

import net.brasaro.shell.util.string.UUIDGenerator;

public final class UuidGeneratorFactory implements dagger.internal.Factory<CorrelationIdHeaderProvider> {
    private final Provider<UUIDGenerator> provider;

    public UuidGeneratorFactory(Provider<UUIDGenerator> provider) {
        this.provider = provider;
    }

    public static UuidGeneratorFactory create(Provider<UUIDGenerator> uUIDGeneratorProvider) {
        return new UuidGeneratorFactory(uUIDGeneratorProvider);
    }

    public static CorrelationIdHeaderProvider newInstance(UUIDGenerator uUIDGenerator) {
        return new CorrelationIdHeaderProvider(uUIDGenerator);
    }

    @Override
    public CorrelationIdHeaderProvider get() {
        // The generator object itself is passed on, not a value drawn from it, and this factory
        // never calls the generator.
        return newInstance(provider.get());
    }
}
