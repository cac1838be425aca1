/*
 * Builds a new MarketingSubscriber on each get() from a MarketingService and an AuthStateProvider,
 * both taken from their providers at that moment. newInstance does the same for callers that
 * already hold both values. No null checks are made on either path.
 */
package net.brasaro.canigo.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.canigo.data.network.MarketingService;
import net.brasaro.identity.AuthStateProvider;

public final class MarketingFactory implements Factory<MarketingSubscriber> {
    private final Provider<MarketingService> serviceProvider;
    /**
     * This is resolved in get() like the service, so the subscriber holds an AuthStateProvider
     * value, unlike MapSnapshotFactory, which passes its provider on unresolved.
     */
    private final Provider<AuthStateProvider> authStateProvider;

    public MarketingFactory(Provider<MarketingService> serviceProvider,
                            Provider<AuthStateProvider> authStateProvider) {
        this.serviceProvider = serviceProvider;
        this.authStateProvider = authStateProvider;
    }

    public static MarketingFactory create(Provider<MarketingService> serviceProvider,
                                          Provider<AuthStateProvider> authStateProvider) {
        return new MarketingFactory(serviceProvider, authStateProvider);
    }

    public static MarketingSubscriber newInstance(MarketingService api, AuthStateProvider authState) {
        return new MarketingSubscriber(api, authState);
    }

    @Override
    public MarketingSubscriber get() {
        return newInstance(serviceProvider.get(), authStateProvider.get());
    }
}
