/*
 * Provides an OkHttpClient that the ACGComponent builds from a HttpClientBuilderFactory and the
 * ACGConfigurationManager. get() fetches both from their providers and hands them to the static
 * provideACGOkHttpClient, which refuses a null client.
 */
package net.brasaro.shell.acg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.OkHttpClient;

public final class ACGOkHttpClientFactory implements Factory<OkHttpClient> {
    private final ACGComponent module;
    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;
    private final Provider<ACGConfigurationManager> configurationManagerProvider;

    public ACGOkHttpClientFactory(ACGComponent module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<ACGConfigurationManager> configurationManagerProvider) {
        this.module = module;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
        this.configurationManagerProvider = configurationManagerProvider;
    }

    /**
     * Stores the providers only; neither the builder factory nor the manager is created until
     * get() runs.
     */
    public static ACGOkHttpClientFactory create(ACGComponent module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<ACGConfigurationManager> configurationManagerProvider) {
        return new ACGOkHttpClientFactory(module, httpClientBuilderFactoryProvider, configurationManagerProvider);
    }

    /**
     * Static form for callers that already hold both dependencies; it still enforces the non-null
     * rule through checkNotNullFromProvides.
     */
    public static OkHttpClient provideACGOkHttpClient(ACGComponent module, HttpClientBuilderFactory httpClientBuilderFactory, ACGConfigurationManager configurationManager) {
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(module.provideACGOkHttpClient(httpClientBuilderFactory, configurationManager));
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        // Every call asks the module again, and whether the same client comes back is up to the
        // module.
        return provideACGOkHttpClient(this.module, this.httpClientBuilderFactoryProvider.get(), this.configurationManagerProvider.get());
    }
}
