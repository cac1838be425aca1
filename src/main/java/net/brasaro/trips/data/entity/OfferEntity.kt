/*
 * Holds an offer's deeplink, its current and original prices and an optional dbook link, and turns
 * them into a domain Offer.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.Offer

data class OfferEntity(
    private val deeplink: String,
    private val price: MonetaryValueEntity,
    private val original_price: MonetaryValueEntity,
    private val dbook_link: String?
) : BaseEntity<Offer> {

    /**
     * Each price maps through MonetaryValueEntity.toModel, and a null dbook_link stays null.
     */
    override fun toModel(): Offer =
        Offer(
            deeplink,
            price.toModel(),
            original_price.toModel(),
            dbook_link
        )
}
