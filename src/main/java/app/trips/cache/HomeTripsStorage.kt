/*
 * Saves, loads and clears the cached home trips list.
 */
package app.trips.cache

import net.brasaro.tripswidget.data.entity.HomeTripEntity

interface HomeTripsStorage {
    fun save(trips: List<HomeTripEntity>)
    fun load(): List<HomeTripEntity>?
    fun clear();
}
