/*
 * Flattens a place, its user, a source string and an optional review into a Parcel and rebuilds
 * them in the same field order. The user and review are written inline in the same stream by their
 * own writeToParcel methods and read back through their CREATOR objects, so their layouts sit
 * between this class's own fields. Only review is optional, and a 1 or 0 flag comes before it.
 * @Keep keeps the class and its members from being removed or renamed by code shrinking.
 */
package net.brasaro.app.entity.ugc

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import net.brasaro.shell.navigation.param.destination.UgcReview
import net.brasaro.shell.navigation.param.destination.UgcUser

@Keep
data class UgcCollectionV2NavigationParam(
    val placeId: String,
    val placeIdSchema: String,
    val placeName: String,
    val placeType: String,
    val user: UgcUser,
    val source: String,
    val review: UgcReview?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeId)
        parcel.writeString(placeIdSchema)
        parcel.writeString(placeName)
        parcel.writeString(placeType)
        user.writeToParcel(parcel, 0)
        parcel.writeString(source)

        if (review != null) {
            parcel.writeInt(1)
            review.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class V2NavigationParamCreator : Parcelable.Creator<UgcCollectionV2NavigationParam> {

        override fun createFromParcel(source: Parcel): UgcCollectionV2NavigationParam {
            val placeId = source.readString()!!
            val placeIdSchema = source.readString()!!
            val placeName = source.readString()!!
            val placeType = source.readString()!!
            val user = UgcUser.CREATOR.createFromParcel(source)
            // Named sourceString because source already names the Parcel; the !! throws if a null
            // string is found here, which writeToParcel does not produce because the field is
            // non-null.
            val sourceString = source.readString()!!
            val review = if (source.readInt() != 0) {
                UgcReview.CREATOR.createFromParcel(source)
            } else {
                null
            }

            return UgcCollectionV2NavigationParam(
                placeId = placeId,
                placeIdSchema = placeIdSchema,
                placeName = placeName,
                placeType = placeType,
                user = user,
                source = sourceString,
                review = review
            )
        }

        override fun newArray(size: Int): Array<UgcCollectionV2NavigationParam?> {
            return arrayOfNulls<UgcCollectionV2NavigationParam>(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UgcCollectionV2NavigationParam> = V2NavigationParamCreator()
    }
}
