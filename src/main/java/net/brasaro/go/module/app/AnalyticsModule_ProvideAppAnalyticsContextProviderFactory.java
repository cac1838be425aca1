package net.brasaro.go.module.app;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.DefaultLocaleRepository;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.app.domain.settings.repository.KahunaUserAttributeRepository;
import net.brasaro.go.analytics.core.AppAnalyticsContextProvider;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.application.appstart.ProcessStartHelper;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.channel.ChannelProvider;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.dayview.model.sortfilter.SortFilterRememberMyFiltersProvider;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.support.CWIHelper;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Provider for AppAnalyticsContextProvider, built from the module plus twenty dependencies. It
 * caches nothing: every get() resolves all twenty providers again and calls
 * provideAppAnalyticsContextProvider again. Any reuse of the result therefore depends on whatever
 * wraps this factory.
 */
public final class AnalyticsModule_ProvideAppAnalyticsContextProviderFactory implements Factory<AppAnalyticsContextProvider> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is a Provider of LocationProvider, not a LocationProvider. The same holds for
   * sortFilterRememberMyFiltersProvider and channelProvider, whose wrapped types themselves end in
   * Provider.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityProvider;

  private final Provider<FlightsClient> flightsClientProvider;

  private final Provider<SortFilterRememberMyFiltersProvider> sortFilterRememberMyFiltersProvider;

  private final Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  private final Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  private final Provider<KahunaUserAttributeRepository> kahunaUserAttributeRepositoryProvider;

  private final Provider<ProcessStartHelper> processStartHelperProvider;

  private final Provider<ACGConfigurationManager> configurationManagerProvider;

  private final Provider<ExperimentAnalyticsCalculator> experimentAnalyticsCalculatorProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<CWIHelper> cwiHelperProvider;

  /**
   * The Locale is taken from the graph, so its value is decided by the Locale binding and not by
   * this class.
   */
  private final Provider<Locale> systemLocaleProvider;

  private final Provider<DefaultLocaleRepository> defaultLocaleRepositoryProvider;

  private final Provider<ChannelProvider> channelProvider;

  private final Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider;

  /**
   * Only stores the providers, so building this factory resolves nothing. Null providers or module
   * are not checked and fail with a NullPointerException on the first get().
   */
  public AnalyticsModule_ProvideAppAnalyticsContextProviderFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<LocationProvider> locationProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<FlightsClient> flightsClientProvider,
      Provider<SortFilterRememberMyFiltersProvider> sortFilterRememberMyFiltersProvider,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider,
      Provider<KahunaUserAttributeRepository> kahunaUserAttributeRepositoryProvider,
      Provider<ProcessStartHelper> processStartHelperProvider,
      Provider<ACGConfigurationManager> configurationManagerProvider,
      Provider<ExperimentAnalyticsCalculator> experimentAnalyticsCalculatorProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CWIHelper> cwiHelperProvider, Provider<Locale> systemLocaleProvider,
      Provider<DefaultLocaleRepository> defaultLocaleRepositoryProvider,
      Provider<ChannelProvider> channelProvider,
      Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationProvider = locationProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.travellerIdentityProvider = travellerIdentityProvider;
    this.flightsClientProvider = flightsClientProvider;
    this.sortFilterRememberMyFiltersProvider = sortFilterRememberMyFiltersProvider;
    this.recentSearchesDataHandlerProvider = recentSearchesDataHandlerProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.watchedFlightsDataHandlerProvider = watchedFlightsDataHandlerProvider;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
    this.kahunaUserAttributeRepositoryProvider = kahunaUserAttributeRepositoryProvider;
    this.processStartHelperProvider = processStartHelperProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.experimentAnalyticsCalculatorProvider = experimentAnalyticsCalculatorProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.cwiHelperProvider = cwiHelperProvider;
    this.systemLocaleProvider = systemLocaleProvider;
    this.defaultLocaleRepositoryProvider = defaultLocaleRepositoryProvider;
    this.channelProvider = channelProvider;
    this.identifyFirstVerticalHandlerProvider = identifyFirstVerticalHandlerProvider;
  }

  @Override
  public AppAnalyticsContextProvider get() {
    // The dependency lists in the constructor, get, provideInstance, create and the proxy all
    // share one order. Adding or removing a dependency means changing all five together.
    return provideInstance(module, contextProvider, locationProvider, localizationManagerProvider, travellerIdentityProvider, flightsClientProvider, sortFilterRememberMyFiltersProvider, recentSearchesDataHandlerProvider, navigationAnalyticsManagerProvider, watchedFlightsDataHandlerProvider, mixpanelAPIProvider, kahunaUserAttributeRepositoryProvider, processStartHelperProvider, configurationManagerProvider, experimentAnalyticsCalculatorProvider, campaignRepositoryProvider, cwiHelperProvider, systemLocaleProvider, defaultLocaleRepositoryProvider, channelProvider, identifyFirstVerticalHandlerProvider);
  }

  public static AppAnalyticsContextProvider provideInstance(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<LocationProvider> locationProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<FlightsClient> flightsClientProvider,
      Provider<SortFilterRememberMyFiltersProvider> sortFilterRememberMyFiltersProvider,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider,
      Provider<KahunaUserAttributeRepository> kahunaUserAttributeRepositoryProvider,
      Provider<ProcessStartHelper> processStartHelperProvider,
      Provider<ACGConfigurationManager> configurationManagerProvider,
      Provider<ExperimentAnalyticsCalculator> experimentAnalyticsCalculatorProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CWIHelper> cwiHelperProvider, Provider<Locale> systemLocaleProvider,
      Provider<DefaultLocaleRepository> defaultLocaleRepositoryProvider,
      Provider<ChannelProvider> channelProvider,
      Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider) {
    // Each get() runs left to right in Java argument order, so any side effects of resolution
    // happen in that order. If one provider throws, the later ones are not resolved and the module
    // method is not called.
    return proxyProvideAppAnalyticsContextProvider(module, contextProvider.get(), locationProvider.get(), localizationManagerProvider.get(), travellerIdentityProvider.get(), flightsClientProvider.get(), sortFilterRememberMyFiltersProvider.get(), recentSearchesDataHandlerProvider.get(), navigationAnalyticsManagerProvider.get(), watchedFlightsDataHandlerProvider.get(), mixpanelAPIProvider.get(), kahunaUserAttributeRepositoryProvider.get(), processStartHelperProvider.get(), configurationManagerProvider.get(), experimentAnalyticsCalculatorProvider.get(), campaignRepositoryProvider.get(), cwiHelperProvider.get(), systemLocaleProvider.get(), defaultLocaleRepositoryProvider.get(), channelProvider.get(), identifyFirstVerticalHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor. The providers are stored, not resolved.
   */
  public static AnalyticsModule_ProvideAppAnalyticsContextProviderFactory create(
      AnalyticsModule module, Provider<Context> contextProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<FlightsClient> flightsClientProvider,
      Provider<SortFilterRememberMyFiltersProvider> sortFilterRememberMyFiltersProvider,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider,
      Provider<KahunaUserAttributeRepository> kahunaUserAttributeRepositoryProvider,
      Provider<ProcessStartHelper> processStartHelperProvider,
      Provider<ACGConfigurationManager> configurationManagerProvider,
      Provider<ExperimentAnalyticsCalculator> experimentAnalyticsCalculatorProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CWIHelper> cwiHelperProvider, Provider<Locale> systemLocaleProvider,
      Provider<DefaultLocaleRepository> defaultLocaleRepositoryProvider,
      Provider<ChannelProvider> channelProvider,
      Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider) {
    return new AnalyticsModule_ProvideAppAnalyticsContextProviderFactory(module, contextProvider, locationProvider, localizationManagerProvider, travellerIdentityProvider, flightsClientProvider, sortFilterRememberMyFiltersProvider, recentSearchesDataHandlerProvider, navigationAnalyticsManagerProvider, watchedFlightsDataHandlerProvider, mixpanelAPIProvider, kahunaUserAttributeRepositoryProvider, processStartHelperProvider, configurationManagerProvider, experimentAnalyticsCalculatorProvider, campaignRepositoryProvider, cwiHelperProvider, systemLocaleProvider, defaultLocaleRepositoryProvider, channelProvider, identifyFirstVerticalHandlerProvider);
  }

  /**
   * Every parameter type here is distinct. A wrong argument order after a module signature change
   * therefore fails to compile instead of silently swapping values. In this method channelProvider
   * is the ChannelProvider instance itself.
   */
  public static AppAnalyticsContextProvider proxyProvideAppAnalyticsContextProvider(
      AnalyticsModule instance, Context context, LocationProvider locationProvider,
      LocalizationManager localizationManager, TravellerIdentityHandler travellerIdentity,
      FlightsClient flightsClient,
      SortFilterRememberMyFiltersProvider sortFilterRememberMyFiltersProvider,
      RecentSearchesDataHandler recentSearchesDataHandler,
      NavigationAnalyticsManager navigationAnalyticsManager,
      WatchedFlightsDataHandler watchedFlightsDataHandler, MixpanelAPI mixpanelAPI,
      KahunaUserAttributeRepository kahunaUserAttributeRepository,
      ProcessStartHelper processStartHelper, ACGConfigurationManager configurationManager,
      ExperimentAnalyticsCalculator experimentAnalyticsCalculator,
      CampaignRepository campaignRepository, CWIHelper cwiHelper, Locale systemLocale,
      DefaultLocaleRepository defaultLocaleRepository, ChannelProvider channelProvider,
      IdentifyFirstVerticalHandler identifyFirstVerticalHandler) {
    // A null from the module method is stopped here with a NullPointerException carrying this
    // message, so it never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideAppAnalyticsContextProvider(context, locationProvider, localizationManager, travellerIdentity, flightsClient, sortFilterRememberMyFiltersProvider, recentSearchesDataHandler, navigationAnalyticsManager, watchedFlightsDataHandler, mixpanelAPI, kahunaUserAttributeRepository, processStartHelper, configurationManager, experimentAnalyticsCalculator, campaignRepository, cwiHelper, systemLocale, defaultLocaleRepository, channelProvider, identifyFirstVerticalHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
