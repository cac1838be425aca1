/*
 * Parcels one private email string. writeToParcel stores it, and ParamCreator reads it back as the
 * sole constructor argument.
 */
package net.brasaro.shell.navigation.param.nid

import android.os.Parcel
import android.os.Parcelable

data class ForgottenPasswordNavigationParam(private val email: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForgottenPasswordNavigationParam> = ParamCreator()
    }

    class ParamCreator : Parcelable.Creator<ForgottenPasswordNavigationParam> {
        override fun createFromParcel(source: Parcel): ForgottenPasswordNavigationParam {
            // readString()!! throws NullPointerException if the parcel holds null, which
            // writeToParcel never writes because email is non-null.
            return ForgottenPasswordNavigationParam(source.readString()!!)
        }

        override fun newArray(size: Int): Array<ForgottenPasswordNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
