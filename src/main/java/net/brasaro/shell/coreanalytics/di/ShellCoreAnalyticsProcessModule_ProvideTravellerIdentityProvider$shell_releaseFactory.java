/*
 * Supplies TravellerIdentityProvider to Dagger. The factory keeps the module and a Context
 * provider, and on each get it resolves the Context and calls the module's
 * provideTravellerIdentityProvider$shell_release with it. A null from the module stops with
 * NullPointerException.
 */
package net.brasaro.shell.coreanalytics.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.utils.logging.TravellerIdentityProvider;

public final class ShellCoreAnalyticsProcessModule_ProvideTravellerIdentityProvider$shell_releaseFactory implements Factory<TravellerIdentityProvider> {
    private final ShellCoreAnalyticsProcessModule module;
    private final Provider<Context> ctxProvider;

    public ShellCoreAnalyticsProcessModule_ProvideTravellerIdentityProvider$shell_releaseFactory(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule, Provider<Context> provider) {
        this.module = shellCoreAnalyticsProcessModule;
        this.ctxProvider = provider;
    }

    @Override
    public TravellerIdentityProvider get() {
        // The Context is resolved on every call, and no result is kept, so repeated gets reach the
        // module each time.
        return provideTravellerIdentityProvider$shell_release(this.module, this.ctxProvider.get());
    }

    public static ShellCoreAnalyticsProcessModule_ProvideTravellerIdentityProvider$shell_releaseFactory create(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule, Provider<Context> provider) {
        // create only wraps the constructor; building the factory does not touch the Context
        // provider.
        ShellCoreAnalyticsProcessModule_ProvideTravellerIdentityProvider$shell_releaseFactory shellCoreAnalyticsProcessModule_ProvideTravellerIdentityProvider$shell_releaseFactory = new ShellCoreAnalyticsProcessModule_ProvideTravellerIdentityProvider$shell_releaseFactory(shellCoreAnalyticsProcessModule, provider);
        return shellCoreAnalyticsProcessModule_ProvideTravellerIdentityProvider$shell_releaseFactory;
    }

    public static TravellerIdentityProvider provideTravellerIdentityProvider$shell_release(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule, Context context) {
        TravellerIdentityProvider provideTravellerIdentityProvider$shell_release = shellCoreAnalyticsProcessModule.provideTravellerIdentityProvider$shell_release(context);
        // Dagger's provides check throws if the module produced null, so callers never receive a
        // null provider.
        Preconditions.checkNotNullFromProvides(provideTravellerIdentityProvider$shell_release);
        return provideTravellerIdentityProvider$shell_release;
    }
}
