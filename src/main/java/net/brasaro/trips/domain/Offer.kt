/*
 * Pairs a current and an original price, and keeps both links private.
 */
package net.brasaro.trips.domain

data class Offer(
    private val deeplink: String,
    val price: MonetaryValue,
    val originalPrice: MonetaryValue,
    private val dbookLink: String?
)
