/*
 * Supplies a DayViewACGConfigurationRepository to Dagger. It takes a DayViewACGConfiguration from
 * an injected provider, passes it through the module, null-checks it and returns that same object
 * cast to the repository type.
 */
package net.brasaro.flights.legacy.dayview.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.configuration.DayViewACGConfiguration;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;

public final class DayViewConfigurationFactory implements dagger.internal.Factory<DayViewACGConfigurationRepository> {
    private final DayViewFragmentFactory module;
    private final Provider<DayViewACGConfiguration> provider;

    public DayViewConfigurationFactory(DayViewFragmentFactory dayViewFragmentFactory, Provider<DayViewACGConfiguration> provider) {
        this.module = dayViewFragmentFactory;
        this.provider = provider;
    }

    public static DayViewConfigurationFactory create(DayViewFragmentFactory dayViewFragmentFactory, Provider<DayViewACGConfiguration> provider) {
        return new DayViewConfigurationFactory(dayViewFragmentFactory, provider);
    }

    /**
     * The value returned by provideDayViewConfiguration is not used, and the argument itself is
     * the result. A configuration that is not also a DayViewACGConfigurationRepository fails the
     * cast at run time.
     */
    public static DayViewACGConfigurationRepository provideConfiguration(DayViewFragmentFactory dayViewFragmentFactory, DayViewACGConfiguration dayViewACGConfiguration) {
        dayViewFragmentFactory.provideDayViewConfiguration(dayViewACGConfiguration);
        // Throws if the provider handed over null, so a null never reaches the cast or the caller.
        Preconditions.checkNotNullFromProvides(dayViewACGConfiguration);
        return (DayViewACGConfigurationRepository) dayViewACGConfiguration;
    }

    @Override
    public DayViewACGConfigurationRepository get() {
        // Asks the provider for a configuration on every call; whether instances are reused
        // depends on that provider.
        return provideConfiguration(this.module, this.provider.get());
    }
}
