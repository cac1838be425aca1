/*
 * Builds a PushCampaignAnalyticsHandlerImpl for Dagger by delegating to
 * AnalyticsModule.providePushCampaignAnalyticsHandler. get() passes the stored module and three
 * providers to provideInstance. That method resolves an ACG configuration repository, a Facebook
 * analytics helper and a campaign repository, and hands them to
 * proxyProvidePushCampaignAnalyticsHandler, which calls the module and rejects a null result. The
 * factory keeps no instance of its own, so every get() resolves the dependencies again and calls
 * the module again.
 */
package net.brasaro.go.module.app;

import com.facebook.appevents.AppEventsLogger;
import com.kahuna.sdk.IKahuna;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.analytics.helper.PushCampaignAnalyticsHandlerImpl;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;

/**
 * All four fields are final, are set once in the constructor and are only read afterwards, so one
 * factory can serve repeated get() calls.
 */
public final class AnalyticsModule_ProvidePushCampaignAnalyticsHandlerFactory implements Factory<PushCampaignAnalyticsHandlerImpl> {
  private final AnalyticsModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  /**
   * Only stores the providers; none of them is called here, so no dependency is resolved until
   * get().
   */
  public AnalyticsModule_ProvidePushCampaignAnalyticsHandlerFactory(AnalyticsModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider, Provider<CampaignRepository> campaignRepositoryProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.facebookAnalyticsHelperProvider = facebookAnalyticsHelperProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public PushCampaignAnalyticsHandlerImpl get() {
    return provideInstance(module, acgConfigurationRepositoryProvider, facebookAnalyticsHelperProvider, campaignRepositoryProvider);
  }

  public static PushCampaignAnalyticsHandlerImpl provideInstance(AnalyticsModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider, Provider<CampaignRepository> campaignRepositoryProvider) {
    // Java evaluates these arguments left to right, so the configuration repository is resolved
    // first. If any provider throws, the later providers and the module are not called.
    return proxyProvidePushCampaignAnalyticsHandler(module, acgConfigurationRepositoryProvider.get(), facebookAnalyticsHelperProvider.get(), campaignRepositoryProvider.get());
  }

  public static AnalyticsModule_ProvidePushCampaignAnalyticsHandlerFactory create(AnalyticsModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider, Provider<CampaignRepository> campaignRepositoryProvider) {
    return new AnalyticsModule_ProvidePushCampaignAnalyticsHandlerFactory(module, acgConfigurationRepositoryProvider, facebookAnalyticsHelperProvider, campaignRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the handler without
   * going through providers.
   */
  public static PushCampaignAnalyticsHandlerImpl proxyProvidePushCampaignAnalyticsHandler(AnalyticsModule instance, ACGConfigurationRepository acgConfigurationRepository, FacebookAnalyticsHelper facebookAnalyticsHelper, CampaignRepository campaignRepository) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.providePushCampaignAnalyticsHandler(acgConfigurationRepository, facebookAnalyticsHelper, campaignRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
