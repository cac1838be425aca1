/*
 * Dagger members injector for SelectorActivity: injectMembers takes one SchedulerProvider from the
 * stored Provider and passes it to the static injectSchedulerProvider, which assigns the
 * activity's field.
 */
package net.brasaro.app.presentation.settings.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class SelectorActivity_MembersInjector implements MembersInjector<SelectorActivity> {
  @Override
  public void injectMembers(SelectorActivity instance) {
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  private Provider<SchedulerProvider> schedulerProvider;

  public SelectorActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static void injectSchedulerProvider(SelectorActivity instance, SchedulerProvider schedulerProvider) {
    // This is a plain field write, so the field must be visible within this package; the static
    // form lets a caller inject a value it already holds.
    instance.schedulerProvider = schedulerProvider;
  }
}
