/*
 * Supplies a boolean-valued Storage by passing an Android Context and a SharedPreferencesProvider
 * to CanIGoModule.provideTravelAdviceDismissedStorage. Both dependencies are resolved from their
 * providers on every get(). The static provideBooleanStorage makes the module call and the null
 * check, so it can also be used directly.
 */
package net.brasaro.canigo.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class BooleanStorageFactory implements Factory<Storage<Boolean>> {
    private final CanIGoModule module;

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public BooleanStorageFactory(CanIGoModule module, Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Storage<Boolean> get() {
        // The Context is resolved before the preferences provider because Java evaluates arguments
        // left to right. Nothing is cached, so each get() returns whatever the module builds for
        // that call.
        return provideBooleanStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
    }

    public static BooleanStorageFactory create(CanIGoModule module, Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        return new BooleanStorageFactory(module, contextProvider, sharedPreferencesProvider);
    }

    public static Storage<Boolean> provideBooleanStorage(CanIGoModule module, Context context,
            SharedPreferencesProvider sharedPreferencesProvider) {
        Storage<Boolean> storage = module.provideTravelAdviceDismissedStorage(context, sharedPreferencesProvider);
        // A null storage from the module fails here with a NullPointerException instead of at a
        // later read or write.
        Preconditions.checkNotNullFromProvides(storage);
        return storage;
    }
}
