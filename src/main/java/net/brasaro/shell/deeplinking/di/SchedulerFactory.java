/*
 * Supplies an RxJava Scheduler to Dagger by asking the module's provideScheduler to pick one from
 * a SchedulerProvider. get() resolves the SchedulerProvider on each call and forwards to the
 * static provideScheduler, which rejects a null Scheduler.
 */
package net.brasaro.shell.deeplinking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class SchedulerFactory implements Factory<Scheduler> {
  private final DeeplinkModule component;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SchedulerFactory(
      DeeplinkModule component, Provider<SchedulerProvider> schedulerProvider) {
    this.component = component;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Scheduler get() {
    return provideScheduler(component, schedulerProvider.get());
  }

  public static SchedulerFactory create(
      DeeplinkModule component, Provider<SchedulerProvider> schedulerProvider) {
    return new SchedulerFactory(component, schedulerProvider);
  }

  public static Scheduler provideScheduler(
      DeeplinkModule component, SchedulerProvider schedulerProvider) {
    Scheduler scheduler = component.provideScheduler(schedulerProvider);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
