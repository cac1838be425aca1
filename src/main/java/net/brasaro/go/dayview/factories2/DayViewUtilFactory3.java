/*
 * Supplies a DayViewItemListBuilder produced by DayViewModule2.createSortFilterUtil from a
 * sort-filter view model, a passenger configuration provider, culture preferences, string
 * resources, the day-view ACG configuration repository and an FqsSortItemsFactory. The constructor
 * and create only keep the providers; get() resolves all six in that order and passes them to the
 * static provideInstance, which calls the module and rejects null. Its SortFilterViewModel input
 * is the type SortFilterFactory here supplies, and its output is the type DayViewHelperFactory
 * takes as listBuilder, so it sits between those two factories.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.util.DayViewItemListBuilder;
import net.brasaro.go.flightsdayview.fqs.FqsSortItemsFactory;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class DayViewUtilFactory3 implements Factory<DayViewItemListBuilder> {
    private final DayViewModule2 module;
    /**
     * If backed by SortFilterFactory, each get() here calls the module's getSortFilterModel once
     * more; whether that returns the same model each time is up to the module.
     */
    private final Provider<SortFilterViewModel> sortFilterViewModel;
    private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;
    private final Provider<CulturePreferencesRepository> culturePreferencesRepository;
    private final Provider<StringResources> stringResources;
    private final Provider<DayViewACGConfigurationRepository> dayViewAcgConfigurationRepository;
    private final Provider<FqsSortItemsFactory> fqsSortItemsFactory;

    public DayViewUtilFactory3(DayViewModule2 module, Provider<SortFilterViewModel> sortFilterViewModel, Provider<PassengerConfigurationProvider> passengerConfigurationProvider, Provider<CulturePreferencesRepository> culturePreferencesRepository, Provider<StringResources> stringResources, Provider<DayViewACGConfigurationRepository> dayViewAcgConfigurationRepository, Provider<FqsSortItemsFactory> fqsSortItemsFactory) {
        this.module = module;
        this.sortFilterViewModel = sortFilterViewModel;
        this.passengerConfigurationProvider = passengerConfigurationProvider;
        this.culturePreferencesRepository = culturePreferencesRepository;
        this.stringResources = stringResources;
        this.dayViewAcgConfigurationRepository = dayViewAcgConfigurationRepository;
        this.fqsSortItemsFactory = fqsSortItemsFactory;
    }

    public static DayViewUtilFactory3 create(DayViewModule2 module, Provider<SortFilterViewModel> sortFilterViewModel, Provider<PassengerConfigurationProvider> passengerConfigurationProvider, Provider<CulturePreferencesRepository> culturePreferencesRepository, Provider<StringResources> stringResources, Provider<DayViewACGConfigurationRepository> dayViewAcgConfigurationRepository, Provider<FqsSortItemsFactory> fqsSortItemsFactory) {
        return new DayViewUtilFactory3(module, sortFilterViewModel, passengerConfigurationProvider, culturePreferencesRepository, stringResources, dayViewAcgConfigurationRepository, fqsSortItemsFactory);
    }

    public static DayViewItemListBuilder provideInstance(DayViewModule2 module, SortFilterViewModel sortFilterViewModel, PassengerConfigurationProvider passengerConfigurationProvider, CulturePreferencesRepository culturePreferencesRepository, StringResources stringResources, DayViewACGConfigurationRepository dayViewAcgConfigurationRepository, FqsSortItemsFactory fqsSortItemsFactory) {
        // The module method's name differs from its return type; what is bound is the
        // DayViewItemListBuilder result, and all six values reach the module in the order get()
        // resolved them.
        DayViewItemListBuilder builder = module.createSortFilterUtil(sortFilterViewModel, passengerConfigurationProvider, culturePreferencesRepository, stringResources, dayViewAcgConfigurationRepository, fqsSortItemsFactory);
        // fails if the module returned null
        Preconditions.checkNotNullFromProvides(builder);
        return builder;
    }

    @Override
    public DayViewItemListBuilder get() {
        // A throw from any provider, the sort-filter model's for example, stops the rest from
        // being asked and leaves the module uncalled.
        return provideInstance(module, sortFilterViewModel.get(), passengerConfigurationProvider.get(), culturePreferencesRepository.get(), stringResources.get(), dayViewAcgConfigurationRepository.get(), fqsSortItemsFactory.get());
    }
}
