/*
 * Holds the display strings for one booking payment and moves them through a Parcel. The secondary
 * constructor turns a domain BookingPayment into those strings. writeToParcel and createFromParcel
 * must agree on a five-field order: total price, payment status, broker, booker name, booker
 * email.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.domain.mytravel.BookingPayment
import net.brasaro.shell.localization.manager.LocalizationManager

data class BookingPaymentViewModel(val totalPrice: String?, val paymentStatus: String?, val broker: String, val bookerName: String, val bookerEmail: String?) : Parcelable {

    constructor(payment: BookingPayment, localizationManager: LocalizationManager) :
            this(payment.totalCost.format(localizationManager),
                    if (payment.paymentType.isSet) {
                        payment.paymentType.localisedText
                    } else {
                        null
                    },
                    payment.broker.name,
                    payment.booker.name.localisedText,
                    payment.booker.email)

    class BookingPaymentCreator : Parcelable.Creator<BookingPaymentViewModel> {
        override fun newArray(size: Int): Array<BookingPaymentViewModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel?): BookingPaymentViewModel {
            // Reads fields in the order writeToParcel writes them. Broker and booker name are
            // non-nullable, so a null read for either throws.
            return BookingPaymentViewModel(source!!.readString(), source!!.readString(), source!!.readString()!!,
                    source!!.readString()!!, source!!.readString())
        }
    }

    override fun describeContents() = 0

    /**
     * Any change to this order must be made in BookingPaymentCreator as well, or fields come back
     * shifted into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest!!.writeString(totalPrice)
        dest!!.writeString(paymentStatus)
        dest!!.writeString(broker)
        dest!!.writeString(bookerName)
        dest!!.writeString(bookerEmail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingPaymentViewModel> = BookingPaymentCreator()
    }
}
