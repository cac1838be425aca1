/*
 * Parcelable holder that pairs a login request code with the login navigation param; LoginRedirect
 * carries it so both travel together.
 */
package net.brasaro.inappcare.presentation.deeplink

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.navigation.param.login.LoginNavigationParam

class LoginNavigationParamWrapper(val requestCode: Int, val loginParam: LoginNavigationParam) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestCode)
        parcel.writeParcelable(loginParam, flags)
    }

    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<LoginNavigationParamWrapper> {
        /**
         * Reads the fields in the order writeToParcel wrote them; reading back a null login param
         * throws.
         */
        override fun createFromParcel(source: Parcel): LoginNavigationParamWrapper =
            LoginNavigationParamWrapper(
                source.readInt(),
                source.readParcelable(LoginNavigationParamWrapper::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<LoginNavigationParamWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginNavigationParamWrapper> = ParcelCreator()
    }
}
