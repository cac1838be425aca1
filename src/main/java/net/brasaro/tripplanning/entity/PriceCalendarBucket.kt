/*
 * Groups a set of calendar days under one price group.
 */
package net.brasaro.tripplanning.entity

import org.threeten.bp.LocalDate

data class PriceCalendarBucket(
    val group: PriceCalendarGroup2,
    val days: Set<LocalDate>
)
