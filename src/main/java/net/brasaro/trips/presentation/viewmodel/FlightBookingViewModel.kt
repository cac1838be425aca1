/*
 * Flight booking details prepared for display and for passing between Android components as a
 * Parcelable. The secondary constructor maps a domain BookingInfo into localized strings and
 * passenger view models. The parcel format writes plain strings directly, because writeString and
 * readString accept null. The passenger list, the payment and the booking state are each preceded
 * by an int flag: 1 when present, 0 when absent. createFromParcel must read every value in exactly
 * the order writeToParcel writes it.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.trips.domain.BookingInfo
import net.brasaro.trips.domain.BookingState

/**
 * people narrows the base's List<PersonViewModel>? to List<PassengerViewModel>?, which Kotlin
 * allows because List is covariant. provider and the booking state are declared here as vals
 * because the base does not store them.
 */
data class FlightBookingViewModel(
    override val bookingReference: String?,
    override val people: List<PassengerViewModel>?,
    override val payment: BookingPaymentViewModel?,
    val provider: String?,
    val bookingState: BookingState?,
    val bookingStateLocalizedText: String?,
    private val cabinClass: String?,
    private val totalCost: String?,
    private val providerName: String?,
    private val airlineReferenceNumber: String?,
    private val reference: String?,
    private val bookingTimeUtc: String?
    ) : BookingViewModel(bookingReference, people, payment, provider, bookingState, bookingStateLocalizedText) {

    /**
     * Null passengers, status, cabin class or total cost pass through as null rather than as empty
     * values. Each passenger keeps only its full name and e-ticket number. Payment is always null
     * from this constructor, so its parcel flag is 0.
     */
    constructor (bookingInfo: BookingInfo, localizationManager: LocalizationManager) : this(
        bookingReference = bookingInfo.providerReference,
        people = bookingInfo.passengers?.map { PassengerViewModel(name = it.name.fullName, ticketNumber = it.eTicketNumber) },
        payment =  null,
        provider = bookingInfo.provider,
        bookingState = bookingInfo.status?.type,
        bookingStateLocalizedText = bookingInfo.status?.localisedText,
        cabinClass = bookingInfo.cabinClass?.toLocalizedString(localizationManager),
        totalCost = bookingInfo.totalCost?.format(localizationManager),
        providerName = bookingInfo.providerName,
        airlineReferenceNumber = bookingInfo.airlineReferenceNumber,
        reference = bookingInfo.reference,
        bookingTimeUtc = bookingInfo.bookingTimeUtc
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightBookingViewModel> = object : Parcelable.Creator<FlightBookingViewModel> {
            override fun createFromParcel(source: Parcel): FlightBookingViewModel {
                val bookingReference = source.readString()
                // Reads a 0 flag as null people; otherwise it reads a count and then that many
                // passengers. For example two passengers are laid out as 1, 2, passenger A,
                // passenger B.
                val people = if (source.readInt() != 0) {
                    var count = source.readInt()
                    val passengers = ArrayList<PassengerViewModel>(count)
                    while (count != 0) {
                        // Passengers are read through PassengerViewModel.CREATOR directly, to
                        // match the writer, which stores no class name.
                        passengers.add(PassengerViewModel.CREATOR.createFromParcel(source) as PassengerViewModel)
                        count--
                    }
                    passengers
                } else null
                val payment = if (source.readInt() != 0) {
                    // The payment's five strings sit inline in the middle of this parcel, so they
                    // must be consumed here before provider is read.
                    BookingPaymentViewModel.CREATOR.createFromParcel(source)
                } else null
                val provider = source.readString()
                val bookingState = if(source.readInt() != 0) {
                    // The state travels as its enum name; valueOf throws IllegalArgumentException
                    // if the name is not a BookingState constant.
                    BookingState.valueOf(source.readString()!!)
                } else null
                // The remaining values are plain strings, any of which may be null.
                val bookingStateLocalizedText = source.readString()
                val cabinClass = source.readString()
                val totalCost = source.readString()
                val providerName = source.readString()
                val airlineReferenceNumber = source.readString()
                val reference = source.readString()
                val bookingTimeUtc = source.readString()

                return FlightBookingViewModel(
                    bookingReference,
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
                    bookingTimeUtc
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FlightBookingViewModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(bookingReference)

        // Nullable values are preceded by a 1/0 presence flag
        if (people != null) {
            writeInt(1)
            writeInt(people.size)
            // The passenger count is written before the passengers so the reader knows how many
            // records to consume.
            people.forEach { it.writeToParcel(dest, 0) }
        } else {
            writeInt(0)
        }

        if (payment != null) {
            writeInt(1)
            // The payment writes its fields inline with flags 0 instead of the caller's flags.
            payment.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }

        writeString(provider)

        if (bookingState != null) {
            writeInt(1)
            // Writes the enum name and not its ordinal, so the reader resolves the state by name.
            writeString(bookingState?.name)
        } else {
            writeInt(0)
        }

        // The trailing strings follow the same order as the reads in createFromParcel.
        writeString(bookingStateLocalizedText)
        writeString(cabinClass)
        writeString(totalCost)
        writeString(providerName)
        writeString(airlineReferenceNumber)
        writeString(reference)
        writeString(bookingTimeUtc)
    }
}
