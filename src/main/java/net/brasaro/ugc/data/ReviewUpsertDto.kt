/*
 * Request body for creating or updating a review, with images referred to by id.
 */
package net.brasaro.ugc.data

import androidx.annotation.Keep

@Keep
data class ReviewUpsertDto(
    val rating: Float?,
    val description: String?,
    val tribeIds: List<String>?,
    val imageIds: List<String>?,
    val source: String?
)
