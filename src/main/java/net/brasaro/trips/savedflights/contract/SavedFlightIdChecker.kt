/*
 * Answers whether an itinerary ID string passes the implementation's validity check.
 */
package net.brasaro.trips.savedflights.contract

interface SavedFlightIdChecker {
    fun isValid(itineraryId: String): Boolean
}
