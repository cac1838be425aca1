/*
 * Writes an image's id and url to a Parcel as two strings and reads them back in the same order
 * through CREATOR, which Android looks up as a static field when it rebuilds the object.
 */
package net.brasaro.app.entity.ugc

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UgcImage(
    val id: String,
    val url: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
    }

    class ImageCreator : Parcelable.Creator<UgcImage> {

        override fun createFromParcel(source: Parcel): UgcImage {
            // Both reads use !! and throw if the parcel holds a null string at that position.
            val id = source.readString()!!
            val url = source.readString()!!

            return UgcImage(
                id = id,
                url = url
            )
        }

        override fun newArray(size: Int): Array<UgcImage?> {
            return arrayOfNulls<UgcImage>(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UgcImage> = ImageCreator()
    }
}
