/*
 * A sealed place with two Parcelable kinds, City and Airport. Each kind has an id, an optional
 * parent id and a name. Both kinds write the same three strings in the same order, but each has
 * its own CREATOR, so a reader must already know which subclass the parcel holds.
 */
package net.brasaro.shell.navigation.param.priceprediction

import android.os.Parcel
import android.os.Parcelable

sealed class Place : Parcelable {
    abstract val id: String
    abstract val name: String

    data class City(override val id: String, val parentId: String?, override val name: String) : Place() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            // parentId may be null. writeString records a null, and readString returns it as null,
            // which is why this read has no !!.
            dest.writeString(parentId)
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<City> = CityCreator()
        }

        class CityCreator : Parcelable.Creator<City> {
            /**
             * The reads follow the write order: id, parentId, name. Only id and name must be
             * non-null.
             */
            override fun createFromParcel(parcel: Parcel): City = City(parcel.readString()!!, parcel.readString(), parcel.readString()!!)

            override fun newArray(n: Int): Array<City?> = arrayOfNulls(n)
        }
    }

    data class Airport(override val id: String, val parentId: String?, override val name: String) : Place() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(parentId)
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Airport> = AirportCreator()
        }

        class AirportCreator : Parcelable.Creator<Airport> {
            /**
             * Same layout as CityCreator. The bytes alone do not tell a City apart from an
             * Airport.
             */
            override fun createFromParcel(parcel: Parcel): Airport = Airport(parcel.readString()!!, parcel.readString(), parcel.readString()!!)

            override fun newArray(n: Int): Array<Airport?> = arrayOfNulls(n)
        }
    }
}
