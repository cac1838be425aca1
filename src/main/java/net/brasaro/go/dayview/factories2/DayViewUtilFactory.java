/*
 * Dagger Factory that supplies a SponsoredItineraryOrdering from
 * DayViewModule2.createDayViewConfigHelper and rejects a null result. get() delegates to the
 * static provideViewUtil.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.dayview.util.SponsoredItineraryOrdering;

public final class DayViewUtilFactory implements Factory<SponsoredItineraryOrdering> {
  private final DayViewModule2 module;

  public DayViewUtilFactory(DayViewModule2 module) {
    this.module = module;
  }

  @Override
  public SponsoredItineraryOrdering get() {
    return provideViewUtil(module);
  }

  public static DayViewUtilFactory create(DayViewModule2 module) {
    return new DayViewUtilFactory(module);
  }

  /**
   * The module method runs on every call with no caching here. checkNotNullFromProvides throws if
   * it returns null.
   */
  public static SponsoredItineraryOrdering provideViewUtil(DayViewModule2 instance) {
    SponsoredItineraryOrdering ordering = instance.createDayViewConfigHelper();
    Preconditions.checkNotNullFromProvides(ordering);
    return ordering;
  }
}
