/*
 * Holds a topic id and a type string and moves them through a Parcel as two consecutive strings.
 * writeToParcel writes them, and TopicNavigationParamCreator reads them back in the same order.
 * Equality and hashing use both fields, so two params match only when both id and type match.
 */
package net.brasaro.shell.navigation.param.destination

import android.os.Parcel
import android.os.Parcelable

class TopicNavigationParam(val id: String, val type: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
    }

    override fun toString(): String {
        return "TopicNavigationParam(id=$id, type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicNavigationParam) return false

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicNavigationParam> = TopicNavigationParamCreator()
    }

    class TopicNavigationParamCreator : Parcelable.Creator<TopicNavigationParam> {
        override fun createFromParcel(source: Parcel): TopicNavigationParam {
            // The first read is the id and the second the type; a null in either slot throws
            // NullPointerException at the assertion.
            return TopicNavigationParam(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<TopicNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
