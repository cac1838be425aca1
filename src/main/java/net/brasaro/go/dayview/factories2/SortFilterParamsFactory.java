/*
 * Supplies a SortOptionsProvider by passing the DayViewACGConfigurationRepository from its
 * provider to provideSortFilterMapper on a DayViewModule instance. The repository is read each
 * time get() runs, and a null result throws NullPointerException, so anything injected from this
 * factory never receives null.
 */
package net.brasaro.go.dayview.factories2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.model.sortfilter.SortOptionsProvider;

public final class SortFilterParamsFactory implements dagger.internal.Factory<SortOptionsProvider> {
    /**
     * Typed as DayViewModule rather than DayViewModule2.
     */
    private final DayViewModule module;
    private final Provider<DayViewACGConfigurationRepository> configurationRepositoryProvider;

    public SortFilterParamsFactory(DayViewModule modulee, Provider<DayViewACGConfigurationRepository> configurationRepositoryr) {
        this.module = modulee;
        this.configurationRepositoryProvider = configurationRepositoryr;
    }

    public static SortFilterParamsFactory create(DayViewModule modulee, Provider<DayViewACGConfigurationRepository> configurationRepositoryr) {
        return new SortFilterParamsFactory(modulee, configurationRepositoryr);
    }

    /**
     * Static route that skips the factory instance; the same null check applies.
     */
    public static SortOptionsProvider proxyProvideSortFilterMapper(DayViewModule instance, DayViewACGConfigurationRepository configurationRepository) {
        SortOptionsProvider returnValue = instance.provideSortFilterMapper(configurationRepository);
        Preconditions.checkNotNullFromProvides(returnValue);
        return returnValue;
    }

    @Override
    public SortOptionsProvider get() {
        return proxyProvideSortFilterMapper(module, configurationRepositoryProvider.get());
    }
}
