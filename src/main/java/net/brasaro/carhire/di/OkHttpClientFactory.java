/*
 * Supplies an OkHttpClient made by CarHireModule.provideHttpClient from a
 * HttpClientBuilderFactory. get() fetches the builder factory and calls the static
 * provideOkHttpClient, which also serves callers that hold their own factory.
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final CarHireModule module;

    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

    public OkHttpClientFactory(CarHireModule module,
            Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
        this.module = module;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
    }

    /**
     * No client is cached here; each call asks the module for one, so whether clients are shared
     * depends on how this binding is scoped in the graph.
     */
    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module, httpClientBuilderFactoryProvider.get());
    }

    public static OkHttpClientFactory create(CarHireModule module,
            Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
        return new OkHttpClientFactory(module, httpClientBuilderFactoryProvider);
    }

    /**
     * A null client from the module fails Dagger's check with a NullPointerException.
     */
    public static OkHttpClient provideOkHttpClient(CarHireModule instance,
            HttpClientBuilderFactory httpClientBuilderFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(httpClientBuilderFactory));
    }
}
