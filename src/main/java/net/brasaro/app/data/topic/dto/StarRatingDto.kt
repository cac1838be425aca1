package net.brasaro.app.data.topic.dto

/**
 * Holds a nullable Int count for each star level, one through five.
 */
data class StarRatingDto(val one: Int?,
                         val two: Int?,
                         val three: Int?,
                         val four: Int?,
                         val five: Int?)
