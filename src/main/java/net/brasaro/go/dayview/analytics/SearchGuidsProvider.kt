package net.brasaro.go.dayview.analytics

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderFactory
import net.brasaro.flights.networking.conductor.headers.viewid.RequestIdStore
import net.brasaro.go.flights.dayview.internal.mapping.SearchConfigToInternalMapper
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore

/**
 * Supplies the search guid and view id attached to analytics events. Each falls back to a fixed
 * placeholder string when unknown.
 */
class SearchGuidsProvider(
    private val eventIdStore: GrapplerEventIdStore,
    private val requestIdStore: RequestIdStore,
    private val flightRequestIdHeaderFactory: FlightRequestIdHeaderFactory,
    private val mapSearchConfigToFlightsParameters: SearchConfigToInternalMapper) {


    /**
     * @return the search guid of the current search, if available, else "search_guid_unavailable"
     */
    fun getSearchGuid(): String = if (eventIdStore.get("clients.Search").isNotBlank()) eventIdStore.get("clients.Search") else "search_guid_unavailable"

    /**
     * Retrieves the view id stored for the request id built from the given search config.
     * @return the view id of the current day view journey, if available, else "view_id_unavailable"
     */
    fun getViewId(searchConfig: SearchConfig?): String {
        // The view id is looked up by the request id built from the mapped config. With no config,
        // an empty key is looked up instead.
        val requestId = searchConfig
            ?.let { flightRequestIdHeaderFactory.buildRequestId(mapSearchConfigToFlightsParameters(it)) }
            ?: ""
        // A missing entry yields the placeholder, never null.
        return requestIdStore.getViewId(requestId) ?: "view_id_unavailable"
    }
}
