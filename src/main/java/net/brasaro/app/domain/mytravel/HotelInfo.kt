/*
 * Describes a hotel for display. Name, location and image are required, while chain, stars,
 * branding and address may be null.
 */
package net.brasaro.app.domain.mytravel

data class HotelInfo(val name: String,
                     val chain: String?,
                     val location: String,
                     val stars: Int?,
                     val image: ImageSet,
                     val branding: Branding?,
                     val addressInfo: AddressInfo?)
