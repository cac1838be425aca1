/*
 * Parcels a URL plus two boolean options, writing the URL first and then each boolean as a 1 or 0
 * int. createFromParcel reads them back in that exact order, so reordering the writes without the
 * reads would swap the flags.
 */
package net.brasaro.shell.navigation.param.nid

import android.os.Parcel
import android.os.Parcelable

class AuthenticatedWebViewNavigationParam(
    val url: String,
    private val shouldLoadUrlInExternalApp: Boolean,
    val isShareVisible: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // Booleans go out as ints because the creator rebuilds them with readInt() != 0, so 1
        // becomes true and 0 becomes false.
        parcel.writeInt(if (shouldLoadUrlInExternalApp) 1 else 0)
        parcel.writeInt(if (isShareVisible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticatedWebViewNavigationParam> = ParamCreator()
    }

    class ParamCreator : Parcelable.Creator<AuthenticatedWebViewNavigationParam> {
        override fun createFromParcel(source: Parcel): AuthenticatedWebViewNavigationParam {
            return AuthenticatedWebViewNavigationParam(
                url = source.readString()!!,
                shouldLoadUrlInExternalApp = source.readInt() != 0,
                isShareVisible = source.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AuthenticatedWebViewNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
