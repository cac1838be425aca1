/*
 * Builds the widget's OkHttpClient by passing an HttpClientBuilderFactory and a
 * SkyscannerInterceptor, each from its own provider, into ExploreTripsModule.provideOkHttpClient.
 * The static provideOkHttpClient does the work and rejects a null result, while get only resolves
 * the two providers first. The resulting client type is the one RetrofitFactory asks for.
 */
package net.brasaro.exploretrips.widget.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final ExploreTripsModule module;
    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;
    private final Provider<SkyscannerInterceptor> interceptorProvider;

    public OkHttpClientFactory(ExploreTripsModule module, Provider<HttpClientBuilderFactory> provider, Provider<SkyscannerInterceptor> provider2) {
        this.module = module;
        this.httpClientBuilderFactoryProvider = provider;
        this.interceptorProvider = provider2;
    }

    public static OkHttpClientFactory create(ExploreTripsModule module, Provider<HttpClientBuilderFactory> provider, Provider<SkyscannerInterceptor> provider2) {
        return new OkHttpClientFactory(module, provider, provider2);
    }

    public static OkHttpClient provideOkHttpClient(ExploreTripsModule module, HttpClientBuilderFactory httpClientBuilderFactory, SkyscannerInterceptor interceptor) {
        OkHttpClient okHttpClient = module.provideOkHttpClient(httpClientBuilderFactory, interceptor);
        // A null from the module fails here with NullPointerException rather than later, when the
        // client is first used.
        Preconditions.checkNotNullFromProvides(okHttpClient);
        return okHttpClient;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are resolved in argument order, the builder factory first and then the
        // interceptor, before the module runs.
        return OkHttpClientFactory.provideOkHttpClient(this.module, this.httpClientBuilderFactoryProvider.get(), this.interceptorProvider.get());
    }
}
