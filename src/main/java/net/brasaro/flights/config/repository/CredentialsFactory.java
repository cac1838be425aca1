/*
 * Assembles FlightsConfigDataParams from a name string, a key string and a FlightsBookingConfig,
 * each held behind a provider and read when get is called.
 */
package net.brasaro.flights.config.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.config.entity.FlightsBookingConfig;

public final class CredentialsFactory implements Factory<FlightsConfigDataParams> {
    private final Provider<String> nameProvider;
    private final Provider<String> keyProvider;
    private final Provider<FlightsBookingConfig> sourceProvider;

    /**
     * The two String providers share a type, so nothing at compile time stops them being passed in
     * swapped order; the name provider must come first here, in create and in newInstance.
     */
    public CredentialsFactory(Provider<String> nameProvider, Provider<String> keyProvider, Provider<FlightsBookingConfig> sourceProvider) {
        this.nameProvider = nameProvider;
        this.keyProvider = keyProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public FlightsConfigDataParams get() {
        return newInstance(this.nameProvider.get(), this.keyProvider.get(), this.sourceProvider.get());
    }

    public static CredentialsFactory create(Provider<String> nameProvider, Provider<String> keyProvider, Provider<FlightsBookingConfig> sourceProvider) {
        return new CredentialsFactory(nameProvider, keyProvider, sourceProvider);
    }

    public static FlightsConfigDataParams newInstance(String name, String key, FlightsBookingConfig source) {
        return new FlightsConfigDataParams(name, key, source);
    }
}
