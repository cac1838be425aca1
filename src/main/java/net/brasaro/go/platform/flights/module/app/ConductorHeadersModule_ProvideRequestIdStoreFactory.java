/*
 * Supplies a RequestIdStore from ConductorHeadersModule.provideRequestIdStore, which takes no
 * parameters. Every get() invokes the module afresh, and a null return makes
 * checkNotNullFromProvides throw instead of handing the null on.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.flights.networking.conductor.headers.viewid.RequestIdStore;

public final class ConductorHeadersModule_ProvideRequestIdStoreFactory implements Factory<RequestIdStore> {
  private final ConductorHeadersModule module;

  public ConductorHeadersModule_ProvideRequestIdStoreFactory(ConductorHeadersModule module) {
    this.module = module;
  }

  public static ConductorHeadersModule_ProvideRequestIdStoreFactory create(
      ConductorHeadersModule module) {
    return new ConductorHeadersModule_ProvideRequestIdStoreFactory(module);
  }

  /**
   * Static form for callers that hold only the module; same null check as get().
   */
  public static RequestIdStore provideRequestIdStore(ConductorHeadersModule instance) {
    RequestIdStore store = instance.provideRequestIdStore();
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }

  @Override
  public RequestIdStore get() {
    return provideRequestIdStore(module);
  }
}
