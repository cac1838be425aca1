/*
 * Flattens a place-review payload into an Android Parcel and rebuilds it so it can be passed
 * between screens. writeToParcel and NavigationParamCreator.createFromParcel must handle the same
 * fields in the same order, because a Parcel stores no field names. Each nullable number or list
 * is preceded by an int flag, 1 when present and 0 when absent, and each list is also preceded by
 * its size. List items are written and read by their own parcel code, and CREATOR is the static
 * field Android looks up to rebuild the object.
 */
package net.brasaro.app.entity.ugc

import android.os.Parcel
import android.os.Parcelable

data class UgcCollectionNavigationParam(
    val placeId: String,
    val placeIdSchema: String,
    val placeName: String,
    val placeType: String,
    val rating: Int? = null,
    val reviewText: String? = null,
    val tribes: List<UgcCollectionTribe>? = null,
    val images: List<UgcCollectionImage>? = null,
    val syncState: SyncState = SyncState.INITIAL,
    val source: String? = null,
    val displayName: String?,
    val proposedDisplayName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeId)
        parcel.writeString(placeIdSchema)
        parcel.writeString(placeName)
        parcel.writeString(placeType)
        // A rating of 4 is written as 1 then 4, while a null rating is a single 0; the reader
        // reads a second int only after a non-zero flag.
        if (rating != null) {
            parcel.writeInt(1)
            parcel.writeInt(rating)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(reviewText)
        // Two tribes are written as 1, 2, then each tribe's fields in turn; an empty list is
        // written as 1, 0 and reads back as an empty list, not null.
        if(tribes != null){
            parcel.writeInt(1)
            parcel.writeInt(tribes.size)
            tribes.forEach { it.writeToParcel(parcel, 0) }
        } else{
            parcel.writeInt(0)
        }
        if(images != null){
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        // The enum is stored by its constant name and restored with valueOf, which throws if the
        // string matches no constant.
        parcel.writeString(syncState.name)
        parcel.writeString(source)
        parcel.writeString(displayName)
        parcel.writeString(proposedDisplayName)
    }

    class NavigationParamCreator : Parcelable.Creator<UgcCollectionNavigationParam> {
        override fun newArray(size: Int): Array<out UgcCollectionNavigationParam?> {
            return arrayOfNulls<UgcCollectionNavigationParam>(size)
        }

        override fun createFromParcel(source: Parcel): UgcCollectionNavigationParam {
            val placeId = source.readString()!!
            val placeIdSchema = source.readString()!!
            val placeName = source.readString()!!
            val placeType = source.readString()!!
            val rating: Int?
            if (source.readInt() != 0) {
                rating = source.readInt()
            } else {
                rating = null
            }
            val reviewText = source.readString()
            var tribes: ArrayList<UgcCollectionTribe>? = null
            if (source.readInt() != 0) {
                val tribeCount = source.readInt()
                tribes = ArrayList<UgcCollectionTribe>(tribeCount)
                for (i in 0 until tribeCount) {
                    tribes.add(UgcCollectionTribe.CREATOR.createFromParcel(source))
                }
            }
            var images: ArrayList<UgcCollectionImage>? = null
            if (source.readInt() != 0) {
                val imageCount = source.readInt()
                images = ArrayList<UgcCollectionImage>(imageCount)
                for (i in 0 until imageCount) {
                    images.add(UgcCollectionImage.CREATOR.createFromParcel(source))
                }
            }
            // Arguments are evaluated left to right, so the last four strings are read in the
            // order they were written; the positional source.readString() fills the source field,
            // while source here is the Parcel.
            return UgcCollectionNavigationParam(
                placeId,
                placeIdSchema,
                placeName,
                placeType,
                rating,
                reviewText,
                tribes,
                images,
                SyncState.valueOf(source.readString()!!),
                source.readString(),
                displayName = source.readString(),
                proposedDisplayName = source.readString()
            )
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UgcCollectionNavigationParam> = NavigationParamCreator()
    }
}
