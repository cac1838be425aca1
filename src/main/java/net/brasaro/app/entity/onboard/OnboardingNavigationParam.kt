/*
 * Carries a single privacy-policy display flag across an Android Parcel for onboarding navigation.
 */
package net.brasaro.app.entity.onboard

import android.os.Parcel
import android.os.Parcelable

data class OnboardingNavigationParam(
        val shouldShowPrivacyPolicy: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Encoded as one int, 1 for true and 0 for false, and createFromParcel treats any non-zero
        // int as true.
        out.writeInt(if (shouldShowPrivacyPolicy) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParamCreator : Parcelable.Creator<OnboardingNavigationParam> {
        override fun createFromParcel(p: Parcel): OnboardingNavigationParam {
            return OnboardingNavigationParam(
                    p.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OnboardingNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingNavigationParam> = ParamCreator()
    }
}
