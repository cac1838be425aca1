package net.brasaro.go.module.app;

import com.facebook.appevents.AppEventsLogger;
import com.kahuna.sdk.IKahuna;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.analytics.helper.PushCampaignAnalyticsHandlerImpl;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

/**
 * Supplies the push campaign handler from AnalyticsModule. No instance is kept here, so each get()
 * builds a new handler, and any sharing depends on how this factory's own provider is scoped.
 */
public final class AnalyticsModule_ProvidePushCampaignAnalyticsHandlerFactory implements Factory<PushCampaignAnalyticsHandlerImpl> {
  private final AnalyticsModule module;

  private final Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider;

  private final Provider<IKahuna> kahunaProvider;

  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  /**
   * Providers are only stored here. None is resolved until get(), so creating the factory builds
   * none of its dependencies, and a null provider fails only at get().
   */
  public AnalyticsModule_ProvidePushCampaignAnalyticsHandlerFactory(
      AnalyticsModule module, Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<IKahuna> kahunaProvider, Provider<AppEventsLogger> appEventsLoggerProvider, Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider, Provider<CampaignRepository> campaignRepositoryProvider) {
    this.module = module;
    this.acgconfigurationRepositoryProvider = acgconfigurationRepositoryProvider;
    this.kahunaProvider = kahunaProvider;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public PushCampaignAnalyticsHandlerImpl get() {
    return provideInstance(module, acgconfigurationRepositoryProvider, kahunaProvider, appEventsLoggerProvider, travellerIdentityHandlerProvider, campaignRepositoryProvider);
  }

  /**
   * Resolves the five providers left to right in argument order, then calls the module. If any
   * provider throws, the module method never runs.
   */
  public static PushCampaignAnalyticsHandlerImpl provideInstance(
      AnalyticsModule module, Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<IKahuna> kahunaProvider, Provider<AppEventsLogger> appEventsLoggerProvider, Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider, Provider<CampaignRepository> campaignRepositoryProvider) {
    return proxyProvidePushCampaignAnalyticsHandler(module, acgconfigurationRepositoryProvider.get(), kahunaProvider.get(), appEventsLoggerProvider.get(), travellerIdentityHandlerProvider.get(), campaignRepositoryProvider.get());
  }

  public static AnalyticsModule_ProvidePushCampaignAnalyticsHandlerFactory create(
      AnalyticsModule module, Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<IKahuna> kahunaProvider, Provider<AppEventsLogger> appEventsLoggerProvider, Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider, Provider<CampaignRepository> campaignRepositoryProvider) {
    return new AnalyticsModule_ProvidePushCampaignAnalyticsHandlerFactory(module, acgconfigurationRepositoryProvider, kahunaProvider, appEventsLoggerProvider, travellerIdentityHandlerProvider, campaignRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller that holds them can reach the module method
   * without going through providers.
   */
  public static PushCampaignAnalyticsHandlerImpl proxyProvidePushCampaignAnalyticsHandler(
      AnalyticsModule instance, ACGConfigurationRepository acgConfigurationRepository, IKahuna kahuna, AppEventsLogger appEventsLogger, TravellerIdentityHandler travellerIdentityHandler, CampaignRepository campaignRepository) {
    // A null from the module method throws NullPointerException with this message, so the
    // injection site never receives null.
    return Preconditions.checkNotNull(instance.providePushCampaignAnalyticsHandler(acgConfigurationRepository, kahuna, appEventsLogger, travellerIdentityHandler, campaignRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
