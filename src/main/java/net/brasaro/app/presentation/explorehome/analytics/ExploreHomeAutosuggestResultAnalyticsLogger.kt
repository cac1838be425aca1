/*
 * Logs one analytics event when the explore home search field returns an autosuggest result. log
 * wraps the result in a context provider, and the dispatcher can then call its fillContext with a
 * map to record the selected place's id and name and the cell type.
 */
package net.brasaro.app.presentation.explorehome.analytics

import net.brasaro.go.platform.flights.presenter.search.model.AutoSuggestFragmentResult
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher

class ExploreHomeAutosuggestResultAnalyticsLogger {

    fun log(result: AutoSuggestFragmentResult) {
        val eventData = fillContext(result)
        AnalyticsDispatcher.instance.logSpecial(CoreAnalyticsEvent.EVENT, "ExploreHome_SearchField_Result", eventData)
    }

    private fun fillContext(result: AutoSuggestFragmentResult): ExtensionDataProvider {
        return object : ExtensionDataProvider {
            override fun fillContext(context: MutableMap<String, Any>?) {
                // A null map is ignored, so nothing is written instead of failing.
                if (context != null) {
                    val destinationPlace = result.config.destinationPlace
                    context["SelectedPlaceCode"] = Place.getId(destinationPlace)
                    context["SelectedPlaceName"] = Place.getName(destinationPlace)
                    context["CellType"] = result.cellAnalyticsName
                }
            }
        }
    }

}
