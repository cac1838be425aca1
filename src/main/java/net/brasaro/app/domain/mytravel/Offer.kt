/*
 * Pairs a current price and an original price with a deeplink and an optional dbookLink.
 */
package net.brasaro.app.domain.mytravel

data class Offer(private val deeplink: String,
               val price: MonetaryValue,
               val originalPrice: MonetaryValue,
               private val dbookLink: String?)
