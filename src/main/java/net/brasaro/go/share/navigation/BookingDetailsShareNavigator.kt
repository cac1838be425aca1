/*
 * Wraps booking details parameters in BookingDetailsShareParams and opens the share screen through
 * CommonShareNavigator.
 */
package net.brasaro.go.share.navigation

import androidx.fragment.app.Fragment
import net.brasaro.go.share.CommonShareNavigator
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters
import net.brasaro.go.platform.flights.share.model.BookingDetailsShareParams

class BookingDetailsShareNavigator(private val commonShareNavigator: CommonShareNavigator) {

    fun shareBookingDetails(fragment: Fragment, bookingDetailsParameters: BookingDetailsParameters) {
        val bookingDetailsShareParams = BookingDetailsShareParams(bookingDetailsParameters)
        // No callback is passed, so the default no-op runs before navigation.
        commonShareNavigator.share(fragment, bookingDetailsShareParams)
    }
}
