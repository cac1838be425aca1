/*
 * Packs the skip option and login origin into a Parcelable that is written by hand. Both enums are
 * stored by their name strings, and CREATOR restores them in the same order.
 */
package net.brasaro.login.presentation.viewstate

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.shell.navigation.param.login.LoginNavigationParam

data class LoginSelectionNavigationParam(
    val skipOption: LoginNavigationParam.SkipOption,
    val origin: LoginEntryPoint
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skipOption.name)
        parcel.writeString(origin.name)
    }

    companion object CREATOR : Parcelable.Creator<LoginSelectionNavigationParam> {
        /**
         * Reads the skip option first and the origin second, as writeToParcel wrote them; a null
         * string or an unknown name throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            LoginSelectionNavigationParam(LoginNavigationParam.SkipOption.valueOf(parcel.readString()!!), LoginEntryPoint.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<LoginSelectionNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
