/*
 * Produces the OkHttpClient from two dependencies, a HttpClientBuilderFactory and an interceptor.
 * Both are drawn from their providers at the moment get is called and handed to the module's
 * provideOkHttpClient. The static provideOkHttpClient takes already resolved values, so callers
 * that hold them need no providers. A null client from the module stops at the Preconditions
 * check.
 */
package net.brasaro.spacetravel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final SpaceTravelModule module;

    private final Provider<HttpClientBuilderFactory> factoryProvider;

    private final Provider<SkyscannerInterceptor> interceptorProvider;

    public OkHttpClientFactory(SpaceTravelModule module,
            Provider<HttpClientBuilderFactory> factoryProvider,
            Provider<SkyscannerInterceptor> interceptorProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.interceptorProvider = interceptorProvider;
    }

    public static OkHttpClientFactory create(SpaceTravelModule module,
            Provider<HttpClientBuilderFactory> factoryProvider,
            Provider<SkyscannerInterceptor> interceptorProvider) {
        return new OkHttpClientFactory(module, factoryProvider, interceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(SpaceTravelModule module,
            HttpClientBuilderFactory factory, SkyscannerInterceptor interceptor) {
        OkHttpClient client = module.provideOkHttpClient(factory, interceptor);
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    @Override
    public OkHttpClient get() {
        // The builder factory provider is read first, then the interceptor provider. Both are
        // resolved again on every call, because this factory holds no client between calls.
        return provideOkHttpClient(module, factoryProvider.get(), interceptorProvider.get());
    }
}
