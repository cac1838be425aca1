/*
 * Pairs a timestamp string with a code and copies both unchanged into the domain TimeAndPlace,
 * without parsing the timestamp.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.app.domain.mytravel.TimeAndPlace

data class TimeAndPlaceEntity(
    private val timestamp: String,
    private val code: String
) {
    fun toModel(): TimeAndPlace {
        return TimeAndPlace(
            timestamp = timestamp,
            code = code
        )
    }
}
