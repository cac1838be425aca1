/*
 * Supplies a TrustedFunnelHeader that wraps a GrapplerEventIdStore. get() obtains the store from
 * the injected Provider and passes it to the static provideEventIdStore, which callers holding a
 * store can use directly.
 */
package net.brasaro.hokkaido.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;

public final class EventIdStoreFactory implements Factory<TrustedFunnelHeader> {
  private final Provider<GrapplerEventIdStore> storeProvider;

  public EventIdStoreFactory(Provider<GrapplerEventIdStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public TrustedFunnelHeader get() {
    // The provider is consulted and a new header is constructed on every call.
    return provideEventIdStore(storeProvider.get());
  }

  public static EventIdStoreFactory create(
      Provider<GrapplerEventIdStore> storeProvider) {
    return new EventIdStoreFactory(storeProvider);
  }

  public static TrustedFunnelHeader provideEventIdStore(GrapplerEventIdStore store) {
    return new TrustedFunnelHeader(store);
  }
}
