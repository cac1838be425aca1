/*
 * Builds the AppAnalyticsContextProvider for the Dagger graph from a module and sixteen providers
 * covering context, location, locale, auth, flights, filters, recent searches, navigation, process
 * start, configuration, experiments, campaigns, the CWIHelper and build info. get() forwards every
 * stored provider to provideInstance, which reads each one once and passes the values to
 * proxyProvideAppAnalyticsContextProvider, which in turn calls the module's provides method and
 * rejects a null result. No instance is kept between calls, so each get() resolves all sixteen
 * providers again and asks the module for a fresh result. The factory itself holds only final
 * references and has no mutable state.
 */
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
import net.brasaro.go.core.channel.ChannelProvider;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.dayview.model.sortfilter.SortFilterRememberMyFiltersProvider;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.support.CWIHelper;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.applaunch.appstart.ProcessStartHelper;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.android.application.AppBuildInfo;

public final class AnalyticsModule_ProvideAppAnalyticsContextProviderFactory implements Factory<AppAnalyticsContextProvider> {
  /**
   * Module whose provideAppAnalyticsContextProvider method performs the construction; every get()
   * calls it again.
   */
  private final AnalyticsModule module;

  /**
   * Application or activity Context handed to the module as its first argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;

  /**
   * Locale source passed as the fourth argument; kept apart from systemLocaleProvider, which
   * supplies a plain Locale as the fifteenth argument.
   */
  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<FlightsClient> flightsClientProvider;

  private final Provider<RememberMyFiltersProvider> rememberMyFiltersProvider;

  private final Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  private final Provider<ProcessStartHelper> processStartHelperProvider;

  /**
   * Field name differs from the imported type name; it is passed to the module as the
   * configurationManager argument.
   */
  private final Provider<ACGConfigurationManager> configurationManagerProvider;

  private final Provider<ExperimentAnalyticsCalculator> experimentAnalyticsCalculatorProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<CWIHelper> cwiHelperProvider;

  /**
   * Provider of a bare java.util.Locale, so the graph must bind Locale itself for this factory to
   * be satisfied.
   */
  private final Provider<Locale> systemLocaleProvider;

  private final Provider<AppBuildInfo> appBuildInfoProvider;

  /**
   * Stores the seventeen references without validating them; a null provider only fails later,
   * when provideInstance calls get() on it.
   */
  public AnalyticsModule_ProvideAppAnalyticsContextProviderFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<LocationProvider> locationProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider, Provider<ResourceLocaleProvider> resourceLocaleProvider, Provider<AuthStateProvider> authStateProvider, Provider<FlightsClient> flightsClientProvider, Provider<RememberMyFiltersProvider> rememberMyFiltersProvider, Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider, Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider, Provider<ProcessStartHelper> processStartHelperProvider, Provider<ACGConfigurationManager> configurationManagerProvider, Provider<ExperimentAnalyticsCalculator> experimentAnalyticsCalculatorProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<CWIHelper> cwiHelperProvider, Provider<Locale> systemLocaleProvider, Provider<AppBuildInfo> appBuildInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationProvider = locationProvider;
    this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
    this.resourceLocaleProvider = resourceLocaleProvider;
    this.authStateProvider = authStateProvider;
    this.flightsClientProvider = flightsClientProvider;
    this.rememberMyFiltersProvider = rememberMyFiltersProvider;
    this.recentSearchesDataHandlerProvider = recentSearchesDataHandlerProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.processStartHelperProvider = processStartHelperProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.experimentAnalyticsCalculatorProvider = experimentAnalyticsCalculatorProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.cwiHelperProvider = cwiHelperProvider;
    this.systemLocaleProvider = systemLocaleProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
  }

  @Override
  public AppAnalyticsContextProvider get() {
    // Instance entry point used by the graph; it adds nothing beyond handing the stored fields to
    // the static path.
    return provideInstance(module, contextProvider, locationProvider, culturePreferencesRepositoryProvider, resourceLocaleProvider, authStateProvider, flightsClientProvider, rememberMyFiltersProvider, recentSearchesDataHandlerProvider, navigationAnalyticsManagerProvider, processStartHelperProvider, configurationManagerProvider, experimentAnalyticsCalculatorProvider, campaignRepositoryProvider, cwiHelperProvider, systemLocaleProvider, appBuildInfoProvider);
  }

  /**
   * Static so callers can build the value from providers without holding a factory instance.
   */
  public static AppAnalyticsContextProvider provideInstance(AnalyticsModule module, Provider<Context> contextProvider, Provider<LocationProvider> locationProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider, Provider<ResourceLocaleProvider> resourceLocaleProvider, Provider<AuthStateProvider> authStateProvider, Provider<FlightsClient> flightsClientProvider, Provider<RememberMyFiltersProvider> rememberMyFiltersProvider, Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider, Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider, Provider<ProcessStartHelper> processStartHelperProvider, Provider<ACGConfigurationManager> configurationManagerProvider, Provider<ExperimentAnalyticsCalculator> experimentAnalyticsCalculatorProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<CWIHelper> cwiHelperProvider, Provider<Locale> systemLocaleProvider, Provider<AppBuildInfo> appBuildInfoProvider) {
    // Every provider is resolved eagerly and left to right before the module runs, so all sixteen
    // dependencies are created even if the module ignores some of them; an exception from, say,
    // the eleventh provider means the last five are never read and the module is never called.
    return proxyProvideAppAnalyticsContextProvider(module, contextProvider.get(), locationProvider.get(), culturePreferencesRepositoryProvider.get(), resourceLocaleProvider.get(), authStateProvider.get(), flightsClientProvider.get(), rememberMyFiltersProvider.get(), recentSearchesDataHandlerProvider.get(), navigationAnalyticsManagerProvider.get(), processStartHelperProvider.get(), configurationManagerProvider.get(), experimentAnalyticsCalculatorProvider.get(), campaignRepositoryProvider.get(), cwiHelperProvider.get(), systemLocaleProvider.get(), appBuildInfoProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so callers can obtain the factory through a static
   * method.
   */
  public static AnalyticsModule_ProvideAppAnalyticsContextProviderFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<LocationProvider> locationProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider, Provider<ResourceLocaleProvider> resourceLocaleProvider, Provider<AuthStateProvider> authStateProvider, Provider<FlightsClient> flightsClientProvider, Provider<RememberMyFiltersProvider> rememberMyFiltersProvider, Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider, Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider, Provider<ProcessStartHelper> processStartHelperProvider, Provider<ACGConfigurationManager> configurationManagerProvider, Provider<ExperimentAnalyticsCalculator> experimentAnalyticsCalculatorProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<CWIHelper> cwiHelperProvider, Provider<Locale> systemLocaleProvider, Provider<AppBuildInfo> appBuildInfoProvider) {
    return new AnalyticsModule_ProvideAppAnalyticsContextProviderFactory(module, contextProvider, locationProvider, culturePreferencesRepositoryProvider, resourceLocaleProvider, authStateProvider, flightsClientProvider, rememberMyFiltersProvider, recentSearchesDataHandlerProvider, navigationAnalyticsManagerProvider, processStartHelperProvider, configurationManagerProvider, experimentAnalyticsCalculatorProvider, campaignRepositoryProvider, cwiHelperProvider, systemLocaleProvider, appBuildInfoProvider);
  }

  /**
   * Accepts already-resolved values, letting code that has the dependencies in hand skip the
   * Provider wrappers.
   */
  public static AppAnalyticsContextProvider proxyProvideAppAnalyticsContextProvider(AnalyticsModule instance, Context context, LocationProvider location, CulturePreferencesRepository culturePreferencesRepository, ResourceLocaleProvider resourceLocale, AuthStateProvider authState, FlightsClient flightsClient, RememberMyFiltersProvider rememberMyFilters, RecentSearchesDataHandler recentSearchesDataHandler, NavigationAnalyticsManager navigationAnalyticsManager, ProcessStartHelper processStartHelper, ACGConfigurationManager configurationManager, ExperimentAnalyticsCalculator experimentAnalyticsCalculator, CampaignRepository campaignRepository, CWIHelper cwiHelper, Locale systemLocale, AppBuildInfo appBuildInfo) {
    // Arguments must stay in the order of the module method's parameters; checkNotNull then throws
    // a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAppAnalyticsContextProvider(context, location, culturePreferencesRepository, resourceLocale, authState, flightsClient, rememberMyFilters, recentSearchesDataHandler, navigationAnalyticsManager, processStartHelper, configurationManager, experimentAnalyticsCalculator, campaignRepository, cwiHelper, systemLocale, appBuildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
