/*
 * Carries map search inputs: place type, centre coordinates, optional sort type and focused place
 * id.
 */
package net.brasaro.app.map.presenter

data class SearchParams(
    val placeType: String,
    val lat: Double,
    val lng: Double,
    val sortType: String?,
    val searchPlaceType: String?,
    val focusOnPlaceId: String?
)
