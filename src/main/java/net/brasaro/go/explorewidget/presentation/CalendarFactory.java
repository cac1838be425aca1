/*
 * A Dagger factory that supplies a Calendar by calling ExploreWidgetModule.provideToday with a
 * Calendar provider and rejects a null result. get() delegates to the static provideCalendar, so
 * each call asks the module again and this class keeps no cached instance.
 */
package net.brasaro.go.explorewidget.presentation;

import dagger.internal.Factory;

import java.util.Calendar;

import javax.inject.Provider;

public final class CalendarFactory implements Factory<Calendar> {
  private final ExploreWidgetModule module;

  private final Provider<Calendar> calendarProvider;

  public CalendarFactory(ExploreWidgetModule module, Provider<Calendar> calendarProvider) {
    this.module = module;
    this.calendarProvider = calendarProvider;
  }

  public static CalendarFactory create(ExploreWidgetModule module,
      Provider<Calendar> calendarProvider) {
    return new CalendarFactory(module, calendarProvider);
  }

  public static Calendar provideCalendar(ExploreWidgetModule module,
      Provider<Calendar> calendarProvider) {
    Calendar calendar = module.provideToday(calendarProvider);
    // Throws a NullPointerException if the module method returned null, so a null Calendar never
    // reaches the caller.
    dagger.internal.Preconditions.checkNotNullFromProvides(calendar);
    return calendar;
  }

  @Override
  public Calendar get() {
    return provideCalendar(module, calendarProvider);
  }
}
