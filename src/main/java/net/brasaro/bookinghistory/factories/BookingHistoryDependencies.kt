/*
 * Supplies the factory from which the booking history component is created.
 */
package net.brasaro.bookinghistory.factories

import net.brasaro.bookinghistory.presentation.BookingHistoryComponent

interface BookingHistoryDependencies {
    fun getBookingHistoryComponentFactory(): BookingHistoryComponent.Factory
}
