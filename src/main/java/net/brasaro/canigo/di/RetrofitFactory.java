/*
 * Builds a Retrofit instance by passing a Retrofit.Builder, an OkHttpClient and a Jackson
 * ObjectMapper to CanIGoModule.provideRetrofit. get() resolves the three providers on each call
 * and delegates to the static provideRetrofit, which rejects a null result.
 * DecoratedRetrofitFactory takes the same inputs but calls provideSecondaryRetrofit. So the choice
 * of factory, not the argument types, selects which module configuration is applied.
 */
package net.brasaro.canigo.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final CanIGoModule module;

    /**
     * A Retrofit.Builder is resolved on every get(). Whether it is a fresh builder or a shared one
     * depends on the provider's binding.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    public RetrofitFactory(CanIGoModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), objectMapperProvider.get());
    }

    public static RetrofitFactory create(CanIGoModule module,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        return new RetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider, objectMapperProvider);
    }

    public static Retrofit provideRetrofit(CanIGoModule module, Retrofit.Builder retrofitBuilder,
            OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        Retrofit retrofit = module.provideRetrofit(retrofitBuilder, okHttpClient, objectMapper);
        // A NullPointerException is thrown here if the module returns null.
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }
}
