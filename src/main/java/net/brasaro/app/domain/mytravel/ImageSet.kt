/*
 * Wraps an image URL, used as the image of a HotelInfo.
 */
package net.brasaro.app.domain.mytravel

data class ImageSet(
        val url: String)
