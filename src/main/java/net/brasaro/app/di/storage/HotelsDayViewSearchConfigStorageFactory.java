/*
 * Supplies the hotels day view search config as a Storage of String from StorageModule's
 * provideHotelsDayViewSearchConfigStorage, given a Context and a SharedPreferencesProvider. get
 * resolves both and calls the static proxy, which invokes the module and rejects a null result.
 */
package net.brasaro.app.di.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class HotelsDayViewSearchConfigStorageFactory implements Factory<Storage<String>> {
    private final StorageModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public HotelsDayViewSearchConfigStorageFactory(StorageModule storageModule, Provider<Context> provider, Provider<SharedPreferencesProvider> provider2) {
        this.module = storageModule;
        this.contextProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    public static HotelsDayViewSearchConfigStorageFactory create(StorageModule storageModule, Provider<Context> provider, Provider<SharedPreferencesProvider> provider2) {
        return new HotelsDayViewSearchConfigStorageFactory(storageModule, provider, provider2);
    }

    public static Storage<String> proxyProvideHotelsDayViewSearchConfigStorage(StorageModule storageModule, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        // The shown module returns a StringStorage over the "hotels_day_view_search_config"
        // preferences file, using that same text as its second argument. This keeps it apart from
        // the flights day view file.
        Storage<String> storage = storageModule.provideHotelsDayViewSearchConfigStorage(context, sharedPreferencesProvider);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(storage);
        return storage;
    }

    @Override // javax.inject.Provider
    public Storage<String> get() {
        // Both providers are resolved on each call before the module builds the storage.
        return proxyProvideHotelsDayViewSearchConfigStorage(this.module, this.contextProvider.get(), this.sharedPreferencesProvider.get());
    }
}
