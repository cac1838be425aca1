/*
 * Contract for deciding which price-prediction onboarding, if any, to show, plus a parcelable enum
 * of the possible outcomes. Each constant is written to a parcel as its name and restored with
 * valueOf, so renaming a constant breaks reading parcels that hold the old name.
 */
package net.brasaro.priceprediction.contract

import android.os.Parcel
import android.os.Parcelable
import io.reactivex.Observable
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.shell.navigation.param.flightsdayview.LaunchMode

interface PricePredictionOnboardingUseCases {
    enum class PricePredictionOnboardingType : Parcelable {
        NORMAL,
        TRIP_PLANNING,
        NONE;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        class ParcelCreator : Parcelable.Creator<PricePredictionOnboardingType> {
            override fun createFromParcel(source: Parcel): PricePredictionOnboardingType? {
                // Throws NullPointerException for a null string and IllegalArgumentException for a
                // name that matches no constant.
                return PricePredictionOnboardingType.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<PricePredictionOnboardingType?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<PricePredictionOnboardingType> = ParcelCreator()
        }
    }

    fun observeOnboardingType(launchMode: LaunchMode,
                              searchConfig: SearchConfig,
                              hasViewedProfilesOnboardingFlag: Observable<Boolean>,
                              hasViewedRapidsPreOnboardingFlag: Observable<Boolean>): Observable<PricePredictionOnboardingType>
}
