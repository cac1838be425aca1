/*
 * Wraps a single title string, with no behaviour.
 */
package net.brasaro.trips.savedhotels.domain

class SavedHotelTitle(
        val title: String
)
