/*
 * Timetable plugin entry with no payload fields, only a fixed type tag and an index starting at 0;
 * unknown JSON keys are ignored.
 */
package net.brasaro.flights.networking.conductor.response.plugins.timetable

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import net.brasaro.flights.networking.conductor.response.plugins.PluginResponseDto

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
class TimetablePluginResponseDto : PluginResponseDto() {
    val index: Int? = 0
    val type = "timetable"
}
