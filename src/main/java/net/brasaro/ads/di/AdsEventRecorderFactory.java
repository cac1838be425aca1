/*
 * Produces the TrackingListener binding from three inputs: a TrackingPixelSender, a
 * MiniEventsLogger and a PixelUrlBuilder. AdsModule.createAdsTracker combines them into the
 * listener. get() resolves each provider in the order of the createAdsTracker parameters and
 * passes the results through the static provideAdsEventRecorder.
 */
package net.brasaro.ads.di;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class AdsEventRecorderFactory implements dagger.internal.Factory<net.brasaro.ads.contract.tracking.TrackingListener>
{
    private final AdsModule adsModule;

    /**
     * Supplies the TrackingPixelSender, the same type that AdsApiFactory builds from an
     * OkHttpClient.
     */
    private final Provider<net.brasaro.ads.data.network.TrackingPixelSender> apiProvider;

    private final Provider<MiniEventsLogger> loggerProvider;

    /**
     * Yields the PixelUrlBuilder passed as the third argument, the same type AdsStoreFactory
     * supplies.
     */
    private final Provider<net.brasaro.ads.tracking.PixelUrlBuilder> storeProvider;

    public AdsEventRecorderFactory(AdsModule adsModule, Provider<net.brasaro.ads.data.network.TrackingPixelSender> apiProvider, Provider<MiniEventsLogger> loggerProvider, Provider<net.brasaro.ads.tracking.PixelUrlBuilder> storeProvider){
        this.adsModule = adsModule;
        this.apiProvider = apiProvider;
        this.loggerProvider = loggerProvider;
        this.storeProvider = storeProvider;
    }


    public static AdsEventRecorderFactory create(AdsModule adsModule, Provider<net.brasaro.ads.data.network.TrackingPixelSender> apiProvider, Provider<MiniEventsLogger> loggerProvider, Provider<net.brasaro.ads.tracking.PixelUrlBuilder> storeProvider){
        return new AdsEventRecorderFactory(adsModule, apiProvider, loggerProvider, storeProvider);
    }

    public static net.brasaro.ads.contract.tracking.TrackingListener provideAdsEventRecorder(AdsModule instance, net.brasaro.ads.data.network.TrackingPixelSender api, MiniEventsLogger logger, net.brasaro.ads.tracking.PixelUrlBuilder store){
        net.brasaro.ads.contract.tracking.TrackingListener contract = instance.createAdsTracker(api, logger, store);
        // Rejects a null result with a NullPointerException, so every consumer gets a real
        // listener.
        dagger.internal.Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public net.brasaro.ads.contract.tracking.TrackingListener get() {
        // Arguments are evaluated left to right, so the sender is resolved before the logger and
        // the URL builder. A provider that throws stops the call before createAdsTracker runs.
        return provideAdsEventRecorder(adsModule, apiProvider.get(), loggerProvider.get(), storeProvider.get());
    }
}
