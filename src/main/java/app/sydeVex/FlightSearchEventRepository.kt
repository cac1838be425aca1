/*
 * Reads the current search and search results option guids from the shared event id store by fixed
 * event names.
 */
package app.sydeVex

import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore

class FlightSearchEventRepository(
    private val eventIdStore: GrapplerEventIdStore
) {
    fun getSearchGuid() = eventIdStore["clients.Search"]

    fun getSearchResultsOptionGuid() = eventIdStore["clients.SearchResultsOption"]
}
