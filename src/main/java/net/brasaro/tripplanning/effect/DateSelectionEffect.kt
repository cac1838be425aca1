/*
 * Pairs a date selection with the product type of its calendar.
 */
package net.brasaro.tripplanning.effect

import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.ProductType

data class DateSelectionEffect(
    val dateSelection: DateSelection,
    val calendarType: ProductType
)
