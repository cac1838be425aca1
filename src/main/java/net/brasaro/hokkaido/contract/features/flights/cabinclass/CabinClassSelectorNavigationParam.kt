/*
 * Carries a CabinClass2 value and a subtitle to the cabin class selector Fragment. It flattens
 * both into a Parcel as two strings, and the CREATOR rebuilds them in the same order.
 */
package net.brasaro.hokkaido.contract.features.flights.cabinclass

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2

data class CabinClassSelectorNavigationParam(val cabinClass: CabinClass2,
                                             val subtitle: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored by constant name, so createFromParcel restores it with valueOf, which throws
        // IllegalArgumentException for any name not in CabinClass2.
        dest.writeString(cabinClass.name)
        dest.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CabinClassSelectorNavigationParam> = CabinClassSelectorNavigationParamCreator()
    }

    class CabinClassSelectorNavigationParamCreator : Parcelable.Creator<CabinClassSelectorNavigationParam> {
        override fun createFromParcel(parcel: Parcel) = CabinClassSelectorNavigationParam(
                CabinClass2.valueOf(parcel.readString()!!),
                parcel.readString()!!)

        override fun newArray(size: Int): Array<CabinClassSelectorNavigationParam?> = arrayOfNulls(size)
    }
}
