/*
 * Holds a place's optional address text with its required latitude and longitude.
 */
package net.brasaro.app.data.topic.dto

data class AddressDto(
    val address: String?,
    val lat: Double,
    val lng: Double
)
