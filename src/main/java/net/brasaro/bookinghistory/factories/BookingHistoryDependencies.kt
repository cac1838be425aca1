package net.brasaro.bookinghistory.factories

import net.brasaro.bookinghistory.presentation.view.di.BookingHistoryComponentFactory

/**
 * Gives access to the factory that builds this feature's component.
 */
interface BookingHistoryDependencies {
    fun getFeatureDependencies(): BookingHistoryComponentFactory
}
