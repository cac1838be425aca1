package net.brasaro.trips.navigation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import net.brasaro.trips.domain.TripsScreen
import net.brasaro.trips.presentation.viewmodel.TripViewModel
import java.util.UUID

/**
 * Trips bottom menu navigation parameters
 * @property tripId id of the trip
 * @property tripName name of the trip
 * @property isUsecaseExecuted indicate whether use case was already executed or not
 */
@Parcelize
class TripsBottomMenuNavigationParam(
    val tripId: UUID,
    val tripName: String,
    val isPastTrip: Boolean,
    val isUsecaseExecuted: Boolean = false,
    val isTripAlertsEnabled: Boolean,
    val origin: TripsScreen
) : Parcelable {
    /**
     * Builds from a view model with isUsecaseExecuted fixed to false, so the use case counts as
     * not yet run.
     */
    constructor(
        viewModel: TripViewModel,
        origin: TripsScreen
    ) : this(
        viewModel.tripId,
        viewModel.name,
        viewModel.isPast,
        false,
        viewModel.isTripAlertsEnabled,
        origin
    )

    /**
     * An empty companion lets extension functions be declared on the class itself.
     */
    companion object
}
