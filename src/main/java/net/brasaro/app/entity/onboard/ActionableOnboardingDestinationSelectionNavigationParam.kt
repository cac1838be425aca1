/*
 * Carries the chosen date and origin place across an Android Parcel for destination selection
 * during onboarding. The two values are serialized in different ways, and createFromParcel must
 * read each back with the matching call, in the same order.
 */
package net.brasaro.app.entity.onboard

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.go.onboarding.actionable.model.DateSelection
import net.brasaro.go.onboarding.actionable.model.PlaceSelection.Place

data class ActionableOnboardingDestinationSelectionNavigationParam(
        val selectedDate: DateSelection,
        val selectedOrigin: Place
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable records the concrete class name before the data, so the read side must
        // go through readParcelable with a class loader.
        out.writeParcelable(selectedDate, flags)
        // The place writes its fields directly with no class name, so it is read back through
        // Place.CREATOR.
        selectedOrigin.writeToParcel(out, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParamCreator : Parcelable.Creator<ActionableOnboardingDestinationSelectionNavigationParam> {
        override fun createFromParcel(p: Parcel): ActionableOnboardingDestinationSelectionNavigationParam {
            return ActionableOnboardingDestinationSelectionNavigationParam(
                    p.readParcelable<DateSelection>(ActionableOnboardingDestinationSelectionNavigationParam::class.java.classLoader) as DateSelection,
                    Place.CREATOR.createFromParcel(p)
            )
        }

        override fun newArray(size: Int): Array<ActionableOnboardingDestinationSelectionNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionableOnboardingDestinationSelectionNavigationParam> = ParamCreator()
    }
}
