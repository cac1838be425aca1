/*
 * Saved state for FilterRibbonView. It pairs the optional selected position with the
 * RecyclerView's own state.
 */
package net.brasaro.flights.filters.view.ribbon.recycler

import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class FilterRibbonViewState(
        val selectedPosition: Int?,
        val recyclerViewState: Parcelable?) : View.BaseSavedState(recyclerViewState) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, followed by the position only when one is set
        parcel.writeInt(selectedPosition?.let { 1 } ?: 0)
        selectedPosition?.let { parcel.writeInt(it) }
        // The nested state comes last, so it is read only after both position fields have been
        // consumed.
        parcel.writeParcelable(recyclerViewState, flags)
    }

    override fun describeContents(): Int = 0

    class FilterRibbonViewStateCreator : Parcelable.Creator<FilterRibbonViewState> {
        override fun createFromParcel(p: Parcel): FilterRibbonViewState {
            return FilterRibbonViewState(
                selectedPosition = if (p.readInt() == 0) null else p.readInt(),
                recyclerViewState = p.readParcelable(FilterRibbonViewState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<FilterRibbonViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterRibbonViewState> = FilterRibbonViewStateCreator()
    }
}
