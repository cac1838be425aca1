/*
 * Dagger factory that builds AppsFlyerAnalyticsHandler from five providers. create only wraps the
 * providers. Each get call asks every provider for a value at that moment and passes the values to
 * newInstance, which calls the constructor, so each call yields a new handler. Whether the
 * dependencies inside are shared or fresh depends on how the providers were bound.
 */
package net.brasaro.go.analytics.core.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;

public final class AppsFlyerAnalyticsHandler_Factory implements Factory<AppsFlyerAnalyticsHandler> {
  /**
   * Providers are stored unresolved, so no dependency is obtained until get runs.
   */
  private final Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  public AppsFlyerAnalyticsHandler_Factory(
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider,
      Provider<Context> appContextProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider) {
    this.acgconfigurationRepositoryProvider = acgconfigurationRepositoryProvider;
    this.appContextProvider = appContextProvider;
    this.authStateProvider = authStateProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
  }

  @Override
  public AppsFlyerAnalyticsHandler get() {
    // Arguments must follow the constructor's order: configuration repository, context, auth
    // state, campaign repository, helper.
    return newInstance(acgconfigurationRepositoryProvider.get(), appContextProvider.get(), authStateProvider.get(), campaignRepositoryProvider.get(), appsFlyerHelperProvider.get());
  }

  public static AppsFlyerAnalyticsHandler_Factory create(
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider,
      Provider<Context> appContextProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider) {
    return new AppsFlyerAnalyticsHandler_Factory(acgconfigurationRepositoryProvider, appContextProvider, authStateProvider, campaignRepositoryProvider, appsFlyerHelperProvider);
  }

  /**
   * Static entry that builds the handler from already resolved instances, skipping the providers.
   */
  public static AppsFlyerAnalyticsHandler newInstance(ACGConfigurationRepository acgConfigurationRepository, Context appContext, AuthStateProvider authStateProvider, CampaignRepository campaignRepository, AppsFlyerHelper appsFlyerHelper) {
    return new AppsFlyerAnalyticsHandler(acgConfigurationRepository, appContext, authStateProvider, campaignRepository, appsFlyerHelper);
  }
}
