/*
 * A Dagger factory that builds an AnalyticsErrorLogger from six dependencies. The constructor and
 * create only hold the providers. get() resolves five of them straight away and wraps the
 * MiniEventsLogger provider in DoubleCheck.lazy, then passes everything to newInstance. Each get()
 * returns a new logger, and its MiniEventsLogger is not obtained until that logger first asks its
 * Lazy for it.
 */
package net.brasaro.identity.network2;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class IdentityTrackerFactory implements Factory<AnalyticsErrorLogger> {
  private final Provider<AnalyticsDispatcher> dispatcherProvider;

  private final Provider<StringResources> resourcesProvider;

  /**
   * Supplies the IdentityErrorItemFactory, which ErrorMapperFactory can build, passed as the third
   * argument.
   */
  private final Provider<IdentityErrorItemFactory> errorMapperProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * This stays a Provider and becomes a Lazy only inside get(), so building this factory never
   * creates a MiniEventsLogger.
   */
  private final Provider<MiniEventsLogger> miniEventsProvider;

  private final Provider<ACGConfigurationRepository> configProvider;

  public IdentityTrackerFactory(Provider<AnalyticsDispatcher> dispatcherProvider,
      Provider<StringResources> resourcesProvider,
      Provider<IdentityErrorItemFactory> errorMapperProvider, Provider<Logger> loggerProvider,
      Provider<MiniEventsLogger> miniEventsProvider,
      Provider<ACGConfigurationRepository> configProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.loggerProvider = loggerProvider;
    this.miniEventsProvider = miniEventsProvider;
    this.configProvider = configProvider;
  }

  public static IdentityTrackerFactory create(Provider<AnalyticsDispatcher> dispatcherProvider,
      Provider<StringResources> resourcesProvider,
      Provider<IdentityErrorItemFactory> errorMapperProvider, Provider<Logger> loggerProvider,
      Provider<MiniEventsLogger> miniEventsProvider,
      Provider<ACGConfigurationRepository> configProvider) {
    return new IdentityTrackerFactory(dispatcherProvider, resourcesProvider, errorMapperProvider, loggerProvider, miniEventsProvider, configProvider);
  }

  /**
   * Takes a Lazy<MiniEventsLogger> rather than an instance, so callers that bypass Dagger must
   * wrap their own logger.
   */
  public static AnalyticsErrorLogger newInstance(AnalyticsDispatcher dispatcher,
      StringResources resources, IdentityErrorItemFactory errorMapper, Logger logger,
      Lazy<MiniEventsLogger> miniEvents, ACGConfigurationRepository config) {
    return new AnalyticsErrorLogger(dispatcher, resources, errorMapper, logger, miniEvents, config);
  }

  @Override
  public AnalyticsErrorLogger get() {
    // DoubleCheck.lazy caches the first value the provider returns, so repeated reads from one
    // logger's Lazy give the same MiniEventsLogger. Each get() creates a separate Lazy.
    return newInstance(dispatcherProvider.get(), resourcesProvider.get(), errorMapperProvider.get(), loggerProvider.get(), DoubleCheck.lazy(miniEventsProvider), configProvider.get());
  }
}
