/*
 * Dagger factory supplying a CurrentTime by calling AppModule.provideCurrentTime on every get();
 * the static provideCurrentTime lets callers skip the factory object, and a null result throws a
 * NullPointerException.
 */
package net.brasaro.shell.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.util.datetime.CurrentTime;

public final class CurrentTimeFactory implements Factory<CurrentTime> {
  private final AppModule appModule;

  public CurrentTimeFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public CurrentTime get() {
    return provideCurrentTime(appModule);
  }

  public static CurrentTimeFactory create(AppModule appModule) {
    return new CurrentTimeFactory(appModule);
  }

  public static CurrentTime provideCurrentTime(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentTime());
  }
}
