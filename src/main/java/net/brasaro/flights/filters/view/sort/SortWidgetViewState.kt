/*
 * Saved view state for the sort widget, holding an optional selected position and the list's own
 * state, written to and read from a parcel in the same order.
 */
package net.brasaro.flights.filters.view.sort

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal data class SortWidgetViewState(
    val selectedPosition: Int?,
    val recyclerViewState: Parcelable?
) : View.BaseSavedState(recyclerViewState) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether a selected position follows
        parcel.writeInt(selectedPosition?.let { 1 } ?: 0)
        // Null writes only the 0 flag; position 2 writes 1 then 2.
        selectedPosition?.let { parcel.writeInt(it) }
        parcel.writeParcelable(recyclerViewState, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortWidgetViewState> = SortWidgetViewStateCreator()
    }

    internal class SortWidgetViewStateCreator : Parcelable.Creator<SortWidgetViewState> {
        override fun createFromParcel(parcel: Parcel): SortWidgetViewState {
            val selectedPosition =
                if (parcel.readInt() != 0) parcel.readInt() else null
            // The class's own loader is used to rebuild the nested parcelable.
            val recyclerViewState = parcel.readParcelable<Parcelable?>(SortWidgetViewState::class.java.classLoader)

            return SortWidgetViewState(selectedPosition, recyclerViewState)
        }

        override fun newArray(size: Int): Array<SortWidgetViewState?> = arrayOfNulls(size)
    }
}
