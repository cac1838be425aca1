/*
 * Holds the title, content, button and icon ints, a tag and an optional animation file name for a
 * bottom dialog, and makes them Parcelable by hand. Writing and reading follow the same field
 * order.
 */
package net.brasaro.inappcare.navigation

import android.os.Parcel
import android.os.Parcelable

class TripsBottomDialogNavigationParam(
    val title: Int,
    val content: Int,
    val yesButton: Int,
    val extraTag: String,
    val icon: Int = 0,
    val animationFileName: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order is title, content, yes button, tag, icon, animation name, and createFromParcel
     * reads back in that sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(content)
        parcel.writeInt(yesButton)
        parcel.writeString(extraTag)
        // icon defaults to 0 in the constructor and is written like any other int.
        parcel.writeInt(icon)
        // animationFileName may be null, and writeString and readString carry the null through.
        parcel.writeString(animationFileName)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<TripsBottomDialogNavigationParam> {
        override fun createFromParcel(parcel: Parcel): TripsBottomDialogNavigationParam {
            return TripsBottomDialogNavigationParam(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TripsBottomDialogNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
