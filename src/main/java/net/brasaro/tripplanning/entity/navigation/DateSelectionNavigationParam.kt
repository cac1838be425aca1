/*
 * Holds an optional origin place, an optional destination place, an error type and two display
 * flags, and writes them to and reads them from an Android Parcel. writeToParcel and
 * ParcelCreator.createFromParcel must use the same field order: a presence int before each
 * optional place, then the error enum by name, then the two flags as ints.
 */
package net.brasaro.tripplanning.entity.navigation

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.tripplanning.entity.PlaceSelection
import net.brasaro.tripplanning.entity.PlaceSelection.EntityPlace as Place

data class DateSelectionNavigationParam(
    val selectedOrigin: Place?,
    val selectedDestination: Place?,
    val appErrorType: AppErrorType,
    private val shouldShowToolbar: Boolean = false,
    private val shouldShowDateSuggestion: Boolean = false
) : Parcelable {

    /**
     * Example: no origin, a destination, and only the toolbar flag set gives the sequence 0, 1,
     * destination data, enum name, 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (selectedOrigin != null) {
            parcel.writeInt(1)
            selectedOrigin.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (selectedDestination != null) {
            parcel.writeInt(1)
            selectedDestination.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The enum is written by its name, so reading a name that valueOf cannot match throws.
        parcel.writeString(appErrorType.name)
        parcel.writeInt(if (shouldShowToolbar) 1 else 0)
        parcel.writeInt(if (shouldShowDateSuggestion) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isShowToolbar(): Boolean {
        return shouldShowToolbar
    }

    fun isShowDateSuggestion(): Boolean {
        return shouldShowDateSuggestion
    }

    class ParcelCreator : Parcelable.Creator<DateSelectionNavigationParam> {
        /**
         * Reads fields in exactly the write order, and any nonzero presence int means a place's
         * data follows.
         */
        override fun createFromParcel(parcel: Parcel): DateSelectionNavigationParam {
            return DateSelectionNavigationParam(
                if (parcel.readInt() != 0)
                    PlaceSelection.EntityPlace.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0)
                    PlaceSelection.EntityPlace.CREATOR.createFromParcel(parcel) else null,
                AppErrorType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DateSelectionNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DateSelectionNavigationParam> = ParcelCreator()
    }
}
