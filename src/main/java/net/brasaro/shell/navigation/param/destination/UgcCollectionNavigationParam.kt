/*
 * Bundles a place's id, id schema, name and type with a UgcUser, a source string and an optional
 * UgcReview for passing through a Parcel. The nested user and review write inline into the same
 * Parcel, and UgcCollectionNavigationParamCreator reads every field back in writing order. As a
 * data class, it gets equals, hashCode and copy from its constructor fields.
 */
package net.brasaro.shell.navigation.param.destination

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UgcCollectionNavigationParam(
    val placeId: String,
    val placeIdSchema: String,
    val placeName: String,
    val placeType: String,
    val user: UgcUser,
    val source: String,
    val review: UgcReview?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(placeId)
        dest.writeString(placeIdSchema)
        dest.writeString(placeName)
        dest.writeString(placeType)
        // The user's fields sit inline between placeType and source, so the creator must call
        // UgcUser.CREATOR at exactly this point in the sequence.
        user.writeToParcel(dest, 0)
        dest.writeString(source)
        // An int flag precedes the optional review: 1 means the review's fields follow and 0 means
        // nothing follows, which tells the reader whether to parse more.
        if (review != null) {
            dest.writeInt(1)
            review.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UgcCollectionNavigationParam> = UgcCollectionNavigationParamCreator()
    }

    class UgcCollectionNavigationParamCreator : Parcelable.Creator<UgcCollectionNavigationParam> {

        override fun createFromParcel(source: Parcel): UgcCollectionNavigationParam {
            return UgcCollectionNavigationParam(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                UgcUser.CREATOR.createFromParcel(source),
                source.readString()!!,
                when (source.readInt()) {
                    // Only 0 means absent; the reader takes any other flag value, not just 1, as a
                    // present review.
                    0 -> null
                    else -> UgcReview.CREATOR.createFromParcel(source)
                }
            )
        }

        override fun newArray(size: Int): Array<UgcCollectionNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
