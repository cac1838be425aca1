/*
 * Bundles a review with its tribes and user, each possibly null.
 */
package net.brasaro.app.data.ugc

import androidx.annotation.Keep

@Keep
data class ReviewResultDto(
    val review: ReviewDto?,
    val tribes: List<TribeDto>?,
    val user: UserDto?
)
