/*
 * Pairs a calendar product type with a date choice that carries no price levels.
 */
package net.brasaro.tripplanning.selection

import net.brasaro.tripplanning.entity.ProductType

data class SelectionRequest(
    val calendarType: ProductType,
    val selectedDate: SelectedDate
)
