/*
 * Carries the social provider, email address and origin to the social login step as a hand-written
 * Parcelable. Its three values are written as strings, and CREATOR reads them back in the same
 * order.
 */
package net.brasaro.login.presentation.viewstate

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.identity.nid.entity.LoginEntryPoint

data class SocialLoginNavigationParameter(
    val type: SocialLoginProvider,
    val emailAddress: String,
    val origin: LoginEntryPoint
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(emailAddress)
        parcel.writeString(origin.name)
    }

    companion object CREATOR : Parcelable.Creator<SocialLoginNavigationParameter> {
        override fun createFromParcel(parcel: Parcel): SocialLoginNavigationParameter {
            // The order type, email, origin must match writeToParcel; !! throws if any string read
            // back is null, including the email.
            return SocialLoginNavigationParameter(
                SocialLoginProvider.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                LoginEntryPoint.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SocialLoginNavigationParameter?> {
            return arrayOfNulls(size)
        }
    }

    enum class SocialLoginProvider {
        FACEBOOK,
        GOOGLE
    }
}
