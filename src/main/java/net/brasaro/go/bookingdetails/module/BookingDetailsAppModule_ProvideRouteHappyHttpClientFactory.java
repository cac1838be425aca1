/*
 * A Dagger Factory that supplies the OkHttpClient by resolving an Interceptor and an
 * HttpClientBuilderFactory and passing them to provideRouteHappyHttpClient on the held module. get
 * delegates to provideInstance, which reads both providers on every call, interceptor first, and
 * forwards them to proxyProvideRouteHappyHttpClient, where a null result is rejected. Nothing is
 * cached, so each get builds a new client from a new builder.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class BookingDetailsAppModule_ProvideRouteHappyHttpClientFactory
        implements Factory<OkHttpClient> {
    private final BookingDetailsAppModule module;

    /**
     * Whatever the Interceptor binding supplies is passed to the module as its logInterceptor
     * parameter.
     */
    private final Provider<Interceptor> interceptorProvider;

    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

    public BookingDetailsAppModule_ProvideRouteHappyHttpClientFactory(
            BookingDetailsAppModule module,
            Provider<Interceptor> interceptorProvider,
            Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, interceptorProvider, httpClientBuilderFactoryProvider);
    }

    public static OkHttpClient provideInstance(
            BookingDetailsAppModule module,
            Provider<Interceptor> interceptorProvider,
            Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
        // Both providers are read on each call, so a provider that returns new objects yields a
        // differently built client each time.
        return proxyProvideRouteHappyHttpClient(
                module, interceptorProvider.get(), httpClientBuilderFactoryProvider.get());
    }

    /**
     * A static equivalent of the constructor that takes the module and both providers in the same
     * order.
     */
    public static BookingDetailsAppModule_ProvideRouteHappyHttpClientFactory create(
            BookingDetailsAppModule module,
            Provider<Interceptor> interceptorProvider,
            Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
        return new BookingDetailsAppModule_ProvideRouteHappyHttpClientFactory(
                module, interceptorProvider, httpClientBuilderFactoryProvider);
    }

    public static OkHttpClient proxyProvideRouteHappyHttpClient(
            BookingDetailsAppModule instance,
            Interceptor logInterceptor,
            HttpClientBuilderFactory httpClientBuilderFactory) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                instance.provideRouteHappyHttpClient(logInterceptor, httpClientBuilderFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
