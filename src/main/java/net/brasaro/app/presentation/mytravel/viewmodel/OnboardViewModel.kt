/*
 * Parcelable wrapper for onboarding items, in which writeToParcel and the nested Creator must
 * agree on field order; CREATOR is the static field Android looks up by reflection.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class OnboardViewModel(val elements: List<OnboardItemViewModel>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many item records follow, for example
        // 2 and then two records.
        parcel.writeInt(elements.size)

        for (element in elements) {
            element.writeToParcel(parcel, 0)
        }
    }

    class Creator : Parcelable.Creator<OnboardViewModel> {
        override fun createFromParcel(parcel: Parcel): OnboardViewModel {
            val size = parcel.readInt()
            val elements = mutableListOf<OnboardItemViewModel>()
            for (i in 0 until size) {
                // Items are read straight through the item CREATOR because they were written by
                // direct writeToParcel calls that store no class name.
                elements += OnboardItemViewModel.CREATOR.createFromParcel(parcel) as OnboardItemViewModel
            }

            return OnboardViewModel(elements = elements)
        }

        override fun newArray(size: Int): Array<OnboardViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardViewModel> = Creator()
    }
}
