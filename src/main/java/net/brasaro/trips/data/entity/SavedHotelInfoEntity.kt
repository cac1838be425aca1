/*
 * Converts hotel details into the domain SavedHotelInfo, keeping stars nullable and mapping the
 * image through its own toModel.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.SavedHotelInfo

data class SavedHotelInfoEntity(
    val id: String,
    val name: String,
    val stars: Int?,
    val image: ImageEntity
) : BaseEntity<SavedHotelInfo> {

    override fun toModel(): SavedHotelInfo {
        return SavedHotelInfo(id, name, stars, image.toModel())
    }
}
