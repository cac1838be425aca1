/*
 * Exposes the injected NetworkLoggingConfiguration as an Initializer.
 * provideConfigurationInitializer runs only for its effects, and any value it returns is
 * discarded. Each get() resolves the provider again and repeats both steps.
 */
package net.brasaro.app.application.configupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.acgconfig.NetworkLoggingConfiguration;
import net.brasaro.shell.di.Initializer;

public final class EighthShellBindingFactory implements Factory<Initializer> {
    private final ConfigUpdateModule module;
    private final Provider<NetworkLoggingConfiguration> source;

    public EighthShellBindingFactory(ConfigUpdateModule configUpdateModule, Provider<NetworkLoggingConfiguration> provider) {
        this.module = configUpdateModule;
        this.source = provider;
    }

    @Override // javax.inject.Provider
    public Initializer get() {
        return bindEighthShellService(this.module, this.source.get());
    }

    public static Initializer bindEighthShellService(ConfigUpdateModule configUpdateModule, NetworkLoggingConfiguration networkLoggingConfiguration) {
        // This call comes before the null check, so a null argument reaches the module method
        // first.
        configUpdateModule.provideConfigurationInitializer(networkLoggingConfiguration);
        // The bound instance is the argument itself.
        Preconditions.checkNotNullFromProvides(networkLoggingConfiguration);
        // Throws ClassCastException if the object does not implement Initializer.
        return (Initializer) networkLoggingConfiguration;
    }
}
