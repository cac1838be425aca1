/*
 * Parcelable onboarding model of type RAILS that carries no data of its own. writeToParcel writes
 * only a marker int of 1. The CREATOR's RailsParcelCreator reads that int back and builds a fresh
 * instance.
 */
package net.brasaro.go.customonboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class RailsOnboardingViewModel : CustomOnboardingViewModel {

    override val type: OnboardingType = OnboardingType.RAILS

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class RailsParcelCreator : Parcelable.Creator<RailsOnboardingViewModel> {
        override fun createFromParcel(source: Parcel): RailsOnboardingViewModel? {
            // A zero marker makes createFromParcel return null; any non-zero value yields a new
            // instance.
            val data: Boolean = source.readInt() != 0

            return if (data) RailsOnboardingViewModel() else null
        }

        override fun newArray(size: Int): Array<RailsOnboardingViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RailsOnboardingViewModel> = RailsParcelCreator()
    }
}
