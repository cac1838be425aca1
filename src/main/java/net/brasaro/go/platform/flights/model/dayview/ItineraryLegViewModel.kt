/*
 * Immutable value holder for the display data of one itinerary leg: endpoint ids and highlight
 * flags, departure and arrival times, stop counts, carrier logo, duration, agency name and an
 * optional airport change. Equality, hashing and copy come from the data class.
 */
package net.brasaro.go.platform.flights.model.dayview

import java.util.Date

data class ItineraryLegViewModel(val originId: String?,
                                 val destinationId: String?,
                                 val highlightOrigin: Boolean,
                                 val highlightDestination: Boolean,
                                 val departure: Date?,
                                 val arrival: Date?,
                                 val stops: Int,
                                 val bestStops: Int,
                                 val carrierLogo: String?,
                                 val duration: Int,
                                 val agencyName: String,
                                 val airportChange: AirportChange?) {
    /**
     * A closed set of two cases, so an exhaustive when needs only these branches: Single carries
     * one place name, and Multiple is a shared singleton with no data.
     */
    sealed class AirportChange {
        data class Single(val placeName: String) : AirportChange()
        object Multiple : AirportChange()
    }
}
