/*
 * A stored review, where any field may be absent from the response.
 */
package net.brasaro.ugc.data

import androidx.annotation.Keep

@Keep
data class ReviewDto(
    val rating: Float?,
    val description: String?,
    val tribeIds: List<String>?,
    val images: List<ImageDto>?
)
