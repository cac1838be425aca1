/*
 * Builds the parameter objects that the re-own flow hands to dialogs, the login screen and React
 * Native screens. These are resource IDs and extra tags for bottom dialogs and the cancel alert,
 * login wrappers with their request codes, and bundles for the help centre, booking details and
 * re-own screens. The class keeps no state, and most methods map their arguments straight to a new
 * object. bookingDetailsParam also reads a configuration flag, and passengerVerificationParam
 * reads the anonymous session. The public EXTRA_TAG and request code constants let callers tell
 * which dialog or login a callback belongs to.
 */
package net.brasaro.inappcare.reown.viewmodel

import android.os.Bundle
import javax.inject.Inject
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.inappcare.R
import net.brasaro.inappcare.analytics.ReownIntent
import net.brasaro.inappcare.contract.BookingType2
import net.brasaro.inappcare.contract.HelpFeature
import net.brasaro.inappcare.contract.analytics.ChannelType
import net.brasaro.inappcare.contract.navigation.HelpCentreNavigationParam
import net.brasaro.inappcare.contract.navigation.toBundle
import net.brasaro.inappcare.navigation.ReownAnonymousBookingNavigationParam
import net.brasaro.inappcare.navigation.TripsBottomDialogCancelAlertParam
import net.brasaro.inappcare.navigation.TripsBottomDialogNavigationParam
import net.brasaro.inappcare.navigation.toBundle
import net.brasaro.inappcare.presentation.deeplink.LoginNavigationParamWrapper
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam

class ReOwnNavigationParams @Inject constructor(
) {

    /**
     * Tagged EXTRA_TAG_ADD_TRIP, and it shares its icon with addTripLoginDialogParam.
     */
    fun saveBookingDialogParam(): TripsBottomDialogNavigationParam {
        return TripsBottomDialogNavigationParam(
            title = R.string.key_label_trips_reown_dialog_title_savethisbooking,
            content = R.string.key_label_trips_booking_anonymous_reown_content,
            yesButton = R.string.key_label_trips_booking_anonymous_reown_dialog_button_savebooking,
            extraTag = EXTRA_TAG_ADD_TRIP,
            icon = R.drawable.ic_reown_anonymous_booking,
        )
    }

    /**
     * The positive label depends on login state: logged in gives the continue-adding string,
     * otherwise the continue-login string. The extra tag is passed through unchanged, and
     * cancelable is always false.
     */
    fun cancelAlertParam(extraTag: String, isLoggedIn: Boolean): TripsBottomDialogCancelAlertParam {
        return TripsBottomDialogCancelAlertParam(
            extraTag = extraTag,
            title = R.string.key_trips_label_booking_anonymous_reown_alert_title,
            message = R.string.key_trips_label_booking_anonymous_reown_alert_message,
            positiveText = if (isLoggedIn) {
                R.string.key_trips_label_booking_anonymous_reown_alert_continue_adding
            } else {
                R.string.key_trips_label_booking_anonymous_reown_alert_continue_login
            },
            cancelText = R.string.key_trips_label_booking_anonymous_reown_alert_cancel,
            cancelable = false,
        )
    }

    /**
     * Tagged EXTRA_TAG_LOGIN, with its own sign-in button text and icon.
     */
    fun loginDialogParam(): TripsBottomDialogNavigationParam {
        return TripsBottomDialogNavigationParam(
            title = R.string.key_label_trips_reown_dialog_title_almostthere,
            content = R.string.key_label_trips_reown_dialog_login_content,
            yesButton = R.string.key_label_trips_reown_dialog_button_signin,
            extraTag = EXTRA_TAG_LOGIN,
            icon = R.drawable.ic_bws_deeplink_login_popup,
        )
    }

    /**
     * Tagged EXTRA_TAG_ADD_TRIP_LOGIN, which is a separate tag from EXTRA_TAG_ADD_TRIP even though
     * both dialogs use the same icon.
     */
    fun addTripLoginDialogParam() = TripsBottomDialogNavigationParam(
        title = R.string.key_label_trips_reown_dialog_title_addtrip,
        content = R.string.key_label_trips_booking_anonymous_reown_dialog_content_login,
        yesButton = R.string.key_label_trips_booking_anonymous_reown_dialog_button_continue,
        extraTag = EXTRA_TAG_ADD_TRIP_LOGIN,
        icon = R.drawable.ic_reown_anonymous_booking,
    )

    /**
     * Maps bookingId to reference and providerReference to bookingReference, and passes nullable
     * fields as they are. The bundle is built for the trip-detail help centre deep link feature
     * and always opens the BWS_HelpCentreScreen component.
     */
    fun helpCentreParam(
        bookingId: String,
        providerReference: String?,
        bookingType: BookingType2?,
        market: String?
    ): ReactNativeNavigationParam {
        val bundle = HelpCentreNavigationParam(
            reference = bookingId,
            bookingType = bookingType,
            bookingReference = providerReference,
            bookingMarket = market
        ).toBundle(HelpFeature.DEEP_LINK_TRIP_DETAIL_HELP_CENTRE.value)
        return ReactNativeNavigationParam(
            mainComponentName = "BWS_HelpCentreScreen",
            initialParams = bundle
        )
    }

    /**
     * The configuration flag picks both the screen and the key that holds the id. With the flag
     * on, id "B1" goes under "bookingId" to BookingDetails_BookingInfo; with it off, it goes under
     * "skyscannerBookingId" to BwSFlightBookingDetailsScreen. "source" is always set, while
     * "bookingType" and "feature" are added only when non-null.
     */
    fun bookingDetailsParam(
        bookingId: String,
        acgConfigurationRepository: ACGConfigurationRepository,
        channelType: ChannelType,
        bookingType: String? = null,
        feature: String? = null
    ): ReactNativeNavigationParam {
        val bundle = Bundle()

        val componentName = if (acgConfigurationRepository
                .getBoolean(R.string.SelfService_Refactor_BookingDetail_Enabled)
        ) {
            bundle.putString("bookingId", bookingId)
            "BookingDetails_BookingInfo"
        } else {
            bundle.putString("skyscannerBookingId", bookingId)
            "BwSFlightBookingDetailsScreen"
        }
        bundle.putString("source", channelType.rnValue)
        bookingType?.let {
            bundle.putString("bookingType", bookingType)
        }
        feature?.let {
            bundle.putString("feature", feature)
        }
        return ReactNativeNavigationParam(
            mainComponentName = componentName,
            initialParams = bundle
        )
    }

    /**
     * isReOwn picks LOGIN_REQUEST_CODE_REOWN (123), otherwise
     * LOGIN_REQUEST_CODE_ADD_TRIP_FROM_SHARED (321). showCancelAlert only decides whether the
     * login screen is asked to confirm closing.
     */
    fun loginWrapperParam(showCancelAlert: Boolean, isReOwn: Boolean):
        LoginNavigationParamWrapper =
        LoginNavigationParamWrapper(
            requestCode = if (isReOwn) LOGIN_REQUEST_CODE_REOWN else LOGIN_REQUEST_CODE_ADD_TRIP_FROM_SHARED,
            loginParam = loginNavigationParam(showCancelAlert)
        )

    /**
     * Origin and skip option are fixed, so every login built here reports TRIPS_ANONYMOUS_REOWN
     * with SkipOption.BACK_BUTTON.
     */
    private fun loginNavigationParam(showCancelAlert: Boolean): LoginNavigationParam {
        return LoginNavigationParam(
            origin = LoginEntryPoint.TRIPS_ANONYMOUS_REOWN,
            skipOption = LoginNavigationParam.SkipOption.BACK_BUTTON,
            shouldShowCloseConfirmationAlert = showCancelAlert
        )
    }

    /**
     * The token is forwarded as given, including null, inside the
     * ReownAnonymousBookingNavigationParam bundle together with the booking id, login flag, intent
     * and channel.
     */
    fun reOwnParam(
        rnComponentName: String,
        bookingId: String,
        isThroughLogIn: Boolean,
        intentType: ReownIntent,
        token: String?,
        channelType: ChannelType
    ): ReactNativeNavigationParam {
        // The React Native screen opens with the floating background and the floating close
        // button: it enters from the bottom and leaves to it.
        return ReactNativeNavigationParam(
            mainComponentName = rnComponentName,
            initialParams = ReownAnonymousBookingNavigationParam(
                skyscannerBookingId = bookingId,
                anonymousToken = token,
                isThroughLogin = isThroughLogIn,
                intent = intentType,
                channel = channelType
            ).toBundle(),
            enterTransition = FLOATING_BACKGROUND_YES,
            exitTransition = FLOATING_BACK_BUTTON_FLOATING_CLOSE
        )
    }

    /**
     * Reads the access token from the anonymous session itself, then delegates to reOwnParam with
     * a component chosen from that token.
     */
    fun passengerVerificationParam(
        anonymousAuthStateProvider: AuthStateProvider,
        bookingId: String,
        isThroughLogIn: Boolean,
        intentType: ReownIntent,
        channelType: ChannelType
    ): ReactNativeNavigationParam {
        val token = anonymousAuthStateProvider.getSessionInfoBlocking()?.getAccessToken()
        // Without a session token the passenger has to be verified first.
        val isUserAnonymous = token.isNullOrEmpty()
        // For example, a null or empty token opens PassengerVerification and passes that same
        // token along, while "abc" opens AnonymousBookingReowningScreen carrying "abc".
        val rnComponentName = if (isUserAnonymous) "PassengerVerification" else "AnonymousBookingReowningScreen"
        return reOwnParam(rnComponentName, bookingId, isThroughLogIn, intentType, token, channelType)
    }

    /**
     * Tagged EXTRA_TAG_SWITCH_ACCOUNT, and it sets an animation file instead of an icon.
     */
    fun switchAccountParam() = TripsBottomDialogNavigationParam(
        title = R.string.key_label_trips_deeplink_checkingnomatchheadertext,
        content = R.string.key_label_trips_deeplink_checkingnomatchmessage,
        yesButton = R.string.key_label_trips_deeplink_switchaccountsbuttontext,
        extraTag = EXTRA_TAG_SWITCH_ACCOUNT,
        animationFileName = "lottie/switch_account.json",
    )

    companion object {
        // Request codes carried in LoginNavigationParamWrapper that tell a re-own login apart from
        // an add-trip-from-shared login.
        const val LOGIN_REQUEST_CODE_ADD_TRIP_FROM_SHARED = 321
        const val LOGIN_REQUEST_CODE_REOWN = 123

        // Extra tags set on the dialogs built here; callers compare the tags they get back against
        // these.
        const val EXTRA_TAG_ADD_TRIP = "extra_tag_add_trip"
        const val EXTRA_TAG_LOGIN = "extra_tag_login"
        const val EXTRA_TAG_ADD_TRIP_LOGIN = "extra_tag_add_trip_login"
        const val EXTRA_TAG_SWITCH_ACCOUNT = "extra_tag_switch_account"

        private const val FLOATING_BACKGROUND_YES = 1
        private const val FLOATING_BACK_BUTTON_FLOATING_CLOSE = 3
    }
}
