/*
 * A Parcelable navigation argument that carries a topic's name, id and type as three strings.
 * writeToParcel writes them in declaration order, and the nested creator reads them back in that
 * same order.
 */
package net.brasaro.shell.navigation.param.destination

import android.os.Parcel
import android.os.Parcelable

data class TopicReviewsNavigationParam(val topicName: String, val topicId: String, val topicType: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(topicName)
            writeString(topicId)
            writeString(topicType)
        }
    }

    companion object {
        @JvmField
        val CREATOR = TopicReviewsNavigationParamCreator()
    }

    class TopicReviewsNavigationParamCreator : Parcelable.Creator<TopicReviewsNavigationParam> {
        override fun createFromParcel(parcel: Parcel): TopicReviewsNavigationParam {
            // Kotlin evaluates the arguments left to right, so each read lines up with a field.
            // The !! throws if the parcel holds a null string where a field is expected.
            return TopicReviewsNavigationParam(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TopicReviewsNavigationParam?> = arrayOfNulls(size)
    }
}
