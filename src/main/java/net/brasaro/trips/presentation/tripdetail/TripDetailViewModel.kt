/*
 * Drives a trip detail screen. It subscribes to updates for one trip and turns them into loading,
 * success, error or completed states. It also turns taps on bookings, cross-sell widgets and saved
 * hotels or flights into navigation, dialog and analytics events. The state stream starts lazily
 * on the first read of the state, and every RxJava subscription started here goes into one
 * composite that is cleared with the view model. Navigation that needs an Android Context is
 * posted as a lambda for the observing screen to run. Removing a saved item takes two steps: a
 * request posts a ConfirmationDialog, and only confirmAlertDialog deletes.
 */
package net.brasaro.trips.presentation.tripdetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import java.util.UUID
import net.brasaro.inappcare.contract.BookingType2 as InAppCareBookingType
import net.brasaro.inappcare.contract.navigation.TripsReOwnNavigationParam
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.trips.TripDeepLinkLandingPage
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.trips.R
import net.brasaro.trips.analytics.TripDeeplinkSourceType
import net.brasaro.trips.domain.BookingType
import net.brasaro.trips.domain.FlightBooking
import net.brasaro.trips.domain.TripDetail
import net.brasaro.trips.domain.TripDetailButtonType
import net.brasaro.trips.domain.TripDetailHotelBooking
import net.brasaro.trips.domain.TripsScreen
import net.brasaro.trips.domain.usecase.DeleteSavedFlightUseCase
import net.brasaro.trips.domain.usecase.IgnoreCrossSellUseCase
import net.brasaro.trips.domain.usecase.TripDetailUpdatesUseCase
import net.brasaro.trips.hotel.crosssell.presenter.HotelWidgetListener
import net.brasaro.trips.navigation.TripAdditionBottomMenuAnalyticsContext
import net.brasaro.trips.navigation.TripsBottomMenuNavigationParam
import net.brasaro.trips.navigation.TripsTripAdditionBottomMenuNavigationParam
import net.brasaro.trips.presentation.viewmodel.TravelInsuranceViewModel
import net.brasaro.trips.presentation.viewmodel.carhire.CarHireCrossSellViewModel
import net.brasaro.trips.presentation.viewmodel.hotel.SavedHotelViewModel
import net.brasaro.trips.presentation.viewmodel.itinerary.SavedFlightViewModel
import net.brasaro.trips.savedhotels.contract.SavedHotelsRepository
import org.threeten.bp.LocalDate

/**
 * tripId selects which trip's updates are observed, and is also passed as a string to analytics
 * and to the travel insurance ignore call.
 */
class TripDetailViewModel(
    private val tripId: UUID,
    private val getTripDetailUpdates: TripDetailUpdatesUseCase,
    private val shellNavigationHelper: NavigationRouter,
    private val stringResources: StringResources,
    private val analytics: TripDetailAnalytics,
    private val ignoreCrossSell: IgnoreCrossSellUseCase,
    private val savedHotelsBridge: SavedHotelsRepository,
    private val deleteSavedFlight: DeleteSavedFlightUseCase,
    private val deeplinkSource: TripDeeplinkSourceType
) : ViewModel(), HotelWidgetListener {

    /**
     * Holds the state subscription, the cross-sell ignore calls and the saved item deletions, so
     * onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    // The selected tab comes either from the trip detail updates or from the user changing section
    // At all times we must record the most recently used tab (the user might be interacting with the screen)
    private var selectedSectionIndex: Int? = null

    /**
     *  ==== State ====
     */

    private val _state: MutableLiveData<TripDetailState> by lazy {
        // Built on the first read of state, mutableState or currentDetail, which is also when the
        // trip update subscription starts; LoadingState is set first so observers see it until the
        // first detail arrives.
        MutableLiveData<TripDetailState>().also { liveData ->
            liveData.value = TripDetailState.LoadingState

            // Errors are sent to analytics before the error callback replaces the state with
            // ErrorState; after an error or completion this subscription delivers no further
            // details.
            val disposable = getTripDetailUpdates
                .observeTripDetail(tripId.toString())
                .doOnError { error ->
                    analytics.logError(error)
                }
                .subscribe(
                    { tripDetail: TripDetail ->
                        updateState(liveData, tripDetail)
                    },
                    { error ->
                        liveData.value = TripDetailState.ErrorState(error)
                    },
                    {
                        // Completion replaces any SuccessState, so currentDetail returns null
                        // afterwards and the widget analytics that depend on it stop logging.
                        liveData.value = TripDetailState.CompletedState
                    }

                )

            // Added to the composite so onCleared disposes the update stream with the rest.
            disposables.add(disposable)
        }
    }

    /**
     * Reading this getter is enough to start the lazy subscription above.
     */
    val state: LiveData<TripDetailState>
        get() = _state

    /**
     * Chooses the tab so that a tab the user picked survives later updates. For example, with
     * nothing recorded and initialSectionIndex 2, the tab becomes 2 and is recorded; a later
     * update whose initialSectionIndex is 0 still shows tab 2.
     */
    private fun updateState(liveData: MutableLiveData<TripDetailState>, tripDetail: TripDetail) {
        val currentState = liveData.value
        val tabIndex = selectedSectionIndex ?: tripDetail.initialSectionIndex
        // copy keeps the deeplinkSource of the first SuccessState, so the constructor's
        // deeplinkSource is only read when moving into success from another state.
        if (currentState is TripDetailState.SuccessState) {
            liveData.value = currentState.copy(tripDetail = tripDetail, tabIndex = tabIndex)
        } else {
            liveData.value = TripDetailState.SuccessState(tripDetail, tabIndex, deeplinkSource)
        }

        // Every time the state updates we must update the selected tab value to record it
        selectedSectionIndex = tabIndex
    }

    /**
     *  ==== Side Effects ====
     */

    // Pure navigation
    private val _tripAdditionMenuNavigation = SingleLiveEvent<TripsTripAdditionBottomMenuNavigationParam>()
    /**
     * Carries the title and items of the trip's addition dialog, plus the type of the selected
     * section for analytics.
     */
    val tripAdditionMenuNavigation: LiveData<TripsTripAdditionBottomMenuNavigationParam>
        get() = _tripAdditionMenuNavigation

    private val _bottomMenuNavigation = SingleLiveEvent<TripsBottomMenuNavigationParam>()
    /**
     * Emitted only while a SuccessState is loaded, with the trip's title, past flag and alerts
     * flag.
     */
    val bottomMenuNavigation: LiveData<TripsBottomMenuNavigationParam>
        get() = _bottomMenuNavigation

    // Pure navigation that needs to know the activity
    private val _contextActions = SingleLiveEvent<((Context) -> Unit)>()
    /**
     * Observers must call each posted lambda with a Context; opening links, native screens and the
     * saved hotel deletion happen only when they do.
     */
    val contextActions: LiveData<(Context) -> Unit>
        get() = _contextActions

    private val _alertDialogs = SingleLiveEvent<ConfirmationDialog>()
    /**
     * Emits removal confirmations; the view is expected to answer through confirmAlertDialog.
     */
    val alertDialogs: LiveData<ConfirmationDialog>
        get() = _alertDialogs

    private val _reOwnNavigation = SingleLiveEvent<TripsReOwnNavigationParam>()
    /**
     * Used for anonymous bookings, which go to the re-own flow instead of booking screens.
     */
    val reOwnNavigation: LiveData<TripsReOwnNavigationParam>
        get() = _reOwnNavigation

    /**
     * Clearing, not just dropping, the composite disposes the update stream and any pending ignore
     * or delete calls.
     */
    override fun onCleared() {
        disposables.clear()
    }
    /***
     * Opens the bottom menu dialog for the currently loaded trip
     */
    fun openBottomMenu() {
        // Logged on every tap, even when no trip is loaded and so no menu is emitted.
        analytics.logActionMenuTapped()
        (state.value as? TripDetailState.SuccessState)?.let { state ->
            _bottomMenuNavigation.value = TripsBottomMenuNavigationParam(
                tripId,
                state.tripDetail.title,
                state.tripDetail.isPast,
                true,
                state.tripDetail.isTripAlertsEnabled,
                TripsScreen.TRIP_DETAILS
            )
        }
    }

    /**
     * Opens the trip addition menu for the currently selected section
     */

    fun openTripAdditionMenu() {
        (state.value as? TripDetailState.SuccessState)?.let { state ->
            this.selectedSectionIndex?.let { selectedSectionIndex ->
                analytics.trackAdditionTapped(state.tripDetail, selectedSectionIndex)
                (state.tripDetail.tripAdditionDialog)?.let { tripAdditionDialogOptions ->
                    _tripAdditionMenuNavigation.value = TripsTripAdditionBottomMenuNavigationParam(
                        tripAdditionDialogOptions.title,
                        tripAdditionDialogOptions.items,
                        TripAdditionBottomMenuAnalyticsContext.TripDetail(state.tripDetail.tripSections[selectedSectionIndex].type)
                    )
                }
            }
        }
    }

    /**
     * Only logs. Unlike onSectionChanged, it does not record sectionIndex, so later updates keep
     * the previously recorded tab. sectionIndex must be a valid index into
     * tripDetail.tripSections.
     */
    fun onSectionSelected(tripDetail: TripDetail, sectionIndex: Int, deeplinkSource: TripDeeplinkSourceType?) {
        trackSectionSelected(tripDetail, sectionIndex, deeplinkSource)
        analytics.trackAnonymousBookingButtons(tripDetail, sectionIndex)
    }

    /**
     * Records the index before copying the state, so an update arriving right after still uses
     * this tab in updateState.
     */
    fun onSectionChanged(tripDetail: TripDetail, sectionIndex: Int, deeplinkSource: TripDeeplinkSourceType?) {
        trackSectionSelected(tripDetail, sectionIndex, deeplinkSource)

        // Record it immediately
        this.selectedSectionIndex = sectionIndex
        (state.value as? TripDetailState.SuccessState)?.let { state ->
            _state.value = state.copy(tabIndex = sectionIndex)
        }
    }

    /**
     * A null detail skips the analytics; nothing else is done.
     */
    fun onCarHireCrossSellAttached(tripDetail: TripDetail?, viewModel: CarHireCrossSellViewModel) {
        tripDetail?.let { analytics.onCrossSellViewed(tripDetail, viewModel) }
    }

    fun dismissCrossSell(tripDetail: TripDetail?, viewModel: CarHireCrossSellViewModel) {
        // Analytics need a loaded detail, but the ignore request below is sent either way.
        tripDetail?.let { analytics.onCrossSellDismissed(tripDetail, viewModel) }
        // Both callbacks are empty, so neither success nor failure of the ignore request reaches
        // the view.
        val disposable = ignoreCrossSell.ignoreCrossSell(viewModel.widgetId, viewModel.tripId)
            .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer())
        disposables.add(disposable)
    }

    fun openTripLink(tripDetail: TripDetail?, viewModel: CarHireCrossSellViewModel) {
        tripDetail?.let { analytics.onCrossSellTapped(tripDetail, viewModel) }
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the observer passes a
        // non-Activity Context.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.searchDeeplink))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        postContextAction { it.startActivity(intent) }
    }

    fun onFlightBookingDetails(flight: FlightBooking) {
        openFlightBooking(flight)
    }
    /**
     * Button types other than the two handled do nothing, but every tap is still logged.
     */
    fun onFlightBookingAction(flight: FlightBooking, buttonType: TripDetailButtonType) {
        when (buttonType) {
            TripDetailButtonType.BOOKING_DETAILS -> openFlightBooking(flight)
            TripDetailButtonType.GET_HELP -> openFlightHelp(flight)
            else -> {}
        }
        analytics.logAnonymousBookingButton(flight, buttonType)
    }

    /**
     * BWS and DBOOK flights both open the same booking info screen; anonymous flights go to
     * re-own, and other types are ignored.
     */
    private fun openFlightBooking(flight: FlightBooking) {
        val bookingType = flight.bookingType
        when (bookingType) {
            BookingType.BWS -> {
                openBooking(flight.bookingId)
            }
            BookingType.DBOOK -> {
                openBooking(flight.bookingId)
            }
            BookingType.IS_ANONYMOUS -> {
                navigateToReOwn(flight.bookingId, TripDetailButtonType.BOOKING_DETAILS,
                    InAppCareBookingType.FLIGHT
                )
            }
            else -> {}
        }
    }

    /**
     * The param is built now, while the Context is supplied later by the observer.
     */
    private fun openBooking(id: String) {
        val navigationParam = TripDetailNavigator.bookingInfoParam(id)
        postContextAction { shellNavigationHelper.navigateToReactNative(it, navigationParam) }
    }

    /**
     * Anonymous flights land on the re-own help centre; DBOOK and BWS each use their own navigator
     * param; other types are ignored.
     */
    private fun openFlightHelp(flight: FlightBooking) {
        val bookingType = flight.bookingType
        when (bookingType) {
            BookingType.IS_ANONYMOUS -> {
                navigateToReOwn(flight.bookingId, TripDetailButtonType.GET_HELP, InAppCareBookingType.FLIGHT)
            }
            BookingType.DBOOK -> {
                val navigationParam = TripDetailNavigator.flightHelpParam(flight)
                postContextAction { shellNavigationHelper.navigateToReactNative(it, navigationParam) }
            }
            BookingType.BWS -> {
                val navigationParam = TripDetailNavigator.dbookGetHelpParam(flight)
                postContextAction { shellNavigationHelper.navigateToReactNative(it, navigationParam) }
            }
            else -> {}
        }
    }

    fun onHotelBookingDetails(hotel: TripDetailHotelBooking) {
        openHotelBooking(hotel)
    }

    /**
     * Unlike the flight version, this logs no analytics for the tap.
     */
    fun onHotelBookingAction(hotel: TripDetailHotelBooking, buttonType: TripDetailButtonType) {
        when (buttonType) {
            TripDetailButtonType.BOOKING_DETAILS -> openHotelBooking(hotel)
            TripDetailButtonType.GET_HELP -> openHotelHelp(hotel)
            else -> {}
        }
    }

    private fun openHotelBooking(hotel: TripDetailHotelBooking) {
        val bookingType = hotel.bookingType
        when (bookingType) {
            BookingType.IS_ANONYMOUS -> navigateToReOwn(
                hotel.bookingId, TripDetailButtonType.BOOKING_DETAILS,
                InAppCareBookingType.HOTEL
            )
            // A DBOOK hotel needs the provider reference and partner id as well as the booking id.
            BookingType.DBOOK -> {
                val navigationParam = TripDetailNavigator.hotelBookingDetailParam(
                    hotel.bookingId,
                    hotel.providerReference,
                    hotel.partnerId
                )
                postContextAction { shellNavigationHelper.navigateToReactNative(it, navigationParam) }
            }
            BookingType.BWS -> {
                throw UnsupportedOperationException("Not implemented yet")
            }
            else -> {}
        }
    }

    /**
     * Anonymous hotels land on the re-own help centre and DBOOK hotels open a native help screen.
     */
    private fun openHotelHelp(hotel: TripDetailHotelBooking) {
        val bookingType = hotel.bookingType
        when (bookingType) {
            BookingType.IS_ANONYMOUS -> {
                navigateToReOwn(hotel.bookingId, TripDetailButtonType.GET_HELP, InAppCareBookingType.HOTEL)
            }
            BookingType.DBOOK -> {
                val navigationParam = TripDetailNavigator.hotelHelpParam(hotel)
                postContextAction { shellNavigationHelper.navigateToReactNative(it, navigationParam) }
            }
            BookingType.BWS -> {
                throw UnsupportedOperationException("Not implemented yet")
            }
            else -> {}
        }
    }

    /**
     * The link opens whether or not a trip is loaded, but the search tap is only logged when
     * currentDetail is present.
     */
    private fun openLink(link: String, widgetId: String) {
        // Open the link in a new activity
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        postContextAction { it.startActivity(intent) }

        currentDetail?.let { analytics.onCrossSellWidgetSearchTapped(it, widgetId) }
    }

    /**
     * Opens the widget link through openLink, the same path as refreshHotelWidget.
     */
    override fun showHotelWidget(
        link: String,
        widgetId: String,
        checkinDate: LocalDate,
        checkoutDate: LocalDate
    ) {
        openLink(link, widgetId)
    }

    /**
     * Only logs the dismissal; no ignore request is sent here, unlike dismissCrossSell.
     */
    override fun hideHotelWidget(widgetId: String) {
        currentDetail?.let { analytics.onCrossSellWidgetDismissed(it, widgetId) }
    }

    /**
     * Opens the widget link through openLink, the same path as showHotelWidget.
     */
    override fun refreshHotelWidget(
        link: String,
        widgetId: String,
        checkinDate: LocalDate,
        checkoutDate: LocalDate
    ) {
        openLink(link, widgetId)
    }

    override fun onWidgetDismissed() {
        super.onWidgetDismissed()
    }

    override fun updateWidgetDates(widgetId: String, checkinDate: LocalDate, checkoutDate: LocalDate) {
        return super.updateWidgetDates(widgetId, checkinDate, checkoutDate)
    }

    /**
     * GET_HELP maps to HELP_CENTRE; any other button type, including BOOKING_DETAILS, maps to
     * BOOKING_DETAILS.
     */
    private fun navigateToReOwn(bookingId: String, landingPage: TripDetailButtonType, bookingType: InAppCareBookingType) {
        _reOwnNavigation.value = TripsReOwnNavigationParam(
            bookingId,
            if (landingPage == TripDetailButtonType.GET_HELP) {
                TripDeepLinkLandingPage.HELP_CENTRE
            } else {
                TripDeepLinkLandingPage.BOOKING_DETAILS
            },
            bookingType
        )
    }

    /**
     * The insurance bookingId is passed where dismissCrossSell passes a widget id, together with
     * this screen's own tripId. Both callbacks are empty, so the outcome is not reported.
     */
    fun onIgnoreCrossSell(viewModel: TravelInsuranceViewModel) {
        disposables.add(
            ignoreCrossSell.ignoreCrossSell(
                viewModel.bookingId,
                this.tripId.toString()
            )
                .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )
    }

    /**
     * Logs the tap with the booking id, then opens confirmDeeplink in a new task once the observer
     * runs the action.
     */
    fun openViewModelLink(viewModel: TravelInsuranceViewModel) {
        analytics.onTravelInsuranceCardTapped(viewModel.bookingId)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.confirmDeeplink))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        postContextAction { it.startActivity(intent) }
    }

    /**
     *  ==== Helpers ====
     */

    private fun postContextAction(withContext: (Context) -> Unit) {
        // Keeping the work as a lambda means the view model never stores a Context.
        _contextActions.value = withContext
    }

    /**
     * Indexes tripSections directly, so sectionIndex must be in range for the given detail.
     */
    private fun trackSectionSelected(tripDetail: TripDetail, sectionIndex: Int, deeplinkSource: TripDeeplinkSourceType?) {
        analytics.trackTripDetailLoaded(tripDetail, tripDetail.tripSections[sectionIndex], deeplinkSource)
    }

    /**
     *  ==== Saved Hotels & Flights ====
     */

    fun onSavedHotelSelected(savedHotelViewModel: SavedHotelViewModel) {
        // Analytics are logged before the navigation lambda is posted.
        analytics.onSavedHotel(tripId.toString(), savedHotelViewModel)
        openSavedHotel(savedHotelViewModel)
    }

    fun onSavedHotelRemoveRequested(viewModel: SavedHotelViewModel) {
        requestRemoveSavedHotel(viewModel)
    }

    fun onSavedFlightSelected(savedFlightViewModel: SavedFlightViewModel) {
        // Note the argument order here: view model first, then the trip id string.
        analytics.onSaveFlightTrip(savedFlightViewModel, tripId.toString())
        openSavedFlight(savedFlightViewModel)
    }

    fun onSavedFlightRemoveRequested(viewModel: SavedFlightViewModel) {
        requestRemoveSavedFlight(viewModel)
    }

    /**
     * Every ConfirmationDialog subtype is listed in this when.
     */
    fun checkAlertDialog(alertDialog: ConfirmationDialog) {
        when (alertDialog) {
            is ConfirmationDialog.RemoveSavedFlightDialog -> {}
            is ConfirmationDialog.RemoveSavedHotelDialog -> {}
        }
    }

    /**
     * Performs the removal that requestRemoveSavedHotel or requestRemoveSavedFlight asked the user
     * to confirm.
     */
    fun confirmAlertDialog(alertDialog: ConfirmationDialog) {
        when (alertDialog) {
            is ConfirmationDialog.RemoveSavedFlightDialog -> {
                alertDialog.viewModel.let { viewModel ->
                    val searchId = viewModel.legs.joinToString("|") { it.searchId }
                    // Without an itineraryId, nothing is deleted or logged.
                    viewModel.itineraryId?.let { itineraryId ->
                        val disposable = deleteSavedFlight.deleteSavedFlight(itineraryId, searchId)
                        disposables.add(disposable)
                        analytics.onSaveFlightLocation(viewModel)
                    }
                }
            }
            is ConfirmationDialog.RemoveSavedHotelDialog -> {
                // The repository needs a Context, so the deletion runs inside the posted action
                // and starts only when the observer calls it. Its result and errors are both
                // ignored, and the analytics are logged in the same lambda.
                postContextAction { context ->
                    val disposable = savedHotelsBridge.deleteHotel(
                        context,
                        alertDialog.viewModel.startDate.toString(),
                        alertDialog.viewModel.endDate.toString(),
                        alertDialog.viewModel.hotelId
                    ).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
                    disposables.add(disposable)
                    analytics.onSaveHotelProperties(alertDialog.viewModel)
                }
            }
        }
    }

    /**
     * The strings are resolved when the request is made, not when the dialog is shown.
     */
    private fun requestRemoveSavedHotel(viewModel: SavedHotelViewModel) {
        _alertDialogs.value = ConfirmationDialog.RemoveSavedHotelDialog(
            DialogData(
                stringResources.getString(R.string.key_trips_label_remove_saved_hotel_title),
                stringResources.getString(R.string.key_trips_button_remove_saved_hotel),
                stringResources.getString(R.string.key_trips_button_remove_saved_hotel_cancel)
            ),
            viewModel
        )
    }

    private fun openSavedHotel(savedHotelViewModel: SavedHotelViewModel) {
        // Built from the saved hotel view model; the null passed below is the third argument to
        // navigateToHotelBooking.
        val navigationParam = TripDetailNavigator.savedHotelDBookParam(savedHotelViewModel)

        postContextAction { shellNavigationHelper.navigateToHotelBooking(it, navigationParam, null) }
    }

    private fun requestRemoveSavedFlight(viewModel: SavedFlightViewModel) {
        // Same shape as the hotel request, with the flight strings and the SavedFlightViewModel
        // that confirmAlertDialog later deletes.
        _alertDialogs.value = ConfirmationDialog.RemoveSavedFlightDialog(
            DialogData(
                stringResources.getString(R.string.key_trips_label_remove_saved_flight_title),
                stringResources.getString(R.string.key_trips_button_remove_saved_flight),
                stringResources.getString(R.string.key_trips_button_remove_saved_flight_cancel)
            ),
            viewModel
        )
    }

    private fun openSavedFlight(viewModel: SavedFlightViewModel) {

        // The param is built inside the lambda, so it is only computed when the observer runs the
        // action.
        postContextAction {
            shellNavigationHelper.navigateToFlightsBookingDetails(
                it,
                TripDetailNavigator.toFlightsBookingDetailsParam(viewModel)
            )
        }
    }

    /**
     *  ==== View Models ====
     */
    sealed class TripDetailState {
        /**
         * Set before the first update and left in place if none arrives.
         */
        object LoadingState : TripDetailState()
        /**
         * tabIndex is the section shown; deeplinkSource defaults to internal navigation when not
         * passed.
         */
        data class SuccessState(
            val tripDetail: TripDetail,
            val tabIndex: Int,
            val deeplinkSource: TripDeeplinkSourceType = TripDeeplinkSourceType.INTERNAL_NAVIGATION
        ) : TripDetailState()

        /**
         * The throwable is kept so the view can react to the failure.
         */
        class ErrorState(val error: Throwable) : TripDetailState()
        /**
         * Replaces any SuccessState once the update stream completes.
         */
        object CompletedState : TripDetailState()
    }

    /**
     * Each subtype carries the item to delete, so confirmAlertDialog needs nothing else to act.
     */
    sealed class ConfirmationDialog(val dialogData: DialogData) {
        class RemoveSavedHotelDialog(dialogData: DialogData, val viewModel: SavedHotelViewModel) :
            ConfirmationDialog(dialogData)

        class RemoveSavedFlightDialog(dialogData: DialogData, val viewModel: SavedFlightViewModel) :
            ConfirmationDialog(dialogData)
    }

    /**
     * message holds the title string chosen in the request methods.
     */
    class DialogData(
        val message: String,
        val positiveButtonText: String,
        val negativeButtonText: String
    )

    /**
     * Helpers
     */
    private val currentDetail: TripDetail?
        get() = (mutableState.value as? TripDetailState.SuccessState)?.tripDetail

    /**
     * Logged only while a trip is loaded; otherwise the call is silently dropped.
     */
    fun trackWidgetDisplayed(widgetId: String) {
        currentDetail?.let { analytics.onCrossSellWidgetDisplayed(it, widgetId) }
    }

    /**
     * Same instance as _state; reading it through currentDetail also starts the lazy subscription.
     */
    private val mutableState: MutableLiveData<TripDetailState>
        get() = _state
}
