/*
 * Supplies a PushCampaignAnalyticsHandler by resolving an ACGConfigurationRepository, a
 * FacebookAnalyticsHelper and a CampaignRepository and passing them to the AnalyticsModule's
 * createPushCampaignAnalyticsHandler. get and the static providePushCampaignAnalyticsHandler share
 * one path, so both enforce a non-null result. No instance is kept between calls, and each get
 * repeats the provider lookups and the module call.
 */
package net.brasaro.go.di2;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.coreanalytics.facebook.PushCampaignAnalyticsHandler;

public final class PushCampaignAnalyticsHandlerFactory implements dagger.internal.Factory<PushCampaignAnalyticsHandler> {
  private final AnalyticsModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider;

  /**
   * CampaignRepository is also a dependency of AppAnalyticsContextProviderFactory; whether both
   * receive the same instance depends on how that binding is scoped, not on this class.
   */
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  public PushCampaignAnalyticsHandlerFactory(AnalyticsModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider,
      Provider<CampaignRepository> campaignRepositoryProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.facebookAnalyticsHelperProvider = facebookAnalyticsHelperProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public PushCampaignAnalyticsHandler get() {
    // All three providers are resolved before the module runs, in the same order as the module's
    // parameters.
    return providePushCampaignAnalyticsHandler(module, acgConfigurationRepositoryProvider.get(), facebookAnalyticsHelperProvider.get(), campaignRepositoryProvider.get());
  }

  public static PushCampaignAnalyticsHandlerFactory create(AnalyticsModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider,
      Provider<CampaignRepository> campaignRepositoryProvider) {
    // Adds nothing beyond the constructor and checks none of its arguments.
    return new PushCampaignAnalyticsHandlerFactory(module, acgConfigurationRepositoryProvider, facebookAnalyticsHelperProvider, campaignRepositoryProvider);
  }

  public static PushCampaignAnalyticsHandler providePushCampaignAnalyticsHandler(
      AnalyticsModule module, ACGConfigurationRepository acgConfigurationRepository,
      FacebookAnalyticsHelper facebookAnalyticsHelper,
      CampaignRepository campaignRepository) {
    // The module receives the resolved instances as they are, with nothing substituted or wrapped
    // here.
    PushCampaignAnalyticsHandler handler = module.createPushCampaignAnalyticsHandler(acgConfigurationRepository, facebookAnalyticsHelper, campaignRepository);
    // A null handler from the module becomes a NullPointerException at this point, not at a later
    // use.
    dagger.internal.Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
