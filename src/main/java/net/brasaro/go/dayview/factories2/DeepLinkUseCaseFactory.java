/*
 * Supplies a SearchView2 by handing a DeeplinkAnalyticsTracker, FlightsDayViewUrlBuilder and
 * DeeplinkUtils to createSearchPresenter on a SearchPresenterFactory instance. Those three come
 * from javax.inject providers read on every get(), while the SearchPresenterFactory object is
 * fixed when this factory is built. A null SearchView2 from that call ends in a
 * NullPointerException.
 */
package net.brasaro.go.dayview.factories2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import net.brasaro.go.dayview.presenter.SearchView2;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder;

public final class DeepLinkUseCaseFactory implements dagger.internal.Factory<SearchView2> {
    /**
     * The single receiver for every createSearchPresenter call this factory makes.
     */
    private final SearchPresenterFactory searchPresenterFactory;
    private final Provider<DeeplinkAnalyticsTracker> deeplinkAnalyticsTrackerProvider;
    private final Provider<FlightsDayViewUrlBuilder> urlBuilderProvider;
    private final Provider<DeeplinkUtils> deeplinkUtilsProvider;

    public DeepLinkUseCaseFactory(SearchPresenterFactory searchPresenterFactoryy, Provider<DeeplinkAnalyticsTracker> deeplinkAnalyticsTrackerr, Provider<FlightsDayViewUrlBuilder> urlBuilderr, Provider<DeeplinkUtils> deeplinkUtilsr) {
        this.searchPresenterFactory = searchPresenterFactoryy;
        this.deeplinkAnalyticsTrackerProvider = deeplinkAnalyticsTrackerr;
        this.urlBuilderProvider = urlBuilderr;
        this.deeplinkUtilsProvider = deeplinkUtilsr;
    }

    public static DeepLinkUseCaseFactory create(SearchPresenterFactory searchPresenterFactoryy, Provider<DeeplinkAnalyticsTracker> deeplinkAnalyticsTrackerr, Provider<FlightsDayViewUrlBuilder> urlBuilderr, Provider<DeeplinkUtils> deeplinkUtilsr) {
        return new DeepLinkUseCaseFactory(searchPresenterFactoryy, deeplinkAnalyticsTrackerr, urlBuilderr, deeplinkUtilsr);
    }

    /**
     * Static path for callers that already hold the dependencies. It does no caching, so each call
     * invokes createSearchPresenter again and checks the result for null.
     */
    public static SearchView2 proxyCreateSearchPresenter(SearchPresenterFactory instance, DeeplinkAnalyticsTracker deeplinkAnalyticsTracker, FlightsDayViewUrlBuilder urlBuilder, DeeplinkUtils deeplinkUtils) {
        SearchView2 returnValue = instance.createSearchPresenter(deeplinkAnalyticsTracker, urlBuilder, deeplinkUtils);
        Preconditions.checkNotNullFromProvides(returnValue);
        return returnValue;
    }

    @Override
    public SearchView2 get() {
        // Resolves the three providers at call time, not at construction.
        return proxyCreateSearchPresenter(searchPresenterFactory, deeplinkAnalyticsTrackerProvider.get(), urlBuilderProvider.get(), deeplinkUtilsProvider.get());
    }
}
