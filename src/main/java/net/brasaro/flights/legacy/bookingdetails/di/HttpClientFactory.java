/*
 * Supplies an OkHttpClient that the module builds from an Interceptor and an
 * HttpClientBuilderFactory. The Interceptor is the type LocaleInterceptorFactory supplies, and the
 * client is the type RetrofitFactory takes, so these types line up as one step between those two
 * factories.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory<OkHttpClient> {
    private final BookingDetailsModule module;
    private final Provider<Interceptor> interceptorProvider;
    private final Provider<HttpClientBuilderFactory> factoryProvider;

    public HttpClientFactory(BookingDetailsModule module, Provider<Interceptor> interceptorProvider, Provider<HttpClientBuilderFactory> factoryProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static HttpClientFactory create(BookingDetailsModule module, Provider<Interceptor> interceptorProvider, Provider<HttpClientBuilderFactory> factoryProvider) {
        return new HttpClientFactory(module, interceptorProvider, factoryProvider);
    }

    /**
     * get() resolves the interceptor first and the builder factory second. The parameter names end
     * in Provider but hold resolved values, and a null client throws NullPointerException.
     */
    public static OkHttpClient provideHttpClient(BookingDetailsModule module, Interceptor interceptorProvider, HttpClientBuilderFactory factoryProvider) {
        OkHttpClient client = module.createRouteHappyHttpClient(interceptorProvider, factoryProvider);
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    @Override
    public OkHttpClient get() {
        return provideHttpClient(this.module, this.interceptorProvider.get(), this.factoryProvider.get());
    }
}
