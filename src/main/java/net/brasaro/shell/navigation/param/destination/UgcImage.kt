/*
 * Pairs an image id with its url as a Parcelable data class, writing both as strings and reading
 * them back through UgcImageCreator in the same id-then-url order. @Keep stops shrinking tools
 * from removing or renaming the class.
 */
package net.brasaro.shell.navigation.param.destination

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UgcImage(val id: String, val url: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UgcImage> = UgcImageCreator()
    }

    class UgcImageCreator : Parcelable.Creator<UgcImage> {
        /**
         * A null in either string slot fails the assertion with NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): UgcImage {
            return UgcImage(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UgcImage?> {
            return arrayOfNulls(size)
        }
    }
}
