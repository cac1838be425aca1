package net.brasaro.trips.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import net.brasaro.trips.savedhotels.contract.TripInfo
import java.util.UUID

/**
 * [Parcelable] that holds methods/constants to wrap up/parse bottom sheet dialog's params
 *
 * @param titleTextKey title of the bottom menu
 * @param createNewTextKey text label that should be shown next to the Create New Trip option
 * @param currentTripId current trip for which the menu is opened
 * @param origin where the menu was opened from
 * @param trips trips available for saving
 * @param itemData item which needs to be saved
 */
data class TripsDetailsBottomMenuNavigationParam @JvmOverloads constructor(
        @StringRes val titleTextKey: Int,
        @StringRes val createNewTextKey: Int,
        val currentTripId: UUID? = null,
        val itemData: Parcelable? = null,
        val origin: Origin,
        val tripName: String? = null,
        val trips: List<TripInfo> = emptyList()
        ) : Parcelable {

    /**
     * Named origins from where items can be added to trip.
     */
    enum class Origin {
        SAVED_FLIGHT_SEARCH_RESULTS,
        SAVED_FLIGHT_BOOKING_DETAILS,
        SAVED_HOTEL_BOOKING_DETAILS,
        MOVE_ITEM;

        companion object {

            /**
             * MOVE_ITEM returns false from both this check and isSaveHotel.
             */
            fun Origin.isSaveFlight() =
                setOf(SAVED_FLIGHT_SEARCH_RESULTS, SAVED_FLIGHT_BOOKING_DETAILS).contains(this)

            fun Origin.isSaveHotel() =
                setOf(SAVED_HOTEL_BOOKING_DETAILS).contains(this)

        }
    }


    override fun describeContents() = 0

    /**
     * Field order here must match the read order in createFromParcel; add any new field at the
     * same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleTextKey)
        dest.writeInt(createNewTextKey)
        dest.writeSerializable(currentTripId)
        dest.writeParcelable(itemData, flags)
        // Stored by name, so renaming a constant makes older parcels fail in Origin.valueOf with
        // IllegalArgumentException.
        dest.writeString(origin.name)
        dest.writeString(tripName)
        // The count prefix tells the reader how many TripInfo entries follow; an empty list writes
        // 0 and reads back empty.
        dest.writeInt(trips.size)
        trips.forEach {
            // No class name is written, so the reader always rebuilds plain TripInfo through its
            // CREATOR.
            it.writeToParcel(dest, 0)
        }
    }

    companion object {

        @field:JvmField
        val CREATOR: Parcelable.Creator<TripsDetailsBottomMenuNavigationParam> = ParamCreator()

        class ParamCreator : Parcelable.Creator<TripsDetailsBottomMenuNavigationParam> {
            override fun createFromParcel(source: Parcel) =
                TripsDetailsBottomMenuNavigationParam(
                    source.readInt(),
                    source.readInt(),
                    source.readSerializable() as UUID?,
                    source.readParcelable(TripsDetailsBottomMenuNavigationParam::class.java.classLoader),
                    Origin.valueOf(source.readString()!!),
                    source.readString(),
                    mutableListOf<TripInfo>().apply {
                        // readInt runs once, when the range is built, not on every iteration.
                        for (i in 0 until source.readInt()) {
                            add(TripInfo.CREATOR.createFromParcel(source))
                        }
                    }
                )

            override fun newArray(size: Int): Array<TripsDetailsBottomMenuNavigationParam?> =
                arrayOfNulls(size)
        }

    }
}
