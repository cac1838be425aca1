/*
 * Holds a hotel price as three ready-made display strings.
 */
package net.brasaro.hokkaidoui.model

data class HotelPriceUiModel(
    val pricesCountText: String,
    val formattedPrice: String,
    val nightsCountText: String
)
