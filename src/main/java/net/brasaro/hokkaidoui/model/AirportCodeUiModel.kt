/*
 * Pairs an airport code and name with a highlight flag that is off by default.
 */
package net.brasaro.hokkaidoui.model

data class AirportCodeUiModel(
    val code: String,
    val name: String,
    val isHighlighted: Boolean = false
)
