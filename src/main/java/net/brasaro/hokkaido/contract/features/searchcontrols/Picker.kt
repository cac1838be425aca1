/*
 * Enum of five picker kinds that parcels itself by constant name; PickerCreator reads the name
 * back through valueOf, which fails on a null or unrecognised string.
 */
package net.brasaro.hokkaido.contract.features.searchcontrols

import android.os.Parcel
import android.os.Parcelable

enum class Picker : Parcelable {
    DESTINATION,
    ORIGIN,
    CALENDAR,
    TRAVELLERS,
    CABIN_CLASS;

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) = parcel.writeString(name)

    class PickerCreator : Parcelable.Creator<Picker> {

        override fun createFromParcel(parcel: Parcel): Picker = valueOf(parcel.readString()!!)

        override fun newArray(i: Int): Array<Picker?>  = arrayOfNulls(i)

    }

    companion object {
        /**
         * CREATOR must be a static field for Android to find it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Picker> = PickerCreator()
    }
}
