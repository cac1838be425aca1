/*
 * Produces a FlightsPushCampaignAnalyticsHandler by passing three dependencies to the module's
 * provideFlightsPushCampaignAnalyticsHandler: an ACG configuration repository, a
 * PushCampaignAnalyticsHandlerImpl and a FacebookAnalyticsHelper. Construction through create or
 * the constructor only stores the module and the providers. The instance get forwards them to
 * provideInstance, which resolves every provider and calls the proxy method. No result is cached,
 * so each get builds a fresh set of arguments and makes a fresh module call.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.helper.PushCampaignAnalyticsHandlerImpl;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;

public final class AnalyticsModule_ProvideFlightsPushCampaignAnalyticsHandlerFactory implements Factory<FlightsPushCampaignAnalyticsHandler> {
  private final AnalyticsModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * The provider is typed to the concrete PushCampaignAnalyticsHandlerImpl, so the graph needs a
   * binding for that exact class.
   */
  private final Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider;

  private final Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider;

  public AnalyticsModule_ProvideFlightsPushCampaignAnalyticsHandlerFactory(AnalyticsModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider, Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.pushCampaignAnalyticsHandlerProvider = pushCampaignAnalyticsHandlerProvider;
    this.facebookAnalyticsHelperProvider = facebookAnalyticsHelperProvider;
  }

  @Override
  public FlightsPushCampaignAnalyticsHandler get() {
    return provideInstance(module, acgConfigurationRepositoryProvider, pushCampaignAnalyticsHandlerProvider, facebookAnalyticsHelperProvider);
  }

  public static FlightsPushCampaignAnalyticsHandler provideInstance(AnalyticsModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider, Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider) {
    // Providers are resolved left to right: the configuration repository first, then the push
    // handler, then the Facebook helper. A provider that throws stops the call before the module
    // is reached.
    return proxyProvideFlightsPushCampaignAnalyticsHandler(module, acgConfigurationRepositoryProvider.get(), pushCampaignAnalyticsHandlerProvider.get(), facebookAnalyticsHelperProvider.get());
  }

  public static AnalyticsModule_ProvideFlightsPushCampaignAnalyticsHandlerFactory create(AnalyticsModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider, Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider) {
    return new AnalyticsModule_ProvideFlightsPushCampaignAnalyticsHandlerFactory(module, acgConfigurationRepositoryProvider, pushCampaignAnalyticsHandlerProvider, facebookAnalyticsHelperProvider);
  }

  /**
   * Public static entry for calling the module method with values that are already resolved,
   * bypassing the providers.
   */
  public static FlightsPushCampaignAnalyticsHandler proxyProvideFlightsPushCampaignAnalyticsHandler(AnalyticsModule instance, ACGConfigurationRepository acgConfigurationRepository, PushCampaignAnalyticsHandlerImpl pushCampaignAnalyticsHandler, FacebookAnalyticsHelper facebookAnalyticsHelper) {
    // Any null from the module becomes a NullPointerException with this message, which keeps the
    // result of get non-null.
    return Preconditions.checkNotNull(instance.provideFlightsPushCampaignAnalyticsHandler(acgConfigurationRepository, pushCampaignAnalyticsHandler, facebookAnalyticsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
