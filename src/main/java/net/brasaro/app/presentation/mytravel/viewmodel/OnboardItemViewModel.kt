/*
 * Holds one onboard row's carrier brand colour, flight code and destination as strings.
 * writeToParcel writes the three strings and the nested creator reads them back in the same order,
 * so any change to one side must match the other.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * View model for an onboard item.
 */
data class OnboardItemViewModel(val carrierBrandColorHex: String, val flightCode: String, val destination: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carrierBrandColorHex)
        parcel.writeString(flightCode)
        parcel.writeString(destination)
    }

    class OnboardItemViewModelCreator : Parcelable.Creator<OnboardItemViewModel> {
        override fun createFromParcel(parcel: Parcel): OnboardItemViewModel {
            // The reads must follow the write order of writeToParcel, and each !! throws if a null
            // string comes back.
            return OnboardItemViewModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OnboardItemViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = OnboardItemViewModelCreator()
    }

}
