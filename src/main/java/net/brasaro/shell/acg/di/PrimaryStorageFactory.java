/*
 * Supplies a Storage<String> by passing SharedPreferences from a provider to
 * DebugProxyModule.createAddressStorage. It differs from SecondaryStorageFactory only in that
 * module method. Both bind the same Storage<String> type, so whoever wires them must keep them
 * apart.
 */
package net.brasaro.shell.acg.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class PrimaryStorageFactory implements dagger.internal.Factory<Storage<String>> {
  private final DebugProxyModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrimaryStorageFactory(
      DebugProxyModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Storage<String> get() {
    return provideStorage(module, preferencesProvider.get());
  }

  public static PrimaryStorageFactory create(
      DebugProxyModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrimaryStorageFactory(module, preferencesProvider);
  }

  public static Storage<String> provideStorage(
      DebugProxyModule instance, SharedPreferences preferences) {
    // checkNotNullFromProvides turns a null storage into a NullPointerException when the storage
    // is looked up.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createAddressStorage(preferences));
  }
}
