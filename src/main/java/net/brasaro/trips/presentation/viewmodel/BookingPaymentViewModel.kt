/*
 * Holds a booking's payment details as display-ready strings and carries them between Android
 * components as a Parcelable. The secondary constructor turns a domain BookingPayment into text
 * through the LocalizationManager. CREATOR must read back the five strings in the same order that
 * writeToParcel writes them.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.trips.domain.BookingPayment

data class BookingPaymentViewModel(
    val totalPrice: String?,
    val paymentStatus: String?,
    private val broker: String,
    val bookerName: String,
    val bookerEmail: String?)
    : Parcelable {

    /**
     * paymentStatus is null unless the payment type is set, so an unset type gives no status text
     * rather than a placeholder.
     */
    constructor(payment: BookingPayment, localizationManager: LocalizationManager) : this(
        totalPrice = payment.totalCost.format(localizationManager),
        paymentStatus = if (payment.paymentType.isTypeSet) payment.paymentType.localisedText else null,
        broker = payment.broker.name,
        bookerName = payment.booker.name.fullName,
        bookerEmail = payment.booker.email)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingPaymentViewModel> = object : Parcelable.Creator<BookingPaymentViewModel> {
            // Reads the fields positionally in declaration order; broker and bookerName are
            // non-null, so a null string in either slot throws a NullPointerException at the !!.
            override fun createFromParcel(source: Parcel) = BookingPaymentViewModel(
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<BookingPaymentViewModel?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Keep this order in step with createFromParcel: swapping two writes would silently swap the
     * fields on the reading side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(totalPrice)
        writeString(paymentStatus)
        writeString(broker)
        writeString(bookerName)
        writeString(bookerEmail)
    }
}
