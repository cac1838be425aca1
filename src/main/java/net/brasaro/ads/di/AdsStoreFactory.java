/*
 * Provides the PixelUrlBuilder binding by passing an AdsErrorLogger to
 * AdsModule.createPixelUrlBuilder. get() looks up that logger and delegates to the static
 * provideAdsStore.
 */
package net.brasaro.ads.di;

import javax.inject.Provider;

public final class AdsStoreFactory implements dagger.internal.Factory<net.brasaro.ads.tracking.PixelUrlBuilder>
{
    private final AdsModule adsModule;

    /**
     * Yields the AdsErrorLogger, the same type AdsApiFactory feeds into the pixel sender.
     */
    private final Provider<net.brasaro.ads.tracking.AdsErrorLogger> configProvider;

    public AdsStoreFactory(AdsModule adsModule, Provider<net.brasaro.ads.tracking.AdsErrorLogger> configProvider){
        this.adsModule = adsModule;
        this.configProvider = configProvider;
    }


    public static AdsStoreFactory create(AdsModule adsModule, Provider<net.brasaro.ads.tracking.AdsErrorLogger> configProvider){
        return new AdsStoreFactory(adsModule, configProvider);
    }

    public static net.brasaro.ads.tracking.PixelUrlBuilder provideAdsStore(AdsModule instance, net.brasaro.ads.tracking.AdsErrorLogger config){
        net.brasaro.ads.tracking.PixelUrlBuilder contract = instance.createPixelUrlBuilder(config);
        // Refuses a null builder with a NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public net.brasaro.ads.tracking.PixelUrlBuilder get() {
        // Re-resolves the logger and re-invokes the module on every call.
        return provideAdsStore(adsModule, configProvider.get());
    }
}
