/*
 * Supplies an ETagStore directly from ConductorHeadersModule.provideETagStore, which takes no
 * dependencies. Each get() invokes the module again, and a null store makes
 * checkNotNullFromProvides throw.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.flights.networking.conductor.headers.etag.ETagStore;

public final class ConductorHeadersModule_ProvideETagStoreFactory implements Factory<ETagStore> {
  private final ConductorHeadersModule module;

  public ConductorHeadersModule_ProvideETagStoreFactory(ConductorHeadersModule module) {
    this.module = module;
  }

  public static ConductorHeadersModule_ProvideETagStoreFactory create(
      ConductorHeadersModule module) {
    return new ConductorHeadersModule_ProvideETagStoreFactory(module);
  }

  /**
   * Static form for callers that hold the module but no factory; it applies the same null check as
   * get().
   */
  public static ETagStore provideETagStore(ConductorHeadersModule instance) {
    ETagStore store = instance.provideETagStore();
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }

  @Override
  public ETagStore get() {
    return provideETagStore(module);
  }
}
