/*
 * Holds a hotel booking for display, built from the domain HotelBooking and passed around as a
 * Parcelable. The secondary constructor maps guests, payment and partner onto the shared
 * BookingViewModel fields and copies the room and stay dates unchanged. writeToParcel and the
 * nested creator share one layout: each nullable object or int is preceded by a 1 or 0 presence
 * flag, the guest list by its size, and the threeten dates and times are written as Serializable
 * objects.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.domain.mytravel.BookingPayment
import net.brasaro.app.domain.mytravel.HotelBooking
import net.brasaro.app.domain.mytravel.Person
import net.brasaro.shell.localization.manager.LocalizationManager
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

data class HotelBookingViewModel(
    override val bookingReference: String?,
    override val people: List<GuestViewModel>,
    override val payment: BookingPaymentViewModel?,
    override val provider: String?,
    val numGuests: Int?,
    val rooms: Int?,
    val roomType: String?,
    val checkinDate: LocalDate,
    val checkoutDate: LocalDate,
    val checkinTime: LocalDateTime,
    val checkoutTime: LocalDateTime
) : BookingViewModel(bookingReference, people, payment, provider) {

    /**
     * Each guest keeps only its localised name; the payment is wrapped with the localization
     * manager only when present, and the partner's name, if there is a partner, becomes the
     * provider.
     */
    constructor(booking: HotelBooking, localizationManager: LocalizationManager) :
            this(
                booking.reference,
                booking.guests.map { g: Person -> GuestViewModel(g.name.localisedText) },
                booking.payment?.let { p: BookingPayment -> BookingPaymentViewModel(p, localizationManager) },
                booking.partner?.name,
                booking.guestCount,
                booking.numberOfRooms,
                booking.roomName,
                booking.checkInDate,
                booking.checkOutDate,
                booking.checkInTime,
                booking.checkOutTime
            )

    /**
     * The named companion still carries the JvmField CREATOR that the framework reads as a static
     * field.
     */
    companion object HotelBookingViewModelCompanion {

        @JvmField
        val CREATOR: Parcelable.Creator<HotelBookingViewModel> = HotelBookingViewModelCreator()
    }

    override fun describeContents() = 0

    /**
     * Layout example: two guests, no payment, numGuests 3 and rooms null write the reference, 2,
     * both guests, 0, the provider, 1, 3, 0, then the room type and the four date values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        parcel.run {
            writeString(bookingReference)
            writeInt(people.size)
            people.forEach { person -> person.writeToParcel(parcel, 0) }
            // The flag tells the reader whether a payment object follows, since nothing else in
            // the stream marks its absence.
            payment?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }
            writeString(provider)
            numGuests?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            rooms?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            writeString(roomType)
            writeSerializable(checkinDate)
            writeSerializable(checkoutDate)
            writeSerializable(checkinTime)
            writeSerializable(checkoutTime)
        }

    class HotelBookingViewModelCreator : Parcelable.Creator<HotelBookingViewModel> {

        override fun createFromParcel(source: Parcel) = HotelBookingViewModel(
            source.readString(),
            source.readInt().let { size ->
                ArrayList<GuestViewModel>(size).apply {
                    repeat(size) { add(GuestViewModel.CREATOR.createFromParcel(source) as GuestViewModel) }
                }
            },
            if (source.readInt() != 0) BookingPaymentViewModel.CREATOR.createFromParcel(source) as BookingPaymentViewModel else null,
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            source.readString(),
            source.readSerializable() as LocalDate,
            source.readSerializable() as LocalDate,
            source.readSerializable() as LocalDateTime,
            source.readSerializable() as LocalDateTime
        )
        override fun newArray(size: Int) = arrayOfNulls<HotelBookingViewModel>(size)
    }

}
