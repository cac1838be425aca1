/*
 * Creates a fresh request id for a search and records its link to a request id derived from the
 * search. The search is mapped to flights parameters, the header factory builds the raw id from
 * them, and a new UUID becomes the composite id.
 */
package net.brasaro.go.dayview.factories

import app.flights.parameters.FlightsParameters
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderFactory
import net.brasaro.flights.networking.conductor.headers.viewid.RequestIdStore
import net.brasaro.go.flights.dayview.internal.mapping.SearchConfigToInternalMapper
import net.brasaro.shell.util.string.UUIDGenerator

class SearchRequestIdCreator(
    private val requestIdStore: RequestIdStore,
    private val flightRequestIdHeaderFactory: FlightRequestIdHeaderFactory,
    private val mapSearchConfigToFlightsParameters: SearchConfigToInternalMapper,
    private val uuidGenerator: UUIDGenerator
) {
    private fun toFlightsParameters(search: SearchConfig): FlightsParameters = mapSearchConfigToFlightsParameters(search)

    fun createAndStoreRequestId(search: SearchConfig): String {
        val params = toFlightsParameters(search)
        val rawViewRequestId = flightRequestIdHeaderFactory.buildRequestId(params)
        // A new UUID is generated on each call, so repeated calls for the same search return
        // different ids.
        val compositeViewRequestId = uuidGenerator.generate()
        // Stored under the raw id, so the composite id can later be found from the search
        // parameters.
        requestIdStore.put(rawViewRequestId, compositeViewRequestId)
        return compositeViewRequestId
    }
}
