/*
 * Carries partner data and converts it to a domain Partner; a null url passes through unchanged.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.Partner

data class PartnerEntity(
        private val partner_id: String,
        private val name: String,
        private val url: String?
) : BaseEntity<Partner> {

    override fun toModel(): Partner {
        return Partner(partner_id, name, url)
    }
}
