/*
 * Builds an AppsFlyerInitializer by collecting ten dependencies from providers and handing them,
 * with the AnalyticsModule, to its createAnalyticsEnvironment method. The constructor and the
 * static create method only store the module and the providers, so nothing is resolved until get()
 * runs. Each get() call pulls a value from every provider in a fixed argument order and forwards
 * them to the static proxy method. That method makes the module call and rejects a null result.
 * Callers that already hold the dependencies can call the proxy directly, without any providers.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.ManualResetExecutor;
import net.brasaro.go.analytics.core.AcquisitionEventBuffer;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.app.ApiKeyProvider;
import net.brasaro.go.app.appsflyer.AppsFlyerInitializer;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerApiWrapper;
import net.brasaro.shell.firsttime.FirstTimeCheck;

public final class AcquisitionFlightsServiceFactory implements Factory<AppsFlyerInitializer> {
  private final AnalyticsModule module;

  private final Provider<ApiKeyProvider> flightsAppConfigProvider;

  private final Provider<ACGConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<ManualResetExecutor> executorProvider;

  private final Provider<FirstTimeCheck> appsFlyerParamsProvider;

  private final Provider<AcquisitionEventBuffer> acquisitionEventBufferProvider;

  private final Provider<PrivacyRepository> privacyRepositoryProvider;

  private final Provider<AppsFlyerApiWrapper> appsFlyerApiWrapperProvider;

  /**
   * Supplies the campaign id string passed as the last argument; which String binding feeds it is
   * decided wherever this factory is constructed.
   */
  private final Provider<String> campaignIdProvider;

  public AcquisitionFlightsServiceFactory(AnalyticsModule module,
      Provider<ApiKeyProvider> flightsAppConfigProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<ManualResetExecutor> executorProvider,
      Provider<FirstTimeCheck> appsFlyerParamsProvider,
      Provider<AcquisitionEventBuffer> acquisitionEventBufferProvider,
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<AppsFlyerApiWrapper> appsFlyerApiWrapperProvider,
      Provider<String> campaignIdProvider) {
    this.module = module;
    this.flightsAppConfigProvider = flightsAppConfigProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.executorProvider = executorProvider;
    this.appsFlyerParamsProvider = appsFlyerParamsProvider;
    this.acquisitionEventBufferProvider = acquisitionEventBufferProvider;
    this.privacyRepositoryProvider = privacyRepositoryProvider;
    this.appsFlyerApiWrapperProvider = appsFlyerApiWrapperProvider;
    this.campaignIdProvider = campaignIdProvider;
  }

  @Override
  public AppsFlyerInitializer get() {
    // Providers are queried left to right in the proxy's parameter order, so a provider that
    // throws stops construction before later providers are touched. The factory keeps no instance,
    // so every call builds a new object through the module unless the caller caches the result.
    return proxyCreateAnalyticsEnvironment(module, flightsAppConfigProvider.get(), configurationRepositoryProvider.get(), authStateProvider.get(), campaignRepositoryProvider.get(), executorProvider.get(), appsFlyerParamsProvider.get(), acquisitionEventBufferProvider.get(), privacyRepositoryProvider.get(), appsFlyerApiWrapperProvider.get(), campaignIdProvider.get());
  }

  public static AcquisitionFlightsServiceFactory create(AnalyticsModule module,
      Provider<ApiKeyProvider> flightsAppConfigProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<ManualResetExecutor> executorProvider,
      Provider<FirstTimeCheck> appsFlyerParamsProvider,
      Provider<AcquisitionEventBuffer> acquisitionEventBufferProvider,
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<AppsFlyerApiWrapper> appsFlyerApiWrapperProvider,
      Provider<String> campaignIdProvider) {
    return new AcquisitionFlightsServiceFactory(module, flightsAppConfigProvider, configurationRepositoryProvider, authStateProvider, campaignRepositoryProvider, executorProvider, appsFlyerParamsProvider, acquisitionEventBufferProvider, privacyRepositoryProvider, appsFlyerApiWrapperProvider, campaignIdProvider);
  }

  /**
   * Static entry point that makes the module call with values already resolved; get() routes
   * through it, so both paths share the same null check.
   */
  public static AppsFlyerInitializer proxyCreateAnalyticsEnvironment(AnalyticsModule instance,
      ApiKeyProvider flightsAppConfig, ACGConfigurationRepository configurationResolver,
      AuthStateProvider authStateProvider, CampaignRepository campaignRepository,
      ManualResetExecutor executor, FirstTimeCheck appsFlyerParams,
      AcquisitionEventBuffer acquisitionEventBuffer, PrivacyRepository privacyRepository,
      AppsFlyerApiWrapper appsFlyerApiWrapper, String campaignId) {
    // checkNotNullFromProvides throws a NullPointerException if createAnalyticsEnvironment returns
    // null, so a null initializer never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.createAnalyticsEnvironment(flightsAppConfig, configurationResolver, authStateProvider, campaignRepository, executor, appsFlyerParams, acquisitionEventBuffer, privacyRepository, appsFlyerApiWrapper, campaignId));
  }
}
