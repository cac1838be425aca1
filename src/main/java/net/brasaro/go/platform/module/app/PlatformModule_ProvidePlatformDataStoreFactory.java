/*
 * Dagger factory for the PlatformDataStore binding of PlatformModule. Each get() passes through
 * provideInstance into proxyProvidePlatformDataStore, which calls the module and checks the result
 * for null.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.datastore.PlatformDataStore;

/**
 * Supplies PlatformDataStore from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvidePlatformDataStoreFactory implements Factory<PlatformDataStore> {
  /**
   * Kept only to call its provider method; a new call is made on each get().
   */
  private final PlatformModule module;

  public PlatformModule_ProvidePlatformDataStoreFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public PlatformDataStore get() {
    return provideInstance(module);
  }

  public static PlatformDataStore provideInstance(PlatformModule module) {
    return proxyProvidePlatformDataStore(module);
  }

  public static PlatformModule_ProvidePlatformDataStoreFactory create(PlatformModule module) {
    return new PlatformModule_ProvidePlatformDataStoreFactory(module);
  }

  public static PlatformDataStore proxyProvidePlatformDataStore(PlatformModule instance) {
    // A null data store from the module ends in a NullPointerException here, not in an injected
    // null.
    return Preconditions.checkNotNull(
        instance.providePlatformDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
