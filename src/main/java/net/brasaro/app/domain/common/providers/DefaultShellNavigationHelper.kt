package net.brasaro.app.domain.common.providers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.entity.home.HomeNavigationParam
import net.brasaro.app.entity.onboard.OnboardingNavigationParam
import net.brasaro.app.presentation.globalnav.navigation.dialog.GlobalNavDialogFactory
import net.brasaro.app.presentation.hotels.map.activity.HotelsMapActivity
import net.brasaro.app.presentation.settings.activity.SelectorActivity
import net.brasaro.go.attachments.hotels.results.userinterface.SortInfoType
import net.brasaro.go.platform.flights.screenshare.activity.ScreenShareActivity
import net.brasaro.identity.nid.activity.AuthenticatedWebViewActivity
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.login.presentation.activity.LoginFlowActivity
import net.brasaro.privacy.presentation.activity.PrivacyPolicyShadowActivity
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.ShellNavigationHelper
import net.brasaro.shell.navigation.di.FragmentPageId
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import net.brasaro.shell.navigation.param.deeplink.DeeplinkPageNavigationParam
import net.brasaro.shell.navigation.param.destination.DestinationListNavigationParam
import net.brasaro.shell.navigation.param.destination.DestinationNavigationParam
import net.brasaro.shell.navigation.param.destination.TopicNavigationParam
import net.brasaro.shell.navigation.param.destination.TopicReviewsNavigationParam
import net.brasaro.shell.navigation.param.destination.UgcCollectionNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.generic.GenericNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam
import net.brasaro.shell.navigation.param.hotels.HotelsMapNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelsNavigationParam
import net.brasaro.shell.navigation.param.hotels.NearbyMapNavigationParam
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.navigation.param.nid.AuthenticatedWebViewNavigationParam
import net.brasaro.shell.navigation.param.priceprediction.PricePredictionNavigationParam
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.navigation.param.sharing.ScreenShareParams
import net.brasaro.shell.navigation.param.tripplanning.TripPlanningNavigationParam
import net.brasaro.shell.navigation.param.trips.MyTravelNavigationParam
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.shell.settings.kinds.PreferenceKind
import net.brasaro.app.entity.topic.TopicNavigationParam as LegacyTopicNavigationParam
import net.brasaro.app.entity.topic.TopicReviewsNavigationParam as LegacyTopicReviewsNavigationParam

/**
 * The ShellNavigationHelper over the current navigator: each page goes to the NavigationRouter
 * member that opens it (matched by the page it opens, its ActivityId, FragmentPageId or React
 * Native screen, not by the member's name), else to the older NavigationHelper member for it,
 * else its in-build screen opens straight from its createIntent.
 */
class DefaultShellNavigationHelper(
        private val navigationRouter: NavigationRouter,
        private val navigationHelper: NavigationHelper
) : ShellNavigationHelper {

    /** The privacy policy page the router's navigateToFragment opens from a fragment; its caller opens it where the GDPR opt-in dialog is not shown. */
    override fun navigateFromActivity(activity: Activity) {
        activity.startActivity(PrivacyPolicyShadowActivity.createIntent(activity))
    }

    override fun navigateFromActivityForResult(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(PrivacyPolicyShadowActivity.createIntent(activity), requestCode)
    }

    /** A detached fragment has no context: nothing opens, as in the router's fragment members. */
    override fun navigateFromFragmentForResult(fragment: Fragment, requestCode: Int) {
        val context = fragment.context ?: return
        fragment.startActivityForResult(PrivacyPolicyShadowActivity.createIntent(context), requestCode)
    }

    /** The onboarding page of the global navigation (the router opens it only without a result). */
    override fun navigateToOnboardingForResult(activity: Activity, onboardingNavigationParam: OnboardingNavigationParam, requestCode: Int) {
        activity.startActivityForResult(GlobalNavActivity.createIntent(activity, onboardingNavigationParam, FragmentPageId.ONBOARDING, false, false, null), requestCode)
    }

    override fun navigateToHome(context: Context) = navigationRouter.navigateToHome(context, HomeNavigationParam(), null, false)

    /** Only an activity gets a result back; from another context the home opens without one. */
    override fun navigateToHomeForResult(context: Context, requestCode: Int) {
        if (context is Activity) {
            context.startActivityForResult(GlobalNavActivity.createIntent(context, HomeNavigationParam(), FragmentPageId.HOME, false, false, null), requestCode)
        } else {
            navigateToHome(context)
        }
    }

    override fun navigateWithAnalytics(context: Context, analyticsContext: DeeplinkAnalyticsContext) =
        navigationRouter.navigateToDeeplink(context, analyticsContext, false)

    /** The router's regional settings selector picks the market and currency; the language has its own picker, SelectorActivity. */
    override fun navigateToGenericPage(context: Context, param: GenericNavigationParam) = when (param) {
        GenericNavigationParam.MARKET -> navigationRouter.navigateToRegionalSettingsSelector(context, PreferenceKind.MARKET)
        GenericNavigationParam.CURRENCY -> navigationRouter.navigateToRegionalSettingsSelector(context, PreferenceKind.CURRENCY)
        GenericNavigationParam.LANGUAGE -> context.startActivity(SelectorActivity.createIntent(context, param))
    }

    override fun navigateToDeeplinkPage(context: Context, param: DeeplinkPageNavigationParam) =
        navigationRouter.navigateToDeeplinkParam(context, param)

    /**
     * No page opens the destination screen: DestinationFragment has no page id, the router's
     * navigateToDestination opens a web article, and the param's places are private.
     */
    override fun navigateToDestination(context: Context, param: DestinationNavigationParam) = Unit

    /** The older deeplink context is of another form than the shell one, so it is not passed, as in LegacyNavigationHelper. */
    override fun navigateToTopic(context: Context, param: TopicNavigationParam, analyticsContext: DeeplinkAnalyticsContext?) =
        navigationHelper.navigateToTopic(context, LegacyTopicNavigationParam(param.id, param.type), null)

    override fun navigateToTopicReviews(context: Context, param: TopicReviewsNavigationParam) =
        navigationHelper.navigateToTopicReviews(context, LegacyTopicReviewsNavigationParam(param.topicName, param.topicId, param.topicType))

    /** No UGC collection screen stands in the build, and no route or deeplink opens one. */
    override fun navigateToUgcCollection(context: Context, param: UgcCollectionNavigationParam) = Unit

    /** No destination list screen stands in the build, and no route or deeplink opens one. */
    override fun navigateToDestinationList(context: Context, param: DestinationListNavigationParam, analyticsContext: DeeplinkAnalyticsContext) = Unit

    override fun navigateToFlightsDayView(context: Context, param: FlightsDayViewNavigationParam) =
        navigationRouter.navigateToFlightsDayView(context, param)

    /** additionalFlag is the router's started-from-deeplink flag of the home. */
    override fun navigateToHomeTab(context: Context, param: HomeNavigationParam, analyticsContext: DeeplinkAnalyticsContext, additionalFlag: Boolean) =
        navigationRouter.navigateToHome(context, param, analyticsContext, additionalFlag)

    override fun navigateToHotelDBook(context: Context, param: HotelDBookParam, analyticsContext: DeeplinkAnalyticsContext?) =
        navigationRouter.navigateToHotelBooking(context, param, analyticsContext)

    override fun navigateToHotelsMap(context: Context, param: HotelsMapNavigationParam) =
        context.startActivity(HotelsMapActivity.newIntent(context, param))

    override fun navigateToNearbyMap(context: Context, param: NearbyMapNavigationParam) =
        navigationRouter.navigateToNearbyMap(context, param)

    /** The hotels information pages are the sorting information pages of the same names. */
    override fun navigateToHotelsPage(context: Context, param: HotelsNavigationParam) =
        navigationHelper.navigateToSortingInfo(context, SortInfoType.valueOf(param.name))

    override fun navigateToInspiration(context: Context, param: InspirationNavigationParam) =
        navigationRouter.navigateToInspiration(context, param, false)

    override fun navigateToAuthenticatedWebView(context: Context, param: AuthenticatedWebViewNavigationParam) =
        context.startActivity(AuthenticatedWebViewActivity.createIntent(context, param))

    /** No price prediction screen stands in the build, and no route or deeplink opens one. */
    override fun navigateToPricePrediction(context: Context, param: PricePredictionNavigationParam, analyticsContext: DeeplinkAnalyticsContext?) = Unit

    override fun navigateToReactNative(context: Context, param: ReactNativeNavigationParam) =
        navigationRouter.navigateToReactNative(context, param)

    override fun navigateToReactNativeWithAnalytics(context: Context, param: ReactNativeNavigationParam, analyticsContext: DeeplinkAnalyticsContext) =
        navigationRouter.navigateToReactNativeWithAnalytics(context, param, analyticsContext)

    override fun navigateToScreenShare(context: Context, param: ScreenShareParams) =
        context.startActivity(ScreenShareActivity.createIntent(context, param))

    /** The trip planning flow is a page of the global navigation, opened as GlobalNavigatorImpl opens one. */
    override fun navigateToTripPlanning(context: Context, param: TripPlanningNavigationParam) =
        context.startActivity(GlobalNavActivity.createIntent(context, param, FragmentPageId.TRIP_PLANNING_FLOW, false, false, null)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))

    /**
     * My travel is the trips page, on the trip the param names; additionalFlag is its
     * started-from-deeplink flag, and the trips page takes nothing for anotherFlag.
     */
    override fun navigateToMyTravel(context: Context, param: MyTravelNavigationParam, analyticsContext: DeeplinkAnalyticsContext, additionalFlag: Boolean, anotherFlag: Boolean) =
        navigationRouter.navigateToTrips(context, TripsNavigationParam(param.tripId), analyticsContext, additionalFlag)

    override fun navigateToSearch(context: Context) = navigationRouter.navigateToSearch(context)

    override fun navigateToSearchReactNative(context: Context, param: ReactNativeNavigationParam) = navigationRouter.navigateToReactNative(context, param)

    override fun navigateToTrips(context: Context) = navigationRouter.navigateToTrips(context, TripsNavigationParam(), null, false)

    override fun navigateToTripsReactNative(context: Context, param: ReactNativeNavigationParam) = navigationRouter.navigateToReactNative(context, param)

    /** The profile home (PROFILE_HOME, or its React Native screen) is what the router's navigateToExplore opens. */
    override fun navigateToProfile(context: Context) = navigationRouter.navigateToExplore(context, null, false)

    override fun navigateToProfileReactNative(context: Context, param: ReactNativeNavigationParam) = navigationRouter.navigateToReactNative(context, param)

    /** The settings page (SETTINGS, or its React Native screen) is what the router's navigateToWelcome opens. */
    override fun navigateToSettings(context: Context) = navigationRouter.navigateToWelcome(context)

    override fun navigateToSettingsReactNative(context: Context, param: ReactNativeNavigationParam) = navigationRouter.navigateToReactNative(context, param)

    /** The login flow; the router opens it only for a result. */
    override fun navigateToLogin(context: Context) =
        context.startActivity(LoginFlowActivity.createIntent(context, LoginNavigationParam(LoginEntryPoint.PROFILE)))

    /** Registration goes through the login flow, as LegacyNavigationHelper's registration does. */
    override fun navigateToSignUp(context: Context) = navigateToLogin(context)

    /** The support page (SUPPORT, or its React Native screen) is what the router's navigateToCalendar opens. */
    override fun navigateToHelp(context: Context) = navigationRouter.navigateToCalendar(context)

    override fun navigateToAbout(context: Context) = navigationHelper.navigateToAbout(context)

    /** No feedback activity stands in the build: the app's user feedback dialog shows, as GlobalNavActivity shows it, over an activity that holds fragments. */
    override fun navigateToFeedback(context: Context) {
        if (context is FragmentActivity) {
            GlobalNavDialogFactory.createUserFeedbackDialog().show(context.supportFragmentManager, "UserFeedbackDialog")
        }
    }
}
