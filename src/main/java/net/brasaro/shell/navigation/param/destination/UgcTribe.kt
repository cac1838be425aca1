/*
 * Holds a tribe's id, name and selection flag, and makes it Parcelable so UgcReview can nest
 * tribes inside its own parcel. writeToParcel writes id, name and then the flag, and CREATOR reads
 * them in that order.
 */
package net.brasaro.shell.navigation.param.destination

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UgcTribe(
    val id: String,
    val name: String,
    val isSelected: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The flag is stored as an int, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UgcTribe> = object : Parcelable.Creator<UgcTribe> {
            override fun createFromParcel(`in`: Parcel): UgcTribe {
                val id: String = `in`.readString()!!
                val name: String = `in`.readString()!!
                val isSelected: Boolean = `in`.readInt() != 0

                return UgcTribe(id, name, isSelected)
            }

            override fun newArray(size: Int) = arrayOfNulls<UgcTribe>(size)
        }
    }
}
