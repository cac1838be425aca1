/*
 * Supplies the DateSelectionStorage by passing a Context and a SharedPreferencesProvider to
 * StorageModule's provideDateSelectionStorage. get resolves both providers and calls the static
 * proxy, which makes the module call and rejects a null result.
 */
package net.brasaro.app.di.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public final class DateSelectionStorageFactory implements Factory<DateSelectionStorage> {
    private final StorageModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public DateSelectionStorageFactory(StorageModule storageModule, Provider<Context> provider, Provider<SharedPreferencesProvider> provider2) {
        this.module = storageModule;
        this.contextProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    public static DateSelectionStorageFactory create(StorageModule storageModule, Provider<Context> provider, Provider<SharedPreferencesProvider> provider2) {
        return new DateSelectionStorageFactory(storageModule, provider, provider2);
    }

    public static DateSelectionStorage proxyProvideDateSelectionStorage(StorageModule storageModule, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        // In the shown module this opens the preferences file named "date_selection" and wraps it
        // in a SharedPreferencesDateSelectionStorage.
        DateSelectionStorage storage = storageModule.provideDateSelectionStorage(context, sharedPreferencesProvider);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(storage);
        return storage;
    }

    @Override // javax.inject.Provider
    public DateSelectionStorage get() {
        // Resolves the context and the preferences provider on every call, so each call asks the
        // module for a storage again.
        return proxyProvideDateSelectionStorage(this.module, this.contextProvider.get(), this.sharedPreferencesProvider.get());
    }
}
