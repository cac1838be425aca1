/*
 * Wraps a single image URL, used as the picture of a HotelWithOffer.
 */
package net.brasaro.app.domain.mytravel

data class Image(val url: String)
