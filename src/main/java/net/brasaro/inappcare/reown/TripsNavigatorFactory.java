/*
 * Builds a PqsTriggerScheduler from a SchedulerProvider and an EventModuleProvider. get() resolves
 * both providers, and provideTriggerScheduler passes them on with the scheduler first. That is the
 * reverse of CareNavigatorFactory, which takes the event module first. Each call returns a new
 * object.
 */
package net.brasaro.inappcare.reown;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.reactnative.contract.event.EventModuleProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class TripsNavigatorFactory implements Factory<PqsTriggerScheduler> {
  private final Provider<SchedulerProvider> schedulerProviderField;

  /**
   * Supplies the EventModuleProvider that is passed second to the PqsTriggerScheduler constructor.
   */
  private final Provider<EventModuleProvider> navigationProvider;

  public TripsNavigatorFactory(
      Provider<SchedulerProvider> schedulerProviderField,
      Provider<EventModuleProvider> navigationProvider) {
    this.schedulerProviderField = schedulerProviderField;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public PqsTriggerScheduler get() {
    return provideTriggerScheduler(
        schedulerProviderField.get(), navigationProvider.get());
  }

  public static TripsNavigatorFactory create(
      Provider<SchedulerProvider> schedulerProviderField,
      Provider<EventModuleProvider> navigationProvider) {
    return new TripsNavigatorFactory(schedulerProviderField, navigationProvider);
  }

  /**
   * The two parameter types differ, so reversing them would not compile.
   */
  public static PqsTriggerScheduler provideTriggerScheduler(
      SchedulerProvider schedulerProviderField, EventModuleProvider navigationProvider) {
    return new PqsTriggerScheduler(schedulerProviderField, navigationProvider);
  }
}
