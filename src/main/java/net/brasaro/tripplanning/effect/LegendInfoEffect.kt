/*
 * Holds three Int values for a legend's title, description and action.
 */
package net.brasaro.tripplanning.effect

data class LegendInfoEffect(
    val title: Int,
    val description: Int,
    val action: Int
)
