/*
 * Drives the flow for adding an existing booking to the user's trips. It opens with a dialog
 * chosen by login state, then sends the user either to login or to a React Native
 * passenger-verification screen, and logs analytics at each step. The view observes several
 * LiveData outputs. Navigation that needs a Context is handed to the view as a lambda through
 * contextAction, so the ViewModel never holds a Context. Re-own state is only observed after
 * verification has been launched: on success the user lands on Trips and then on booking details
 * or the help centre. The subscription is disposed when the ViewModel is cleared.
 */
package net.brasaro.inappcare.reown.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.inappcare.analytics.ReownAnalytics
import net.brasaro.inappcare.analytics.ReownCancelStage
import net.brasaro.inappcare.analytics.ReownIntent
import net.brasaro.inappcare.contract.analytics.ChannelType
import net.brasaro.inappcare.contract.analytics.ChannelTypeMapper
import net.brasaro.inappcare.contract.navigation.TripsReOwnNavigationParam
import net.brasaro.inappcare.domain.preferences.BookingPreferences
import net.brasaro.inappcare.navigation.TripsBottomDialogCancelAlertParam
import net.brasaro.inappcare.navigation.TripsBottomDialogNavigationParam
import net.brasaro.inappcare.reown.ReownState
import net.brasaro.inappcare.reown.ReownStateListener
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.navigation.param.trips.TripDeepLinkLandingPage
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.shell.util.live.SingleLiveEvent

/**
 * Two auth providers are injected: authStateProvider decides dialogs, alerts and isAnonymous,
 * while anonymousAuthStateProvider is only passed into the passenger-verification parameters.
 */
internal class ReOwnViewModel(
    private val reOwnNavigationParam: TripsReOwnNavigationParam,
    private val reOwnNavigationParamFactory: ReOwnNavigationParams,
    private val shellNavigationHelper: NavigationRouter,
    private val authStateProvider: AuthStateProvider,
    private val anonymousAuthStateProvider: AuthStateProvider,
    private val reOwnEventHandler: ReownStateListener,
    private val reOwnStorage: BookingPreferences,
    private val reOwnEventLogger: ReownAnalytics,
    private val acgConfigurationRepository: ACGConfigurationRepository
) : ViewModel() {

    /**
     * Holds at most one live re-own state subscription; it is replaced in subscribeToReOwnEvents
     * and disposed in onCleared.
     */
    private var stateSubscription: Disposable? = null

    /**
     * A HELP_CENTRE landing page maps to GET_HELP; every other page, BOOKING_DETAILS or null
     * included, maps to SEE_DETAILS.
     */
    private val eventType = if (reOwnNavigationParam.landingPage == TripDeepLinkLandingPage.HELP_CENTRE) {
        ReownIntent.GET_HELP
    } else {
        ReownIntent.SEE_DETAILS
    }

    private val channelType: ChannelType = ChannelTypeMapper.fromSource("inapp")

    /**
     * Lazy, so both the dialog choice and the progress-entry event happen on the first read of
     * dialogState, not at construction, and only once per ViewModel instance.
     */
    private val dialogStateLazy = lazy {
        MutableLiveData<DialogState>().apply {
            if (authStateProvider.isLoggedIn()) {
                value = DialogState.ShowDialog(reOwnNavigationParamFactory.saveBookingDialogParam())
            } else {
                value = DialogState.ShowDialog(reOwnNavigationParamFactory.addTripLoginDialogParam())
            }
            reOwnEventLogger.trackProgressEntry(
                authStateProvider.isLoggedIn(),
                reOwnNavigationParam.bookingId,
                channelType,
                eventType
            )
        }
    }

    val dialogState: LiveData<DialogState> by dialogStateLazy

    /**
     * Captured at construction, whereas the dialog checks login state at its first read; later
     * login changes do not update this flag.
     */
    private val isAnonymous = !authStateProvider.isLoggedIn()

    val loginNavigation = SingleLiveEvent<LoginNavigationParam>()
    /**
     * Holds a pending Context-dependent action; posting a new one overwrites whatever the view has
     * not yet run.
     */
    private val contextActionEvent = SingleLiveEvent<(Context) -> Unit>()
    val contextAction: LiveData<(Context) -> Unit>
        get() = contextActionEvent
    val cancelAlertNavigation = SingleLiveEvent<TripsBottomDialogCancelAlertParam>()
    val stateEvent = SingleLiveEvent<ReownState>()

    /**
     * Disposing first keeps repeated verification launches from stacking callbacks. Every state,
     * successful or not, is copied into stateEvent, which navigateToTripsOnError reads later.
     */
    private fun subscribeToReOwnEvents() {
        stateSubscription?.dispose()
        stateSubscription =
            reOwnEventHandler.observeReownState { state, referenceId, rnContextId ->
                if (ReownState.REOWN_SUCCESSFUL == state) {
                    // Trips is opened first, then the landing page on top. For BOOKING_DETAILS,
                    // openBookingDetails posts a further action, so that screen opens only once
                    // the view runs this one.
                    postWithContext {
                        shellNavigationHelper.navigateToTrips(
                            context = it,
                            param = TripsNavigationParam(),
                            backToSearchParams = null,
                            extendCurrentTask = false
                        )
                        // Any landing page other than these two stops after Trips.
                        when (reOwnNavigationParam.landingPage) {
                            TripDeepLinkLandingPage.BOOKING_DETAILS ->
                                openBookingDetails(reOwnNavigationParam.bookingId)
                            TripDeepLinkLandingPage.HELP_CENTRE ->
                                shellNavigationHelper.navigateToReactNative(
                                    it,
                                    reOwnNavigationParamFactory.helpCentreParam(
                                        reOwnNavigationParam.bookingId,
                                        referenceId,
                                        reOwnNavigationParam.bookingType,
                                        rnContextId
                                    )
                                )
                            else -> {
                            }
                        }
                    }
                }
                stateEvent.value = state
            }
    }

    private fun openBookingDetails(bookingId: String?) {
        // Without a booking id there are no details to open.
        if (bookingId == null) return
        val reactNativeParam =
            reOwnNavigationParamFactory.bookingDetailsParam(
                bookingId,
                acgConfigurationRepository,
                channelType
            )
        postWithContext {
            shellNavigationHelper.navigateToReactNative(it, reactNativeParam)
        }
    }

    /**
     * The opt-in skip is read before the booking is marked. For example, the first prompt for
     * booking B sees isMarked false and shows opt-in; after markBooking, every later prompt for B
     * skips it.
     */
    private fun openLoginForAddTrip() {
        loginNavigation.value = LoginNavigationParam(
            origin = LoginEntryPoint.TRIPS_ANONYMOUS_REOWN,
            skipOption = LoginNavigationParam.SkipOption.BACK_BUTTON,
            shouldSkipMarketingOptIn = reOwnStorage.isMarked(reOwnNavigationParam.bookingId)
        )
        reOwnStorage.markBooking(reOwnNavigationParam.bookingId)
    }

    /**
     * Subscribing happens inside the posted action, so no re-own state is observed until the view
     * has run it with a Context.
     */
    private fun openPassengerVerification() {
        postWithContext { context ->
            shellNavigationHelper.navigateToReactNative(
                context,
                reOwnNavigationParamFactory.passengerVerificationParam(
                    anonymousAuthStateProvider,
                    reOwnNavigationParam.bookingId,
                    this@ReOwnViewModel.isAnonymous,
                    eventType,
                    channelType
                )
            )
            subscribeToReOwnEvents()
        }
    }

    private fun postWithContext(withContext: (Context) -> Unit) {
        contextActionEvent.value = withContext
    }

    /**
     * Logs a cancel-no event with the channel and booking id.
     */
    fun trackScreenView() {
        reOwnEventLogger.trackCancelNo(channelType, reOwnNavigationParam.bookingId)
    }

    /**
     * Unrecognised tags trigger no navigation, but the cancel-yes event is still logged for them.
     */
    fun handleExtraTag(extraTag: String) {
        when (extraTag) {
            "extra_tag_add_trip_login" -> {
                openLoginForAddTrip()
            }
            "extra_tag_add_trip" -> {
                openPassengerVerification()
            }
        }
        reOwnEventLogger.trackCancelYes(
            channelType,
            reOwnNavigationParam.bookingId,
            eventType
        )
    }

    /**
     * The alert is always emitted, built from the tag and current login state. Only the two known
     * tags add their "no" event and the matching cancel-loaded stage.
     */
    fun showBottomDialog(extraTag: String) {
        cancelAlertNavigation.value =
            reOwnNavigationParamFactory.cancelAlertParam(extraTag, authStateProvider.isLoggedIn())
        when (extraTag) {
            "extra_tag_add_trip_login" -> {
                reOwnEventLogger.trackAddTripSignInNo(
                    reOwnNavigationParam.bookingId,
                    channelType
                )
                reOwnEventLogger.trackCancelLoaded(
                    ReownCancelStage.ADD_TRIP_SIGN_IN,
                    channelType,
                    reOwnNavigationParam.bookingId
                )
            }
            "extra_tag_add_trip" -> {
                reOwnEventLogger.trackAddTripVerificationNo(
                    reOwnNavigationParam.bookingId,
                    channelType
                )
                reOwnEventLogger.trackCancelLoaded(
                    ReownCancelStage.ADD_TRIP_VERIFICATION,
                    channelType,
                    reOwnNavigationParam.bookingId
                )
            }
        }
    }

    /**
     * Only acts when the last state seen is WAITING_RN_CONTEXT or REOWN_ERROR; before any state
     * arrives the value is null and nothing happens.
     */
    fun navigateToTripsOnError() {
        if (stateEvent.value == ReownState.WAITING_RN_CONTEXT ||
            stateEvent.value == ReownState.REOWN_ERROR
        ) {
            postWithContext {
                shellNavigationHelper.navigateToTrips(
                    context = it,
                    param = TripsNavigationParam(),
                    backToSearchParams = null,
                    extendCurrentTask = false
                )
            }
        }
    }

    /**
     * Starts verification directly and records a successful login, without checking the login
     * state.
     */
    fun onAddTripRequested() {
        openPassengerVerification()
        reOwnEventLogger.trackLoginSuccessful(
            reOwnNavigationParam.bookingId,
            channelType,
            eventType
        )
    }

    /**
     * Same routing as handleExtraTag, but logs the per-tag "yes" event instead of cancel-yes;
     * unknown tags do nothing.
     */
    fun handleLoginResult(extraTag: String) {
        when (extraTag) {
            "extra_tag_add_trip_login" -> {
                openLoginForAddTrip()
                reOwnEventLogger.trackAddTripSignInYes(
                    reOwnNavigationParam.bookingId,
                    channelType,
                    eventType
                )
            }
            "extra_tag_add_trip" -> {
                openPassengerVerification()
                reOwnEventLogger.trackAddTripVerificationYes(
                    reOwnNavigationParam.bookingId,
                    channelType,
                    eventType
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops state callbacks from posting navigation after the ViewModel is gone.
        stateSubscription?.dispose()
    }

    /**
     * ShowDialog is the only state, carrying the bottom-dialog parameters chosen in
     * dialogStateLazy.
     */
    sealed class DialogState {
        class ShowDialog(val param: TripsBottomDialogNavigationParam) : DialogState()
    }

    companion object
}
