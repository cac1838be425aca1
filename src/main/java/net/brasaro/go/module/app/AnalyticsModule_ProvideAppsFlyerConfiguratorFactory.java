/*
 * Builds the AppsFlyerConfigurator for the Dagger graph from a module and seven providers: the
 * AppsFlyer configuration, the ACG configuration repository, the traveller identity handler, the
 * campaign repository, deferred deeplink data, a ManualResetExecutor and a first-time check. get()
 * passes the stored providers to provideInstance, which reads each one and hands the values to
 * proxyProvideAppsFlyerConfigurator, which calls the module and rejects a null result. The
 * AppsFlyerConfiguration it consumes is itself a binding of the same module, so resolving this
 * factory can trigger that factory's module call as well. Nothing is cached here; every get()
 * repeats all seven lookups and the module call.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.ManualResetExecutor;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.application.AppsFlyerConfiguration;
import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AnalyticsModule_ProvideAppsFlyerConfiguratorFactory implements Factory<AppsFlyerConfigurator> {
  /**
   * Module whose provideAppsFlyerConfigurator method constructs the result; it is called again on
   * each get().
   */
  private final AnalyticsModule module;

  /**
   * Resolved first, so a failure building the AppsFlyer configuration stops construction before
   * any other dependency is requested.
   */
  private final Provider<AppsFlyerConfiguration> appsFlyerConfigurationProvider;

  /**
   * Lower-case "acgconfiguration" in the name is kept as it stands; the value becomes the module's
   * second argument.
   */
  private final Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider;

  /**
   * Executor passed to the module as its sixth argument.
   */
  private final Provider<ManualResetExecutor> manualResetExecutorProvider;

  /**
   * Field name says checker while the type is FirstTimeCheck; it is passed as the last argument.
   */
  private final Provider<FirstTimeCheck> firstTimeCheckerProvider;

  /**
   * Stores the references without null checks, so a missing provider shows up as a
   * NullPointerException only when get() runs.
   */
  public AnalyticsModule_ProvideAppsFlyerConfiguratorFactory(AnalyticsModule module,
      Provider<AppsFlyerConfiguration> appsFlyerConfigurationProvider,
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<ManualResetExecutor> manualResetExecutorProvider,
      Provider<FirstTimeCheck> firstTimeCheckerProvider) {
    this.module = module;
    this.appsFlyerConfigurationProvider = appsFlyerConfigurationProvider;
    this.acgconfigurationRepositoryProvider = acgconfigurationRepositoryProvider;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.deferredDeeplinkDataProvider = deferredDeeplinkDataProvider;
    this.manualResetExecutorProvider = manualResetExecutorProvider;
    this.firstTimeCheckerProvider = firstTimeCheckerProvider;
  }

  @Override
  public AppsFlyerConfigurator get() {
    // Forwards all fields unchanged; the factory adds no behavior of its own around the static
    // path.
    return provideInstance(module, appsFlyerConfigurationProvider, acgconfigurationRepositoryProvider, travellerIdentityHandlerProvider, campaignRepositoryProvider, deferredDeeplinkDataProvider, manualResetExecutorProvider, firstTimeCheckerProvider);
  }

  public static AppsFlyerConfigurator provideInstance(AnalyticsModule module,
      Provider<AppsFlyerConfiguration> appsFlyerConfigurationProvider,
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<ManualResetExecutor> manualResetExecutorProvider,
      Provider<FirstTimeCheck> firstTimeCheckerProvider) {
    // The seven providers are read left to right before the module runs, so all dependencies are
    // created even if the module uses only some; with an exception in the fourth (campaign
    // repository), the last three are never read.
    return proxyProvideAppsFlyerConfigurator(module, appsFlyerConfigurationProvider.get(), acgconfigurationRepositoryProvider.get(), travellerIdentityHandlerProvider.get(), campaignRepositoryProvider.get(), deferredDeeplinkDataProvider.get(), manualResetExecutorProvider.get(), firstTimeCheckerProvider.get());
  }

  public static AnalyticsModule_ProvideAppsFlyerConfiguratorFactory create(AnalyticsModule module,
      Provider<AppsFlyerConfiguration> appsFlyerConfigurationProvider,
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<ManualResetExecutor> manualResetExecutorProvider,
      Provider<FirstTimeCheck> firstTimeCheckerProvider) {
    // Same result as calling the constructor, offered as a static entry point.
    return new AnalyticsModule_ProvideAppsFlyerConfiguratorFactory(module, appsFlyerConfigurationProvider, acgconfigurationRepositoryProvider, travellerIdentityHandlerProvider, campaignRepositoryProvider, deferredDeeplinkDataProvider, manualResetExecutorProvider, firstTimeCheckerProvider);
  }

  /**
   * Takes already-resolved values, so callers holding the dependencies can bypass the Provider
   * wrappers.
   */
  public static AppsFlyerConfigurator proxyProvideAppsFlyerConfigurator(AnalyticsModule instance,
      AppsFlyerConfiguration appsFlyerConfiguration,
      ACGConfigurationRepository acgconfigurationRepository,
      TravellerIdentityHandler travellerIdentityHandler,
      CampaignRepository campaignRepository, DeferredDeeplinkData deferredDeeplinkData,
      ManualResetExecutor manualResetExecutor, FirstTimeCheck firstTimeChecker) {
    // Argument order must follow the module method's parameters; checkNotNull converts a null
    // result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppsFlyerConfigurator(appsFlyerConfiguration, acgconfigurationRepository, travellerIdentityHandler, campaignRepository, deferredDeeplinkData, manualResetExecutor, firstTimeChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
