/*
 * Receives show, refresh and hide requests for a hotel widget identified by widgetId, with its
 * hotel and stay dates.
 */
package net.brasaro.trips.hotel.crosssell.presenter

import org.threeten.bp.LocalDate

interface HotelWidgetListener {

    fun showHotelWidget(widgetId: String, hotelId: String, checkinDate: LocalDate, checkoutDate: LocalDate)
    fun refreshHotelWidget(widgetId: String, hotelId: String, checkinDate: LocalDate, checkoutDate: LocalDate)
    fun hideHotelWidget(widgetId: String)
    /**
     * Date updates and dismissal have empty default bodies, so implementers only override them
     * when needed.
     */
    fun updateWidgetDates(widgetId: String, checkinDate: LocalDate, checkoutDate: LocalDate) {}
    fun onWidgetDismissed() {}
}
