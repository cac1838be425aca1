/*
 * Builds FlightSearchResultsOptionEventFactory instances for dagger, resolving the event id store
 * from its Provider each time get is called.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;

public final class FlightSearchResultsOptionEventFactory_Factory implements Factory<FlightSearchResultsOptionEventFactory> {
  private final Provider<GrapplerEventIdStore> eventIdStoreProvider;

  public FlightSearchResultsOptionEventFactory_Factory(
      Provider<GrapplerEventIdStore> eventIdStoreProvider) {
    this.eventIdStoreProvider = eventIdStoreProvider;
  }

  public static FlightSearchResultsOptionEventFactory_Factory create(
      Provider<GrapplerEventIdStore> eventIdStoreProvider) {
    return new FlightSearchResultsOptionEventFactory_Factory(eventIdStoreProvider);
  }

  /**
   * Lets callers build the factory directly from an already resolved store, without going through
   * a Provider.
   */
  public static FlightSearchResultsOptionEventFactory newInstance(
      GrapplerEventIdStore eventIdStore) {
    return new FlightSearchResultsOptionEventFactory(eventIdStore);
  }

  @Override
  public FlightSearchResultsOptionEventFactory get() {
    // Calls the provider on every get, so whether the store is shared depends on the provider's
    // own scoping. A new factory object is built each time.
    return newInstance(eventIdStoreProvider.get());
  }
}
