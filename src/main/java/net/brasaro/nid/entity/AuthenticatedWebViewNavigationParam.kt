/*
 * Carries a URL and an external-app flag through Android Parcels; writeToParcel and
 * createFromParcel must keep the same field order, string then int.
 */
package net.brasaro.nid.entity

import android.os.Parcel
import android.os.Parcelable

class AuthenticatedWebViewNavigationParam(val url: String, val shouldLoadUrlInExternalApp: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // The boolean travels as 1 or 0 and is read back as true for any nonzero int.
        parcel.writeInt(if (shouldLoadUrlInExternalApp) 1 else 0)
    }

    class ParamCreator : Parcelable.Creator<AuthenticatedWebViewNavigationParam> {
        override fun createFromParcel(`in`: Parcel): AuthenticatedWebViewNavigationParam {
            // readString()!! throws if the parcel held a null string.
            return AuthenticatedWebViewNavigationParam(
                `in`.readString()!!,
                `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AuthenticatedWebViewNavigationParam?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticatedWebViewNavigationParam> = ParamCreator()
    }
}
