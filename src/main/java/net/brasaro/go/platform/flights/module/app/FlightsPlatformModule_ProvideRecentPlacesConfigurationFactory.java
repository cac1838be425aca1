package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.configuration.RecentPlacesConfiguration;

public final class FlightsPlatformModule_ProvideRecentPlacesConfigurationFactory implements Factory<RecentPlacesConfiguration> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvideRecentPlacesConfigurationFactory(FlightsPlatformModule module) {
        this.module = module;
    }

    @Override
    public RecentPlacesConfiguration get() {
        // Calls the module on every get(). A RecentPlacesConfiguration is also one of the inputs
        // that FlightsPlatformModule.provideSharedPreferences accepts.
        return provideRecentPlacesConfiguration(this.module);
    }

    public static FlightsPlatformModule_ProvideRecentPlacesConfigurationFactory create(FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvideRecentPlacesConfigurationFactory(module);
    }

    public static RecentPlacesConfiguration provideRecentPlacesConfiguration(FlightsPlatformModule instance) {
        RecentPlacesConfiguration configuration = instance.provideRecentPlacesConfiguration();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(configuration);
        return configuration;
    }
}
