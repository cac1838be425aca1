/*
 * Writes one flight leg into a Parcel as its id, origin place, destination place, date and an
 * optional metadata block, and rebuilds it in the same order. The two places and the metadata use
 * their own Parcelable methods on the same Parcel, so their fields sit inline in this leg's layout
 * rather than as separate parcelables.
 */
package net.brasaro.shell.navigation.param.flightsbookingdetails

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class FlightsBookingDetailsLeg(
    val id: String,
    val origin: FlightsBookingDetailsPlace,
    val destination: FlightsBookingDetailsPlace,
    val date: LocalDateTime,
    val metadata: FlightsBookingDetailsLegMetadata? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FlightsBookingDetailsLeg> {
        override fun createFromParcel(parcel: Parcel) =
            FlightsBookingDetailsLeg(
                parcel.readString()!!,
                FlightsBookingDetailsPlace.CREATOR.createFromParcel(parcel),
                FlightsBookingDetailsPlace.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as LocalDateTime,
                when (parcel.readInt()) {
                    0 -> null
                    else -> FlightsBookingDetailsLegMetadata.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<FlightsBookingDetailsLeg?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        origin.writeToParcel(dest, 0)
        destination.writeToParcel(dest, 0)
        dest.writeSerializable(date)
        when (metadata != null) {
            true -> dest.writeInt(1).apply {
                metadata.writeToParcel(dest, 0)
            }
            else -> dest.writeInt(0)
        }
    }
}
