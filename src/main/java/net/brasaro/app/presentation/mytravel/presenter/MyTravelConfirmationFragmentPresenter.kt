/*
 * Runs the flight-confirmation screen. When the view is created, it passes the segment's UTC
 * departure time to the until-departure base presenter and renders the segment. It also handles
 * the add and retry buttons. Both buttons run the same AddFlightSegment call with the segment id:
 * success navigates to the timeline and logs an analytics event, while failure moves the screen
 * into its retry state. The view is nullable, so every view call is skipped once it is gone.
 */
package net.brasaro.app.presentation.mytravel.presenter

import android.content.Context

import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory
import net.brasaro.app.domain.mytravel.interactor.AddFlightSegment
import net.brasaro.app.domain.mytravel.interactor.NetworkStatus
import net.brasaro.app.presentation.mytravel.view.MyTravelConfirmationFragmentView
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.go.R
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

class MyTravelConfirmationFragmentPresenter(private val flightSegmentViewModel: FlightSegmentViewModel,
                                            private val addFlightSegment: AddFlightSegment,
                                            override val networkStatus: NetworkStatus?,
                                            private val errorEventFactory: MyTravelErrorEventFactory,
                                            private val analyticsDispatcher: AnalyticsDispatcher,
                                            private val context: Context)
    : MyTravelUntilDepartureFragmentPresenter<MyTravelConfirmationFragmentView>() {

    companion object {}

    override fun onViewCreated() {
        super.onViewCreated()
        // The departure time is passed before the view check, so the base presenter gets it even
        // when no view is attached.
        setDepartureDateUTC(flightSegmentViewModel.departureTimeUTC)

        view?.let {
            flightSegmentViewModel.showUpdatedAt = false
            it.renderFlightSegmentViewModel(flightSegmentViewModel)
        }
    }

    fun onAddButtonClicked() {
        // The add button is disabled before the request starts. On failure it is hidden and retry
        // is shown instead, so the user carries on from the retry button.
        view?.disableAddFlight()
        addFlightSegment.execute(
                {
                    view?.navigateNavigateToTimeline()
                    logInputEventToAnalytics()
                },
                { throwable: Throwable ->
                    view?.hideAddFlight()
                    view?.showRetry()
                    errorEventFactory.create(throwable, "MyTravelConfirmationFragmentPresenter")
                            .withSeverity(ErrorSeverity.Info)
                            .withDescription("Failed adding flight")
                },
                flightSegmentViewModel.id)
    }

    fun onRetryButtonClicked() {
        // Retry stays disabled while the request runs and is enabled again only on failure,
        // because success navigates away from this screen.
        view?.disableRetry()
        addFlightSegment.execute(
                {
                    view?.navigateNavigateToTimeline()
                    logInputEventToAnalytics()
                },
                { throwable: Throwable ->
                    view?.enableRetry()
                    errorEventFactory.create(throwable, "MyTravelConfirmationFragmentPresenter")
                            .withSeverity(ErrorSeverity.Info)
                            .withDescription("Failed retrying adding flight")
                },
                flightSegmentViewModel.id)
    }

    private fun logInputEventToAnalytics() {
        analyticsDispatcher.logSpecial(
                CoreAnalyticsEvent.EVENT,
                context.getString(R.string.analytics_name_event_my_travel_add_flight_confirmation_sent),
                ExtensionDataProvider { extensionData ->
                    extensionData["SegmentID"] = flightSegmentViewModel.id
                })
    }
}
