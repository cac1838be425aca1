/*
 * Builds the car-hire Retrofit instance by passing an OkHttpClient, a Retrofit.Builder, a
 * BaseUrlProvider and a Jackson ObjectMapper to CarHireModule.provideCarHireRetrofit. Its client
 * and base URL inputs match the outputs of OkHttpClientFactory2 and CarHireNetworkConfigFactory,
 * and its Retrofit output is the type CarHireApiServiceFactory consumes, placing it between HTTP
 * client setup and the quotes service. get() resolves the four providers in constructor order and
 * the static proxy rejects a null result.
 */
package net.brasaro.carhire.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.data.network.BaseUrlProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory2 implements Factory<Retrofit> {
    private final CarHireModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Whether each get() sees a fresh builder or a shared one is settled by this provider's
     * binding; the module receives it unchanged.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;
    private final Provider<BaseUrlProvider> networkConfigProvider;
    private final Provider<ObjectMapper> objectMapperProvider;

    public RetrofitFactory2(CarHireModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<BaseUrlProvider> networkConfigProvider, Provider<ObjectMapper> objectMapperProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public Retrofit get() {
        // All four dependencies are resolved before the module call, so the client and base URL
        // source exist before Retrofit is assembled.
        return proxyProvideCarHireRetrofit(this.module, this.okHttpClientProvider.get(), this.retrofitBuilderProvider.get(), this.networkConfigProvider.get(), this.objectMapperProvider.get());
    }

    public static RetrofitFactory2 create(CarHireModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<BaseUrlProvider> networkConfigProvider, Provider<ObjectMapper> objectMapperProvider) {
        return new RetrofitFactory2(module, okHttpClientProvider, retrofitBuilderProvider, networkConfigProvider, objectMapperProvider);
    }

    public static Retrofit proxyProvideCarHireRetrofit(CarHireModule instance, OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder, BaseUrlProvider networkConfig, ObjectMapper objectMapper) {
        Retrofit result = instance.provideCarHireRetrofit(okHttpClient, retrofitBuilder, networkConfig, objectMapper);
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
