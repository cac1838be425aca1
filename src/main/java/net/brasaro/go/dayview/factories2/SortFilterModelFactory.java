/*
 * Supplies a SortFilterViewModel by calling provideFilterPresenter on a DayViewModule instance
 * with seven dependencies, each read from its javax.inject provider when get() runs. They are a
 * DayViewItineraryProcessor, SortFilterInitialConfigurationProvider, ItineraryUtil,
 * StatefulItineraryMapper, SortOptionsProvider, SchedulerProvider and PersistentFiltersHolder. The
 * module object is fixed at construction, while everything else is resolved per call. Nothing is
 * cached here, so each get() asks the module for a view model again, and a null result throws
 * NullPointerException.
 */
package net.brasaro.go.dayview.factories2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import net.brasaro.go.dayview.model.sortfilter.DayViewItineraryProcessor;
import net.brasaro.go.dayview.model.sortfilter.PersistentFiltersHolder;
import net.brasaro.go.dayview.model.sortfilter.SortFilterInitialConfigurationProvider;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.model.sortfilter.SortOptionsProvider;
import net.brasaro.go.dayview.util.injection.StatefulItineraryMapper;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class SortFilterModelFactory implements dagger.internal.Factory<SortFilterViewModel> {
    /**
     * Receiver of provideFilterPresenter, typed as DayViewModule rather than DayViewModule2.
     */
    private final DayViewModule module;
    private final Provider<DayViewItineraryProcessor> processorProvider;
    private final Provider<SortFilterInitialConfigurationProvider> initialConfigProvider;
    private final Provider<ItineraryUtil> itineraryUtilProvider;
    /**
     * DayViewUtilFactory2 in this package produces the same StatefulItineraryMapper type read
     * here.
     */
    private final Provider<StatefulItineraryMapper> itineraryMapperProvider;
    /**
     * SortFilterParamsFactory in this package produces the SortOptionsProvider type read here.
     */
    private final Provider<SortOptionsProvider> sortOptionsProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Supplies the PersistentFiltersHolder, the last argument to provideFilterPresenter.
     */
    private final Provider<PersistentFiltersHolder> filtersHolderProvider;

    public SortFilterModelFactory(DayViewModule modulee, Provider<DayViewItineraryProcessor> processorr, Provider<SortFilterInitialConfigurationProvider> initialConfigProviderr, Provider<ItineraryUtil> itineraryUtilr, Provider<StatefulItineraryMapper> itineraryMapperr, Provider<SortOptionsProvider> sortOptionsr, Provider<SchedulerProvider> schedulerProviderr, Provider<PersistentFiltersHolder> filtersHolderr) {
        this.module = modulee;
        this.processorProvider = processorr;
        this.initialConfigProvider = initialConfigProviderr;
        this.itineraryUtilProvider = itineraryUtilr;
        this.itineraryMapperProvider = itineraryMapperr;
        this.sortOptionsProvider = sortOptionsr;
        this.schedulerProvider = schedulerProviderr;
        this.filtersHolderProvider = filtersHolderr;
    }

    public static SortFilterModelFactory create(DayViewModule modulee, Provider<DayViewItineraryProcessor> processorr, Provider<SortFilterInitialConfigurationProvider> initialConfigProviderr, Provider<ItineraryUtil> itineraryUtilr, Provider<StatefulItineraryMapper> itineraryMapperr, Provider<SortOptionsProvider> sortOptionsr, Provider<SchedulerProvider> schedulerProviderr, Provider<PersistentFiltersHolder> filtersHolderr) {
        return new SortFilterModelFactory(modulee, processorr, initialConfigProviderr, itineraryUtilr, itineraryMapperr, sortOptionsr, schedulerProviderr, filtersHolderr);
    }

    /**
     * Arguments go straight through in provideFilterPresenter's order, processor first and
     * filtersHolder last, and a null view model throws NullPointerException before it can be
     * returned.
     */
    public static SortFilterViewModel proxyProvideFilterPresenter(DayViewModule instance, DayViewItineraryProcessor processor, SortFilterInitialConfigurationProvider initialConfigurationProvider, ItineraryUtil itineraryUtil, StatefulItineraryMapper statefulItineraryMapper, SortOptionsProvider sortOptionsProvider, SchedulerProvider schedulerProvider, PersistentFiltersHolder filtersHolder) {
        SortFilterViewModel returnValue = instance.provideFilterPresenter(processor, initialConfigurationProvider, itineraryUtil, statefulItineraryMapper, sortOptionsProvider, schedulerProvider, filtersHolder);
        Preconditions.checkNotNullFromProvides(returnValue);
        return returnValue;
    }

    @Override
    public SortFilterViewModel get() {
        // Resolves all seven providers, in field order, each time it is called.
        return proxyProvideFilterPresenter(module, processorProvider.get(), initialConfigProvider.get(), itineraryUtilProvider.get(), itineraryMapperProvider.get(), sortOptionsProvider.get(), schedulerProvider.get(), filtersHolderProvider.get());
    }
}
