/*
 * Supplies the Calendar chosen by ExploreHomeModule.provideCalendar and rejects a null result.
 */
package net.brasaro.app.explorehome.di;

import java.util.Calendar;

import javax.inject.Provider;

public final class ExploreHomeCalendarFactory implements dagger.internal.Factory<Calendar> {
  private final ExploreHomeModule module;

  private final Provider<Calendar> calendarProvider;

  public ExploreHomeCalendarFactory(ExploreHomeModule module,
      Provider<Calendar> calendarProvider) {
    this.module = module;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public Calendar get() {
    // Passes the Provider itself rather than one value, because the module calls get() on it once
    // to compare and again for the value it returns.
    return provideCalendar(module, calendarProvider);
  }

  public static ExploreHomeCalendarFactory create(ExploreHomeModule module,
      Provider<Calendar> calendarProvider) {
    return new ExploreHomeCalendarFactory(module, calendarProvider);}

  public static Calendar provideCalendar(ExploreHomeModule instance, Provider<Calendar> calendarProvider) {
    Calendar calendar = instance.provideCalendar(calendarProvider);
    dagger.internal.Preconditions.checkNotNullFromProvides(calendar);
    return calendar;
  }
}
