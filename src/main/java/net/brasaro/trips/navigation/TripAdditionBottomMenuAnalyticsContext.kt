/*
 * Parcelable analytics context for the trip addition bottom menu: either trips home, with an
 * optional item count, or a trip detail section type.
 */
package net.brasaro.trips.navigation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import net.brasaro.trips.domain.TripDetailSectionType

sealed class TripAdditionBottomMenuAnalyticsContext : Parcelable {

    @Parcelize
    class TripsHome(val itemsCount: Int?) : TripAdditionBottomMenuAnalyticsContext()

    @Parcelize
    class TripDetail(val tripDetailSectionType: TripDetailSectionType) : TripAdditionBottomMenuAnalyticsContext()
}
