/*
 * Holds the module and one provider. Each get() resolves the deeplink analytics and passes them to
 * the static provideCampaignRepository, which calls the module and rejects a null result. Nothing
 * is cached in the factory, so each get() asks the module again.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.DeeplinkAnalytics;
import net.brasaro.go.analytics.core.CampaignRepository;

/**
 * Factory for the CampaignRepository that AnalyticsModule.createCampaignRepository builds over the
 * deeplink analytics. The analytics are resolved on every get().
 */
public final class CampaignRepositoryFactory implements Factory<CampaignRepository> {
  private final AnalyticsModule module;

  /**
   * Resolved lazily on each get(), not when the factory is built.
   */
  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  public CampaignRepositoryFactory(AnalyticsModule module,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider) {
    this.module = module;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
  }

  @Override
  public CampaignRepository get() {
    return provideCampaignRepository(module, deeplinkAnalyticsProvider.get());
  }

  public static CampaignRepositoryFactory create(AnalyticsModule module,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider) {
    return new CampaignRepositoryFactory(module, deeplinkAnalyticsProvider);
  }

  public static CampaignRepository provideCampaignRepository(AnalyticsModule instance,
      DeeplinkAnalytics deeplinkAnalytics) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the repository as is.
    return Preconditions.checkNotNullFromProvides(instance.createCampaignRepository(deeplinkAnalytics));
  }
}
