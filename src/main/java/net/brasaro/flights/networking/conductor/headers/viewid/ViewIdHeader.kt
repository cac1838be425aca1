/*
 * Produces the view-id header by reusing the view id stored for the request id derived from the
 * flight parameters, or a fresh one if none is stored.
 */
package net.brasaro.flights.networking.conductor.headers.viewid

import app.flights.parameters.FlightsParameters
import net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderFactory
import net.brasaro.shell.util.string.UUIDGenerator

class ViewIdHeader(
    private val uuidGenerator: UUIDGenerator,
    private val requestIdStore: RequestIdStore,
    private val flightRequestIdHeaderFactory: FlightRequestIdHeaderFactory
) {

    fun buildHeader(flightsParameters: FlightsParameters): Pair<String, String> {

        val requestId = flightRequestIdHeaderFactory.buildRequestId(flightsParameters)
        // A generated id is not saved back to the store here, so repeated calls for an unknown
        // request id each return a different id.
        val viewId = requestIdStore.getViewId(requestId) ?: uuidGenerator.generate()

        return VIEW_ID_HEADER_KEY to viewId
    }

    companion object {
        private const val VIEW_ID_HEADER_KEY = "X-Skyscanner-ViewId"
    }
}
