/*
 * Pairs an itinerary tag's text with an integer color.
 */
package net.brasaro.hokkaidoui.model

data class ItineraryTagUiModel(
    val text: String,
    val color: Int
)
