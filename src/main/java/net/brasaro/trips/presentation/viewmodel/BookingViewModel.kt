/*
 * Base for booking view models. Subclasses receive provider and booking state only as constructor
 * arguments and must declare them themselves.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcelable
import net.brasaro.trips.domain.BookingState

abstract class BookingViewModel(
    open val bookingReference: String?,
    open val people: List<PersonViewModel>?,
    open val payment: BookingPaymentViewModel?,
    provider: String?,
    bookingState: BookingState? = null,
    bookingStateLocalizedText: String? = null
) : Parcelable
