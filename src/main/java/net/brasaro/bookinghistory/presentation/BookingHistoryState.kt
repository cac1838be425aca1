/*
 * Models the booking history screen as idle, empty with title, subtitle and button texts, or a
 * list of items with an optional get-help dialog button.
 */
package net.brasaro.bookinghistory.presentation

import net.brasaro.bookinghistory.model.BookingButton.GetHelpButton
import net.brasaro.bookinghistory.model.BookingItem

sealed class BookingHistoryState {

    object IdleState : BookingHistoryState()

    class EmptyState(
        val title: String,
        val subtitle: String,
        val button: String
    ) : BookingHistoryState()

    data class Success(
        val items: List<BookingItem>,
        val getHelpDialog: GetHelpButton? = null
    ) : BookingHistoryState()
}
