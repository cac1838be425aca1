/*
 * Looks up a place by code in the places database and returns its ddbId, or null when nothing is
 * emitted.
 */
package net.brasaro.tripplanning.factory

import kotlinx.coroutines.rx2.awaitFirstOrNull
import net.brasaro.shell.placedb.GoPlacesDatabase

class PlaceIdResolver(
    private val placesDatabase: GoPlacesDatabase
) {
    suspend fun findDdbId(id: String): Long? {
        val place = placesDatabase.getPlaceByCode(id).awaitFirstOrNull()
        return place?.ddbId
    }
}
