/*
 * An image's id and url, as nested inside a review.
 */
package net.brasaro.ugc.data

import androidx.annotation.Keep

@Keep
data class ImageDto(
    val id: String,
    val url: String
)
