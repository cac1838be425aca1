/*
 * Builds a Retrofit instance from a Retrofit.Builder, an OkHttpClient and a Jackson ObjectMapper
 * by delegating to CanIGoModule.provideSecondaryRetrofit. It takes the same three inputs as
 * RetrofitFactory but calls a different module method, so the two yield separately configured
 * Retrofit objects. get() resolves all three providers on each call and goes through the static
 * method, which rejects a null result.
 */
package net.brasaro.canigo.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DecoratedRetrofitFactory implements Factory<Retrofit> {
    private final CanIGoModule module;

    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    /**
     * This client determines which interceptors the resulting Retrofit's calls pass through. Which
     * OkHttpClient binding arrives here depends on the provider given to create.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    public DecoratedRetrofitFactory(CanIGoModule module,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public Retrofit get() {
        return provideDecoratedRetrofit(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), objectMapperProvider.get());
    }

    public static DecoratedRetrofitFactory create(CanIGoModule module,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        return new DecoratedRetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider, objectMapperProvider);
    }

    public static Retrofit provideDecoratedRetrofit(CanIGoModule module,
            Retrofit.Builder retrofitBuilder, OkHttpClient httpClient, ObjectMapper objectMapper) {
        Retrofit retrofit = module.provideSecondaryRetrofit(retrofitBuilder, httpClient, objectMapper);
        // Fails fast with a NullPointerException when the module method returns null.
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }
}
