/*
 * Drives the deeplink landing flow for one booking. It runs backend checks on the booking and
 * shows login, switch-account, save-booking or cancel dialogs through the state LiveData.
 * Navigation that needs a Context goes to the view as lambdas on a separate event stream. Reading
 * state for the first time sets Loading and starts the checks: end-state deeplinks resolve a trip
 * id, and other deeplinks first ask whether the booking is anonymous. Use case results come back
 * through small callback classes into the private handlers, which pick the next state. The view
 * reports dialog choices and login results through the public tag and onLoginResult methods, and
 * onCleared releases the subscriptions and the reown listener.
 */
package net.brasaro.inappcare.presentation.deeplink

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.UUID
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.IdentityManager
import net.brasaro.inappcare.analytics.DeeplinkAnalyticsTracker
import net.brasaro.inappcare.analytics.ReownAnalytics
import net.brasaro.inappcare.analytics.ReownCancelStage
import net.brasaro.inappcare.analytics.ReownIntent
import net.brasaro.inappcare.contract.BookingType2 as BookingType
import net.brasaro.inappcare.contract.navigation.TripsDeepLinkNavigationParam
import net.brasaro.inappcare.domain.GetTripIdResult
import net.brasaro.inappcare.domain.LeifengCheckResult
import net.brasaro.inappcare.domain.preferences.BookingPreferences
import net.brasaro.inappcare.domain.usecase.CheckAnonymousBookingUseCase
import net.brasaro.inappcare.domain.usecase.CheckTripDetailDeeplinkUseCase
import net.brasaro.inappcare.domain.usecase.GetTripIdUseCase
import net.brasaro.inappcare.navigation.TripsBottomDialogCancelAlertParam
import net.brasaro.inappcare.navigation.TripsBottomDialogNavigationParam
import net.brasaro.inappcare.reown.PqsTriggerScheduler
import net.brasaro.inappcare.reown.ReownState
import net.brasaro.inappcare.reown.ReownStateListener
import net.brasaro.inappcare.reown.isReownEligible
import net.brasaro.inappcare.reown.toActionType
import net.brasaro.inappcare.reown.toContractType
import net.brasaro.inappcare.reown.viewmodel.ReOwnNavigationParams
import net.brasaro.inappcare.usecase.SingleUseCase
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.trips.TripDeepLinkLandingPage
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.shell.util.live.SingleLiveEvent

class DeepLinkViewModel(
    private val navParam: TripsDeepLinkNavigationParam,
    private val checkTripDetailDeeplink: CheckTripDetailDeeplinkUseCase,
    private val checkAnonymousBooking: CheckAnonymousBookingUseCase,
    private val getTripId: GetTripIdUseCase,
    private val authStateProvider: AuthStateProvider,
    private val reOwnEventHandler: ReownStateListener,
    private val identityManager: IdentityManager,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val tripsDeeplinkingEventsLogger: DeeplinkAnalyticsTracker,
    private val navigationParamFactory: ReOwnNavigationParams,
    private val reOwnLogger: ReownAnalytics,
    private val shellNavigationHelper: NavigationRouter,
    private val reOwnStorage: BookingPreferences,
    private val pqsTrigger: PqsTriggerScheduler
) : ViewModel() {

    /**
     * Parsed trip id that openTrips passes to the trips list. It stays null until a check returns
     * a string in UUID form.
     */
    private var tripId: UUID? = null
    private var isAnonymous = false
    /**
     * isAnonymous is cleared once reown succeeds, but trackAnonymous keeps the first anonymous
     * answer. Reown error and retry analytics therefore keep being sent for this booking.
     */
    private var trackAnonymous = false
    /**
     * Handle for the one reown state listener, replaced each time restartReOwnFlow runs.
     */
    private var tripDetailDisposable: Disposable? = null
    /**
     * Computed once from the landing page and passed as the intent to reown analytics and the
     * reown page.
     */
    private val entryPoint: ReownIntent = toActionType(navParam.landingPage)
    /**
     * Captured at construction and never refreshed, so reOwnParam still receives true after the
     * user logs in during this flow.
     */
    private val isLoggedOut = !authStateProvider.isLoggedIn()
    private val disposables = CompositeDisposable()
    /**
     * Navigation is delivered as a lambda that takes the view's Context, so the ViewModel keeps no
     * Context. The view must observe getNavigationEvents and invoke each lambda for anything to
     * open.
     */
    private val navigationEvents = SingleLiveEvent<(Context) -> Unit>()
    /**
     * Lazy, so the checks start only when the view first reads state. Loading is set before
     * onStartChecks issues any request.
     */
    private val mutableState by lazy {
        MutableLiveData<NavigationEvent>().apply {
            value = NavigationEvent.Loading
            onStartChecks()
        }
    }

    /**
     * handle actions for state of navigation
     *
     */
    sealed class NavigationEvent {
        /**
         * Represents the state in which login is required.
         */
        class LoginRedirect(val param: LoginNavigationParamWrapper) : NavigationEvent()

        /**
         * display bottom dialog
         */
        class BottomDialog(val param: TripsBottomDialogNavigationParam) : NavigationEvent()

        /**
         * cancel alert state
         */
        class CancelAlert(val param: TripsBottomDialogCancelAlertParam) : NavigationEvent()

        /**
         * Emitted when an error occurs
         */
        object Failure : NavigationEvent()

        /**
         * Emitted when operation is complete and user can leave the flow.
         */
        object Complete : NavigationEvent()

        /**
         * Emitted while loading.
         */
        object Loading : NavigationEvent()

        /**
         * Set only by showClosed; it is the end-state counterpart of Failure and comes after the
         * error is tracked.
         */
        object Closed : NavigationEvent()
    }

    /**
     * Each callback class forwards a success to one handler on the ViewModel and any error to
     * onError. Failures from every check therefore go through the same end-state or Failure
     * choice.
     */
    private class TripIdCallback(private val viewModel: DeepLinkViewModel) :
            SingleUseCase.ResultCallback<GetTripIdResult> {
        override fun onError(error: Throwable) {
            viewModel.onError(error)
        }

        override fun onSuccess(result: GetTripIdResult) {
            viewModel.onTripIdResult(result)
        }
    }

    private class TripDetailCallback(private val viewModel: DeepLinkViewModel) :
            SingleUseCase.ResultCallback<LeifengCheckResult> {
        override fun onError(error: Throwable) {
            viewModel.onError(error)
        }

        override fun onSuccess(result: LeifengCheckResult) {
            viewModel.onCheckResult(result)
        }
    }

    private class AnonymousBookingCallback(private val viewModel: DeepLinkViewModel) :
            SingleUseCase.ResultCallback<Boolean> {
        override fun onError(error: Throwable) {
            viewModel.onError(error)
        }

        override fun onSuccess(result: Boolean) {
            viewModel.onAnonymousChanged(result)
        }
    }

    /**
     * Each check subscribes with the deeplink's bookingId and adds the subscription to
     * disposables, so onCleared can cancel pending requests.
     */
    private fun checkTripDetail() = disposables.add(checkTripDetailDeeplink.subscribe(TripDetailCallback(this), navParam.bookingId))

    private fun checkAnonymousBooking() = disposables.add(checkAnonymousBooking.subscribe(AnonymousBookingCallback(this), navParam.bookingId))

    private fun checkTripId() = disposables.add(getTripId.subscribe(TripIdCallback(this), navParam.bookingId))

    val state: LiveData<NavigationEvent>
        get() = mutableState

    /**
     * obtain the navigation events to be performed
     *
     */
    fun getNavigationEvents(): LiveData<(Context) -> Unit> = navigationEvents

    /**
     * Final step after a check succeeds. bookingReference and market are null on paths without a
     * trip detail result and are used only by the help centre page.
     */
    private fun handleTripCheck(bookingReference: String?, market: String?) {
        val bookingType = navParam.bookingType.toContractType()
        // The trips list is emitted before the eligibility check, so every call opens it, even
        // when the flow then completes at once.
        openTrips()

        // Not reown eligible for this landing page and booking type: stop at the trips list and
        // complete.
        if (!isReownEligible(acgConfigurationRepository, navParam.landingPage, bookingType)) {
            mutableState.value = NavigationEvent.Complete
            return
        }

        // open to booking detail;
        when (navParam.landingPage) {
            // Trip detail only schedules the delayed trigger for end-state deeplinks, then falls
            // through to the shared success tracking below.
            TripDeepLinkLandingPage.TRIP_DETAIL -> navigateTripDetailIfEnd()
            // Flight opens the booking details page and hotel opens nothing more; both track
            // success and complete here. Other booking types fall through to the shared ending.
            TripDeepLinkLandingPage.TRIP_DETAIL_BOOKING_DETAILS, TripDeepLinkLandingPage.TRIP_BOOKING_DETAILS_CHECK_IN_DETAILS ->
                when (bookingType) {
                    BookingType.FLIGHT -> {
                        openReactNativeTripDetail()
                        tripsDeeplinkingEventsLogger.trackLoadingSuccess()
                        mutableState.value = NavigationEvent.Complete
                        return
                    }
                    BookingType.HOTEL -> {
                        noop()
                        tripsDeeplinkingEventsLogger.trackLoadingSuccess()
                        mutableState.value = NavigationEvent.Complete
                        return
                    }
                    else -> Unit
                }
            TripDeepLinkLandingPage.TRIP_DETAIL_HELP_CENTRE -> openHelpCentre(bookingReference, market)
            else -> Unit
        }
        // Reached for trip detail, help centre, other landing pages, and booking types other than
        // flight and hotel.
        tripsDeeplinkingEventsLogger.trackLoadingSuccess()
        mutableState.value = NavigationEvent.Complete
    }

    private fun openTrips() {
        emitNavigation { context ->
            shellNavigationHelper.navigateToTrips(context, TripsNavigationParam(tripId), null, false)
        }
    }

    // Goes back to the trips list and completes the flow.
    private fun openLogin() {
        // Unlike openTrips, this builds TripsNavigationParam with no arguments instead of passing
        // tripId.
        emitNavigation { context ->
            shellNavigationHelper.navigateToTrips(context, TripsNavigationParam(), null, false)
        }
        mutableState.value = NavigationEvent.Complete
    }

    private fun navigateTripDetailIfEnd() {
        if (isEndState()) {
            pqsTrigger.sendTriggerAfterDelay()
        }
    }

    private fun noop() {
        /* NO-OP */
    }

    private fun openReactNativeTripDetail() {
        // The booking details param is built from the deeplink's booking id, channel, booking type
        // and feature together with the ACG configuration.
        val routerParam = navigationParamFactory.bookingDetailsParam(navParam.bookingId, acgConfigurationRepository, navParam.channelType, navParam.bookingType, navParam.feature)
        emitNavigation { context ->
            shellNavigationHelper.navigateToReactNative(context, routerParam)
        }
    }

    private fun openHelpCentre(bookingReference: String?, market: String?) {
        val reactNativePageParam = navigationParamFactory.helpCentreParam(
            navParam.bookingId,
            bookingReference,
            navParam.bookingType.toContractType(),
            market
        )
        emitNavigation { context ->
            shellNavigationHelper.navigateToReactNative(context, reactNativePageParam)
        }
    }

    private fun isEndState(): Boolean {
        // Compares the channel's rnValue with the constant, ignoring case, so an rnValue of
        // "endstate" or "ENDSTATE" also counts as end state.
        return "$OMA_ENDSTATE".equals(navParam.channelType.rnValue, true)
    }

    /**
     * Shared failure handler for all three checks.
     */
    private fun onError(error: Throwable) {
        if (trackAnonymous) {
            reOwnLogger.trackLoadingError(
                    error,
                    navParam.bookingId,
                    navParam.channelType
            )
        }
        // End-state deeplinks still open the trips list through handleTripCheck, with no reference
        // or market and whatever tripId was already parsed. Other deeplinks show the retryable
        // failure.
        if (isEndState()) {
            handleTripCheck(null, null)
        } else {
            showFailure()
        }
    }

    /**
     * A null result shows Failure. A booking owned by another account offers to switch accounts
     * instead of continuing.
     */
    private fun onCheckResult(result: LeifengCheckResult?) {
        if (result != null) {
            if (result.isCurrentUserBooking) {
                handleCheckSuccess(result)
            } else {
                mutableState.value = NavigationEvent.BottomDialog(navigationParamFactory.switchAccountParam())
                tripsDeeplinkingEventsLogger.trackSwitchAccountsLoaded()
            }
        } else {
            showFailure()
        }
    }

    private fun onTripIdResult(result: GetTripIdResult) {
        // A null or empty trip id leaves any earlier tripId in place rather than clearing it.
        if (result.tripId.isNullOrEmpty().not()) {
            tripId = parseTripId(result.tripId)
        }
        // End state deeplinks whose booking info or trip id can't be resolved close the flow.
        if (isEndState()) {
            // Only these two error codes close the flow; any other code, or none, still opens the
            // trips list.
            if (result.errorCode == "CanNotGetBookingInfo" || result.errorCode == "CanNotGetTripId") {
                showClosed()
            } else {
                handleTripCheck(null, null)
            }
        } else {
            handleTripCheck(null, null)
        }
    }

    // Logged in users verify the trip, others are asked to log in first.
    private fun onReOwnSuccess() {
        if (authStateProvider.isLoggedIn()) {
            addTripVerification()
        } else {
            loginAddTrip()
        }
        reOwnLogger.trackCancelYes(
            navParam.channelType,
            navParam.bookingId,
            intent = entryPoint
        )
    }

    // End state deeplinks resolve the trip id, others check for an anonymous booking.
    private fun onStartChecks() {
        tripsDeeplinkingEventsLogger.trackLoadingLoaded()
        if (isEndState()) {
            checkTripId()
        } else {
            // Check with leifeng if is anonymous
            checkAnonymousBooking()
        }
    }

    /**
     * Returns null instead of throwing. A null string and one not in UUID form both land in the
     * catch; for example, "abc" gives null.
     */
    private fun parseTripId(str: String?): UUID? {
        return try {
            UUID.fromString(str)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Unlike onTripIdResult, this overwrites tripId even with null, and an id that can't be parsed
     * shows Failure.
     */
    private fun handleCheckSuccess(result: LeifengCheckResult) {
        tripId = parseTripId(result.tripId)
        if (tripId != null) {
            handleTripCheck(result.bookingReference, result.market)
        } else {
            showFailure()
        }
    }

    // Retry the anonymous booking check.
    private fun handleCheckError() {
        // Retry path for the anonymous booking check, reached through onRefreshTag with
        // KEY_CHECK_ERROR. Loading is set again before the request restarts.
        mutableState.value = NavigationEvent.Loading
        checkAnonymousBooking()
        if (trackAnonymous) {
            reOwnLogger.trackErrorConfirmPopupYes(navParam.bookingId, navParam.channelType)
        }
        tripsDeeplinkingEventsLogger.trackLoadingErrorSelectTryAgain()
    }

    private fun showFailure() {
        mutableState.value = NavigationEvent.Failure
        tripsDeeplinkingEventsLogger.trackLoadingErrorLoaded()
        if (trackAnonymous) {
            reOwnLogger.trackErrorConfirmPopupLoaded()
        }
    }

    /**
     * Shown when the user declines adding the trip. extraTag is carried in the alert param, and
     * onRefreshTag and onErrorTag handle the same add-trip tags. The logged stage depends on
     * whether the user is logged in.
     */
    private fun showAddTrip(extraTag: String) {
        mutableState.value = NavigationEvent.CancelAlert(
                navigationParamFactory.cancelAlertParam(extraTag, authStateProvider.isLoggedIn())
        )
        reOwnLogger.trackCancelLoaded(
                if (authStateProvider.isLoggedIn()) ReownCancelStage.ADD_TRIP_VERIFICATION
                else ReownCancelStage.ADD_TRIP_SIGN_IN,
                navParam.channelType,
                navParam.bookingId
        )
    }

    /**
     * Shown when the booking info or trip id of an end state deeplink can't be retrieved.
     */
    private fun showClosed() {
        tripsDeeplinkingEventsLogger.trackErrorLoaded(navParam.bookingId)
        mutableState.value = NavigationEvent.Closed
    }

    // Signed in users are offered to save the booking, others to log in and add the trip.
    private fun showAnonymousSignIn() {
        if (authStateProvider.isLoggedIn()) {
            mutableState.value = NavigationEvent.BottomDialog(navigationParamFactory.saveBookingDialogParam())
        } else {
            mutableState.value = NavigationEvent.BottomDialog(navigationParamFactory.addTripLoginDialogParam())
        }
        // Logged for both dialogs together with the login state, so either dialog is tracked as a
        // reown entry.
        reOwnLogger.trackProgressEntry(authStateProvider.isLoggedIn(), navParam.bookingId, navParam.channelType, entryPoint)
    }

    // Emits a navigation event
    private fun emitNavigation(withContext: (Context) -> Unit) {
        // Only the latest lambda is held as the value; the view runs it with its own Context.
        navigationEvents.value = withContext
    }

    // Add trip(order capture) flow.
    private fun addTripVerification() {
        // The reown page opens and restartReOwnFlow starts only when the view invokes this lambda.
        // The reown state listener is therefore not registered until the navigation actually runs.
        emitNavigation { context ->
            shellNavigationHelper.navigateToReactNative(
                context,
                navigationParamFactory.reOwnParam(KEY_ADD_TRIP_VERIFICATION, navParam.bookingId, isLoggedOut, entryPoint, null, navParam.channelType)
            )
            restartReOwnFlow()
        }
    }

    // Asks users who are not signed in to log in before adding the trip.
    private fun loginAddTrip() {
        // The first login prompt for a booking marks it in BookingPreferences and passes true as
        // the first flag. Any later prompt for a marked booking passes false.
        if (reOwnStorage.isMarked(navParam.bookingId)) {
            mutableState.value = NavigationEvent.LoginRedirect(
                navigationParamFactory.loginWrapperParam(false, true))
        } else {
            reOwnStorage.markBooking(navParam.bookingId)
            mutableState.value = NavigationEvent.LoginRedirect(
                navigationParamFactory.loginWrapperParam(true, true))
        }
    }

    // Retry resolving the trip id.
    fun retryCheck() {
        // Public retry for the trip id lookup; it calls checkTripId directly without setting
        // Loading.
        tripsDeeplinkingEventsLogger.trackTryAgainTapped(navParam.bookingId)
        checkTripId()
    }

    // Go back to the trips list.
    fun retryTrips() {
        tripsDeeplinkingEventsLogger.trackCancelTapped(navParam.bookingId)
        openTrips()
    }

    /**
     * Consumes callbacks from BottomDialog
     */
    fun onVerifyTag(extraTag: String) {
        // Positive choice from a dialog, selected by tag; unknown tags do nothing.
        when (extraTag) {
            EXTRA_TAG_SWITCH_ACCOUNT -> {
                logout()
                tripsDeeplinkingEventsLogger.trackSwitchAccountsSelectSwitch()
            }

            EXTRA_TAG_LOGIN -> {
                showLoginScreen()
                tripsDeeplinkingEventsLogger.trackAskSigninSelectSignin()
            }

            EXTRA_TAG_ADD_TRIP -> {
                addTripVerification()
                reOwnLogger.trackAddTripVerificationYes(navParam.bookingId, navParam.channelType, entryPoint)
            }

            EXTRA_TAG_ADD_TRIP_LOGIN -> {
                loginAddTrip()
                reOwnLogger.trackAddTripSignInYes(navParam.bookingId, navParam.channelType, entryPoint)
            }
        }
    }

    /**
     * Consumes callbacks from BottomDialog
     */
    fun onLoginTag(extraTag: String) {
        // Decline choice: switch account and login go back to the trips list and complete, while
        // the add-trip tags open the cancel alert instead.
        when (extraTag) {

            EXTRA_TAG_SWITCH_ACCOUNT -> {
                tripsDeeplinkingEventsLogger.trackSwitchAccountsSelectClose()
                openLogin()
            }

            EXTRA_TAG_LOGIN -> {
                openLogin()
                tripsDeeplinkingEventsLogger.trackAskSigninSelectClose()
            }

            EXTRA_TAG_ADD_TRIP -> {
                showAddTrip(extraTag)
                reOwnLogger.trackAddTripVerificationNo(navParam.bookingId, navParam.channelType)
            }

            EXTRA_TAG_ADD_TRIP_LOGIN -> {
                showAddTrip(extraTag)
                reOwnLogger.trackAddTripSignInNo(navParam.bookingId, navParam.channelType)
            }
        }
    }

    /**
     * Confirm choice from the cancel alert or the error dialog. Add-trip tags resume reown and the
     * check-error key retries the anonymous check; null or other tags do nothing.
     */
    fun onRefreshTag(extraTag: String?) {
        when (extraTag) {
            EXTRA_TAG_ADD_TRIP, EXTRA_TAG_ADD_TRIP_LOGIN -> onReOwnSuccess()
            KEY_CHECK_ERROR -> handleCheckError()
        }
    }

    /**
     * The other choice from the same dialogs. Logging depends on the tag, but every tag, including
     * null, completes the flow and opens the trips list.
     */
    fun onErrorTag(extraTag: String?) {
        when (extraTag) {
            EXTRA_TAG_ADD_TRIP, EXTRA_TAG_ADD_TRIP_LOGIN ->
                reOwnLogger.trackCancelNo(navParam.channelType, navParam.bookingId)
            KEY_CHECK_ERROR -> {
                if (trackAnonymous) {
                    reOwnLogger.trackErrorConfirmPopupNo(navParam.bookingId, navParam.channelType)
                }
                tripsDeeplinkingEventsLogger.trackLoadingErrorSelectLater()
            }
        }
        mutableState.value = NavigationEvent.Complete
        openTrips()
    }

    fun onAnonymousChanged(newStatus: Boolean) {
        isAnonymous = newStatus
        // trackAnonymous is set only here, so it keeps this answer after reown clears isAnonymous.
        trackAnonymous = isAnonymous
        if (isAnonymous) {
            showAnonymousSignIn()
        } else {
            showLoginDialog()
        }
    }

    /**
     * Result from the LoginRedirect screen. After a successful login, an anonymous booking goes
     * straight to add-trip verification and other bookings are checked against the new account. A
     * cancelled login goes back to the trips list.
     */
    fun onLoginResult(loginSuccess: Boolean) {
        if (loginSuccess) {
            mutableState.value = NavigationEvent.Loading
            if (isAnonymous) {
                reOwnLogger.trackLoginSuccessful(
                        navParam.bookingId,
                        navParam.channelType,
                        entryPoint
                )
                addTripVerification()
            } else {
                checkTripDetail()
            }
            tripsDeeplinkingEventsLogger.trackLoginSuccess()
        } else {
            tripsDeeplinkingEventsLogger.trackLoginClose()
            openLogin()
        }
    }

    private fun showLoginDialog() {
        mutableState.value = NavigationEvent.Loading
        // If logged in from prior deeplink session
        if (authStateProvider.isLoggedIn()) {
            // Skips the sign-in dialog and checks the booking against the current account.
            checkTripDetail()
        } else {
            mutableState.value = NavigationEvent.BottomDialog(navigationParamFactory.loginDialogParam())
            tripsDeeplinkingEventsLogger.trackAskSigninLoaded()
        }
    }

    /**
     * Used for switching accounts: the current user is logged out, then the login screen is
     * requested.
     */
    private fun logout() {
        identityManager.logout()
        showLoginScreen()
    }

    private fun showLoginScreen() {
        mutableState.value = NavigationEvent.LoginRedirect(
            navigationParamFactory.loginWrapperParam(false, false))
        tripsDeeplinkingEventsLogger.trackLoginLoaded()
    }

    // Listen to notify success event and bookingId has been re-owned and restart deeplink flow.
    private fun restartReOwnFlow() {
        // Disposes any earlier listener first, so repeated add-trip verifications keep a single
        // listener.
        tripDetailDisposable?.dispose()
        tripDetailDisposable = reOwnEventHandler.observeReownState { reOwnState: ReownState, _: String?, _: String? ->
            when (reOwnState) {
                ReownState.REOWN_SUCCESSFUL -> {
                    // Clearing isAnonymous makes a later onLoginResult check trip detail instead
                    // of verifying again. The check also runs now against the re-owned booking.
                    isAnonymous = false
                    checkTripDetail()
                }
                // Any state other than success or these two waiting states goes back to the trips
                // list and completes the flow.
                ReownState.WAITING_RN_CONTEXT, ReownState.WAITING_REOWN_CALLBACK -> {
                    // Still waiting, nothing to do
                }
                else -> openLogin()
            }
        }
    }

    /**
     * Stops the reown listener and cancels pending checks. CompositeDisposable.clear leaves the
     * composite usable, unlike dispose.
     */
    override fun onCleared() {
        super.onCleared()
        tripDetailDisposable?.dispose()
        disposables.clear()
    }

    /**
     * Tags are matched by string equality against the values the dialogs pass back.
     * KEY_ADD_TRIP_VERIFICATION is passed as the reown page key, and OMA_ENDSTATE is matched
     * ignoring case in isEndState.
     */
    companion object {
        private const val EXTRA_TAG_SWITCH_ACCOUNT = "extra_tag_switch_account"
        private const val EXTRA_TAG_ADD_TRIP = "extra_tag_add_trip"
        private const val EXTRA_TAG_ADD_TRIP_LOGIN = "extra_tag_add_trip_login"
        private const val EXTRA_TAG_LOGIN = "extra_tag_login"
        private const val KEY_CHECK_ERROR = "key_deepling_check_error"
        private const val KEY_ADD_TRIP_VERIFICATION = "PassengerVerification"
        private const val OMA_ENDSTATE = "EndState"
    }
}
