/*
 * Wraps a topic's id and type as a Parcelable; writeToParcel writes id then type, and CREATOR
 * reads them back in that same order.
 */
package net.brasaro.app.entity.topic

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class TopicNavigationParam(val id: String, val type: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicNavigationParam> {
            override fun createFromParcel(source: Parcel) = TopicNavigationParam(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<TopicNavigationParam?>(size)
        }
    }
}
