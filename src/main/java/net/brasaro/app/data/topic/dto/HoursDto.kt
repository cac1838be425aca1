/*
 * Describes one opening entry for a day, with raw and formatted hour strings.
 */
package net.brasaro.app.data.topic.dto

/**
 * All four hour strings are nullable, whatever closedAllDay holds.
 */
data class HoursDto(val id: Int,
                    val closedAllDay: Boolean,
                    val openHour: String?,
                    val closeHour: String?,
                    val formattedOpenHour: String?,
                    val formattedCloseHour: String?,
                    val isToday: Boolean)
