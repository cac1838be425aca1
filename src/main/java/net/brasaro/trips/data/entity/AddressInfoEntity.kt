/*
 * Maps an address entity to AddressInfo, converting its coordinates and passing the nullable
 * localised text through as is.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.AddressInfo

data class AddressInfoEntity(
    private val coordinates: CoordinatesEntity,
    private val localised_text: String?
) : BaseEntity<AddressInfo> {
    override fun toModel() = AddressInfo(coordinates.toModel(), localised_text)
}
