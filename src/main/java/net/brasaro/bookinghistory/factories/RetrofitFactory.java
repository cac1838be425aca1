/*
 * Gets the Retrofit instance from the module's provideRetrofit, given a Retrofit.Builder, an
 * OkHttpClient and a Jackson ObjectMapper. get() reads the three providers in that order and
 * passes them, with the module, to the static provideRetrofit. That method throws a
 * NullPointerException if the module returns null. No Retrofit is kept here, so each get() calls
 * the module again with freshly requested inputs.
 */
package net.brasaro.bookinghistory.factories;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final BookingHistoryModule module;
    /**
     * Supplies the Retrofit.Builder handed to the module; if this provider returns one shared
     * builder, every get() passes that same mutable builder to the module.
     */
    private final Provider<Retrofit.Builder> builderProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<ObjectMapper> objectMapperProvider;

    public RetrofitFactory(BookingHistoryModule module,
                           Provider<Retrofit.Builder> builderProvider,
                           Provider<OkHttpClient> okHttpClientProvider,
                           Provider<ObjectMapper> objectMapperProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static RetrofitFactory create(BookingHistoryModule module,
                                         Provider<Retrofit.Builder> builderProvider,
                                         Provider<OkHttpClient> okHttpClientProvider,
                                         Provider<ObjectMapper> objectMapperProvider) {
        return new RetrofitFactory(module, builderProvider, okHttpClientProvider, objectMapperProvider);
    }

    public static Retrofit provideRetrofit(BookingHistoryModule module,
                                           Retrofit.Builder builder,
                                           OkHttpClient okHttpClient,
                                           ObjectMapper objectMapper) {
        Retrofit retrofit = module.provideRetrofit(builder, okHttpClient, objectMapper);
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // The client and mapper providers can be OkHttpClientFactory and ObjectMapperFactory,
        // since both are Dagger Factory types and so Providers of exactly these types.
        return provideRetrofit(module, builderProvider.get(), okHttpClientProvider.get(), objectMapperProvider.get());
    }
}
