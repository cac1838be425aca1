/*
 * Parcelable holder of an optional trip id. The secondary constructor copies it from a
 * TripsNavigationParam, and a null param gives a null id.
 */
package net.brasaro.trips.navigation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import java.util.UUID

@Parcelize
class TripsContainerNavigationParam(private val tripId: UUID? = null) : Parcelable {

    constructor(param: TripsNavigationParam?) : this(param?.tripId)
}
