/*
 * Holds two already-formatted price strings for display: one per person and one total.
 */
package net.brasaro.hokkaidoui.model

data class PriceUiModel(
    val pricePerPersonFormatted: String,
    val totalPriceFormatted: String
)
