/*
 * Holds the validity texts and expiry times of a rail booking for display, and passes them between
 * Android components as a Parcelable. The secondary constructor converts the domain local time
 * with toDate() and copies the UTC Date as is. The write and read methods handle fields in the
 * same order.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import net.brasaro.app.domain.mytravel.RailValidityInfo

data class RailValidityInfoViewModel(
    val localisedLongDescription: String,
    val localisedShortDescription: String,
    val validBeforeLocal: Date?,
    val validBeforeUTC: Date?
) : Parcelable {

    /**
     * A null validBeforeLocal stays null through the safe call.
     */
    constructor(railValidityInfo: RailValidityInfo) : this(
        railValidityInfo.localisedLongDescription,
        railValidityInfo.localisedShortDescription,
        railValidityInfo.validBeforeLocal?.toDate(),
        railValidityInfo.validBeforeUTC
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localisedLongDescription)
        parcel.writeString(localisedShortDescription)
        // Dates go through Java serialization, which writes null as a distinct marker, so nullable
        // dates round-trip without a separate flag.
        parcel.writeSerializable(validBeforeLocal)
        parcel.writeSerializable(validBeforeUTC)
    }

    companion object CREATOR : Parcelable.Creator<RailValidityInfoViewModel> {
        override fun createFromParcel(parcel: Parcel): RailValidityInfoViewModel {
            return RailValidityInfoViewModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<RailValidityInfoViewModel?> = arrayOfNulls(size)
    }
}
