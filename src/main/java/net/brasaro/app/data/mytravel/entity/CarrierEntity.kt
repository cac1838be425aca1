/*
 * Builds the domain Carrier from a carrier's name and code, converting the nested branding through
 * BrandingEntity.toModel.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.Carrier

data class CarrierEntity(
    private val name: String,
    private val code: String,
    private val branding: BrandingEntity,
) : BaseEntity<Carrier> {
    override fun toModel(): Carrier {
        return Carrier(
            name = name,
            code = code,
            branding = branding.toModel()
        )
    }
}
