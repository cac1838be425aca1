/*
 * A review's rating, text, tribe IDs and images, all nullable.
 */
package net.brasaro.app.data.ugc

import androidx.annotation.Keep

@Keep
data class ReviewDto(
    val rating: Float?,
    val description: String?,
    val tribeIds: List<String>?,
    val images: List<ImageDto>?
)
