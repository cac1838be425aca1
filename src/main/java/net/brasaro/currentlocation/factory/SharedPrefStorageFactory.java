/*
 * Supplies a Storage<Boolean> built by CurrentLocationModule.provideLocationPermissionStorage from
 * an Android Context and a SharedPreferencesProvider. get() resolves both providers on each call
 * and passes them to the static proxy. The proxy null-checks the module's result before returning
 * it.
 */
package net.brasaro.currentlocation.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class SharedPrefStorageFactory implements Factory<Storage<Boolean>> {
    private final CurrentLocationModule module;
    private final Provider<Context> contextProvider;
    /**
     * A Provider whose product is itself a SharedPreferencesProvider, hence the doubled word in
     * the name.
     */
    private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

    public SharedPrefStorageFactory(CurrentLocationModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
    }

    public static SharedPrefStorageFactory create(CurrentLocationModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider) {
        return new SharedPrefStorageFactory(module, contextProvider, sharedPreferencesProviderProvider);
    }

    /**
     * Usable without a factory instance when a caller already holds the context and the
     * preferences provider.
     */
    public static Storage<Boolean> proxyProvideStorage(CurrentLocationModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        Storage<Boolean> provideLocationPermissionStorage = instance.provideLocationPermissionStorage(context, sharedPreferencesProvider);
        // Throws NullPointerException if the module returns null storage.
        Preconditions.checkNotNullFromProvides(provideLocationPermissionStorage);
        return (Storage) provideLocationPermissionStorage;
    }

    public Storage<Boolean> get() {
        // The context is resolved first, then the preferences provider, and the module is asked
        // again on each call.
        return proxyProvideStorage(this.module, this.contextProvider.get(), this.sharedPreferencesProviderProvider.get());
    }
}
