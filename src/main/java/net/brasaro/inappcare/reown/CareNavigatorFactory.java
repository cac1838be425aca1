/*
 * Builds a ReownStateListener from an EventModuleProvider, a ContextReadyRegistry and a
 * SchedulerProvider. get() resolves each provider in that order, and provideReownStateListener
 * passes the results to the constructor in the same order, so each call yields a new listener.
 * TripsViewModelFactory takes a ReownStateListener through its own provider when it builds a
 * ReOwnViewModel.
 */
package net.brasaro.inappcare.reown;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.reactnative.contract.gateway.ContextReadyRegistry;
import net.brasaro.reactnative.contract.event.EventModuleProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class CareNavigatorFactory implements Factory<ReownStateListener> {
  /**
   * Resolving this gives the EventModuleProvider object, which is the first constructor argument.
   */
  private final Provider<EventModuleProvider> eventModuleProvider;

  private final Provider<ContextReadyRegistry> contextReadyRegistryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CareNavigatorFactory(
      Provider<EventModuleProvider> eventModuleProvider,
      Provider<ContextReadyRegistry> contextReadyRegistryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.eventModuleProvider = eventModuleProvider;
    this.contextReadyRegistryProvider = contextReadyRegistryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReownStateListener get() {
    return provideReownStateListener(
        eventModuleProvider.get(),
        contextReadyRegistryProvider.get(),
        schedulerProvider.get());
  }

  public static CareNavigatorFactory create(
      Provider<EventModuleProvider> eventModuleProvider,
      Provider<ContextReadyRegistry> contextReadyRegistryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CareNavigatorFactory(
        eventModuleProvider, contextReadyRegistryProvider, schedulerProvider);
  }

  /**
   * The parameter order must match the constructor, but the three types differ, so a swap would
   * not compile.
   */
  public static ReownStateListener provideReownStateListener(
      EventModuleProvider eventModuleProvider,
      ContextReadyRegistry contextReadyRegistry,
      SchedulerProvider schedulerProvider) {
    return new ReownStateListener(eventModuleProvider, contextReadyRegistry, schedulerProvider);
  }
}
