/*
 * Stands for the fallback onboarding and holds no data. It parcels as a single int marker, and its
 * creator builds a fresh instance when that marker is non-zero and returns null when it is zero.
 */
package net.brasaro.go.customonboarding

import android.os.Parcel
import android.os.Parcelable

class DefaultOnboardingViewModel : CustomOnboardingViewModel {
    override val type: OnboardingType = OnboardingType.DEFAULT

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    private class DefaultViewModelCreator : Parcelable.Creator<DefaultOnboardingViewModel> {
        override fun createFromParcel(parcel: Parcel): DefaultOnboardingViewModel? {
            val validObject = parcel.readInt()
            return if (validObject != 0) {
                DefaultOnboardingViewModel()
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<DefaultOnboardingViewModel?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultOnboardingViewModel> = DefaultViewModelCreator()
    }
}
