/*
 * Supplies an InstallIdProvider by handing a SharedPreferences instance to
 * IdentityModule.createInstallIdProvider. get fetches the preferences from its provider on each
 * call and delegates to the static provideIdentityStore. provideIdentityStore rejects a null
 * result from the module.
 */
package net.brasaro.identity.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.installid.InstallIdProvider;

public final class IdentityStoreFactory implements Factory<InstallIdProvider> {
    private final IdentityModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public IdentityStoreFactory(IdentityModule identityModule, Provider<SharedPreferences> provider) {
        this.module = identityModule;
        this.sharedPreferencesProvider = provider;
    }

    public static IdentityStoreFactory create(IdentityModule identityModule, Provider<SharedPreferences> provider) {
        return new IdentityStoreFactory(identityModule, provider);
    }

    public static InstallIdProvider provideIdentityStore(IdentityModule identityModule, SharedPreferences sharedPreferences) {
        InstallIdProvider createInstallIdProvider = identityModule.createInstallIdProvider(sharedPreferences);
        Preconditions.checkNotNullFromProvides(createInstallIdProvider);
        return createInstallIdProvider;
    }

    @Override // javax.inject.Provider
    public InstallIdProvider get() {
        // Each get calls the module again. Whether callers share one InstallIdProvider therefore
        // depends on the module method or on scoping outside this class.
        return provideIdentityStore(this.module, this.sharedPreferencesProvider.get());
    }
}
