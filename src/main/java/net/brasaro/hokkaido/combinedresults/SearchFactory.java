/*
 * Builds SearchControlsViewModel objects for Dagger from seven dependencies, each held as a
 * javax.inject Provider in a final field. get() pulls one value from each provider and hands them,
 * in constructor order, to newInstance, which calls the view-model constructor. create() is a
 * static wrapper around the constructor, and newInstance can be called directly with ready-made
 * values, skipping the providers altogether.
 */
package net.brasaro.hokkaido.combinedresults;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.di.search.MapCommands;
import net.brasaro.hokkaido.searchparams.SearchParamsChecker;
import net.brasaro.hokkaido.searchparams.SearchParamsProvider;
import net.brasaro.hokkaido.features.commons.view.expiry.SearchResultsExpiry;
import net.brasaro.hokkaido.features.commons.view.inspiration.mapping.InspirationParamMapper;
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam;

/**
 * Holds no state beyond its providers, so one factory can serve many get() calls, and each call
 * yields a fresh view model.
 */
public final class SearchFactory implements Factory<SearchControlsViewModel> {
    /**
     * The seven provider fields are only read in get(), so no dependency is resolved until get()
     * first runs.
     */
    private final Provider<CombinedResultsNavigationParam> navigationParamProvider;
    private final Provider<SearchParamsProvider> searchContextProvider;
    private final Provider<SearchParamsChecker> searchModelProvider;
    private final Provider<InspirationParamMapper> resultsProvider;
    private final Provider<InspirationFeedPolicy> stateProvider;
    private final Provider<SearchResultsExpiry> viewProvider;
    private final Provider<MapCommands> repositoryProvider;

    /**
     * Stores the providers without null checks; a null provider only shows up as a
     * NullPointerException when get() dereferences it.
     */
    public SearchFactory(Provider<CombinedResultsNavigationParam> navigationParamProvider,
                         Provider<SearchParamsProvider> searchContextProvider,
                         Provider<SearchParamsChecker> searchModelProvider,
                         Provider<InspirationParamMapper> resultsProvider,
                         Provider<InspirationFeedPolicy> stateProvider,
                         Provider<SearchResultsExpiry> viewProvider,
                         Provider<MapCommands> repositoryProvider) {
        this.navigationParamProvider = navigationParamProvider;
        this.searchContextProvider = searchContextProvider;
        this.searchModelProvider = searchModelProvider;
        this.resultsProvider = resultsProvider;
        this.stateProvider = stateProvider;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchControlsViewModel get() {
        // Calls get() on every provider once per invocation, left to right, so whether a
        // dependency is shared or newly built is decided by that provider's own binding, not here.
        return newInstance(this.navigationParamProvider.get(),
                this.searchContextProvider.get(),
                this.searchModelProvider.get(),
                this.resultsProvider.get(), this.stateProvider.get(),
                this.viewProvider.get(),
                this.repositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor with no checks or caching, so two calls give two
     * separate factories.
     */
    public static SearchFactory create(Provider<CombinedResultsNavigationParam> navigationParamProvider,
                                       Provider<SearchParamsProvider> searchContextProvider,
                                       Provider<SearchParamsChecker> searchModelProvider,
                                       Provider<InspirationParamMapper> resultsProvider,
                                       Provider<InspirationFeedPolicy> stateProvider,
                                       Provider<SearchResultsExpiry> viewProvider,
                                       Provider<MapCommands> repositoryProvider) {
        return new SearchFactory(navigationParamProvider, searchContextProvider, searchModelProvider, resultsProvider, stateProvider, viewProvider, repositoryProvider);
    }

    /**
     * Argument order matches the SearchControlsViewModel constructor, and no argument is checked
     * for null.
     */
    public static SearchControlsViewModel newInstance(CombinedResultsNavigationParam navigationParam,
                                                      SearchParamsProvider searchContext,
                                                      SearchParamsChecker searchModel,
                                                      InspirationParamMapper results,
                                                      InspirationFeedPolicy state,
                                                      SearchResultsExpiry view,
                                                      MapCommands repository) {
        return new SearchControlsViewModel(navigationParam, searchContext, searchModel, results, state, view, repository);
    }
}
