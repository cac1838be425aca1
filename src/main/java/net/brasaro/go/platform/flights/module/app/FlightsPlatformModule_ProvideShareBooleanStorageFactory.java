package net.brasaro.go.platform.flights.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class FlightsPlatformModule_ProvideShareBooleanStorageFactory implements Factory<Storage<Boolean>> {
    private final FlightsPlatformModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public FlightsPlatformModule_ProvideShareBooleanStorageFactory(FlightsPlatformModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Storage<Boolean> get() {
        // Context resolves before SharedPreferencesProvider because arguments evaluate left to
        // right, and each get() performs both lookups again.
        return provideShareBooleanStorage(this.module, this.contextProvider.get(), this.sharedPreferencesProvider.get());
    }

    public static FlightsPlatformModule_ProvideShareBooleanStorageFactory create(FlightsPlatformModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        return new FlightsPlatformModule_ProvideShareBooleanStorageFactory(module, contextProvider, sharedPreferencesProvider);
    }

    /**
     * Static route for callers that already hold both dependencies; the module receives them in
     * the same order.
     */
    public static Storage<Boolean> provideShareBooleanStorage(FlightsPlatformModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        Storage<Boolean> storage = instance.provideShareBooleanStorage(context, sharedPreferencesProvider);
        // Throws NullPointerException if the module returns null, so Storage<Boolean> consumers
        // never get null from this path.
        Preconditions.checkNotNullFromProvides(storage);
        return storage;
    }
}
