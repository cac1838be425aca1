/*
 * Dagger factory for RetrofitVoyagerSavedFlightsApi. create keeps the Retrofit provider, and get
 * asks it for a Retrofit on every call before passing it to newInstance.
 */
package net.brasaro.trips.data.network;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceFactory implements dagger.internal.Factory<RetrofitVoyagerSavedFlightsApi> {
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new RetrofitServiceFactory(retrofitProvider);
    }

    public static RetrofitVoyagerSavedFlightsApi newInstance(Retrofit retrofit) {
        return new RetrofitVoyagerSavedFlightsApi(retrofit);
    }

    @Override
    public RetrofitVoyagerSavedFlightsApi get() {
        // A new api object is constructed on every call; sharing one depends on how this factory
        // is bound.
        return newInstance(retrofitProvider.get());
    }
}
