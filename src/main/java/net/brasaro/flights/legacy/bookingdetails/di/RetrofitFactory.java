/*
 * Supplies a Retrofit instance that the module assembles from a Retrofit.Builder, an OkHttpClient
 * and a base URL string. The client and URL types match what HttpClientFactory and BaseUrlFactory
 * supply, and the Retrofit type is what RouteHappyServiceFactory consumes.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final BookingDetailsModule module;
    /**
     * get() resolves these in the order builder, client, base URL, which matches the static
     * method's parameter order.
     */
    private final Provider<Retrofit.Builder> builderProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<String> baseUrlProvider;

    public RetrofitFactory(BookingDetailsModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static RetrofitFactory create(BookingDetailsModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
        return new RetrofitFactory(module, builderProvider, clientProvider, baseUrlProvider);
    }

    /**
     * Parameter names end in Provider but hold resolved values. The module's Retrofit is returned
     * only if it is non-null; a null result throws NullPointerException.
     */
    public static Retrofit provideRetrofit(BookingDetailsModule module, Retrofit.Builder builderProvider, OkHttpClient clientProvider, String baseUrlProvider) {
        Retrofit retrofit = module.createRouteHappyRetrofit(builderProvider, clientProvider, baseUrlProvider);
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.module, this.builderProvider.get(), this.clientProvider.get(), this.baseUrlProvider.get());
    }
}
