/*
 * Supplies a String, made by the module's provideTripsBaseUrl from an ACG configuration
 * repository, as a Dagger Factory. get() pulls the repository from its provider and passes it with
 * the module to the static proxy, which makes the call and checks the result for null. Nothing is
 * cached here, so each get() asks the module again.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ProvideAcgConfigKeyFactory implements Factory<String> {
    private final TripsModule module;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    public ProvideAcgConfigKeyFactory(TripsModule tripsModule, Provider<ACGConfigurationRepository> provider) {
        this.module = tripsModule;
        this.acgConfigurationRepositoryProvider = provider;
    }

    public static ProvideAcgConfigKeyFactory create(TripsModule tripsModule, Provider<ACGConfigurationRepository> provider) {
        return new ProvideAcgConfigKeyFactory(tripsModule, provider);
    }

    public static String proxyProvideTripsBaseUrl(TripsModule instance, ACGConfigurationRepository acgConfigurationRepository) {
        String baseUrl = instance.provideTripsBaseUrl(acgConfigurationRepository);
        // A null from the module throws NullPointerException here, so it never reaches code that
        // injects the String.
        Preconditions.checkNotNullFromProvides(baseUrl);
        return baseUrl;
    }

    @Override
    public String get() {
        return proxyProvideTripsBaseUrl(this.module, this.acgConfigurationRepositoryProvider.get());
    }
}
