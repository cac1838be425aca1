/*
 * Builds PriceAlertsServiceImpl directly from a ResourceLocaleProvider, a PriceAlertsHTTPClient
 * and an AuthStateProvider, without going through PriceAlertsModule. Each get() reads all three
 * providers and passes their values to newInstance, which calls the constructor.
 * PriceAlertsApiFactory's interactorProvider has this same type.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class PriceAlertsInteractorFactory implements Factory<PriceAlertsServiceImpl> {

    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;
    private final Provider<PriceAlertsHTTPClient> httpClientProvider;
    private final Provider<AuthStateProvider> authStateProvider;

    public PriceAlertsInteractorFactory(
            Provider<ResourceLocaleProvider> resourceLocaleProvider,
            Provider<PriceAlertsHTTPClient> httpClientProvider,
            Provider<AuthStateProvider> authStateProvider
    ) {
        this.resourceLocaleProvider = resourceLocaleProvider;
        this.httpClientProvider = httpClientProvider;
        this.authStateProvider = authStateProvider;
    }

    public static PriceAlertsInteractorFactory create(Provider<ResourceLocaleProvider> resourceLocaleProvider,
            Provider<PriceAlertsHTTPClient> httpClientProvider,
            Provider<AuthStateProvider> authStateProvider) {
        return new PriceAlertsInteractorFactory(resourceLocaleProvider, httpClientProvider, authStateProvider);
    }

    public static PriceAlertsServiceImpl newInstance(ResourceLocaleProvider resourceLocaleProvider,
            PriceAlertsHTTPClient httpClient, AuthStateProvider authStateProvider) {
        // The constructor is called directly, so no null check is applied. Arguments are passed in
        // the order locale provider, HTTP client, auth state.
        return new PriceAlertsServiceImpl(resourceLocaleProvider, httpClient, authStateProvider);
    }

    @Override
    public PriceAlertsServiceImpl get() {
        // A new implementation is created on every call; any sharing comes from the providers or
        // from scoping outside this class.
        return newInstance(resourceLocaleProvider.get(), httpClientProvider.get(), authStateProvider.get());
    }
}
