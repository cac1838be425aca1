/*
 * Supplies the day view search config as a Storage of String from StorageModule's
 * provideDayViewSearchConfigStorage, given a Context and a SharedPreferencesProvider. get resolves
 * both and calls the static proxy, which invokes the module and rejects a null result.
 */
package net.brasaro.app.di.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class DayViewSearchConfigStorageFactory implements Factory<Storage<String>> {
    private final StorageModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public DayViewSearchConfigStorageFactory(StorageModule storageModule, Provider<Context> provider, Provider<SharedPreferencesProvider> provider2) {
        this.module = storageModule;
        this.contextProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    public static DayViewSearchConfigStorageFactory create(StorageModule storageModule, Provider<Context> provider, Provider<SharedPreferencesProvider> provider2) {
        return new DayViewSearchConfigStorageFactory(storageModule, provider, provider2);
    }

    public static Storage<String> proxyProvideDayViewSearchConfigStorage(StorageModule storageModule, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        // The shown module returns a StringStorage over the "dayview_search_config" preferences
        // file, using that same text as its second argument.
        Storage<String> storage = storageModule.provideDayViewSearchConfigStorage(context, sharedPreferencesProvider);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(storage);
        return storage;
    }

    @Override // javax.inject.Provider
    public Storage<String> get() {
        // Both providers are resolved on each call before the module builds the storage.
        return proxyProvideDayViewSearchConfigStorage(this.module, this.contextProvider.get(), this.sharedPreferencesProvider.get());
    }
}
