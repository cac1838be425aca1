/*
 * Supplies the pain Ordering<DayViewItinerary> from the module with no dependencies, passing
 * through provideInstance to the proxy method, which rejects a null result with a
 * NullPointerException. Each get() returns a new PainOrdering.
 */
package net.brasaro.go.dayview.module;

import com.google.common.collect.Ordering;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.dayview.pojo.DayViewItinerary;

public final class DayViewActivityModule_ProvidePainOrderingFactory implements Factory<Ordering<DayViewItinerary>> {
  private final DayViewActivityModule module;

  public DayViewActivityModule_ProvidePainOrderingFactory(DayViewActivityModule module) {
    this.module = module;
  }

  @Override
  public Ordering<DayViewItinerary> get() {
    return provideInstance(module);
  }

  public static Ordering<DayViewItinerary> provideInstance(DayViewActivityModule module) {
    return proxyProvidePainOrdering(module);
  }

  public static DayViewActivityModule_ProvidePainOrderingFactory create(DayViewActivityModule module) {
    return new DayViewActivityModule_ProvidePainOrderingFactory(module);
  }

  public static Ordering<DayViewItinerary> proxyProvidePainOrdering(DayViewActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePainOrdering(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
