/*
 * Tells the app to show no onboarding and holds no data. It parcels as a single int marker, and
 * its creator rebuilds a fresh instance when that marker is non-zero and returns null when it is
 * zero.
 */
package net.brasaro.go.customonboarding

import android.os.Parcel
import android.os.Parcelable

class NoOnboardingViewModel : CustomOnboardingViewModel {
    override val type: OnboardingType = OnboardingType.NO_ONBOARDING

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    private class NoOnboardingViewModelCreator : Parcelable.Creator<NoOnboardingViewModel> {
        override fun createFromParcel(parcel: Parcel): NoOnboardingViewModel? {
            val validObject = parcel.readInt()
            return if (validObject != 0) {
                NoOnboardingViewModel()
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<NoOnboardingViewModel?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NoOnboardingViewModel> = NoOnboardingViewModelCreator()
    }
}
