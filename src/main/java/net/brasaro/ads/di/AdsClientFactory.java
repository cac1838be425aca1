/*
 * Builds the AdRepository binding by handing a PlutoniumClient and a SponsoredDestinationMapper to
 * AdsModule.createDestinationRepository. get() pulls both inputs from their providers and defers
 * to the static provideAdsClient, which does the actual call.
 */
package net.brasaro.ads.di;

import javax.inject.Provider;

import net.brasaro.ads.data.network.PlutoniumClient;

public final class AdsClientFactory implements dagger.internal.Factory<net.brasaro.ads.contract.destinations.AdRepository>
{
    private final AdsModule adsModule;

    private final Provider<PlutoniumClient> clientProvider;

    /**
     * Supplies the SponsoredDestinationMapper that becomes the second argument of
     * createDestinationRepository, the same type AdsSettingsFactory produces.
     */
    private final Provider<net.brasaro.ads.mapping.SponsoredDestinationMapper> configProvider;

    public AdsClientFactory(AdsModule adsModule, Provider<PlutoniumClient> clientProvider, Provider<net.brasaro.ads.mapping.SponsoredDestinationMapper> configProvider){
        this.adsModule = adsModule;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }


    public static AdsClientFactory create(AdsModule adsModule, Provider<PlutoniumClient> clientProvider, Provider<net.brasaro.ads.mapping.SponsoredDestinationMapper> configProvider){
        return new AdsClientFactory(adsModule, clientProvider, configProvider);
    }

    public static net.brasaro.ads.contract.destinations.AdRepository provideAdsClient(AdsModule instance, PlutoniumClient client, net.brasaro.ads.mapping.SponsoredDestinationMapper config){
        net.brasaro.ads.contract.destinations.AdRepository contract = instance.createDestinationRepository(client, config);
        // Stops with a NullPointerException if createDestinationRepository returns null, instead
        // of passing null into the graph.
        dagger.internal.Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public net.brasaro.ads.contract.destinations.AdRepository get() {
        // Java evaluates these arguments left to right, so the client is resolved before the
        // mapper, and the module method runs again on every call.
        return provideAdsClient(adsModule, clientProvider.get(), configProvider.get());
    }
}
