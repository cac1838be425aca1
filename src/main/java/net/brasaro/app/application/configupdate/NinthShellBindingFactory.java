/*
 * Makes the injected FeatureConfiguration available as an Initializer.
 * provideConfigurationInitializer is called, but any value it returns goes unused. get() resolves
 * the provider and repeats these steps on every call, without caching.
 */
package net.brasaro.app.application.configupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.acgconfig.FeatureConfiguration;
import net.brasaro.shell.di.Initializer;

public final class NinthShellBindingFactory implements Factory<Initializer> {
    private final ConfigUpdateModule module;
    private final Provider<FeatureConfiguration> source;

    public NinthShellBindingFactory(ConfigUpdateModule configUpdateModule, Provider<FeatureConfiguration> provider) {
        this.module = configUpdateModule;
        this.source = provider;
    }

    @Override // javax.inject.Provider
    public Initializer get() {
        return bindNinthShellService(this.module, this.source.get());
    }

    public static Initializer bindNinthShellService(ConfigUpdateModule configUpdateModule, FeatureConfiguration featureConfiguration) {
        // Because this precedes the null check, a null argument reaches the module method first.
        configUpdateModule.provideConfigurationInitializer(featureConfiguration);
        // The bound instance is the argument itself.
        Preconditions.checkNotNullFromProvides(featureConfiguration);
        // A ClassCastException is thrown here if the object does not implement Initializer.
        return (Initializer) featureConfiguration;
    }
}
