/*
 * Assembles FlightsAnalyticsEventMapper from seven mapper dependencies for Dagger injection. The
 * factory keeps one provider per dependency, and get() resolves all seven in a fixed order and
 * passes them by position to newInstance and on to the constructor. Each field's type, not its
 * name, tells which mapper it supplies.
 */
package net.brasaro.go.analytics.search.results;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.analytics.search.results.errors.FlightsErrorEventMapper;
import net.brasaro.go.analytics.factory.LoadEventInfoMapper;
import net.brasaro.go.analytics.factory.LoadEventTypeMapper;
import net.brasaro.go.analytics.mapping.CompareUIActionMapper;
import net.brasaro.go.analytics.mapping.CompareUiEventMapper;
import net.brasaro.go.analytics.mapping.LinkingEventTypeMapper;
import net.brasaro.go.analytics.mapping.UiEventTypeMapper;

public final class SearchResultsFactory implements Factory<FlightsAnalyticsEventMapper> {
    /**
     * Field order matches constructor order: UI event type, compare UI action, linking event type,
     * compare UI event, load info, load type, then error mapper.
     */
    private final Provider<UiEventTypeMapper> loaderProvider;
    private final Provider<CompareUIActionMapper> sorterProvider;
    private final Provider<LinkingEventTypeMapper> filterStateProvider;
    private final Provider<CompareUiEventMapper> filterProvider;
    private final Provider<LoadEventInfoMapper> headerProvider;
    private final Provider<LoadEventTypeMapper> rendererProvider;
    private final Provider<FlightsErrorEventMapper> errorPresenterProvider;

    /**
     * Only stores the providers; no mapper is built until get() runs.
     */
    public SearchResultsFactory(Provider<UiEventTypeMapper> loaderProvider, Provider<CompareUIActionMapper> sorterProvider, Provider<LinkingEventTypeMapper> filterStateProvider, Provider<CompareUiEventMapper> filterProvider, Provider<LoadEventInfoMapper> headerProvider, Provider<LoadEventTypeMapper> rendererProvider, Provider<FlightsErrorEventMapper> errorPresenterProvider) {
        this.loaderProvider = loaderProvider;
        this.sorterProvider = sorterProvider;
        this.filterStateProvider = filterStateProvider;
        this.filterProvider = filterProvider;
        this.headerProvider = headerProvider;
        this.rendererProvider = rendererProvider;
        this.errorPresenterProvider = errorPresenterProvider;
    }

    public static SearchResultsFactory create(Provider<UiEventTypeMapper> loaderProvider, Provider<CompareUIActionMapper> sorterProvider, Provider<LinkingEventTypeMapper> filterStateProvider, Provider<CompareUiEventMapper> filterProvider, Provider<LoadEventInfoMapper> headerProvider, Provider<LoadEventTypeMapper> rendererProvider, Provider<FlightsErrorEventMapper> errorPresenterProvider) {
        return new SearchResultsFactory(loaderProvider, sorterProvider, filterStateProvider, filterProvider, headerProvider, rendererProvider, errorPresenterProvider);
    }

    /**
     * The seven arguments go to the constructor by position, so reordering parameters here or
     * there must be done in both places together.
     */
    public static FlightsAnalyticsEventMapper newInstance(UiEventTypeMapper loader, CompareUIActionMapper sorter, LinkingEventTypeMapper filterState, CompareUiEventMapper filter, LoadEventInfoMapper header, LoadEventTypeMapper renderer, FlightsErrorEventMapper errorPresenter) {
        return new FlightsAnalyticsEventMapper(loader, sorter, filterState, filter, header, renderer, errorPresenter);
    }

    /**
     * Each call builds a new FlightsAnalyticsEventMapper and asks every provider once for its
     * value, in field order.
     */
    @Override
    public FlightsAnalyticsEventMapper get() {
        return newInstance(loaderProvider.get(), sorterProvider.get(), filterStateProvider.get(), filterProvider.get(), headerProvider.get(), rendererProvider.get(), errorPresenterProvider.get());
    }
}
