/*
 * Holds departure and arrival times as text, plus a day offset that defaults to zero.
 */
package net.brasaro.hokkaidoui.model

data class TimeUiModel(
    val departureTime: String,
    val arrivalTime: String,
    val daysDelta: Int = 0
)
