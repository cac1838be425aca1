/*
 * Supplies a Storage<Boolean> from OnboardingStorageModule.createOnboardingStorage, which needs a
 * SharedPreferencesProvider and a Context. get() resolves the preferences provider before the
 * Context provider and passes both, with the module, to the static provideOnboardingStorage, which
 * rejects a null result. With the shown module, every call builds a new BooleanStorage, and all of
 * them use the same key.
 */
package net.brasaro.go.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class OnboardingStorageFactory implements Factory<Storage<Boolean>> {
    private final OnboardingStorageModule module;
    /**
     * Resolved first in get(); the module asks this object for the default shared preferences.
     */
    private final javax.inject.Provider<SharedPreferencesProvider> preferencesProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public OnboardingStorageFactory(OnboardingStorageModule module,
                                    javax.inject.Provider<SharedPreferencesProvider> preferencesProvider,
                                    javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
    }

    public static OnboardingStorageFactory create(OnboardingStorageModule module,
                                                  javax.inject.Provider<SharedPreferencesProvider> preferencesProvider,
                                                  javax.inject.Provider<Context> contextProvider) {
        return new OnboardingStorageFactory(module,
                preferencesProvider,
                contextProvider);
    }

    /**
     * Arguments go in the order provider, then Context, matching createOnboardingStorage.
     */
    public static Storage<Boolean> provideOnboardingStorage(OnboardingStorageModule instance, SharedPreferencesProvider provider, Context context) {
        Storage<Boolean> proxyResult = instance.createOnboardingStorage(provider,
            context);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(proxyResult);
        return proxyResult;
    }

    @Override
    public Storage<Boolean> get() {
        return provideOnboardingStorage(module, preferencesProvider.get(), contextProvider.get());
    }
}
