package net.brasaro.app.application.configupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.acgconfig.BridgeConfigurations;
import net.brasaro.shell.di.Initializer;

/**
 * Binds BridgeConfigurations under the Initializer type. The module method still runs, but the
 * injected object is what callers receive.
 */
public final class ThirdShellBindingFactory implements Factory<Initializer> {
    private final ConfigUpdateModule module;
    private final Provider<BridgeConfigurations> source;

    public ThirdShellBindingFactory(ConfigUpdateModule configUpdateModule, Provider<BridgeConfigurations> provider) {
        this.module = configUpdateModule;
        this.source = provider;
    }

    @Override // javax.inject.Provider
    public Initializer get() {
        return bindThirdShellService(this.module, this.source.get());
    }

    public static Initializer bindThirdShellService(ConfigUpdateModule configUpdateModule, BridgeConfigurations bridgeConfigurations) {
        // The module's return value is discarded. The call stays so the module method still runs.
        configUpdateModule.provideConfigurationInitializer(bridgeConfigurations);
        // The bound instance is the argument itself.
        Preconditions.checkNotNullFromProvides(bridgeConfigurations);
        // Throws ClassCastException if the instance does not implement Initializer.
        return (Initializer) bridgeConfigurations;
    }
}
