/*
 * Carries the location, flight segment and booking details that the help centre screen needs, in a
 * form that can be stored in an Android Parcel. It is built either field by field or from a
 * FlightSegmentViewModel plus a location and formatted times. writeToParcel and the nested creator
 * must handle the fields in the same order and with the same types, because a Parcel holds no
 * field names.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * Data structure for navigation of help centre
 */
data class HelpCentreNavigationParam(
    val locationLatitude: Double,
    val locationLongitude: Double,
    val reference: String?,
    val carrierName: String,
    val arrivalAirport: String,
    val arrivalAirportCode: String,
    val arrivalTimeLocal: String,
    val arrivalTimeUTC: String,
    val departureAirport: String,
    val departureAirportCode: String,
    val departureTimeLocal: String,
    val departureTimeUTC: String,
    val flightCode: String,
    val durationInMinutes: Int,
    val provider: String?,
    val bookingReference: String?,
    val bookingStatus: String?,
    val cabinClass: String?
) : Parcelable {

    /**
     * Reference, provider, booking reference and cabin class come from the optional flight booking
     * and become null when it is absent, while bookingStatus is filled from the flight status id
     * turned into text rather than from a booking field.
     */
    constructor(model: FlightSegmentViewModel, locationLatitude: Double, locationLongitude: Double, arrivalTimeLocal: String, arrivalTimeUTC: String, departureTimeLocal: String, departureTimeUTC: String) :
            this(
                locationLatitude,
                locationLongitude,
                model.flightBookingViewModel?.reference,
                model.carrierName,
                model.arrivalAirport,
                model.arrivalAirportCode,
                arrivalTimeLocal,
                arrivalTimeUTC,
                model.departureAirport,
                model.departureAirportCode,
                departureTimeLocal,
                departureTimeUTC,
                model.flightCode,
                model.durationInMinutes,
                model.flightBookingViewModel?.provider,
                model.flightBookingViewModel?.bookingReference,
                model.flightStatus?.statusId.toString(),
                model.flightBookingViewModel?.cabinClass)

    companion object {

        // JvmField exposes CREATOR as a plain static field, which is where the Android framework
        // looks for a Parcelable's creator.
        @JvmField
        val CREATOR: Parcelable.Creator<HelpCentreNavigationParam> = HelpCentreNavigationParamCreator()
    }

    override fun describeContents() = 0

    /**
     * Writes the two doubles, then the strings in declaration order, with the duration int placed
     * right after flightCode; any reordering here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
            parcel.run {
                writeDouble(locationLatitude)
                writeDouble(locationLongitude)
                writeString(reference)
                writeString(carrierName)
                writeString(arrivalAirport)
                writeString(arrivalAirportCode)
                writeString(arrivalTimeLocal)
                writeString(arrivalTimeUTC)
                writeString(departureAirport)
                writeString(departureAirportCode)
                writeString(departureTimeLocal)
                writeString(departureTimeUTC)
                writeString(flightCode)
                writeInt(durationInMinutes)
                writeString(provider)
                writeString(bookingReference)
                writeString(bookingStatus)
                writeString(cabinClass)
            }

    class HelpCentreNavigationParamCreator : Parcelable.Creator<HelpCentreNavigationParam> {

        /**
         * Reads back in exactly the write order; the five nullable strings are taken as they come,
         * while the ten non-null strings are asserted with !!, so a parcel holding null in one of
         * those slots throws a NullPointerException.
         */
        override fun createFromParcel(source: Parcel) = HelpCentreNavigationParam(
            source.readDouble(),
            source.readDouble(),
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<HelpCentreNavigationParam>(size)
    }


}
