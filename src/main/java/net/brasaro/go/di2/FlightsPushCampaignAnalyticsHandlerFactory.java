/*
 * Supplies a FlightsPushCampaignAnalyticsHandler to Dagger through
 * AnalyticsModule.createFlightsPushCampaignAnalyticsHandler. get() resolves only the configuration
 * repository right away. The push campaign handler and Facebook helper providers are passed on
 * unresolved, so the module receives the Provider objects themselves and decides when, or whether,
 * to call them. The static provide method null-checks the module's result before returning it.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.coreanalytics.facebook.PushCampaignAnalyticsHandler;

public final class FlightsPushCampaignAnalyticsHandlerFactory implements Factory<FlightsPushCampaignAnalyticsHandler> {
  private final AnalyticsModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<PushCampaignAnalyticsHandler> pushCampaignAnalyticsHandlerProvider;

  private final Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider;

  public FlightsPushCampaignAnalyticsHandlerFactory(AnalyticsModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<PushCampaignAnalyticsHandler> pushCampaignAnalyticsHandlerProvider,
      Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.pushCampaignAnalyticsHandlerProvider = pushCampaignAnalyticsHandlerProvider;
    this.facebookAnalyticsHelperProvider = facebookAnalyticsHelperProvider;
  }

  @Override
  public FlightsPushCampaignAnalyticsHandler get() {
    // The configuration repository is resolved here. The other two providers travel as they are,
    // so this call creates neither of those dependencies.
    return provideFlightsPushCampaignAnalyticsHandler(module, acgConfigurationRepositoryProvider.get(), pushCampaignAnalyticsHandlerProvider, facebookAnalyticsHelperProvider);
  }

  public static FlightsPushCampaignAnalyticsHandlerFactory create(AnalyticsModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<PushCampaignAnalyticsHandler> pushCampaignAnalyticsHandlerProvider,
      Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider) {
    return new FlightsPushCampaignAnalyticsHandlerFactory(module, acgConfigurationRepositoryProvider, pushCampaignAnalyticsHandlerProvider, facebookAnalyticsHelperProvider);
  }

  /**
   * The two Provider parameters are forwarded unchanged to the module. A null handler from the
   * module makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static FlightsPushCampaignAnalyticsHandler provideFlightsPushCampaignAnalyticsHandler(AnalyticsModule instance,
      ACGConfigurationRepository acgConfigurationRepository,
      Provider<PushCampaignAnalyticsHandler> pushCampaignAnalyticsHandlerProvider,
      Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider) {
    FlightsPushCampaignAnalyticsHandler handler = instance.createFlightsPushCampaignAnalyticsHandler(acgConfigurationRepository, pushCampaignAnalyticsHandlerProvider, facebookAnalyticsHelperProvider);
    dagger.internal.Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
