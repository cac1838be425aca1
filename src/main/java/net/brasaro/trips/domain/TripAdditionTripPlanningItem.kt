/*
 * Title-only trip-addition choice; as a plain class it compares by identity.
 */
package net.brasaro.trips.domain

import kotlinx.android.parcel.Parcelize

@Parcelize
class TripAdditionTripPlanningItem(override val title: String) :
    TripAdditionItem(title)
