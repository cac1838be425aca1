/*
 * Supplies LastPageStorage instances to Dagger. The constructor and create only store the module
 * and the two providers. Each get pulls a SharedPreferencesProvider and a Context from those
 * providers, then passes them with the module to the static provideLastPageStorage. That method
 * delegates to the module and rejects a null result.
 */
package net.brasaro.shell.coreanalytics.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.crashes.LastPageStorage;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public final class ShellCoreAnalyticsProcessModule_ProvideLastPageStorageFactory implements Factory<LastPageStorage> {
    private final ShellCoreAnalyticsProcessModule module;
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;
    private final Provider<Context> contextProvider;

    public ShellCoreAnalyticsProcessModule_ProvideLastPageStorageFactory(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule, Provider<SharedPreferencesProvider> provider, Provider<Context> contextProvider) {
        this.module = shellCoreAnalyticsProcessModule;
        this.sharedPreferencesProvider = provider;
        this.contextProvider = contextProvider;
    }

    @Override
    public LastPageStorage get() {
        // Nothing is cached in this factory, so every get queries both providers and calls the
        // module method again.
        return provideLastPageStorage(this.module, this.sharedPreferencesProvider.get(), this.contextProvider.get());
    }

    public static ShellCoreAnalyticsProcessModule_ProvideLastPageStorageFactory create(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule, Provider<SharedPreferencesProvider> provider, Provider<Context> contextProvider) {
        // create does the same as calling the constructor directly; no provider is resolved until
        // get runs.
        ShellCoreAnalyticsProcessModule_ProvideLastPageStorageFactory shellCoreAnalyticsProcessModule_ProvideLastPageStorageFactory = new ShellCoreAnalyticsProcessModule_ProvideLastPageStorageFactory(shellCoreAnalyticsProcessModule, provider, contextProvider);
        return shellCoreAnalyticsProcessModule_ProvideLastPageStorageFactory;
    }

    public static LastPageStorage provideLastPageStorage(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule, SharedPreferencesProvider sharedPreferencesProvider, Context context) {
        LastPageStorage provideLastPageStorage = shellCoreAnalyticsProcessModule.provideLastPageStorage(sharedPreferencesProvider, context);
        // Dagger throws NullPointerException here if the module method returned null, so null
        // never reaches an injection site.
        Preconditions.checkNotNullFromProvides(provideLastPageStorage);
        return provideLastPageStorage;
    }
}
