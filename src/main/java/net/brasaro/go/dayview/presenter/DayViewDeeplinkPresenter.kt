/*
 * Builds a shareable deeplink for the day-view screen and reports deeplink analytics for it. The
 * link is assembled from the current search, the airlines kept by the sort-filter configuration
 * and whether the direct-only header is expanded, so it reflects what the user sees.
 * `setSearchConfig` must run before `getDeeplink`, because the search config is only held in a
 * `lateinit` field. Analytics go through `deeplinkUtils`, which receives this presenter as the
 * page being tracked.
 */
package net.brasaro.go.dayview.presenter

import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.common.presenter.ViewContextPresenter
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel
import net.brasaro.go.dayview.view.Expandable
import net.brasaro.go.dayview.di.OneWayReturnFragment
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext

class DayViewDeeplinkPresenter(
    private val deeplinkPageValidator: DeeplinkAnalyticsTracker,
    private val flightsDayViewDeeplinkGenerator: FlightsDayViewUrlBuilder,
    private val sortFilterMediator: SortFilterViewModel,
    private val directOnlyHeaderMediator: Expandable,
    private val deeplinkUtils: DeeplinkUtils
) : ViewContextPresenter<OneWayReturnFragment>(), SearchView2 {

    /**
     * Reading this before `setSearchConfig` has run throws `UninitializedPropertyAccessException`,
     * so `getDeeplink` depends on that call order.
     */
    internal lateinit var searchConfig: SearchConfig

    override fun handleContext(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        deeplinkUtils.trackDeeplink(
                deeplinkPageValidator,
                deeplinkAnalyticsContext,
                this
        )
    }

    /**
     * The included airlines become null when there is no sort-filter configuration or no airline
     * set. The third navigation argument is always passed as null.
     */
    override fun getDeeplink(): String {
        return deeplinkUtils.convert(
                flightsDayViewDeeplinkGenerator,
                LegacyFlightsDayViewNavigationParam(
                        searchConfig,
                        sortFilterMediator.configuration?.includedAirlines?.toList(),
                        null,
                        directOnlyHeaderMediator.isExpanded
                )
        )
    }

    override fun setSearchConfig(searchConfig: SearchConfig) {
        this.searchConfig = searchConfig
    }

    override fun showSearchState(state: OneWayReturnFragment) = attachView(state)

    override fun showSearchStateUpdate(state: OneWayReturnFragment) = detachView(state)
}
