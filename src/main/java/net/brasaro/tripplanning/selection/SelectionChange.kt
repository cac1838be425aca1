/*
 * Describes a date choice made on the calendar of one product type, with each chosen date tagged
 * with its price level.
 */
package net.brasaro.tripplanning.selection

import net.brasaro.tripplanning.entity.PriceLevel
import net.brasaro.tripplanning.entity.ProductType
import org.threeten.bp.LocalDate

data class SelectionChange(
    val calendarType: ProductType,
    val selectedDateWithPriceCategory: DateWithPriceCategory
) {
    sealed class DateWithPriceCategory {
        object Anytime : DateWithPriceCategory()
        data class SingleDate(val date: LocalDate, val priceCategory: PriceLevel) :
            DateWithPriceCategory()

        /**
         * A range keeps separate price levels for its start and its end, and toSelectedDate
         * discards both.
         */
        data class DateRange(
            val startDate: LocalDate,
            val startPriceCategory: PriceLevel,
            val endDate: LocalDate,
            val endPriceCategory: PriceLevel
        ) : DateWithPriceCategory()
    }
}
