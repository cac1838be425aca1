/*
 * Dagger factory for the inspiration OkHttpClient. get() resolves four inputs from its providers:
 * the service interceptor, the logging interceptor, the builder factory and the context. It passes
 * them with the module to the static provideOkHttpClient, which rejects a null client. The
 * interceptor inputs would usually come from ProvideInspirationServiceFactory and
 * ProvideLoggingInterceptorFactory. Each get() call without caching builds a new client with its
 * own Cache object.
 */
package net.brasaro.go.inspiration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.network.InspirationServiceClientInterceptor;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final InspirationNetworkModule module;

    /**
     * Supplies the service interceptor that the module adds first to the client.
     */
    private final Provider<InspirationServiceClientInterceptor> inspirationServiceProvider;

    /**
     * Supplies the logging interceptor that the module adds second, after the service interceptor.
     */
    private final Provider<Interceptor> interceptorProvider;

    private final Provider<HttpClientBuilderFactory> builderFactoryProvider;

    /**
     * The context is needed only so the module can locate the app cache directory.
     */
    private final Provider<Context> contextProvider;

    public ProvideOkHttpClientFactory(InspirationNetworkModule module, Provider<InspirationServiceClientInterceptor> inspirationServiceProvider, Provider<Interceptor> interceptorProvider, Provider<HttpClientBuilderFactory> builderFactoryProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.inspirationServiceProvider = inspirationServiceProvider;
        this.interceptorProvider = interceptorProvider;
        this.builderFactoryProvider = builderFactoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient get() {
        // All four providers are queried on every call, so unscoped dependencies are rebuilt each
        // time a client is requested.
        return provideOkHttpClient(module, inspirationServiceProvider.get(), interceptorProvider.get(), builderFactoryProvider.get(), contextProvider.get());
    }

    public static ProvideOkHttpClientFactory create(InspirationNetworkModule module, Provider<InspirationServiceClientInterceptor> inspirationServiceProvider, Provider<Interceptor> interceptorProvider, Provider<HttpClientBuilderFactory> builderFactoryProvider, Provider<Context> contextProvider) {
        return new ProvideOkHttpClientFactory(module, inspirationServiceProvider, interceptorProvider, builderFactoryProvider, contextProvider);
    }

    public static OkHttpClient provideOkHttpClient(InspirationNetworkModule module, InspirationServiceClientInterceptor inspirationService, Interceptor loggingInterceptor, HttpClientBuilderFactory httpClientBuilderFactory, Context context) {
        OkHttpClient client = module.provideOkHttpClient(inspirationService, loggingInterceptor, httpClientBuilderFactory, context);
        // Throws NullPointerException if the module's builder chain produced null, keeping the
        // non-null contract for consumers.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
