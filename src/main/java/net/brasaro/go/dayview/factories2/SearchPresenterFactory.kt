/*
 * Builds a DayViewDeeplinkPresenter and exposes it as a SearchView2. It combines the deeplink
 * helpers passed on each call with the sort-filter model and direct-only header stored in the
 * factory.
 */
package net.brasaro.go.dayview.factories2

import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel
import net.brasaro.go.dayview.presenter.DayViewDeeplinkPresenter
import net.brasaro.go.dayview.presenter.SearchView2
import net.brasaro.go.dayview.view.Expandable
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder

class SearchPresenterFactory(
    private val sortFilterMediator: SortFilterViewModel,
    private val directOnlyHeaderMediator: Expandable
) {
    /**
     * Returns a new presenter on each call, and every one of them receives the same stored
     * sort-filter model and header.
     */
    fun createSearchPresenter(
        deeplinkPageValidator: DeeplinkAnalyticsTracker,
        flightsDayViewDeeplinkGenerator: FlightsDayViewUrlBuilder,
        deeplinkUtils: DeeplinkUtils
    ): SearchView2 {
        return DayViewDeeplinkPresenter(
            deeplinkPageValidator,
            flightsDayViewDeeplinkGenerator,
            sortFilterMediator,
            directOnlyHeaderMediator,
            deeplinkUtils
        )
    }
}
