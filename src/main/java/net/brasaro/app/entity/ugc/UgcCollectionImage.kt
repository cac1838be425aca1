/*
 * Holds an image's id and url as two non-null strings and parcels them in that order.
 */
package net.brasaro.app.entity.ugc

import android.os.Parcel
import android.os.Parcelable

data class UgcCollectionImage(
        val id: String,
        val url: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UgcCollectionImage> = object : Parcelable.Creator<UgcCollectionImage> {
            // The arguments are evaluated left to right, so the first read becomes id and the
            // second becomes url. Either !! throws if a null is read.
            override fun createFromParcel(source: Parcel) = UgcCollectionImage(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<UgcCollectionImage?>(size)
        }
    }
}
