/*
 * Holds the Parcelable arguments for a tabbed date selection screen: an optional origin and
 * destination, a header type, a log context, three optional CTA text overrides, an optional date
 * and a range flag. Each nullable field that is not written with writeParcelable is preceded by a
 * 1 or 0 presence int. createFromParcel must read the fields in the same order that writeToParcel
 * writes them.
 */
package net.brasaro.tripplanning.entity.navigation

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.PlaceSelection

/**
 * The defaults let callers omit the overrides, the date and the range flag, but the parcel still
 * writes every field.
 */
data class MultiTabDateSelectionNavigationParam(
    val selectedOrigin: PlaceSelection.EntityPlace?,
    val selectedDestination: PlaceSelection.EntityPlace?,
    val headerType: HeaderType,
    val logContext: LogContext,
    val hotelsCtaTextOverride: Int? = null,
    val flightsOneWayCtaTextOverride: Int? = null,
    val flightsReturnCtaTextOverride: Int? = null,
    val selectedDate: DateSelection? = null,
    val shouldSelectRange: Boolean = true
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each place is written inline behind a presence int, so a null origin takes up only one
        // int and the destination's marker comes next.
        selectedOrigin?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
        selectedDestination?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(headerType.name)
        dest.writeString(logContext.name)
        // For example, an override of 42 is written as 1 and then 42, while null is written as
        // just 0. The reader takes one int, and takes a second only if the first is non-zero.
        hotelsCtaTextOverride?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        flightsOneWayCtaTextOverride?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        flightsReturnCtaTextOverride?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        // writeParcelable stores the date together with its class name, which is why the reader
        // passes a class loader.
        dest.writeParcelable(selectedDate, flags)
        dest.writeInt(if (shouldSelectRange) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiTabDateSelectionNavigationParam> =
            MultiTabDateSelectionNavigationParamCreator()
    }

    class MultiTabDateSelectionNavigationParamCreator : Parcelable.Creator<MultiTabDateSelectionNavigationParam> {
        override fun createFromParcel(source: Parcel) = MultiTabDateSelectionNavigationParam(
            if (source.readInt() != 0) {
                PlaceSelection.EntityPlace.CREATOR.createFromParcel(source)
            } else {
                null
            },
            if (source.readInt() != 0) {
                PlaceSelection.EntityPlace.CREATOR.createFromParcel(source)
            } else {
                null
            },
            HeaderType.valueOf(source.readString()!!),
            LogContext.valueOf(source.readString()!!),
            if (source.readInt() != 0) {
                source.readInt()
            } else {
                null
            },
            if (source.readInt() != 0) {
                source.readInt()
            } else {
                null
            },
            if (source.readInt() != 0) {
                source.readInt()
            } else {
                null
            },
            source.readParcelable<DateSelection?>(MultiTabDateSelectionNavigationParam::class.java.classLoader),
            source.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<MultiTabDateSelectionNavigationParam?>(size)
    }
}
