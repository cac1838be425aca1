/*
 * Dagger factory that builds a RetrofitVoyagerApi from the Retrofit instance its provider returns.
 * get resolves the provider on each call and delegates to newInstance, which only invokes the
 * constructor.
 */
package net.brasaro.trips.data.network;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiFactory implements dagger.internal.Factory<RetrofitVoyagerApi> {
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new RetrofitApiFactory(retrofitProvider);
    }

    /**
     * Lets callers that already hold a Retrofit skip the provider.
     */
    public static RetrofitVoyagerApi newInstance(Retrofit retrofit) {
        return new RetrofitVoyagerApi(retrofit);
    }

    @Override
    public RetrofitVoyagerApi get() {
        return newInstance(retrofitProvider.get());
    }
}
