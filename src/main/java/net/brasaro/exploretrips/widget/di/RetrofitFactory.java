/*
 * Assembles the Retrofit instance from a Retrofit.Builder, an OkHttpClient and a Jackson
 * ObjectMapper. The last two are the types that OkHttpClientFactory and ObjectMapperFactory
 * supply. ExploreTripsModule.provideRetrofit combines them, and the result is the type
 * TripsServiceFactory needs to make the TripsService.
 */
package net.brasaro.exploretrips.widget.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final ExploreTripsModule module;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<ObjectMapper> objectMapperProvider;

    public RetrofitFactory(ExploreTripsModule module, Provider<Retrofit.Builder> provider, Provider<OkHttpClient> provider2, Provider<ObjectMapper> provider3) {
        this.module = module;
        this.retrofitBuilderProvider = provider;
        this.okHttpClientProvider = provider2;
        this.objectMapperProvider = provider3;
    }

    public static RetrofitFactory create(ExploreTripsModule module, Provider<Retrofit.Builder> provider, Provider<OkHttpClient> provider2, Provider<ObjectMapper> provider3) {
        return new RetrofitFactory(module, provider, provider2, provider3);
    }

    public static Retrofit provideRetrofit(ExploreTripsModule module, Retrofit.Builder builder, OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        Retrofit retrofit = module.provideRetrofit(builder, okHttpClient, objectMapper);
        // A null Retrofit from the module is rejected with NullPointerException.
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // All three providers are resolved on every get, in the order builder, client, mapper,
        // before the module combines them.
        return RetrofitFactory.provideRetrofit(this.module, this.retrofitBuilderProvider.get(), this.okHttpClientProvider.get(), this.objectMapperProvider.get());
    }
}
