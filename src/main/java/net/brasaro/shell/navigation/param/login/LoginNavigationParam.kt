/*
 * Carries the login screen's launch options across an Android Parcel. The entry point and skip
 * option are written as enum constant names, and both flags are written as 1 or 0 ints.
 * ParamCreator rebuilds the object by reading the same four values in the same order, so any field
 * added to writeToParcel must be read at the matching position.
 */
package net.brasaro.shell.navigation.param.login

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.identity.nid.entity.LoginEntryPoint

data class LoginNavigationParam(
    val origin: LoginEntryPoint,
    val skipOption: SkipOption = SkipOption.BACK_BUTTON,
    val shouldShowCloseConfirmationAlert: Boolean = false,
    val shouldSkipMarketingOptIn: Boolean = false,
) : Parcelable {
    enum class SkipOption {
        BACK_BUTTON,
        SKIP_BUTTON,
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums travel by name, so renaming a constant makes valueOf throw on read.
        parcel.writeString(origin.name)

        parcel.writeString(skipOption.name)
        // createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (shouldShowCloseConfirmationAlert) 1 else 0)
        parcel.writeInt(if (shouldSkipMarketingOptIn) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginNavigationParam> = ParamCreator()
    }

    class ParamCreator : Parcelable.Creator<LoginNavigationParam> {
        override fun createFromParcel(source: Parcel): LoginNavigationParam {
            return LoginNavigationParam(
                origin = LoginEntryPoint.valueOf(source.readString()!!),
                skipOption = SkipOption.valueOf(source.readString()!!),
                shouldShowCloseConfirmationAlert = source.readInt() != 0,
                shouldSkipMarketingOptIn = source.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LoginNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
