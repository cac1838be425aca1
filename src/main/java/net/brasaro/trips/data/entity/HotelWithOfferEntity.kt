/*
 * Converts one hotel entry into the domain HotelWithOffer, copying plain fields and converting
 * coordinates, rating, offer and image through their own toModel.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.HotelWithOffer

data class HotelWithOfferEntity(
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
) : BaseEntity<HotelWithOffer> {

    /**
     * Arguments are positional, so reordering either class could swap same-typed values such as
     * stars and reviews_count without a compile error.
     */
    override fun toModel(): HotelWithOffer =
        HotelWithOffer(
            stars,
            name,
            hotel_id,
            reviews_count,
            localised_distance_from_city_centre,
            coordinates.toModel(),
            rating.toModel(),
            offer.toModel(),
            image.toModel(),
            deeplink
        )
}
