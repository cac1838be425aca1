/*
 * Review data to send, with image IDs rather than image objects, plus a source.
 */
package net.brasaro.app.data.ugc

import androidx.annotation.Keep

@Keep
data class ReviewUpsertDto(
    val rating: Float?,
    val description: String?,
    val tribeIds: List<String>?,
    val imageIds: List<String>?,
    val source: String?
)
