/*
 * Parcelable holder for a topic's name, id and type. The strings are stored by position, so
 * writeToParcel and createFromParcel must keep the same name, id, type order.
 */
package net.brasaro.app.entity.topic

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class TopicReviewsNavigationParam(val topicName: String, val topicId: String, val topicType: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicName)
        parcel.writeString(topicId)
        parcel.writeString(topicType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicReviewsNavigationParam> {
            // Each !! throws NullPointerException if the parcel held a null string.
            override fun createFromParcel(source: Parcel) = TopicReviewsNavigationParam(source.readString()!!, source.readString()!!, source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<TopicReviewsNavigationParam?>(size)
        }
    }
}
