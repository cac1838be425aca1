/*
 * Maps a hotel description into the domain HotelInfo, converting each nested entity to its own
 * model.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.HotelInfo

data class HotelInfoEntity (
    private val name: String,
    private val chain: String?,
    private val location: String,
    private val stars: Int?,
    private val image: ImageSetEntity,
    private val branding: BrandingEntity?,
    private val address_info: AddressInfoEntity?
): BaseEntity<HotelInfo> {
    /**
     * Arguments are positional, so their order must match HotelInfo's constructor; a null branding
     * or address_info stays null through the safe calls.
     */
    override fun toModel() =
        HotelInfo(name, chain, location, stars, image.toModel(), branding?.toModel(), address_info?.toModel())

}
