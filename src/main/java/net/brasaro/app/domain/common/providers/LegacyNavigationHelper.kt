package net.brasaro.app.domain.common.providers

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingTimetableDetailsNavigationParam
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.pqssurvey.activity.PqsSurveyActivityBundle
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.navigation.di.ActivityId
import net.brasaro.shell.navigation.di.ActivityNavigator
import net.brasaro.shell.navigation.di.FragmentPageId
import net.brasaro.shell.navigation.di.GlobalNavigator
import net.brasaro.shell.navigation.di.IntentFactory
import net.brasaro.shell.navigation.param.login.LoginNavigationParam

/**
 * Each method maps one destination to either a navigator call or an intent from IntentFactory.
 */
@Deprecated("Please migrate to ShellNavigationHelper", ReplaceWith("ShellNavigationHelper", "net.brasaro.shell.navigation.ShellNavigationHelper"))
class LegacyNavigationHelper(
        private val globalNavNavigator: GlobalNavigator,
        private val activityNavigator: ActivityNavigator,
        private val intentProvider: IntentFactory
) {

    fun startLoginFromActivityWithParams(activity: Activity, requestCode: Int, navigationParam: LoginNavigationParam) {
        // The result returns to this activity's onActivityResult under requestCode.
        activity.startActivityForResult(intentProvider.newIntent(ActivityId.LOGIN_FLOW, activity, navigationParam), requestCode)
    }

    fun startLoginFromFragmentWithParams(fragment: Fragment, requestCode: Int, navigationParam: LoginNavigationParam) {
        // A detached fragment has no context, so no login starts and no result ever arrives for
        // requestCode.
        fragment.context?.let { context ->
            fragment.startActivityForResult(intentProvider.newIntent(ActivityId.LOGIN_FLOW, context, navigationParam), requestCode)
        }
    }

    fun startLoginFromActivity(
            activity: Activity,
            requestCode: Int,
            origin: LoginEntryPoint) {
        // Builds the login params from the entry point alone.
        startLoginFromActivityWithParams(activity, requestCode, LoginNavigationParam(origin))
    }

    fun startLoginFromFragment(
            fragment: Fragment,
            requestCode: Int,
            origin: LoginEntryPoint) {
        startLoginFromFragmentWithParams(fragment, requestCode, LoginNavigationParam(origin))
    }

    /**
     * Only this global-nav entry passes clearBackstack; the other global-nav entries leave it out.
     */
    fun openLegacyFlightsDayView(context: Context, navigationParam: LegacyFlightsDayViewNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean, clearBackstack: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, navigationParam, FragmentPageId.FLIGHTS_DAY_VIEW, deeplinkAnalyticsContext, appStartedFromDeeplink, clearBackstack)
    }

    fun openFlightsBookingDetails(context: Context, navigationParam: FlightsBookingDetailsNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        // Only bookingDetailsParameters goes into the intent, not the whole navigation param.
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.FLIGHTS_BOOKING_DETAILS, context, navigationParam.bookingDetailsParameters), deeplinkAnalyticsContext)
    }

    fun openFlightsBookingTimetableDetails(context: Context, navigationParam: FlightsBookingTimetableDetailsNavigationParam) {
        // Started straight on the context rather than through the activity navigator, so no
        // deeplink analytics context goes with it.
        context.startActivity(intentProvider.newIntent(ActivityId.FLIGHTS_BOOKING_TIMETABLE_DETAILS, context, navigationParam))
    }

    fun openMoreFlights(context: Context, bundle: ObvaTroFragmentBundle, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, bundle, FragmentPageId.MORE_FLIGHTS, deeplinkAnalyticsContext, appStartedFromDeeplink)
    }

    fun openInspirationFeed(context: Context, bundle: InspirationFeedFragmentBundle, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, bundle, FragmentPageId.INSPIRATION_FEED, deeplinkAnalyticsContext, appStartedFromDeeplink)
    }

    fun openPqsSurvey(context: Context, bundle: PqsSurveyActivityBundle) {
        // Unlike booking details, no deeplink analytics context is passed here.
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.PQS_SURVEY, context, bundle))
    }
}
