/*
 * Connects a DalneVanBlacklistInteractor to a SuppressFareFamiliesHeaderProvider. create stores a
 * Provider for the interactor, and get() passes the interactor that Provider yields into
 * newInstance, which constructs the header provider.
 */
package net.brasaro.flights.config.data.network.factories;

import javax.inject.Provider;

import app.dalnevan.session.DalneVanBlacklistInteractor;

/**
 * Builds SuppressFareFamiliesHeaderProvider around DalneVanBlacklistInteractor. The interactor
 * is resolved lazily per get(), and this factory never caches the resulting header provider.
 */
public final class ExternalServiceFactory implements dagger.internal.Factory<SuppressFareFamiliesHeaderProvider> {
    private final Provider<DalneVanBlacklistInteractor> provider;

    public ExternalServiceFactory(Provider<DalneVanBlacklistInteractor> provider) {
        this.provider = provider;
    }

    public static ExternalServiceFactory create(Provider<DalneVanBlacklistInteractor> externalServiceProvider) {
        return new ExternalServiceFactory(externalServiceProvider);
    }

    public static SuppressFareFamiliesHeaderProvider newInstance(DalneVanBlacklistInteractor dalneVanBlacklistInteractor) {
        // Can be called on its own with an interactor already in hand, bypassing the Provider held
        // by a factory instance.
        return new SuppressFareFamiliesHeaderProvider(dalneVanBlacklistInteractor);
    }

    @Override
    public SuppressFareFamiliesHeaderProvider get() {
        // Two calls produce two SuppressFareFamiliesHeaderProvider objects, even when the Provider
        // returns the same interactor both times.
        return newInstance(provider.get());
    }
}
