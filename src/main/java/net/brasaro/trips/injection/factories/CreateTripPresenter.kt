/*
 * Runs the trip-creation screen. A non-blank name sets the state to Loading and starts the use
 * case. Its callback then turns the Result into Success or Error. The analytics calls record when
 * the screen is viewed, confirmed and dismissed.
 */
package net.brasaro.trips.injection.factories

import net.brasaro.shell.base.ViewStateModel
import net.brasaro.trips.R
import net.brasaro.trips.analytics.TripsAnalyticsLogger
import net.brasaro.trips.domain.Trip
import net.brasaro.trips.domain.usecase.GetTripUseCase

internal class CreateTripPresenter(
    private val createNewTrip: GetTripUseCase,
    private val tripsEventsLogger: TripsAnalyticsLogger,
) : ViewStateModel<CreateTripState>(CreateTripState.Idle) {

    init {
        tripsEventsLogger.logEmptyTripCreationViewed()
    }

    fun createTrip(tripName: String) {
        // Blank or whitespace-only names are ignored, so there is no state change and no
        // confirmation event.
        if (tripName.isNotBlank()) {
            viewState = CreateTripState.Loading
            createNewTrip.execute(tripName, ::onSuccessfulResults)
            tripsEventsLogger.logNewTripConfirmed()
        }
    }

    fun dismiss() {
        tripsEventsLogger.logNewTripDismissed()
    }

    private fun onSuccessfulResults(result: Result<Trip>) {
        result.onSuccess {
            viewState = CreateTripState.Success(it)
        }
        result.onFailure {
            viewState =
                CreateTripState.Error(R.string.key_trips_create_trip_error, it)
        }
    }
}
