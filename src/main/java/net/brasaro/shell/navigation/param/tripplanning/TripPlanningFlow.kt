package net.brasaro.shell.navigation.param.tripplanning

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The flow the trip planning screen starts in.
 */
@Parcelize
enum class TripPlanningFlow : Parcelable {
    WHEN_FLOW
}
