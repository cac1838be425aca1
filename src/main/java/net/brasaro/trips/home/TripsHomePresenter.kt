/*
 * Backs the trips home screen: it keeps the latest trip addition dialog data in one mutable
 * TripsContainerFragmentViewModel, logs tab changes and acts as the deeplink context handler. Each
 * onResume runs GetTripsViewUseCase, whose callback copies a non-null dialog's title and items
 * into that state and dismisses the view's menu when items exist. onAddTripClicked reads the same
 * state, so the addition menu opens only after a resume has delivered a title and at least one
 * item.
 */
package net.brasaro.trips.home

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.trips.analytics.TripsAnalyticsLogger
import net.brasaro.trips.deeplink2.MyTravelTimelineDeeplink
import net.brasaro.trips.domain.TripAdditionDialog
import net.brasaro.trips.domain.TripsView
import net.brasaro.trips.domain.usecase.GetTripsViewUseCase
import net.brasaro.trips.domain.usecase.UseCase
import net.brasaro.trips.navigation.TripAdditionBottomMenuAnalyticsContext
import net.brasaro.trips.navigation.TripsTripAdditionBottomMenuNavigationParam
import net.brasaro.trips.fragment2.TripType2
import net.brasaro.trips.injection.singletons.TripAdditionMenuView

class TripsHomePresenter(
    private val deeplinkPageValidator: DeeplinkAnalyticsTracker,
    private val deeplinkGenerator: MyTravelTimelineDeeplink,
    private val tripsEventsLogger: TripsAnalyticsLogger,
    private val getTripsView: GetTripsViewUseCase,
    private val deeplinkUtils: DeeplinkUtils
) : TripsBasePresenter<TripAdditionMenuView>(), DeeplinkContextHandler {

    companion object

    /**
     * Starts with no title and no items, so onAddTripClicked does nothing until
     * onSuccessfulResults fills it in.
     */
    private val tripAdditionState: TripsContainerFragmentViewModel = TripsContainerFragmentViewModel(items = emptyList())

    /**
     * Passes the tracker, the analytics context and this presenter as the handler to
     * deeplinkUtils.
     */
    override fun handleContext(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        deeplinkUtils.trackDeeplink(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }

    fun onAddTripClicked(itemsCount: Int?) {
        // Both checks are needed: the title is nullable and read with !! below, and an empty list
        // leaves nothing to offer; the click is logged only when the menu opens.
        if (tripAdditionState.items.isNotEmpty() && tripAdditionState.title != null) {
            view?.openAdditionMenu(
                TripsTripAdditionBottomMenuNavigationParam(
                    headerTitle = tripAdditionState.title!!,
                    tripAdditionItems = tripAdditionState.items,
                    analyticsContext = TripAdditionBottomMenuAnalyticsContext.TripsHome(itemsCount)
                )
            )
            tripsEventsLogger.logTripsHomeAdditionTapped(itemsCount)
        }
    }

    fun onTabSelected(position: Int) {
        // Position 0 maps to upcoming trips and every other position to past trips; selection is
        // logged with isScroll.
        val tripType = if (position == 0) TripType2.UPCOMING_TRIP else TripType2.PAST_TRIP
        tripsEventsLogger.logTripTypeChanged(
            tripType,
            isScroll = true
        )
    }

    fun onTabReselected(position: Int) {
        val tripType =
            if (position == 0) TripType2.UPCOMING_TRIP else TripType2.PAST_TRIP
        // Reselection uses the same position mapping but logs with isSwitch instead.
        tripsEventsLogger.logTripTypeChanged(
            tripType,
            isSwitch = true
        )
    }

    /**
     * Copies into the existing state object rather than replacing it; the parameter shadows the
     * field, hence the explicit this on both targets.
     */
    private fun updateState(tripAdditionState: TripAdditionDialog) {
        this.tripAdditionState.title = tripAdditionState.title
        this.tripAdditionState.items = tripAdditionState.items
    }

    /**
     * Built from the generator and a default-constructed TripsNavigationParam, whatever the
     * current state.
     */
    override fun getDeeplink(): String {
        return deeplinkUtils.convert(
            deeplinkGenerator,
            TripsNavigationParam()
        )
    }

    /**
     * Receives every result; a failure or a null dialog leaves the stored state untouched. A
     * dialog with empty items still overwrites the state, which then blocks onAddTripClicked, and
     * the menu is dismissed only when items exist.
     */
    private fun onSuccessfulResults(result: Result<TripsView>) {
        if (result.exceptionOrNull() == null) {
            val tripAdditionDialog = result.getOrNull()?.tripAdditionDialog
            if (tripAdditionDialog != null) {
                updateState(tripAdditionDialog)
                if (tripAdditionDialog.items.isNotEmpty()) {
                    view?.dismissMenu()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with NO_RESULT as input, so the stored dialog state is refreshed
        // each time the screen resumes.
        getTripsView.execute(UseCase.NO_RESULT, ::onSuccessfulResults)
    }
}
