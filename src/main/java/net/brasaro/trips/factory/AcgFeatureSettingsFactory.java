/*
 * Produces a FeatureTracker for injection by taking a FeatureTrackerFactory and an
 * ACGConfigurationRepository and handing both to TripsModule.provideTimeToLoadLogger. The instance
 * path (get) and the static path (provideAcgFeatureSettings) end in the same module call. Only the
 * instance path resolves the inputs from providers.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.minievents2.FeatureTracker;
import net.brasaro.shell.minievents2.FeatureTrackerFactory;

public final class AcgFeatureSettingsFactory implements Factory<FeatureTracker> {
    private final TripsModule module;
    private final Provider<FeatureTrackerFactory> acgFeatureSource;
    private final Provider<ACGConfigurationRepository> acgConfiguration;

    public AcgFeatureSettingsFactory(TripsModule module, Provider<FeatureTrackerFactory> acgFeatureSource, Provider<ACGConfigurationRepository> acgConfiguration) {
        this.module = module;
        this.acgFeatureSource = acgFeatureSource;
        this.acgConfiguration = acgConfiguration;
    }

    public static AcgFeatureSettingsFactory create(TripsModule module, Provider<FeatureTrackerFactory> acgFeatureSource, Provider<ACGConfigurationRepository> acgConfiguration) {
        return new AcgFeatureSettingsFactory(module, acgFeatureSource, acgConfiguration);
    }

    /**
     * Static entry point for callers that already hold resolved objects. The module's result is
     * returned as is once it passes the null check.
     */
    public static FeatureTracker provideAcgFeatureSettings(TripsModule instance, FeatureTrackerFactory acgFeatureSource, ACGConfigurationRepository acgConfiguration) {
        FeatureTracker tracker = instance.provideTimeToLoadLogger(acgFeatureSource, acgConfiguration);
        // Throws NullPointerException if provideTimeToLoadLogger returned null, so a null tracker
        // is stopped here rather than at the injection site.
        dagger.internal.Preconditions.checkNotNullFromProvides(tracker);
        return (FeatureTracker) tracker;
    }

    @Override
    public FeatureTracker get() {
        // Both providers are queried on each call and nothing is cached in this class, so every
        // get() runs provideTimeToLoadLogger again.
        return provideAcgFeatureSettings(module, acgFeatureSource.get(), acgConfiguration.get());
    }
}
