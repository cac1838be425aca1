package net.brasaro.app.application.configupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.acgconfig.CarHireConfigurations;
import net.brasaro.shell.di.Initializer;

/**
 * Binds CarHireConfigurations under the Initializer type. The module method still runs, but the
 * injected object is what callers receive.
 */
public final class FifthShellBindingFactory implements Factory<Initializer> {
    private final ConfigUpdateModule module;
    private final Provider<CarHireConfigurations> source;

    public FifthShellBindingFactory(ConfigUpdateModule configUpdateModule, Provider<CarHireConfigurations> provider) {
        this.module = configUpdateModule;
        this.source = provider;
    }

    @Override // javax.inject.Provider
    public Initializer get() {
        return bindFifthShellService(this.module, this.source.get());
    }

    public static Initializer bindFifthShellService(ConfigUpdateModule configUpdateModule, CarHireConfigurations carHireConfigurations) {
        // The module's return value is discarded. The call stays so the module method still runs.
        configUpdateModule.provideCarHireConfigurationsInitializer(carHireConfigurations);
        // The bound instance is the argument itself.
        Preconditions.checkNotNullFromProvides(carHireConfigurations);
        // Throws ClassCastException if the instance does not implement Initializer.
        return (Initializer) carHireConfigurations;
    }
}
