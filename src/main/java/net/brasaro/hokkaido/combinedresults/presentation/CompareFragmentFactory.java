/*
 * Builds a CombinedResultsViewModel from twelve Dagger providers. get pulls one value from every
 * provider and passes them to newInstance, which forwards them unchanged to the view model
 * constructor. The argument order is search params, poller, coroutine scope, dispatcher provider,
 * hotels and day-view mappers, car-hire search params mapper, combined and plain state mappers,
 * logger, widget tracker and configuration repository. create and the public constructor both
 * build the factory, and newInstance builds a view model from ready values without providers.
 */
package net.brasaro.hokkaido.combinedresults.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.carhire.contract.navigation.SearchParamsMapper;
import net.brasaro.hokkaido.di.search.repository.SearchPoller;
import net.brasaro.hokkaido.features.commons.view.hotels.mapping.HotelsDayViewParamMapper;
import net.brasaro.hokkaido.features.commons.view.providers.compare.DayViewNavigationParamMapper;
import net.brasaro.hokkaido.results.cache.factory.CombinedStateMapper;
import net.brasaro.hokkaido.results.cache.factory.StateMapper;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coroutines.DispatcherProvider;
import net.brasaro.shell.navigation.param.hokkaido.SearchParams;

public final class CompareFragmentFactory implements Factory<CombinedResultsViewModel> {
    /**
     * Field names do not follow their types. This one supplies the DispatcherProvider,
     * carHireProvider the SearchParamsMapper, compareProvider the logger, messageProvider the
     * widget tracker, resultsProvider the day-view mapper and viewStateProvider the hotels mapper.
     */
    private final Provider<DispatcherProvider> analyticsProvider;
    private final Provider<SearchParamsMapper> carHireProvider;
    private final Provider<ACGConfigurationRepository> configRepositoryProvider;
    private final Provider<CombinedResultsLogger> compareProvider;
    private final Provider<StateMapper> formatterProvider;
    private final Provider<SearchPoller> interactorProvider;
    private final Provider<CombinedStateMapper> mapperProvider;
    private final Provider<ResultsWidgetTracker> messageProvider;
    private final Provider<DayViewNavigationParamMapper> resultsProvider;
    private final Provider<SearchParams> searchParamsProvider;
    private final Provider<CoroutineScope> scopeProvider;
    private final Provider<HotelsDayViewParamMapper> viewStateProvider;

    /**
     * Parameters arrive in view-model argument order, not the alphabetical field order above, so
     * each assignment pairs a parameter with the field of the same name.
     */
    public CompareFragmentFactory(Provider<SearchParams> searchParamsProvider, Provider<SearchPoller> interactorProvider, Provider<CoroutineScope> scopeProvider, Provider<DispatcherProvider> analyticsProvider, Provider<HotelsDayViewParamMapper> viewStateProvider, Provider<DayViewNavigationParamMapper> resultsProvider, Provider<SearchParamsMapper> carHireProvider, Provider<CombinedStateMapper> mapperProvider, Provider<StateMapper> formatterProvider, Provider<CombinedResultsLogger> compareProvider, Provider<ResultsWidgetTracker> messageProvider, Provider<ACGConfigurationRepository> configRepositoryProvider) {
        this.searchParamsProvider = searchParamsProvider;
        this.interactorProvider = interactorProvider;
        this.scopeProvider = scopeProvider;
        this.analyticsProvider = analyticsProvider;
        this.viewStateProvider = viewStateProvider;
        this.resultsProvider = resultsProvider;
        this.carHireProvider = carHireProvider;
        this.mapperProvider = mapperProvider;
        this.formatterProvider = formatterProvider;
        this.compareProvider = compareProvider;
        this.messageProvider = messageProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    /**
     * Returns a new view model on every call, since newInstance always calls the constructor, so
     * any sharing must come from whoever calls get. Providers are asked in argument order, so one
     * whose get throws stops the later ones from being asked.
     */
    @Override
    public CombinedResultsViewModel get() {
        return newInstance(this.searchParamsProvider.get(), this.interactorProvider.get(), this.scopeProvider.get(), this.analyticsProvider.get(), this.viewStateProvider.get(), this.resultsProvider.get(), this.carHireProvider.get(), this.mapperProvider.get(), this.formatterProvider.get(), this.compareProvider.get(), this.messageProvider.get(), this.configRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same twelve providers in the same order.
     */
    public static CompareFragmentFactory create(Provider<SearchParams> searchParamsProvider, Provider<SearchPoller> interactorProvider, Provider<CoroutineScope> scopeProvider, Provider<DispatcherProvider> analyticsProvider, Provider<HotelsDayViewParamMapper> viewStateProvider, Provider<DayViewNavigationParamMapper> resultsProvider, Provider<SearchParamsMapper> carHireProvider, Provider<CombinedStateMapper> mapperProvider, Provider<StateMapper> formatterProvider, Provider<CombinedResultsLogger> compareProvider, Provider<ResultsWidgetTracker> messageProvider, Provider<ACGConfigurationRepository> configRepositoryProvider) {
        return new CompareFragmentFactory(searchParamsProvider, interactorProvider, scopeProvider, analyticsProvider, viewStateProvider, resultsProvider, carHireProvider, mapperProvider, formatterProvider, compareProvider, messageProvider, configRepositoryProvider);
    }

    /**
     * Values go straight to the constructor with no checks, so a null from a provider reaches the
     * view model unchanged.
     */
    public static CombinedResultsViewModel newInstance(SearchParams searchParams, SearchPoller searchPoller, CoroutineScope scope, DispatcherProvider dispatcherProvider, HotelsDayViewParamMapper hotelsDayViewParamMapper, DayViewNavigationParamMapper dayViewNavigationParamMapper, SearchParamsMapper searchParamsMapper, CombinedStateMapper combinedStateMapper, StateMapper stateMapper, CombinedResultsLogger combinedResultsLogger, ResultsWidgetTracker resultsWidgetTracker, ACGConfigurationRepository configurationRepository) {
        CombinedResultsViewModel combinedResultsViewModel = new CombinedResultsViewModel(searchParams, searchPoller, scope, dispatcherProvider, hotelsDayViewParamMapper, dayViewNavigationParamMapper, searchParamsMapper, combinedStateMapper, stateMapper, combinedResultsLogger, resultsWidgetTracker, configurationRepository);
        return combinedResultsViewModel;
    }
}
