/*
 * Logs one analytics event, ExploreHome_SearchField_Result, for a place chosen in the search
 * field. A private ExtensionDataProvider copies the chosen destination's code and name, the cell
 * type and any query text into the event context when the dispatcher fills it.
 */
package net.brasaro.app.explorehome.analytics

import net.brasaro.go.platform.flights.presenter.search.result.AutoSuggestFragmentResult
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent

class SearchFieldResultLogger(private val analyticsDispatcher: AnalyticsDispatcher) {


    private fun buildContextProvider(result: AutoSuggestFragmentResult): ExtensionDataProvider {
        return SearchResultContextProvider(result)
    }

    fun logSearchFieldResult(result: AutoSuggestFragmentResult) {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "ExploreHome_SearchField_Result", buildContextProvider(result))
    }

    private class SearchResultContextProvider(private val result: AutoSuggestFragmentResult) : ExtensionDataProvider {
        /**
         * A null map is ignored. QueryText is added only when the result carries query text, while
         * the other three keys are always written.
         */
        override fun fillContext(context: MutableMap<String, Any>?) {
            if (context != null) {
                val place = result.config.destinationPlace
            context.put("SelectedPlaceCode", Place.getId(place))
            context.put("SelectedPlaceName", Place.getName(place))
            context.put("CellType", result.cellAnalyticsName)
            result.queryText?.let { context.put("QueryText", it) }
            }
        }
    }
}
