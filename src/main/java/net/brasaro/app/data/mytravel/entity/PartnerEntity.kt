/*
 * Copies a partner record's name and optional url directly onto the Partner model.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.Partner

data class PartnerEntity(private val name:String, private val url:String?):BaseEntity<Partner> {

    /**
     * A null url stays null in the model.
     */
    override fun toModel(): Partner {
        return Partner(
                name = name,
                url = url
        )
    }
}
