/*
 * Hands out the injected ExploreConfigurations as an Initializer. The module's
 * provideConfigurationInitializer runs for its effects only, since its return value is ignored.
 * Each get() resolves the provider again and repeats the sequence.
 */
package net.brasaro.app.application.configupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.acgconfig.ExploreConfigurations;
import net.brasaro.shell.di.Initializer;

public final class SeventhShellBindingFactory implements Factory<Initializer> {
    private final ConfigUpdateModule module;
    private final Provider<ExploreConfigurations> source;

    public SeventhShellBindingFactory(ConfigUpdateModule configUpdateModule, Provider<ExploreConfigurations> provider) {
        this.module = configUpdateModule;
        this.source = provider;
    }

    @Override // javax.inject.Provider
    public Initializer get() {
        return bindSeventhShellService(this.module, this.source.get());
    }

    public static Initializer bindSeventhShellService(ConfigUpdateModule configUpdateModule, ExploreConfigurations exploreConfigurations) {
        // Placed before the null check, so the module method can receive a null
        // ExploreConfigurations.
        configUpdateModule.provideConfigurationInitializer(exploreConfigurations);
        // The bound instance is the argument itself.
        Preconditions.checkNotNullFromProvides(exploreConfigurations);
        // Throws ClassCastException if the object is not an Initializer.
        return (Initializer) exploreConfigurations;
    }
}
