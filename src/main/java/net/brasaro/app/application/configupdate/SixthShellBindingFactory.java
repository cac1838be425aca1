package net.brasaro.app.application.configupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.acgconfig.EventsConfigurations;
import net.brasaro.shell.di.Initializer;

/**
 * Binds EventsConfigurations under the Initializer type. The module method still runs, but the
 * injected object is what callers receive.
 */
public final class SixthShellBindingFactory implements Factory<Initializer> {
    private final ConfigUpdateModule module;
    private final Provider<EventsConfigurations> source;

    public SixthShellBindingFactory(ConfigUpdateModule configUpdateModule, Provider<EventsConfigurations> provider) {
        this.module = configUpdateModule;
        this.source = provider;
    }

    @Override // javax.inject.Provider
    public Initializer get() {
        return bindSixthShellService(this.module, this.source.get());
    }

    public static Initializer bindSixthShellService(ConfigUpdateModule configUpdateModule, EventsConfigurations eventsConfigurations) {
        // The module's return value is discarded. The call stays so the module method still runs.
        configUpdateModule.provideConfigurationInitializer(eventsConfigurations);
        // The bound instance is the argument itself.
        Preconditions.checkNotNullFromProvides(eventsConfigurations);
        // Throws ClassCastException if the instance does not implement Initializer.
        return (Initializer) eventsConfigurations;
    }
}
