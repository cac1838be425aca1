/*
 * Provides a HotelsPushCampaignAnalyticsHandler by passing a PushCampaignAnalyticsHandlerImpl,
 * taken from an injected provider, to the module's provideHotelsPushCampaignAnalyticsHandler.
 * Calls flow from the instance get to provideInstance, which resolves the provider. They then
 * reach the proxy method, which calls the module and checks its result. Nothing is retained
 * between calls, so each get resolves the provider and calls the module again.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.helper.PushCampaignAnalyticsHandlerImpl;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;

public final class AnalyticsModule_ProvideHotelsPushCampaignAnalyticsHandlerFactory implements Factory<HotelsPushCampaignAnalyticsHandler> {
  private final AnalyticsModule module;

  /**
   * Typed to the concrete PushCampaignAnalyticsHandlerImpl, so the dependency graph must bind that
   * exact class.
   */
  private final Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider;

  public AnalyticsModule_ProvideHotelsPushCampaignAnalyticsHandlerFactory(AnalyticsModule module,
      Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider) {
    this.module = module;
    this.pushCampaignAnalyticsHandlerProvider = pushCampaignAnalyticsHandlerProvider;
  }

  @Override
  public HotelsPushCampaignAnalyticsHandler get() {
    return provideInstance(module, pushCampaignAnalyticsHandlerProvider);
  }

  public static HotelsPushCampaignAnalyticsHandler provideInstance(AnalyticsModule module,
      Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider) {
    return proxyProvideHotelsPushCampaignAnalyticsHandler(module, pushCampaignAnalyticsHandlerProvider.get());
  }

  public static AnalyticsModule_ProvideHotelsPushCampaignAnalyticsHandlerFactory create(
      AnalyticsModule module,
      Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider) {
    return new AnalyticsModule_ProvideHotelsPushCampaignAnalyticsHandlerFactory(module, pushCampaignAnalyticsHandlerProvider);
  }

  public static HotelsPushCampaignAnalyticsHandler proxyProvideHotelsPushCampaignAnalyticsHandler(
      AnalyticsModule instance, PushCampaignAnalyticsHandlerImpl handler) {
    // A null from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideHotelsPushCampaignAnalyticsHandler(handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
