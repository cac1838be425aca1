/*
 * Supplies the price-alerts PriceAlertsHTTPClient by delegating to
 * PriceAlertsModule.createPriceAlertsClient. The factory holds the module plus providers for an
 * Android Context, a Retrofit.Builder, an ACGConfigurationRepository and an HttpClientProvider.
 * Each get() reads the providers in that order and hands the four values and the module to
 * provideHttpClient, which null-checks the module's result.
 */
package net.brasaro.pricealerts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.network2.HttpClientProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

import retrofit2.Retrofit;

public final class PriceAlertsHttpClientFactory implements Factory<PriceAlertsHTTPClient> {

    private final PriceAlertsModule module;
    private final Provider<Context> contextProvider;
    /**
     * Retrofit.Builder is mutable, so whether separate clients build from separate builders or
     * from one shared builder depends on what this provider returns.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;
    private final Provider<ACGConfigurationRepository> configRepositoryProvider;
    private final Provider<HttpClientProvider> identityProvider;

    public PriceAlertsHttpClientFactory(
            PriceAlertsModule module,
            Provider<Context> contextProvider,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<ACGConfigurationRepository> configRepositoryProvider,
            Provider<HttpClientProvider> identityProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.identityProvider = identityProvider;
    }

    public static PriceAlertsHttpClientFactory create(PriceAlertsModule module, Provider<Context> contextProvider,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<ACGConfigurationRepository> configRepositoryProvider,
            Provider<HttpClientProvider> identityProvider) {
        return new PriceAlertsHttpClientFactory(module, contextProvider, retrofitBuilderProvider, configRepositoryProvider, identityProvider);
    }

    public static PriceAlertsHTTPClient provideHttpClient(PriceAlertsModule module, Context context,
            Retrofit.Builder retrofitBuilder, ACGConfigurationRepository configRepository, HttpClientProvider identityProvider) {
        PriceAlertsHTTPClient httpClient = module.createPriceAlertsClient(context, retrofitBuilder, configRepository, identityProvider);
        // Throws NullPointerException if the module returns null, so this method never hands a
        // null client to its callers.
        Preconditions.checkNotNullFromProvides(httpClient);
        return httpClient;
    }

    @Override
    public PriceAlertsHTTPClient get() {
        // Every get() calls the module again, so repeated calls build separate clients unless the
        // binding is cached elsewhere.
        return provideHttpClient(module, contextProvider.get(), retrofitBuilderProvider.get(), configRepositoryProvider.get(), identityProvider.get());
    }
}
