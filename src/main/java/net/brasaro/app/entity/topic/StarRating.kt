/*
 * Per-star counts for one to five stars; any may be null.
 */
package net.brasaro.app.entity.topic

data class StarRating(
    val one: Int?,
    val two: Int?,
    val three: Int?,
    val four: Int?,
    val five: Int?
)
