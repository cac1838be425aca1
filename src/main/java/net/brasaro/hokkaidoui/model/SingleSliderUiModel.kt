/*
 * Describes one slider as a selected value, a lower and upper bound, and a step size, all as
 * Float.
 */
package net.brasaro.hokkaidoui.model

data class SingleSliderUiModel(
    val selectedValue: Float,
    val minimumValue: Float,
    val maximumValue: Float,
    val stepValue: Float
)
