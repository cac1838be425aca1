/*
 * Supplies a Storage<String> through DebugProxyModule.createPortStorage, using SharedPreferences
 * taken from a provider on each get() call. Its shape matches PrimaryStorageFactory; only the
 * module method it calls tells the two apart.
 */
package net.brasaro.shell.acg.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class SecondaryStorageFactory implements dagger.internal.Factory<Storage<String>> {
  private final DebugProxyModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public SecondaryStorageFactory(
      DebugProxyModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Storage<String> get() {
    return provideStorage(module, preferencesProvider.get());
  }

  public static SecondaryStorageFactory create(
      DebugProxyModule module, Provider<SharedPreferences> preferencesProvider) {
    return new SecondaryStorageFactory(module, preferencesProvider);
  }

  public static Storage<String> provideStorage(
      DebugProxyModule instance, SharedPreferences preferences) {
    // checkNotNullFromProvides rejects a null from createPortStorage with a NullPointerException
    // instead of returning it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPortStorage(preferences));
  }
}
