/*
 * Builds a DeeplinkMiniEventsLogger for Dagger by handing a MiniEventsLogger and a
 * GrapplerEventIdStore to the module's provideMiniLogger. get() resolves both Providers on every
 * call and forwards to the static provideEventTracker, which rejects null. create() mirrors the
 * constructor.
 */
package net.brasaro.shell.deeplinking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkMiniEventsLogger;

public final class EventTrackerFactory implements Factory<DeeplinkMiniEventsLogger> {
  private final DeeplinkModule component;

  /**
   * Supplies the MiniEventsLogger passed first to the module.
   */
  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  /**
   * Supplies the GrapplerEventIdStore passed second to the module.
   */
  private final Provider<GrapplerEventIdStore> eventIdStoreProvider;

  public EventTrackerFactory(
      DeeplinkModule component,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<GrapplerEventIdStore> eventIdStoreProvider) {
    this.component = component;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    this.eventIdStoreProvider = eventIdStoreProvider;
  }

  @Override
  public DeeplinkMiniEventsLogger get() {
    return provideEventTracker(
        component, miniEventsLoggerProvider.get(), eventIdStoreProvider.get());
  }

  public static EventTrackerFactory create(
      DeeplinkModule component,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<GrapplerEventIdStore> eventIdStoreProvider) {
    return new EventTrackerFactory(component, miniEventsLoggerProvider, eventIdStoreProvider);
  }

  public static DeeplinkMiniEventsLogger provideEventTracker(
      DeeplinkModule component, MiniEventsLogger logger, GrapplerEventIdStore eventIdStore) {
    DeeplinkMiniEventsLogger eventTracker = component.provideMiniLogger(logger, eventIdStore);
    // NullPointerException if the module yields null.
    Preconditions.checkNotNullFromProvides(eventTracker);
    return eventTracker;
  }
}
