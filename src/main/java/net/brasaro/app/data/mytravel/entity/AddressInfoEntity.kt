/*
 * Converts an address's coordinates, through their own entity, and its optional localised text
 * into the domain AddressInfo.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.app.domain.mytravel.AddressInfo
import net.brasaro.trips.data.entity.BaseEntity

data class AddressInfoEntity(
    private val coordinates: CoordinatesEntity,
    private val localised_text: String?
) : BaseEntity<AddressInfo> {
    override fun toModel() = AddressInfo(coordinates.toModel(), localised_text)
}
