/*
 * Provides the InlineAdWidget binding by passing a CommonsNavigator, an InlineAdUiModelMapper and
 * an ItineraryAdTracker to AdsModule.createInlineAdRepository. get() resolves the three providers
 * and hands them, with the module, to the static provideAdsReporter. AdsTrackerFactory follows the
 * same shape for InlineAdTrackingWidget and differs only in the mapper type it takes.
 */
package net.brasaro.ads.di;

import javax.inject.Provider;

public final class AdsReporterFactory implements dagger.internal.Factory<net.brasaro.ads.contract.widget.InlineAdWidget>
{
    private final AdsModule adsModule;

    /**
     * Supplies the CommonsNavigator, passed first to createInlineAdRepository.
     */
    private final Provider<net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator> hokkaidoProvider;

    /**
     * Yields an InlineAdUiModelMapper. This mapper type is what separates this binding from the
     * one in AdsTrackerFactory.
     */
    private final Provider<net.brasaro.ads.injection.factory.InlineAdUiModelMapper> eventSourceProvider;

    /**
     * Supplies the ItineraryAdTracker, which AdsTrackerFactory also takes in the same position.
     */
    private final Provider<net.brasaro.ads.tracking.ItineraryAdTracker> sessionProvider;

    public AdsReporterFactory(AdsModule adsModule, Provider<net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator> hokkaidoProvider, Provider<net.brasaro.ads.injection.factory.InlineAdUiModelMapper> eventSourceProvider, Provider<net.brasaro.ads.tracking.ItineraryAdTracker> sessionProvider){
        this.adsModule = adsModule;
        this.hokkaidoProvider = hokkaidoProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.sessionProvider = sessionProvider;
    }


    public static AdsReporterFactory create(AdsModule adsModule, Provider<net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator> hokkaidoProvider, Provider<net.brasaro.ads.injection.factory.InlineAdUiModelMapper> eventSourceProvider, Provider<net.brasaro.ads.tracking.ItineraryAdTracker> sessionProvider){
        return new AdsReporterFactory(adsModule, hokkaidoProvider, eventSourceProvider, sessionProvider);
    }

    public static net.brasaro.ads.contract.widget.InlineAdWidget provideAdsReporter(AdsModule instance, net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator hokkaido, net.brasaro.ads.injection.factory.InlineAdUiModelMapper eventSource, net.brasaro.ads.tracking.ItineraryAdTracker session){
        net.brasaro.ads.contract.widget.InlineAdWidget contract = instance.createInlineAdRepository(hokkaido, eventSource, session);
        // A null widget from createInlineAdRepository is turned into a NullPointerException here.
        dagger.internal.Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public net.brasaro.ads.contract.widget.InlineAdWidget get() {
        // Provider lookups happen on every call, in argument order, and the module method is
        // invoked afresh each time.
        return provideAdsReporter(adsModule, hokkaidoProvider.get(), eventSourceProvider.get(), sessionProvider.get());
    }
}
