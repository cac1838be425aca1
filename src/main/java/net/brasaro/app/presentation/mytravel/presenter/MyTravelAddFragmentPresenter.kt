/*
 * Drives the screen for adding a flight: the user picks a departure date on a calendar, types a
 * flight number, and the presenter searches for matching segments. A page state (CALENDAR,
 * FLIGHT_NUMBER, RESULTS) decides what each Next, date or airport-code tap does, and every user
 * action is turned into calls on the attached view. Typed text and the chosen date are kept in
 * fields so that Next, Retry and analytics all read the same input. A single segment opens the
 * confirmation screen directly. Several segments are shown as a result list, but only when the
 * remote configuration flag allows it. The input, date, page and result model are saved to and
 * restored from a Bundle, and onViewCreated rebuilds the layout from them.
 */
package net.brasaro.app.presentation.mytravel.presenter

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.text.SimpleDateFormat
import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory
import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.app.domain.mytravel.FlightStatus
import net.brasaro.app.domain.mytravel.interactor.NetworkStatus
import net.brasaro.app.domain.mytravel.interactor.SearchFlightByCode
import net.brasaro.app.presentation.mytravel.view.MyTravelAddFragmentView
import net.brasaro.app.presentation.mytravel.viewmodel.ConfirmationViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.go.R
import net.brasaro.go.common.datepicker.date.CalendarDay
import net.brasaro.go.core.util.CoreUtil
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import retrofit2.HttpException

/**
 * Every view call goes through the nullable view, so actions that arrive while no view is attached
 * change state but render nothing.
 */
class MyTravelAddFragmentPresenter(private val searchFlightByCode: SearchFlightByCode,
                                   override val networkStatus: NetworkStatus?,
                                   private val context: Context,
                                   private val errorEventFactory: MyTravelErrorEventFactory,
                                   private val analyticsDispatcher: AnalyticsDispatcher,
                                   private val acgConfigurationRepository: ACGConfigurationRepository) : MyTravelFragmentPresenter<MyTravelAddFragmentView>() {

    companion object {
        /**
         * Two letters or digits, or three letters, followed by 1 to 4 digits. For example "BA0123"
         * gives groups "BA" and "0123", and "ABC12" backtracks to the three-letter branch.
         * Lowercase letters never match.
         */
        private val FLIGHT_NUMBER_REGEX = "^([A-Z0-9]{2}|[A-Z]{3})(\\d{1,4})$".toRegex()
    }

    /**
     * Only set when several segments are shown. It is saved in the bundle so the result list can
     * be redrawn after recreation.
     */
    private var confirmationViewModel: ConfirmationViewModel? = null
    /**
     * Holds the typed text with all whitespace removed and nothing else normalised. The
     * leading-zero trim happens only when a search is sent.
     */
    private var flightInputText: String? = null
    private var selectedDate: CalendarDay? = null
    /**
     * Starts at CALENDAR and is moved by the Next, date, airport-code and search-result handlers.
     */
    private var currentPage: MyTravelAddPage = MyTravelAddPage.CALENDAR
    /**
     * Used only to write the selected date into the input analytics event.
     */
    private var formatter: SimpleDateFormat = CoreUtil.createLocalDateFormatter("yyyy-MM-dd")

    fun onNextClicked() {
        handleNextPageTransition()
    }

    /**
     * Searches only when both a flight number and a date are held. The retry button and input are
     * turned back on in both the success and error callbacks.
     */
    fun onRetryClicked() {
        view?.disableRetryButton()
        view?.hideErrorMessage()
        view?.hideRetryButton()
        val flightInputText = this.flightInputText
        val selectedDate = this.selectedDate
        if (flightInputText != null && selectedDate != null) {
            // Like the Next path, retry honours the multiple-segments flag and logs the input
            // event when segments are found.
            searchFlightByCode.execute({
                // An empty result is shown as not-found right here. onNextSearchSuccess is reached
                // only with segments.
                if (it.isNotEmpty()) {
                    onNextSearchSuccess(it)
                } else {
                    view?.showErrorFlightNotFound()
                }
                view?.enableRetryButton()
                view?.enableInputFlightCode()
            }, ::handleErrorOnRetryClicked, SearchFlightByCode.SearchFlightByCodeParams(flightInputText.trimFlightNumber(), selectedDate.date))
        }
    }

    /**
     * Applies the same 404 / retriable split as the Next path, but leaves the Next button
     * untouched.
     */
    private fun handleErrorOnRetryClicked(throwable: Throwable) {
        processAndLogErrorEvent(throwable,
                {
                    view?.showErrorFlightNotFound()
                },
                {
                    view?.showErrorMessage()
                    view?.showRetryButton()
                })
        view?.enableRetryButton()
        view?.enableInputFlightCode()
    }

    /**
     * Hides the add choices and then moves from CALENDAR to FLIGHT_NUMBER through the shared
     * transition.
     */
    fun onAddByFlightCodeClicked() {
        view?.disableAddByFlightRoute()
        view?.disableAddByFlightCode()
        view?.hideAddButtons()
        handleNextPageTransition()
    }

    /**
     * Only hides and disables the add choices; neither the page nor any other state changes here.
     */
    fun onAddByRouteClicked() {
        view?.disableAddByFlightRoute()
        view?.disableAddByFlightCode()
        view?.hideAddButtons()
    }

    /**
     * One Next press advances one step. Presses on the RESULTS page do nothing.
     */
    private fun handleNextPageTransition() {
        when (currentPage) {
            MyTravelAddPage.CALENDAR -> {
                // The page is switched before the collapse callback runs, so a second Next press
                // starts a search instead of collapsing again.
                currentPage = MyTravelAddPage.FLIGHT_NUMBER
                view?.collapseCalendar {
                    view?.hideNextButton()
                    view?.focusFlightNumberInput()
                }
            }
            MyTravelAddPage.FLIGHT_NUMBER -> {
                // Next and the input stay disabled until a search callback re-enables them.
                view?.disableNextButton()
                view?.disableInputFlightCode()
                val flightInputText = this.flightInputText
                val selectedDate = this.selectedDate
                if (flightInputText != null && selectedDate != null) {
                    searchFlightByCode.execute(::onNextSearchSuccess, ::handleErrorOnNextClicked,
                            SearchFlightByCode.SearchFlightByCodeParams(flightInputText.trimFlightNumber(), selectedDate.date))
                }
            }
            else -> {}
        }
    }

    /**
     * With the multiple-segments flag on, a list of 1 navigates straight to confirmation and a
     * list of 3 switches to RESULTS. With the flag off, only the first segment is used whatever
     * the list size.
     */
    private fun onNextSearchSuccess(flightSegments: List<FlightSegment>) {
        if (flightSegments.isNotEmpty()) {
            if (acgConfigurationRepository.getBoolean(R.string.config_mytravel_show_multiple_segments)) {
                if (flightSegments.size != 1) {
                    currentPage = MyTravelAddPage.RESULTS
                    confirmationViewModel = ConfirmationViewModel(flightSegments.map { buildViewModel(it) })
                    renderMultipleSegmentFlightResults()
                } else {
                    view?.navigateToConfirmation(buildViewModel(flightSegments.first()))
                }
            } else {
                view?.navigateToConfirmation(buildViewModel(flightSegments.first()))
            }
            // The input event is logged for every non-empty result, whichever branch ran.
            logInputEventToAnalytics()
        } else {
            // An empty list from the Next path ends up in the same state as a search error, with
            // Retry available.
            view?.hideNextButton()
            view?.showErrorFlightNotFound()
            view?.enableInputFlightCode()
            view?.enableRetryButton()
            view?.enableNextButton()
        }
    }

    /**
     * Records the stripped flight input and the date formatted as yyyy-MM-dd.
     */
    private fun logInputEventToAnalytics() {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT,
                context.getString(R.string.analytics_name_event_my_travel_add_flight_input_sent),
                object : ExtensionDataProvider {
                    override fun fillContext(data: MutableMap<String, Any?>) {
                        data["InputFlightCode"] = flightInputText
                        data["InputFlightDate"] = formatter.format(selectedDate?.date) ?: "unknown"
                    }
                })
    }

    /**
     * After reporting the error, Next is hidden but re-enabled, so it works again once the text
     * change handler shows it.
     */
    private fun handleErrorOnNextClicked(throwable: Throwable) {
        processAndLogErrorEvent(throwable,
                {
                    view?.showErrorFlightNotFound()
                },
                {
                    view?.showErrorMessage()
                    view?.showRetryButton()
                })
        view?.hideNextButton()
        view?.enableNextButton()
        view?.enableRetryButton()
        view?.enableInputFlightCode()
    }

    /**
     * Only an HttpException with status 404 counts as not found. Every other throwable, including
     * non-HTTP failures, runs the retriable callback. Both cases are logged at Info severity after
     * the matching callback has run.
     */
    private fun processAndLogErrorEvent(throwable: Throwable, onNotFoundError: () -> Unit, onRetriableError: () -> Unit) {
        val event: ErrorEvent = errorEventFactory.create(throwable, "MyTravelAddFragmentPresenter").withSeverity(ErrorSeverity.Info)
        if (throwable is HttpException && throwable.code() == 404) {
            onNotFoundError()
            event.withDescription("Flight not found")
        } else {
            onRetriableError()
            event.withDescription("Retriable error on adding flight")
        }
        event.log()
    }

    /**
     * A pure mapping that reads no presenter state. A segment without status gets a null
     * flightStatus. flightBookingViewModel is always null, and destinationImageUrl is null when
     * the segment has no image.
     */
    fun buildViewModel(flightSegment: FlightSegment): FlightSegmentViewModel {
        // Copies the status field by field into a new FlightStatus instead of reusing the
        // segment's object.
        val flightStatus = if (flightSegment.flightStatus != null) FlightStatus(statusId = flightSegment.flightStatus.statusId,
                arrivalTerminal = flightSegment.flightStatus.arrivalTerminal,
                departureTerminal = flightSegment.flightStatus.departureTerminal,
                departureGate = flightSegment.flightStatus.departureGate,
                luggageCarousel = flightSegment.flightStatus.luggageCarousel,
                predictedDepartureTimeLocal = flightSegment.flightStatus.predictedDepartureTimeLocal,
                predictedDepartureDeltaMinutes = flightSegment.flightStatus.predictedDepartureDeltaMinutes,
                predictedArrivalTimeLocal = flightSegment.flightStatus.predictedArrivalTimeLocal,
                predictedArrivalDeltaMinutes = flightSegment.flightStatus.predictedArrivalDeltaMinutes) else null

        return FlightSegmentViewModel(
                id = flightSegment.segmentId,
                carrierName = flightSegment.carrier.name,
                carrierBrandColorHex = flightSegment.carrier.branding.color,
                carrierLogoUrl = flightSegment.carrier.branding.logoImageUrl,
                carrierThumbnailUrl = flightSegment.carrier.branding.thumbnailImageUrl,
                arrivalAirport = flightSegment.arrivalAirport.name,
                arrivalAirportCode = flightSegment.arrivalAirport.code,
                arrivalTimeLocal = flightSegment.arrivalDateLocal,
                arrivalTimeUTC = flightSegment.arrivalDateUTC,
                departureAirport = flightSegment.departureAirport.name,
                departureAirportCode = flightSegment.departureAirport.code,
                departureTimeLocal = flightSegment.departureDateLocal,
                departureTimeUTC = flightSegment.departureDateUTC,
                flightCode = flightSegment.flightCode,
                durationInMinutes = flightSegment.durationInMinutes,
                flightStatus = flightStatus,
                flightInfo = flightSegment.flightInfo,
                initialDepartureTimeLocal = flightSegment.initialDepartureDateLocal,
                flightBookingViewModel = null,
                destinationImageUrl = flightSegment.image?.url,
                isTripPast = flightSegment.isTripPast,
                tripId = flightSegment.tripId)
                
    }


    /**
     * Returns to the calendar from the flight number or results page. On the CALENDAR page nothing
     * happens.
     */
    fun onDepartureDateClicked() {
        when (currentPage) {
            MyTravelAddPage.FLIGHT_NUMBER -> {
                view?.expandCalendar {
                    view?.unfocusFlightNumberInput()
                    view?.showNextButton()
                }
                // Set right after expandCalendar is called, not inside its callback.
                currentPage = MyTravelAddPage.CALENDAR
            }
            // Also restores the flight-number views that renderMultipleSegmentFlightResults hid.
            // confirmationViewModel is kept as it is.
            MyTravelAddPage.RESULTS -> {
                view?.expandCalendar {
                    view?.hideMultipleSegmentFlightResults()
                    view?.unfocusFlightNumberInput()
                    view?.showNextButton()
                    view?.enableNextButton()
                    view?.renderFlightNumber()
                    view?.enableInputFlightCode()
                    view?.renderDepartingLabel()
                }
                currentPage = MyTravelAddPage.CALENDAR
            }
            else -> {}
        }
    }

    /**
     * With the city-pair flag on, a date picked on the CALENDAR page offers the add-by-code or
     * add-by-route choice. Otherwise it shows Next.
     */
    fun onDateSelected(selectedDate: CalendarDay) {
        this.selectedDate = selectedDate
        view?.showSelectedDate(selectedDate.date)
        if (acgConfigurationRepository.getBoolean(R.string.config_mytravel_city_pair) && currentPage == MyTravelAddPage.CALENDAR) {
            view?.showAddButtons()
        } else {
            view?.showNextButton()
        }
    }

    /**
     * The drop event is logged after the view has been asked to return to the timeline.
     */
    fun onCloseTapped() {
        view?.returnToTimeline()
        logDropEventToAnalytics()
    }

    private fun logDropEventToAnalytics() {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT,
                context.getString(R.string.analytics_name_event_my_travel_add_flight_input_dropped),
                object : ExtensionDataProvider {
                    override fun fillContext(data: MutableMap<String, Any?>) {
                        // Logs the enum name, for example "RESULTS".
                        data["InputFlightCurrentPage"] = currentPage.name
                    }
                })
    }

    /**
     * The text is checked in this order. Incomplete input such as "BA" or "ABC" is shown as valid
     * but hides Next. A full match such as "BA12" shows Next except on RESULTS. Anything else,
     * such as "BA12345" or lowercase "ba12", is marked invalid.
     */
    fun onFlightNumberChanged(text: String) {
        // "BA 12" is stored as "BA12".
        flightInputText = text.replace("\\s".toRegex(), "")
        flightInputText?.let {
            if (it.isIncompleteFlightCode()) {
                view?.hideErrorMessage()
                view?.hideRetryButton()
                view?.hideNextButton()
                view?.showFlightNumberAsValid()
            } else if (it.isValidFlightNumber()) {
                view?.hideErrorMessage()
                view?.hideRetryButton()
                view?.showFlightNumberAsValid()
                if (currentPage != MyTravelAddPage.RESULTS) {
                    view?.showNextButton()
                }
            } else {
                view?.showFlightNumberAsInvalid()
                view?.hideNextButton()
            }
        }
    }

    /**
     * putSerializable needs CalendarDay and the page enum to be Serializable, and putParcelable
     * needs ConfirmationViewModel to be Parcelable.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.putString("bundle_flight_input_key", flightInputText)
        outState?.putSerializable("bundle_date_selected_key", selectedDate)
        outState?.putSerializable("bundle_current_page_key", currentPage)
        outState?.putParcelable("bundle_view_model_key", confirmationViewModel)
    }

    override fun onLoadInstanceState(inState: Bundle?) {
        super.onLoadInstanceState(inState)
        inState?.let {
            flightInputText = it.getString("bundle_flight_input_key")
            // Uses a hard cast, so a non-null bundle is expected to contain the page key. The
            // other keys use safe casts and become null when missing.
            currentPage = it.getSerializable("bundle_current_page_key") as MyTravelAddPage
            selectedDate = it.getSerializable("bundle_date_selected_key") as? CalendarDay
            confirmationViewModel = it.getParcelable<Parcelable>("bundle_view_model_key") as? ConfirmationViewModel
        }
    }

    /**
     * Restored values are pushed to the view first. The layout for the saved page is then rebuilt
     * through the two-argument collapseCalendar; CALENDAR needs no extra step.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        flightInputText?.let { view?.renderFlightNumberInput(it) }
        selectedDate?.let { view?.renderSelectedDate(it) }
        when (currentPage) {
            MyTravelAddPage.FLIGHT_NUMBER -> {
                view?.collapseCalendar(false) {
                    view?.hideNextButton()
                    view?.focusFlightNumberInput()
                }
            }
            MyTravelAddPage.RESULTS -> {
                view?.collapseCalendar(false) {
                    renderMultipleSegmentFlightResults()
                }
            }
            else -> {}
        }
    }


    /**
     * Does nothing without a stored model. The header shows the departure code of the first
     * segment and the arrival code of the last, so segments A→B and B→C show A and C. It relies on
     * the list being non-empty, which onNextSearchSuccess ensures.
     */
    private fun renderMultipleSegmentFlightResults() {
        confirmationViewModel?.let {
            view?.hideNextButton()
            view?.hideDepartureText()
            view?.hideFlightNumberText()
            view?.hideFlightNumber()
            view?.renderDepartureAirportCode(it.flightSegmentViewModels.first().departureAirportCode)
            view?.renderArrivalAirportCode(it.flightSegmentViewModels.last().arrivalAirportCode)
            view?.renderAirplaneImage()
            view?.renderResults(it)
        }
    }

    /**
     * Leaves the result list for the flight-number page and keeps confirmationViewModel.
     */
    fun onAirportCodeClicked() {
        view?.hideMultipleSegmentFlightResults()
        view?.renderFlightNumber()
        view?.enableInputFlightCode()
        view?.renderDepartingLabel()
        view?.showNextButton()
        view?.enableNextButton()
        view?.focusFlightNumberInput()
        currentPage = MyTravelAddPage.FLIGHT_NUMBER
    }

    enum class MyTravelAddPage : Serializable {
        CALENDAR,
        FLIGHT_NUMBER,
        RESULTS,
    }

    private fun String.isValidFlightNumber(): Boolean {
        return FLIGHT_NUMBER_REGEX.matches(this)
    }

    // Drops leading zeros from the numeric part of a valid flight number
    private fun String.trimFlightNumber(): String {
        // Input that does not match is returned unchanged. "BA0123" becomes "BA123", and "BA0000"
        // becomes "BA0".
        val result = FLIGHT_NUMBER_REGEX.matchEntire(this)
        if (result != null) {
            val groups = result.groupValues
            return "${groups[1]}${groups[2].toInt()}"
        }
        return this
    }

    private fun String.isIncompleteFlightCode(): Boolean {
        // Any text of length 0 to 2 counts as incomplete, even digits only such as "12". So do
        // exactly three uppercase letters.
        return length <= 2 || "^[A-Z]{3}$".toRegex().matches(this)
    }
}
