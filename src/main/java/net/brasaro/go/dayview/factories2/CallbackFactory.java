/*
 * Dagger Factory that supplies an AggregatorsProvider from DayViewModule.provideFilterHandler and
 * refuses a null result. get() delegates to the static provideCallback.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.dayview.util.injection.AggregatorsProvider;

public final class CallbackFactory implements Factory<AggregatorsProvider> {
  private final DayViewModule module;

  public CallbackFactory(DayViewModule module) {
    this.module = module;
  }

  @Override
  public AggregatorsProvider get() {
    return provideCallback(module);
  }

  public static CallbackFactory create(DayViewModule module) {
    return new CallbackFactory(module);
  }

  /**
   * DayViewModule.provideFilterHandler constructs a new AggregatorsProvider on each call, so each
   * get() yields a distinct instance unless a scope outside this class caches it.
   */
  public static AggregatorsProvider provideCallback(DayViewModule instance) {
    AggregatorsProvider aggregatorsProvider = instance.provideFilterHandler();
    Preconditions.checkNotNullFromProvides(aggregatorsProvider);
    return aggregatorsProvider;
  }
}
