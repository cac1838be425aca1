/*
 * Wraps CarHireDayViewModule as a Dagger Factory for the analytics helper. Both get() and
 * provideInstance() lead into the module's provide method, and a null result throws a
 * NullPointerException. Nothing is cached, so each get() yields a new helper.
 */
package net.brasaro.go.attachment.carhire.dayview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;

public final class CarHireDayViewModule_ProvideCarHireDayViewAnalyticsHelperFactory implements Factory<CarHireDayViewAnalyticsHelper> {
  private final CarHireDayViewModule module;

  public CarHireDayViewModule_ProvideCarHireDayViewAnalyticsHelperFactory(CarHireDayViewModule module) {
    this.module = module;
  }

  @Override
  public CarHireDayViewAnalyticsHelper get() {
    return provideInstance(module);
  }

  public static CarHireDayViewAnalyticsHelper provideInstance(CarHireDayViewModule module) {
    return proxyProvideCarHireDayViewAnalyticsHelper(module);
  }

  /**
   * Static way to build the factory; it only stores the module, which is used again on each later
   * get().
   */
  public static CarHireDayViewModule_ProvideCarHireDayViewAnalyticsHelperFactory create(CarHireDayViewModule module) {
    return new CarHireDayViewModule_ProvideCarHireDayViewAnalyticsHelperFactory(module);
  }

  public static CarHireDayViewAnalyticsHelper proxyProvideCarHireDayViewAnalyticsHelper(CarHireDayViewModule instance) {
    return Preconditions.checkNotNull(instance.provideCarHireDayViewAnalyticsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
