/*
 * Holds one line of a rail price breakdown. toModel passes the optional localised text through
 * unchanged, null included, and converts the required monetary value through its own toModel.
 */
package net.brasaro.app.data.mytravel.entity.rail

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.data.mytravel.entity.MonetaryValueEntity
import net.brasaro.app.domain.mytravel.RailPriceBreakingdownItem

internal data class RailPriceBreakingdownItemEntity

constructor(

        private val localised_text: String?,

        private val value: MonetaryValueEntity

) : BaseEntity<RailPriceBreakingdownItem> {

    override fun toModel(): RailPriceBreakingdownItem {

        return RailPriceBreakingdownItem(
                localisedText = localised_text,
                value = this.value.toModel()
        )
    }

}
