/*
 * Supplies a Storage<Boolean> that the module builds from an Android Context and a
 * SharedPreferencesProvider. It has the same two-input shape as the deep-link storage factory but
 * yields Boolean storage. get calls provideInstance, which resolves both providers, and then
 * proxyProvideGdprPushOptInStorage. That method calls the module and converts a null result into a
 * NullPointerException.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;

public final class GoApplicationModule_ProvideGdprPushOptInStorageFactory
        implements Factory<Storage<Boolean>> {
    private final GoApplicationModule module;

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    /**
     * Only stores the module and providers; no lookup happens until get, so building this object
     * never touches the Context or preferences.
     */
    public GoApplicationModule_ProvideGdprPushOptInStorageFactory(
            GoApplicationModule module,
            Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Storage<Boolean> get() {
        return provideInstance(module, contextProvider, sharedPreferencesProvider);
    }

    public static Storage<Boolean> provideInstance(
            GoApplicationModule module,
            Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        // Both dependencies are asked for on every call, Context first. Nothing links one get to
        // the next, so two calls may reach the module with different objects if the providers
        // return different ones.
        return proxyProvideGdprPushOptInStorage(
                module, contextProvider.get(), sharedPreferencesProvider.get());
    }

    public static GoApplicationModule_ProvideGdprPushOptInStorageFactory create(
            GoApplicationModule module,
            Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        return new GoApplicationModule_ProvideGdprPushOptInStorageFactory(
                module, contextProvider, sharedPreferencesProvider);
    }

    public static Storage<Boolean> proxyProvideGdprPushOptInStorage(
            GoApplicationModule instance,
            Context context,
            SharedPreferencesProvider sharedPreferencesProvider) {
        // A null storage from the module becomes a NullPointerException with this message instead
        // of being handed to callers.
        return Preconditions.checkNotNull(
                instance.provideGdprPushOptInStorage(context, sharedPreferencesProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
