/*
 * Holds a price trend's text, icon and color and builds a PriceTrend from them.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.PriceTrend

class PriceTrendEntity(
    private val text: String,
    private val icon: String,
    private val color: String
) {
    fun toModel() = PriceTrend(text, icon, color)
}
