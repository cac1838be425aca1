/*
 * Exposes the injected CovidConfigurations as an Initializer.
 * ConfigUpdateModule.provideConfigurationInitializer is called, but its return value is discarded.
 * get() repeats the whole sequence on each call and keeps no result.
 */
package net.brasaro.app.application.configupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.acgconfig.CovidConfigurations;
import net.brasaro.shell.di.Initializer;

public final class FirstShellBindingFactory implements Factory<Initializer> {
    private final ConfigUpdateModule module;
    private final Provider<CovidConfigurations> source;

    public FirstShellBindingFactory(ConfigUpdateModule configUpdateModule, Provider<CovidConfigurations> provider) {
        this.module = configUpdateModule;
        this.source = provider;
    }

    @Override // javax.inject.Provider
    public Initializer get() {
        return bindFirstShellService(this.module, this.source.get());
    }

    public static Initializer bindFirstShellService(ConfigUpdateModule configUpdateModule, CovidConfigurations covidConfigurations) {
        // Runs before the null check, so a null value reaches the module method before
        // NullPointerException is thrown.
        configUpdateModule.provideConfigurationInitializer(covidConfigurations);
        // The bound instance is the argument itself.
        Preconditions.checkNotNullFromProvides(covidConfigurations);
        // ClassCastException results if the object does not implement Initializer.
        return (Initializer) covidConfigurations;
    }
}
