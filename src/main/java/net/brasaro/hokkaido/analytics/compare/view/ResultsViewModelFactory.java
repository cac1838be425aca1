/*
 * Assembles a ViewMapper for Dagger from nine collaborators. Seven of them are mappers supplied by
 * the no-argument factories in this package: ViewTypeMapper, CompareScreenMapper, NoResultMapper,
 * FirstResultLoadedMapper, ResultsLoadedMapper, ErrorScreenMapper and ShareScreenMapper. The other
 * two are a PageTypeMapper and a SearchGuidProvider. The constructor or create stores one provider
 * per collaborator. On each get call, all nine are resolved in order and passed through
 * newInstance to the ViewMapper constructor.
 */
package net.brasaro.hokkaido.analytics.compare.view;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.compare.mapping.PageTypeMapper;
import net.brasaro.hokkaido.analytics.events.SearchGuidProvider;

public final class ResultsViewModelFactory implements dagger.internal.Factory<ViewMapper> {
    private final Provider<ViewTypeMapper> viewTypeMapperProvider;

    /**
     * Field names do not describe what each provider yields; the generic type does. For example,
     * resultsProvider yields the PageTypeMapper, holderProvider the ErrorScreenMapper and
     * contextProvider the SearchGuidProvider.
     */
    private final Provider<PageTypeMapper> resultsProvider;

    private final Provider<CompareScreenMapper> headerProvider;

    private final Provider<NoResultMapper> filterProvider;

    private final Provider<FirstResultLoadedMapper> listProvider;

    private final Provider<ResultsLoadedMapper> sorterProvider;

    private final Provider<ErrorScreenMapper> holderProvider;

    private final Provider<ShareScreenMapper> pagerProvider;

    private final Provider<SearchGuidProvider> contextProvider;

    /**
     * Stores the nine providers without resolving any of them, so no mapper or SearchGuidProvider
     * is created until get runs.
     */
    public ResultsViewModelFactory(Provider<ViewTypeMapper> viewTypeMapperProvider,
            Provider<PageTypeMapper> resultsProvider, Provider<CompareScreenMapper> headerProvider,
            Provider<NoResultMapper> filterProvider,
            Provider<FirstResultLoadedMapper> listProvider,
            Provider<ResultsLoadedMapper> sorterProvider,
            Provider<ErrorScreenMapper> holderProvider, Provider<ShareScreenMapper> pagerProvider,
            Provider<SearchGuidProvider> contextProvider) {
        this.viewTypeMapperProvider = viewTypeMapperProvider;
        this.resultsProvider = resultsProvider;
        this.headerProvider = headerProvider;
        this.filterProvider = filterProvider;
        this.listProvider = listProvider;
        this.sorterProvider = sorterProvider;
        this.holderProvider = holderProvider;
        this.pagerProvider = pagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ViewMapper get() {
        // Arguments are evaluated left to right, so the providers run in field order, ending with
        // contextProvider. If any provider throws, the remaining ones are skipped and no
        // ViewMapper is built. Nothing is cached, so two get calls yield two ViewMapper objects.
        return newInstance(viewTypeMapperProvider.get(), resultsProvider.get(), headerProvider.get(), filterProvider.get(), listProvider.get(), sorterProvider.get(), holderProvider.get(), pagerProvider.get(), contextProvider.get());
    }

    /**
     * Static counterpart of the constructor that takes the same nine providers in the same order.
     */
    public static ResultsViewModelFactory create(Provider<ViewTypeMapper> viewTypeMapperProvider,
            Provider<PageTypeMapper> resultsProvider, Provider<CompareScreenMapper> headerProvider,
            Provider<NoResultMapper> filterProvider,
            Provider<FirstResultLoadedMapper> listProvider,
            Provider<ResultsLoadedMapper> sorterProvider,
            Provider<ErrorScreenMapper> holderProvider, Provider<ShareScreenMapper> pagerProvider,
            Provider<SearchGuidProvider> contextProvider) {
        return new ResultsViewModelFactory(viewTypeMapperProvider, resultsProvider, headerProvider, filterProvider, listProvider, sorterProvider, holderProvider, pagerProvider, contextProvider);
    }

    /**
     * The ViewMapper constructor receives these values by position; the parameter names do not
     * describe them. The nine types are distinct, so a mistake in the order is caught at compile
     * time instead of silently swapping mappers.
     */
    public static ViewMapper newInstance(ViewTypeMapper viewModel,
            PageTypeMapper fragment,
            CompareScreenMapper resultsHeaderViewModel, NoResultMapper resultsFilterViewModel,
            FirstResultLoadedMapper resultsListViewModel,
            ResultsLoadedMapper resultsSorterViewModel,
            ErrorScreenMapper resultsScreenViewModel, ShareScreenMapper resultsPagerViewModel,
            SearchGuidProvider context) {
        return new ViewMapper(viewModel, fragment, resultsHeaderViewModel, resultsFilterViewModel, resultsListViewModel, resultsSorterViewModel, resultsScreenViewModel, resultsPagerViewModel, context);
    }
}
