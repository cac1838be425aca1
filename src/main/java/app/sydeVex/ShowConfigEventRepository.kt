/*
 * Logs whether the fare families config page will be shown, tying the event to the search and
 * search results option guids that FlightSearchEventRepository returns at call time.
 */
package app.sydeVex

import android.util.Log
import net.brasaro.flights.config.contract.search.SearchConfigResolver
import net.brasaro.schemas.ConfigFareFamiliesApp
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class ShowConfigEventRepository(
    private val flightSearchEventRepository: FlightSearchEventRepository,
    private val showFlightsConfigStrategy: SearchConfigResolver,
    private val miniEventsLogger: MiniEventsLogger
) {
    fun logShowConfig(willShowConfig: Boolean, marketingAgents: List<String>) {
        val builder = ConfigFareFamiliesApp.ShouldShowConfigFareFamilies.newBuilder()
            .setSearchGuid(flightSearchEventRepository.getSearchGuid())
            .setSearchResultsOptionGuid(flightSearchEventRepository.getSearchResultsOptionGuid())
            .setShouldShowFareFamiliesConfigPage(willShowConfig)
        // partnerId is set only when the page will show, to the resolver's search key for the
        // marketing agents; otherwise it keeps the builder's default.
        if (willShowConfig) {
            builder.partnerId = showFlightsConfigStrategy.buildSearchKey(marketingAgents)
        }
        Log.d("ShowConfigEventRepo", "Logging: $builder")
        miniEventsLogger.logMiniEvent(builder.build())
    }
}
