/*
 * Finds names by place id through an index of list positions.
 */
package app.travel.names

data class TravelApiNamesResult(val names: List<TravelApiName>, val index: Map<String, Int>) {

    fun findByPlaceId(placeId: String): TravelApiName? =
        index[placeId]?.let { names[it] }
}
