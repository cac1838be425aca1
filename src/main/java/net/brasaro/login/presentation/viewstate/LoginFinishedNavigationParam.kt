/*
 * Carries the result of a finished login as a Parcelable written by hand. writeToParcel stores the
 * two enums by name and the flag as an int, and CREATOR reads them back in that same order.
 */
package net.brasaro.login.presentation.viewstate

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.identity.nid.entity.LoginEntryPoint

data class LoginFinishedNavigationParam(
    val type: LoginFinishedType,
    val shouldSkipMarketingOptIn: Boolean,
    val origin: LoginEntryPoint
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        // Written as 1 or 0; on read, any nonzero int becomes true.
        parcel.writeInt(if (shouldSkipMarketingOptIn) 1 else 0)
        parcel.writeString(origin.name)
    }

    companion object CREATOR : Parcelable.Creator<LoginFinishedNavigationParam> {
        override fun createFromParcel(parcel: Parcel): LoginFinishedNavigationParam {
            // The reads must match the write order, type then flag then origin. valueOf throws if
            // a stored name no longer matches a constant, for example after renaming SIGNED_UP.
            return LoginFinishedNavigationParam(
                LoginFinishedType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                LoginEntryPoint.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<LoginFinishedNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    enum class LoginFinishedType {
        SIGNED_IN,
        SIGNED_UP
    }
}
