/*
 * Supplies a MyTravelScheduledExecutor from PlatformModule.provideMyTravelScheduledExecutor,
 * passing it a GetTimeline and a TravellerIdentityHandler. The factory stores the module and two
 * providers. get() resolves the GetTimeline first and the identity handler second, then calls the
 * module through provideInstance and the static proxy. Each get() makes a new module call, and a
 * null result raises a NullPointerException rather than reaching the caller.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.mytravel.executor.MyTravelScheduledExecutor;
import net.brasaro.app.domain.mytravel.interactor.GetTimeline;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

public final class PlatformModule_ProvideMyTravelScheduledExecutorFactory implements Factory<MyTravelScheduledExecutor> {
  private final PlatformModule module;

  /**
   * Resolved on every get(), not at construction, so the module receives whatever GetTimeline this
   * provider returns at that moment.
   */
  private final Provider<GetTimeline> getTimelineProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;

  public PlatformModule_ProvideMyTravelScheduledExecutorFactory(PlatformModule module,
      Provider<GetTimeline> getTimelineProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    this.module = module;
    this.getTimelineProvider = getTimelineProvider;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
  }

  @Override
  public MyTravelScheduledExecutor get() {
    return provideInstance(module, getTimelineProvider, travellerIdentityHandlerProvider);
  }

  public static MyTravelScheduledExecutor provideInstance(PlatformModule module,
      Provider<GetTimeline> getTimelineProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    return proxyProvideMyTravelScheduledExecutor(module, getTimelineProvider.get(), travellerIdentityHandlerProvider.get());
  }

  public static PlatformModule_ProvideMyTravelScheduledExecutorFactory create(
      PlatformModule module, Provider<GetTimeline> getTimelineProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    return new PlatformModule_ProvideMyTravelScheduledExecutorFactory(module, getTimelineProvider, travellerIdentityHandlerProvider);
  }

  /**
   * Because this method is static, code that already holds the dependencies can build the executor
   * without providers; the null check still applies here.
   */
  public static MyTravelScheduledExecutor proxyProvideMyTravelScheduledExecutor(
      PlatformModule instance, GetTimeline getTimeline,
      TravellerIdentityHandler travellerIdentityHandler) {
    return Preconditions.checkNotNull(instance.provideMyTravelScheduledExecutor(getTimeline, travellerIdentityHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
