/*
 * Common shape for booking view models. Reference, people, payment and provider are open so
 * subclasses can override them, and the two state fields default to null when not given.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcelable
import net.brasaro.app.domain.mytravel.BookingState

abstract class BookingViewModel(
        open val bookingReference: String?,
        open val people: List<PersonViewModel>?,
        open val payment: BookingPaymentViewModel?,
        open val provider: String?,
        open val bookingState: BookingState? = null,
        open val bookingStateLocalizedText: String? = null) : Parcelable
