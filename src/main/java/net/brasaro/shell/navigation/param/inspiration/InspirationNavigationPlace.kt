/*
 * Holds a place code, its localised name and its kind, and parcels them as three strings in that
 * fixed order.
 */
package net.brasaro.shell.navigation.param.inspiration

import android.os.Parcel
import android.os.Parcelable

data class InspirationNavigationPlace(val code: String,
                                      val localisedName: String,
                                      val type: PlaceType2): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(localisedName)
        // Stores the enum by constant name; the Creator rebuilds it with valueOf, which throws for
        // a name that matches no constant.
        parcel.writeString(type.name)
    }

    object Creator: Parcelable.Creator<InspirationNavigationPlace> {
        override fun createFromParcel(parcel: Parcel): InspirationNavigationPlace
                = InspirationNavigationPlace(parcel.readString()!!, parcel.readString()!!, PlaceType2.valueOf(parcel.readString()!!))
        override fun newArray(size: Int): Array<InspirationNavigationPlace?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InspirationNavigationPlace> = Creator
    }
}
