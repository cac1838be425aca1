/*
 * Presents the traveller's timeline: it turns the flight segments and layovers from GetTimeline
 * into a TimelineViewModel, renders it or sends the view to onboarding when it is empty, and logs
 * a load event with trip statistics. The view model is cached in the presenter and in the saved
 * instance state, so onViewCreated can render it without a reload, while onStart and
 * onNetworkOnline decide when loadTimeline runs. The first element's departure date feeds the
 * countdown kept by the base presenter.
 */
package net.brasaro.app.presentation.mytravel.presenter

import android.content.Context
import android.os.Bundle
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelTimelineDeeplinkGenerator
import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.app.domain.mytravel.Layover
import net.brasaro.app.domain.mytravel.interactor.GetTimeline
import net.brasaro.app.domain.mytravel.interactor.NetworkStatus
import net.brasaro.app.domain.mytravel.interactor.UseCase
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam
import net.brasaro.app.presentation.mytravel.view.MyTravelTimelineFragmentView
import net.brasaro.app.presentation.mytravel.viewmodel.DateItemViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentItemViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.LayoverViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.TimelineItemViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.TimelineViewModel
import net.brasaro.go.R
import net.brasaro.go.platform.identity.TravellerIdentityHandler
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider

class MyTravelTimelineFragmentPresenter(
    private val deeplinkPageValidator: DeeplinkPageValidator,
    private val deeplinkGenerator: MyTravelTimelineDeeplinkGenerator,
    private val travellerIdentity: TravellerIdentityHandler,
    private val getTimeline: GetTimeline,
    networkStatus: NetworkStatus?,
    private val context: Context,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val forceRefresh: Boolean?,
    // Cleared once the deleted message has been shown
    private var isItemDeleted: Boolean
) : MyTravelUntilDepartureFragmentPresenter<MyTravelTimelineFragmentView>(), DeeplinkCheckPointHandler, DeeplinkProvider {

    /**
     * Null until loadTimeline succeeds or a saved state is restored; rendering and the onboarding
     * check both read only this cached copy.
     */
    private var viewModel: TimelineViewModel? = null

    /**
     * Hands the constructor argument to the base presenter's property.
     */
    override val networkStatus: NetworkStatus? = networkStatus

    override fun onViewCreated() {
        super.onViewCreated()
        loadViewModelIfAvailable()
    }

    override fun onStart() {
        // The login check returns before super.onStart, so a logged-out user gets no countdown
        // timer either; the onboarding check below uses the cached model, which is null on a first
        // start and then does nothing.
        if (!travellerIdentity.isLoggedIn) {
            view?.navigateToLoginFragment()
            return
        }

        navigateToOnboardIfEmptyTimeline()

        // When this is false, onStart never loads, and the timeline waits for onNetworkOnline.
        if (forceRefresh!!) {
            loadTimeline()
        }

        if (isItemDeleted) {
            view?.showItemDeletedMessage()
            // Reset so the message appears once rather than on every later start.
            isItemDeleted = false
        }

        super.onStart()
    }

    fun onTimelineItemClick(item: TimelineItemViewModel<*>) {

        // Only flight segment items open details; taps on other item types such as layovers are
        // ignored.
        if (item is FlightSegmentItemViewModel) {
            view?.navigateToDetailsFragment(item.flightSegmentViewModel)
        }
    }

    fun onFABAddClick() {
        view?.navigateToManualAdd()
    }

    private fun navigateToOnboardIfEmptyTimeline() {
        val viewModel = this.viewModel
        if (viewModel != null && viewModel.elements.isEmpty()) {
            view?.navigateToOnboardFragment()
        }
    }

    /**
     * Renders the cached model and hides the shimmer, or shows the shimmer while no model exists
     * yet. The countdown date is set only when the timeline starts with a flight segment, so a
     * leading layover leaves any earlier date in place. Analytics is logged every time this
     * renders, including after each reload.
     */
    private fun loadViewModelIfAvailable() {
        val viewModel = this.viewModel
        if (viewModel != null) {
            view?.renderTimeline(viewModel)

            // Render the plan until departure if there's one
            val firstTimelineItemViewModel: TimelineItemViewModel<*>? = viewModel.elements.firstOrNull()
            if (firstTimelineItemViewModel is FlightSegmentItemViewModel) {
                val departureDateUTC: Date = firstTimelineItemViewModel.departureTimeUTC
                setDepartureDateUTC(departureDateUTC)
            }

            view?.stopShimmering()

            logLoadEventToAnalytics(viewModel)
        } else {
            view?.startShimmering()
        }
    }

    private fun logLoadEventToAnalytics(viewModel: TimelineViewModel) {
        // Inside the lambda, context is the analytics data map and shadows the presenter's Android
        // context.
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, context.getString(R.string.analytics_name_event_my_travel_timeline_loaded),
            ExtensionDataProvider { context ->
                context["ItemsCount"] = viewModel.elements.size
                context["FlightSegmentsCount"] =  viewModel.elements.filter { it is FlightSegmentItemViewModel }.size
                context["ManuallyAddedCount"] = getManuallyAddedCount(viewModel)
                context["F2Count"] = getF2Count(viewModel)
                context["DirectBookingCount"] = getDirectBookingCount(viewModel)
                context["LayoversCount"] = getLayovers(viewModel)
                context["MinLayoverDuration"] = getMinLayoverDuration(viewModel) ?: 0
                context["MaxLayoverDuration"] = getMaxLayoverDuration(viewModel) ?: 0
                context["IsRoundTrip"] = isRoundTrip(viewModel)
                context["NumberOfDaysDuration"] = getNumberOfDaysDuration(viewModel)
        })
    }

    /**
     * Each of these three counts only flight segment items whose source carries the given flag;
     * layovers never count.
     */
    private fun getManuallyAddedCount(timeline: TimelineViewModel) =
            timeline.elements.filter {
                (it is FlightSegmentItemViewModel) && it.flightSegmentViewModel.source.isManualAdditionFlight
            }.size

    private fun getF2Count(timeline: TimelineViewModel) =
            timeline.elements.filter {
                (it is FlightSegmentItemViewModel) && it.flightSegmentViewModel.source.isDownstreamConversion
            }.size

    private fun getDirectBookingCount(timeline: TimelineViewModel) =
            timeline.elements.filter {
                (it is FlightSegmentItemViewModel) && it.flightSegmentViewModel.source.isDirectBooking
            }.size

    private fun getLayovers(timeline: TimelineViewModel) =
            timeline.elements.filter {
                (it is LayoverViewModel)
            }.size

    /**
     * Durations come from layover items only; the caller's ?: 0 logs 0 when the result is null.
     */
    private fun getMinLayoverDuration(timeline: TimelineViewModel) =
            timeline.elements.filter {
                (it is LayoverViewModel)
            }.map {
                it as LayoverViewModel
                it.durationInMinutes
            }.min()

    private fun getMaxLayoverDuration(timeline: TimelineViewModel) =
            timeline.elements.filter {
                (it is LayoverViewModel)
            }.map {
                it as LayoverViewModel
                it.durationInMinutes
            }.max()

    /**
     * Gives 1 only when the timeline both starts and ends with a flight segment and the first
     * departure airport equals the last arrival airport, for example a first leg leaving LIS and a
     * last leg arriving at LIS; a timeline ending in a layover gives 0.
     */
    private fun isRoundTrip(timeline: TimelineViewModel) : Int {
        val departureAirportCode = (timeline.elements.firstOrNull() as? FlightSegmentItemViewModel)?.flightSegmentViewModel?.departureAirportCode
        val arrivalAirportCode = (timeline.elements.lastOrNull() as? FlightSegmentItemViewModel)?.flightSegmentViewModel?.arrivalAirportCode

        return if (departureAirportCode != null && departureAirportCode == arrivalAirportCode) 1 else 0
    }

    /**
     * Takes the absolute gap between the first departure and the last arrival and truncates it to
     * whole days: 10:00 on day 1 to 08:00 on day 4 is 70 hours, logged as 2. If either end is not
     * a flight segment the result is 0.
     */
    private fun getNumberOfDaysDuration(timeline: TimelineViewModel) : Int {
        val departureDateUTC = (timeline.elements.firstOrNull() as? FlightSegmentItemViewModel)?.flightSegmentViewModel?.departureTimeUTC ?: return 0
        val arrivalTimeUTC = (timeline.elements.lastOrNull() as? FlightSegmentItemViewModel)?.flightSegmentViewModel?.arrivalTimeUTC ?: return 0
        val difference = abs(arrivalTimeUTC.time - departureDateUTC.time)

        return TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS).toInt()
    }

    private fun loadTimeline() {
        getTimeline.execute(
            { timeline ->
                val title = timeline.heroTitle
                val imageUrl = timeline.heroImageUrl

                // Each domain item maps to one view model in the same order, with a
                // DateItemViewModel built from its local start time; any type other than
                // FlightSegment or Layover throws IllegalArgumentException inside the success
                // callback.
                val timelineElements = timeline.travelItems.map { item ->
                    when (item) {
                        is FlightSegment -> {
                            val flightSegmentViewModel = FlightSegmentViewModel(item)
                            FlightSegmentItemViewModel(flightSegmentViewModel, DateItemViewModel(item.departureDateLocal))
                        }
                        is Layover -> {
                            LayoverViewModel(
                                item.startDateLocal,
                                item.startDateUTC,
                                item.endDateLocal,
                                item.endDateUTC,
                                item.durationInMinutes,
                                DateItemViewModel(item.startDateLocal)
                            )
                        }
                        else -> throw IllegalArgumentException()
                    }
                }

                // Overwrites the cached model, so a reload replaces any restored state.
                viewModel = TimelineViewModel(title, imageUrl, timelineElements)

                val isTimelineEmpty: Boolean? = viewModel?.elements?.isEmpty()
                // An empty timeline goes to onboarding without rendering; a non-empty one renders
                // through loadViewModelIfAvailable, which also updates the countdown and logs
                // analytics.
                when {
                    isTimelineEmpty == true -> view?.navigateToOnboardFragment()
                    isTimelineEmpty == false -> loadViewModelIfAvailable()
                }
            },
            { error ->
                view?.navigateToErrorFragment(error)
            },
            UseCase.None()
        )
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)

        // The model is written as a Parcelable under this key, which onLoadInstanceState reads
        // back.
        outState?.putParcelable("TimelineViewModelBundleKey", viewModel)
    }

    override fun onLoadInstanceState(inState: Bundle?) {
        super.onLoadInstanceState(inState)

        inState?.let {
            // A restored model lets the next onViewCreated render at once and the next onStart run
            // the onboarding check.
            viewModel = it.getParcelable("TimelineViewModelBundleKey")
        }
    }

    override fun onNetworkOnline() {
        super.onNetworkOnline()
        loadTimeline()
    }

    override fun getDeeplink(): String {
        // The link is built from an empty MyTravelTimelineNavigationParam, so it carries no
        // item-specific data.
        return DeeplinkUtils.getDeeplink(deeplinkGenerator, MyTravelTimelineNavigationParam())
    }

    override fun deeplinkCheckpoint(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        DeeplinkUtils.sendDeeplinkCheckpoint(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }
}
