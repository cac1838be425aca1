/*
 * Carries a throwable's message and class simple name through a Parcel, so only these two strings
 * are kept and not the throwable itself.
 */
package net.brasaro.trips.navigation

import android.os.Parcel
import android.os.Parcelable

class TripsErrorNavigationParam(val message: String?,
                                val type: String) : Parcelable {

    /**
     * For example, an IllegalStateException with message "bad" gives message "bad" and type
     * "IllegalStateException"; a null message stays null.
     */
    constructor(throwable: Throwable) : this(throwable.message, throwable.javaClass.simpleName)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(type)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TripsErrorNavigationParam> = ParamCreator()

        class ParamCreator : Parcelable.Creator<TripsErrorNavigationParam> {
            // Reads in the same order writeToParcel writes; type is never null when written here,
            // so the !! holds for parcels this class produced.
            override fun createFromParcel(source: Parcel) =
                TripsErrorNavigationParam(
                    source.readString(),
                    source.readString()!!
                )

            override fun newArray(size: Int): Array<TripsErrorNavigationParam?> = arrayOfNulls(size)
        }

    }
}
