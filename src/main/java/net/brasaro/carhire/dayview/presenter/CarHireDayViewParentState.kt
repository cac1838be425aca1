/*
 * Keeps whether a search has run and whether first results arrived, together with the search form
 * data. It parcels the flags as ints, followed by the form data.
 */
package net.brasaro.carhire.dayview.presenter

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData

data class CarHireDayViewParentState(
    var hasFirstResultsLoaded: Boolean = false,
    var hasSearchedBefore: Boolean = false,
    var searchConfig: CarHireSearchFormData = CarHireSearchFormData()
) : CloneableState<CarHireDayViewParentState> {

    /**
     * Copies the two flags; searchConfig is passed on as the same object.
     */
    override fun clone(): CarHireDayViewParentState {
        return CarHireDayViewParentState(hasFirstResultsLoaded, hasSearchedBefore, searchConfig)
    }

    override fun describeContents(): Int = 0

    /**
     * Flags go as 1 or 0, then the form data writes its own fields; createFromParcel reads them in
     * this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasFirstResultsLoaded) 1 else 0)
        parcel.writeInt(if (hasSearchedBefore) 1 else 0)
        searchConfig.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CarHireDayViewParentState> = CarHireDayViewParentStateCreator()
    }

    internal class CarHireDayViewParentStateCreator : Parcelable.Creator<CarHireDayViewParentState> {
        /**
         * Any non-zero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): CarHireDayViewParentState {
            return CarHireDayViewParentState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                CarHireSearchFormData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CarHireDayViewParentState?> {
            return arrayOfNulls(size)
        }
    }
}
