/*
 * Dagger factory that builds a new DayViewConfiguration on every get() call, while the factory
 * itself is one shared instance.
 */
package net.brasaro.go.platform.flights.configuration;

public final class DayViewConfigurationFactory implements dagger.internal.Factory<DayViewConfiguration> {
    @Override
    public DayViewConfiguration get() {
        return createConfiguration();
    }

    public static DayViewConfigurationFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DayViewConfiguration createConfiguration() {
        return new DayViewConfiguration();
    }

    /**
     * INSTANCE is created when getInstance first loads this holder class, so class initialization
     * creates it exactly once.
     */
    private static final class InstanceHolder {
        private static final DayViewConfigurationFactory INSTANCE = new DayViewConfigurationFactory();
    }
}
