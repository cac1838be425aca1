/*
 * Parcels a single URL string so it can be passed between screens. writeToParcel and ParamCreator
 * each handle only that one string.
 */
package net.brasaro.shell.navigation.param.nid

import android.os.Parcel
import android.os.Parcelable

data class AuthHandoffWebViewNavigationParam(val url: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthHandoffWebViewNavigationParam> = ParamCreator()
    }

    class ParamCreator : Parcelable.Creator<AuthHandoffWebViewNavigationParam> {
        override fun createFromParcel(parcel: Parcel): AuthHandoffWebViewNavigationParam {
            // The !! assumes the parcel holds a non-null string, which writeToParcel provides
            // because url is non-null. A null read throws NullPointerException.
            return AuthHandoffWebViewNavigationParam(url = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AuthHandoffWebViewNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
