/*
 * Holds an image with its attribution details, media type and title, and moves it through a parcel
 * as eight strings. Only imageUrl is required, and the creator rebuilds the object by reading the
 * strings back in the order writeToParcel wrote them.
 */
package net.brasaro.app.entity.topic

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Postcard(
    val id: String?,
    val attributionUsername: String?,
    val attributionUrl: String?,
    val attributionUrlHost: String?,
    val attributionName: String?,
    val imageUrl: String,
    val mediaType: String? = null,
    val title: String? = null
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The eight strings are written in constructor order because the reader passes them back
     * positionally.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(attributionUsername)
        dest.writeString(attributionUrl)
        dest.writeString(attributionUrlHost)
        dest.writeString(attributionName)
        dest.writeString(imageUrl)
        dest.writeString(mediaType)
        dest.writeString(title)
    }

    class PostcardCreator: Parcelable.Creator<Postcard> {
        override fun createFromParcel(parcel: Parcel): Postcard {
            // The sixth read is imageUrl, and a null there throws at the !!. mediaType and title
            // are read explicitly, so their defaults never apply on this path.
            return Postcard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Postcard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Postcard> = PostcardCreator()
    }
}
