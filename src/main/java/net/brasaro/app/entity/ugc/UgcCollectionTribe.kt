/*
 * Writes a tribe's id, name and selection flag to a Parcel and reads them back in the same order.
 * The outer navigation param calls this code once per list item, so this field order is also part
 * of that param's layout.
 */
package net.brasaro.app.entity.ugc

import android.os.Parcel
import android.os.Parcelable

data class UgcCollectionTribe(
    val id: String,
    val name: String,
    val isSelected: Boolean
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class TribeCreator : Parcelable.Creator<UgcCollectionTribe> {

        override fun createFromParcel(source: Parcel): UgcCollectionTribe {
            val id = source.readString()!!
            val name = source.readString()!!
            val isSelected = source.readInt() != 0
            return UgcCollectionTribe(id, name, isSelected)
        }

        override fun newArray(size: Int): Array<out UgcCollectionTribe?> {
            return arrayOfNulls<UgcCollectionTribe>(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<UgcCollectionTribe> = TribeCreator()
    }
}
