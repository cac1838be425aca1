/*
 * Dagger factory supplying a GoCalendar from AppModule.provideGoCalendar on each get(); nothing is
 * cached here, so any sharing of the instance depends on the module, and a null result throws a
 * NullPointerException.
 */
package net.brasaro.shell.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.util.datetime.GoCalendar;

public final class GoCalendarFactory implements Factory<GoCalendar> {
  private final AppModule appModule;

  public GoCalendarFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public GoCalendar get() {
    return provideGoCalendar(appModule);
  }

  public static GoCalendarFactory create(AppModule appModule) {
    return new GoCalendarFactory(appModule);
  }

  public static GoCalendar provideGoCalendar(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoCalendar());
  }
}
