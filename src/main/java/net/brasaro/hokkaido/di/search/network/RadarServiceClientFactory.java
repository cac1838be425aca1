/*
 * Supplies the CombinedResultsRadarServiceClient to Dagger by handing a Retrofit instance to
 * RadarServiceFactory.Companion.createRadarService. get() resolves the Retrofit Provider and calls
 * provideClient. provideClient creates the client and fails on null before returning it.
 */
package net.brasaro.hokkaido.di.search.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.hokkaido.features.core.combinedresults.widget.model.network.CombinedResultsRadarServiceClient;

import retrofit2.Retrofit;

public final class RadarServiceClientFactory implements Factory<CombinedResultsRadarServiceClient> {
    private final Provider<Retrofit> retrofitProvider;

    public RadarServiceClientFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RadarServiceClientFactory create(Provider<Retrofit> retrofitProvider) {
        return new RadarServiceClientFactory(retrofitProvider);
    }

    public static CombinedResultsRadarServiceClient provideClient(Retrofit retrofitProvider) {
        CombinedResultsRadarServiceClient client = RadarServiceFactory.Companion.createRadarService(retrofitProvider);
        // rejects a null result from the provider method
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    @Override
    public CombinedResultsRadarServiceClient get() {
        // Nothing is cached here: each call resolves Retrofit again and asks createRadarService
        // for a new client.
        return RadarServiceClientFactory.provideClient(this.retrofitProvider.get());
    }
}
