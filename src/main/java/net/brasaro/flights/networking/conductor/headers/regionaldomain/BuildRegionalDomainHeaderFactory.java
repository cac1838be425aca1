/*
 * Builds BuildRegionalDomainHeader objects around a RegionalDomainStore read from the provider at
 * get() time. ProcessRegionalDomainHeaderFactory takes the same store type, so the provider
 * binding decides whether both header classes get one store.
 */
package net.brasaro.flights.networking.conductor.headers.regionaldomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildRegionalDomainHeaderFactory implements Factory<BuildRegionalDomainHeader> {
    private final Provider<RegionalDomainStore> storeProvider;

    public BuildRegionalDomainHeaderFactory(Provider<RegionalDomainStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static BuildRegionalDomainHeaderFactory create(Provider<RegionalDomainStore> storeProvider) {
        return new BuildRegionalDomainHeaderFactory(storeProvider);
    }

    /**
     * Accepts an already built store, bypassing the provider.
     */
    public static BuildRegionalDomainHeader newInstance(RegionalDomainStore domainStore) {
        return new BuildRegionalDomainHeader(domainStore);
    }

    @Override
    public BuildRegionalDomainHeader get() {
        return newInstance(storeProvider.get());
    }
}
