/*
 * Hotel details held by a saved hotel; the star rating may be null.
 */
package net.brasaro.trips.domain

data class SavedHotelInfo(
    val id: String,
    val name: String,
    val stars: Int?,
    val image: Image
)
