/*
 * Holds one hotel search hit with its offer, rating and map position. Every field is non-null,
 * unlike HotelInfo, where stars may be null.
 */
package net.brasaro.app.domain.mytravel

data class HotelWithOffer(
        val stars: Int,
        val name: String,
        val hotelId: String,
        val reviewsCount: Int,
        val localisedDistanceFromCityCentre: Double,
        val coordinates: Coordinates,
        val rating: Rating,
        val offer: Offer,
        val image: Image,
        val deeplink: String)
