/*
 * Creates ProcessRegionalDomainHeader objects, each wrapping the RegionalDomainStore that the
 * provider returns when get() runs.
 */
package net.brasaro.flights.networking.conductor.headers.regionaldomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessRegionalDomainHeaderFactory implements Factory<ProcessRegionalDomainHeader> {
    private final Provider<RegionalDomainStore> storeProvider;

    public ProcessRegionalDomainHeaderFactory(Provider<RegionalDomainStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static ProcessRegionalDomainHeaderFactory create(Provider<RegionalDomainStore> storeProvider) {
        return new ProcessRegionalDomainHeaderFactory(storeProvider);
    }

    /**
     * Mirrors BuildRegionalDomainHeaderFactory's newInstance with the same single store argument.
     */
    public static ProcessRegionalDomainHeader newInstance(RegionalDomainStore domainStore) {
        return new ProcessRegionalDomainHeader(domainStore);
    }

    @Override
    public ProcessRegionalDomainHeader get() {
        // No store is held here; every call fetches a store and builds a new header.
        return newInstance(storeProvider.get());
    }
}
