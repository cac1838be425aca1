/*
 * Combines two Storage<String> values into a NetworkMarker through
 * DebugProxyModule.createProxyConfig. The two provider fields have the same type, so the compiler
 * cannot catch a swap. The constructor and create both take the primary storage first, and that
 * order is what reaches createProxyConfig.
 */
package net.brasaro.shell.acg.di;

import javax.inject.Provider;

import net.brasaro.shell.marker.NetworkMarker;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class StoragePairFactory implements dagger.internal.Factory<NetworkMarker> {
  private final DebugProxyModule module;
  private final Provider<Storage<String>> primaryStorageProvider;
  private final Provider<Storage<String>> secondaryStorageProvider;

  public StoragePairFactory(
      DebugProxyModule module,
      Provider<Storage<String>> primaryStorageProvider,
      Provider<Storage<String>> secondaryStorageProvider) {
    this.module = module;
    this.primaryStorageProvider = primaryStorageProvider;
    this.secondaryStorageProvider = secondaryStorageProvider;
  }

  @Override
  public NetworkMarker get() {
    // The primary storage is fetched before the secondary, and both are fetched again on every
    // call.
    return provideStoragePair(module, primaryStorageProvider.get(), secondaryStorageProvider.get());
  }

  public static StoragePairFactory create(
      DebugProxyModule module,
      Provider<Storage<String>> primaryStorageProvider,
      Provider<Storage<String>> secondaryStorageProvider) {
    return new StoragePairFactory(module, primaryStorageProvider, secondaryStorageProvider);
  }

  public static NetworkMarker provideStoragePair(
      DebugProxyModule instance,
      Storage<String> primaryStorage,
      Storage<String> secondaryStorage) {
    // The result must not be null, or checkNotNullFromProvides throws a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createProxyConfig(primaryStorage, secondaryStorage));
  }
}
