/*
 * Wraps a GrapplerEventIdStore in a new SearchGuidStore on each get(). The stored provider is
 * resolved at that moment, and its value goes to newInstance(), which can also be called directly
 * with an existing store.
 */
package net.brasaro.hokkaido.analytics.events;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;

public final class EventIdStoreFactory implements dagger.internal.Factory<SearchGuidStore> {
  /**
   * Read only inside get(); the constructor and create() just keep the reference.
   */
  private final Provider<GrapplerEventIdStore> storeProvider;

  public EventIdStoreFactory(Provider<GrapplerEventIdStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static EventIdStoreFactory create(Provider<GrapplerEventIdStore> storeProvider) {
    return new EventIdStoreFactory(storeProvider);
  }

  public static SearchGuidStore newInstance(GrapplerEventIdStore store) {
    return new SearchGuidStore(store);
  }

  @Override
  public SearchGuidStore get() {
    return newInstance(storeProvider.get());
  }
}
