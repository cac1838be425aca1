/*
 * Dagger factory supplying the Clock binding through AppModule.provideDateTimeHelper, called anew
 * on each get(); the static method serves callers without a factory instance, and a null from the
 * module throws a NullPointerException.
 */
package net.brasaro.shell.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.util.datetime.Clock;

public final class DateTimeHelperFactory implements Factory<Clock> {
  private final AppModule appModule;

  public DateTimeHelperFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Clock get() {
    return provideDateTimeHelper(appModule);
  }

  public static DateTimeHelperFactory create(AppModule appModule) {
    return new DateTimeHelperFactory(appModule);
  }

  public static Clock provideDateTimeHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeHelper());
  }
}
