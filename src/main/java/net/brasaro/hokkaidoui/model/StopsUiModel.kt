/*
 * Holds a stops label as text and whether it is marked best, which defaults to false.
 */
package net.brasaro.hokkaidoui.model

data class StopsUiModel(
    val stops: String,
    val isBest: Boolean = false
)
