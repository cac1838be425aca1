/*
 * Produces a Storage of String values from CarHireModule.provideSearchFormStorage, given an
 * Android Context and a SharedPreferencesProvider. get() resolves both at call time and hands them
 * to the static provideSharedPreferencesStorage, which rejects a null result.
 */
package net.brasaro.carhire.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class SharedPreferencesStorageFactory implements Factory<Storage<String>> {
    private final CarHireModule module;

    /**
     * The Context arrives through a provider, so this factory keeps no Context of its own between
     * calls.
     */
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public SharedPreferencesStorageFactory(CarHireModule module,
            Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * The Context is fetched before the SharedPreferencesProvider, and both are asked again on
     * every call.
     */
    @Override
    public Storage<String> get() {
        return provideSharedPreferencesStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
    }

    public static SharedPreferencesStorageFactory create(CarHireModule module,
            Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        return new SharedPreferencesStorageFactory(module, contextProvider, sharedPreferencesProvider);
    }

    /**
     * The returned type matches the one StorageStringFactory consumes and produces. Which
     * Storage<String> a consumer receives therefore depends on how the graph tells these bindings
     * apart.
     */
    public static Storage<String> provideSharedPreferencesStorage(CarHireModule instance,
            Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideSearchFormStorage(context, sharedPreferencesProvider));
    }
}
