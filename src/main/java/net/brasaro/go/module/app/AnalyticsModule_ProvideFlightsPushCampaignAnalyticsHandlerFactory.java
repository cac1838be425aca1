package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.helper.PushCampaignAnalyticsHandlerImpl;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;

/**
 * Exposes PushCampaignAnalyticsHandlerImpl as the flights-facing
 * FlightsPushCampaignAnalyticsHandler. The hotels factory in this package takes the same
 * implementation type, so changes to that class affect both.
 */
public final class AnalyticsModule_ProvideFlightsPushCampaignAnalyticsHandlerFactory implements Factory<FlightsPushCampaignAnalyticsHandler> {
  private final AnalyticsModule module;

  private final Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider;

  public AnalyticsModule_ProvideFlightsPushCampaignAnalyticsHandlerFactory(AnalyticsModule module,
      Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider) {
    this.module = module;
    this.pushCampaignAnalyticsHandlerProvider = pushCampaignAnalyticsHandlerProvider;
  }

  @Override
  public FlightsPushCampaignAnalyticsHandler get() {
    return provideInstance(module, pushCampaignAnalyticsHandlerProvider);
  }

  public static FlightsPushCampaignAnalyticsHandler provideInstance(AnalyticsModule module,
      Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider) {
    // The implementation is fetched from its provider on each get(), and the module is called
    // again each time.
    return proxyProvideFlightsPushCampaignAnalyticsHandler(module, pushCampaignAnalyticsHandlerProvider.get());
  }

  public static AnalyticsModule_ProvideFlightsPushCampaignAnalyticsHandlerFactory create(
      AnalyticsModule module,
      Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider) {
    return new AnalyticsModule_ProvideFlightsPushCampaignAnalyticsHandlerFactory(module, pushCampaignAnalyticsHandlerProvider);
  }

  public static FlightsPushCampaignAnalyticsHandler proxyProvideFlightsPushCampaignAnalyticsHandler(
      AnalyticsModule instance, PushCampaignAnalyticsHandlerImpl handler) {
    // The module must not return null. A null throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideFlightsPushCampaignAnalyticsHandler(handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
