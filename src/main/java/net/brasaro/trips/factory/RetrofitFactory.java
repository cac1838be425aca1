/*
 * Produces the Retrofit instance for the trips code. It passes a Retrofit.Builder, a base URL
 * string, an OkHttpClient and an ObjectMapper to TripsModule.provideTripsRetrofit. get() resolves
 * all four providers and routes them through the static provideRetrofit. There the module call
 * runs and a null result is rejected.
 */
package net.brasaro.trips.factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final TripsModule module;
    private final Provider<Retrofit.Builder> retrofitBuilder;
    /**
     * Injected as a plain String, so it is told apart from other String bindings only by whatever
     * qualifies it in the component.
     */
    private final Provider<String> baseUrl;
    private final Provider<OkHttpClient> okHttpClient;
    private final Provider<ObjectMapper> objectMapper;

    public RetrofitFactory(TripsModule module, Provider<Retrofit.Builder> retrofitBuilder, Provider<String> baseUrl, Provider<OkHttpClient> okHttpClient, Provider<ObjectMapper> objectMapper) {
        this.module = module;
        this.retrofitBuilder = retrofitBuilder;
        this.baseUrl = baseUrl;
        this.okHttpClient = okHttpClient;
        this.objectMapper = objectMapper;
    }

    public static RetrofitFactory create(TripsModule module, Provider<Retrofit.Builder> retrofitBuilder, Provider<String> baseUrl, Provider<OkHttpClient> okHttpClient, Provider<ObjectMapper> objectMapper) {
        return new RetrofitFactory(module, retrofitBuilder, baseUrl, okHttpClient, objectMapper);
    }

    /**
     * Arguments are positional: builder, base URL, HTTP client, mapper. The base URL and the other
     * objects are all combined inside provideTripsRetrofit, not here.
     */
    public static Retrofit provideRetrofit(TripsModule instance, Retrofit.Builder retrofitBuilder, String baseUrl, OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        Retrofit retrofit = instance.provideTripsRetrofit(retrofitBuilder, baseUrl, okHttpClient, objectMapper);
        // Throws NullPointerException if the module returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
        return (Retrofit) retrofit;
    }

    @Override
    public Retrofit get() {
        // All four providers are read on every call. With no caching here, each get() runs
        // provideTripsRetrofit again.
        return provideRetrofit(module, retrofitBuilder.get(), baseUrl.get(), okHttpClient.get(), objectMapper.get());
    }
}
