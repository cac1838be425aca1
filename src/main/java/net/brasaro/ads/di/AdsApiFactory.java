/*
 * Supplies the TrackingPixelSender binding to Dagger. It does this by passing an OkHttpClient and
 * an AdsErrorLogger into AdsModule.createAdsApi. get() resolves both providers and then calls the
 * static provideAdsApi. Callers that already hold both dependencies can call provideAdsApi
 * directly.
 */
package net.brasaro.ads.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AdsApiFactory implements dagger.internal.Factory<net.brasaro.ads.data.network.TrackingPixelSender>
{
    private final AdsModule adsModule;

    private final Provider<OkHttpClient> httpClientProvider;

    /**
     * Yields the AdsErrorLogger that createAdsApi receives as its second argument.
     */
    private final Provider<net.brasaro.ads.tracking.AdsErrorLogger> configProvider;

    public AdsApiFactory(AdsModule adsModule, Provider<OkHttpClient> httpClientProvider, Provider<net.brasaro.ads.tracking.AdsErrorLogger> configProvider){
        this.adsModule = adsModule;
        this.httpClientProvider = httpClientProvider;
        this.configProvider = configProvider;
    }


    public static AdsApiFactory create(AdsModule adsModule, Provider<OkHttpClient> httpClientProvider, Provider<net.brasaro.ads.tracking.AdsErrorLogger> configProvider){
        return new AdsApiFactory(adsModule, httpClientProvider, configProvider);
    }

    public static net.brasaro.ads.data.network.TrackingPixelSender provideAdsApi(AdsModule instance, OkHttpClient client, net.brasaro.ads.tracking.AdsErrorLogger config){
        net.brasaro.ads.data.network.TrackingPixelSender contract = instance.createAdsApi(client, config);
        // A null from createAdsApi is rejected here with a NullPointerException, so consumers
        // never receive a null sender.
        dagger.internal.Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public net.brasaro.ads.data.network.TrackingPixelSender get() {
        // No instance is kept in this class: each call looks up both providers again and
        // re-invokes the module method.
        return provideAdsApi(adsModule, httpClientProvider.get(), configProvider.get());
    }
}
