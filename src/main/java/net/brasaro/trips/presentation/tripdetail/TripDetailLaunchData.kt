/*
 * Carries the image URL, the transition name and the title into the trip detail screen as a
 * Parcelable.
 */
package net.brasaro.trips.presentation.tripdetail

import android.os.Parcel
import android.os.Parcelable

/**
 * Image, image transition name and title used when opening the trip detail screen.
 */
class TripDetailLaunchData(
    val imageUrl: String,
    val imageTransitionName: String,
    val title: String
) : Parcelable {
    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild the class from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<TripDetailLaunchData> = TripDetailLaunchDataCreator()
    }

    class TripDetailLaunchDataCreator : Parcelable.Creator<TripDetailLaunchData> {
        override fun createFromParcel(source: Parcel): TripDetailLaunchData {
            // Reads the three strings in the same order that writeToParcel writes them. A null
            // read throws, because every field is non-null.
            return TripDetailLaunchData(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TripDetailLaunchData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(imageTransitionName)
        dest.writeString(title)
    }
}
