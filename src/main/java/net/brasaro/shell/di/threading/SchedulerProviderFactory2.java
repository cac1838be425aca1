/*
 * Dagger factory supplying a SchedulerProvider: it holds a SchedulerProviderFactory as its module
 * and calls createSchedulerProvider on it for each get(), throwing a NullPointerException if that
 * returns null.
 */
package net.brasaro.shell.di.threading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class SchedulerProviderFactory2 implements Factory<SchedulerProvider> {
  /**
   * Serves as the module here: only its createSchedulerProvider method is used.
   */
  private final SchedulerProviderFactory threadingModule;

  public SchedulerProviderFactory2(SchedulerProviderFactory threadingModule) {
    this.threadingModule = threadingModule;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(threadingModule);
  }

  public static SchedulerProviderFactory2 create(SchedulerProviderFactory threadingModule) {
    return new SchedulerProviderFactory2(threadingModule);
  }

  public static SchedulerProvider provideSchedulerProvider(SchedulerProviderFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.createSchedulerProvider());
  }
}
