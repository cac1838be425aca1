/*
 * Review lookup result: the review, its tribes and its author, all nullable.
 */
package net.brasaro.ugc.data

import androidx.annotation.Keep

@Keep
data class ReviewResultDto(
    val review: ReviewDto?,
    val tribes: List<TribeDto>?,
    val user: UserDto?
)
