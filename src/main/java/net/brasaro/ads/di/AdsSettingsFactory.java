/*
 * Supplies the SponsoredDestinationMapper binding from AdsModule.createEntityMapper, which takes
 * no arguments, so the module is the only state this factory keeps.
 */
package net.brasaro.ads.di;

public final class AdsSettingsFactory implements dagger.internal.Factory<net.brasaro.ads.mapping.SponsoredDestinationMapper>
{
    private final AdsModule adsModule;

    public AdsSettingsFactory(AdsModule adsModule){
        this.adsModule = adsModule;
    }


    public static AdsSettingsFactory create(AdsModule adsModule){
        return new AdsSettingsFactory(adsModule);
    }

    public static net.brasaro.ads.mapping.SponsoredDestinationMapper provideAdsSettings(AdsModule instance){
        net.brasaro.ads.mapping.SponsoredDestinationMapper contract = instance.createEntityMapper();
        // A null from createEntityMapper ends here with a NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public net.brasaro.ads.mapping.SponsoredDestinationMapper get() {
        // Calls the module each time; whether the same mapper comes back is up to
        // createEntityMapper.
        return provideAdsSettings(adsModule);
    }
}
