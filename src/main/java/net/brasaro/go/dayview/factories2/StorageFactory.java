/*
 * Dagger Factory that supplies a Storage<Boolean> from DayViewModule2.createTimetableShownStorage.
 * get() resolves a Context and a SharedPreferencesProvider and passes them to the module method.
 * create mirrors the constructor, and provideStorage is the static path that rejects a null
 * storage.
 */
package net.brasaro.go.dayview.factories2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class StorageFactory implements Factory<Storage<Boolean>> {
  private final DayViewModule2 module;

  /**
   * Resolved on every get(), not when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesProvider> sharedPrefsProvider;

  public StorageFactory(
      DayViewModule2 module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Storage<Boolean> get() {
    // Each call reaches the module again; nothing is cached in this class.
    return provideStorage(module, contextProvider.get(), sharedPrefsProvider.get());
  }

  public static StorageFactory create(
      DayViewModule2 module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPrefsProvider) {
    return new StorageFactory(module, contextProvider, sharedPrefsProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null storage.
   */
  public static Storage<Boolean> provideStorage(
      DayViewModule2 instance, Context context, SharedPreferencesProvider sharedPrefsProvider) {
    Storage<Boolean> storage = instance.createTimetableShownStorage(context, sharedPrefsProvider);
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
