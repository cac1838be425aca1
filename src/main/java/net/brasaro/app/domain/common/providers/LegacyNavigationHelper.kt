/*
 * Implements NavigationHelper by turning each request into one of three launches: a page inside
 * the global-nav activity through GlobalNavigator.startGlobalNavActivity with a FragmentPageId; an
 * activity started through ActivityNavigator from an intent that IntentFactory builds for an
 * ActivityId; or a direct startActivity or startActivityForResult on the given Activity, Fragment
 * or Context. Many overrides come in pairs, one taking the shell DeeplinkAnalyticsContext and one
 * taking the older alias, and the older one delegates or passes null. Destinations that share a
 * target funnel into the private openTrips, openFeed and openActivity helpers. App entity params
 * are rebuilt as shell params where the target needs them. The class holds no mutable state beyond
 * its three injected collaborators.
 */
package net.brasaro.app.domain.common.providers

import android.app.Activity
import android.content.Context
import net.brasaro.shell.navigation.param.hotels.toBundle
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
import net.brasaro.shell.navigation.param.hotels.SearchParam
import androidx.fragment.app.DialogFragment
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.entity.carhire.dayview.CarHireDayViewNavigationParam
import net.brasaro.app.entity.carhire.details.CarHireDetailsNavigationParam
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam
import net.brasaro.app.entity.flights.inspiration.FlightsAutosuggestNavigationParam
import net.brasaro.app.entity.home.HomeNavigationParam
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelAddNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelDetailsNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelLoginNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam
import net.brasaro.app.entity.postcardgallery.PostcardGalleryNavigationParam
import net.brasaro.app.entity.profile.ManageAccountNavigationParam
import net.brasaro.app.entity.profile.ProfileNavigationParam
import net.brasaro.app.entity.rails.dayview.RailsDayViewNavigationParam
import net.brasaro.app.entity.topic.TopicMoreInfoNavigationParam
import net.brasaro.app.entity.topic.TopicNavigationParam
import net.brasaro.app.entity.topic.TopicReviewsNavigationParam
import net.brasaro.app.presentation.settings.enums.SelectorType
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter
import net.brasaro.nid.entity.ForgottenPasswordNavigationParam
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext as LegacyDeeplinkAnalyticsContext
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam as ShellCarHireDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam as ShellHotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.settings.SelectorType as ShellSelectorType

/**
 * Each method maps one destination to either a navigator call or an intent from IntentFactory.
 * As NavigationHelper, each destination opens the page the current navigator registers for it,
 * or the nearest one it has; the reset/skipPopUps flag is the page's appStartedFromDeeplink, and
 * app.entity's older DeeplinkAnalyticsContext, of another form than the shell one, is not passed.
 */
@Deprecated("Please migrate to ShellNavigationHelper", ReplaceWith("ShellNavigationHelper", "net.brasaro.shell.navigation.ShellNavigationHelper"))
class LegacyNavigationHelper(
        private val globalNavNavigator: GlobalNavigator,
        private val activityNavigator: ActivityNavigator,
        private val intentProvider: IntentFactory
) : NavigationHelper {

    /**
     * Builds the LOGIN_FLOW intent and starts it for result on the activity, so the outcome
     * reaches that activity's onActivityResult under requestCode. It does not go through
     * activityNavigator, so no tracking context is attached.
     */
    fun startLoginFromActivityWithParams(activity: Activity, requestCode: Int, navigationParam: LoginNavigationParam) {
        activity.startActivityForResult(intentProvider.newIntent(ActivityId.LOGIN_FLOW, activity, navigationParam), requestCode)
    }

    /**
     * Needs the fragment's context to build the intent. If the fragment is detached and context is
     * null, the let block is skipped and nothing starts, with no error. When it does start, the
     * result comes back to the fragment's own onActivityResult rather than the host activity's.
     */
    fun startLoginFromFragmentWithParams(fragment: Fragment, requestCode: Int, navigationParam: LoginNavigationParam) {
        fragment.context?.let { context ->
            fragment.startActivityForResult(intentProvider.newIntent(ActivityId.LOGIN_FLOW, context, navigationParam), requestCode)
        }
    }

    /**
     * Convenience form that wraps the entry point in a LoginNavigationParam and defers to the
     * params variant above.
     */
    fun startLoginFromActivity(
            activity: Activity,
            requestCode: Int,
            origin: LoginEntryPoint) {
        startLoginFromActivityWithParams(activity, requestCode, LoginNavigationParam(origin))
    }

    /**
     * Fragment twin of startLoginFromActivity. It inherits the silent no-op when the fragment has
     * no context.
     */
    fun startLoginFromFragment(
            fragment: Fragment,
            requestCode: Int,
            origin: LoginEntryPoint) {
        startLoginFromFragmentWithParams(fragment, requestCode, LoginNavigationParam(origin))
    }

    /**
     * The only startGlobalNavActivity call in this class that passes a sixth argument,
     * clearBackstack. Every other call here passes five.
     */
    fun openLegacyFlightsDayView(context: Context, navigationParam: LegacyFlightsDayViewNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean, clearBackstack: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, navigationParam, FragmentPageId.FLIGHTS_DAY_VIEW, deeplinkAnalyticsContext, appStartedFromDeeplink, clearBackstack)
    }

    /**
     * Only navigationParam.bookingDetailsParameters reaches the intent, not the whole param
     * object. The tracking context is handed to activityNavigator alongside the intent.
     */
    fun openFlightsBookingDetails(context: Context, navigationParam: FlightsBookingDetailsNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.FLIGHTS_BOOKING_DETAILS, context, navigationParam.bookingDetailsParameters), deeplinkAnalyticsContext)
    }

    /**
     * Started directly on the context rather than through activityNavigator, so no tracking
     * context travels with it.
     */
    fun openFlightsBookingTimetableDetails(context: Context, navigationParam: FlightsBookingTimetableDetailsNavigationParam) {
        context.startActivity(intentProvider.newIntent(ActivityId.FLIGHTS_BOOKING_TIMETABLE_DETAILS, context, navigationParam))
    }

    /**
     * The ObvaTroFragmentBundle is handed to the global-nav activity unchanged as the MORE_FLIGHTS
     * page's argument.
     */
    fun openMoreFlights(context: Context, bundle: ObvaTroFragmentBundle, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, bundle, FragmentPageId.MORE_FLIGHTS, deeplinkAnalyticsContext, appStartedFromDeeplink)
    }

    /**
     * Shared by navigateToInspirationFeed and by openFeed, which uses it for the topic and
     * postcard destinations.
     */
    fun openInspirationFeed(context: Context, bundle: InspirationFeedFragmentBundle, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, bundle, FragmentPageId.INSPIRATION_FEED, deeplinkAnalyticsContext, appStartedFromDeeplink)
    }

    /**
     * Uses the two-argument startActivity, so the survey opens with no tracking context.
     */
    override fun openPqsSurvey(context: Context, bundle: PqsSurveyActivityBundle) {
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.PQS_SURVEY, context, bundle))
    }

    /**
     * Only params.searchFormData is carried over, converted with toNavigationData() into a new
     * shell car hire param. The reset flag fills the appStartedFromDeeplink slot.
     */
    override fun navigateToCarHireDayView(context: Context, params: CarHireDayViewNavigationParam, trackingContext: DeeplinkAnalyticsContext?, reset: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, ShellCarHireDayViewNavigationParam(params.searchFormData.toNavigationData()), FragmentPageId.CAR_HIRE_DAY_VIEW, trackingContext, reset)
    }

    /**
     * The explicit cast on null selects the shell-typed overload above. A bare null would fit both
     * overloads' context types and the call would not resolve. The older context is therefore
     * never forwarded.
     */
    override fun navigateToCarHireDayView(context: Context, params: CarHireDayViewNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, reset: Boolean) =
        navigateToCarHireDayView(context, params, null as DeeplinkAnalyticsContext?, reset)

    /**
     * Forwards the tracking context as given, unlike the older-context variant below.
     */
    override fun navigateToFlightsBookingDetails(context: Context, navigationParams: FlightsBookingDetailsNavigationParam, trackingContext: DeeplinkAnalyticsContext) =
        openFlightsBookingDetails(context, navigationParams, trackingContext)

    /**
     * Passes null in place of the older context, so the booking details open untracked.
     */
    override fun navigateToFlightsBooking(context: Context, navigationParam: FlightsBookingDetailsNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?) =
        openFlightsBookingDetails(context, navigationParam, null)

    override fun navigateToFlightsBookingTimetableDetails(context: Context, navigationParams: FlightsBookingTimetableDetailsNavigationParam) =
        openFlightsBookingTimetableDetails(context, navigationParams)

    /**
     * Reset becomes appStartedFromDeeplink and clearBackstack is fixed at false. This means no
     * path through NavigationHelper clears the back stack for this page.
     */
    override fun navigateToLegacyFlightsDayView(context: Context, navigationParam: LegacyFlightsDayViewNavigationParam, trackingContext: DeeplinkAnalyticsContext, reset: Boolean) =
        openLegacyFlightsDayView(context, navigationParam, trackingContext, reset, false)

    /**
     * Rebuilds the newer day-view param as the legacy one: searchConfig goes through
     * SearchConfigContractConverter.toContract, airlineIds is copied to a list or stays null, the
     * third field is null, and isDirectOnly is copied. For example, a direct-only search with no
     * airline filter yields (converted config, null, null, true). It is opened with no tracking
     * and with skipPopUps as the flag.
     */
    override fun navigateToFlightsDayView(context: Context, navigationParam: FlightsDayViewNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean) =
        openLegacyFlightsDayView(context, LegacyFlightsDayViewNavigationParam(SearchConfigContractConverter.toContract(navigationParam.searchConfig),
            navigationParam.airlineIds?.toList(), null, navigationParam.isDirectOnly), null, skipPopUps, false)

    // The older explore home and autosuggest open the explore home the program keeps for them.
    override fun navigateToFlightsAutosuggest(context: Context, navigationParam: FlightsAutosuggestNavigationParam, trackingContext: DeeplinkAnalyticsContext, reset: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, navigationParam, FragmentPageId.EXPLORE_HOME_LEGACY, trackingContext, reset)
    }

    /**
     * Same page as navigateToFlightsAutosuggest, but the older context is replaced by null, so
     * only the shell-context variant keeps tracking.
     */
    override fun navigateToExploreHome(context: Context, flightsAutosuggestNavigationParam: FlightsAutosuggestNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, flightsAutosuggestNavigationParam, FragmentPageId.EXPLORE_HOME_LEGACY, null, skipPopUps)
    }

    /**
     * Unlike the car hire view, hotels open as a separate activity rather than a global-nav page.
     * When accommodationConfig is null, the shell param gets a null SearchParam but still carries
     * priceType. When only coordinate is null, latitude and longitude are both passed as null.
     */
    override fun navigateToHotelsDayView(context: Context, navigationParams: HotelsDayViewNavigationParam, trackingContext: DeeplinkAnalyticsContext?, reset: Boolean) {
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.HOTELS_DAY_VIEW, context, ShellHotelsDayViewNavigationParam(navigationParams.accommodationConfig?.let {
            SearchParam(it.queryId, it.query, it.checkIn, it.checkOut, it.guestsNumber, it.roomsNumber, it.childrenAgesString, it.trafficSourceString, it.coordinate?.latitude, it.coordinate?.longitude)
        }, navigationParams.priceType)), trackingContext)
    }

    /**
     * The cast on null picks the shell-typed overload above, as in the car hire pair.
     */
    override fun navigateToHotelsDayView(context: Context, navigationParams: HotelsDayViewNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, reset: Boolean) =
        navigateToHotelsDayView(context, navigationParams, null as DeeplinkAnalyticsContext?, reset)

    /**
     * Both profile overloads open PROFILE_HOME with the same param. This one forwards its tracking
     * context, while the next one passes null.
     */
    override fun navigateToProfile(context: Context, profileParams: ProfileNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext, reset: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, profileParams, FragmentPageId.PROFILE_HOME, deeplinkAnalyticsContext, reset)
    }

    override fun navigateToProfile(context: Context, profileParams: ProfileNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, reset: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, profileParams, FragmentPageId.PROFILE_HOME, null, reset)
    }

    /**
     * The reset flag is forwarded into openMoreFlights' appStartedFromDeeplink parameter.
     */
    override fun navigateToObvaTro(context: Context, fragmentBundle: ObvaTroFragmentBundle, deeplinkAnalyticsContext: DeeplinkAnalyticsContext, reset: Boolean) =
        openMoreFlights(context, fragmentBundle, deeplinkAnalyticsContext, reset)

    /**
     * The reset flag is forwarded into openInspirationFeed's appStartedFromDeeplink parameter.
     */
    override fun navigateToInspirationFeed(context: Context, inspirationFeedFragmentBundle: InspirationFeedFragmentBundle, trackingContext: DeeplinkAnalyticsContext, reset: Boolean) =
        openInspirationFeed(context, inspirationFeedFragmentBundle, trackingContext, reset)

    override fun startPqsSurvey(context: Context, pqsSurveyActivityBundle: PqsSurveyActivityBundle) = openPqsSurvey(context, pqsSurveyActivityBundle)

    /**
     * Dialogs must be closed through dismiss() so the dialog window goes too. Other fragments are
     * removed by a transaction on parentFragmentManager. That requires the fragment to be attached
     * to a manager, since the getter throws IllegalStateException otherwise. The commit is
     * asynchronous, so the fragment is still present right after this returns.
     */
    override fun dismissFragment(fragment: Fragment) {
        if (fragment is DialogFragment) fragment.dismiss() else fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
    }

    // The group the older details showed has no id in this form, so the car hire results open.
    override fun navigateToCarHireDetailsForResult(fragment: Fragment, navigationParams: CarHireDetailsNavigationParam, requestCode: Int) {
        // Opens a fresh, empty car hire page from ShellCarHireDayViewNavigationParam.create(),
        // untracked and with the flag false. If the fragment has no context, nothing starts.
        fragment.context?.let { globalNavNavigator.startGlobalNavActivity(it, ShellCarHireDayViewNavigationParam.create(), FragmentPageId.CAR_HIRE_DAY_VIEW, null, false) }
    }

    // Login, registration and the profile for a result go through the login flow, whose result
    // comes back under requestCode.
    override fun navigateToProfileForResult(fragment: Fragment, params: ProfileNavigationParam, requestCode: Int) =
        startLoginFromFragment(fragment, requestCode, LoginEntryPoint.PROFILE)

    /**
     * This override and the four after it all funnel into navigateToProfileForResult. Changing the
     * entry point or the request there changes every one of them.
     */
    override fun openProfileForResult(profileFragment: Fragment, profileParams: ProfileNavigationParam, requestCode: Int) =
        navigateToProfileForResult(profileFragment, profileParams, requestCode)

    override fun showProfileForResult(fragment: Fragment, profileParam: ProfileNavigationParam, requestCode: Int) =
        navigateToProfileForResult(fragment, profileParam, requestCode)

    override fun launchProfileForResult(fragment: Fragment, profileParams: ProfileNavigationParam, requestCode: Int) =
        navigateToProfileForResult(fragment, profileParams, requestCode)

    override fun navigateToLoginForResult(fragment: Fragment, profileParams: ProfileNavigationParam, requestCode: Int) =
        navigateToProfileForResult(fragment, profileParams, requestCode)

    override fun navigateToRegistrationForResult(context: Fragment, navigationParam: ProfileNavigationParam, requestCode: Int) =
        navigateToProfileForResult(context, navigationParam, requestCode)

    /**
     * Builds its intent from a fresh LoginNavigationParam with the PROFILE entry point and starts
     * it without a request code. Unlike the for-result routes, no result returns to the caller.
     */
    override fun navigateToForgottenPassword(context: Context, navigationParam: ForgottenPasswordNavigationParam) {
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.LOGIN_FLOW, context, LoginNavigationParam(LoginEntryPoint.PROFILE)))
    }

    /**
     * The older context is replaced by null. skipPopUps fills the appStartedFromDeeplink slot.
     */
    override fun navigateToHome(context: Context, navigationParam: HomeNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, navigationParam, FragmentPageId.HOME, null, skipPopUps)
    }

    // The program has no rails page: the home's search is the nearest.
    override fun navigateToRailsDayView(context: Context, navigationParam: RailsDayViewNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, navigationParam, FragmentPageId.HOME, null, skipPopUps)
    }

    // My travel is the trips page.
    override fun navigateToMyTravelAddForResult(activity: Activity, navigationParam: MyTravelAddNavigationParam, requestCode: Int) = openTrips(activity, false)

    /**
     * The details, login, timeline, onboard and error routes forward skipPopUps as the trips
     * page's flag. The two add routes pass false instead.
     */
    override fun navigateToMyTravelDetails(context: Context, navigationParam: MyTravelDetailsNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean) = openTrips(context, skipPopUps)

    override fun navigateToMyTravelLogin(context: Context, navigationParam: MyTravelLoginNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean) = openTrips(context, skipPopUps)

    override fun navigateToMyTravelTimeline(context: Context, navigationParam: MyTravelTimelineNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean) = openTrips(context, skipPopUps)

    override fun navigateToMyTravelOnboard(context: Context, navigationParam: net.brasaro.app.entity.mytravel.MyTravelOnboardNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean) = openTrips(context, skipPopUps)

    override fun navigateToMyTravelError(context: Context, navigationParam: net.brasaro.app.entity.mytravel.MyTravelErrorNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean) = openTrips(context, skipPopUps)

    override fun navigateToMyTravelAdd(context: Context, navigationParam: MyTravelAddNavigationParam) = openTrips(context, false)

    /**
     * Each route opens the trips page with a new, empty TripsNavigationParam and no tracking
     * context. Whatever trip or booking the caller's param describes does not reach the page.
     */
    private fun openTrips(context: Context, skipPopUps: Boolean) =
        globalNavNavigator.startGlobalNavActivity(context, TripsNavigationParam(), FragmentPageId.TRIPS, null, skipPopUps)

    /**
     * Relies on openActivity's default null param, so the intent carries no navigation data.
     */
    override fun navigateToNotificationSettings(context: Context, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?) = openActivity(context, ActivityId.NOTIFICATION_SETTINGS)

    /**
     * The shell WebArticleNavigationParam passes through unchanged, and the older context is
     * dropped.
     */
    override fun navigateToWebArticle(context: Context, navigationParam: WebArticleNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?) =
        openActivity(context, ActivityId.WEB_ARTICLE, navigationParam)

    // The program has no topic, topic details or postcard pages: the inspiration feed is the
    // nearest.
    override fun navigateToTopic(context: Context, navigationParam: TopicNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?) = openFeed(context)

    override fun navigateToTopicMoreInfo(context: Context, navigationParam: TopicMoreInfoNavigationParam) = openFeed(context)

    override fun navigateToTopicReviews(context: Context, navigationParam: TopicReviewsNavigationParam) = openFeed(context)

    override fun navigateToPostcardGallery(context: Context, navigationParam: PostcardGalleryNavigationParam) = openFeed(context)

    /**
     * Opens the feed with an empty search config from the legacy day-view contract and the literal
     * feedSectionType "section_type". It is untracked and passes false as the flag.
     */
    private fun openFeed(context: Context) =
        openInspirationFeed(context, InspirationFeedFragmentBundle(net.brasaro.flights.dayviewlegacy.contract.SearchConfig.empty(), feedSectionType = "section_type"), null, false)

    // The language picker has no page: the market one is the nearest.
    override fun navigateToSettingsSelector(context: Context, selectorType: SelectorType) =
        openActivity(context, ActivityId.REGIONAL_SETTINGS_SELECTOR, if (selectorType == SelectorType.CURRENCY) ShellSelectorType.CURRENCY_SELECTOR else ShellSelectorType.COUNTRY_SELECTOR)

    // The about details are on the settings page.
    override fun navigateToAbout(context: Context) = openActivity(context, ActivityId.SETTINGS)

    /**
     * Both about and settings resolve to the same SETTINGS activity with no param.
     */
    override fun navigateToSettings(context: Context) = openActivity(context, ActivityId.SETTINGS)

    /**
     * Opens ACCOUNT_MANAGEMENT through openActivity's default null param.
     */
    override fun navigateToManageAccount(context: Context, navigationParam: ManageAccountNavigationParam) = openActivity(context, ActivityId.ACCOUNT_MANAGEMENT)

    /**
     * The HOTELS_DBOOK activity hosts a React Native component chosen by name. Here it gets
     * "HDBHotelDetails" with the hotel params converted by the imported toBundle() extension.
     */
    override fun navigateToDirectBookingHotelsEntrypoint(context: Context, hotelParams: net.brasaro.shell.navigation.param.hotels.HotelDBookParam) =
        openActivity(context, ActivityId.HOTELS_DBOOK, net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam("HDBHotelDetails", hotelParams.toBundle()))

    /**
     * Builds the intent through FullScreenActivity.createIntent instead of IntentFactory, passing
     * the param, the number 6 and HotelsDetailsActivity as the class to host. It is started
     * through activityNavigator without tracking.
     */
    override fun navigateToHotelsDetails(context: Context, navigationParam: net.brasaro.app.entity.hotels.details.HotelsDetailsNavigationParam) =
        activityNavigator.startActivity(context, net.brasaro.app.presentation.globalnav.activity.FullScreenActivity.createIntent(context, navigationParam, 6,
            net.brasaro.go.attachments.hotels.details.userinterface.activity.HotelsDetailsActivity::class.java))

    /**
     * Same HOTELS_DBOOK host as the direct booking route but with the "HDBPricesInfo" component.
     * Its only initial property is "modalType", set to sortInfoType.type.
     */
    override fun navigateToSortingInfo(context: Context, sortInfoType: net.brasaro.go.attachments.hotels.results.userinterface.SortInfoType) =
        openActivity(context, ActivityId.HOTELS_DBOOK, net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam("HDBPricesInfo",
            android.os.Bundle().apply { putString("modalType", sortInfoType.type) }))

    /**
     * Copies mainComponentName and initialParams from the app's React Native param into the shell
     * one of the same name, which IntentFactory receives.
     */
    override fun navigateToReactNativeFullScreen(context: Context, params: net.brasaro.app.presentation.reactnative.ReactNativeNavigationParam) =
        openActivity(context, ActivityId.REACT_NATIVE_FULL_SCREEN,
            net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam(params.mainComponentName, params.initialParams))

    /**
     * Shared path for plain activity launches. IntentFactory builds the intent from the id and the
     * optional param, and activityNavigator starts it with no tracking context.
     */
    private fun openActivity(context: Context, activityId: ActivityId, navigationParam: Any? = null) =
        activityNavigator.startActivity(context, intentProvider.newIntent(activityId, context, navigationParam))
}
