/*
 * Wraps an error as a message and a type name so it can cross a navigation boundary in a Parcel.
 * Only plain strings are kept, not the Throwable itself.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable

class MyTravelErrorNavigationParam internal constructor(
    val message: String?,
    val type: String
) : Parcelable {

    /**
     * The type is the class's simple name, for example "IOException", and the message may be null.
     */
    constructor(throwable: Throwable) : this (throwable.message, throwable.javaClass.simpleName)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(type)
    }

    class Creator : Parcelable.Creator<MyTravelErrorNavigationParam> {
        override fun createFromParcel(parcel: Parcel): MyTravelErrorNavigationParam {
            // Reads the message first, then the type; the !! throws if the type string is null.
            return MyTravelErrorNavigationParam(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(selectedCount: Int): Array<MyTravelErrorNavigationParam?> {
            return arrayOfNulls(selectedCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelErrorNavigationParam> = Creator()
    }
}
