/*
 * Holds the display-ready fields of one flight booking and carries them through an Android Parcel.
 * The secondary constructor builds it from a domain BookingInfo, turning passengers into
 * PassengerViewModel entries and cabin class and cost into localized strings, while leaving
 * payment null and isAnonymous false. writeToParcel and CREATOR.createFromParcel must keep exactly
 * the same field order, with a 1 or 0 flag ahead of the nullable people list, payment and booking
 * state so the reader knows whether a value follows.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import net.brasaro.app.domain.mytravel.BookingInfo
import net.brasaro.app.domain.mytravel.BookingState
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * The first six properties override those of BookingViewModel and are also handed to its
 * constructor; the last six exist only for flight bookings.
 */
data class FlightBookingViewModel(
    override val bookingReference: String?,
    override val people: List<PassengerViewModel>?,
    override val payment: BookingPaymentViewModel?,
    override val provider: String?,
    override val bookingState: BookingState?,
    override val bookingStateLocalizedText: String?,
    val cabinClass: String?,
    val totalCost: String?,
    val providerName: String?,
    val airlineReferenceNumber: String?,
    val reference: String?,
    val isAnonymous: Boolean
) : BookingViewModel(bookingReference, people, payment, provider, bookingState, bookingStateLocalizedText) {

    /**
     * Each passenger keeps its localized name and e-ticket number; a missing status, cabin class
     * or total cost leaves the matching field null through the safe calls.
     */
    constructor(
        bookingInfo: BookingInfo,
        localizationManager: LocalizationManager
    ) : this(
        bookingReference = bookingInfo.providerReference,
        people = bookingInfo.passengers?.map { PassengerViewModel(it.name.localisedText, it.eTicketNumber) },
        payment = null,
        provider = bookingInfo.provider,
        bookingState = bookingInfo.status?.type,
        bookingStateLocalizedText = bookingInfo.status?.localisedText,
        cabinClass = bookingInfo.cabinClass?.getLocalisedName(localizationManager),
        totalCost = bookingInfo.totalCost?.format(localizationManager),
        providerName = bookingInfo.providerName,
        airlineReferenceNumber = bookingInfo.airlineReferenceNumber,
        reference = bookingInfo.reference,
        isAnonymous = false
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingReference)
        // Written as flag 1, then the count, then each passenger, while a null list is flag 0
        // alone, so an empty list (1, 0) stays distinct from null.
        if (people != null) {
            parcel.writeInt(1)
            parcel.writeInt(people.size)
            people.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (payment != null) {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(provider)
        // The enum travels by its name, so the reader rebuilds it with valueOf, which throws if no
        // constant has that name.
        if (bookingState != null) {
            parcel.writeInt(1)
            parcel.writeString(bookingState.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(bookingStateLocalizedText)
        parcel.writeString(cabinClass)
        parcel.writeString(totalCost)
        parcel.writeString(providerName)
        parcel.writeString(airlineReferenceNumber)
        parcel.writeString(reference)
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isAnonymous) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FlightBookingViewModel> {
        override fun createFromParcel(parcel: Parcel): FlightBookingViewModel {
            // Reads fields in the same order writeToParcel wrote them; a single mismatch shifts
            // every later read.
            val providerReference = parcel.readString()
            // The first int is the null flag and the second the count, so 1, 2 is followed by two
            // passengers.
            val people = if (parcel.readInt() != 0) {
                (0 until parcel.readInt()).map { parcelableCreator<PassengerViewModel>().createFromParcel(parcel) }
            } else {
                null
            }
            val payment = if (parcel.readInt() != 0) {
                BookingPaymentViewModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val provider = parcel.readString()
            // The !! holds because a 1 flag is only ever written together with the state name.
            val bookingState = if (parcel.readInt() != 0) BookingState.valueOf(parcel.readString()!!) else null
            val bookingStateLocalizedText = parcel.readString()
            val cabinClass = parcel.readString()
            val totalCost = parcel.readString()
            val providerName = parcel.readString()
            val airlineReferenceNumber = parcel.readString()
            val reference = parcel.readString()
            val isAnonymous = parcel.readInt() != 0
            return FlightBookingViewModel(
                    providerReference,
                    people,
                    payment,
                    provider,
                    bookingState,
                    bookingStateLocalizedText,
                    cabinClass,
                    totalCost,
                    providerName,
                    airlineReferenceNumber,
                    reference,
                    isAnonymous
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FlightBookingViewModel>(size)
    }
}
