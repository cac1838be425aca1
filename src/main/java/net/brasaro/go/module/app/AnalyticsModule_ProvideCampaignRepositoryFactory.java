/*
 * Produces a CampaignRepository by resolving one DeeplinkAnalytics provider and passing its value
 * to AnalyticsModule.provideCampaignRepository, rejecting a null result. Each get call repeats
 * both steps because the factory caches nothing.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.DeeplinkAnalytics;
import net.brasaro.go.analytics.core.CampaignRepository;

public final class AnalyticsModule_ProvideCampaignRepositoryFactory implements Factory<CampaignRepository> {
  private final AnalyticsModule module;

  /**
   * Asked for a value once per get call, inside provideInstance, never at construction.
   */
  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  public AnalyticsModule_ProvideCampaignRepositoryFactory(AnalyticsModule module, Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider) {  
    this.module = module;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
  }

  @Override
  public CampaignRepository get() {  
    return provideInstance(module, deeplinkAnalyticsProvider);
  }

  /**
   * Resolves DeeplinkAnalytics first; if that throws, provideCampaignRepository is never called.
   */
  public static CampaignRepository provideInstance(AnalyticsModule module, Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider) {  
    return proxyProvideCampaignRepository(module, deeplinkAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideCampaignRepositoryFactory create(AnalyticsModule module, Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider) {  
    return new AnalyticsModule_ProvideCampaignRepositoryFactory(module, deeplinkAnalyticsProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message when the
   * module returns null.
   */
  public static CampaignRepository proxyProvideCampaignRepository(AnalyticsModule instance, DeeplinkAnalytics deeplinkAnalytics) {  
    return Preconditions.checkNotNull(instance.provideCampaignRepository(deeplinkAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
