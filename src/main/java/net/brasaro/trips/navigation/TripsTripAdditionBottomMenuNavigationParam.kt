/*
 * Packs the trip addition bottom menu's header title, its item list and an analytics context into
 * a Parcel, and rebuilds them in the same order. The list is written as a count followed by each
 * item, so the reader knows how many parcelables to consume before it reaches the analytics
 * context.
 */
package net.brasaro.trips.navigation

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.trips.domain.TripAdditionItem

/**
 * [Parcelable] with the data for the trip addition bottom menu
 */
data class TripsTripAdditionBottomMenuNavigationParam(
    val headerTitle: String,
    val tripAdditionItems: List<TripAdditionItem>,
    val analyticsContext: TripAdditionBottomMenuAnalyticsContext
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerTitle)
        // Writing the size first lets createFromParcel loop exactly that many times; for three
        // items the parcel holds 3, then the three items, then the analytics context.
        dest.writeInt(tripAdditionItems.size)
        tripAdditionItems.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeParcelable(analyticsContext, flags)
    }

    companion object {

        @field:JvmField
        val CREATOR: Parcelable.Creator<TripsTripAdditionBottomMenuNavigationParam> = ParamCreator()

        class ParamCreator : Parcelable.Creator<TripsTripAdditionBottomMenuNavigationParam> {
            // readParcelable returns nullable values, so the list is built with nullable elements
            // and then cast to the declared non-null type.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel) =
                TripsTripAdditionBottomMenuNavigationParam(
                    source.readString()!!,
                    mutableListOf<TripAdditionItem?>().apply {
                        // The range end is read from the parcel once, so the loop consumes exactly
                        // the count writeToParcel wrote; a count of zero reads no items.
                        for (i in 0 until source.readInt()) {
                            add(source.readParcelable(TripsTripAdditionBottomMenuNavigationParam::class.java.classLoader))
                        }
                    } as List<TripAdditionItem>,
                    source.readParcelable(TripsTripAdditionBottomMenuNavigationParam::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<TripsTripAdditionBottomMenuNavigationParam?> = arrayOfNulls(size)
        }
    }
}
