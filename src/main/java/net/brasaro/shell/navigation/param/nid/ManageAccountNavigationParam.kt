/*
 * Carries a URL and a cookie string between Android components by writing both to a Parcel and
 * rebuilding them in the same order through the static CREATOR, which Android looks up as a JVM
 * field.
 */
package net.brasaro.shell.navigation.param.nid

import android.os.Parcel
import android.os.Parcelable

data class ManageAccountNavigationParam(
    val url: String,
    val cookie: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageAccountNavigationParam> =
            ManageAccountNavigationParamCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(cookie)
    }

    class ManageAccountNavigationParamCreator : Parcelable.Creator<ManageAccountNavigationParam> {
        /**
         * Reads the two strings in write order; the `!!` assertions throw if either comes back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = ManageAccountNavigationParam(
            parcel.readString()!!,
            parcel.readString()!!)

        override fun newArray(size: Int): Array<ManageAccountNavigationParam?> = arrayOfNulls(size)
    }
}
