/*
 * Supplies a ComparatorQueueFactory by delegating to the module with no other dependencies; get(),
 * provideInstance and the proxy method only pass the module along, and the proxy throws a
 * NullPointerException if the result is null. Each get() yields a new ComparatorQueueFactory.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.dayview.util.rating.ordering.ComparatorQueueFactory;

public final class DayViewActivityModule_ProvideComparatorQueueFactoryFactory implements Factory<ComparatorQueueFactory> {
  private final DayViewActivityModule module;

  public DayViewActivityModule_ProvideComparatorQueueFactoryFactory(DayViewActivityModule module) {
    this.module = module;
  }

  @Override
  public ComparatorQueueFactory get() {
    return provideInstance(module);
  }

  public static ComparatorQueueFactory provideInstance(DayViewActivityModule module) {
    return proxyProvideComparatorQueueFactory(module);
  }

  public static DayViewActivityModule_ProvideComparatorQueueFactoryFactory create(DayViewActivityModule module) {
    return new DayViewActivityModule_ProvideComparatorQueueFactoryFactory(module);
  }

  public static ComparatorQueueFactory proxyProvideComparatorQueueFactory(DayViewActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideComparatorQueueFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
