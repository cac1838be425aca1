/*
 * Input for TimeDataMapper: the departure, the arrival and a day delta.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import org.threeten.bp.LocalDateTime

data class TimeData(
    val departure: LocalDateTime,
    val arrival: LocalDateTime,
    val deltaInDays: Int
)
