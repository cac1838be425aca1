/*
 * Lists the search control pickers and parcels each constant by its name alone.
 */
package net.brasaro.hokkaido.features.searchcontrols.widget.view

import android.os.Parcel
import android.os.Parcelable

enum class Picker : Parcelable {
    DESTINATION,
    ORIGIN,
    CALENDAR,
    TRAVELLERS;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR: Parcelable.Creator<Picker> {
        /**
         * Throws if the string is null or names no constant, so renaming a constant breaks reading
         * parcels written before the rename.
         */
        override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<out Picker?> = arrayOfNulls(size)
    }
}
