/*
 * Maps a parsed carrier to the domain Carrier, converting its nested branding through that
 * entity's own toModel.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.Carrier

data class CarrierEntity(
    private val name: String,
    private val code: String,
    private val branding: BrandingEntity
) : BaseEntity<Carrier> {
    override fun toModel(): Carrier = Carrier(
        name, code, branding.toModel()
    )
}
