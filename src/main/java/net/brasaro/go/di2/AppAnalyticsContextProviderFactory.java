/*
 * Builds the AppAnalyticsContextProvider, the object that needs the most inputs in this set, from
 * sixteen injected dependencies plus the AnalyticsModule. Construction only stores one provider
 * per dependency. get resolves all sixteen and passes them through the static
 * provideAppAnalyticsContext into the module's createAppAnalyticsContextProvider, whose null
 * result is rejected. The same sixteen-item order runs through the constructor, create, get and
 * the static method, so a change to the module signature must be mirrored in all four. No instance
 * is kept between calls.
 */
package net.brasaro.go.di2;

import android.content.Context;

import java.util.Locale;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;
import net.brasaro.go.analytics.core.AppAnalyticsContextProvider;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.support.CWIHelper;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.applaunch.appstart.ProcessStartHelper;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.location.LocationProvider;

public final class AppAnalyticsContextProviderFactory implements dagger.internal.Factory<AppAnalyticsContextProvider> {
  private final AnalyticsModule module;

  /**
   * Each of the sixteen provider fields below maps one to one, by position, to a parameter of
   * createAppAnalyticsContextProvider, and each is read only inside get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<FlightsClient> flightsClientProvider;

  private final Provider<RememberMyFiltersProvider> rememberFiltersProvider;

  private final Provider<RecentSearchesDataHandler> recentSearchesProvider;

  private final Provider<NavigationAnalyticsManager> navigationManagerProvider;

  private final Provider<ProcessStartHelper> processStartHelperProvider;

  private final Provider<ACGConfigurationManager> acgConfigurationManagerProvider;

  private final Provider<ExperimentAnalyticsCalculator> experimentCalculatorProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<CWIHelper> cwiHelperProvider;

  /**
   * A plain Locale is injected as its own dependency next to resourceLocaleProvider below; this
   * class passes both through and does nothing to reconcile them.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  private final Provider<AppBuildInfo> appBuildInfoProvider;

  /**
   * The parameter list is kept in exactly the order get later uses, so adding a dependency means
   * inserting it at the same position here, in create, in get and in provideAppAnalyticsContext.
   */
  public AppAnalyticsContextProviderFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<LocationProvider> locationProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<FlightsClient> flightsClientProvider,
      Provider<RememberMyFiltersProvider> rememberFiltersProvider,
      Provider<RecentSearchesDataHandler> recentSearchesProvider,
      Provider<NavigationAnalyticsManager> navigationManagerProvider,
      Provider<ProcessStartHelper> processStartHelperProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<ExperimentAnalyticsCalculator> experimentCalculatorProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CWIHelper> cwiHelperProvider, Provider<Locale> localeProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider,
      Provider<AppBuildInfo> appBuildInfoProvider) {
    // Assignments only; no provider is called during construction, so building this factory cannot
    // trigger any of the sixteen dependencies.
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationProvider = locationProvider;
    this.culturePreferencesProvider = culturePreferencesProvider;
    this.authStateProvider = authStateProvider;
    this.flightsClientProvider = flightsClientProvider;
    this.rememberFiltersProvider = rememberFiltersProvider;
    this.recentSearchesProvider = recentSearchesProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.processStartHelperProvider = processStartHelperProvider;
    this.acgConfigurationManagerProvider = acgConfigurationManagerProvider;
    this.experimentCalculatorProvider = experimentCalculatorProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.cwiHelperProvider = cwiHelperProvider;
    this.localeProvider = localeProvider;
    this.resourceLocaleProvider = resourceLocaleProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
  }

  @Override
  public AppAnalyticsContextProvider get() {
    // All sixteen providers are resolved eagerly, left to right, on every call, so the cost and
    // side effects of each dependency's provider are paid each time get runs; an exception from
    // any of them stops the call before the module is invoked.
    return provideAppAnalyticsContext(module, contextProvider.get(), locationProvider.get(), culturePreferencesProvider.get(), authStateProvider.get(), flightsClientProvider.get(), rememberFiltersProvider.get(), recentSearchesProvider.get(), navigationManagerProvider.get(), processStartHelperProvider.get(), acgConfigurationManagerProvider.get(), experimentCalculatorProvider.get(), campaignRepositoryProvider.get(), cwiHelperProvider.get(), localeProvider.get(), resourceLocaleProvider.get(), appBuildInfoProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly, with the same positional order and
   * no validation of the providers.
   */
  public static AppAnalyticsContextProviderFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<LocationProvider> locationProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<FlightsClient> flightsClientProvider,
      Provider<RememberMyFiltersProvider> rememberFiltersProvider,
      Provider<RecentSearchesDataHandler> recentSearchesProvider,
      Provider<NavigationAnalyticsManager> navigationManagerProvider,
      Provider<ProcessStartHelper> processStartHelperProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<ExperimentAnalyticsCalculator> experimentCalculatorProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CWIHelper> cwiHelperProvider, Provider<Locale> localeProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider,
      Provider<AppBuildInfo> appBuildInfoProvider) {
    return new AppAnalyticsContextProviderFactory(module, contextProvider, locationProvider, culturePreferencesProvider, authStateProvider, flightsClientProvider, rememberFiltersProvider, recentSearchesProvider, navigationManagerProvider, processStartHelperProvider, acgConfigurationManagerProvider, experimentCalculatorProvider, campaignRepositoryProvider, cwiHelperProvider, localeProvider, resourceLocaleProvider, appBuildInfoProvider);
  }

  /**
   * Can be called directly with instances already resolved, skipping the providers; the module's
   * result still goes through the same null check.
   */
  public static AppAnalyticsContextProvider provideAppAnalyticsContext(AnalyticsModule module,
      Context context, LocationProvider locationProvider,
      CulturePreferencesRepository culturePreferencesRepository,
      AuthStateProvider authStateProvider, FlightsClient flightsClient,
      RememberMyFiltersProvider rememberMyFiltersProvider,
      RecentSearchesDataHandler recentSearchesDataHandler,
      NavigationAnalyticsManager navigationAnalyticsManager,
      ProcessStartHelper processStartHelper,
      ACGConfigurationManager acgConfigurationManager,
      ExperimentAnalyticsCalculator experimentAnalyticsCalculator,
      CampaignRepository campaignRepository, CWIHelper cwiHelper, Locale locale,
      ResourceLocaleProvider resourceLocaleProvider, AppBuildInfo appBuildInfo) {
    // Arguments are forwarded unchanged and in the same order, so this factory adds no defaults or
    // transformation of its own.
    AppAnalyticsContextProvider analyticsContextProvider = module.createAppAnalyticsContextProvider(context, locationProvider, culturePreferencesRepository, authStateProvider, flightsClient, rememberMyFiltersProvider, recentSearchesDataHandler, navigationAnalyticsManager, processStartHelper, acgConfigurationManager, experimentAnalyticsCalculator, campaignRepository, cwiHelper, locale, resourceLocaleProvider, appBuildInfo);
    // Throws NullPointerException when the module returns null, so a missing context provider
    // fails at injection time and not later when analytics code uses it.
    dagger.internal.Preconditions.checkNotNullFromProvides(analyticsContextProvider);
    return analyticsContextProvider;
  }
}
