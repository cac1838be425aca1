/*
 * Bundles a hotel's details, rating, location, image and priced offer with its deeplink.
 */
package net.brasaro.trips.domain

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
    val deeplink: String
)
