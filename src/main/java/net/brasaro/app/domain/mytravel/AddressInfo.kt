/*
 * Pairs a Coordinates point with display text that may be null.
 */
package net.brasaro.app.domain.mytravel

data class AddressInfo(
    val coordinates: Coordinates,
    val localisedText: String?
)
