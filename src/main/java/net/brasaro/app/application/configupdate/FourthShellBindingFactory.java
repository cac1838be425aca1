/*
 * Publishes the injected FlightsConfigurations under the Initializer type. The module's
 * provideConfigurationInitializer is invoked only for its effects, because its result is dropped.
 * Every get() fetches the provider again and keeps nothing.
 */
package net.brasaro.app.application.configupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.acgconfig.FlightsConfigurations;
import net.brasaro.shell.di.Initializer;

public final class FourthShellBindingFactory implements Factory<Initializer> {
    private final ConfigUpdateModule module;
    private final Provider<FlightsConfigurations> source;

    public FourthShellBindingFactory(ConfigUpdateModule configUpdateModule, Provider<FlightsConfigurations> provider) {
        this.module = configUpdateModule;
        this.source = provider;
    }

    @Override // javax.inject.Provider
    public Initializer get() {
        return bindFourthShellService(this.module, this.source.get());
    }

    public static Initializer bindFourthShellService(ConfigUpdateModule configUpdateModule, FlightsConfigurations flightsConfigurations) {
        // This runs before the null check, so a null FlightsConfigurations is passed to the module
        // before the check rejects it.
        configUpdateModule.provideConfigurationInitializer(flightsConfigurations);
        // The bound instance is the argument itself.
        Preconditions.checkNotNullFromProvides(flightsConfigurations);
        // The cast throws ClassCastException if the object is not an Initializer.
        return (Initializer) flightsConfigurations;
    }
}
