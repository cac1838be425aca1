/*
 * Produces a RailsPushCampaignAnalyticsHandler by asking AnalyticsModule to build it from a
 * PushCampaignAnalyticsHandlerImpl, the same type the push-campaign factory in this package
 * returns. get() resolves that one dependency through its provider and passes it, with the module,
 * to the proxy method. The proxy calls provideRailsPushCampaignAnalyticsHandler and rejects a null
 * result.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.helper.PushCampaignAnalyticsHandlerImpl;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;

public final class AnalyticsModule_ProvideRailsPushCampaignAnalyticsHandlerFactory implements Factory<RailsPushCampaignAnalyticsHandler> {
  private final AnalyticsModule module;

  /**
   * Supplies the base handler and is queried once per get() call, so whether callers share one
   * handler depends on how this provider behaves.
   */
  private final Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider;

  public AnalyticsModule_ProvideRailsPushCampaignAnalyticsHandlerFactory(AnalyticsModule module,
      Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider) {
    this.module = module;
    this.pushCampaignAnalyticsHandlerProvider = pushCampaignAnalyticsHandlerProvider;
  }

  @Override
  public RailsPushCampaignAnalyticsHandler get() {
    return provideInstance(module, pushCampaignAnalyticsHandlerProvider);
  }

  public static RailsPushCampaignAnalyticsHandler provideInstance(AnalyticsModule module,
      Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider) {
    // The provider is resolved before the module is touched, so a failure there leaves the module
    // uncalled.
    return proxyProvideRailsPushCampaignAnalyticsHandler(module, pushCampaignAnalyticsHandlerProvider.get());
  }

  public static AnalyticsModule_ProvideRailsPushCampaignAnalyticsHandlerFactory create(
      AnalyticsModule module,
      Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider) {
    return new AnalyticsModule_ProvideRailsPushCampaignAnalyticsHandlerFactory(module, pushCampaignAnalyticsHandlerProvider);
  }

  /**
   * Static entry point for callers that already hold the base handler.
   */
  public static RailsPushCampaignAnalyticsHandler proxyProvideRailsPushCampaignAnalyticsHandler(
      AnalyticsModule instance, PushCampaignAnalyticsHandlerImpl pushCampaignAnalyticsHandler) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideRailsPushCampaignAnalyticsHandler(pushCampaignAnalyticsHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
