/*
 * Parcelable trip-addition choice that pairs its title with the parameter for navigating to the
 * flights day view.
 */
package net.brasaro.trips.domain

import kotlinx.android.parcel.Parcelize
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam

@Parcelize
data class TripAdditionFlightsDayViewItem(override val title: String, val flightsDayViewNavigationParam: FlightsDayViewNavigationParam) :
    TripAdditionItem(title)
