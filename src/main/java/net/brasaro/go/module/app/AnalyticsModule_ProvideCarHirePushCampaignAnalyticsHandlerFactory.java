/*
 * Supplies a CarHirePushCampaignAnalyticsHandler by handing the concrete
 * PushCampaignAnalyticsHandlerImpl to AnalyticsModule.provideCarHirePushCampaignAnalyticsHandler.
 * The graph therefore needs a binding for the implementation class itself, not only for the car
 * hire type. A get call resolves the implementation, calls the module and rejects a null result.
 * Nothing is cached between calls.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.helper.PushCampaignAnalyticsHandlerImpl;
import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePushCampaignAnalyticsHandler;

public final class AnalyticsModule_ProvideCarHirePushCampaignAnalyticsHandlerFactory implements Factory<CarHirePushCampaignAnalyticsHandler> {
  private final AnalyticsModule module;

  /**
   * Provider for the concrete implementation type; it is asked for a value only inside
   * provideInstance, once per get call.
   */
  private final Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider;

  public AnalyticsModule_ProvideCarHirePushCampaignAnalyticsHandlerFactory(AnalyticsModule module, Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider) {  
    this.module = module;
    this.pushCampaignAnalyticsHandlerProvider = pushCampaignAnalyticsHandlerProvider;
  }

  @Override
  public CarHirePushCampaignAnalyticsHandler get() {  
    return provideInstance(module, pushCampaignAnalyticsHandlerProvider);
  }

  /**
   * Resolves the implementation before calling the module, so a failure in that provider stops the
   * module method from running.
   */
  public static CarHirePushCampaignAnalyticsHandler provideInstance(AnalyticsModule module, Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider) {  
    return proxyProvideCarHirePushCampaignAnalyticsHandler(module, pushCampaignAnalyticsHandlerProvider.get());
  }

  public static AnalyticsModule_ProvideCarHirePushCampaignAnalyticsHandlerFactory create(AnalyticsModule module, Provider<PushCampaignAnalyticsHandlerImpl> pushCampaignAnalyticsHandlerProvider) {  
    return new AnalyticsModule_ProvideCarHirePushCampaignAnalyticsHandlerFactory(module, pushCampaignAnalyticsHandlerProvider);
  }

  /**
   * Takes a resolved implementation directly; checkNotNull throws a NullPointerException with the
   * message if the module returns null.
   */
  public static CarHirePushCampaignAnalyticsHandler proxyProvideCarHirePushCampaignAnalyticsHandler(AnalyticsModule instance, PushCampaignAnalyticsHandlerImpl pushCampaignAnalyticsHandler) {  
    return Preconditions.checkNotNull(instance.provideCarHirePushCampaignAnalyticsHandler(pushCampaignAnalyticsHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
