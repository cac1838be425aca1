/*
 * Parcelable trip-addition choice that pairs its title with the parameter for navigating to the
 * hotels day view.
 */
package net.brasaro.trips.domain

import kotlinx.android.parcel.Parcelize
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam

@Parcelize
data class TripAdditionHotelsDayViewItem(override val title: String, val hotelsDayViewNavigationParam: HotelsDayViewNavigationParam) :
    TripAdditionItem(title)
