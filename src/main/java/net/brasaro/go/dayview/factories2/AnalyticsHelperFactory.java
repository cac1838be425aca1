/*
 * Dagger Factory that supplies a TimetableAnalyticsMapper by asking
 * DayViewModule2.createAnalyticsHelper for one and rejecting a null result. get() forwards to the
 * static provideAnalyticsHelper, so a caller can use either the instance path or the static path.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.analytics.helper.TimetableAnalyticsMapper;

public final class AnalyticsHelperFactory implements Factory<TimetableAnalyticsMapper> {
  private final DayViewModule2 module;

  public AnalyticsHelperFactory(DayViewModule2 module) {
    this.module = module;
  }

  @Override
  public TimetableAnalyticsMapper get() {
    return provideAnalyticsHelper(module);
  }

  public static AnalyticsHelperFactory create(DayViewModule2 module) {
    return new AnalyticsHelperFactory(module);
  }

  /**
   * The module method runs again on every call; this class caches nothing.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
   * never reaches an injection site.
   */
  public static TimetableAnalyticsMapper provideAnalyticsHelper(DayViewModule2 instance) {
    TimetableAnalyticsMapper mapper = instance.createAnalyticsHelper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
