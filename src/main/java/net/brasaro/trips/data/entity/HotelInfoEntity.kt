/*
 * Converts deserialized hotel details into the domain HotelInfo. Scalar fields pass through
 * unchanged, and the nested image, branding and address entities convert through their own toModel
 * calls.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.AddressInfo
import net.brasaro.trips.domain.Branding
import net.brasaro.trips.domain.HotelInfo
import net.brasaro.trips.domain.ImageSet

data class HotelInfoEntity(
    private val name: String,
    private val chain: String?,
    private val location: String,
    private val stars: Int?,
    private val image: ImageSetEntity,
    private val branding: BrandingEntity?,
    private val address_info: AddressInfoEntity?
) : BaseEntity<HotelInfo> {
    override fun toModel(): HotelInfo {
        val imageSet: ImageSet = image.toModel()
        // Branding and address are optional, so null entities stay null in the model, while the
        // image is required and always converted.
        val brandingModel: Branding? = branding?.toModel()
        val addressInfo: AddressInfo? = address_info?.toModel()
        return HotelInfo(
            name,
            chain,
            location,
            stars,
            imageSet,
            brandingModel,
            addressInfo
        )
    }
}
