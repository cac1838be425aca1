/*
 * Supplies a Storage<String> that the module builds from an Android Context and a
 * SharedPreferencesProvider. get delegates to provideInstance, which resolves both providers, and
 * then to proxyProvideDeepLinkStorage, which calls the module and refuses a null result. The
 * Storage<String> type returned here is the same type the deferred deeplink tweak configurator
 * factory takes as its first input.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;

public final class GoApplicationModule_ProvideDeepLinkStorageFactory
        implements Factory<Storage<String>> {
    private final GoApplicationModule module;

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public GoApplicationModule_ProvideDeepLinkStorageFactory(
            GoApplicationModule module,
            Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Storage<String> get() {
        return provideInstance(module, contextProvider, sharedPreferencesProvider);
    }

    public static Storage<String> provideInstance(
            GoApplicationModule module,
            Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        // Context is resolved before the preferences provider. Both providers are asked again on
        // every call, and whether they hand back the same objects each time is up to them.
        return proxyProvideDeepLinkStorage(
                module, contextProvider.get(), sharedPreferencesProvider.get());
    }

    public static GoApplicationModule_ProvideDeepLinkStorageFactory create(
            GoApplicationModule module,
            Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        return new GoApplicationModule_ProvideDeepLinkStorageFactory(
                module, contextProvider, sharedPreferencesProvider);
    }

    public static Storage<String> proxyProvideDeepLinkStorage(
            GoApplicationModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return Preconditions.checkNotNull(
                instance.provideDeepLinkStorage(context, sharedPreferencesProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
