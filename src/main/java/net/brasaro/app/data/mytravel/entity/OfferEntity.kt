/*
 * Builds the Offer model from an offer record, sending both price and original price through
 * MonetaryValueEntity.toModel, so each one carries its unit's divisor.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.Offer

data class OfferEntity(
        private val deeplink: String,
        private val price: MonetaryValueEntity,
        private val original_price: MonetaryValueEntity,
        private val dbook_link: String?
): BaseEntity<Offer>{

    override fun toModel(): Offer {
        // Only dbook_link may be null, and it is passed through unchanged.
        return Offer(
                deeplink = deeplink,
                price = price.toModel(),
                originalPrice = original_price.toModel(),
                dbookLink = dbook_link
        )
    }
}
