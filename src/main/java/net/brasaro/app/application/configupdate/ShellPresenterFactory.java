/*
 * Exposes an injected ConfigUpdateGateway as a DeferredTask.
 * ConfigUpdateModule.provideConfigGateway is called, but its return value is discarded. Each get()
 * resolves the gateway provider again.
 */
package net.brasaro.app.application.configupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.gateway.DeferredTask;

public final class ShellPresenterFactory implements Factory<DeferredTask> {
    private final ConfigUpdateModule module;
    private final Provider<ConfigUpdateGateway> source;

    public ShellPresenterFactory(ConfigUpdateModule configUpdateModule, Provider<ConfigUpdateGateway> provider) {
        this.module = configUpdateModule;
        this.source = provider;
    }

    @Override // javax.inject.Provider
    public DeferredTask get() {
        return bindShellPresenter(this.module, this.source.get());
    }

    public static DeferredTask bindShellPresenter(ConfigUpdateModule configUpdateModule, ConfigUpdateGateway configUpdateGateway) {
        // Runs before the null check, so a null gateway reaches the module method first.
        configUpdateModule.provideConfigGateway(configUpdateGateway);
        // The bound instance is the argument itself.
        Preconditions.checkNotNullFromProvides(configUpdateGateway);
        // Throws ClassCastException if the gateway does not implement DeferredTask.
        return (DeferredTask) configUpdateGateway;
    }
}
