/*
 * Holds a review's text, star count, tribes and images, and flattens it into an Android Parcel.
 * writeToParcel writes the text and stars, then each list as a count followed by its items through
 * the items' own writeToParcel. CREATOR reads everything back in that same order. A Parcel has no
 * field names, so the write and read sides must stay in step.
 */
package net.brasaro.shell.navigation.param.destination

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UgcReview(
    val reviewText: String,
    val reviewStars: Int,
    val reviewTribes: List<UgcTribe> = emptyList(),
    val reviewImages: List<UgcImage> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reviewText)
        parcel.writeInt(reviewStars)
        // The size written before each list tells the reader how many items follow, for example 2
        // then two tribes.
        parcel.writeInt(reviewTribes.size)
        reviewTribes.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(reviewImages.size)
        reviewImages.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UgcReview> = object : Parcelable.Creator<UgcReview> {
            override fun createFromParcel(`in`: Parcel): UgcReview {
                val reviewText: String = `in`.readString()!!
                val reviewStars: Int = `in`.readInt()

                // The loop reads exactly the stored count of tribes. A count of 0 leaves the list
                // empty.
                val reviewTribeSize = `in`.readInt()
                val reviewTribes = ArrayList<UgcTribe>(reviewTribeSize)
                for (i in 0 until reviewTribeSize) {
                    reviewTribes.add(UgcTribe.CREATOR.createFromParcel(`in`))
                }

                val reviewImageSize = `in`.readInt()
                val reviewImages = ArrayList<UgcImage>(reviewImageSize)
                for (i in 0 until reviewImageSize) {
                    reviewImages.add(UgcImage.CREATOR.createFromParcel(`in`))
                }

                return UgcReview(reviewText, reviewStars, reviewTribes, reviewImages)
            }

            override fun newArray(size: Int) = arrayOfNulls<UgcReview>(size)
        }
    }
}
