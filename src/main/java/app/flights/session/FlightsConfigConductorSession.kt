/*
 * Immutable pair of session and itinerary identifiers, compared by value.
 */
package app.flights.session

data class FlightsConfigConductorSession(val sessionId: String, val itineraryId: String)
