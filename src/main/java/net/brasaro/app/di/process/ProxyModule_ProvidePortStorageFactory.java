/*
 * Supplies a second Storage<String> the same way, but through ProxyModule.providePortStorage, and
 * both factories share the same SharedPreferences dependency type. get() calls provideInstance,
 * which resolves the SharedPreferences provider and hands the result to proxyProvidePortStorage.
 * create() only wraps the arguments, so nothing is resolved until get() is called.
 */
package net.brasaro.app.di.process;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.datahandler.general.Storage;

public final class ProxyModule_ProvidePortStorageFactory implements Factory<Storage<String>> {
    private final ProxyModule module;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public ProxyModule_ProvidePortStorageFactory(
            ProxyModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Storage<String> get() {
        return provideInstance(module, sharedPreferencesProvider);
    }

    public static Storage<String> provideInstance(
            ProxyModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        // The provider is resolved on each call, so every get() calls the module again rather than
        // reusing an earlier Storage.
        return proxyProvidePortStorage(module, sharedPreferencesProvider.get());
    }

    public static ProxyModule_ProvidePortStorageFactory create(
            ProxyModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ProxyModule_ProvidePortStorageFactory(module, sharedPreferencesProvider);
    }

    public static Storage<String> proxyProvidePortStorage(
            ProxyModule instance, SharedPreferences sharedPreferences) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of passing null on.
        return Preconditions.checkNotNull(
                instance.providePortStorage(sharedPreferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
