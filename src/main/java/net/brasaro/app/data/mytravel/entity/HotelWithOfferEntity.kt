/*
 * Turns one hotel search hit, including its offer, into the domain HotelWithOffer, passing plain
 * fields through and converting each nested entity.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.HotelWithOffer

data class HotelWithOfferEntity (
    private val stars: Int,
    private val name: String,
    private val hotel_id: String,
    private val reviews_count: Int,
    private val localised_distance_from_city_centre: Double,
    private val coordinates: CoordinatesEntity,
    private val rating: RatingEntity,
    private val offer: OfferEntity,
    private val image: ImageEntity,
    private val deeplink: String
): BaseEntity<HotelWithOffer> {
    /**
     * All arguments are positional, so the order must match HotelWithOffer's constructor; every
     * nested entity is non-null here, so each toModel call runs without a null check.
     */
    override fun toModel(): HotelWithOffer =
        HotelWithOffer(
            stars, name, hotel_id, reviews_count, localised_distance_from_city_centre,
            coordinates.toModel(), rating.toModel(), offer.toModel(), image.toModel(), deeplink)
}
