/*
 * Assembles a Retrofit instance through CarHireModule.provideRetrofit from an OkHttpClient and a
 * Retrofit.Builder, both taken from providers in get(). It consumes the type that
 * OkHttpClientFactory produces. TravelApiNamesServiceFactory consumes the Retrofit type it
 * produces.
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final CarHireModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public RetrofitFactory(CarHireModule module, Provider<OkHttpClient> okHttpClientProvider,
            Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    /**
     * The client is fetched before the builder. Both are asked again on each call, so a new
     * Retrofit is requested from the module each time.
     */
    @Override
    public Retrofit get() {
        return provideRetrofit(module, okHttpClientProvider.get(), retrofitBuilderProvider.get());
    }

    public static RetrofitFactory create(CarHireModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new RetrofitFactory(module, okHttpClientProvider, retrofitBuilderProvider);
    }

    /**
     * The builder goes to the module as received; a null result fails Dagger's check with a
     * NullPointerException.
     */
    public static Retrofit provideRetrofit(CarHireModule instance, OkHttpClient okHttpClient,
            Retrofit.Builder retrofitBuilder) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, retrofitBuilder));
    }
}
