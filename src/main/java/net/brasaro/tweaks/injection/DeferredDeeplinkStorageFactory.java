/*
 * Provides a Storage<String> that the module builds from an Android Context and a
 * SharedPreferencesProvider. get() resolves both providers, and provideDeferredDeeplinkStorage
 * passes them to the module and null-checks the result before returning it. create is a static
 * shorthand for the constructor.
 */
package net.brasaro.tweaks.injection;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class DeferredDeeplinkStorageFactory implements dagger.internal.Factory<Storage<String>> {
    private final TweaksModule module;

    private final Provider<Context> context;

    /**
     * Resolved on every get() together with the context; the module needs both before it can build
     * the storage.
     */
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public DeferredDeeplinkStorageFactory(TweaksModule tweaksModule, Provider<Context> provider, Provider<SharedPreferencesProvider> provider2) {
        this.module = tweaksModule;
        this.context = provider;
        this.sharedPreferencesProvider = provider2;
    }

    public static DeferredDeeplinkStorageFactory create(TweaksModule tweaksModule, Provider<Context> provider, Provider<SharedPreferencesProvider> provider2) {
        return new DeferredDeeplinkStorageFactory(tweaksModule, provider, provider2);
    }

    public static Storage<String> provideDeferredDeeplinkStorage(TweaksModule tweaksModule, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        Storage<String> provideDeferredDeeplinkStorage = tweaksModule.provideDeferredDeeplinkStorage(context, sharedPreferencesProvider);
        // Throws NullPointerException if the module returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(provideDeferredDeeplinkStorage);
        return provideDeferredDeeplinkStorage;
    }

    @Override // javax.inject.Provider
    public Storage<String> get() {
        // The context is resolved before the shared-preferences provider, following Java's
        // left-to-right argument evaluation.
        return provideDeferredDeeplinkStorage(this.module, this.context.get(), this.sharedPreferencesProvider.get());
    }
}
