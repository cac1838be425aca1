/*
 * Binds Initializer to the ExploreHomeImageConfigs taken from its provider, after passing it to
 * ConfigurationInitializerModule.provideConfigurationInitializer. get() resolves the configs on
 * each call. There is no static create method, so the factory is built with its constructor.
 */
package net.brasaro.explorelegacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.explorehomeimages.ExploreHomeImageConfigs;
import net.brasaro.shell.di.Initializer;

public final class ShellBindingFactory implements Factory<Initializer> {
    private final ConfigurationInitializerModule module;
    private final Provider<ExploreHomeImageConfigs> configsProvider;

    public ShellBindingFactory(ConfigurationInitializerModule module, Provider<ExploreHomeImageConfigs> configsProvider) {
        this.module = module;
        this.configsProvider = configsProvider;
    }

    public static Initializer proxyProvideShellBinding(ConfigurationInitializerModule instance, ExploreHomeImageConfigs configs) {
        // the configs object itself is bound as the initializer
        instance.provideConfigurationInitializer(configs);
        // Null-checks the configs object, so a null from configsProvider throws
        // NullPointerException.
        Preconditions.checkNotNullFromProvides(configs);
        // The cast succeeds only if the runtime ExploreHomeImageConfigs object implements
        // Initializer; otherwise it throws ClassCastException.
        return (Initializer) configs;
    }

    public Initializer get() {
        return proxyProvideShellBinding(this.module, this.configsProvider.get());
    }
}
