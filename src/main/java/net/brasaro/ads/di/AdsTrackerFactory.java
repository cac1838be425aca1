/*
 * Provides the InlineAdTrackingWidget binding from a CommonsNavigator, an
 * InlineAdPlusUiModelMapper and an ItineraryAdTracker, which
 * AdsModule.createInlineAdPlusRepository combines. get() resolves the three providers and hands
 * them to the static provideAdsTracker. Callers that already hold the three objects can also use
 * provideAdsTracker directly.
 */
package net.brasaro.ads.di;

import javax.inject.Provider;

public final class AdsTrackerFactory implements dagger.internal.Factory<net.brasaro.ads.contract.widget.InlineAdTrackingWidget>
{
    private final AdsModule adsModule;

    /**
     * Supplies the CommonsNavigator passed first to createInlineAdPlusRepository.
     */
    private final Provider<net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator> hokkaidoProvider;

    /**
     * Supplies the InlineAdPlusUiModelMapper, where AdsReporterFactory takes an
     * InlineAdUiModelMapper in the same position.
     */
    private final Provider<net.brasaro.ads.injection.factory.InlineAdPlusUiModelMapper> sinkProvider;

    /**
     * Supplies the ItineraryAdTracker, the same type AdsReporterFactory receives.
     */
    private final Provider<net.brasaro.ads.tracking.ItineraryAdTracker> sessionProvider;

    public AdsTrackerFactory(AdsModule adsModule, Provider<net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator> hokkaidoProvider, Provider<net.brasaro.ads.injection.factory.InlineAdPlusUiModelMapper> sinkProvider, Provider<net.brasaro.ads.tracking.ItineraryAdTracker> sessionProvider){
        this.adsModule = adsModule;
        this.hokkaidoProvider = hokkaidoProvider;
        this.sinkProvider = sinkProvider;
        this.sessionProvider = sessionProvider;
    }


    public static AdsTrackerFactory create(AdsModule adsModule, Provider<net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator> hokkaidoProvider, Provider<net.brasaro.ads.injection.factory.InlineAdPlusUiModelMapper> sinkProvider, Provider<net.brasaro.ads.tracking.ItineraryAdTracker> sessionProvider){
        return new AdsTrackerFactory(adsModule, hokkaidoProvider, sinkProvider, sessionProvider);
    }

    public static net.brasaro.ads.contract.widget.InlineAdTrackingWidget provideAdsTracker(AdsModule instance, net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator hokkaido, net.brasaro.ads.injection.factory.InlineAdPlusUiModelMapper sink, net.brasaro.ads.tracking.ItineraryAdTracker session){
        net.brasaro.ads.contract.widget.InlineAdTrackingWidget contract = instance.createInlineAdPlusRepository(hokkaido, sink, session);
        // A null widget from the module is rejected here with a NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public net.brasaro.ads.contract.widget.InlineAdTrackingWidget get() {
        // Resolves the navigator, the mapper and the tracker in that order on every call, with no
        // caching in this class.
        return provideAdsTracker(adsModule, hokkaidoProvider.get(), sinkProvider.get(), sessionProvider.get());
    }
}
