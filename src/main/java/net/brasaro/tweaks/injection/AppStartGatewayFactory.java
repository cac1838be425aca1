/*
 * Supplies the application callbacks object as the StartupTask binding for Dagger. get() fetches
 * the callbacks from its provider and passes them, with the module, to provideAppStartGateway.
 * That method calls the module method, null-checks the callbacks and returns that same object.
 */
package net.brasaro.tweaks.injection;

import javax.inject.Provider;

import net.brasaro.app.application.viewpump.ApplicationCallbacks;
import net.brasaro.shell.gateway.StartupTask;

public final class AppStartGatewayFactory implements dagger.internal.Factory<StartupTask> {
    private final TweaksModule module;

    private final Provider<ApplicationCallbacks> callbacks;

    public AppStartGatewayFactory(TweaksModule tweaksModule, Provider<ApplicationCallbacks> provider) {
        this.module = tweaksModule;
        this.callbacks = provider;
    }

    public static StartupTask provideAppStartGateway(TweaksModule tweaksModule, ApplicationCallbacks applicationCallbacks) {
        tweaksModule.provideAppStartGateway(applicationCallbacks);
        // Dagger's check throws NullPointerException when the value is null, so the binding never
        // yields null.
        dagger.internal.Preconditions.checkNotNullFromProvides(applicationCallbacks);
        return applicationCallbacks;
    }

    @Override // javax.inject.Provider
    public StartupTask get() {
        return provideAppStartGateway(this.module, this.callbacks.get());
    }
}
