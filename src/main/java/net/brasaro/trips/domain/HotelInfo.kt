/*
 * Holds a hotel's descriptive details; chain, stars, branding and address may be absent.
 */
package net.brasaro.trips.domain

data class HotelInfo(
        val name: String,
        val chain: String?,
        val location: String,
        val stars: Int?,
        val image: ImageSet,
        val branding: Branding?,
        val addressInfo: AddressInfo?
)
