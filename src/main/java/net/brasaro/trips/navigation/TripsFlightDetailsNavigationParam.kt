/*
 * Carries the arguments for opening flight details: a required segment id, an optional
 * FlightSegmentViewModel and an optional deeplink flag. writeToParcel and createFromParcel share
 * one fixed field order, and an int presence marker comes before each nullable value.
 */
package net.brasaro.trips.navigation

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.trips.presentation.viewmodel.FlightSegmentViewModel

class TripsFlightDetailsNavigationParam(private val segmentId: String, private val viewModel: FlightSegmentViewModel? = null, private val isDeeplink: Boolean? = false) : Parcelable {
    fun segmentId(): String = segmentId
    fun viewModel(): FlightSegmentViewModel? = viewModel
    fun isDeeplink(): Boolean? = isDeeplink

    override fun describeContents(): Int = 0

    /**
     * The layout is the segmentId string, then 1 and the view model or 0, then 1 and a 0/1 flag or
     * 0. For example, a false deeplink writes 1 then 0, while a null deeplink writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(segmentId)
        if (viewModel != null) {
            parcel.writeInt(1)
            viewModel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (isDeeplink != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeeplink) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        class Creator : Parcelable.Creator<TripsFlightDetailsNavigationParam> {
            /**
             * Arguments are evaluated in write order, which matches the parcel layout.
             * readString()!! throws if the stored segmentId comes back null.
             */
            override fun createFromParcel(`in`: Parcel): TripsFlightDetailsNavigationParam = TripsFlightDetailsNavigationParam(
                    `in`.readString()!!,
                    if (`in`.readInt() != 0) FlightSegmentViewModel.CREATOR.createFromParcel(`in`) else null,
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null
            )
            override fun newArray(size: Int): Array<TripsFlightDetailsNavigationParam?> = arrayOfNulls(size)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<TripsFlightDetailsNavigationParam> = Creator()
    }
}
