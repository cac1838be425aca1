/*
 * Supplies a RegionalDomainStore from ConductorHeadersModule.provideRegionalDomainStore, which
 * needs no other dependency. Each get() asks the module again, and a null store is turned into a
 * NullPointerException by checkNotNullFromProvides.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.flights.networking.conductor.headers.regionaldomain.RegionalDomainStore;

public final class ConductorHeadersModule_ProvideRegionalDomainStoreFactory implements Factory<RegionalDomainStore> {
  private final ConductorHeadersModule module;

  public ConductorHeadersModule_ProvideRegionalDomainStoreFactory(ConductorHeadersModule module) {
    this.module = module;
  }

  public static ConductorHeadersModule_ProvideRegionalDomainStoreFactory create(
      ConductorHeadersModule module) {
    return new ConductorHeadersModule_ProvideRegionalDomainStoreFactory(module);
  }

  /**
   * Static form used without a factory instance; it applies the same null check as get().
   */
  public static RegionalDomainStore provideRegionalDomainStore(ConductorHeadersModule instance) {
    RegionalDomainStore store = instance.provideRegionalDomainStore();
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }

  @Override
  public RegionalDomainStore get() {
    return provideRegionalDomainStore(module);
  }
}
