/*
 * Supplies a RailDayViewCachEarlierLaterDataHandler by calling the module's no-argument
 * provideRailDayViewCachEarlierLaterDataHandler. get() forwards to provideInstance, which forwards
 * to the static proxy method, and create builds the factory around a given module.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.dayview.list.dayviewinitconfig.RailDayViewCachEarlierLaterDataHandler;

public final class RailsDayviewActivityModule_ProvideRailDayViewCachEarlierLaterDataHandlerFactory implements Factory<RailDayViewCachEarlierLaterDataHandler> {
  private final RailsDayviewActivityModule module;

  public RailsDayviewActivityModule_ProvideRailDayViewCachEarlierLaterDataHandlerFactory(
      RailsDayviewActivityModule module) {
    this.module = module;
  }

  @Override
  public RailDayViewCachEarlierLaterDataHandler get() {
    // Nothing is cached in this class, so every get() call reaches the module method again.
    return provideInstance(module);
  }

  public static RailDayViewCachEarlierLaterDataHandler provideInstance(
      RailsDayviewActivityModule module) {
    return proxyProvideRailDayViewCachEarlierLaterDataHandler(module);
  }

  public static RailsDayviewActivityModule_ProvideRailDayViewCachEarlierLaterDataHandlerFactory create(
      RailsDayviewActivityModule module) {
    return new RailsDayviewActivityModule_ProvideRailDayViewCachEarlierLaterDataHandlerFactory(module);
  }

  public static RailDayViewCachEarlierLaterDataHandler proxyProvideRailDayViewCachEarlierLaterDataHandler(
      RailsDayviewActivityModule instance) {
    // A null result throws a NullPointerException carrying this message, so callers never receive
    // a null handler.
    return Preconditions.checkNotNull(instance.provideRailDayViewCachEarlierLaterDataHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
