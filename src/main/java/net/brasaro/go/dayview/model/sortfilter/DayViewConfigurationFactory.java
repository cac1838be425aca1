/*
 * Builds a SortPriorityListFactory from a DayViewACGConfigurationRepository supplied through a
 * provider. get asks the provider for a repository on each call and passes it to newInstance, so
 * every call creates a new SortPriorityListFactory. The static create and newInstance methods
 * build the factory itself or an instance without a provider.
 */
package net.brasaro.go.dayview.model.sortfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;

public final class DayViewConfigurationFactory implements Factory<SortPriorityListFactory> {
    private final Provider<DayViewACGConfigurationRepository> configurationRepositoryProvider;

    public DayViewConfigurationFactory(Provider<DayViewACGConfigurationRepository> provider) {
        this.configurationRepositoryProvider = provider;
    }

    public static DayViewConfigurationFactory create(Provider<DayViewACGConfigurationRepository> provider) {
        return new DayViewConfigurationFactory(provider);
    }

    public static SortPriorityListFactory newInstance(DayViewACGConfigurationRepository dayViewACGConfigurationRepository) {
        return new SortPriorityListFactory(dayViewACGConfigurationRepository);
    }

    @Override
    public SortPriorityListFactory get() {
        return newInstance(this.configurationRepositoryProvider.get());
    }
}
