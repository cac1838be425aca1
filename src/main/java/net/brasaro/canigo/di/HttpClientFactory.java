/*
 * Supplies an OkHttpClient built by CanIGoModule.provideHttpClient from a HttpClientBuilderFactory
 * and a SkyscannerInterceptor. get() resolves both providers on each call and delegates to the
 * static provideHttpClient, which makes the module call and a null check.
 * PerimeterXHttpClientFactory also receives a client decorator and calls a different module
 * method, so the two factories build clients from different inputs.
 */
package net.brasaro.canigo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory<OkHttpClient> {
    private final CanIGoModule module;

    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

    private final Provider<SkyscannerInterceptor> interceptorProvider;

    public HttpClientFactory(CanIGoModule module,
            Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
            Provider<SkyscannerInterceptor> interceptorProvider) {
        this.module = module;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Nothing is cached, so each get() runs the module method again and returns whatever
        // client it builds.
        return provideHttpClient(module, httpClientBuilderFactoryProvider.get(), interceptorProvider.get());
    }

    public static HttpClientFactory create(CanIGoModule module,
            Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
            Provider<SkyscannerInterceptor> interceptorProvider) {
        return new HttpClientFactory(module, httpClientBuilderFactoryProvider, interceptorProvider);
    }

    public static OkHttpClient provideHttpClient(CanIGoModule module,
            HttpClientBuilderFactory httpClientBuilderFactory, SkyscannerInterceptor interceptor) {
        OkHttpClient client = module.provideHttpClient(httpClientBuilderFactory, interceptor);
        // A null client from the module raises a NullPointerException here.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

}
