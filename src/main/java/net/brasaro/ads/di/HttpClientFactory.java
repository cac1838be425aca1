/*
 * Produces the OkHttpClient binding by giving AdsModule.provideOkHttpClient a client builder
 * factory and an interceptor. Both AdsApiFactory and RetrofitFactory take an OkHttpClient
 * provider, so this binding can feed the pixel sender and Retrofit alike. get() resolves both
 * inputs and defers to the static provideHttpClient.
 */
package net.brasaro.ads.di;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements dagger.internal.Factory<OkHttpClient>
{
    private final AdsModule adsModule;

    /**
     * Supplies the HttpClientBuilderFactory passed as the first argument to provideOkHttpClient.
     */
    private final Provider<HttpClientBuilderFactory> builderFactoryProvider;

    /**
     * Supplies the interceptor passed as the second argument.
     */
    private final Provider<SkyscannerInterceptor> interceptorProvider;

    public HttpClientFactory(AdsModule adsModule, Provider<HttpClientBuilderFactory> builderFactoryProvider, Provider<SkyscannerInterceptor> interceptorProvider){
        this.adsModule = adsModule;
        this.builderFactoryProvider = builderFactoryProvider;
        this.interceptorProvider = interceptorProvider;
    }


    public static HttpClientFactory create(AdsModule adsModule, Provider<HttpClientBuilderFactory> builderFactoryProvider, Provider<SkyscannerInterceptor> interceptorProvider){
        return new HttpClientFactory(adsModule, builderFactoryProvider, interceptorProvider);
    }

    public static OkHttpClient provideHttpClient(AdsModule instance, HttpClientBuilderFactory builderFactory, SkyscannerInterceptor interceptor){
        OkHttpClient contract = instance.provideOkHttpClient(builderFactory, interceptor);
        // Turns a null client from the module into a NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public OkHttpClient get() {
        // Each call resolves both providers and asks the module again; sharing one client depends
        // on scoping outside this class.
        return provideHttpClient(adsModule, builderFactoryProvider.get(), interceptorProvider.get());
    }
}
