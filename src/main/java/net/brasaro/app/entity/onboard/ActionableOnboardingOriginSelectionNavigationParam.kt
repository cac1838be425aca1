/*
 * Carries the chosen date into origin selection during onboarding across an Android Parcel, as a
 * single nested Parcelable.
 */
package net.brasaro.app.entity.onboard

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.go.onboarding.actionable.model.DateSelection

data class ActionableOnboardingOriginSelectionNavigationParam(
        val selectedDate: DateSelection
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stores the class name before the date's fields, and the flags are passed through to the
        // nested write.
        out.writeParcelable(selectedDate, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParamCreator : Parcelable.Creator<ActionableOnboardingOriginSelectionNavigationParam> {
        override fun createFromParcel(p: Parcel): ActionableOnboardingOriginSelectionNavigationParam {
            return ActionableOnboardingOriginSelectionNavigationParam(
                    p.readParcelable<DateSelection>(ActionableOnboardingOriginSelectionNavigationParam::class.java.classLoader) as DateSelection
            )
        }

        override fun newArray(size: Int): Array<ActionableOnboardingOriginSelectionNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionableOnboardingOriginSelectionNavigationParam> = ParamCreator()
    }
}
