/*
 * Drives a trip list screen for either upcoming or past trips, chosen by tripType. Loading runs
 * from loadIfNeeded or onVisibilityChanged to loadTrips, which subscribes to the trips use case.
 * ResultListener passes the result to handleTripsResult, which builds a TripsViewModel, stores it
 * and draws it through renderTrips. Rename, alert, hide and click handlers read or patch that
 * stored view model, which survives recreation through the saved Bundle. Hidden trip ids are kept
 * in a separate set and are only filtered out at render time, so the stored list still holds
 * hidden trips.
 */
package net.brasaro.trips.home

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.minievents2.FeatureTracker
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.trips.R
import net.brasaro.trips.analytics.TripItemCategoryType
import net.brasaro.trips.analytics.TripsAnalyticsLogger
import net.brasaro.trips.analytics.TripsHomeItemInfo
import net.brasaro.trips.domain.Trip
import net.brasaro.trips.domain.usecase.DeleteTripUseCase
import net.brasaro.trips.domain.usecase.GetTripsUseCase
import net.brasaro.trips.domain.usecase.MyTravelStorage
import net.brasaro.trips.domain.usecase.RenameTripUseCase
import net.brasaro.trips.domain.usecase.TripTimeFilter
import net.brasaro.trips.domain.usecase.UseCase
import net.brasaro.trips.fragment2.TripType2
import net.brasaro.trips.injection.singletons.TripListView
import net.brasaro.trips.presentation.viewmodel.HomeViewModel
import net.brasaro.trips.presentation.viewmodel.LoginCardViewModel
import net.brasaro.trips.presentation.viewmodel.TripViewModel
import net.brasaro.trips.presentation.viewmodel.TripsViewModel
import java.util.UUID

class TripsPresenter(
        private val getTrips: GetTripsUseCase,
        private val deleteTrip: DeleteTripUseCase,
        private val renameTrip: RenameTripUseCase,
        private val context: Context,
        private val analyticsDispatcher: AnalyticsDispatcher,
        private val tripType: TripType2,
        private val tripsEventsLogger: TripsAnalyticsLogger,
        private val authStateProvider: AuthStateProvider,
        private val persistentStates: MyTravelStorage,
        private val timeToLoadLogger: FeatureTracker
) : ViewAttachmentPresenter<TripListView>() {

    /**
     * Last loaded list, null until the first result or a restore, in which case renderTrips clears
     * the view. It holds only TripViewModel entries, because the login card is added to a
     * render-time copy.
     */
    private var tripsViewModel: TripsViewModel? = null
    // Tracking hidden trip rows in the UI
    private val hiddenTripIds = mutableSetOf<UUID>()
    /**
     * True until a load result arrives; onVisibilityChanged sets it again so that loadIfNeeded
     * reloads.
     */
    private var needsReload = true
    private var pendingTripId: UUID? = null
    /**
     * When true, deleteTrip skips the deletion analytics event for that one call and then resets
     * it.
     */
    private var suppressDateNavigation: Boolean = false

    fun refreshView() {
        renderTrips(tripsViewModel)
    }

    /**
     * A null bundle keeps the current view model; otherwise it is replaced, with null if none was
     * saved.
     */
    override fun restoreState(inState: Bundle?) {
        super.restoreState(inState)

        inState?.let {
            tripsViewModel = it.getParcelable(KEY_TRIPS_VIEW_MODEL)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(KEY_TRIPS_VIEW_MODEL, tripsViewModel)
    }

    private fun persistTripIds(tripsViewModel: TripsViewModel?) {
        // Seeds storage with every loaded trip id only while the getter returns null; after that,
        // onTripClicked adds ids one at a time.
        if (persistentStates.getVisualizedTripIds() == null
                && tripsViewModel != null) {
            val viewModels =
                    tripsViewModel.items
                            .filterIsInstance<TripViewModel>()
            viewModels.forEach {
                val uuid = it.tripId.toString()
                persistentStates.addVisualizedTripId(uuid)
            }
        }
    }

    fun onTripClicked(viewModel: HomeViewModel, view: View, position : Int) {
        when (viewModel) {
            is TripViewModel -> {
                getView()?.onTripActionClicked(viewModel.tripId, viewModel, tripType, view)
                persistentStates.addVisualizedTripId(viewModel.tripId.toString())
                // The logged items come from the stored list, which holds only trips, so the cast
                // in toTripItems holds; with no list loaded an empty list is sent.
                tripsEventsLogger.logTripsHomeItemTapped(position, viewModel.tripId, TripItemCategoryType.UNSET, tripsViewModel?.items?.toTripItems() ?: emptyList(), isUpcoming = tripType == TripType2.UPCOMING_TRIP)
            }
            is LoginCardViewModel -> getView()?.onLoading()
        }
    }

    fun onTripMenuRequested(viewModel: HomeViewModel) {
        if (viewModel is TripViewModel) {
            getView()?.onTripSelected(viewModel)
        }
    }

    fun onTripRenamed(tripId: UUID, tripName: String) {
        // Update the view model immediately with the new name
        tripsViewModel?.let {
            // indexOfFirst yields -1 when no trip matches, so getOrNull returns null and the list
            // is left unchanged.
            val tripIndex = it.items.filterIsInstance<TripViewModel>().indexOfFirst { item -> item.tripId == tripId }
            (it.items.getOrNull(tripIndex) as? TripViewModel)?.let { tripViewModel ->
                it.items[tripIndex] = tripViewModel.copy(name = tripName)
            }
        }
        // Shows the new name at once; the rename callback then reloads so the list matches the
        // stored data.
        refreshView()
        renameTrip.renameTrip(tripId, tripName) {
            loadTrips()
        }
    }

    fun onVisibilityChanged(visible: Boolean) {
        // The list is marked stale even when hidden, so a later loadIfNeeded reloads instead of
        // showing the old list.
        needsReload = true
        if (visible) {
            loadTrips()
        }
    }

    fun onTripAlertsChanged(tripId: UUID, isTripAlertsEnabled: Boolean) {
        // Update the view model immediately with the new alerts setting
        tripsViewModel?.let {
            val tripIndex = it.items.filterIsInstance<TripViewModel>().indexOfFirst { item -> item.tripId == tripId }
            (it.items.getOrNull(tripIndex) as? TripViewModel)?.let { tripViewModel ->
                it.items[tripIndex] = tripViewModel.copy(isTripAlertsEnabled = isTripAlertsEnabled)
            }
        }
        refreshView()
        // Unlike rename, no use case runs here; the reload alone refetches the trips.
        loadTrips()
    }

    fun hideTrip(tripId: UUID) {
        hiddenTripIds.add(tripId)
        // The row is reported at its index in the full list before the re-render drops it, since
        // renderTrips filters out hidden ids.
        refreshTripRow(tripId)
        refreshView()
    }

    private fun refreshTripRow(tripId: UUID?) {
        tripsViewModel?.run {
            // A null tripId matches no item, so the index is -1 and nothing is sent to the view.
            val index = items.indexOfFirst { it is TripViewModel && it.tripId == tripId }
            items.getOrNull(index)?.let { item ->
                view?.let {
                    if (item is TripViewModel) {
                        it.onTripPositionChanged(item, index)
                    }
                }
            }
        }
    }

    fun unhideTrip(tripViewModel: TripViewModel) {
        hiddenTripIds.remove(tripViewModel.tripId)
        renderTrips(tripsViewModel)
    }

    fun getSpanSize(orientationConfiguration: Int, position: Int): Int {
        // Portrait uses two columns, so a span of 2 lets the first upcoming card fill the row; in
        // landscape, position 0 takes 1 of 3 columns.
        return if (position == 0
                && tripType == TripType2.UPCOMING_TRIP
                && orientationConfiguration == Configuration.ORIENTATION_PORTRAIT) {
            2
        } else {
            1
        }
    }

    fun getColumnCount(orientationConfiguration: Int): Int {
        return if (orientationConfiguration == Configuration.ORIENTATION_PORTRAIT) {
            2
        } else {
            3
        }
    }

    /**
     * Null before any load; the count includes hidden trips, because hiding only filters at render
     * time.
     */
    fun getTripCount(): Int? = tripsViewModel?.items?.filterIsInstance<TripViewModel>()?.count()

    private fun loadTrips() {
        if (tripType == TripType2.UPCOMING_TRIP) {
            // The tracker is started only for upcoming trips; renderTrips stops it under the same
            // condition.
            timeToLoadLogger.start()
        }
        val tripTimeFilter = when (tripType) {
            TripType2.PAST_TRIP -> TripTimeFilter.PAST
            TripType2.UPCOMING_TRIP -> TripTimeFilter.FUTURE
        }

        getTrips.subscribe(ResultListener(this), tripTimeFilter)
    }

    private fun renderTrips(tripsViewModel: TripsViewModel?) {
        if (tripsViewModel == null) {
            getView()?.onListCleared()
            return
        }

        // This is a new list, so inserting the login card never touches the stored view model.
        val tripItems = tripsViewModel.items
                .filterNot { it is TripViewModel && hiddenTripIds.contains(it.tripId) }
                .toMutableList()

        view?.onScrollEnd()

        if (tripItems.isEmpty()) {
            view?.onFooterShown()
            view?.onRefresh()
        } else {
            if (shouldShowLoginCard()) {
                // Index 1 is valid because this branch has at least one item, so the card sits
                // right after the first trip.
                tripItems.add(1, LoginCardViewModel())
            }

            view?.onEmpty()
            view?.showHomeItems(tripItems)
        }

        if (tripType == TripType2.UPCOMING_TRIP) {
            timeToLoadLogger.stop()
        }
    }

    /**
     * Every entry is cast, so this must only be called on lists that hold nothing but
     * TripViewModel items.
     */
    private fun List<HomeViewModel>.toTripItems() = map { TripsHomeItemInfo((it as TripViewModel).tripId.toString(), TripItemCategoryType.UNSET) }

    fun onResume() {
        tripsViewModel?.run {
            refreshTripRow(pendingTripId)
            pendingTripId = null
        }
        refreshView()
    }

    fun deleteTrip(tripViewModel: TripViewModel) {
        // The success callback does nothing; on failure the error is shown and the row comes back
        // through unhideTrip.
        deleteTrip.execute(tripViewModel.tripId.toString(), {}) { error ->
            view?.onDeleteError(error)
            unhideTrip(tripViewModel)
        }
        // The deletion is logged at once, before the use case reports back, and only when both
        // dates are present.
        if (!suppressDateNavigation) tripViewModel.startDate.let { startDate ->
            tripViewModel.endDate.let { endDate ->
                if (startDate != null && endDate != null) {
                    tripsEventsLogger.logTripDeletedFromHome(startDate, endDate, tripViewModel.tripId)
                }
            }
        }
        suppressDateNavigation = false
    }

    fun onStop() {
    }

    fun onLoginTapped() {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.TAPPED, context.getString(R.string.analytics_name_event_trips_trips_empty_text_login))
        view?.onLoading()
    }

    /**
     * Loads the trips from the use case for the presenter's tripType, but only when a reload
     * is pending.
     */
    fun loadIfNeeded() {
        if (needsReload) {
            loadTrips()
        }
    }

    /**
     * Routes the use case callbacks to the presenter's private result and error handlers.
     */
    private class ResultListener(private val presenter: TripsPresenter) : UseCase.Callback<List<Trip>> {
        override fun onSuccess(result: List<Trip>) {
            presenter.handleTripsResult(result)
        }

        override fun onError(error: Throwable) {
            presenter.showError(error)
        }
    }

    private fun showError(error: Throwable) {
        view?.onFooterShown()
        view?.onLoadError(error)
    }

    private fun handleTripsResult(result: List<Trip>) {
        // Clearing the flag first means later loadIfNeeded calls skip loading until something
        // marks the list stale again.
        needsReload = false
        val items = result
                .mapIndexed { index, trip ->
                    val images = trip.images.map { it.url }

                    // UUID.fromString throws IllegalArgumentException on a malformed trip id,
                    // which aborts the whole mapping.
                    TripViewModel(
                            tripId = UUID.fromString(trip.tripId),
                            isCurrent = trip.isCurrent,
                            isPast = trip.isPast,
                            name = trip.name,
                            startDate = trip.startTime,
                            startDateLocal = trip.startDateLocal,
                            endDate = trip.endTime,
                            endDateLocal = trip.endDateLocal,
                            timeToDeparture = trip.timeToDeparture,
                            headerImages = images,
                            isCompactCard = shouldShowShadow(trip, index),
                            isNewTrip = trip.isNewTrip,
                            isTripAlertsEnabled = trip.isTripAlertsEnabled)
                }
                .toMutableList<HomeViewModel>()

        tripsViewModel = TripsViewModel(items)
        // Renders first, then reports analytics and seeds the stored ids from the same list.
        tripsViewModel?.also {
            refreshView()
            trackTripsLoaded(it)
            persistTripIds(tripsViewModel)
        }
    }

    /**
     * Reduces to isPast || index != 0, so only a non-past trip at index 0 gets the full card; an
     * upcoming trip at 0 gives false and a past trip at 0 gives true.
     */
    private fun shouldShowShadow(item: Trip, index: Int) = (!item.isPast && index != 0) || item.isPast

    private fun shouldShowLoginCard(): Boolean {
        // Only logged-out users see the login card, and only on the upcoming list.
        return !authStateProvider.isLoggedIn() && tripType == TripType2.UPCOMING_TRIP
    }

    private fun trackTripsLoaded(tripViewModel: TripsViewModel) {
        // The counts are taken from the stored list, so hidden trips are included.
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, context.getString(R.string.analytics_name_event_trips_trips_loaded),
                ExtensionDataProvider { context ->
                    context?.putAll(mapOf(
                    "TripsType" to tripType.toString(),
                    "TripsCount" to tripViewModel.items.count(),
                    "TripsCurrentCount" to tripViewModel.items.count { it is TripViewModel && it.isCurrent }))
                })

        tripsEventsLogger.logTripsHomeViewed(
                tripType = tripType,
                hasCurrentTrips = tripViewModel.items.any { it is TripViewModel && it.isCurrent },
                count = tripViewModel.items.size,
                itemsInfo = tripViewModel.items.toTripItems())
    }

    companion object {
        private const val KEY_TRIPS_VIEW_MODEL = "TripsViewModel"
    }
}
