/*
 * Holds the text keys, illustration key, animation file name and two display flags for a login
 * header section, and makes them Parcelable by hand: writeToParcel writes six values in a fixed
 * order and CREATOR reads them back in that same order.
 */
package net.brasaro.app.entity.profile

import android.os.Parcel
import android.os.Parcelable

data class LoginHeaderSectionElementsParam(
    val headerTitleStringKey: Int,
    val headerSubtitleKey: Int,
    val headerIllustrationKey: Int = 0,
    val animationFileName: String = "",
    val isSubtitleAnimated: Boolean = true,
    val isHeaderWithBackNavigationShown: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(headerTitleStringKey)
        parcel.writeInt(headerSubtitleKey)
        parcel.writeInt(headerIllustrationKey)
        parcel.writeString(animationFileName)
        // Booleans are stored as the ints 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isSubtitleAnimated) 1 else 0)
        parcel.writeInt(if (isHeaderWithBackNavigationShown) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through this companion, which is named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<LoginHeaderSectionElementsParam> {
        override fun createFromParcel(parcel: Parcel): LoginHeaderSectionElementsParam {
            // Reads must follow the write order exactly, or every later field shifts;
            // readString()!! would throw on null, which writeToParcel never writes because
            // animationFileName is non-null.
            return LoginHeaderSectionElementsParam(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LoginHeaderSectionElementsParam?> {
            return arrayOfNulls(size)
        }
    }

}
