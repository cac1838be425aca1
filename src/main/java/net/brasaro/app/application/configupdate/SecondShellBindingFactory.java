/*
 * Returns the injected TripConfigurations under the Initializer type after running
 * ConfigUpdateModule.provideConfigurationInitializer, whose result is dropped. Nothing is cached,
 * so each get() resolves the provider again.
 */
package net.brasaro.app.application.configupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.acgconfig.TripConfigurations;
import net.brasaro.shell.di.Initializer;

public final class SecondShellBindingFactory implements Factory<Initializer> {
    private final ConfigUpdateModule module;
    private final Provider<TripConfigurations> source;

    public SecondShellBindingFactory(ConfigUpdateModule configUpdateModule, Provider<TripConfigurations> provider) {
        this.module = configUpdateModule;
        this.source = provider;
    }

    @Override // javax.inject.Provider
    public Initializer get() {
        return bindSecondShellService(this.module, this.source.get());
    }

    public static Initializer bindSecondShellService(ConfigUpdateModule configUpdateModule, TripConfigurations tripConfigurations) {
        // Invoked before the null check, so a null TripConfigurations reaches the module method
        // before NullPointerException is thrown.
        configUpdateModule.provideConfigurationInitializer(tripConfigurations);
        // The bound instance is the argument itself.
        Preconditions.checkNotNullFromProvides(tripConfigurations);
        // ClassCastException is thrown when the object does not implement Initializer.
        return (Initializer) tripConfigurations;
    }
}
