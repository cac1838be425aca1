/*
 * Assembles the ConfigLoader binding from eight collaborators: configuration and culture
 * repositories, a locale provider, an AdRepository, a TrackingListener, an event id store, a
 * scheduler provider and an ErrorListener. Three of these are types that other factories in this
 * package also produce: AdsClientFactory builds the AdRepository, AdsEventRecorderFactory the
 * TrackingListener and AdsEventLoggerFactory the ErrorListener. get() resolves all eight
 * providers. It then forwards them, in the same order, to AdsModule.createAdsRepository via the
 * static provideAdsManager.
 */
package net.brasaro.ads.di;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class AdsManagerFactory implements dagger.internal.Factory<net.brasaro.ads.contract.config.ConfigLoader>
{
    private final AdsModule adsModule;

    private final Provider<ACGConfigurationRepository> configRepositoryProvider;

    private final Provider<CulturePreferencesRepository> cultureProvider;

    private final Provider<ResourceLocaleProvider> localeProvider;

    /**
     * Supplies the AdRepository, the same type AdsClientFactory builds from a client and a mapper.
     */
    private final Provider<net.brasaro.ads.contract.destinations.AdRepository> adsClientProvider;

    /**
     * Supplies the TrackingListener. If it is bound through AdsEventRecorderFactory, resolving it
     * also pulls in a pixel sender, a logger and a URL builder.
     */
    private final Provider<net.brasaro.ads.contract.tracking.TrackingListener> recorderProvider;

    private final Provider<GrapplerEventIdStore> eventIdStoreProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Supplies the ErrorListener passed last to createAdsRepository.
     */
    private final Provider<net.brasaro.ads.contract.tracking.ErrorListener> loggerProvider;

    /**
     * Stores the module and all eight providers without calling any of them, so no dependency is
     * resolved until get() runs.
     */
    public AdsManagerFactory(AdsModule adsModule, Provider<ACGConfigurationRepository> configRepositoryProvider, Provider<CulturePreferencesRepository> cultureProvider, Provider<ResourceLocaleProvider> localeProvider, Provider<net.brasaro.ads.contract.destinations.AdRepository> adsClientProvider, Provider<net.brasaro.ads.contract.tracking.TrackingListener> recorderProvider, Provider<GrapplerEventIdStore> eventIdStoreProvider, Provider<SchedulerProvider> schedulerProvider, Provider<net.brasaro.ads.contract.tracking.ErrorListener> loggerProvider){
        this.adsModule = adsModule;
        this.configRepositoryProvider = configRepositoryProvider;
        this.cultureProvider = cultureProvider;
        this.localeProvider = localeProvider;
        this.adsClientProvider = adsClientProvider;
        this.recorderProvider = recorderProvider;
        this.eventIdStoreProvider = eventIdStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.loggerProvider = loggerProvider;
    }


    public static AdsManagerFactory create(AdsModule adsModule, Provider<ACGConfigurationRepository> configRepositoryProvider, Provider<CulturePreferencesRepository> cultureProvider, Provider<ResourceLocaleProvider> localeProvider, Provider<net.brasaro.ads.contract.destinations.AdRepository> adsClientProvider, Provider<net.brasaro.ads.contract.tracking.TrackingListener> recorderProvider, Provider<GrapplerEventIdStore> eventIdStoreProvider, Provider<SchedulerProvider> schedulerProvider, Provider<net.brasaro.ads.contract.tracking.ErrorListener> loggerProvider){
        return new AdsManagerFactory(adsModule, configRepositoryProvider, cultureProvider, localeProvider, adsClientProvider, recorderProvider, eventIdStoreProvider, schedulerProvider, loggerProvider);
    }

    /**
     * The parameter order matches createAdsRepository one to one. Adding or reordering a
     * dependency therefore means changing the fields, the constructor, create, this method and
     * get() together.
     */
    public static net.brasaro.ads.contract.config.ConfigLoader provideAdsManager(AdsModule instance, ACGConfigurationRepository configRepository, CulturePreferencesRepository culture, ResourceLocaleProvider locale, net.brasaro.ads.contract.destinations.AdRepository adsClient, net.brasaro.ads.contract.tracking.TrackingListener recorder, GrapplerEventIdStore eventIdStore, SchedulerProvider scheduler, net.brasaro.ads.contract.tracking.ErrorListener logger){
        net.brasaro.ads.contract.config.ConfigLoader contract = instance.createAdsRepository(configRepository, culture, locale, adsClient, recorder, eventIdStore, scheduler, logger);
        // A null ConfigLoader from the module ends here with a NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public net.brasaro.ads.contract.config.ConfigLoader get() {
        // Every call resolves all eight providers left to right before the module method runs. If
        // one provider throws, construction stops and the providers after it are not touched.
        return provideAdsManager(adsModule, configRepositoryProvider.get(), cultureProvider.get(), localeProvider.get(), adsClientProvider.get(), recorderProvider.get(), eventIdStoreProvider.get(), schedulerProvider.get(), loggerProvider.get());
    }
}
