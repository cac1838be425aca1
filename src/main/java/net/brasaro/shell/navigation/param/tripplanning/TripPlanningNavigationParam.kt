package net.brasaro.shell.navigation.param.tripplanning

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Opens the trip planning flow: which flow to start and where it was launched from. The trip
 * planning screen reads it back from its arguments to build its component.
 */
@Parcelize
data class TripPlanningNavigationParam(
    val flow: TripPlanningFlow,
    val launchMode: LaunchMode2
) : Parcelable
