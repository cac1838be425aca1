/*
 * Bundles the options for a destination selection screen into a Parcelable: an optional origin, an
 * optional date, a log context, four flags and a header type. The parcel carries no field names,
 * so writeToParcel and the creator's createFromParcel must handle the fields in exactly the same
 * sequence. Any field added, removed or reordered on one side must change on the other side too.
 */
package net.brasaro.tripplanning.entity.navigation

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.PlaceSelection

data class DestinationSelectionNavigationParam(
    val selectedOrigin: PlaceSelection.EntityPlace?,
    val selectedDate: DateSelection?,
    val logContext: LogContext,
    val shouldShowNetworkErrorSkipButton: Boolean,
    val isEverywhereListItemEnabled: Boolean,
    val isCurrentLocationEnabled: Boolean,
    val shouldFocusInputWhenLoaded: Boolean,
    val headerType: HeaderType,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The origin is written inline after a 1 or 0 presence marker rather than through
        // writeParcelable, so no class name is stored and the reader must call EntityPlace.CREATOR
        // directly.
        selectedOrigin?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeParcelable(selectedDate, flags)
        // Enums are written by name, and readString()!! on the reading side throws if no string is
        // present.
        dest.writeString(logContext.name)
        dest.writeInt(if (shouldShowNetworkErrorSkipButton) 1 else 0)
        dest.writeInt(if (isEverywhereListItemEnabled) 1 else 0)
        dest.writeInt(if (isCurrentLocationEnabled) 1 else 0)
        dest.writeInt(if (shouldFocusInputWhenLoaded) 1 else 0)
        dest.writeString(headerType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DestinationSelectionNavigationParam> =
            DestinationSelectionNavigationParamCreator()
    }

    class DestinationSelectionNavigationParamCreator : Parcelable.Creator<DestinationSelectionNavigationParam> {
        override fun createFromParcel(source: Parcel) = DestinationSelectionNavigationParam(
            if (source.readInt() != 0) {
                PlaceSelection.EntityPlace.CREATOR.createFromParcel(source)
            } else {
                null
            },
            source.readParcelable<DateSelection>(DestinationSelectionNavigationParam::class.java.classLoader),
            LogContext.valueOf(source.readString()!!),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            HeaderType.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<DestinationSelectionNavigationParam?>(size)
    }
}
