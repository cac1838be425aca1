/*
 * Supplies a string-valued Storage by passing an Android Context and a SharedPreferencesProvider
 * to CanIGoModule.provideOriginIdStorage. It takes the same inputs as BooleanStorageFactory but
 * calls a different module method and yields Storage<String>. get() resolves both providers each
 * time and delegates to the static provideStringStorage.
 */
package net.brasaro.canigo.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class StringStorageFactory implements Factory<Storage<String>> {
    private final CanIGoModule module;

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public StringStorageFactory(CanIGoModule module, Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Storage<String> get() {
        return provideStringStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
    }

    public static StringStorageFactory create(CanIGoModule module, Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        return new StringStorageFactory(module, contextProvider, sharedPreferencesProvider);
    }

    public static Storage<String> provideStringStorage(CanIGoModule module, Context context,
            SharedPreferencesProvider sharedPreferencesProvider) {
        Storage<String> storage = module.provideOriginIdStorage(context, sharedPreferencesProvider);
        // A null result fails immediately with a NullPointerException rather than at first use.
        Preconditions.checkNotNullFromProvides(storage);
        return storage;
    }

}
