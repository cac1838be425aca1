/*
 * A Parcelable place with an id, a name, formatted text and a PlaceType2. The four values are
 * written as strings in a fixed order, and PlaceCreator reads them back in that order to rebuild
 * the place.
 */
package net.brasaro.shell.navigation.param.hokkaido

import android.os.Parcel
import android.os.Parcelable

data class Place(val id: String, val name: String, val formattedText: String, val type: PlaceType2) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(formattedText)
        // The enum is stored by its constant name. On read, a name that PlaceType2 does not have
        // makes valueOf throw IllegalArgumentException.
        parcel.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = PlaceCreator()
    }

    class PlaceCreator : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val formattedText = parcel.readString()!!
            val type: PlaceType2 = PlaceType2.valueOf(parcel.readString()!!)
            return Place(id, name, formattedText, type)
        }

        override fun newArray(n: Int): Array<Place?> {
            return arrayOfNulls(n)
        }
    }
}
