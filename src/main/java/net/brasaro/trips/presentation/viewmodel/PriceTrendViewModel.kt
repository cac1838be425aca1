package net.brasaro.trips.presentation.viewmodel

import net.brasaro.trips.domain.PriceTrend

/**
 * The price trend line of a saved flight or hotel card: its label, and the colour and icon keys
 * ("red", "trend--down", ...) that PriceTrendBinder turns into resources. Two models are equal when
 * they wrap the same trend.
 */
data class PriceTrendViewModel(private val priceTrend: PriceTrend) {

    fun text(): String = priceTrend.text

    fun trendColor(): String = priceTrend.color

    fun trendIcon(): String = priceTrend.icon
}
