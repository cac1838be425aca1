/*
 * Dagger factory for the Cuban-warning Boolean storage. On each call, get() pulls a Context and a
 * SharedPreferencesProvider from their providers and hands them to the module, so every call
 * builds a new storage object.
 */
package net.brasaro.go.attachments.hotels.results.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class HotelsDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory implements Factory<Storage<Boolean>> {
    private final HotelsDayViewModule module;
    /**
     * Providers are held instead of values, so the Context and the preferences provider are looked
     * up lazily on each get().
     */
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public HotelsDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory(HotelsDayViewModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Storage<Boolean> get() {
        return provideCubanWarningCarHireShownBooleanStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
    }

    /**
     * Creating the factory does not resolve any provider; that waits until get() is called.
     */
    public static HotelsDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory create(HotelsDayViewModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        return new HotelsDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory(module, contextProvider, sharedPreferencesProvider);
    }

    /**
     * Static entry point that works without a factory instance. If the module returns null,
     * Preconditions.checkNotNull throws a NullPointerException with the given message instead of
     * passing null on.
     */
    public static Storage<Boolean> provideCubanWarningCarHireShownBooleanStorage(HotelsDayViewModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return Preconditions.checkNotNull(instance.provideCubanWarningCarHireShownBooleanStorage(context, sharedPreferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
