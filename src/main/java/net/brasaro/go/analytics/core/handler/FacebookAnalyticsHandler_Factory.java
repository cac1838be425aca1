/*
 * Dagger factory for FacebookAnalyticsHandler, built from four providers. create only stores them.
 * Each get resolves all four at that moment and hands them to newInstance, which calls the
 * constructor, so every call returns a new handler.
 */
package net.brasaro.go.analytics.core.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;

public final class FacebookAnalyticsHandler_Factory implements Factory<FacebookAnalyticsHandler> {
  private final Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  /**
   * Supplies the FacebookAnalyticsHelper, which is passed as the third constructor argument.
   */
  private final Provider<FacebookAnalyticsHelper> facebookAnalyticsProvider;

  private final Provider<Context> appContextProvider;

  public FacebookAnalyticsHandler_Factory(
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<FacebookAnalyticsHelper> facebookAnalyticsProvider,
      Provider<Context> appContextProvider) {
    this.acgconfigurationRepositoryProvider = acgconfigurationRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FacebookAnalyticsHandler get() {
    // Argument order differs from the AppsFlyer factory: the campaign repository and helper come
    // before the context, matching this constructor.
    return newInstance(acgconfigurationRepositoryProvider.get(), campaignRepositoryProvider.get(), facebookAnalyticsProvider.get(), appContextProvider.get());
  }

  public static FacebookAnalyticsHandler_Factory create(
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<FacebookAnalyticsHelper> facebookAnalyticsProvider,
      Provider<Context> appContextProvider) {
    return new FacebookAnalyticsHandler_Factory(acgconfigurationRepositoryProvider, campaignRepositoryProvider, facebookAnalyticsProvider, appContextProvider);
  }

  /**
   * Static entry that builds the handler from already resolved instances, without providers.
   */
  public static FacebookAnalyticsHandler newInstance(ACGConfigurationRepository acgConfigurationRepository, CampaignRepository campaignRepository, FacebookAnalyticsHelper facebookAnalytics, Context appContext) {
    return new FacebookAnalyticsHandler(acgConfigurationRepository, campaignRepository, facebookAnalytics, appContext);
  }
}
