/*
 * Reads the stored recent flight searches once and turns either their origins or their
 * destinations into a list of RecentFlightPlace values. Missing places and places that are not
 * airports or cities are dropped.
 */
package net.brasaro.tripplanning.factory

import kotlinx.coroutines.rx2.awaitFirst
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler

class RecentFlightPlacesProvider(
    private val recentSearchesDataHandler: RecentSearchesDataHandler
) {

    enum class SearchPlaceRole {
        ORIGIN, DESTINATION
    }

    private fun GoFlightSearch.getPlaceForType(type: SearchPlaceRole) = when (type) {
        SearchPlaceRole.ORIGIN -> originPlace
        SearchPlaceRole.DESTINATION -> destinationPlace
    }

    /**
     * Only places whose id is not null pass, and the id!! in getRecentPlaces relies on this.
     */
    private fun Place.isSearchablePlace() = (type == PlaceType.AIRPORT || type == PlaceType.CITY) && id != null

    /**
     * Both public getters share getRecentPlaces and differ only in which side of each search they
     * read.
     */
    suspend fun getDestinationPlaces() = getRecentPlaces(SearchPlaceRole.DESTINATION)

    suspend fun getOriginPlaces() = getRecentPlaces(SearchPlaceRole.ORIGIN)

    // Most recent searches first, one entry per place id
    suspend fun getRecentPlaces(type: SearchPlaceRole) = recentSearchesDataHandler
        .searches
        .awaitFirst()
        .map { it.getPlaceForType(type) }
        .filterNotNull()
        .filter { it.isSearchablePlace() }
        .reversed()
        .distinctBy { it.id }
        .map { RecentFlightPlace(it.id!!, it.name, it.type) }
}
