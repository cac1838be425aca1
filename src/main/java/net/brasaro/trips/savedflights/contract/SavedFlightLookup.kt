/*
 * Answers with a Boolean whether the given trip ID counts as saved.
 */
package net.brasaro.trips.savedflights.contract

interface SavedFlightLookup {
    fun isSaved(tripId: String): Boolean
}
