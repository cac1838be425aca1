/*
 * Chooses the formatter for a page name, giving it the page definition that supplies host and
 * parameters.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

object ApplinkFormatterFactory {

    fun createFormatter(pageName: String, page: AppLinkPage): ApplinkFormatter? {
        // Matching is exact and case-sensitive: "CarHireHome" gives CarHireHomeFormatter, while
        // "carhirehome" or any unlisted name returns null, so callers must handle a missing
        // formatter.
        return when (pageName) {
            "FlightsBrowseView" -> SpecificDateLinkBuilder(page)
            "FlightsHome" -> BasePageLinkBuilder(page)
            "HotelsHome" -> PageOnlyLinkBuilder(page)
            "CarHireDayView" -> CarHireDayViewFormatter(page)
            "HotelsBooking" -> HotelLinkBuilder(page)
            "FlightsBooking" -> FlightsBookingFormatter(page)
            "HotelsDayView" -> QueryOnlyLinkBuilder(page)
            "CarHireHome" -> CarHireHomeFormatter(page)
            "FlightsDayView" -> OneWayReturnLinkBuilder(page)
            "FlightsBrowseViewByCountry" -> DateVariantLinkBuilder(page)
            "FlightsMonthlyView" -> MonthVariantLinkBuilder(page)
            else -> return null
        }
    }
}
