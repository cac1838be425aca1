/*
 * Builds the day view's deeplink from the current search config, the airlines included by the
 * sort-filter configuration, and whether the direct-only header is expanded. newSearchConfig must
 * run before getDeeplink. The checkpoint call passes this presenter as the provider.
 */
package net.brasaro.go.dayview.presenter

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam
import net.brasaro.go.core.mortar.FragmentPresenter
import net.brasaro.go.dayview.fragment.OneWayReturnFragment
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.dayview.view.Expandable

class OneWayReturnPresenterImpl (
    private val deeplinkPageValidator: DeeplinkPageValidator,
    private val flightsDayViewDeeplinkGenerator: FlightsDayViewDeeplinkGenerator,
    private var sortFilterMediator: SortFilterViewModel, private val directOnlyHeaderMediator: Expandable) : FragmentPresenter<OneWayReturnFragment>(), OneWayReturnPresenter {

    companion object {
        private const val TAG = "OneWayReturnPresenterImpl"
    }

    lateinit var searchConfig: SearchConfig

    override fun newSearchConfig(searchConfig: SearchConfig) {
        this.searchConfig = searchConfig
    }

    override fun getDeeplink(): String {
        // This is null when there is no configuration or no included-airlines list, and the null
        // array is passed on as it is.
        val airlines = sortFilterMediator.getConfiguration()?.includedAirlines?.toTypedArray()

        // Reading searchConfig here throws UninitializedPropertyAccessException if newSearchConfig
        // has not been called yet.
        return DeeplinkUtils.getDeeplink(
            flightsDayViewDeeplinkGenerator,
            FlightsDayViewNavigationParam(searchConfig, airlines, directOnlyHeaderMediator.isExpanded, false))
    }

    /**
     * Nothing is saved, so the search config is not kept across a restore and must be set again.
     */
    override fun onSaveInstanceState(savedState: android.os.Bundle?) {}

    override fun onLoadInstanceState(savedState: android.os.Bundle?) {}

    override fun deeplinkCheckpoint(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        DeeplinkUtils.sendDeeplinkCheckpoint(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }
}
