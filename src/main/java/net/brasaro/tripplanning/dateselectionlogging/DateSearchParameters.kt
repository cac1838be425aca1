/*
 * Holds the optional dates and price levels that accompany a submitted date search for logging.
 */
package net.brasaro.tripplanning.dateselectionlogging

import net.brasaro.tripplanning.entity.PriceLevel

import org.threeten.bp.LocalDate

class DateSearchParameters(
    val departureDate: LocalDate?,
    val returnDate: LocalDate?,
    val departurePriceCategory: PriceLevel?,
    val returnPriceCategory: PriceLevel?
)
