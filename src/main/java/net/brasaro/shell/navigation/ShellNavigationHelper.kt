package net.brasaro.shell.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.navigation.param.generic.GenericNavigationParam
import net.brasaro.shell.navigation.param.deeplink.DeeplinkPageNavigationParam
import net.brasaro.shell.navigation.param.destination.DestinationListNavigationParam
import net.brasaro.shell.navigation.param.destination.DestinationNavigationParam
import net.brasaro.shell.navigation.param.destination.TopicNavigationParam
import net.brasaro.shell.navigation.param.destination.TopicReviewsNavigationParam
import net.brasaro.shell.navigation.param.destination.UgcCollectionNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.app.entity.home.HomeNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam
import net.brasaro.shell.navigation.param.hotels.HotelsMapNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelsNavigationParam
import net.brasaro.shell.navigation.param.hotels.NearbyMapNavigationParam
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.shell.navigation.param.nid.AuthenticatedWebViewNavigationParam
import net.brasaro.app.entity.onboard.OnboardingNavigationParam
import net.brasaro.shell.navigation.param.priceprediction.PricePredictionNavigationParam
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.navigation.param.sharing.ScreenShareParams
import net.brasaro.shell.navigation.param.tripplanning.TripPlanningNavigationParam
import net.brasaro.shell.navigation.param.trips.MyTravelNavigationParam

/**
 * Provides utilities to help with navigating through the Shell.
 */
interface ShellNavigationHelper {
    /**
     * Starts navigation from the given activity without waiting for a result.
     */
    fun navigateFromActivity(activity: Activity)

    /**
     * Same as navigateFromActivity, but the caller expects a result back, and requestCode
     * identifies this request when it returns. Keep it distinct from the other request codes the
     * activity uses, or results from different screens cannot be told apart.
     */
    fun navigateFromActivityForResult(activity: Activity, requestCode: Int)

    /**
     * Navigate to the onboarding page
     *
     * @param onboardingNavigationParam carries the information necessary for onboarding navigation. See [OnboardingNavigationParam].
     */
    fun navigateToOnboardingForResult(activity: Activity, onboardingNavigationParam: OnboardingNavigationParam, requestCode: Int)

    /**
     * Navigate to the shell home page.
     *
     * @param context The context from which the navigation is initiated.
     */
    fun navigateToHome(context: Context)

    /**
     * Navigate to home for a result
     */
    fun navigateToHomeForResult(context: Context, requestCode: Int)

    /**
     * Navigate using the given analyticsContext.
     *
     * @param context            The context from which the navigation is initiated.
     * @param analyticsContext   The analytics context to navigate to.
     */
    fun navigateWithAnalytics(context: Context, analyticsContext: DeeplinkAnalyticsContext)

    /**
     * Navigate to a generic page using the provided [GenericNavigationParam].
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters of the destination page.
     */
    fun navigateToGenericPage(context: Context, param: GenericNavigationParam)

    /**
     * Navigate to a deeplink page using the provided [DeeplinkPageNavigationParam].
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters of the destination page.
     */
    fun navigateToDeeplinkPage(context: Context, param: DeeplinkPageNavigationParam)

    /**
     * Navigate to the destination screen with the specified [DestinationNavigationParam].
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the destination.
     */
    fun navigateToDestination(context: Context, param: DestinationNavigationParam)

    /**
     * Navigate to the topic screen with the specified [TopicNavigationParam] and an optional analytics context.
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the topic.
     * @param analyticsContext An optional analytics context for tracking.
     */
    fun navigateToTopic(context: Context, param: TopicNavigationParam, analyticsContext: DeeplinkAnalyticsContext? = null)

    /**
     *  Navigate to the topic reviews screen with the specified [TopicReviewsNavigationParam].
     *
     *  @param context The context from which the navigation is initiated.
     *  @param param The parameters to define the topic.
     */
    fun navigateToTopicReviews(context: Context, param: TopicReviewsNavigationParam)

    /**
     *  Navigate to the UGC collection screen with the specified [UgcCollectionNavigationParam].
     *
     *  @param context The context from which the navigation is initiated.
     *  @param param The parameters to define the UGC collection.
     */
    fun navigateToUgcCollection(context: Context, param: UgcCollectionNavigationParam)

    /**
     * Navigate to a list of destinations using the provided [DestinationListNavigationParam] and the specified analytics context.
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters defining the list of destinations.
     * @param analyticsContext The analytics context for tracking.
     */
    fun navigateToDestinationList(context: Context, param: DestinationListNavigationParam, analyticsContext: DeeplinkAnalyticsContext)

    /**
     * Navigate to the flights day view screen with the specified [FlightsDayViewNavigationParam].
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the flights day view destination.
     */
    fun navigateToFlightsDayView(context: Context, param: FlightsDayViewNavigationParam)

    /**
     * Navigate to a home tab with the specified [HomeNavigationParam] and an additional flag.
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the home destination.
     * @param analyticsContext The analytics context for tracking.
     * @param additionalFlag An additional flag for the navigation.
     */
    fun navigateToHomeTab(context: Context, param: HomeNavigationParam, analyticsContext: DeeplinkAnalyticsContext, additionalFlag: Boolean)

    /**
     * Navigate to the hotel booking screen with the specified [HotelDBookParam] and analytics context.
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the hotel booking details.
     * @param analyticsContext The analytics context for tracking.
     */
    fun navigateToHotelDBook(context: Context, param: HotelDBookParam, analyticsContext: DeeplinkAnalyticsContext?)

    /**
     * Navigate to the hotels map screen with the specified [HotelsMapNavigationParam].
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the hotels map view.
     */
    fun navigateToHotelsMap(context: Context, param: HotelsMapNavigationParam)

    /**
     * Navigate to the nearby map screen with the specified [NearbyMapNavigationParam].
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the nearby map view.
     */
    fun navigateToNearbyMap(context: Context, param: NearbyMapNavigationParam)

    /**
     * Navigate to the hotels page with the specified [HotelsNavigationParam].
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the hotels page.
     */
    fun navigateToHotelsPage(context: Context, param: HotelsNavigationParam)

    /**
     * Navigate to the inspiration page with the specified [InspirationNavigationParam].
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the inspiration page.
     */
    fun navigateToInspiration(context: Context, param: InspirationNavigationParam)

    /**
     * Navigate to an authenticated WebView with the specified [AuthenticatedWebViewNavigationParam].
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the authenticated WebView page.
     */
    fun navigateToAuthenticatedWebView(context: Context, param: AuthenticatedWebViewNavigationParam)

    /**
     * Navigate to the price prediction screen with the specified [PricePredictionNavigationParam] and an optional analytics context.
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the price prediction details.
     * @param analyticsContext An optional analytics context for tracking.
     */
    fun navigateToPricePrediction(context: Context, param: PricePredictionNavigationParam, analyticsContext: DeeplinkAnalyticsContext? = null)

    /**
     * Navigate to a React Native page with the specified [ReactNativeNavigationParam].
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the React Native page.
     */
    fun navigateToReactNative(context: Context, param: ReactNativeNavigationParam)

    /**
     * Navigate to a React Native page with the specified [ReactNativeNavigationParam] and analytics context.
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the React Native page.
     * @param analyticsContext The analytics context for tracking.
     */
    fun navigateToReactNativeWithAnalytics(context: Context, param: ReactNativeNavigationParam, analyticsContext: DeeplinkAnalyticsContext)

    /**
     * Navigate to the screen share page with the specified [ScreenShareParams].
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the screen share page.
     */
    fun navigateToScreenShare(context: Context, param: ScreenShareParams)

    /**
     * Navigate to the trip planning page with the specified [TripPlanningNavigationParam].
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the trip planning page.
     */
    fun navigateToTripPlanning(context: Context, param: TripPlanningNavigationParam)

    /**
     * Navigate to the My Travel page with the specified [MyTravelNavigationParam] and additional flags.
     *
     * @param context The context from which the navigation is initiated.
     * @param param The parameters to define the My Travel page.
     * @param analyticsContext The analytics context for tracking.
     * @param additionalFlag An additional flag for the navigation.
     * @param anotherFlag Another flag for the navigation.
     */
    fun navigateToMyTravel(context: Context, param: MyTravelNavigationParam, analyticsContext: DeeplinkAnalyticsContext, additionalFlag: Boolean, anotherFlag: Boolean)

    /**
     * Fragment counterpart of navigateFromActivityForResult. requestCode identifies the result for
     * this fragment, so the same uniqueness rule applies among the fragment's own requests.
     */
    fun navigateFromFragmentForResult(fragment: Fragment, requestCode: Int)

    /**
     * Navigate to the search activity.
     *
     * @param context The context from which the navigation is initiated.
     */
    fun navigateToSearch(context: Context)

    /**
     * Navigate to the search react native activity
     */
    fun navigateToSearchReactNative(context: Context, param: ReactNativeNavigationParam)

    /**
     * Navigate to the trips activity.
     *
     * @param context The context from which the navigation is initiated.
     */
    fun navigateToTrips(context: Context)

    /**
     * Navigate to the trips react native activity
     */
    fun navigateToTripsReactNative(context: Context, param: ReactNativeNavigationParam)

    /**
     * Navigate to the profile activity.
     *
     * @param context The context from which the navigation is initiated.
     */
    fun navigateToProfile(context: Context)

    /**
     * Navigate to the profile react native activity
     */
    fun navigateToProfileReactNative(context: Context, param: ReactNativeNavigationParam)

    /**
     * Navigate to the settings activity.
     *
     * @param context The context from which the navigation is initiated.
     */
    fun navigateToSettings(context: Context)

    /**
     * Navigate to the settings react native activity
     */
    fun navigateToSettingsReactNative(context: Context, param: ReactNativeNavigationParam)

    /**
     * Navigate to the login activity for user authentication.
     *
     * @param context The context from which the navigation is initiated.
     */
    fun navigateToLogin(context: Context)

    /**
     * Navigate to the sign-up activity for new user registration.
     *
     * @param context The context from which the navigation is initiated.
     */
    fun navigateToSignUp(context: Context)

    /**
     * Navigate to the help activity.
     *
     * @param context The context from which the navigation is initiated.
     */
    fun navigateToHelp(context: Context)

    /**
     * Navigate to the about activity.
     *
     * @param context The context from which the navigation is initiated.
     */
    fun navigateToAbout(context: Context)

    /**
     * Navigate to the feedback activity.
     *
     * @param context The context from which the navigation is initiated.
     */
    fun navigateToFeedback(context: Context)
}
