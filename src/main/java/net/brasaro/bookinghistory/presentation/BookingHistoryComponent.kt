/*
 * Declares the booking history feature component, a ScopedViewModel that injects
 * BookingHistoryFragment and is built by its Factory from a BookingHistoryNavigationParam.
 */
package net.brasaro.bookinghistory.presentation

import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.navigation.param.bookinghistory.BookingHistoryNavigationParam

abstract class BookingHistoryComponent : ScopedViewModel() {

    abstract fun inject(featureBookingHistory: BookingHistoryFragment)

    interface Factory {
        fun create(navigationParam: BookingHistoryNavigationParam): BookingHistoryComponent
    }
}
