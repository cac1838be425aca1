/*
 * Builds a new TravellerStatsViewModel each time get is called, resolving all six providers at
 * that moment. The six are the stats service, resource locale, event logger, coroutine scope,
 * culture preferences and ACG configuration repository. The constructor and create only store the
 * providers, so building the factory resolves nothing. newInstance serves callers that already
 * hold the values.
 */
package net.brasaro.travellerstats;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.travellerstats.network.TravellerStatsService;

public final class TravellerStatsControllerFactory implements Factory<TravellerStatsViewModel> {
  private final Provider<TravellerStatsService> serviceProvider;

  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  private final Provider<MiniEventsLogger> loggerProvider;

  /**
   * Supplies the CoroutineScope that reaches the view model through the parameter named
   * dispatcher.
   */
  private final Provider<CoroutineScope> dispatcherProvider;

  private final Provider<CulturePreferencesRepository> cultureRepositoryProvider;

  private final Provider<ACGConfigurationRepository> acgConfigProvider;

  /**
   * Stores the six providers in the fields of the same names; nothing is resolved here.
   */
  public TravellerStatsControllerFactory(Provider<TravellerStatsService> serviceProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider,
      Provider<MiniEventsLogger> loggerProvider, Provider<CoroutineScope> dispatcherProvider,
      Provider<CulturePreferencesRepository> cultureRepositoryProvider,
      Provider<ACGConfigurationRepository> acgConfigProvider) {
    this.serviceProvider = serviceProvider;
    this.resourceLocaleProvider = resourceLocaleProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cultureRepositoryProvider = cultureRepositoryProvider;
    this.acgConfigProvider = acgConfigProvider;
  }

  public static TravellerStatsControllerFactory create(
      Provider<TravellerStatsService> serviceProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider,
      Provider<MiniEventsLogger> loggerProvider, Provider<CoroutineScope> dispatcherProvider,
      Provider<CulturePreferencesRepository> cultureRepositoryProvider,
      Provider<ACGConfigurationRepository> acgConfigProvider) {
    return new TravellerStatsControllerFactory(serviceProvider, resourceLocaleProvider, loggerProvider, dispatcherProvider, cultureRepositoryProvider, acgConfigProvider);
  }

  /**
   * All six parameters have distinct types, so passing them to the view model constructor in the
   * wrong order fails to compile rather than mixing up values.
   */
  public static TravellerStatsViewModel newInstance(TravellerStatsService service,
      ResourceLocaleProvider resourceLocale, MiniEventsLogger logger, CoroutineScope dispatcher,
      CulturePreferencesRepository cultureRepository, ACGConfigurationRepository acgConfig) {
    return new TravellerStatsViewModel(service, resourceLocale, logger, dispatcher, cultureRepository, acgConfig);
  }

  @Override
  public TravellerStatsViewModel get() {
    // Providers are called left to right; if one throws, the later ones are not called and no view
    // model is returned.
    return newInstance(serviceProvider.get(), resourceLocaleProvider.get(), loggerProvider.get(), dispatcherProvider.get(), cultureRepositoryProvider.get(), acgConfigProvider.get());
  }
}
