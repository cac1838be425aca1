/*
 * Exposes trip cards for a trips widget through LiveData. loadTrips launches a coroutine in the
 * injected scope that takes each trip update from the observe interactor, turns it into
 * TripViewModel cards in updateTrips, and logs analytics when there are trips. Once the updates
 * end it clears the cache; a Failure instead sets the error state. Delete and rename reload the
 * trips on success. Work that needs the UI, such as error toasts, is posted as Context lambdas for
 * the view to run.
 */
package app.trips.presentation

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.shell.minievents2.FeatureTracker
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.trips.R
import net.brasaro.trips.analytics.TripItemCategoryType
import net.brasaro.trips.analytics.TripsAnalyticsLogger
import net.brasaro.trips.analytics.TripsHomeItemInfo
import net.brasaro.trips.domain.usecase.DeleteTripUseCase
import net.brasaro.trips.domain.usecase.MyTravelStorage
import net.brasaro.trips.domain.usecase.RenameTripUseCase
import net.brasaro.trips.navigation.ErrorToastNavigator
import net.brasaro.trips.presentation.viewmodel.TripViewModel
import net.brasaro.tripswidget.domain.factory.UpcomingTripsData
import net.brasaro.tripswidget.domain.interactor.core.Failure
import net.brasaro.tripswidget.domain.interactor.core.UseCase
import net.brasaro.tripswidget.domain.usecase.ClearTripsCacheInteractor
import net.brasaro.tripswidget.domain.usecase.ObserveTripsInteractor

class TripsWidgetViewModel(
    private val viewModelScope: CoroutineScope,
    private val getUpcomingTrips: ObserveTripsInteractor,
    private val cleanWatchedFlights: ClearTripsCacheInteractor,
    private val persistentStates: MyTravelStorage,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val eventsLogger: TripsAnalyticsLogger,
    private val context: Context,
    private val renameTrip: RenameTripUseCase,
    private val deleteTrip: DeleteTripUseCase,
    private val timeToLoadLogger: FeatureTracker,
    private val tripsErrorLauncher: ErrorToastNavigator
) : ViewModel() {
    /**
     * Lets cached data through only on the first update, so a later cached update cannot replace
     * data already shown.
     */
    private var isFirstLoad = true
    private val tripCardList = MutableLiveData<TripCardListModel>()
    /**
     * One-shot actions the view runs with its own Context, so this class does not need an Activity
     * to show toasts.
     */
    private val contextActions = SingleLiveEvent<(Context) -> Unit>()
    private val showErrorState = MutableLiveData<Boolean>()

    fun getContextActions(): SingleLiveEvent<(Context) -> Unit> = contextActions

    fun getTripCardList(): LiveData<TripCardListModel> = tripCardList

    fun getShowErrorState(): MutableLiveData<Boolean> = showErrorState

    fun loadTrips(): Job =
        viewModelScope.launch {
            try {
                // Each emitted value is applied in order; the cache clear below runs only after
                // this loop finishes without a Failure.
                for (tripsData in getUpcomingTrips.execute(UseCase.None())) {
                    updateTrips(tripsData)
                }
                cleanWatchedFlights.execute(UseCase.None())
            } catch (failure: Failure) {
                showFailure(failure)
            }
        }

    private fun showFailure(failure: Failure) {
        // A ClientError sets the flag to false; any other Failure sets it to true.
        showErrorState.value = failure !is Failure.ClientError
    }

    private fun updateTrips(tripsData: UpcomingTripsData) {
        // The flag is read and cleared before the check, so only the very first update counts as
        // the first load, whether it is cached or not. Example: a cached update followed by a
        // fresh one shows both, but a cached update after that is dropped.
        val wasFirstLoad = isFirstLoad
        isFirstLoad = false
        // Cached data is only shown on the first load
        if (wasFirstLoad || !tripsData.isCached) {
            showErrorState.value = !tripsData.trips.isNullOrEmpty()
            // Cards keep the order of the trips. The time to departure is dropped for cached data.
            // isCompactCard is true only from index 1 on, in lists of three or more trips; three
            // trips give false, true, true.
            tripCardList.value = TripCardListModel(
                tripsData.trips.mapIndexed { index, trip ->
                    TripViewModel(
                        tripId = UUID.fromString(trip.tripId),
                        false,
                        false,
                        name = trip.name,
                        null,
                        startDateLocal = trip.startDateLocal,
                        null,
                        endDateLocal = trip.endDateLocal,
                        timeToDeparture = if (tripsData.isCached) null else trip.timeToDeparture,
                        headerImages = trip.images.map { image -> image.url },
                        isCompactCard = isFullWidthCard(tripsData.trips.size, index),
                        isNewTrip = trip.isNewTrip,
                        isTripAlertsEnabled = trip.isTripAlertsEnabled
                    )
                },
                isDataCached = tripsData.isCached
            )
            // Logging runs only after tripCardList holds the new model, because logTripsLoaded
            // reads it back.
            if (tripsData.trips.isNotEmpty()) {
                logTripsLoaded()
            }
        }
    }

    private fun logTripsLoaded() {
        tripCardList.value?.let { model ->
            val extensionData = object : ExtensionDataProvider {
                override fun fillContext(map: MutableMap<String, Any>) {
                    // Count is the number of cards, and LoadedFromCache tells whether they came
                    // from the cache.
                    map["Count"] = model.homeViewModelList.size
                    map["LoadedFromCache"] = model.isDataCached
                }
            }
            analyticsDispatcher.logSpecial(
                CoreAnalyticsEvent.LOADED,
                context.resources.getString(R.string.analytics_name_trips_widget),
                extensionData
            )

            eventsLogger.logTripsLoaded(
                mapTripIds(model),
                model.isDataCached
            )

            // Stop is called on every non-empty update that gets shown, not only the first.
            timeToLoadLogger.stop()
        }
    }

    /**
     * Each entry must be a TripViewModel or the cast throws; updateTrips builds only those. The
     * category is always UNSET.
     */
    private fun mapTripIds(it: TripCardListModel) =
        it.homeViewModelList.map { modelList -> TripsHomeItemInfo((modelList as TripViewModel).tripId.toString(), TripItemCategoryType.UNSET) }

    private fun postContextAction(withContext: (Context) -> Unit) {
        contextActions.value = withContext
    }

    fun onTripItemClicked(position: Int, item: TripViewModel) {
        // Taps are logged only once a card list exists.
        tripCardList.value?.let { model ->
            eventsLogger.logHomeWidgetItemTapped(
                index = position,
                tripId = item.tripId,
                category = TripItemCategoryType.UNSET,
                itemsInfo = mapTripIds(model)
            )
        }
    }

    fun logTripCount() {
        // Reports 0 when nothing has loaded yet.
        eventsLogger.logHomeWidgetSeeAllClicked(tripCardList.value?.homeViewModelList?.size ?: 0)
    }

    fun reloadTrips() {
        loadTrips()
    }

    fun removeTrip(tripId: UUID) {
        // On success the list is reloaded; on failure a toast action carrying the error is posted
        // for the view to show.
        deleteTrip.execute(
            tripId.toString(),
            {
                loadTrips()
            },
            { postContextAction { context -> tripsErrorLauncher.showErrorToast(context, it, R.string.key_trips_snack_deletetrip_failed) } }
        )
    }

    fun renameTrip(tripId: UUID, tripName: String) {
        // Reloads the trips once the rename callback runs.
        renameTrip.renameTrip(tripId, tripName) {
            loadTrips()
        }
    }

    fun addVisualizedTrip(tripId: String) {
        persistentStates.addVisualizedTripId(tripId)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the injected scope, so loads in progress stop and later loadTrips calls get jobs
        // that are cancelled at once.
        viewModelScope.cancel()
    }

    companion object {

        /**
         * Grid span for a card: always 1 in landscape. In portrait it is 2 for one- or two-trip
         * lists and for the first card, otherwise 1. Example: four trips in portrait give 2, 1, 1,
         * 1.
         */
        fun spanSize(listSize: Int, position: Int, orientation: Int): Int = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            1
        } else {
            if (listSize == 1 || listSize == 2 || position == 0) 2 else 1
        }

        /**
         * True exactly where the portrait span above is 1, for example positions 1 and up when
         * there are three or more trips.
         */
        fun isFullWidthCard(listSize: Int, position: Int): Boolean =
            listSize != 1 && listSize != 2 && position != 0
    }
}
