/*
 * Produces a SharedPreferences for Dagger by resolving a Context and a SharedPreferencesProvider
 * and passing both to ProxyModule.provideProxyStorage. get() calls provideInstance, which resolves
 * both providers and then calls proxyProvideProxyStorage to run the module method. This
 * SharedPreferences type is also what the address and port storage factories take as input.
 */
package net.brasaro.app.di.process;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;

public final class ProxyModule_ProvideProxyStorageFactory implements Factory<SharedPreferences> {
    private final ProxyModule module;

    /**
     * Source of the Context handed to the module. It is resolved freshly on each get().
     */
    private final Provider<Context> contextProvider;

    /**
     * Source of the SharedPreferencesProvider that the module uses together with the Context to
     * obtain the preferences.
     */
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public ProxyModule_ProvideProxyStorageFactory(
            ProxyModule module,
            Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideInstance(module, contextProvider, sharedPreferencesProvider);
    }

    public static SharedPreferences provideInstance(
            ProxyModule module,
            Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        // Java evaluates the arguments left to right, so the Context is resolved before the
        // SharedPreferencesProvider on every call.
        return proxyProvideProxyStorage(
                module, contextProvider.get(), sharedPreferencesProvider.get());
    }

    public static ProxyModule_ProvideProxyStorageFactory create(
            ProxyModule module,
            Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        return new ProxyModule_ProvideProxyStorageFactory(
                module, contextProvider, sharedPreferencesProvider);
    }

    public static SharedPreferences proxyProvideProxyStorage(
            ProxyModule instance,
            Context context,
            SharedPreferencesProvider sharedPreferencesProvider) {
        // A null from provideProxyStorage makes checkNotNull throw a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                instance.provideProxyStorage(context, sharedPreferencesProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
