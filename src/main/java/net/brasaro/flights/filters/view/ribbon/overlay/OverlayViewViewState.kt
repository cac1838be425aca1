/*
 * Saved state for OverlayView. It carries the superclass state, a float that OverlayView fills
 * with its alpha, and a visibility flag.
 */
package net.brasaro.flights.filters.view.ribbon.overlay

import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class OverlayViewViewState(
        val parcelable: Parcelable?,
        val bottomSheetBehaviorState: Float,
        private val visible: Boolean) : View.BaseSavedState(parcelable) {

    /**
     * Writes the nested state, then the float, then the flag as 1 or 0, in the same order
     * createFromParcel reads them back. Changing one order without the other corrupts the restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(parcelable, flags)
        parcel.writeFloat(bottomSheetBehaviorState)
        parcel.writeInt(if (visible) 1 else 0)
    }

    val isVisible: Boolean
        get() = visible

    override fun describeContents(): Int {
        return 0
    }

    class OverlayViewViewStateCreator : Parcelable.Creator<OverlayViewViewState> {
        override fun createFromParcel(p: Parcel): OverlayViewViewState {
            return OverlayViewViewState(
                    p.readParcelable(OverlayViewViewState::class.java.classLoader),
                    p.readFloat(),
                    p.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OverlayViewViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverlayViewViewState> = OverlayViewViewStateCreator()
    }
}
